/*
 * Plays a sequence of numbered image frames as a slideshow, with an optional control panel docked
 * under the frames. p_init7 loads the frames and schedules a 100 ms timer with id 0 that makes
 * them ready. The repeating timer with id 1 steps one frame per tick while the show is playing and
 * ready. Play, pause and stop state is pushed to the control panel, which in turn calls back into
 * p_pause2, p_resume2, p_toggleState and p_setProgress.
 */
package com.valritor.crosswords2.premium;

class c_Slideshow extends c_Node2d implements c_IActionCallback,c_IUserInputReceiver{
	boolean m_tapToPause=false;
	c_ArrayList13 m_frames=null;
	c_TimerAction m_frameTimer=null;
	c_ImagePool m_imagePool=new c_ImagePool().m_ImagePool_new();
	c_SlideshowControlPanel m_controlPanel=null;
	float m_aspectRatio=.0f;
	// 0 = stopped, 1 = playing, 2 = paused
	int m_state=0;
	boolean m_isReady=false;
	public final void p_setSize(float t_width,float t_height,boolean t_scaleChildren,boolean t_repositionChildren){
		float t_cpHeight=0.0f;
		if(m_controlPanel!=null){
			// The panel takes the larger of 7.5% of this node's height and 3.5% of the device
			// height, so it stays usable on small nodes.
			t_cpHeight=bb_math.g_Max2(t_height*0.075f,bb_app.g_DeviceHeight()*0.035f);
		}
		// Once frames are loaded, the aspect ratio overrides the requested width: height 100, a
		// panel 10 high and ratio 1.5 give width 135. p_clear sets the ratio to -1, so the width
		// is then kept as passed.
		if(m_aspectRatio>0.0f){
			t_width=(t_height-t_cpHeight)*m_aspectRatio;
		}
		super.p_setSize(t_width,t_height,false,false);
		if(m_controlPanel!=null){
			m_controlPanel.p_setSize(t_width,t_cpHeight,true,true);
			m_controlPanel.p_setPosition(t_width*0.5f,t_height);
		}
		for(int t_i=0;t_i<m_frames.p_Size();t_i=t_i+1){
			c_Sprite t_frame=m_frames.p_Get2(t_i);
			t_frame.p_resizeBy2(t_width/t_frame.p_width(),true,true);
			t_frame.p_setPosition(t_width*0.5f,(t_height-t_cpHeight)*0.5f);
		}
	}
	public final void p_stop(){
		this.m_state=0;
		if(m_controlPanel!=null){
			m_controlPanel.p_setState(0);
		}
		p_removeAction(m_frameTimer);
	}
	public final c_Slideshow m_Slideshow_new(boolean t_withControls,boolean t_tapToPause,int[] t_controlColor,int[] t_progressColor,float t_a){
		super.m_Node2d_new();
		this.m_tapToPause=t_tapToPause;
		this.m_frames=new c_ArrayList13().m_ArrayList_new();
		// The frame timer has id 1, which p_onActionComplete uses to tell it from the load timer
		// with id 0.
		this.m_frameTimer=new c_TimerAction().m_TimerAction_new(1000,1,this,true);
		if(t_withControls){
			m_controlPanel=(new c_SlideshowControlPanel().m_SlideshowControlPanel_new(this));
			m_controlPanel.p_setAnchorPoint(0.5f,1.0f);
			m_controlPanel.p_setControlsColor(t_controlColor,t_progressColor,t_a);
			p_addChild(m_controlPanel);
		}
		// The frame list and the panel must exist before this call, because p_setSize iterates the
		// frames and reserves the panel's height.
		p_setSize(200.0f,100.0f,true,true);
		p_stop();
		return this;
	}
	public final c_Slideshow m_Slideshow_new2(){
		super.m_Node2d_new();
		return this;
	}
	int m_frameIndex=0;
	public final void p_setFrameIndex(int t_frameIndex){
		// wrapNumber keeps the index within 0..size-1, and exactly one frame is made visible.
		this.m_frameIndex=bb_utilities.g_wrapNumber(t_frameIndex,0,this.m_frames.p_Size()-1);
		for(int t_i=0;t_i<this.m_frames.p_Size();t_i=t_i+1){
			c_Sprite t_frame=this.m_frames.p_Get2(t_i);
			t_frame.p_visible2(t_i==this.m_frameIndex);
		}
		if(m_controlPanel!=null){
			m_controlPanel.p_setFrameIndex2(this.m_frameIndex,this.m_frames.p_Size());
		}
	}
	public final void p_clear(){
		p_stop();
		this.m_isReady=false;
		for(int t_i=0;t_i<this.m_frames.p_Size();t_i=t_i+1){
			p_removeChild(this.m_frames.p_Get2(t_i));
		}
		this.m_frames.p_Clear();
		this.m_aspectRatio=-1.0f;
		p_setFrameIndex(0);
	}
	public final void p_init7(String t_folder,String t_pattern,int t_maxFrames){
		p_clear();
		// The run of '#' sets the zero-padding width: for "img_###.png" the prefix is "img_", the
		// padding is 3, the suffix is ".png", and frame 1 loads "img_001.png".
		int t_padAt=t_pattern.indexOf("#",0);
		String t_prefix=bb_std_lang.slice(t_pattern,0,t_padAt);
		int t_padding=(t_pattern.lastIndexOf("#")-t_padAt)+1;
		String t_suffix=bb_std_lang.slice(t_pattern,t_pattern.lastIndexOf("."),t_pattern.length());
		if(!((t_folder.endsWith("/")) || (t_folder.endsWith("\\")))){
			t_folder=t_folder+"/";
		}
		int t_frameCount=0;
		c_Image t_bmp;
		do{
			t_frameCount+=1;
			String t_num=bb_utilities.g_padString(String.valueOf(t_frameCount),"0",t_padding,false);
			String t_imagePath=t_prefix+t_num+t_suffix;
			t_bmp=bb_graphics.g_LoadImage(t_folder+t_imagePath,1,c_Image.m_DefaultFlags);
			if(t_bmp!=null){
				c_Sprite t_sprite=new c_Sprite().m_Sprite_new(t_bmp);
				// Only the first frame that loads sets the aspect ratio, because p_clear left it
				// at -1.
				if(this.m_aspectRatio<0.0f){
					this.m_aspectRatio=t_sprite.p_width()/t_sprite.p_height();
				}
				// Frames are added fully transparent. The id 0 timer later restores their alpha
				// and hides all but the current frame.
				t_sprite.p_setAlpha(0.0f,true);
				p_addChild(t_sprite);
				this.m_frames.p_Add11(t_sprite);
			}
		}while(!(t_bmp==null || (t_maxFrames>0 && t_frameCount==t_maxFrames)));
		if(this.m_frames.p_Size()>0){
			// The id 0 timer is scheduled only when some frame loaded, so m_isReady stays false
			// for an empty show.
			p_addAction(new c_TimerAction().m_TimerAction_new(100,0,this,false));
		}
	}
	public final void p_start(float t_fps){
		this.m_state=1;
		if(m_controlPanel!=null){
			m_controlPanel.p_setState(1);
		}
		// The delay is in milliseconds: 4 fps gives 250.
		m_frameTimer.p_delay((int)(1000.0f/t_fps));
		m_frameTimer.p_reset();
		// Adding the timer only when it is absent avoids running it twice when start is called
		// while already playing.
		if(!p_hasAction(m_frameTimer)){
			p_addAction(m_frameTimer);
		}
	}
	/**
	 * Pausing leaves the timer running; ticks are skipped by the state check in
	 * p_onActionComplete. Only p_stop removes the timer.
	 */
	public final void p_pause2(){
		if(this.m_state==1){
			this.m_state=2;
			if(m_controlPanel!=null){
				m_controlPanel.p_setState(2);
			}
		}
	}
	public final void p_resume2(){
		if(this.m_state==2){
			this.m_state=1;
			if(m_controlPanel!=null){
				m_controlPanel.p_setState(1);
			}
		}
	}
	/**
	 * A stopped show is left unchanged, since only the playing and paused states swap.
	 */
	public final void p_toggleState(){
		if(this.m_state==1){
			p_pause2();
		}else{
			if(this.m_state==2){
				p_resume2();
			}
		}
	}
	public final void p_setProgress(float t_progress){
		// Progress is scaled by the frame count and truncated: 0.5 with 10 frames selects index 5.
		int t_index=(int)(t_progress*this.m_frames.p_Size());
		p_setFrameIndex(t_index);
	}
	public final boolean p_receiveInput(){
		if(m_controlPanel!=null){
			// The control panel gets the touch first, so taps on its controls do not also toggle
			// through tapToPause.
			if(m_controlPanel.p_receiveInput()){
				return true;
			}
		}
		if(bb_input.g_TouchHit(0)!=0){
			if(!p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				return false;
			}
			if(this.m_tapToPause){
				p_toggleState();
				return true;
			}
		}
		return false;
	}
	public final void p_advanceFrame(int t_delta){
		// The frame at the current index must exist, so this is reached only after frames have
		// loaded.
		this.m_frames.p_Get2(this.m_frameIndex).p_visible2(false);
		this.m_frameIndex=bb_utilities.g_wrapNumber(this.m_frameIndex+t_delta,0,this.m_frames.p_Size()-1);
		this.m_frames.p_Get2(this.m_frameIndex).p_visible2(true);
		if(m_controlPanel!=null){
			m_controlPanel.p_setFrameIndex2(this.m_frameIndex,this.m_frames.p_Size());
		}
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_target){
		c_TimerAction t_timer=bb_std_lang.as(c_TimerAction.class,t_action);
		if(t_timer!=null){
			int t_timerId=t_timer.p_getId();
			if(t_timerId==0){
				for(int t_i=0;t_i<this.m_frames.p_Size();t_i=t_i+1){
					c_Sprite t_frame=this.m_frames.p_Get2(t_i);
					t_frame.p_setAlpha(1.0f,true);
					t_frame.p_visible2(false);
				}
				// The width of 1 is a placeholder; p_setSize replaces it with the width from the
				// aspect ratio, sizing the frames to the current height.
				p_setSize(1.0f,p_height(),true,true);
				this.m_isReady=true;
			}else{
				if(t_timerId==1){
					if(this.m_state==1 && this.m_isReady){
						p_advanceFrame(1);
					}
				}
			}
		}
	}
}
