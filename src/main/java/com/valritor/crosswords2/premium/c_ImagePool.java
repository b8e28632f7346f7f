package com.valritor.crosswords2.premium;

/**
 * Loads each image once and keeps it by path.
 */
class c_ImagePool{
	java.util.HashMap<String,c_Image> m__images=new java.util.HashMap<String,c_Image>();
	public final c_ImagePool m_ImagePool_new(){
		return this;
	}
	/**
	 * t_fallbackPath is loaded when t_path gives no image. Null (nothing loaded) is not kept.
	 */
	public final c_Image p_getCached(String t_path,String t_fallbackPath,int t_frameCount,int t_flags){
		c_Image t_img=m__images.get(t_path);
		if(t_img==null){
			t_img=bb_graphics.g_LoadImage(t_path,t_frameCount,t_flags);
			if(t_img==null && t_fallbackPath.length()>0){
				t_img=bb_graphics.g_LoadImage(t_fallbackPath,t_frameCount,t_flags);
			}
			if(t_img!=null){
				m__images.put(t_path,t_img);
			}
		}
		return t_img;
	}
}
