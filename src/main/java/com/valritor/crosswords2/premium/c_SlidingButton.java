package com.valritor.crosswords2.premium;

/**
 * Creates a rounded bar with a label of the given height that slides left once, after an optional
 * delay, far enough to reveal the label.
 */
class c_SlidingButton extends c_Node2d implements c_IActionCallback{
	c_Label m_lbl=null;
	public final c_SlidingButton m_SlidingButton_new(String t_str,float t_h){
		super.m_Node2d_new();
		c_Sprite t_bar=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/rounded_bar.png","",1,c_Image.m_DefaultFlags));
		// The bar image is scaled uniformly to the requested height, and the node takes the bar's
		// resulting size.
		t_bar.p_resizeBy2(t_h/t_bar.p_height(),true,true);
		p_setSize(t_bar.p_width(),t_bar.p_height(),true,true);
		t_bar.p_setPosition(p_width()*0.5f,t_h*0.5f);
		p_addChild(t_bar);
		t_bar.p_setAlpha(0.8f,true);
		c_BitmapFont t_cached=bb_director.g_fontPool.p_getCached3("fonts/cuprum/cuprum_white_play_reset_78.txt","",null);
		this.m_lbl=new c_Label().m_Label_new(t_str,t_cached,1.0f,1,false,false,0.0f,0.0f,"");
		m_lbl.p_setAnchorPoint(0.0f,0.5f);
		// The label is scaled to 80% of the button height and starts at 0.6 times the height from
		// the left edge.
		m_lbl.p_resizeBy2(t_h*0.8f/m_lbl.p_height(),true,true);
		m_lbl.p_setColor2(c_ImageManager.m_COLOR_PLAY_BTN_TEXT);
		this.m_lbl.p_setPosition(0.6f*t_h,t_h*0.5f);
		p_addChild(this.m_lbl);
		return this;
	}
	public final c_SlidingButton m_SlidingButton_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_doShow(){
		// The node moves left by the label's right edge plus 0.4 times the height, over 1000 ms.
		p_addAction(new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(p_x()-m_lbl.p_right()-p_height()*0.4f,p_y(),1000,null,23));
	}
	boolean m_isShown=false;
	public final void p_show2(int t_delay){
		// The slide runs at most once, and only while the node is in a scene.
		if(!m_isShown && p_scene()!=null){
			this.m_isShown=true;
			if(t_delay<=0){
				p_doShow();
			}else{
				p_addAction(new c_TimerAction().m_TimerAction_new(t_delay,0,this,false));
			}
		}
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_sender){
		// The delay timer is the only action created with this node as its callback, so any
		// completion here means the delay has elapsed.
		p_doShow();
	}
}
