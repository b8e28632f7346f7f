package com.valritor.crosswords2.premium;

/**
 * What the puzzle scene offers its grid and keyboard. Letters travel as strings, one character a
 * letter.
 */
interface c_IPuzzleScene{
	public void p_onWordFocusChanged(c_WordData t_wordData);
	public boolean p_canAddLetters(String t_letters);
	public void p_addLetters(String t_letters);
	public boolean p_canRemoveLetters(String t_letters);
	public boolean p_removeLetters(String t_letters,c_Node2d t_originator);
	public void p_onWordSolved(c_WordData t_wordData);
	public void p_fireEmitter(int t_index,float t_x,float t_y,float t_delay);
	public void p_showHelpDialog();
}
