// Stands in for Monkey's monkey.map module (IntMap<SoundConfig>).
package com.valritor.crosswords2.premium;

class c_IntMap2{
	java.util.TreeMap<Integer,c_SoundConfig> m_map=new java.util.TreeMap<>();
	public final c_IntMap2 m_IntMap_new(){
		return this;
	}
	/**
	 * Returns void, unlike Monkey's Bool-returning Set.
	 */
	public final void p_Set5(int t_key,c_SoundConfig t_value){
		m_map.put(t_key,t_value);
	}
	public final c_SoundConfig p_Get2(int t_key){
		return m_map.get(t_key);
	}
}
