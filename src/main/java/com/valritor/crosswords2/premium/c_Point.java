/*
 * A mutable pair of float coordinates, set to zero or to the two given values; p_toScene results
 * are read through it.
 */
package com.valritor.crosswords2.premium;

class c_Point{
	float m_x;
	float m_y;
	public final c_Point m_Point_new2(float t_x,float t_y){
		m_x=.0f;
		m_y=.0f;
		m_x=t_x;
		m_y=t_y;
		return this;
	}
	public final c_Point m_Point_new(){
		m_x=.0f;
		m_y=.0f;
		return this;
	}
}
