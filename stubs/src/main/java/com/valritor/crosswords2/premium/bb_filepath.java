// Stands in for Monkey's brl.filepath module.
package com.valritor.crosswords2.premium;

class bb_filepath{
	// The part before the last slash, or "" when there is none.
	public static String g_ExtractDir(String t_path){
		int t_i=Math.max(t_path.lastIndexOf("/"),t_path.lastIndexOf("\\"));
		return t_i==-1 ? "" : t_path.substring(0,t_i);
	}
}
