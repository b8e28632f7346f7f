/*
 * Toggles day and night mode on tap: plays a sound, flips c_ImageManager's flag, stores it as
 * "nightMode" in shared preferences, swaps the icon and recolors the owning title scene. The icon
 * shows the mode a tap switches to, so the day image appears while night mode is on.
 */
package com.valritor.crosswords2.premium;

class c_ColorModeButton extends c_Sprite implements c_IUserInputReceiver {
	public final void p_updateColors() {

	}
	
	public final void p_changeImage(){
		if (c_ImageManager.m_isNightMode) {
			p_setImage(bb_director.g_imagePool.p_getCached("images/mode_day.png", "", 1, c_Image.m_DefaultFlags), true, true);
		}else{
			p_setImage(bb_director.g_imagePool.p_getCached("images/mode_night.png", "", 1, c_Image.m_DefaultFlags), true, true);
		}
	}
	
	public final c_ColorModeButton m_ColorModeButton_new() {
		super.m_Sprite_new3();
		p_updateColors();
		p_changeImage();
		return this;
	}
	
	public final void p_setModeImage() {
		float oldHeight = p_height();
		p_changeImage();
		// Scaling by old height over new height keeps the on-screen size; for example, 64 over a
		// 128 image gives 0.5.
		p_resizeBy2(oldHeight / p_height(), true, true);
	}

	@Override
	public final boolean p_receiveInput(){
		if (p_visible() && bb_input.g_TouchHit(0) != 0 &&
			p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0))) {
				bb_director.g_soundManager.p_playSound(0, -1,1);
				c_ImageManager.m_setNightMode(!c_ImageManager.m_isNightMode);
				bb_director.g_sharedPreferences.p_AddPrim("nightMode", c_ImageManager.m_isNightMode);
				bb_director.g_sharedPreferences.p_commit(false);
				p_setModeImage();
				c_TitleScene titleScene = bb_std_lang.as(c_TitleScene.class , p_scene());
				titleScene.p_updateColors();
				return true;
		}
		return false;
			
	}
}
