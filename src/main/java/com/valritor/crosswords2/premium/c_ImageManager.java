/*
 * Holds colours as static int arrays and palettes as arrays of such colours, with one copy shared
 * by the whole program. None of the arrays is filled in this class, so each stays null until it is
 * assigned. c_Label.p_setColor2 applies a colour only when it has exactly three entries; any other
 * length clears the label's custom colour.
 */
package com.valritor.crosswords2.premium;

/**
 * Colours and palettes (set in bb_.bbInit) and the day/night flag that screens read when built.
 */
class c_ImageManager{
	/**
	 * Defaults to false until m_setNightMode is called.
	 */
	static boolean m_isNightMode;
	static int[][] m_D_PALETTE;
	static int[][] m_PALETTE;
	static int[][] m_PALETTE_CW2_BLUE;
	static int[][] m_CURRENCY_COLOR;
	static int[] m_COIN_COLOR;
	static int[] m_COLOR_AD_AREA_TITLE;
	static int[] m_COLOR_BUTTON_WITH_COINS_BG;
	static int[] m_COLOR_BUTTON_WITH_COINS_INFO_BG;
	static int[] m_COLOR_BUTTON_WITH_COINS_SMALL_TEXT;
	static int[] m_COLOR_CW2_DEEP_BLUE;
	static int[] m_COLOR_CW2_MID_BLUE;
	static int[] m_COLOR_CW2_PAL2_BLUE_0;
	static int[] m_COLOR_CW2_PAL2_BLUE_1;
	static int[] m_COLOR_CW2_PAL2_BLUE_2;
	static int[] m_COLOR_CW2_PAL2_BLUE_3;
	static int[] m_COLOR_CW2_PALEST_BLUE;
	static int[] m_COLOR_CW2_YOUTUBE_RED;
	static int[] m_COLOR_DLG_CONTENT_TEXT;
	static int[] m_COLOR_DLG_HEADER_BG;
	static int[] m_COLOR_DLG_HEADER_TEXT;
	static int[] m_COLOR_D_BLUE;
	static int[] m_COLOR_D_GREEN;
	static int[] m_COLOR_D_ORANGE;
	static int[] m_COLOR_D_PURPLE;
	static int[] m_COLOR_D_RED;
	static int[] m_COLOR_D_YELLOW;
	static int[] m_COLOR_D_YELLOW_2;
	static int[] m_COLOR_GRID_LETTER_REG;
	static int[] m_COLOR_GRID_TILE_BG;
	static int[] m_COLOR_HINT_BUTTON_BG;
	static int[] m_COLOR_HINT_DIALOG_BIG_TEXT;
	static int[] m_COLOR_KB_BUTTON_REG;
	static int[] m_COLOR_NO_RATE_BUTTON;
	static int[] m_COLOR_NO_RESET_BUTTON;
	static int[] m_COLOR_OK_BUTTON;
	static int[] m_COLOR_PLAY_BTN_TEXT;
	static int[] m_COLOR_P_ICON_LEVEL_LOCKED;
	static int[] m_COLOR_P_ICON_LOCKED;
	static int[] m_COLOR_P_ICON_SOLVED;
	static int[] m_COLOR_P_ICON_UNLOCKED;
	static int[] m_COLOR_RATE_BUTTON;
	static int[] m_COLOR_RESET_BUTTON;
	static int[] m_COLOR_SLIDER_GROOVE;
	static int[] m_COLOR_SLIDER_KNOB;
	static int[] m_SQUARE_ROUNDED_SLICES;
	static int[] m_TOKEN_COLOR;
	/**
	 * Only stores the flag; nothing here rebuilds or recolours nodes that already exist.
	 */
	public static void m_setNightMode(boolean t_night){
		m_isNightMode=t_night;
	}
}
