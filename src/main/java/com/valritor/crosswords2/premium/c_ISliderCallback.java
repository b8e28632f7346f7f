/*
 * Told when a slider's value is finalized, and given that slider.
 */
package com.valritor.crosswords2.premium;

interface c_ISliderCallback{
	void p_onSliderValueFinalized(c_Slider t_slider);
}
