/*
 * Typed list of c_PuzzleIcon over c_IList14; its enumerator walks this list through a
 * c_ListEnumerator3 created per call.
 */
package com.valritor.crosswords2.premium;

class c_ArrayList14 extends c_IList14{
	public final c_ArrayList14 m_ArrayList_new(){
		return this;
	}
	public final void p_Add12(c_PuzzleIcon t_o){
		p_AddObject(t_o);
	}
	public final c_IEnumerator3 p_ObjectEnumerator(){
		return new c_ListEnumerator3().m_ListEnumerator_new(this);
	}
}
