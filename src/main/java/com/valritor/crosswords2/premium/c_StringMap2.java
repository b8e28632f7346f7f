/*
 * Orders c_Map2 keys with String.compareTo, comparing UTF-16 code units, so "B" sorts before "a".
 */
package com.valritor.crosswords2.premium;

class c_StringMap2 extends c_Map2{
	public final c_StringMap2 m_StringMap_new(){
		super.m_Map_new();
		return this;
	}
	public final int p_Compare(String t_lhs,String t_rhs){
		return t_lhs.compareTo(t_rhs);
	}
}
