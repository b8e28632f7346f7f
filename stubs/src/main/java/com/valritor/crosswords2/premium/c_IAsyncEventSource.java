// Stands in for Monkey's brl.asyncevent module (its IAsyncEventSource interface).
package com.valritor.crosswords2.premium;

interface c_IAsyncEventSource{
	void p_UpdateAsyncEvents();
}
