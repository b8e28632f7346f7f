/*
 * Static table of localized UI strings. Each array is indexed by language id and read as
 * m_name[bb_director.g_uiLanguageId], as the title scene does for play, reset and the bonus text.
 * m_bravoText has an extra inner dimension, so each language holds several strings.
 */
package com.valritor.crosswords2.premium;

class c_UIText{
	static String[] m_play;
	static String[] m_free;
	static String[] m_reset;
	static String[] m_rate;
	static String[] m_thankYou;
	static String[] m_coins;
	static String[] m_bonus;
	static String[] m_help;
	static String[] m_languageLabel;
	static String[] m_language;
	static String[] m_settings;
	static String[] m_musicVolume;
	static String[] m_soundVolume;
	static String[] m_ok;
	static String[] m_close;
	static String[] m_cancel;
	static String[] m_level;
	static String[] m_solved;
	static String[] m_nextLevelUnlocked;
	static String[] m_loading;
	static String[] m_of;
	static String[] m_nxt;
	static String[] m_eraseWarning;
	static String[] m_rules;
	static String[] m_rateInvitationStart;
	static String[] m_rateInvitationFree;
	static String[] m_rateInvitationWithCoins;
	static String[][] m_bravoText;
}
