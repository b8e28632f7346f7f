/*
 * c_Node2d list that adds positional insert and removal.
 */
package com.valritor.crosswords2.premium;

class c_ArrayList6 extends c_IList6{
	public final c_ArrayList6 m_ArrayList_new(){
		return this;
	}
	public final void p_Add4(c_Node2d t_o){
		p_AddObject(t_o);
	}
	public final void p_Insert(int t_index,c_Node2d t_o){
		m_elements.add(t_index,t_o);
		m_modCount+=1;
	}
	/**
	 * m_modCount only goes up when the node was present and removed; removing an absent node
	 * changes nothing.
	 */
	public final void p_Remove2(c_Node2d t_o){
		if(m_elements.remove(t_o)){
			m_modCount+=1;
		}
	}
}
