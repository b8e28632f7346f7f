/*
 * A mutable pair of integer coordinates, set to zero or to the two given values.
 */
package com.valritor.crosswords2.premium;

class c_PointInt{
	int m_x;
	int m_y;
	public final c_PointInt m_PointInt_new2(int t_x,int t_y){
		m_x=0;
		m_y=0;
		m_x=t_x;
		m_y=t_y;
		return this;
	}
	public final c_PointInt m_PointInt_new(){
		m_x=0;
		m_y=0;
		return this;
	}
}
