package com.valritor.crosswords2.premium;

class bb_manager_text{
	// Scales label heights fitted to a box (dialog titles, the level label).
	static float g_FONT_HEIGHT_MULTIPLIER;
}
