/*
 * Asked to show the purchase dialog for the given currency id.
 */
package com.valritor.crosswords2.premium;

interface c_ICoinCounterCallback{
	void p_showPurchaseDialog(int t_currencyId);
}
