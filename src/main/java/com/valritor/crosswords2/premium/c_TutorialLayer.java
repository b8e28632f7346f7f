/*
 * Full-size layer that drives a tutorial hand, which is created hidden at z order 1 and sized to
 * 8% of the device height. p_doTapAt records the tap position and double-tap flag, forwards them
 * to the hand and marks the layer active. p_hideHand stops the hand's actions, hides it and clears
 * the active flag. Input reaches only m_callout, and p_receiveInput returns false while it is
 * null.
 */
package com.valritor.crosswords2.premium;

class c_TutorialLayer extends c_Node2d implements c_IUserInputReceiver{
	c_ITutorialCallback m_callback = null;
	c_Hand m_hand = null;
	c_Point m_lastTapPos = null;
	boolean m_lastTapRepeatedly = false;
	boolean m__isActive = false;
	c_Callout m_callout = null;
	public c_TutorialLayer() {
	}
	public final c_TutorialLayer m_TutorialLayer_new(float t_width,float t_height,c_ITutorialCallback t_callback){
		super.m_Node2d_new();
		p_setSize(t_width, t_height, true, true);
		this.m_callback = t_callback;
		m_hand = new c_Hand().m_Hand_new(bb_app.g_DeviceHeight() * 0.08f, 15.0f, this);
		p_addChild2(m_hand,1);
		m_hand.p_visible2(false);
		return this;
	}
	/**
	 * This constructor creates no hand, so p_doTapAt and p_hideHand need the other constructor.
	 */
	public final c_TutorialLayer m_TutorialLayer_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_doTapAt(float t_x,float t_y,boolean t_doubleTap){
		m_lastTapPos=new c_Point().m_Point_new2(t_x,t_y);
		m_lastTapRepeatedly=t_doubleTap;
		m_hand.p_doTapAt(t_x,t_y,t_doubleTap);
		m__isActive=true;
	}
	public final boolean p_receiveInput(){
		if(m_callout!=null) {
			return m_callout.p_receiveInput();
		}
		return false;
	}
	public final void p_hideHand(){
		m_hand.p_removeAllActions();
		m_hand.p_visible2(false);
		m__isActive=false;
	}
}
