package com.valritor.crosswords2.premium;

/**
 * The active languages as a column of buttons, the current one in red. A tap sets and saves the
 * language and opens the title; back returns to the title once a language is set.
 */
class c_LanguageScene extends c_Scene{
	c_RoundedButton[] m_buttons=new c_RoundedButton[0];
	public final c_LanguageScene m_LanguageScene_new(){
		super.m_Scene_new();
		c_Sprite t_bg=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/bg_level_scene.jpg","",1,c_Image.m_DefaultFlags));
		t_bg.p_resizeBy2(bb_math.g_Max2(p_height()/t_bg.p_height(),p_width()/t_bg.p_width()),true,true);
		t_bg.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(t_bg);
		int t_count=0;
		for(int t_i=0;t_i<bb_std_lang.length(c_Config.m_langActive);t_i=t_i+1){
			t_count+=c_Config.m_langActive[t_i];
		}
		m_buttons=new c_RoundedButton[bb_std_lang.length(c_Config.m_langActive)];
		float t_h=p_safeHeight()*0.07f;
		// The column is centred in the safe area, one button every 1.4 heights.
		float t_y=p_safeTopY()+(p_safeHeight()-(float)(t_count)*t_h*1.4f)*0.5f+t_h*0.7f;
		for(int t_i2=0;t_i2<bb_std_lang.length(m_buttons);t_i2=t_i2+1){
			if(c_Config.m_langActive[t_i2]==0){
				continue;
			}
			int[] t_color=c_ImageManager.m_COLOR_CW2_MID_BLUE;
			if(t_i2==bb_director.g_uiLanguageId){
				t_color=c_ImageManager.m_COLOR_D_RED;
			}
			m_buttons[t_i2]=new c_RoundedButton().m_RoundedButton_new(p_width()*0.6f,t_h,c_UIText.m_language[t_i2],bb_.g_thinFont,bb_std_lang.emptyIntArray,t_color,bb_std_lang.emptyIntArray,0.2f,0.6f);
			m_buttons[t_i2].p_setPosition(p_width()*0.5f,t_y);
			p_addChild(m_buttons[t_i2]);
			t_y+=t_h*1.4f;
		}
		return this;
	}
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false)){
			if(bb_director.g_uiLanguageId>=0){
				bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
			}
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
				if(m_buttons[t_i]!=null && m_buttons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					c_ProgressManager.m_setLanguage(t_i);
					c_ProgressManager.m_saveData();
					bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
					return true;
				}
			}
		}
		return false;
	}
}
