/*
 * Typed list of c_Sprite over c_IList's element store; p_Get2 casts each element back on read.
 */
package com.valritor.crosswords2.premium;

class c_ArrayList13 extends c_IList{
	public final c_ArrayList13 m_ArrayList_new(){
		return this;
	}
	public final void p_Add11(c_Sprite t_o){
		p_AddObject(t_o);
	}
	public final c_Sprite p_Get2(int t_index){
		return (c_Sprite)m_elements.get(t_index);
	}
}
