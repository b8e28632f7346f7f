package com.valritor.crosswords2.premium;

/**
 * Lays out a play/pause button on the left and a progress bar on the right, and turns touches on
 * them into calls on the owning slideshow. A tap on the button toggles play and pause. Touching
 * the bar pauses the show, remembers whether it was playing, and seeks while the touch is held.
 * The show resumes when the touch ends or leaves the bar horizontally.
 */
class c_SlideshowControlPanel extends c_Node2d implements c_IUserInputReceiver{
	c_Slideshow m_slideshow=null;
	c_SlideshowProgressBar m_progressBar=null;
	c_SlideshowStateButton m_stateButton=null;
	public final void p_setSize(float t_width,float t_height,boolean t_scaleChildren,boolean t_repositionChildren){
		// Children are laid out here by hand, so the base call is asked not to scale or move them.
		super.p_setSize(t_width,t_height,false,false);
		m_stateButton.p_setSize(t_height*0.8f,t_height*0.8f,true,true);
		m_stateButton.p_setPosition(0.0f,t_height*0.5f);
		// The bar fills what the button leaves, minus a gap of a quarter of the height: width 150
		// and height 20 give a 16-wide button and a bar 129 wide and 5 high.
		m_progressBar.p_setSize(t_width-m_stateButton.p_width()-t_height*0.25f,t_height*0.25f,true,true);
		m_progressBar.p_setPosition(t_width,t_height*0.5f);
	}
	public final c_SlideshowControlPanel m_SlideshowControlPanel_new(c_Slideshow t_slideshow){
		super.m_Node2d_new();
		this.m_slideshow=t_slideshow;
		// The bar and the button must exist before p_setSize below, because the override sizes
		// both.
		this.m_progressBar=new c_SlideshowProgressBar().m_SlideshowProgressBar_new();
		m_progressBar.p_setAnchorPoint(1.0f,0.5f);
		p_addChild(m_progressBar);
		this.m_stateButton=new c_SlideshowStateButton().m_SlideshowStateButton_new(t_slideshow);
		m_stateButton.p_setAnchorPoint(0.0f,0.5f);
		p_addChild(m_stateButton);
		p_setSize(150.0f,20.0f,true,true);
		return this;
	}
	public final c_SlideshowControlPanel m_SlideshowControlPanel_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_setControlsColor(int[] t_c,int[] t_progressColor,float t_a){
		m_progressBar.p_setColor2(t_progressColor);
		m_stateButton.p_setColor2(t_c);
		m_progressBar.p_setAlpha(t_a,true);
		m_stateButton.p_setAlpha(t_a,true);
	}
	public final void p_setState(int t_state){
		m_stateButton.p_setState(t_state);
	}
	public final void p_setFrameIndex2(int t_index,int t_total){
		m_progressBar.p_setFrameIndex2(t_index,t_total);
	}
	boolean m_isSliding=false;
	boolean m_wasPlaying=false;
	public final boolean p_receiveInput(){
		if(bb_input.g_TouchHit(0)!=0){
			// The button's hit area is padded by a quarter of its size on each axis.
			if(m_stateButton.p_containsPoint2(bb_input.g_TouchX(0),bb_input.g_TouchY(0),m_stateButton.p_width()*0.25f,m_stateButton.p_height()*0.25f)){
				m_slideshow.p_toggleState();
				return true;
			}
			c_Point t_local=p_toLocal(bb_input.g_TouchX(0),bb_input.g_TouchY(0));
			if(t_local.m_x>=m_progressBar.p_left() && t_local.m_x<=m_progressBar.p_right() && t_local.m_y>=0.0f && t_local.m_y<=p_height()){
				this.m_isSliding=true;
				// The playing state is captured before the pause, so the show is resumed only if
				// it was playing before.
				this.m_wasPlaying=this.m_slideshow.m_state==1;
				this.m_slideshow.p_pause2();
				// The touch's offset along the bar becomes a 0..1 fraction for p_setProgress.
				this.m_slideshow.p_setProgress((t_local.m_x-m_progressBar.p_left())/m_progressBar.p_width());
				return true;
			}
		}else{
			if(bb_input.g_TouchDown(0)!=0 && this.m_isSliding){
				c_Point t_local2=p_toLocal(bb_input.g_TouchX(0),bb_input.g_TouchY(0));
				// The right edge is excluded here, so progress stays below 1.0 while dragging.
				if(t_local2.m_x>=m_progressBar.p_left() && t_local2.m_x<m_progressBar.p_right()){
					this.m_slideshow.p_setProgress((t_local2.m_x-m_progressBar.p_left())/m_progressBar.p_width());
				}else{
					this.m_isSliding=false;
					if(this.m_wasPlaying){
						this.m_slideshow.p_resume2();
					}
				}
				return true;
			}
			if(this.m_isSliding){
				this.m_isSliding=false;
				if(this.m_wasPlaying){
					this.m_slideshow.p_resume2();
				}
			}
		}
		return false;
	}
}
