/*
 * Base dialog: a white body, a half-transparent grey shadow 2 px larger behind it, and a header
 * bar holding the title and an exit cross. p_show animates the popup open from 10% size scaled up
 * 10x, or closed down to 0.1. When the close animation completes, p_onActionComplete hides the
 * popup and restores its standard size. Escape, joystick 6, back press or a tap on the cross close
 * it and report -1 to the callback.
 */
package com.valritor.crosswords2.premium;

class c_Popup extends c_Node2d implements c_IUserInputReceiver,c_IActionCallback{
	c_IDialogCallback m_callback;
	/**
	 * The size the popup is restored to after each hide animation.
	 */
	float m_standardWidth;
	float m_standardHeight;
	c_Sprite m_bg;
	c_Sprite m_shadow;
	c_Sprite m_headerBg;
	c_Label m_headerLabel;
	c_Sprite m_exitButton;
	/**
	 * Set while hidden or hiding, so p_receiveInput swallows everything.
	 */
	boolean m_isLocked;
	c_ScaleAction m_scaleAction;
	public final c_Popup m_Popup_new(float t_width,float t_height,String t_title,c_IDialogCallback t_callback){
		super.m_Node2d_new();
		m_callback=null;
		m_standardWidth=0.0f;
		m_standardHeight=0.0f;
		m_bg=null;
		m_shadow=null;
		m_headerBg=null;
		m_headerLabel=null;
		m_exitButton=null;
		m_isLocked=false;
		m_scaleAction=null;
		m_callback=t_callback;
		p_setSize(t_width,t_height,true,true);
		m_standardWidth=t_width;
		m_standardHeight=t_height;
		m_bg=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		m_bg.p_setSize(t_width,t_height,true,true);
		m_bg.p_setPosition(t_width*0.5f,t_height*0.5f);
		p_addChild(m_bg);
		m_shadow=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		m_shadow.p_setSize(t_width+2.0f,t_height+2.0f,true,true);
		m_shadow.p_setPosition(t_width*0.5f,t_height*0.5f);
		m_shadow.p_setAlpha(0.5f,true);
		m_shadow.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		p_addChild2(m_shadow,-1);
		m_headerBg=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		m_headerBg.p_setColor2(c_ImageManager.m_COLOR_DLG_HEADER_BG);
		m_headerBg.p_setSize(t_width*0.98f,t_width*0.1f,true,true);
		m_headerBg.p_setAnchorPoint(0.5f,0.0f);
		m_headerBg.p_setPosition(t_width*0.5f,t_width*0.01f);
		p_addChild(m_headerBg);
		m_headerLabel=(new c_Label()).m_Label_new(t_title,bb_.g_thinFont,1.0f,1,false,false,0.0f,0.0f,"");
		// The title is fitted by the smaller of two ratios: one to 80% of the header height scaled
		// by the font multiplier, and one to the header width minus 1.2 header heights, which
		// leaves room for the cross.
		m_headerLabel.p_resizeBy2(bb_math.g_Min2(m_headerBg.p_height()*0.8f*bb_manager_text.g_FONT_HEIGHT_MULTIPLIER/m_headerLabel.p_height(),(m_headerBg.p_width()-m_headerBg.p_height()*1.2f)/m_headerLabel.p_width()),true,true);
		m_headerLabel.p_setColor2(c_ImageManager.m_COLOR_DLG_HEADER_TEXT);
		m_headerLabel.p_setAnchorPoint(0.0f,0.5f);
		m_headerLabel.p_setPosition(m_headerBg.p_height()*0.1f,m_headerBg.p_height()*0.5f);
		m_headerBg.p_addChild(m_headerLabel);
		m_exitButton=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("images/cross.png","",1,c_Image.m_DefaultFlags));
		m_exitButton.p_setColor2(c_ImageManager.m_COLOR_DLG_HEADER_TEXT);
		m_exitButton.p_resizeBy2(m_headerBg.p_height()*0.6f/m_exitButton.p_height(),true,true);
		// The cross is centred in a square of header height at the right end of the header.
		m_exitButton.p_setPosition(m_headerBg.p_width()-m_headerBg.p_height()*0.5f,m_headerBg.p_height()*0.5f);
		m_headerBg.p_addChild(m_exitButton);
		return this;
	}
	public final c_Popup m_Popup_new2(){
		super.m_Node2d_new();
		m_callback=null;
		m_standardWidth=0.0f;
		m_standardHeight=0.0f;
		m_bg=null;
		m_shadow=null;
		m_headerBg=null;
		m_headerLabel=null;
		m_exitButton=null;
		m_isLocked=false;
		m_scaleAction=null;
		return this;
	}
	public void p_show(boolean t_show){
		// Drops any scale animation still running so only the newest one drives the size.
		if(m_scaleAction!=null){
			p_removeAction(m_scaleAction);
		}
		m_isLocked=!t_show;
		if(t_show){
			p_visible2(true);
			// Starting at 10% and scaling by 10 returns the popup to full size, e.g. 400 → 40 →
			// 400.
			p_setSize(m_standardWidth*0.1f,m_standardHeight*0.1f,true,true);
			m_scaleAction=(new c_ScaleAction()).m_ScaleAction_new(10.0f,250,null,23);
			p_addAction(m_scaleAction);
			if(m_callback!=null){
				m_callback.p_showDialogShade(true);
			}
		}else{
			// Only the closing animation has this popup as callback, so it alone triggers the hide
			// in p_onActionComplete.
			m_scaleAction=(new c_ScaleAction()).m_ScaleAction_new(0.1f,250,this,22);
			p_addAction(m_scaleAction);
			if(m_callback!=null){
				m_callback.p_showDialogShade(false);
			}
		}
	}
	public final void p_exitPopup(){
		bb_director.g_soundManager.p_playSound(0,-1,1.0f);
		p_show(false);
		if(m_callback!=null){
			m_callback.p_onButtonPressed(this,-1);
		}
	}
	public boolean p_receiveInput(){
		if(m_isLocked){
			return true;
		}
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false)){
			p_exitPopup();
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			// The tap target is widened by a quarter of the cross's width and height.
			if(m_exitButton.p_containsPoint2(bb_input.g_TouchX(0),bb_input.g_TouchY(0),m_exitButton.p_width()*0.25f,m_exitButton.p_height()*0.25f)){
				p_exitPopup();
				return true;
			}
		}
		return false;
	}
	public void p_onActionComplete(c_Action t_action,c_Node2d t_node){
		// Ignores actions other than the current scale animation, so a superseded animation cannot
		// hide the popup.
		if(t_action==m_scaleAction){
			p_visible2(false);
			p_setSize(m_standardWidth,m_standardHeight,true,true);
		}
	}
}
