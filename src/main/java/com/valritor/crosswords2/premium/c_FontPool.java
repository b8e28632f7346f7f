/*
 * Fonts are keyed only by path; the second and third arguments are ignored, so requests that
 * differ only in them share one font.
 */
package com.valritor.crosswords2.premium;

/**
 * Loads each font once and keeps it by path.
 */
class c_FontPool{
	java.util.HashMap<String,c_BitmapFont> m__fonts=new java.util.HashMap<String,c_BitmapFont>();
	public final c_FontPool m_FontPool_new(){
		return this;
	}
	public final c_BitmapFont p_getCached3(String t_path,String t_s,Object t_o){
		c_BitmapFont t_font=m__fonts.get(t_path);
		if(t_font==null){
			t_font=new c_BitmapFont().m_BitmapFont_new(t_path);
			m__fonts.put(t_path,t_font);
		}
		return t_font;
	}
}
