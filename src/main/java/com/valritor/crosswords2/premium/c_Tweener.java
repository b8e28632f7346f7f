/*
 * One-method interface mapping from, to, dt and duration to a float.
 */
package com.valritor.crosswords2.premium;

interface c_Tweener{
	float p_Do(float t_fromValue,float t_toValue,float t_dt,float t_duration);
}
