/*
 * Told when the tutorial callout has been closed by the user.
 */
package com.valritor.crosswords2.premium;

interface c_ITutorialCallback{
	void p_onCalloutClosed();
}
