/*
 * Typed list of c_LevelConfig over c_IList's element store; p_Get2 casts each element back on
 * read.
 */
package com.valritor.crosswords2.premium;

class c_ArrayList extends c_IList{
	public final c_ArrayList m_ArrayList_new(){
		return this;
	}
	public final void p_Add(c_LevelConfig t_o){
		p_AddObject(t_o);
	}
	public final c_LevelConfig p_Get2(int t_index){
		return (c_LevelConfig)m_elements.get(t_index);
	}
}
