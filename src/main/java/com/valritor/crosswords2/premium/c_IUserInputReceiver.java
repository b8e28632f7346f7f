package com.valritor.crosswords2.premium;

interface c_IUserInputReceiver{
	// true when the input was used
	boolean p_receiveInput();
}
