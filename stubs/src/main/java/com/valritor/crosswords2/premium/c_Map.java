// Stands in for Monkey's monkey.map module (Map<String,JSONDataItem>): a TreeMap ordered by p_Compare.
package com.valritor.crosswords2.premium;

abstract class c_Map{
	java.util.TreeMap<String,c_JSONDataItem> m_map=new java.util.TreeMap<>(this::p_Compare);
	public final c_Map m_Map_new(){
		return this;
	}
	public abstract int p_Compare(String t_lhs,String t_rhs);
	public final boolean p_Contains(String t_key){
		return m_map.containsKey(t_key);
	}
	public final c_JSONDataItem p_Get(String t_key){
		return m_map.get(t_key);
	}
	/**
	 * Returns void here, unlike Monkey's Set, which returns Bool.
	 */
	public final void p_Set(String t_key,c_JSONDataItem t_value){
		m_map.put(t_key,t_value);
	}
	public final void p_Remove(String t_key){
		m_map.remove(t_key);
	}
}
