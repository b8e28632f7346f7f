/*
 * Abstract enumerator yielding c_Node2d items; its constructor only returns this.
 */
package com.valritor.crosswords2.premium;

abstract class c_IEnumerator2{
	public final c_IEnumerator2 m_IEnumerator_new(){
		return this;
	}
	public abstract boolean p_HasNext();
	public abstract c_Node2d p_NextObject();
}
