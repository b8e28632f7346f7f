package com.valritor.crosswords2.premium;

// A JSON string, number (Integer or Float) or boolean.
class c_JSONPrimitive extends c_JSONDataItem{
	Object m_value;
	public final c_JSONPrimitive m_JSONPrimitive_new(Object t_value){
		m_value=t_value;
		return this;
	}
	void p_Write(c_StringBuilder t_sb){
		if(m_value instanceof String){
			c_JSONData.m_WriteString(t_sb,(String)m_value);
		}else{
			t_sb.p_AddString(String.valueOf(m_value));
		}
	}
}
