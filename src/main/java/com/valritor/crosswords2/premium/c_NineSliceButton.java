package com.valritor.crosswords2.premium;

/**
 * A button whose image is drawn in nine slices: the corners keep their shape, the edges and the
 * middle stretch. t_slices gives the left, top, right and bottom margins in image pixels; the
 * corners are drawn t_cornerRel of the button height tall. The label fills t_relTextHeight of it.
 */
class c_NineSliceButton extends c_Node2d{
	c_Image m_image=null;
	int[] m_slices=null;
	int[] m_color=null;
	float m_cornerRel=0.0f;
	float m_relTextHeight=0.0f;
	c_Label m_lbl=null;
	public final c_NineSliceButton m_NineSliceButton_new(String t_text,c_BitmapFont t_font,int[] t_textClr,int[] t_bgClr,c_Image t_image,int[] t_slices,boolean t_,float t_cornerRel,float t_relTextHeight){
		super.m_Node2d_new();
		m_image=t_image;
		m_slices=t_slices;
		m_color=t_bgClr;
		m_cornerRel=t_cornerRel;
		m_relTextHeight=t_relTextHeight;
		m_lbl=new c_Label().m_Label_new(t_text,t_font,1.0f,1,false,false,0.0f,0.0f,"");
		if(bb_std_lang.length(t_textClr)==3){
			m_lbl.p_setColor2(t_textClr);
		}
		p_addChild(m_lbl);
		p_setSize((float)(t_image.p_Width()),(float)(t_image.p_Height()),false,false);
		return this;
	}
	/**
	 * The slices are laid out again when drawn; the label is refitted and centred.
	 */
	@Override
	public final void p_setSize(float t_w,float t_h,boolean t_scaleChildren,boolean t_repositionChildren){
		super.p_setSize(t_w,t_h,false,false);
		if(m_lbl!=null){
			m_lbl.p_resizeBy2(bb_math.g_Min2(t_h*m_relTextHeight/m_lbl.p_height(),t_w*0.9f/m_lbl.p_width()),true,true);
			m_lbl.p_setPosition(t_w*0.5f,t_h*0.54f);
		}
	}
	@Override
	public final void p_setColor2(int[] t_color){
		m_color=t_color;
	}
	/**
	 * Each slice is the whole image, scaled so that slice lands on its place, clipped to that place.
	 */
	public final void p_drawSlices(){
		float t_k=p_height()*m_cornerRel/(float)(m_slices[1]);
		int t_iw=m_image.p_Width();
		int t_ih=m_image.p_Height();
		float[] t_sx=new float[]{0.0f,(float)(m_slices[0]),(float)(t_iw-m_slices[2]),(float)(t_iw)};
		float[] t_sy=new float[]{0.0f,(float)(m_slices[1]),(float)(t_ih-m_slices[3]),(float)(t_ih)};
		float[] t_dx=new float[]{0.0f,m_slices[0]*t_k,p_width()-m_slices[2]*t_k,p_width()};
		float[] t_dy=new float[]{0.0f,m_slices[1]*t_k,p_height()-m_slices[3]*t_k,p_height()};
		m_image.p_SetHandle(0.0f,0.0f);
		for(int t_j=0;t_j<3;t_j=t_j+1){
			for(int t_i=0;t_i<3;t_i=t_i+1){
				float t_dw=t_dx[t_i+1]-t_dx[t_i];
				float t_dh=t_dy[t_j+1]-t_dy[t_j];
				float t_sw=t_sx[t_i+1]-t_sx[t_i];
				float t_sh=t_sy[t_j+1]-t_sy[t_j];
				if(t_dw<=0.0f || t_dh<=0.0f || t_sw<=0.0f || t_sh<=0.0f){
					continue;
				}
				c_Point t_p0=p_toScene(t_dx[t_i],t_dy[t_j]);
				c_Point t_p1=p_toScene(t_dx[t_i+1],t_dy[t_j+1]);
				bb_graphics.g_SetScissor((int)t_p0.m_x,(int)t_p0.m_y,(int)t_p1.m_x-(int)t_p0.m_x,(int)t_p1.m_y-(int)t_p0.m_y);
				bb_graphics.g_DrawImage2(m_image,t_dx[t_i]-t_sx[t_i]*t_dw/t_sw,t_dy[t_j]-t_sy[t_j]*t_dh/t_sh,0.0f,t_dw/t_sw,t_dh/t_sh,0);
			}
		}
		bb_graphics.g_SetScissor(0,0,bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight());
	}
	@Override
	public final void p_draw(){
		if(!p_visible()){
			return;
		}
		bb_graphics.g_PushMatrix();
		float t_globalAlpha=bb_graphics.g_GetAlpha();
		bb_graphics.g_SetAlpha(p_alpha());
		bb_graphics.g_Translate(p_x(),p_y());
		bb_graphics.g_Rotate(p_angle());
		bb_graphics.g_Translate(-p_width()*p_anchorX(),-p_height()*p_anchorY());
		boolean t_tint=bb_std_lang.length(m_color)==3;
		if(t_tint){
			bb_graphics.g_SetColor((float)(m_color[0]),(float)(m_color[1]),(float)(m_color[2]));
		}
		p_drawSlices();
		if(t_tint){
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		}
		for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
			m_children.p_Get2(t_i).p_draw();
		}
		bb_graphics.g_SetAlpha(t_globalAlpha);
		bb_graphics.g_PopMatrix();
	}
}
