/*
 * Any JSON value; p_ToJSONString has the subclass's p_Write fill a new c_StringBuilder and returns
 * its text.
 */
package com.valritor.crosswords2.premium;

// A JSON value.
abstract class c_JSONDataItem{
	abstract void p_Write(c_StringBuilder t_sb);
	public final String p_ToJSONString(){
		c_StringBuilder t_sb=new c_StringBuilder().m_StringBuilder_new(16);
		p_Write(t_sb);
		return t_sb.p_ToString();
	}
}
