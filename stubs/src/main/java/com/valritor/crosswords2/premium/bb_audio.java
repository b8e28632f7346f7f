// Stands in for mojo's audio module (bb_audio) and device: plays nothing, keeps the state, prints a line per sound and music start.
package com.valritor.crosswords2.premium;

class bb_audio{
	static BBGame g_device;
	static float[] g_channelRate=new float[32];
	static float[] g_channelVolume=new float[32];
	static int g_musicState;
	static float g_musicVolume=1.0f;
	public static c_Sound g_LoadSound(String t_path){
		// Only checks that the file exists; the sound is never decoded, so a damaged file is not
		// caught here.
		if(BBGame.DataUrl(t_path)==null){
			return null;
		}
		return new c_Sound().m_Sound_new(new gxtkSample(t_path));
	}
	public static int g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
		if(t_sound!=null && t_sound.m_sample!=null){
			System.out.println("sound: "+t_sound.m_sample.m_path+" channel "+t_channel+" volume "+g_channelVolume[t_channel]+" rate "+g_channelRate[t_channel]);
		}
		return 0;
	}
	public static int g_SetChannelRate(int t_channel,float t_rate){
		g_channelRate[t_channel]=t_rate;
		return 0;
	}
	public static int g_SetChannelVolume(int t_channel,float t_volume){
		g_channelVolume[t_channel]=t_volume;
		return 0;
	}
	public static int g_PlayMusic(String t_path,int t_flags){
		g_musicState=1;
		System.out.println("music: "+t_path+" volume "+g_musicVolume);
		return 0;
	}
	public static int g_StopMusic(){
		g_musicState=0;
		return 0;
	}
	public static int g_PauseMusic(){
		if(g_musicState==1){
			g_musicState=2;
		}
		return 0;
	}
	public static int g_ResumeMusic(){
		if(g_musicState==2){
			g_musicState=1;
		}
		return 0;
	}
	public static int g_MusicState(){
		return g_musicState;
	}
	public static int g_SetMusicVolume(float t_volume){
		g_musicVolume=t_volume;
		return 0;
	}
}
