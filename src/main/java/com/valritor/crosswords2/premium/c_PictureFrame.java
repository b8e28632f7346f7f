/*
 * A node with a white square background sprite behind its children; whenever the frame is resized,
 * the sprite is resized to match and recentred.
 */
package com.valritor.crosswords2.premium;

class c_PictureFrame extends c_Node2d{
	c_Sprite m_bg;
	public final void p_setSize(float t_w,float t_h,boolean t_scaleChildren,boolean t_repositionChildren){
		super.p_setSize(t_w,t_h,t_scaleChildren,t_repositionChildren);
		// The null check is needed because the constructor calls p_setSize before m_bg exists.
		if(m_bg!=null){
			m_bg.p_setSize(t_w,t_h,true,true);
			m_bg.p_setPosition(t_w*0.5f,t_h*0.5f);
		}
	}
	public final c_PictureFrame m_PictureFrame_new(){
		super.m_Node2d_new();
		m_bg=null;
		p_setSize(100.0f,100.0f,true,true);
		m_bg=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		m_bg.p_setSize(p_width(),p_height(),true,true);
		m_bg.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild2(m_bg,-1);
		return this;
	}
}
