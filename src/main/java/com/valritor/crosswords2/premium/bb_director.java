package com.valritor.crosswords2.premium;

/**
 * The running game's globals (set in bb_.bbInit) and the switch between scenes.
 */
class bb_director{
	static c_GameActivity g_activity;
	static c_SharedPreferences g_sharedPreferences;
	static c_SoundManager g_soundManager;
	static c_ImagePool g_imagePool;
	static c_FontPool g_fontPool;
	// Index into every per-language table; -1 until a language is chosen.
	static int g_uiLanguageId;
	static String[] g_langCodesLong;
	static String[] g_langCodesShort;
	static c_ArrayList3 g_sceneStack;
	static c_Scene g_activeScene;
	// Set when something visible changed; with g_onlyDrawInvalidated only such frames are drawn.
	static boolean g_invalidated;
	static boolean g_onlyDrawInvalidated;
	static int g_NORMAL_FPS;
	static int g_PAUSED_FPS;
	// How far a touch must move before a carousel takes it as a drag.
	static float g_scrollThreshold;
	/**
	 * The old scene is destroyed, then the new one becomes active, is created and resumed. Every
	 * caller passes true for both flags.
	 */
	public static void g_replaceScene(c_Scene t_scene,boolean t_,boolean t_2){
		if(g_activeScene!=null){
			g_activeScene.p_onDestroy();
		}
		g_activeScene=t_scene;
		g_invalidated=true;
		t_scene.p_onCreate();
		t_scene.p_onResume();
	}
}
