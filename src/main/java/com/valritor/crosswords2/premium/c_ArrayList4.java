/*
 * Receiver list whose p_GetLast reads the final element; an empty list has no last element, so
 * callers must check first.
 */
package com.valritor.crosswords2.premium;

class c_ArrayList4 extends c_IList{
	public final c_ArrayList4 m_ArrayList_new(){
		return this;
	}
	public final c_IUserInputReceiver p_GetLast(){
		return (c_IUserInputReceiver)m_elements.get(m_elements.size()-1);
	}
}
