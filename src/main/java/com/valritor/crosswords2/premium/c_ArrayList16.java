/*
 * c_Point list with reads only; p_Get2 casts each stored element on read.
 */
package com.valritor.crosswords2.premium;

class c_ArrayList16 extends c_IList{
	public final c_ArrayList16 m_ArrayList_new(){
		return this;
	}
	public final c_Point p_Get2(int t_index){
		return (c_Point)m_elements.get(t_index);
	}
}
