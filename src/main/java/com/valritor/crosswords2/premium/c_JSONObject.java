/*
 * JSON object whose named items live in a c_StringMap. The builders wrap plain values in
 * c_JSONPrimitive and store them through p_AddItem. The typed getters read back through p_GetValue
 * and fall back to the given default when the name is missing, holds a container, or holds a value
 * of another type. p_Write prints the pairs in the iteration order of the map's entry set.
 */
package com.valritor.crosswords2.premium;

class c_JSONObject extends c_JSONData{
	c_StringMap m_values=new c_StringMap().m_StringMap_new();
	public final c_JSONObject m_JSONObject_new(){
		return this;
	}
	public final void p_AddItem(String t_name,c_JSONDataItem t_item){
		m_values.p_Set(t_name,t_item);
	}
	public final void p_AddPrim(String t_name,boolean t_value){
		p_AddItem(t_name,new c_JSONPrimitive().m_JSONPrimitive_new(t_value));
	}
	public final void p_AddPrim2(String t_name,int t_value){
		p_AddItem(t_name,new c_JSONPrimitive().m_JSONPrimitive_new(t_value));
	}
	public final void p_AddPrim3(String t_name,float t_value){
		p_AddItem(t_name,new c_JSONPrimitive().m_JSONPrimitive_new(t_value));
	}
	public final void p_AddPrim4(String t_name,String t_value){
		p_AddItem(t_name,new c_JSONPrimitive().m_JSONPrimitive_new(t_value));
	}
	public final c_JSONDataItem p_GetItem(String t_name){
		return m_values.p_Get(t_name);
	}
	// The primitive value under t_name, or null.
	final Object p_GetValue(String t_name){
		c_JSONPrimitive t_p=bb_std_lang.as(c_JSONPrimitive.class,m_values.p_Get(t_name));
		return t_p==null ? null : t_p.m_value;
	}
	/**
	 * Only a String value counts, so a stored number 5 gives t_default rather than "5".
	 */
	public final String p_GetItem2(String t_name,String t_default){
		Object t_v=p_GetValue(t_name);
		return t_v instanceof String ? (String)t_v : t_default;
	}
	/**
	 * Any Number counts, and a Float is cut toward zero: 2.7 gives 2 and -2.7 gives -2.
	 */
	public final int p_GetItem3(String t_name,int t_default){
		Object t_v=p_GetValue(t_name);
		return t_v instanceof Number ? ((Number)t_v).intValue() : t_default;
	}
	public final float p_GetItem4(String t_name,float t_default){
		Object t_v=p_GetValue(t_name);
		return t_v instanceof Number ? ((Number)t_v).floatValue() : t_default;
	}
	/**
	 * A boolean stored as the text "true" is a String, so t_default comes back.
	 */
	public final boolean p_GetItem5(String t_name,boolean t_default){
		Object t_v=p_GetValue(t_name);
		return t_v instanceof Boolean ? (Boolean)t_v : t_default;
	}
	public final void p_RemoveItem(String t_name){
		m_values.p_Remove(t_name);
	}
	void p_Write(c_StringBuilder t_sb){
		m_WriteOpen(t_sb,"{");
		boolean t_first=true;
		for(java.util.Map.Entry<String,c_JSONDataItem> t_kv : m_values.m_map.entrySet()){
			m_WriteSeparator(t_sb,t_first);
			t_first=false;
			m_WriteString(t_sb,t_kv.getKey());
			// Human-readable output puts a space after the colon.
			t_sb.p_AddString(m_humanReadable ? ": " : ":");
			m_WriteItem(t_sb,t_kv.getValue());
		}
		m_WriteClose(t_sb,"}",t_first);
	}
}
