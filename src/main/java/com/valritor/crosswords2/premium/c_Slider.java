/*
 * Implements a horizontal slider node with a track and a knob as children, keeping a value in 0..1
 * that maps linearly onto the knob's x between m_knobMinPos and m_knobMaxPos. p_receiveInput polls
 * touch 0 on each call. A fresh hit on the knob starts a drag, and a hit elsewhere on the track
 * jumps the value there. A held touch moves the knob by the finger's offset from the drag start.
 * The first call without a hit or a held drag ends the drag and notifies the callback.
 */
package com.valritor.crosswords2.premium;

class c_Slider extends c_Node2d implements c_IUserInputReceiver{
	c_ISliderCallback m_callback=null;
	float m_touchPadding=.0f;
	c_Node2d m_knob=null;
	float m_knobMinPos=.0f;
	float m_knobMaxPos=.0f;
	float m__value=.0f;
	public final float p_value(){
		return m__value;
	}
	public final void p_value2(float t_v){
		// The value is clamped before the knob is placed, so the knob never leaves the min..max
		// span; for example, min 20, max 100 and value 0.5 put the knob at x 60.
		m__value=bb_math.g_Clamp2(t_v,0.0f,1.0f);
		m_knob.p_setPosition(m_knobMinPos+(m_knobMaxPos-m_knobMinPos)*m__value,p_height()*0.5f);
	}
	public final c_Slider m_Slider_new(float t_width,float t_height,c_Node2d t_track,c_Node2d t_knob,int t_knobAnchorX,c_ISliderCallback t_callback,float t_touchPadding){
		super.m_Node2d_new();
		this.m_callback=t_callback;
		this.m_touchPadding=t_touchPadding;
		p_setSize(t_width,t_height,true,true);
		this.m_knob=t_knob;
		t_track.p_setPosition(t_width*0.5f,t_height*0.5f);
		p_addChild(t_track);
		p_addChild(t_knob);
		float t_knobPadding=0.0f;
		// With anchor 0 the knob is inset by half its width, so it stays inside the track; a track
		// from 10 to 110 with a 20-wide knob gives min 20 and max 100.
		if(t_knobAnchorX==0){
			t_knobPadding=t_knob.p_width()*0.5f;
		}
		this.m_knobMinPos=t_track.p_left()+t_knobPadding;
		this.m_knobMaxPos=t_track.p_right()-t_knobPadding;
		p_value2(0.0f);
		return this;
	}
	public final c_Slider m_Slider_new2(){
		super.m_Node2d_new();
		return this;
	}
	boolean m_isDragging=false;
	float m_touchX=.0f;
	float m_touchY=.0f;
	float m_knobX=.0f;
	float m_knobY=.0f;
	public final boolean p_receiveInput(){
		if(bb_input.g_TouchHit(0)!=0){
			// The padding widens the knob's hit area on both axes, so a touch slightly off the
			// knob still grabs it.
			if(m_knob.p_containsPoint2(bb_input.g_TouchX(0),bb_input.g_TouchY(0),this.m_touchPadding,this.m_touchPadding)){
				this.m_isDragging=true;
				this.m_touchX=bb_input.g_TouchX(0);
				this.m_touchY=bb_input.g_TouchY(0);
				this.m_knobX=m_knob.p_x();
				this.m_knobY=m_knob.p_y();
				return true;
			}
			c_Point t_local=p_toLocal(bb_input.g_TouchX(0),bb_input.g_TouchY(0));
			if(t_local.m_x>=m_knobMinPos && t_local.m_x<=m_knobMaxPos && t_local.m_y>=0.0f && t_local.m_y<=p_height()){
				p_value2((t_local.m_x-m_knobMinPos)/(m_knobMaxPos-m_knobMinPos));
				return true;
			}
		}else{
			if(bb_input.g_TouchDown(0)!=0 && m_isDragging){
				// The position comes from the knob position and touch position recorded at drag
				// start, not the previous frame, so errors do not build up over many frames.
				float t_x=m_knobX+bb_input.g_TouchX(0)-m_touchX;
				t_x=bb_math.g_Clamp2(t_x,m_knobMinPos,m_knobMaxPos);
				p_value2((t_x-m_knobMinPos)/(m_knobMaxPos-m_knobMinPos));
				return true;
			}
		}
		if(m_isDragging){
			m_isDragging=false;
			// Only an ended drag reports a final value; a tap that jumps the knob along the track
			// does not call the callback.
			m_callback.p_onSliderValueFinalized(this);
		}
		return false;
	}
}
