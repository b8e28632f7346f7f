/*
 * Element-wise int array equality: two nulls are equal, one null is not.
 */
package com.valritor.crosswords2.premium;

class c_ArrayUtil{
	public static boolean m_areEqual(int[] t_a,int[] t_b){
		return java.util.Arrays.equals(t_a,t_b);
	}
}
