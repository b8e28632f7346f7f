// Stands in for Monkey's Java language runtime (bb_std_lang): the array and string helpers the translated code calls.
package com.valritor.crosswords2.premium;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.regex.Pattern;

class bb_std_lang{
	static final int[] emptyIntArray=new int[0];
	static final float[] emptyFloatArray=new float[0];
	static final String[] emptyStringArray=new String[0];
	static int length(int[] t_a){
		return t_a.length;
	}
	static int length(float[] t_a){
		return t_a.length;
	}
	static int length(Object[] t_a){
		return t_a.length;
	}
	static <T> T as(Class<T> t_c,Object t_o){
		return t_c.isInstance(t_o) ? t_c.cast(t_o) : null;
	}
	static void print(String t_s){
		System.out.println(t_s);
	}
	static String[] stringArray(int t_n){
		String[] t_a=new String[t_n];
		Arrays.fill(t_a,"");
		return t_a;
	}
	// Monkey slices: negative indexes count from the end; out of range is clamped.
	static int clampFrom(int t_from,int t_len){
		if(t_from<0){
			return Math.max(t_from+t_len,0);
		}
		return Math.min(t_from,t_len);
	}
	static int clampTerm(int t_term,int t_len){
		return t_term<0 ? t_term+t_len : Math.min(t_term,t_len);
	}
	static String slice(String t_s,int t_from){
		return slice(t_s,t_from,Integer.MAX_VALUE);
	}
	static String slice(String t_s,int t_from,int t_term){
		int t_len=t_s.length();
		t_from=clampFrom(t_from,t_len);
		t_term=clampTerm(t_term,t_len);
		return t_term>t_from ? t_s.substring(t_from,t_term) : "";
	}
	static Object sliceArray(Object t_arr,int t_from){
		return sliceArray(t_arr,t_from,Integer.MAX_VALUE);
	}
	static Object sliceArray(Object t_arr,int t_from,int t_term){
		int t_len=Array.getLength(t_arr);
		t_from=clampFrom(t_from,t_len);
		t_term=Math.max(clampTerm(t_term,t_len),t_from);
		Object t_res=Array.newInstance(t_arr.getClass().getComponentType(),t_term-t_from);
		System.arraycopy(t_arr,t_from,t_res,0,t_term-t_from);
		return t_res;
	}
	static Object resize(Object t_arr,int t_newlen,Class<?> t_elemTy){
		Object t_res=Array.newInstance(t_elemTy,t_newlen);
		System.arraycopy(t_arr,0,t_res,0,Math.min(Array.getLength(t_arr),t_newlen));
		return t_res;
	}
	static String[] resize(String[] t_arr,int t_newlen){
		String[] t_res=Arrays.copyOf(t_arr,t_newlen);
		for(int t_i=t_arr.length;t_i<t_newlen;t_i++){
			t_res[t_i]="";
		}
		return t_res;
	}
	static String[] split(String t_s,String t_sep){
		return t_s.split(Pattern.quote(t_sep),-1);
	}
	static String join(String t_sep,String[] t_bits){
		return String.join(t_sep,t_bits);
	}
	static String fromChars(int[] t_chars){
		StringBuilder t_b=new StringBuilder(t_chars.length);
		for(int t_c : t_chars){
			t_b.append((char)t_c);
		}
		return t_b.toString();
	}
	static int[] toChars(String t_s){
		int[] t_a=new int[t_s.length()];
		for(int t_i=0;t_i<t_a.length;t_i++){
			t_a[t_i]=t_s.charAt(t_i);
		}
		return t_a;
	}
}
