/*
 * p_onActivated records the node's alpha when the action starts, so the fade begins from whatever
 * is shown then. p_doStep sets values in between, and p_isDone sets the final one.
 */
package com.valritor.crosswords2.premium;

/**
 * Fades a node and its children linearly from their alpha to t_alpha.
 */
class c_FadeAction extends c_Action{
	float m__toAlpha=0.0f;
	float m__timeMs=0.0f;
	c_IActionCallback m__callback=null;
	float m__startAlpha=0.0f;
	int m__elapsed=0;
	public final c_FadeAction m_FadeAction_new(float t_alpha,float t_seconds,c_IActionCallback t_callback){
		super.m_Action_new();
		m__toAlpha=t_alpha;
		m__timeMs=t_seconds*1000.0f;
		m__callback=t_callback;
		return this;
	}
	public final void p_onActivated(c_Node2d t_receiver){
		m__startAlpha=t_receiver.p_alpha();
		m__elapsed=0;
	}
	public final void p_doStep(c_Node2d t_receiver,int t_elapsedTimeMS){
		m__elapsed+=t_elapsedTimeMS;
		// From 1 to 0 over 500 ms, at 200 ms the alpha is 1 + (0-1)×200/500 = 0.6.
		if((float)m__elapsed<m__timeMs){
			t_receiver.p_setAlpha(m__startAlpha+(m__toAlpha-m__startAlpha)*(float)m__elapsed/m__timeMs,true);
		}
	}
	public final boolean p_isDone(c_Node2d t_owner,int t_elapsedTimeMS){
		if((float)m__elapsed<m__timeMs){
			return false;
		}
		// Setting the target here makes a fade that overshoots its time end exactly on t_alpha; a
		// time of 0 skips every step and lands here at once.
		t_owner.p_setAlpha(m__toAlpha,true);
		return p_complete(t_owner,m__callback);
	}
}
