package com.valritor.crosswords2.premium;

/**
 * Draws a thin bar with a dot whose x marks the current frame, spacing frames evenly from the
 * bar's left end to its right end.
 */
class c_SlideshowProgressBar extends c_Node2d{
	c_Sprite m_bar=null;
	c_Sprite m_dot=null;
	int m_frameIndex=0;
	int m_totalFrames=2;
	public final void p_updateDotPosition(){
		// m_totalFrames is at least 2, so the divisor is at least 1. A bar 120 wide with 5 frames
		// spaces them 30 apart, so index 2 puts the dot at 60.
		float t_frameWidth=m_bar.p_width()/(this.m_totalFrames-1);
		m_dot.p_setPosition(t_frameWidth*this.m_frameIndex,m_bar.p_y());
	}
	public final void p_setSize(float t_width,float t_height,boolean t_scaleChildren,boolean t_repositionChildren){
		super.p_setSize(t_width,t_height,false,false);
		// The bar is a fifth of the node's height, while the dot is a square as tall as the whole
		// node.
		m_bar.p_setSize(t_width,t_height*0.2f,true,true);
		m_bar.p_setPosition(t_width*0.5f,t_height*0.5f);
		m_dot.p_setSize(t_height,t_height,true,true);
		p_updateDotPosition();
	}
	public final c_SlideshowProgressBar m_SlideshowProgressBar_new(){
		super.m_Node2d_new();
		c_Sprite t_bar=new c_Sprite().m_Sprite_new(bb_graphics.g_LoadImage("nuts_slideshow_16x16_white.png",1,c_Image.m_DefaultFlags));
		this.m_bar=t_bar;
		p_addChild(t_bar);
		c_Sprite t_dot=new c_Sprite().m_Sprite_new(bb_graphics.g_LoadImage("nuts_slideshow_circle_32x32_white.png",1,c_Image.m_DefaultFlags));
		this.m_dot=t_dot;
		p_addChild(t_dot);
		p_setSize(100.0f,10.0f,true,true);
		return this;
	}
	public final void p_setColor2(int[] t_c){
		m_bar.p_setColor2(t_c);
		m_dot.p_setColor2(t_c);
	}
	public final void p_setFrameIndex2(int t_index,int t_total){
		this.m_totalFrames=bb_math.g_Max(2,t_total);
		// The index is clamped after the minimum of 2 is applied, so it is always a valid position
		// on the bar.
		this.m_frameIndex=bb_math.g_Clamp(t_index,0,this.m_totalFrames-1);
		p_updateDotPosition();
	}
}
