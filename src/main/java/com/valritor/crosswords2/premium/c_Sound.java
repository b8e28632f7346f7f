/*
 * Holds one loaded sample; the no-argument builder keeps the null set by the constructor.
 */
package com.valritor.crosswords2.premium;

class c_Sound{
	gxtkSample m_sample;
	public final c_Sound m_Sound_new(gxtkSample t_sample){
		this.m_sample=t_sample;
		return this;
	}
	public final c_Sound m_Sound_new2(){
		return this;
	}
	public c_Sound(){
		m_sample=null;
	}
}
