/*
 * Runs for t_seconds times 1000 ms, blending each of three channels from m__from to m__to by the
 * elapsed share and passing the result to the node's p_setColor2. p_isDone applies the end colour
 * exactly and completes. Plain c_Node2d ignores colours.
 */
package com.valritor.crosswords2.premium;

/**
 * Shifts a node's colour linearly from one RGB to another through p_setColor2.
 */
class c_TintAction extends c_Action{
	int[] m__from=bb_std_lang.emptyIntArray;
	int[] m__to=bb_std_lang.emptyIntArray;
	float m__timeMs=0.0f;
	c_IActionCallback m__callback=null;
	int m__elapsed=0;
	public final c_TintAction m_TintAction_new(int[] t_from,int[] t_to,float t_seconds,c_IActionCallback t_callback){
		super.m_Action_new();
		p_init9(t_from,t_to,t_seconds,t_callback);
		return this;
	}
	public final void p_init9(int[] t_from,int[] t_to,float t_seconds,c_IActionCallback t_callback){
		m__from=t_from;
		m__to=t_to;
		m__timeMs=t_seconds*1000.0f;
		m__callback=t_callback;
		m__elapsed=0;
	}
	public final void p_onActivated(c_Node2d t_receiver){
		m__elapsed=0;
	}
	public final void p_setTint(c_Node2d t_receiver,float t_f){
		int[] t_c=new int[3];
		for(int t_i=0;t_i<3;t_i=t_i+1){
			// Channels are truncated, not rounded: going from 0 to 255 at a share of 0.5 gives
			// 127.
			t_c[t_i]=(int)((float)m__from[t_i]+(float)(m__to[t_i]-m__from[t_i])*t_f);
		}
		// A new array is made on each call, so a node that stores the array it is given keeps its
		// own copy of each step.
		t_receiver.p_setColor2(t_c);
	}
	public final void p_doStep(c_Node2d t_receiver,int t_elapsedTimeMS){
		m__elapsed+=t_elapsedTimeMS;
		if((float)m__elapsed<m__timeMs){
			p_setTint(t_receiver,(float)m__elapsed/m__timeMs);
		}
	}
	public final boolean p_isDone(c_Node2d t_owner,int t_elapsedTimeMS){
		if((float)m__elapsed<m__timeMs){
			return false;
		}
		p_setTint(t_owner,1.0f);
		return p_complete(t_owner,m__callback);
	}
}
