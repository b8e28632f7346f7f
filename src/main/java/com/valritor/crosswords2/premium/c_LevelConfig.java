package com.valritor.crosswords2.premium;

/**
 * One level of the level list: its puzzles in order.
 */
class c_LevelConfig{
	c_ArrayList2 m_puzzles=new c_ArrayList2().m_ArrayList_new();
	public final c_LevelConfig m_LevelConfig_new(){
		return this;
	}
}
