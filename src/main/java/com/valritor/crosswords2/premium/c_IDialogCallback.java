package com.valritor.crosswords2.premium;

interface c_IDialogCallback{
	// button -1 means closed without choosing
	void p_onButtonPressed(c_Popup t_popup,int t_button);
	void p_showDialogShade(boolean t_show);
}
