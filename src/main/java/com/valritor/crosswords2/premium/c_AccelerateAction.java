/*
 * Each step adds acceleration × elapsed seconds to the node's own m_speed point, clamps it, then
 * moves the node by the new speed and clamps the position. The speed is changed in place on the
 * node, so it carries over after this action finishes.
 */
package com.valritor.crosswords2.premium;

/**
 * Moves a node by its m_speed (pixels per second), changing the speed by an acceleration.
 * Speed and position are kept within bounds; the action finishes when the speed is 0.
 */
class c_AccelerateAction extends c_Action{
	float m__accelX=0.0f;
	float m__accelY=0.0f;
	c_IActionCallback m__callback=null;
	/**
	 * Bounds are ordered minX, minY, maxX, maxY; ±3.4e38 is near the float limit, so by default
	 * nothing is clamped.
	 */
	float[] m__speedBounds=new float[]{-3.4e38f,-3.4e38f,3.4e38f,3.4e38f};
	float[] m__positionBounds=new float[]{-3.4e38f,-3.4e38f,3.4e38f,3.4e38f};
	public final c_AccelerateAction m_AccelerateAction_new(float t_accelX,float t_accelY,c_IActionCallback t_callback){
		super.m_Action_new();
		p_init8(t_accelX,t_accelY);
		m__callback=t_callback;
		return this;
	}
	public final void p_init8(float t_accelX,float t_accelY){
		m__accelX=t_accelX;
		m__accelY=t_accelY;
	}
	public final void p_setSpeedBounds(float t_minX,float t_minY,float t_maxX,float t_maxY){
		m__speedBounds=new float[]{t_minX,t_minY,t_maxX,t_maxY};
	}
	public final void p_setPositionBounds(float t_minX,float t_minY,float t_maxX,float t_maxY){
		m__positionBounds=new float[]{t_minX,t_minY,t_maxX,t_maxY};
	}
	public final void p_doStep(c_Node2d t_receiver,int t_elapsedTimeMS){
		// At 16 ms, dt is 0.016: with accelX -500, a speed of 100 becomes 92.
		float t_dt=(float)t_elapsedTimeMS/1000.0f;
		c_Point t_speed=t_receiver.m_speed;
		t_speed.m_x=bb_math.g_Clamp2(t_speed.m_x+m__accelX*t_dt,m__speedBounds[0],m__speedBounds[2]);
		t_speed.m_y=bb_math.g_Clamp2(t_speed.m_y+m__accelY*t_dt,m__speedBounds[1],m__speedBounds[3]);
		t_receiver.p_setPosition(bb_math.g_Clamp2(t_receiver.p_x()+t_speed.m_x*t_dt,m__positionBounds[0],m__positionBounds[2]),bb_math.g_Clamp2(t_receiver.p_y()+t_speed.m_y*t_dt,m__positionBounds[1],m__positionBounds[3]));
	}
	public final boolean p_isDone(c_Node2d t_owner,int t_elapsedTimeMS){
		// Both components must be exactly 0, which comes from a speed bound of 0: speed 10, accel
		// -500, min 0 gives 2 and then 0 at 16 ms steps.
		if(t_owner.m_speed.m_x!=0.0f || t_owner.m_speed.m_y!=0.0f){
			return false;
		}
		return p_complete(t_owner,m__callback);
	}
}
