/*
 * c_Emitter list offering typed add only.
 */
package com.valritor.crosswords2.premium;

class c_ArrayList8 extends c_IList{
	public final c_ArrayList8 m_ArrayList_new(){
		return this;
	}
	public final void p_Add6(c_Emitter t_o){
		p_AddObject(t_o);
	}
}
