// Stands in for Monkey's monkey.math module.
package com.valritor.crosswords2.premium;

class bb_math{
	public static int g_Max(int t_x,int t_y){
		return Math.max(t_x,t_y);
	}
	public static float g_Max2(float t_x,float t_y){
		return Math.max(t_x,t_y);
	}
	public static float g_Min2(float t_x,float t_y){
		return Math.min(t_x,t_y);
	}
	public static int g_Clamp(int t_n,int t_min,int t_max){
		return t_n<t_min ? t_min : t_n>t_max ? t_max : t_n;
	}
	public static float g_Clamp2(float t_n,float t_min,float t_max){
		return t_n<t_min ? t_min : t_n>t_max ? t_max : t_n;
	}
	public static float g_Abs2(float t_x){
		return Math.abs(t_x);
	}
}
