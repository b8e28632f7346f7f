/*
 * Untyped c_IList with only a constructor; bb_director keeps its scene stack in one.
 */
package com.valritor.crosswords2.premium;

class c_ArrayList3 extends c_IList{
	public final c_ArrayList3 m_ArrayList_new(){
		return this;
	}
}
