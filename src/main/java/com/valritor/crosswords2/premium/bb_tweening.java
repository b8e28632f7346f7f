package com.valritor.crosswords2.premium;

class bb_tweening{
	static boolean g_initialized;
	static c_Tweener[] g_TweenFunc;
	static float g_Bounce;
	static float g_Power;
	static float g_Amplitude;
	// The value of curve t_type at time t_t of t_d, going from t_b by t_c.
	public static float g_Tweening(int t_type,float t_t,float t_b,float t_c,float t_d){
		if(!g_initialized){
			g_TweenFunc[0]=new c_LinearTween().m_LinearTween_new();
			g_TweenFunc[14]=new c_EaseTween().m_EaseTween_new(14);
			g_TweenFunc[22]=new c_EaseTween().m_EaseTween_new(22);
			g_TweenFunc[23]=new c_EaseTween().m_EaseTween_new(23);
			g_initialized=true;
		}
		return g_TweenFunc[t_type].p_Do(t_t,t_b,t_c,t_d);
	}
}
