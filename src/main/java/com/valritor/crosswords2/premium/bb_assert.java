/*
 * Throws an unchecked RuntimeException carrying the given message, so any failed assertion ends
 * the current call chain.
 */
package com.valritor.crosswords2.premium;

class bb_assert{
	public static void g_AssertError(String t_msg){
		throw new RuntimeException(t_msg);
	}
}
