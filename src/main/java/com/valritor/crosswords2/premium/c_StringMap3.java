/*
 * Orders c_Map3 keys with String.compareTo; c_StringSet uses this map for its members.
 */
package com.valritor.crosswords2.premium;

class c_StringMap3 extends c_Map3{
	public final c_StringMap3 m_StringMap_new(){
		super.m_Map_new();
		return this;
	}
	public final int p_Compare(String t_lhs,String t_rhs){
		return t_lhs.compareTo(t_rhs);
	}
}
