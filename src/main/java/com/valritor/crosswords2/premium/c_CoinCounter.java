/*
 * Shows a plus-marked coin and a number beside it, both scaled to 80% of the given height, and on
 * tap opens the active scene's purchase dialog for its currency. p_value3 rewrites the number and
 * widens the node to cover coin, gap and digits.
 */
package com.valritor.crosswords2.premium;

class c_CoinCounter extends c_Node2d implements c_IUserInputReceiver {
	int m_currencyId = 0;
	c_Coin m_coin = null;
	c_Label m_counter = null;
	int m__value = 0;

	public final void p_value3(int v) {
		m_counter.p_setText2(String.valueOf(v), "");
		m__value = v;
		// Width is the coin plus a 2% gap plus the label, matching the label's x offset; for
		// example, coin 40 and label 60 give 100.8.
		p_setSize(m_coin.p_width() * 1.02f + m_counter.p_width(), p_height(), false, false);
	}

	public final int p_value() { return m__value; }

	public final c_CoinCounter m_CoinCounter_new(float coinMaxHeight, int currency) {
		super.m_Node2d_new();
		p_setSize(1, coinMaxHeight, true, true);
		m_currencyId = currency;
		m_coin = new c_Coin().m_Coin_new(currency, true);
		m_coin.p_resizeBy2(.8f * coinMaxHeight / m_coin.p_height(), true, true);
		m_coin.p_setAnchorPoint(0, 0.5f);
		m_coin.p_setPosition(0, 0.5f * coinMaxHeight);
		p_addChild(m_coin);
		m_counter = new c_Label().m_Label_new("", bb_.g_thinFont, 1, 1, false, false, 0, 0, "");
		m_counter.p_resizeBy2(.80f * coinMaxHeight / m_counter.p_height(), true, true);
		m_counter.p_setAnchorPoint(0, 0.5f);
		m_counter.p_setPosition(1.02f * m_coin.p_width(), 0.54f * coinMaxHeight);
		p_addChild(m_counter);
		p_value3(0);
		return this;
	}

	public final c_CoinCounter m_CoinCounter_new2() {
		super.m_Node2d_new();
		return this;
	}

	@Override
	public final boolean p_receiveInput() {
		if (bb_input.g_TouchHit(0) != 0 &&
			p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0))) {
				if (bb_director.g_activeScene != null) {
					// The tap is consumed even if the scene is not a c_ICoinCounterCallback and no
					// dialog opens.
					c_ICoinCounterCallback c = bb_std_lang.as(c_ICoinCounterCallback.class, bb_director.g_activeScene);
					if (c != null) c.p_showPurchaseDialog(m_currencyId);
				}
				return true;
		}
		return false;
	}


}
