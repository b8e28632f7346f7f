/*
 * Holds one static int array, m_langActive, as global configuration; nothing here initializes it.
 */
package com.valritor.crosswords2.premium;

class c_Config {
	static int[] m_langActive;
	
}
