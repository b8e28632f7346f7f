package com.valritor.crosswords2.premium;

/**
 * The game's app: loads fonts and sounds, opens the first scene, and each frame runs the active
 * scene's input, actions and drawing.
 */
class c_GameActivity extends c_App{
	boolean m__backPressed=false;
	int m__lastUpdateMs=0;
	public final c_GameActivity m_GameActivity_new(){
		super.m_App_new();
		return this;
	}
	/**
	 * True after the back button until the end of the update that follows it. Reading with t_keep
	 * false clears it, so only one receiver acts on a press.
	 */
	public final boolean p_isBackPressed(boolean t_keep){
		boolean t_pressed=m__backPressed;
		if(!t_keep){
			m__backPressed=false;
		}
		return t_pressed;
	}
	public final void p_exitApp(){
		bb_app.g_EndApp();
	}
	public final int p_OnCreate(){
		bb_app.g_SetUpdateRate(bb_director.g_NORMAL_FPS);
		bb_uigraphics.g_smallFont=bb_director.g_fontPool.p_getCached3("fonts/cuprum/cuprum_white_small_48.txt","",null);
		bb_uigraphics.g_boldFont=bb_director.g_fontPool.p_getCached3("fonts/cuprum/cuprum_bold_white_64.txt","",null);
		bb_.g_thinFont=bb_director.g_fontPool.p_getCached3("fonts/cuprum/cuprum_thin_white_56.txt","",null);
		c_SharedPreferences t_prefs=bb_director.g_sharedPreferences;
		c_SoundManager t_sm=new c_SoundManager().m_SoundManager_new();
		bb_director.g_soundManager=t_sm;
		// 0: tap, 1: puzzle solved
		t_sm.p_loadSound(0,"sounds/tap.wav",0,1.0f);
		t_sm.p_loadSound(1,"sounds/solved.wav",1,1.0f);
		t_sm.p_soundEnabled(t_prefs.p_GetItem5("sound_enabled",true));
		t_sm.p_musicEnabled(t_prefs.p_GetItem5("music_enabled",true));
		t_sm.p_masterSoundVolume(t_prefs.p_GetItem4("sound_volume",1.0f));
		t_sm.p_masterMusicVolume(t_prefs.p_GetItem4("music_volume",1.0f));
		m__lastUpdateMs=bb_app.g_Millisecs();
		// c_ProgressManager.m_loadData (in bb_.bbMain) has read the saved language, or -1.
		if(bb_director.g_uiLanguageId<0){
			bb_director.g_replaceScene(new c_LanguageScene().m_LanguageScene_new(),true,true);
		}else{
			bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
		}
		return 0;
	}
	public final int p_OnUpdate(){
		int t_now=bb_app.g_Millisecs();
		int t_elapsed=t_now-m__lastUpdateMs;
		m__lastUpdateMs=t_now;
		bb_asyncevent.g_UpdateAsyncEvents();
		if(bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_receiveInput();
		}
		// The input may have replaced the scene; the new one runs its actions at once.
		if(bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_updateActions(t_elapsed);
		}
		m__backPressed=false;
		return 0;
	}
	public final int p_OnRender(){
		if(bb_director.g_onlyDrawInvalidated && !bb_director.g_invalidated){
			return 0;
		}
		bb_graphics.g_Cls(0.0f,0.0f,0.0f);
		if(bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_draw();
		}
		bb_director.g_invalidated=false;
		return 0;
	}
	public final int p_OnSuspend(){
		bb_director.g_soundManager.p_pauseMusic();
		bb_app.g_SetUpdateRate(bb_director.g_PAUSED_FPS);
		return 0;
	}
	public final int p_OnResume(){
		bb_app.g_SetUpdateRate(bb_director.g_NORMAL_FPS);
		bb_director.g_soundManager.p_resumeMusic();
		// Time spent suspended is not played as one long frame.
		m__lastUpdateMs=bb_app.g_Millisecs();
		if(bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_onResume();
		}
		return 0;
	}
	public final int p_OnBack(){
		m__backPressed=true;
		return 0;
	}
}
