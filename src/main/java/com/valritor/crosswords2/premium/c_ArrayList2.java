/*
 * Typed list of c_PuzzleConfig over c_IList's element store; p_Get2 casts each element back on
 * read.
 */
package com.valritor.crosswords2.premium;

class c_ArrayList2 extends c_IList{
	public final c_ArrayList2 m_ArrayList_new(){
		return this;
	}
	public final void p_Add2(c_PuzzleConfig t_o){
		p_AddObject(t_o);
	}
	public final c_PuzzleConfig p_Get2(int t_index){
		return (c_PuzzleConfig)m_elements.get(t_index);
	}
}
