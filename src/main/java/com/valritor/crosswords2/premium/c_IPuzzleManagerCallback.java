/*
 * Notified when a puzzle's data has loaded and when levels are added.
 */
package com.valritor.crosswords2.premium;

interface c_IPuzzleManagerCallback{
	public void p_onPuzzleLoaded(c_PuzzleData t_pData);
	public void p_onLevelsAdded();
}
