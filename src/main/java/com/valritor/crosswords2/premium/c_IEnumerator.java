/*
 * Abstract enumerator yielding c_LevelConfig items; its constructor only returns this.
 */
package com.valritor.crosswords2.premium;

abstract class c_IEnumerator{
	public final c_IEnumerator m_IEnumerator_new(){
		return this;
	}
	public abstract boolean p_HasNext();
	public abstract c_LevelConfig p_NextObject();
}
