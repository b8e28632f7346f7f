// Stands in for mojo's graphics module (bb_graphics): Java2D drawing on the host's frame image.
package com.valritor.crosswords2.premium;

import java.awt.*;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;

class bb_graphics{
	static BufferedImage g_device;
	static c_GraphicsContext g_context;
	static Graphics2D g_renderDevice;
	public static c_Image g_LoadImage(String t_path,int t_frameCount,int t_flags){
		BufferedImage t_src=BBGame.Game().LoadImage(t_path);
		if(t_src==null){
			return null;
		}
		c_Image t_img=new c_Image();
		// The flags, such as mojo's MidHandle, are ignored: the handle stays at the top-left.
		int t_w=t_src.getWidth()/t_frameCount;
		t_img.m_frames=new BufferedImage[t_frameCount];
		for(int t_i=0;t_i<t_frameCount;t_i++){
			BufferedImage t_f=new BufferedImage(t_w,t_src.getHeight(),BufferedImage.TYPE_INT_ARGB);
			t_f.createGraphics().drawImage(t_src,-t_i*t_w,0,null);
			t_img.m_frames[t_i]=t_f;
		}
		return t_img;
	}
	public static int g_PushMatrix(){
		g_context.m_stack.push(new AffineTransform(g_context.m_matrix));
		return 0;
	}
	public static int g_PopMatrix(){
		g_context.m_matrix=g_context.m_stack.pop();
		return 0;
	}
	public static int g_Transform(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		g_context.m_matrix.concatenate(new AffineTransform(t_ix,t_iy,t_jx,t_jy,t_tx,t_ty));
		return 0;
	}
	public static int g_Translate(float t_x,float t_y){
		return g_Transform(1.0f,0.0f,0.0f,1.0f,t_x,t_y);
	}
	// Degrees; positive turns counter-clockwise on screen, as in Monkey.
	public static int g_Rotate(float t_angle){
		float t_c=(float)Math.cos(Math.toRadians(t_angle)),t_s=(float)Math.sin(Math.toRadians(t_angle));
		return g_Transform(t_c,-t_s,t_s,t_c,0.0f,0.0f);
	}
	public static int g_SetColor(float t_r,float t_g,float t_b){
		g_context.m_r=t_r;
		g_context.m_g=t_g;
		g_context.m_b=t_b;
		return 0;
	}
	public static int g_SetAlpha(float t_alpha){
		g_context.m_alpha=t_alpha;
		return 0;
	}
	public static float g_GetAlpha(){
		return g_context.m_alpha;
	}
	// Device pixels, not moved by the matrix.
	public static int g_SetScissor(float t_x,float t_y,float t_width,float t_height){
		g_context.m_scissor=new float[]{t_x,t_y,t_width,t_height};
		return 0;
	}
	public static int g_Cls(float t_r,float t_g,float t_b){
		Graphics2D t_g2=g_Prepare();
		if(t_g2!=null){
			t_g2.setTransform(new AffineTransform());
			t_g2.setComposite(AlphaComposite.Src);
			t_g2.setColor(new Color((int)t_r,(int)t_g,(int)t_b));
			t_g2.fillRect(0,0,BBGame.WIDTH,BBGame.HEIGHT);
		}
		return 0;
	}
	public static int g_DrawImage2(c_Image t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		Graphics2D t_g=g_Prepare();
		if(t_g!=null){
			g_PushMatrix();
			g_Translate(t_x,t_y);
			g_Rotate(t_rotation);
			g_Transform(t_scaleX,0.0f,0.0f,t_scaleY,-t_image.m_tx*t_scaleX,-t_image.m_ty*t_scaleY);
			t_g.drawImage(t_image.p_Frame(t_frame,g_ColorByte(g_context.m_r),g_ColorByte(g_context.m_g),g_ColorByte(g_context.m_b)),g_context.m_matrix,null);
			g_PopMatrix();
		}
		return 0;
	}
	static int g_ColorByte(float t_v){
		return Math.max(0,Math.min(255,(int)t_v));
	}
	// The render device set up with the scissor, alpha and colour, its transform the identity (null outside a render).
	static Graphics2D g_Prepare(){
		// Outside a render this is null and drawing does nothing, where mojo's debug build stops
		// with an error.
		Graphics2D t_g=g_renderDevice;
		if(t_g!=null){
			float[] t_s=g_context.m_scissor;
			t_g.setTransform(new AffineTransform());
			t_g.setClip(Math.round(t_s[0]),Math.round(t_s[1]),Math.round(t_s[2]),Math.round(t_s[3]));
			t_g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,Math.max(0.0f,Math.min(1.0f,g_context.m_alpha))));
			t_g.setColor(new Color(g_ColorByte(g_context.m_r),g_ColorByte(g_context.m_g),g_ColorByte(g_context.m_b)));
		}
		return t_g;
	}
}
