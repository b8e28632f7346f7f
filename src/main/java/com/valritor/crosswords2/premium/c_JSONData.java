/*
 * Turns JSON text into a tree of c_JSONObject, c_JSONArray and c_JSONPrimitive nodes, and gives
 * those containers static helpers to print it back. m_ReadJSON parses with Gson, and m_convert
 * walks the result recursively. On writing, each container calls m_WriteOpen, then
 * m_WriteSeparator before each member, then m_WriteClose. The open and close calls pair up to keep
 * m_tabCount at the current nesting depth. The static flags affect every write in the program at
 * once.
 */
package com.valritor.crosswords2.premium;

import com.google.gson.*;
import java.util.Map;

// The JSON containers' base: reading (by Gson) and the writer's settings.
abstract class c_JSONData extends c_JSONDataItem{
	/**
	 * When set, members go on their own lines, indented by tabs, and object keys get ": ".
	 */
	static boolean m_humanReadable;
	static int m_tabCount;
	static boolean m_escapeUnicode;
	static boolean m_escapeForwardSlash;
	/**
	 * In strict mode, input that Gson would accept only leniently throws, and m_ReadJSON then
	 * returns null.
	 */
	static Gson m_gson=new GsonBuilder().setStrictness(Strictness.STRICT).create();
	// The value the text holds, or null when it is not JSON.
	public static c_JSONDataItem m_ReadJSON(String t_text){
		try{
			// The text "null" also gives null, which is the same result as text that fails to
			// parse.
			return m_convert(m_gson.fromJson(t_text,JsonElement.class));
		}catch(RuntimeException t_e){
			return null;
		}
	}
	static c_JSONDataItem m_convert(JsonElement t_e){
		if(t_e==null || t_e.isJsonNull()){
			return null;
		}
		if(t_e.isJsonObject()){
			c_JSONObject t_o=new c_JSONObject().m_JSONObject_new();
			for(Map.Entry<String,JsonElement> t_kv : t_e.getAsJsonObject().entrySet()){
				t_o.p_AddItem(t_kv.getKey(),m_convert(t_kv.getValue()));
			}
			return t_o;
		}
		if(t_e.isJsonArray()){
			c_JSONArray t_a=new c_JSONArray().m_JSONArray_new();
			for(JsonElement t_v : t_e.getAsJsonArray()){
				t_a.m_values.p_AddLast(m_convert(t_v));
			}
			return t_a;
		}
		JsonPrimitive t_p=t_e.getAsJsonPrimitive();
		String t_s=t_p.getAsString();
		// Numbers keep their source text: "-12" matches the integer pattern and becomes Integer,
		// while "1.5" or "1e3" becomes Float. An integer too large for int, such as "3000000000",
		// makes Integer.valueOf throw; that RuntimeException reaches m_ReadJSON, which returns
		// null for the whole text.
		Object t_v=t_p.isBoolean() ? (Object)t_p.getAsBoolean() : !t_p.isNumber() ? t_s : t_s.matches("-?\\d+") ? (Object)Integer.valueOf(t_s) : (Object)Float.valueOf(t_s);
		return new c_JSONPrimitive().m_JSONPrimitive_new(t_v);
	}
	static void m_WriteItem(c_StringBuilder t_sb,c_JSONDataItem t_item){
		if(t_item==null){
			t_sb.p_AddString("null");
		}else{
			t_item.p_Write(t_sb);
		}
	}
	// Before each member of a container: the comma, and a new line and indent when human readable.
	static void m_WriteSeparator(c_StringBuilder t_sb,boolean t_first){
		if(!t_first){
			t_sb.p_AddString(",");
		}
		if(m_humanReadable){
			t_sb.p_AddString("\n"+"\t".repeat(m_tabCount));
		}
	}
	static void m_WriteOpen(c_StringBuilder t_sb,String t_bracket){
		t_sb.p_AddString(t_bracket);
		m_tabCount+=1;
	}
	static void m_WriteClose(c_StringBuilder t_sb,String t_bracket,boolean t_empty){
		m_tabCount-=1;
		// An empty container gets no line break before its bracket, so it prints as "{}" or "[]".
		if(m_humanReadable && !t_empty){
			t_sb.p_AddString("\n"+"\t".repeat(m_tabCount));
		}
		t_sb.p_AddString(t_bracket);
	}
	static void m_WriteString(c_StringBuilder t_sb,String t_s){
		t_sb.p_AddString("\"");
		int t_from=0;
		for(int t_i=0;t_i<t_s.length();t_i=t_i+1){
			char t_c=t_s.charAt(t_i);
			String t_esc=null;
			switch(t_c){
				case '"': t_esc="\\\""; break;
				case '\\': t_esc="\\\\"; break;
				case '\n': t_esc="\\n"; break;
				case '\r': t_esc="\\r"; break;
				case '\t': t_esc="\\t"; break;
				case '\b': t_esc="\\b"; break;
				case '\f': t_esc="\\f"; break;
				case '/': if(m_escapeForwardSlash) t_esc="\\/"; break;
				default: if(t_c<32 || t_c>127 && m_escapeUnicode) t_esc=String.format("\\u%04x",(int)t_c);
			}
			if(t_esc!=null){
				// Copies the run of plain characters since the last escape in one piece, then the
				// escape.
				t_sb.p_AddString(t_s.substring(t_from,t_i));
				t_sb.p_AddString(t_esc);
				t_from=t_i+1;
			}
		}
		// Appends the tail after the last escape, or the whole string when nothing was escaped.
		t_sb.p_AddString(t_s.substring(t_from));
		t_sb.p_AddString("\"");
	}
}
