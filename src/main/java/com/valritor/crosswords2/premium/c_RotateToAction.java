package com.valritor.crosswords2.premium;

/**
 * Turns a node to an angle at a given rate, along a tween curve.
 */
class c_RotateToAction extends c_Action{
	float m__toAngle=0.0f;
	float m__degreesPerSecond=0.0f;
	c_IActionCallback m__callback=null;
	int m__tween=0;
	float m__startAngle=0.0f;
	float m__timeMs=0.0f;
	int m__elapsed=0;
	public final c_RotateToAction m_RotateToAction_new(float t_angle,float t_degreesPerSecond,c_IActionCallback t_callback,int t_tween){
		super.m_Action_new();
		m__toAngle=t_angle;
		m__degreesPerSecond=t_degreesPerSecond;
		m__callback=t_callback;
		m__tween=t_tween;
		return this;
	}
	/**
	 * The duration is the turn divided by the rate: 90 degrees at 180 per second take 500 ms.
	 */
	public final void p_onActivated(c_Node2d t_receiver){
		m__startAngle=t_receiver.p_angle();
		m__timeMs=Math.abs(m__toAngle-m__startAngle)/m__degreesPerSecond*1000.0f;
		m__elapsed=0;
	}
	public final void p_doStep(c_Node2d t_receiver,int t_elapsedTimeMS){
		m__elapsed+=t_elapsedTimeMS;
		if(m__elapsed<m__timeMs){
			t_receiver.p_setAngle(bb_tweening.g_Tweening(m__tween,m__elapsed,m__startAngle,m__toAngle-m__startAngle,m__timeMs));
		}
	}
	public final boolean p_isDone(c_Node2d t_owner,int t_elapsedTimeMS){
		if(m__elapsed<m__timeMs){
			return false;
		}
		t_owner.p_setAngle(m__toAngle);
		return p_complete(t_owner,m__callback);
	}
}
