package com.valritor.crosswords2.premium;

/**
 * A wide menu button: big text over small text on the left, the cost on the right (a number and a
 * coin of the currency, or "free"). Disabled buttons are dimmed; the dialog holding them tests
 * m_isEnabled and reports m_index.
 */
class c_MenuButtonWithCoins extends c_Node2d{
	int m_index=0;
	boolean m_isEnabled=true;
	c_Label m_smallLabel=null;
	c_Label m_costLabel=null;
	c_Coin m_coin=null;
	public final c_MenuButtonWithCoins m_MenuButtonWithCoins_new(int t_index,float t_w,float t_h,int[] t_bigClr,String t_bigText,String t_smallText,int t_cost,int t_currency,boolean t_,String t_2,String t_3,boolean t_4){
		super.m_Node2d_new();
		m_index=t_index;
		p_setSize(t_w,t_h,true,true);
		c_RoundedRectangle t_bg=new c_RoundedRectangle().m_RoundedRectangle_new(t_w,t_h,t_h*0.2f,c_ImageManager.m_COLOR_BUTTON_WITH_COINS_BG,false);
		t_bg.p_setPosition(t_w*0.5f,t_h*0.5f);
		p_addChild(t_bg);
		c_Label t_big=new c_Label().m_Label_new(t_bigText,bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		t_big.p_resizeBy2(bb_math.g_Min2(t_h*0.42f/t_big.p_height(),t_w*0.6f/t_big.p_width()),true,true);
		t_big.p_setColor2(t_bigClr);
		t_big.p_setAnchorPoint(0.0f,0.5f);
		t_big.p_setPosition(t_h*0.25f,t_h*0.36f);
		p_addChild(t_big);
		m_smallLabel=new c_Label().m_Label_new(t_smallText,bb_uigraphics.g_smallFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_smallLabel.p_resizeBy2(t_h*0.28f/m_smallLabel.p_height(),true,true);
		m_smallLabel.p_setColor2(c_ImageManager.m_COLOR_BUTTON_WITH_COINS_SMALL_TEXT);
		m_smallLabel.p_setAnchorPoint(0.0f,0.5f);
		m_smallLabel.p_setPosition(t_h*0.25f,t_h*0.74f);
		p_addChild(m_smallLabel);
		m_coin=new c_Coin().m_Coin_new(t_currency,false);
		m_coin.p_resizeBy2(t_h*0.4f/m_coin.p_height(),true,true);
		m_coin.p_setAnchorPoint(1.0f,0.5f);
		m_coin.p_setPosition(t_w-t_h*0.25f,t_h*0.5f);
		p_addChild(m_coin);
		m_costLabel=new c_Label().m_Label_new(String.valueOf(t_cost),bb_.g_thinFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_costLabel.p_resizeBy2(t_h*0.4f/m_costLabel.p_height(),true,true);
		m_costLabel.p_setColor2(t_bigClr);
		m_costLabel.p_setAnchorPoint(1.0f,0.5f);
		p_addChild(m_costLabel);
		p_setCostText(t_cost,true,"");
		return this;
	}
	/**
	 * A cost above 0 shows the number beside the coin; 0 shows "free" in the coin's place.
	 */
	public final void p_setCostText(int t_cost,boolean t_,String t_2){
		m_coin.p_visible2(t_cost>0);
		if(t_cost>0){
			m_costLabel.p_setText2(String.valueOf(t_cost),"");
			m_costLabel.p_setPosition(m_coin.p_left()-p_height()*0.08f,p_height()*0.52f);
		}else{
			m_costLabel.p_setText2(c_UIText.m_free[bb_director.g_uiLanguageId],"");
			m_costLabel.p_setPosition(m_coin.p_right(),p_height()*0.52f);
		}
	}
	public final void p_setEnabled(boolean t_enabled){
		m_isEnabled=t_enabled;
		if(t_enabled){
			p_setAlpha(1.0f,true);
		}else{
			p_setAlpha(0.4f,true);
		}
	}
}
