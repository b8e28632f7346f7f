/*
 * Draws one image frame scaled to the node's size, with optional tint, mirroring and this node's
 * alpha, then draws its children on top. Size changes recompute the image scale factors that
 * p_draw uses. Color changes set the director's invalidated flag while the sprite is visible.
 * Frame delay, first frame and loop flags are stored here, and p_draw shows frame m__frameIndex.
 */
package com.valritor.crosswords2.premium;

class c_Sprite extends c_Node2d{
	c_Image m__image;
	float m__imgScaleX;
	float m__imgScaleY;
	int m__firstFrame;
	public final void p_setSize(float t_width,float t_height,boolean t_scaleChildren,boolean t_repositionChildren){
		super.p_setSize(t_width,t_height,t_scaleChildren,t_repositionChildren);
		c_Image t_img=m__image;
		if(t_img!=null){
			// Scale maps the image's pixel size to the node size; a 64-pixel image set to 128 wide
			// gives 2.0. Before any image is set, the scale is left as it was.
			m__imgScaleX=t_width/t_img.p_Width();
			m__imgScaleY=t_height/m__image.p_Height();
		}
	}
	public final void p_setImage(c_Image t_img,boolean t_scaleChildren,boolean t_repositionChildren){
		m__image=t_img;
		// Resets the node to the image's own size, so the scale returns to 1.0 until p_setSize is
		// called again.
		this.p_setSize(t_img.p_Width(),t_img.p_Height(),t_scaleChildren,t_repositionChildren);
	}
	public final c_Sprite m_Sprite_new(c_Image t_img){
		super.m_Node2d_new();
		this.p_setImage(t_img,true,true);
		return this;
	}
	public final c_Sprite m_Sprite_new2(c_Image t_img,float t_fps,int t_startIdx,boolean t_loop,boolean t_keepFirstFrame){
		super.m_Node2d_new();
		this.p_setImage(t_img,true,true);
		m__firstFrame=t_startIdx;
		this.p_setFPS(t_fps);
		m__isLooping=t_loop;
		m__mustRestoreOriginal=t_keepFirstFrame;
		return this;
	}
	float m__frameDelay;
	public final void p_setFPS(float t_fps){
		// Milliseconds between frames: 20 fps gives 50.
		m__frameDelay=1000.0f/t_fps;
	}
	boolean m__isLooping;
	boolean m__mustRestoreOriginal;
	boolean m__hasCustomColor;
	int[] m__color;
	boolean m_mirrorX;
	boolean m_mirrorY;
	int m__frameIndex;
	public final void p_setColor(int t_r,int t_g,int t_b){
		m__hasCustomColor=true;
		m__color[0]=t_r;
		m__color[1]=t_g;
		m__color[2]=t_b;
		if(this.p_visible()){
			bb_director.g_invalidated=true;
		}
	}
	public final c_Sprite m_Sprite_new3(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_clearColor(){
		// The tint is first reset to white, then the flag is cleared so p_draw skips SetColor.
		this.p_setColor(255,255,255);
		m__hasCustomColor=false;
		if(this.p_visible()){
			bb_director.g_invalidated=true;
		}
	}
	public final void p_setColor2(int[] t_color){
		// Any array whose length is not exactly three clears the tint instead.
		if(bb_std_lang.length(t_color)==3){
			this.p_setColor(t_color[0],t_color[1],t_color[2]);
		}else{
			this.p_clearColor();
		}
	}
	public final void p_draw(){
		if(this.p_visible()){
			bb_graphics.g_PushMatrix();
			// The caller's alpha is saved here and restored at the end, so later siblings are not
			// affected by this node's alpha.
			float t_globalAlpha=bb_graphics.g_GetAlpha();
			bb_graphics.g_SetAlpha(this.p_alpha());
			bb_graphics.g_Translate(this.p_x(),this.p_y());
			bb_graphics.g_Rotate(this.p_angle());
			if(m_mirrorX || m_mirrorY){
				// mirror around the sprite centre
				bb_graphics.g_PushMatrix();
				// This is the offset from the anchor to the centre; with anchor 0 and width 100 it
				// is 50, so the flip happens about the middle rather than the anchor.
				float t_tx=(0.5f-this.p_anchorX())*this.p_width();
				float t_ty=(0.5f-this.p_anchorY())*this.p_height();
				bb_graphics.g_Translate(t_tx,t_ty);
				if(m_mirrorX){
					// m_mirrorX negates the y axis and m_mirrorY the x axis, between the translate
					// to the centre and the translate back.
					bb_graphics.g_Transform(1.0f,0.0f,0.0f,-1.0f,0.0f,0.0f);
				}
				if(m_mirrorY){
					bb_graphics.g_Transform(-1.0f,0.0f,0.0f,1.0f,0.0f,0.0f);
				}
				bb_graphics.g_Translate(-t_tx,-t_ty);
			}
			// The handle is set at the anchor point, so the image is drawn around the node's
			// position.
			m__image.p_SetHandle(m__image.p_Width()*this.p_anchorX(),m__image.p_Height()*this.p_anchorY());
			if(m__hasCustomColor){
				bb_graphics.g_SetColor(m__color[0],m__color[1],m__color[2]);
			}
			bb_graphics.g_DrawImage2(m__image,0.0f,0.0f,0.0f,m__imgScaleX,m__imgScaleY,m__frameIndex);
			if(m__hasCustomColor){
				bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
			}
			if(m_mirrorX || m_mirrorY){
				bb_graphics.g_PopMatrix();
			}
			// Children are placed from the node's top-left, so the anchor offset is undone before
			// drawing them. They inherit the rotation but not the mirroring, whose matrix was
			// already popped.
			bb_graphics.g_Translate(-this.p_width()*this.p_anchorX(),-this.p_height()*this.p_anchorY());
			for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
				m_children.p_Get2(t_i).p_draw();
			}
			bb_graphics.g_SetAlpha(t_globalAlpha);
			bb_graphics.g_PopMatrix();
		}
	}
	public c_Sprite(){
		m__image=null;
		m__imgScaleX=1.0f;
		m__imgScaleY=1.0f;
		m__firstFrame=0;
		m__frameDelay=0.0f;
		m__isLooping=true;
		m__mustRestoreOriginal=false;
		m__hasCustomColor=false;
		m__color=new int[3];
		m_mirrorX=false;
		m_mirrorY=false;
		m__frameIndex=0;
	}
}
