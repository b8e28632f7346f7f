// Stands in for the ad service's title-screen area (not rebuilt): nothing creates it; it shows no ad.
package com.valritor.crosswords2.premium;

class c_AdArea extends c_Node2d{
	public final boolean p_receiveInput(){
		return false;
	}
	public final void p_updateColors(){
	}
	public final boolean p_init3(){
		return false;
	}
}
