/*
 * Shows and hides a popup with a 250 ms scale animation, and closes it on Escape, joystick button
 * 6, the back button or a touch inside it. p_show starts the animation and sets m_isAnimating.
 * p_onActionComplete clears that flag, applies the final visibility and, after a hide, notifies
 * m_callback, so p_show calls made during an animation are ignored.
 */
package com.valritor.crosswords2.premium;

class c_Callout extends c_Node2d implements c_IActionCallback, c_IUserInputReceiver{
	boolean m_closable = true;
	boolean m_isAnimating = false;
	boolean m_isOut = false;
	float m_originalHeight = 0;
	c_ITutorialCallback m_callback=null;
	
	//show or hide the whole callout with a scale animation
	public final void p_show(boolean visible) {
		if (m_isAnimating) return;
		p_removeAllActions();
		m_isAnimating = true;
		m_isOut = !visible;
		if (visible){
			p_visible2(true);
			// The node first shrinks to a tenth of m_originalHeight so the scale action grows it
			// from there; for example, original 200 and current 200 give a factor of 0.1, and an
			// m_originalHeight of 0 gives a factor of 0.
			p_resizeBy2(m_originalHeight * .10f / p_height(), true, true);
			p_addAction( new c_ScaleAction().m_ScaleAction_new(10,250,this,23));
		}else{
			p_addAction(new c_ScaleAction().m_ScaleAction_new(0.1f, 250, this, 22));
		}
	}

	@Override
	public final boolean p_receiveInput(){
		if (p_visible()) {
			if (m_closable && ( 
				bb_input.g_KeyHit(27) != 0 ||
				bb_input.g_JoyHit(6, 0) != 0 ||
				bb_director.g_activity.p_isBackPressed(false) ||
				(bb_input.g_TouchHit(0) != 0 && p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0)))
				)) {
				p_show(false);
				return true;
			}
		}
		return false;
	}

	
	@Override
	public final void p_onActionComplete(c_Action action, c_Node2d node) {
		m_isAnimating = false;
		p_visible2(!m_isOut);
		if (m_isOut && m_callback != null) m_callback.p_onCalloutClosed();
	}
}
