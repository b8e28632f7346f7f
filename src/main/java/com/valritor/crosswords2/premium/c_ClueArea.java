/*
 * Builds a clue panel: a rounded rectangle with corners at 20% of the height and a centered
 * wrapped label, both colored for night mode at construction. p_setClue starts the font at 4% of
 * the device height and reduces it until the text fits.
 */
package com.valritor.crosswords2.premium;

class c_ClueArea extends c_Node2d {
	c_RoundedRectangle m_bg = null;
	c_Label m_clueLabel = null;
	
	public final c_ClueArea m_ClueArea_new(float clueWidth, float clueHeight) {
		super.m_Node2d_new();
		p_setSize(clueWidth, clueHeight, true, true);
		m_bg = new c_RoundedRectangle().m_RoundedRectangle_new(clueWidth, clueHeight, clueHeight*0.20f, 
				c_ImageManager.m_isNightMode ? c_UIGraphics.m_COLOR_GREY_64 : c_UIGraphics.m_COLOR_GREY_248, false);
		m_bg.p_setPosition(0.5f*clueWidth, 0.5f*clueHeight);
		p_addChild(m_bg);
		// Wrapping at 95% of the panel width leaves a side margin.
		m_clueLabel = new c_Label().m_Label_new("", bb_uigraphics.g_smallFont, 1, 2, false, false, clueWidth*.95f, 0, "");
		m_clueLabel.p_setPosition(0.5f * clueWidth, 0.5f* clueHeight);
		if (c_ImageManager.m_isNightMode) {
			m_clueLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_192);
		}else{
			m_clueLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_96);
		}
		p_addChild(m_clueLabel);
		return this;
	}

	public final c_ClueArea m_ClueArea_new2() {
		super.m_Node2d_new();
		return this;
	}
	
	public final void p_setClue(String label) {
		m_clueLabel.p_setFontScale2(bb_app.g_DeviceHeight() * .04f / bb_uigraphics.g_smallFont.p_GetFontHeight());
		m_clueLabel.p_setText2(label, "");
		//shrink the font until the label fits the clue area
		while(m_clueLabel.p_height() > p_height()) {
			m_clueLabel.p_setFontScale2(m_clueLabel.p_getFontScaleY() * 0.95f);
			m_clueLabel.p_setText2(label, "");
		}
	}


}
