package com.valritor.crosswords2.premium;

/**
 * A popup with a title and a message, closed by its cross or back. Subclasses may add a row of
 * buttons (p_addButtons), reported to the callback by their index.
 */
class c_TextPopup extends c_Popup{
	c_Label m_msgLabel=null;
	String m_msg="";
	// message height as a share of the safe screen height
	float m_relTextHeight=0.0f;
	c_RoundedButton[] m_buttons=new c_RoundedButton[0];
	public final c_TextPopup m_TextPopup_new(float t_w,float t_h,String t_title,String t_msg,c_IDialogCallback t_callback,float t_relTextHeight){
		super.m_Popup_new(t_w,t_h,t_title,t_callback);
		m_relTextHeight=t_relTextHeight;
		m_msgLabel=new c_Label().m_Label_new(t_msg,bb_uigraphics.g_smallFont,1.0f,2,false,false,t_w*0.9f,0.0f,"");
		m_msgLabel.p_setColor2(c_ImageManager.m_COLOR_DLG_CONTENT_TEXT);
		p_addChild(m_msgLabel);
		m_msg=t_msg;
		p_fitMsg();
		return this;
	}
	/**
	 * Sets the message at its standard height, shrinks it until it fits between the header and the
	 * buttons, and centres it there.
	 */
	public final void p_fitMsg(){
		float t_top=m_headerBg.p_bottom();
		float t_bottom=p_height();
		if(bb_std_lang.length(m_buttons)>0){
			t_bottom=m_buttons[0].p_top();
		}
		m_msgLabel.p_setFontScale2(c_UIGraphics.m_SAFE_HEIGHT()*m_relTextHeight/bb_uigraphics.g_smallFont.p_GetFontHeight());
		m_msgLabel.p_setText2(m_msg,"");
		while(m_msgLabel.p_height()>(t_bottom-t_top)*0.9f){
			m_msgLabel.p_setFontScale2(m_msgLabel.p_getFontScaleY()*0.95f);
			m_msgLabel.p_setText2(m_msg,"");
		}
		m_msgLabel.p_setPosition(p_width()*0.5f,(t_top+t_bottom)*0.5f);
	}
	public final void p_setMsg(String t_title,String t_msg){
		m_headerLabel.p_setText2(t_title,"");
		// Fitted as c_Popup fits the title: 80% of the header height, clear of the cross.
		m_headerLabel.p_resizeBy2(bb_math.g_Min2(m_headerBg.p_height()*0.8f*bb_manager_text.g_FONT_HEIGHT_MULTIPLIER/m_headerLabel.p_height(),(m_headerBg.p_width()-m_headerBg.p_height()*1.2f)/m_headerLabel.p_width()),true,true);
		m_msg=t_msg;
		p_fitMsg();
	}
	/**
	 * A row of equal buttons along the bottom, the message moved above them.
	 */
	public final void p_addButtons(String[] t_labels,int[][] t_colors){
		int t_n=bb_std_lang.length(t_labels);
		m_buttons=new c_RoundedButton[t_n];
		for(int t_i=0;t_i<t_n;t_i=t_i+1){
			c_RoundedButton t_b=new c_RoundedButton().m_RoundedButton_new(100.0f,25.0f,t_labels[t_i],bb_.g_thinFont,bb_std_lang.emptyIntArray,t_colors[t_i],bb_std_lang.emptyIntArray,0.2f,0.8f);
			t_b.p_resizeBy2(bb_math.g_Min2(bb_app.g_DeviceHeight()*0.055f/t_b.p_height(),p_width()*0.8f/(float)(t_n)/t_b.p_width()),true,true);
			t_b.p_setPosition(p_width()*((float)(t_i)+0.5f)/(float)(t_n),p_height()-t_b.p_height()*0.9f);
			p_addChild(t_b);
			m_buttons[t_i]=t_b;
		}
		p_fitMsg();
	}
	@Override
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
				if(m_buttons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					p_show(false);
					if(m_callback!=null){
						m_callback.p_onButtonPressed(this,t_i);
					}
					return true;
				}
			}
		}
		return false;
	}
}
