/*
 * Adds up elapsed milliseconds in p_doStep and checks them against the delay in p_isDone, where
 * the callback fires. A repeating timer resets the count and calls back itself, returning false so
 * c_Node2d keeps it. A one-shot timer goes through p_complete.
 */
package com.valritor.crosswords2.premium;

/**
 * Calls back after a delay. A repeating timer calls back every delay and never finishes.
 */
class c_TimerAction extends c_Action{
	int m__delay=0;
	int m__id=0;
	c_IActionCallback m__callback=null;
	boolean m__repeat=false;
	int m__elapsed=0;
	public final c_TimerAction m_TimerAction_new(int t_delayMs,int t_id,c_IActionCallback t_callback,boolean t_repeat){
		super.m_Action_new();
		p_init2(t_delayMs,t_id,t_callback,t_repeat);
		return this;
	}
	public final void p_init2(int t_delayMs,int t_id,c_IActionCallback t_callback,boolean t_repeat){
		m__delay=t_delayMs;
		m__id=t_id;
		m__callback=t_callback;
		m__repeat=t_repeat;
		m__elapsed=0;
	}
	public final void p_reset(){
		m__elapsed=0;
	}
	public final void p_delay(int t_delayMs){
		m__delay=t_delayMs;
	}
	public final int p_getId(){
		return m__id;
	}
	public final void p_onActivated(c_Node2d t_receiver){
		m__elapsed=0;
	}
	public final void p_doStep(c_Node2d t_receiver,int t_elapsedTimeMS){
		m__elapsed+=t_elapsedTimeMS;
	}
	public final boolean p_isDone(c_Node2d t_owner,int t_elapsedTimeMS){
		if(m__elapsed<m__delay){
			return false;
		}
		// Overshoot is dropped: with a 1000 ms delay and 33 ms frames, the count reaches 1023,
		// then restarts at 0, so each call comes about 1023 ms after the last.
		if(m__repeat){
			m__elapsed=0;
			if(m__callback!=null){
				m__callback.p_onActionComplete(this,t_owner);
			}
			return false;
		}
		return p_complete(t_owner,m__callback);
	}
}
