package com.valritor.crosswords2.premium;

/**
 * Text tables set in bb_.bbInit. m_hbBigText and m_hbSmallText are indexed by language then option,
 * m_helpText by puzzle type then language, the others by language.
 */
class c_TextManager{
	static String[] m_notificationTitle;
	static String[] m_availableIn;
	static String[][] m_hbBigText;
	static String[][] m_hbSmallText;
	static String[][] m_helpText;
}
