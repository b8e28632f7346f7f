// Stands in for mojo's input module (bb_input): touch 0 and key hits kept by the host BBGame, counted per update.
package com.valritor.crosswords2.premium;

class bb_input{
	static BBGame g_device;
	public static int g_TouchHit(int t_index){
		return t_index==0 ? g_device.m_touchHit : 0;
	}
	public static int g_TouchDown(int t_index){
		return t_index==0 && g_device.m_touchDown ? 1 : 0;
	}
	public static float g_TouchX(int t_index){
		return g_device.m_touchX;
	}
	public static float g_TouchY(int t_index){
		return g_device.m_touchY;
	}
	public static int g_KeyHit(int t_key){
		return t_key>=0 && t_key<g_device.m_keyHit.length ? g_device.m_keyHit[t_key] : 0;
	}
	// No joystick here.
	public static int g_JoyHit(int t_button,int t_unit){
		return 0;
	}
}
