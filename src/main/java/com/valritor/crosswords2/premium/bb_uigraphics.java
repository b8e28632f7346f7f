package com.valritor.crosswords2.premium;

/**
 * The shared fonts, loaded by c_GameActivity.p_OnCreate.
 */
class bb_uigraphics{
	static c_BitmapFont g_smallFont;
	static c_BitmapFont g_boldFont;
}
