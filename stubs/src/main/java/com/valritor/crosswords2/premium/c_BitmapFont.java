// Stands in for the bitmap-font library: a Java2D font sized and weighted from the font file's path (size _NN.txt, "bold").
package com.valritor.crosswords2.premium;

import java.awt.*;
import java.awt.image.BufferedImage;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class c_BitmapFont{
	static final Graphics2D m_measure=new BufferedImage(1,1,BufferedImage.TYPE_INT_ARGB).createGraphics();
	Font m_font;
	public final c_BitmapFont m_BitmapFont_new(String t_path){
		Matcher t_m=Pattern.compile("(\\d+)\\D*$").matcher(t_path);
		int t_size=t_m.find() ? Integer.parseInt(t_m.group(1)) : 32;
		m_font=new Font(Font.SANS_SERIF,t_path.toLowerCase().contains("bold") ? Font.BOLD : Font.PLAIN,t_size);
		return this;
	}
	public final int p_GetFontHeight(){
		return m_measure.getFontMetrics(m_font).getHeight();
	}
	public final float p_GetTxtWidth2(String t_line){
		return m_measure.getFontMetrics(m_font).stringWidth(t_line);
	}
	// Top-left at x,y under the current matrix, colour and alpha.
	public final void p_DrawText3(String t_line,float t_x,float t_y){
		Graphics2D t_g=bb_graphics.g_Prepare();
		if(t_g!=null){
			t_g.setTransform(bb_graphics.g_context.m_matrix);
			t_g.setFont(m_font);
			t_g.drawString(t_line,t_x,t_y+t_g.getFontMetrics().getAscent());
		}
	}
}
