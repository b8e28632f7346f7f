// Stands in for the ad service's manager (not rebuilt): nothing creates it; it answers "no ad".
package com.valritor.crosswords2.premium;

class c_AdManager{
	static String m_dataURL;
	public final void p_setAdClicked(){
	}
	public final int p_adCoins(){
		return 0;
	}
	public final String p_appId(){
		return "";
	}
	public final void p_snoozeAd(){
	}
}
