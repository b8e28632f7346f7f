/*
 * Wraps a string built from an int, a float or a string, and p_ToString returns it unchanged.
 * String.valueOf renders the float 2 as "2.0". The no-argument builder keeps the empty string.
 */
package com.valritor.crosswords2.premium;

class c_StringObject{
	String m_value;
	public final c_StringObject m_StringObject_new(int t_value){
		m_value=String.valueOf(t_value);
		return this;
	}
	public final c_StringObject m_StringObject_new2(float t_value){
		m_value=String.valueOf(t_value);
		return this;
	}
	public final c_StringObject m_StringObject_new3(String t_value){
		m_value=t_value;
		return this;
	}
	public final String p_ToString(){
		return m_value;
	}
	public final c_StringObject m_StringObject_new4(){
		return this;
	}
	public c_StringObject(){
		m_value="";
	}
}
