// Stands in for the device's native helper (nuts): a desktop window has no safe-area insets.
package com.valritor.crosswords2.premium;

class nuts{
	static float[] getSafeAreaInsets(){
		return new float[]{0.0f,0.0f};
	}
}
