package com.valritor.crosswords2.premium;

import java.nio.file.Path;

// Drives the game headless through its real start, with a saved-state file of the test's own.
class GameDriver{
	static final int FRAME_MS=33;

	// bbInit, bbMain and the activity's create, as the host does; the same file again is a restart.
	static void start(Path t_state){
		System.setProperty("crosswords.state",t_state.toString());
		bb_.bbInit();
		bb_.bbMain();
		BBGame.Game().StartGame();
		frames(2);
	}
	static void frames(int t_n){
		for(int t_i=0;t_i<t_n;t_i++){
			BBGame.Game().Frame(FRAME_MS);
		}
	}
	static void tap(float t_x,float t_y){
		BBGame.Game().Touch(t_x,t_y,true);
		frames(1);
		BBGame.Game().Touch(t_x,t_y,false);
		frames(1);
	}
	// A tap on the middle of a node, in device coordinates.
	static void tap(c_Node2d t_node){
		c_Point t_p=t_node.p_toScene(t_node.p_width()*0.5f,t_node.p_height()*0.5f);
		tap(t_p.m_x,t_p.m_y);
	}
	static void back(){
		BBGame.Game().KeyPress(27);
		frames(2);
	}
	static c_Scene scene(){
		return bb_director.g_activeScene;
	}
	// One frame of t_ms game time: animations run their course without a frame drawn every 33 ms.
	static void pass(int t_ms){
		BBGame.Game().Frame(t_ms);
	}
	static int balance(int t_currency){
		return bb_.g_currencyManager.p_getBalance(t_currency);
	}
	static int status(String t_id){
		return c_ProgressManager.m_getPuzzleStatus(c_ProgressManager.m_getPuzzleProgress(t_id));
	}
}
