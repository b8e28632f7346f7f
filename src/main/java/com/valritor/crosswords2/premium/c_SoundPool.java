/*
 * Int-keyed map from sound id to c_SoundConfig; p_put loads the file at once and stores it with
 * its channel and volume level.
 */
package com.valritor.crosswords2.premium;

class c_SoundPool extends c_IntMap2{
	public final c_SoundPool m_SoundPool_new(){
		super.m_IntMap_new();
		return this;
	}
	public final void p_put(int t_id,String t_fileName,int t_channel,float t_volumeLevel){
		p_Set5(t_id,(new c_SoundConfig()).m_SoundConfig_new(bb_audio.g_LoadSound(t_fileName),t_channel,t_volumeLevel));
	}
}
