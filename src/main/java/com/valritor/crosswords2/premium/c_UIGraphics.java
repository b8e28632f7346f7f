/*
 * Static holder for color arrays and the device's safe-area insets. The insets are fetched lazily
 * on first read while the array is empty; index 0 is the top inset and index 1 the bottom.
 */
package com.valritor.crosswords2.premium;

class c_UIGraphics{
	static int[] m_COLOR_WHITE;
	static int[] m_COLOR_GREY_248;
	static int[] m_COLOR_GREY_224;
	static int[] m_COLOR_GREY_192;
	static int[] m_COLOR_GREY_96;
	static int[] m_COLOR_GREY_64;
	static int[] m_COLOR_GREY_48;
	static float[] m_SAFE_MARGINS;
	public static void m_initSafeMargins(){
		m_SAFE_MARGINS=nuts.getSafeAreaInsets();
	}
	public static float m_SAFE_BOTTOM(){
		if(bb_std_lang.length(m_SAFE_MARGINS)==0){
			m_initSafeMargins();
		}
		return m_SAFE_MARGINS[1];
	}
	public static float m_SAFE_TOP(){
		if(bb_std_lang.length(m_SAFE_MARGINS)==0){
			m_initSafeMargins();
		}
		return m_SAFE_MARGINS[0];
	}
	public static float m_SAFE_HEIGHT(){
		// For example, a device height of 2000 with insets of 80 at the top and 40 at the bottom
		// gives 1880.
		return ((float)bb_app.g_DeviceHeight())-m_SAFE_TOP()-m_SAFE_BOTTOM();
	}
}
