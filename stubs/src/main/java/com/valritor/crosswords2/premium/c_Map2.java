// Stands in for Monkey's monkey.map module (a string-keyed Map nothing here fills).
package com.valritor.crosswords2.premium;

abstract class c_Map2{
	public final c_Map2 m_Map_new(){
		return this;
	}
	public abstract int p_Compare(String t_lhs,String t_rhs);
}
