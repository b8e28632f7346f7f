/*
 * Set of strings backed by a c_StringMap3, so members are ordered by String.compareTo.
 */
package com.valritor.crosswords2.premium;

class c_StringSet extends c_Set{
	public final c_StringSet m_StringSet_new(){
		super.m_Set_new(new c_StringMap3().m_StringMap_new());
		return this;
	}
}
