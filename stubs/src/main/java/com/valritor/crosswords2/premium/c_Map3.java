// Stands in for Monkey's monkey.map module (Map<String,Object>, under a Set): a TreeMap ordered by p_Compare.
package com.valritor.crosswords2.premium;

abstract class c_Map3{
	java.util.TreeMap<String,Object> m_map=new java.util.TreeMap<>(this::p_Compare);
	public final c_Map3 m_Map_new(){
		return this;
	}
	public abstract int p_Compare(String t_lhs,String t_rhs);
	public final boolean p_Insert2(String t_key,Object t_value){
		return m_map.put(t_key,t_value)==null;
	}
	public final boolean p_Contains(String t_key){
		return m_map.containsKey(t_key);
	}
}
