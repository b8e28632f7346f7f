/*
 * JSON array of c_JSONDataItem values kept in a c_List in insertion order; p_Write prints them
 * between brackets using c_JSONData's shared writer helpers.
 */
package com.valritor.crosswords2.premium;

class c_JSONArray extends c_JSONData{
	c_List m_values=new c_List().m_List_new();
	public final c_JSONArray m_JSONArray_new(){
		return this;
	}
	public final void p_AddPrim6(int t_value){
		m_values.p_AddLast(new c_JSONPrimitive().m_JSONPrimitive_new(t_value));
	}
	/**
	 * Linear scan that matches only Integer primitives equal to t_value, so a Float 3.0 or the
	 * string "3" does not count.
	 */
	public final boolean p_Contains3(int t_value){
		c_Enumerator t_e=m_values.p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			c_JSONPrimitive t_p=bb_std_lang.as(c_JSONPrimitive.class,t_e.p_NextObject());
			if(t_p!=null && Integer.valueOf(t_value).equals(t_p.m_value)){
				return true;
			}
		}
		return false;
	}
	void p_Write(c_StringBuilder t_sb){
		m_WriteOpen(t_sb,"[");
		boolean t_first=true;
		c_Enumerator t_e=m_values.p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			m_WriteSeparator(t_sb,t_first);
			t_first=false;
			m_WriteItem(t_sb,t_e.p_NextObject());
		}
		// If t_first is still true there were no items, so an empty array prints as "[]" with no
		// line break.
		m_WriteClose(t_sb,"]",t_first);
	}
}
