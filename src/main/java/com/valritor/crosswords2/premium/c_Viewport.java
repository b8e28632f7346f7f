/*
 * Scene-sized node anchored at its top-left, whose position is clamped to the scene's viewport
 * limits.
 */
package com.valritor.crosswords2.premium;

class c_Viewport extends c_Node2d{
	public c_Viewport() {
	}
	public final c_Viewport m_Viewport_new(){
		super.m_Node2d_new();
		p_setAnchorPoint(0.0f, 0.0f);
		return this;
	}
	public final void p_setPosition(float t_newX,float t_newY){
		// Each axis is clamped separately to the scene's min and max values, so positions set
		// outside those bounds are pulled back in. This requires the scene to be set.
		super.p_setPosition(bb_math.g_Clamp2(t_newX,p_scene().m_minViewportX,p_scene().m_maxViewportX),bb_math.g_Clamp2(t_newY,p_scene().m_minViewportY,p_scene().m_maxViewportY));
	}
	public final void p_setScene(c_Scene t_scene){
		super.p_setScene(t_scene);
		p_setSize(t_scene.p_width(),t_scene.p_height(),true,true);
	}
}
