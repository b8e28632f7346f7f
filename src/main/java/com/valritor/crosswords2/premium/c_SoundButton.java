/*
 * Sprite showing the sound-on image that plays sound id 0 when tapped while visible.
 */
package com.valritor.crosswords2.premium;

class c_SoundButton extends c_Sprite implements c_IUserInputReceiver{
	public final void p_changeImage(){
		this.p_setImage(bb_director.g_imagePool.p_getCached("images/sound_on.png","",1,c_Image.m_DefaultFlags),true,true);
	}
	public final c_SoundButton m_SoundButton_new(){
		super.m_Sprite_new3();
		this.p_updateColors();
		this.p_changeImage();
		return this;
	}
	/**
	 * Returns true only for a touch hit by finger 0 inside the sprite, so the caller can treat the
	 * input as consumed. The -1 keeps the sound's configured channel, and it plays at normal rate.
	 */
	public final boolean p_receiveInput(){
		if(this.p_visible() && bb_input.g_TouchHit(0)!=0 && this.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			bb_director.g_soundManager.p_playSound(0,-1,1.0f);
			return true;
		}
		return false;
	}
	public final void p_updateColors(){
	}
}
