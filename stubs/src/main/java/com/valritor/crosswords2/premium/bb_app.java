// Stands in for mojo's app module (bb_app): the globals and functions the game uses, answered by the host BBGame.
package com.valritor.crosswords2.premium;

class bb_app{
	static c_App g__app;
	static c_App g__delegate;
	static BBGame g__game;
	static int g__devWidth;
	static int g__devHeight;
	static c_DisplayMode[] g__displayModes;
	static c_DisplayMode g__desktopMode;
	static int g__updateRate;
	public static int g_SetUpdateRate(int t_hertz){
		g__updateRate=t_hertz;
		g__game.SetUpdateRate(t_hertz);
		return 0;
	}
	public static int g_EndApp(){
		g__game.m_ended=true;
		return 0;
	}
	public static int g_OpenUrl(String t_url){
		// Only prints it; mojo opens the address.
		System.out.println("OpenUrl: "+t_url);
		return 0;
	}
	public static int g_Millisecs(){
		// Frame's clock, not mojo's real time.
		return g__game.m_clock;
	}
	public static int g_DeviceWidth(){
		return g__devWidth;
	}
	public static int g_DeviceHeight(){
		return g__devHeight;
	}
	public static String g_LoadState(){
		return g__game.LoadState();
	}
	public static int g_SaveState(String t_state){
		g__game.SaveState(t_state);
		return 0;
	}
	public static String g_LoadString(String t_path){
		return g__game.LoadString(t_path);
	}
	public static int[] g_GetDate2(){
		return g__game.GetDate();
	}
}
