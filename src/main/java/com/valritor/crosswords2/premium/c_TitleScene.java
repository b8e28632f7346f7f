/*
 * Builds and runs the title screen. The constructor lays out a background fitted to the safe area,
 * a snow layer, sliding play and reset buttons, a sound button and a language button in the top
 * corners, and hidden shade, settings and reset layers stacked above them at z orders 10 to 12.
 * Each frame, p_receiveInput offers input first to the base scene, then to whichever popup or
 * dialog is visible, then to the back key, and finally to taps on the buttons. The reset dialog
 * reports its answer through p_onButtonPressed, which may erase progress and hide the reset
 * button. On resume, a periodic bonus can show a popup that is reused between resumes.
 */
package com.valritor.crosswords2.premium;

class c_TitleScene extends c_Scene implements c_IDialogCallback,c_IActionCallback{
	boolean m_isResetVisible = false;
	c_Sprite m_bg = null;
	c_Shade m_dlgShade = null;
	c_SlidingButton m_playButton = null;
	c_SlidingButton m_resetButton = null;
	c_ResetDialog m_resetDialog = null;
	c_SoundButton m_soundButton = null;
	c_Node2d m_languageButton = null;
	c_Sprite m_globe = null;
	c_Label m_langLabel = null;
	c_SettingsDialog m_settingsDialog = null;
	c_ColorModeButton m_colorModeButton = null;
	c_AdArea m_adArea = null;
	c_TextPopup m_bonusPopup = null;
	c_TextPopup m_msgPopup = null;
	public c_TitleScene() {
	}
	public final c_TitleScene m_TitleScene_new() {
		super.m_Scene_new();
		// The reset button is only offered once every level is unlocked; this flag drives its
		// visibility in the constructor, in p_showButtons and after a reset.
		m_isResetVisible = c_ProgressManager.m_allLevelsUnlocked();
		c_Sprite t_whiteBg = new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png", "", 1, c_Image.m_DefaultFlags));
		// The white strip runs from safeBottomY down to the full scene height, filling the area
		// below the background image, which is anchored by its bottom edge at safeBottomY.
		t_whiteBg.p_setSize(p_width(), p_height() - p_safeBottomY(), true, true);
		t_whiteBg.p_setAnchorPoint(0.5f, 0.0f);
		t_whiteBg.p_setPosition(p_width() * 0.5f, p_safeBottomY());
		p_addChild(t_whiteBg);
		m_bg = new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/bg_title_scene.jpg", "", 1, c_Image.m_DefaultFlags));
		// Taking the larger ratio makes the image cover both the width and the height up to
		// safeBottomY. For example, a 1000x1500 image with a width of 1080 and a safeBottomY of
		// 2000 gives ratios 1.08 and 1.333; it scales to about 1333x2000 and its sides overflow
		// the screen evenly around the center anchor.
		m_bg.p_resizeBy2(bb_math.g_Max2(p_safeBottomY() / m_bg.p_height(), p_width() / m_bg.p_width()), true, true);
		m_bg.p_setAnchorPoint(0.5f, 1.0f);
		m_bg.p_setPosition(p_width() * 0.5f, p_safeBottomY());
		p_addChild(m_bg);
		c_SnowLayer t_snowLayer = c_SnowLayer.m_getSnow();
		t_snowLayer.p_setPosition(p_width() * 0.5f, p_height() * 0.5f);
		p_addChild(t_snowLayer);
		m_dlgShade = new c_Shade().m_Shade_new(true);
		m_dlgShade.p_setSize(p_width(), p_height(), true, true);
		m_dlgShade.p_setPosition(p_width() * 0.5f, p_height() * 0.5f);
		// Z order 10 keeps the shade under the settings dialog (11), the reset dialog (12) and the
		// bonus popup (14) but over the buttons.
		p_addChild2(m_dlgShade,10);
		m_dlgShade.p_visible2(false);
		m_playButton = new c_SlidingButton().m_SlidingButton_new(c_UIText.m_play[bb_director.g_uiLanguageId].toLowerCase(), p_safeHeight() * 0.12f);
		m_playButton.p_setAnchorPoint(0.0f, 0.5f);
		// With anchor x at 0 and x equal to the width, the button's left edge starts exactly at
		// the right screen edge.
		m_playButton.p_setPosition(p_width(), p_safeTopY() + p_safeHeight() * 0.5f);
		p_addChild(m_playButton);
		m_playButton.p_show2(1000);
		m_resetButton = new c_SlidingButton().m_SlidingButton_new(c_UIText.m_reset[bb_director.g_uiLanguageId].toLowerCase(), m_playButton.p_height() * 0.45f);
		m_resetButton.p_setAnchorPoint(0.0f, 0.0f);
		// The reset button is sized to 45% of the play button's height and sits below it, with a
		// gap of a quarter of its own height.
		m_resetButton.p_setPosition(p_width(), m_playButton.p_bottom() + m_resetButton.p_height() * 0.25f);
		p_addChild(m_resetButton);
		// The button is built even when hidden, so later code can toggle it without creating it.
		if(m_isResetVisible) {
			m_resetButton.p_show2(1250);
		}
		m_resetDialog = new c_ResetDialog().m_ResetDialog_new(p_safeHeight() * 0.35f, p_safeHeight() * 0.35f, c_UIText.m_reset[bb_director.g_uiLanguageId] + "?", this);
		m_resetDialog.p_setPosition(p_centerX(), p_safeTopY() + p_safeHeight() * 0.45f);
		m_resetDialog.p_visible2(false);
		p_addChild2(m_resetDialog,12);
		m_soundButton = new c_SoundButton().m_SoundButton_new();
		m_soundButton.p_setAnchorPoint(0.0f, 0.5f);
		m_soundButton.p_resizeBy2(p_safeHeight() * 0.045f / m_soundButton.p_height(), true, true);
		p_addChild(m_soundButton);
		m_languageButton = new c_Node2d().m_Node2d_new();
		m_globe = new c_Sprite().m_Sprite_new(bb_graphics.g_LoadImage("images/globe.png", 1, c_Image.m_DefaultFlags));
		m_globe.p_resizeBy2(m_soundButton.p_height() / m_globe.p_height(), true, true);
		m_globe.p_setAnchorPoint(1.0f, 0.0f);
		m_langLabel = new c_Label().m_Label_new(c_UIText.m_languageLabel[bb_director.g_uiLanguageId].toLowerCase(), bb_uigraphics.g_smallFont, 1.0f, 1, false, false, 0.0f, 0.0f, "");
		m_langLabel.p_resizeBy2(m_globe.p_height() * 0.6f / m_langLabel.p_height(), true, true);
		m_langLabel.p_setAnchorPoint(0.0f, 0.5f);
		// The button's width is the label plus 1.1 globe widths, leaving a small gap. The globe is
		// anchored top-right at the button's right edge, and the label sits at the left edge,
		// vertically centered.
		m_languageButton.p_setSize(m_langLabel.p_width() + m_globe.p_width() * 1.1f, m_globe.p_height(), true, true);
		m_globe.p_setPosition(m_languageButton.p_width(), 0.0f);
		m_globe.p_setAlpha(0.8f, true);
		m_languageButton.p_addChild(m_globe);
		m_langLabel.p_setPosition(0.0f, m_languageButton.p_height() * 0.5f);
		m_languageButton.p_addChild(m_langLabel);
		m_languageButton.p_setAnchorPoint(1.0f, 0.0f);
		m_languageButton.p_setPosition(p_width() - p_safeHeight() * 0.01f, p_safeTopY() + p_safeHeight() * 0.01f);
		p_addChild(m_languageButton);
		// This must come after the language button is placed, because it reads that button's
		// centerY to line the sound button up with it.
		m_soundButton.p_setPosition(p_safeHeight() * 0.01f, m_languageButton.p_centerY());
		m_settingsDialog = new c_SettingsDialog().m_SettingsDialog_new(p_safeHeight() * 0.4f, p_safeHeight() * 0.55f, this);
		m_settingsDialog.p_setPosition(p_width() * 0.5f, c_UIGraphics.m_SAFE_TOP() + p_safeHeight() * 0.5f);
		p_addChild2(m_settingsDialog,11);
		m_settingsDialog.p_visible2(false);
		// m_colorModeButton and m_adArea are still null here, so these calls only touch the play,
		// reset, sound and language buttons.
		p_showButtons(true);
		p_updateColors();
		return this;
	}
	/**
	 * When showing, the reset button follows m_isResetVisible; when hiding, it is always hidden.
	 */
	public final void p_showButtons(boolean t_show){
		m_languageButton.p_visible2(t_show);
		m_soundButton.p_visible2(t_show);
		m_playButton.p_visible2(t_show);
		if(m_colorModeButton!=null) {
			m_colorModeButton.p_visible2(t_show);
		}
		if(t_show) {
			if(m_resetButton!=null) {
				m_resetButton.p_visible2(m_isResetVisible);
			}
		}else {
			if(m_resetButton!=null) {
				m_resetButton.p_visible2(false);
			}
		}
	}
	public final void p_onCreate(){
		super.p_onCreate();
		bb_director.g_soundManager.p_playMusic(bb_.g_MUSIC_FILE,1);
	}
	/**
	 * An existing popup only gets new text. Otherwise a new one is created hidden, centered in the
	 * safe area and added at t_order. Either way it is shown and returned, and the caller must
	 * store the result (as p_onResume does) or every call would add another popup.
	 */
	public final c_TextPopup p_showPopup(c_TextPopup t_popup,String t_title,String t_msg,int t_order){
		if(t_popup!=null) {
			t_popup.p_setMsg(t_title, t_msg);
		}else {
			t_popup=new c_TextPopup().m_TextPopup_new(p_safeHeight() * 0.4f, p_safeHeight() * 0.3f, t_title, t_msg, this, 0.035f);
			t_popup.p_setPosition(p_width() * 0.5f, p_safeTopY() + p_safeHeight() * 0.5f);
			t_popup.p_visible2(false);
			p_addChild2(t_popup,t_order);
		}
		t_popup.p_show(true);
		return t_popup;
	}
	public final boolean p_onResume(){
		if(c_BonusManager.m_processBonusAlarm(1)) {
			// A popup that is already visible is left alone, so its text is not replaced while the
			// player is reading it.
			if(m_bonusPopup==null || !m_bonusPopup.p_visible()) {
			// The message is three lines: the notification title with a colon, then the bonus coin
			// count followed by the coins word, then the thank-you text.
			String t_msg=c_TextManager.m_notificationTitle[bb_director.g_uiLanguageId]+":\n"+String.valueOf(c_BonusManager.m_PERIODIC_BONUS_COINS)+" "+c_UIText.m_coins[bb_director.g_uiLanguageId]+"\n"+c_UIText.m_thankYou[bb_director.g_uiLanguageId];
			m_bonusPopup=p_showPopup(m_bonusPopup,c_UIText.m_bonus[bb_director.g_uiLanguageId],t_msg,14);		
			}
		}
		return super.p_onResume();
	}
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()) {
			return true;
		}
		// The first visible overlay, checked in the order bonus, message, reset, settings, takes
		// the input exclusively, so taps never reach the buttons underneath it.
		if(m_bonusPopup!=null && m_bonusPopup.p_visible()) {
			return m_bonusPopup.p_receiveInput();
		}
		if(m_msgPopup!=null && m_msgPopup.p_visible()) {
			return m_msgPopup.p_receiveInput();
		}
		if (m_resetDialog!=null && m_resetDialog.p_visible()) {
			return m_resetDialog.p_receiveInput();
		}
		if (m_settingsDialog!=null && m_settingsDialog.p_visible()) {
			return m_settingsDialog.p_receiveInput();
		}
		
		// The event is triggered by Escape (key 27), joystick button 6 or back. The app exits only
		// if p_isBackPressed(false) also reports true; otherwise the event is just consumed.
		if(bb_input.g_KeyHit (27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(true)) {
			//back
			if(bb_director.g_activity.p_isBackPressed(false)) {
				bb_director.g_activity.p_exitApp();
			}
			return true;
		}
		
		if(bb_input.g_TouchHit(0)!=0) {
			//play
			if (m_playButton.p_visible() && m_playButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))) {
				//next puzzle
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				// A puzzle with status 0 is changed to status 1 and saved before its scene opens.
				// A null result means no next puzzle, so the level scene opens instead.
				c_PuzzleData t_data=bb_.g_puzzleManager.p_loadNextPuzzle(0,-1);
				if(t_data!=null) {
					if(t_data.m_status==0) {
						t_data.m_status=1;
						t_data.p_save(true);
					}
					bb_director.g_replaceScene(new c_PuzzleScene().m_PuzzleScene_new(t_data),true,true);
				}else {
					//no more new puzzles available
					bb_director.g_replaceScene(new c_LevelScene().m_LevelScene_new(),true,true);
				}
				return true;
			}
			//reset
			if (m_resetButton!=null && m_resetButton.p_visible() && m_resetButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))) {
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				//reset dlg
				if(m_resetDialog!=null) m_resetDialog.p_show(true);
			}
			if(m_adArea!=null && m_adArea.p_receiveInput()) {
				return true;
			}
			// A true result from the sound button opens the settings dialog rather than only
			// toggling sound.
			if(m_soundButton.p_receiveInput()) {
				//settings
				m_settingsDialog.p_show(true);
				return true;
			}
			if(m_colorModeButton!=null && m_colorModeButton.p_receiveInput()) {
				return true;
			}
			if(m_languageButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))) {
				//language
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				bb_director.g_replaceScene(new c_LanguageScene().m_LanguageScene_new(),true,true);
				return true;
			}
		}
		return false;
	}
	public final void p_showDialogShade(boolean t_visible){
		m_dlgShade.p_show(t_visible);
	}
	public final void p_updateColors(){
		m_soundButton.p_updateColors();
		if(m_colorModeButton!=null) {
			m_colorModeButton.p_updateColors();
		}
		if(m_adArea!=null) {
			m_adArea.p_updateColors();
		}
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
		// The action is removed only once p_init3 reports true; until then it stays on the scene.
		// This requires m_adArea to be non-null.
		if(m_adArea.p_init3()) {
			p_removeAction(t_action);
		}
	}
	public final void p_onButtonPressed(c_Popup t_popup,int t_button){
		// Only the reset dialog is handled. Answer 0 erases progress and clears m_isResetVisible,
		// so the p_showButtons call that follows either answer keeps the reset button hidden.
		if(t_popup==m_resetDialog) {
			if (t_button==0) {//yes
				c_ProgressManager.m_eraseData();
				m_isResetVisible=false;
			}
			m_resetDialog.p_show(false);
			p_showButtons(true);
		}
	}
}
