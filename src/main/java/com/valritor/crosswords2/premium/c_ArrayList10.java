/*
 * Typed list of c_WordData over c_IList's element store; p_Get2 casts each element back on read.
 */
package com.valritor.crosswords2.premium;

class c_ArrayList10 extends c_IList{
	public final c_ArrayList10 m_ArrayList_new(){
		return this;
	}
	public final void p_Add8(c_WordData t_o){
		p_AddObject(t_o);
	}
	public final c_WordData p_Get2(int t_index){
		return (c_WordData)m_elements.get(t_index);
	}
}
