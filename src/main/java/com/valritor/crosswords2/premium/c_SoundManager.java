/*
 * Controls audio: it keeps the sound and music switches, the master volumes and a tracked music
 * state, and saves them to shared preferences. Sounds are registered by id in a c_SoundPool
 * through p_loadSound and played by id through p_playSound, which sets rate and volume on a
 * channel before playing. In the music state, 0 is set by p_stopMusic, 1 by p_playMusic and 2 when
 * p_pauseMusic pauses a playing track. p_syncMusicState copies the device's value for these same
 * three numbers.
 */
package com.valritor.crosswords2.premium;

class c_SoundManager{
	boolean m__soundEnabled;
	public final void p_soundEnabled(boolean t_v){
		// Returns early on an unchanged value, so preferences are written and committed only on a
		// real change.
		if(m__soundEnabled==t_v){
			return;
		}
		m__soundEnabled=t_v;
		bb_director.g_sharedPreferences.p_AddPrim("sound_enabled",t_v);
		bb_director.g_sharedPreferences.p_commit(false);
	}
	public final boolean p_soundEnabled2(){
		return m__soundEnabled;
	}
	boolean m__musicEnabled;
	int m__musicState;
	public final void p_stopMusic(){
		bb_audio.g_StopMusic();
		m__musicState=0;
	}
	public final void p_musicEnabled(boolean t_v){
		if(m__musicEnabled==t_v){
			return;
		}
		m__musicEnabled=t_v;
		bb_director.g_sharedPreferences.p_AddPrim("music_enabled",t_v);
		bb_director.g_sharedPreferences.p_commit(false);
		// Disabling stops music at once; enabling starts nothing until the next p_playMusic.
		if(!t_v){
			this.p_stopMusic();
		}
	}
	public final boolean p_musicEnabled2(){
		return m__musicEnabled;
	}
	float m__masterSoundVolume;
	public final void p_masterSoundVolume(float t_v){
		// Values below 0.01 snap to zero, so 0.005 mutes fully.
		if(t_v<0.01f){
			t_v=0.0f;
		}
		m__masterSoundVolume=t_v;
	}
	public final float p_masterSoundVolume2(){
		return m__masterSoundVolume;
	}
	float m__masterMusicVolume;
	public final void p_masterMusicVolume(float t_v){
		if(t_v<0.01f){
			t_v=0.0f;
		}
		bb_audio.g_SetMusicVolume(t_v);
		m__masterMusicVolume=t_v;
	}
	public final float p_masterMusicVolume2(){
		return m__masterMusicVolume;
	}
	public final void p_syncMusicState(){
		int t_deviceState=bb_audio.g_MusicState();
		if(t_deviceState==0){
			m__musicState=0;
		}else if(t_deviceState==1){
			m__musicState=1;
		}else if(t_deviceState==2){
			m__musicState=2;
		}
	}
	public final void p_pauseMusic(){
		// Only a playing track is paused; when music is stopped or already paused this does
		// nothing.
		if(m__musicState==1){
			bb_audio.g_PauseMusic();
			m__musicState=2;
		}
	}
	public final void p_resumeMusic(){
		if(!this.p_musicEnabled2()){
			return;
		}
		if(m__musicState==2){
			bb_audio.g_ResumeMusic();
			m__musicState=1;
		}
	}
	c_SoundPool m__soundPool;
	public final void p_loadSound(int t_id,String t_fileName,int t_channel,float t_volumeLevel){
		m__soundPool.p_put(t_id,t_fileName,t_channel,t_volumeLevel);
	}
	/**
	 * The setters do not save volumes; they are persisted only when this is called.
	 */
	public final void p_saveMasterVolume(){
		bb_director.g_sharedPreferences.p_AddPrim3("sound_volume",m__masterSoundVolume);
		bb_director.g_sharedPreferences.p_AddPrim3("music_volume",m__masterMusicVolume);
		bb_director.g_sharedPreferences.p_commit(false);
	}
	int m__lastUsedChannel;
	public final void p_playSound(int t_id,int t_channelOverride,float t_rate){
		if(!this.p_soundEnabled2()){
			return;
		}
		// An id that was never loaded finds no config and the call is ignored.
		c_SoundConfig t_sc=m__soundPool.p_Get2(t_id);
		if(t_sc!=null){
			// -1 uses the configured channel, -2 cycles to the next channel
			int t_channel=t_sc.m_channel;
			if(t_channelOverride!=-1){
				t_channel=t_channelOverride;
			}
			// This check runs after the override assignment, so -2 is replaced by the channel
			// after the last one used, passed through g_wrapNumber with the range 0 to 31.
			if(t_channelOverride==-2){
				t_channel=bb_utilities.g_wrapNumber(m__lastUsedChannel+1,0,31);
			}
			bb_audio.g_SetChannelRate(t_channel,t_rate);
			// The effective volume is the sound's level times the master volume, for example 0.5
			// times 0.8 gives 0.4.
			bb_audio.g_SetChannelVolume(t_channel,t_sc.m_volumeLevel*m__masterSoundVolume);
			bb_audio.g_PlaySound(t_sc.m_sound,t_channel,0);
			m__lastUsedChannel=t_channel;
		}
	}
	public final void p_playMusic(String t_fileName,int t_loopCount){
		if(!m__musicEnabled){
			return;
		}
		bb_audio.g_SetMusicVolume(m__masterMusicVolume);
		// A paused track resumes and a stopped one starts from t_fileName. If music is already
		// playing, t_fileName is ignored and the current track continues.
		if(m__musicState==2){
			bb_audio.g_ResumeMusic();
		}
		if(m__musicState==0){
			bb_audio.g_PlayMusic(t_fileName,t_loopCount);
		}
		m__musicState=1;
	}
	public final c_SoundManager m_SoundManager_new(){
		return this;
	}
	public c_SoundManager(){
		m__soundEnabled=true;
		m__musicEnabled=true;
		m__musicState=0;
		m__masterSoundVolume=1.0f;
		m__masterMusicVolume=1.0f;
		m__soundPool=(new c_SoundPool()).m_SoundPool_new();
		m__lastUsedChannel=0;
	}
}
