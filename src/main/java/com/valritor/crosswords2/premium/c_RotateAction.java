package com.valritor.crosswords2.premium;

/**
 * Turns a node at a constant rate for as long as it runs; it never finishes.
 */
class c_RotateAction extends c_Action{
	float m__degreesPerSecond=0.0f;
	public final c_RotateAction m_RotateAction_new(float t_degreesPerSecond){
		super.m_Action_new();
		m__degreesPerSecond=t_degreesPerSecond;
		return this;
	}
	public final void p_doStep(c_Node2d t_receiver,int t_elapsedTimeMS){
		t_receiver.p_setAngle((t_receiver.p_angle()+m__degreesPerSecond*t_elapsedTimeMS/1000.0f)%360.0f);
	}
}
