// Stands in for mojo's Image: a BufferedImage cut into frames (a horizontal strip), with a handle, tinted on demand.
package com.valritor.crosswords2.premium;

import java.awt.image.BufferedImage;
import java.util.HashMap;

class c_Image{
	static int m_DefaultFlags;
	BufferedImage[] m_frames;
	float m_tx,m_ty;
	HashMap<Long,BufferedImage> m_tinted=new HashMap<>();
	public final int p_Width(){
		return m_frames[0].getWidth();
	}
	public final int p_Height(){
		return m_frames[0].getHeight();
	}
	public final int p_SetHandle(float t_tx,float t_ty){
		m_tx=t_tx;
		m_ty=t_ty;
		return 0;
	}
	// The frame multiplied by the colour r,g,b (0..255), as mojo tints images with SetColor.
	final BufferedImage p_Frame(int t_frame,int t_r,int t_g,int t_b){
		BufferedImage t_src=m_frames[t_frame];
		if((t_r&t_g&t_b)==255){
			return t_src;
		}
		long t_key=((long)t_frame<<24)|(t_r<<16)|(t_g<<8)|t_b;
		BufferedImage t_img=m_tinted.get(t_key);
		if(t_img==null){
			if(m_tinted.size()>32){
				m_tinted.clear();
			}
			int t_w=t_src.getWidth(),t_h=t_src.getHeight();
			int[] t_px=t_src.getRGB(0,0,t_w,t_h,null,0,t_w);
			for(int t_i=0;t_i<t_px.length;t_i++){
				int t_p=t_px[t_i];
				t_px[t_i]=(t_p&0xff000000)|(((t_p>>16&255)*t_r/255)<<16)|(((t_p>>8&255)*t_g/255)<<8)|((t_p&255)*t_b/255);
			}
			t_img=new BufferedImage(t_w,t_h,BufferedImage.TYPE_INT_ARGB);
			t_img.setRGB(0,0,t_w,t_h,t_px,0,t_w);
			m_tinted.put(t_key,t_img);
		}
		return t_img;
	}
}
