package com.valritor.crosswords2.premium;

/**
 * One particle of a c_Emitter, in the emitter's parent coordinates. Speeds and rates are per
 * second; m_life is the seconds left.
 */
class c_Particle{
	float m_x=0.0f;
	float m_y=0.0f;
	float m_vx=0.0f;
	float m_vy=0.0f;
	float m_size=0.0f;
	float m_growth=0.0f;
	float m_angle=0.0f;
	float m_spin=0.0f;
	float m_alpha=1.0f;
	float m_fade=0.0f;
	float m_life=0.0f;
	public final c_Particle m_Particle_new(){
		return this;
	}
}
