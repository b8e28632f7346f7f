/*
 * Placeholder comparator with only a self-returning constructor; bb_collections keeps one
 * instance.
 */
package com.valritor.crosswords2.premium;

class c_DefaultComparator{
	public final c_DefaultComparator m_DefaultComparator_new(){
		return this;
	}
}
