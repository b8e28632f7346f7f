/*
 * Time is normalised to t/d, then mapped through the curve chosen by m_type; any type other than
 * 14 or 22 takes the back ease-out branch.
 */
package com.valritor.crosswords2.premium;

// The eased curves: 14 sine ease-out, 22 back ease-in, 23 back ease-out (overshoot bb_tweening.g_Bounce).
class c_EaseTween implements c_Tweener{
	int m_type;
	public final c_EaseTween m_EaseTween_new(int t_type){
		m_type=t_type;
		return this;
	}
	public float p_Do(float t_t,float t_b,float t_c,float t_d){
		float t_s=bb_tweening.g_Bounce;
		t_t/=t_d;
		if(m_type==14){
			return t_c*(float)Math.sin(t_t*Math.PI/2.0)+t_b;
		}
		if(m_type==22){
			return t_c*t_t*t_t*((t_s+1.0f)*t_t-t_s)+t_b;
		}
		// Shifting to t-1 makes t=0 give exactly b and t=1 give exactly b+c.
		t_t-=1.0f;
		return t_c*(t_t*t_t*((t_s+1.0f)*t_t+t_s)+1.0f)+t_b;
	}
}
