/*
 * Collects strings in an array that doubles when full, and joins them once in p_ToString.
 */
package com.valritor.crosswords2.premium;

class c_StringBuilder{
	String[] m_retStrings;
	int m_index;
	public final c_StringBuilder m_StringBuilder_new(int t_initialSize){
		// At least one slot is allocated, so the doubling in p_AddString starts from a non-zero
		// length.
		this.m_retStrings=bb_std_lang.stringArray(t_initialSize<1 ? 1 : t_initialSize);
		return this;
	}
	public final void p_AddString(String t_str){
		if(m_index==bb_std_lang.length(m_retStrings)){
			m_retStrings=bb_std_lang.resize(m_retStrings,bb_std_lang.length(m_retStrings)*2);
		}
		m_retStrings[m_index]=t_str;
		m_index+=1;
	}
	public final String p_ToString(){
		// With zero or one string added, it returns slot 0 without joining.
		if(m_index<2){
			return m_retStrings[0];
		}
		return bb_std_lang.join("",(String[])bb_std_lang.sliceArray(m_retStrings,0,m_index));
	}
	public c_StringBuilder(){
		m_retStrings=bb_std_lang.emptyStringArray;
		m_index=0;
	}
}
