// Stands in for Monkey's monkey.random module.
package com.valritor.crosswords2.premium;

class bb_random{
	static int g_Seed;
	// A linear congruential step over g_Seed; the same seed always gives the same numbers.
	public static float g_Rnd3(float t_range){
		g_Seed=g_Seed*1664525+1013904223;
		return (float)((g_Seed>>>8)&0xffffff)/16777216.0f*t_range;
	}
}
