package com.valritor.crosswords2.premium;

/**
 * Shows one of two face sprites from the slideshow's image pool, with play at index 0 and pause at
 * index 1. The slideshow state number selects the face directly.
 */
class c_SlideshowStateButton extends c_Node2d{
	c_Sprite[] m_faces=new c_Sprite[2];
	public final c_SlideshowStateButton m_SlideshowStateButton_new(c_Slideshow t_slideshow){
		super.m_Node2d_new();
		p_setSize(100.0f,100.0f,true,true);
		// The face order matters, because p_setState uses state 0 and state 1 as indexes into
		// m_faces.
		this.m_faces[0]=new c_Sprite().m_Sprite_new(t_slideshow.m_imagePool.p_getCached("nuts_slideshow_play_64x64_white.png","nuts_slideshow_play_64x64_white.png",1,c_Image.m_DefaultFlags));
		this.m_faces[1]=new c_Sprite().m_Sprite_new(t_slideshow.m_imagePool.p_getCached("nuts_slideshow_pause_64x64_white.png","nuts_slideshow_pause_64x64_white.png",1,c_Image.m_DefaultFlags));
		for(int t_i=0;t_i<bb_std_lang.length(this.m_faces);t_i=t_i+1){
			this.m_faces[t_i].p_setSize(p_width(),p_height(),true,true);
			this.m_faces[t_i].p_setPosition(p_width()*0.5f,p_height()*0.5f);
			p_addChild(this.m_faces[t_i]);
			// Both faces start hidden, so nothing shows until p_setState is called.
			this.m_faces[t_i].p_visible2(false);
		}
		return this;
	}
	public final c_SlideshowStateButton m_SlideshowStateButton_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_setColor2(int[] t_c){
		for(int t_i=0;t_i<bb_std_lang.length(this.m_faces);t_i=t_i+1){
			this.m_faces[t_i].p_setColor2(t_c);
		}
	}
	public final void p_setState(int t_state){
		// paused shows the play face
		if(t_state==2){
			// Stopped (0) and paused (2) both show the play face, and playing (1) shows the pause
			// face.
			t_state=0;
		}
		for(int t_i=0;t_i<bb_std_lang.length(this.m_faces);t_i=t_i+1){
			this.m_faces[t_i].p_visible2(t_i==t_state);
		}
	}
}
