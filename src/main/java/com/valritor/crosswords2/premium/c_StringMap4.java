/*
 * Orders c_Map6 keys with String.compareTo, comparing UTF-16 code units, so "Z" sorts before "a".
 */
package com.valritor.crosswords2.premium;

class c_StringMap4 extends c_Map6{
	public final c_StringMap4 m_StringMap_new(){
		super.m_Map_new();
		return this;
	}
	public final int p_Compare(String t_lhs,String t_rhs){
		return t_lhs.compareTo(t_rhs);
	}
}
