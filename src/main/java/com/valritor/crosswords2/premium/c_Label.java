package com.valritor.crosswords2.premium;

/**
 * Text in a c_BitmapFont. The size is the text's measure times the font scale, and resizing the
 * label scales the font. Lines break at '\n' and, with a wrap width above 0, at the last space
 * that keeps a line within that width. Align 1 puts the lines at the left, 2 centres them and 3
 * puts them at the right.
 */
class c_Label extends c_Node2d{
	String m__text="";
	c_BitmapFont m__font=null;
	float m__scaleX=1.0f;
	float m__scaleY=1.0f;
	int m__align=1;
	float m__wrapWidth=0.0f;
	String[] m__lines=bb_std_lang.emptyStringArray;
	float m__textWidth=0.0f;
	boolean m__hasCustomColor=false;
	int[] m__color=new int[3];
	public final c_Label m_Label_new(String t_text,c_BitmapFont t_font,float t_scale,int t_align,boolean t_b,boolean t_b2,float t_wrapWidth,float t_f,String t_s){
		super.m_Node2d_new();
		m__font=t_font;
		m__scaleX=t_scale;
		m__scaleY=t_scale;
		m__align=t_align;
		m__wrapWidth=t_wrapWidth;
		p_setText2(t_text,t_s);
		return this;
	}
	public final void p_setText2(String t_text,String t_s){
		m__text=t_text;
		java.util.ArrayList<String> t_lines=new java.util.ArrayList<String>();
		for(String t_para : t_text.split("\n",-1)){
			if(m__wrapWidth<=0.0f){
				t_lines.add(t_para);
				continue;
			}
			String t_line="";
			for(String t_word : t_para.split(" ",-1)){
				String t_try=t_line.length()==0 ? t_word : t_line+" "+t_word;
				if(t_line.length()>0 && m__font.p_GetTxtWidth2(t_try)*m__scaleX>m__wrapWidth){
					t_lines.add(t_line);
					t_line=t_word;
				}else{
					t_line=t_try;
				}
			}
			t_lines.add(t_line);
		}
		m__lines=t_lines.toArray(new String[0]);
		m__textWidth=0.0f;
		for(String t_line : m__lines){
			m__textWidth=Math.max(m__textWidth,m__font.p_GetTxtWidth2(t_line));
		}
		super.p_setSize(m__textWidth*m__scaleX,(float)(m__lines.length*m__font.p_GetFontHeight())*m__scaleY,false,false);
	}
	public final void p_setFontScale2(float t_scale){
		m__scaleX=t_scale;
		m__scaleY=t_scale;
		p_setText2(m__text,"");
	}
	public final float p_getFontScaleY(){
		return m__scaleY;
	}
	/**
	 * The wrap width scales with the font, so the lines keep their breaks. An empty text has no
	 * width, and then x scales as y does.
	 */
	public final void p_setSize(float t_width,float t_height,boolean t_scaleChildren,boolean t_repositionChildren){
		float t_fy=t_height/p_height();
		float t_fx=p_width()>0.0f ? t_width/p_width() : t_fy;
		m__scaleX*=t_fx;
		m__scaleY*=t_fy;
		m__wrapWidth*=t_fx;
		super.p_setSize(t_width,t_height,t_scaleChildren,t_repositionChildren);
	}
	public final void p_setColor2(int[] t_color){
		if(bb_std_lang.length(t_color)==3){
			m__hasCustomColor=true;
			m__color[0]=t_color[0];
			m__color[1]=t_color[1];
			m__color[2]=t_color[2];
			p_invalidate();
		}else{
			p_clearColor();
		}
	}
	public final void p_clearColor(){
		m__hasCustomColor=false;
		p_invalidate();
	}
	public final void p_draw(){
		if(p_visible()){
			bb_graphics.g_PushMatrix();
			float t_globalAlpha=bb_graphics.g_GetAlpha();
			bb_graphics.g_SetAlpha(p_alpha());
			bb_graphics.g_Translate(p_x(),p_y());
			bb_graphics.g_Rotate(p_angle());
			bb_graphics.g_Translate(-p_width()*p_anchorX(),-p_height()*p_anchorY());
			bb_graphics.g_Transform(m__scaleX,0.0f,0.0f,m__scaleY,0.0f,0.0f);
			if(m__hasCustomColor){
				bb_graphics.g_SetColor((float)(m__color[0]),(float)(m__color[1]),(float)(m__color[2]));
			}
			int t_lineHeight=m__font.p_GetFontHeight();
			for(int t_i=0;t_i<m__lines.length;t_i=t_i+1){
				// the room left on the line: all of it before a right-aligned line, half before a
				// centred one
				float t_room=m__textWidth-m__font.p_GetTxtWidth2(m__lines[t_i]);
				float t_dx=m__align==2 ? t_room*0.5f : (m__align==3 ? t_room : 0.0f);
				m__font.p_DrawText3(m__lines[t_i],t_dx,(float)(t_i*t_lineHeight));
			}
			if(m__hasCustomColor){
				bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
			}
			bb_graphics.g_SetAlpha(t_globalAlpha);
			bb_graphics.g_PopMatrix();
		}
	}
}
