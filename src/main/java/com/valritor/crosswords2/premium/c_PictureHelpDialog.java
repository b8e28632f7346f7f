/*
 * A popup with one coin-priced button per hint text entry in the current UI language, stacked and
 * centred below the header. p_setItemCosts labels the buttons, and p_updateButtonStatus enables
 * only the ones the currency balance can pay for. A tap on an enabled button plays a sound, hides
 * the dialog and reports the button index to the callback.
 */
package com.valritor.crosswords2.premium;

class c_PictureHelpDialog extends c_Popup{
	/**
	 * Both array sizes come from the hint text count for the language active when the dialog is
	 * built.
	 */
	c_MenuButtonWithCoins[] m_buttons=new c_MenuButtonWithCoins[bb_std_lang.length(c_TextManager.m_hbBigText[bb_director.g_uiLanguageId])];
	int[] m_cost=new int[bb_std_lang.length(c_TextManager.m_hbBigText[bb_director.g_uiLanguageId])];
	public final c_PictureHelpDialog m_PictureHelpDialog_new(float t_width,float t_height,String t_title,c_IDialogCallback t_callback){
		super.m_Popup_new(t_width,t_height,t_title,t_callback);
		float t_ah=t_height-m_headerBg.p_bottom();
		float t_w=0.95f*t_width;
		float t_h=t_w*0.23f;
		float t_gap=t_h*1.15f;
		// The stack spans (n-1)*1.15*h + h, and the start y centres it in the space below the
		// header. For example, 3 buttons with h=50 span 165, so in a 365 px area they start 100 px
		// below the header.
		float t_y=m_headerBg.p_bottom()+(t_ah-(float)((bb_std_lang.length(m_buttons)-1))*1.15f*t_h-t_h)*0.5f;
		for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
			// Costs are still zero here; they get their real values from p_setItemCosts.
			m_buttons[t_i]=(new c_MenuButtonWithCoins()).m_MenuButtonWithCoins_new(t_i,t_w,t_h,c_ImageManager.m_COLOR_HINT_DIALOG_BIG_TEXT,c_TextManager.m_hbBigText[bb_director.g_uiLanguageId][t_i],c_TextManager.m_hbSmallText[bb_director.g_uiLanguageId][t_i],m_cost[t_i],0,false,"","",false);
			m_buttons[t_i].p_setAnchorPoint(0.5f,0.0f);
			m_buttons[t_i].p_setPosition(t_width*0.5f,t_y);
			t_y+=t_gap;
			p_addChild(m_buttons[t_i]);
		}
		return this;
	}
	public final c_PictureHelpDialog m_PictureHelpDialog_new2(){
		super.m_Popup_new2();
		return this;
	}
	public final void p_setItemCosts(int[] t_costs){
		// Keeps the given array itself; it needs at least as many entries as there are buttons,
		// because p_updateButtonStatus reads it later.
		m_cost=t_costs;
		for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
			m_buttons[t_i].p_setCostText(m_cost[t_i],true,"");
		}
	}
	public final void p_updateButtonStatus(){
		int t_balance=bb_.g_currencyManager.p_getBalance(0);
		for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
			m_buttons[t_i].p_setEnabled(t_balance>=m_cost[t_i]);
		}
	}
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
				// Disabled buttons ignore taps, so an unaffordable item cannot be chosen.
				if(m_buttons[t_i].m_isEnabled){
					if(m_buttons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
						bb_director.g_soundManager.p_playSound(0,-1,1.0f);
						p_show(false);
						m_callback.p_onButtonPressed(this,t_i);
						return true;
					}
				}
			}
		}
		return false;
	}
}
