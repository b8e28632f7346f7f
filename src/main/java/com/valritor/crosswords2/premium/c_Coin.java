/*
 * Builds a coin node sized to the cached circle image and tinted with
 * c_ImageManager.m_CURRENCY_COLOR[currencyId], so currencyId must index that array. With
 * shouldContainPlus, a bold plus scaled to 95% of the coin width is added.
 */
package com.valritor.crosswords2.premium;

class c_Coin extends c_Node2d {

	public final c_Coin m_Coin_new(int currencyId, boolean shouldContainPlus) {
		super.m_Node2d_new();
		c_Sprite coinSprite = new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png", 
		"", 1, c_Image.m_DefaultFlags));
		p_setSize(coinSprite.p_width(), coinSprite.p_height(), true, true);
		coinSprite.p_setPosition(0.5f * p_width(), 0.5f * p_height());
		coinSprite.p_setColor2(c_ImageManager.m_CURRENCY_COLOR[currencyId]);
		p_addChild(coinSprite);
		if (shouldContainPlus) {
			c_Label plus = new c_Label().m_Label_new("+", bb_uigraphics.g_boldFont, 1, 1, false, false, 0, 0, "");
			plus.p_resizeBy2(0.95f * coinSprite.p_width() / plus.p_width(), true, true);
			// At 54% of the height, the plus sits slightly below center.
			plus.p_setPosition(0.5f * coinSprite.p_width(), 0.54f * coinSprite.p_height());
			coinSprite.p_addChild(plus);
		}
		return this;
	}

	public final c_Coin m_Coin_new2() {
		super.m_Node2d_new();
		return this;
	}

}
