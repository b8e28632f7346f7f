/*
 * A c_IList whose p_Get2 casts each stored element to c_Node2d.
 */
package com.valritor.crosswords2.premium;

class c_IList6 extends c_IList{
	public final c_Node2d p_Get2(int t_index){
		return (c_Node2d)m_elements.get(t_index);
	}
}
