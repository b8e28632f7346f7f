/*
 * Moves a node from where it stands at activation to a fixed point over m__timeMs, each axis
 * following the bb_tweening curve m__tween. p_doStep places the node while time remains, and
 * p_isDone puts it exactly on the target, then completes.
 */
package com.valritor.crosswords2.premium;

/**
 * Moves a node to a position along a tween curve (bb_tweening types).
 */
class c_MoveToWithTweenAction extends c_Action{
	float m__toX=0.0f;
	float m__toY=0.0f;
	int m__timeMs=0;
	c_IActionCallback m__callback=null;
	int m__tween=0;
	float m__startX=0.0f;
	float m__startY=0.0f;
	int m__elapsed=0;
	public final c_MoveToWithTweenAction m_MoveToWithTweenAction_new(float t_x,float t_y,int t_timeMs,c_IActionCallback t_callback,int t_tween){
		super.m_Action_new();
		m__toX=t_x;
		m__toY=t_y;
		m__timeMs=t_timeMs;
		m__callback=t_callback;
		m__tween=t_tween;
		return this;
	}
	public final void p_onActivated(c_Node2d t_receiver){
		m__startX=t_receiver.p_x();
		m__startY=t_receiver.p_y();
		m__elapsed=0;
	}
	public final void p_doStep(c_Node2d t_receiver,int t_elapsedTimeMS){
		m__elapsed+=t_elapsedTimeMS;
		if(m__elapsed<m__timeMs){
			t_receiver.p_setPosition(bb_tweening.g_Tweening(m__tween,m__elapsed,m__startX,m__toX-m__startX,m__timeMs),bb_tweening.g_Tweening(m__tween,m__elapsed,m__startY,m__toY-m__startY,m__timeMs));
		}
	}
	public final boolean p_isDone(c_Node2d t_owner,int t_elapsedTimeMS){
		if(m__elapsed<m__timeMs){
			return false;
		}
		// The step that passes the duration places nothing, so the target is set here: with 500 ms
		// and 33 ms frames, the step reaching 528 ms lands on it exactly.
		t_owner.p_setPosition(m__toX,m__toY);
		return p_complete(t_owner,m__callback);
	}
}
