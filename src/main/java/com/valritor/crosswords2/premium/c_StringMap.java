/*
 * Orders c_Map keys with String.compareTo, which compares UTF-16 code units, so uppercase letters
 * sort before lowercase.
 */
package com.valritor.crosswords2.premium;

class c_StringMap extends c_Map{
	public final c_StringMap m_StringMap_new(){
		super.m_Map_new();
		return this;
	}
	public final int p_Compare(String t_lhs,String t_rhs){
		return t_lhs.compareTo(t_rhs);
	}
}
