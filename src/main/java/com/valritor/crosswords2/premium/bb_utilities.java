package com.valritor.crosswords2.premium;

class bb_utilities{
	/**
	 * Wraps t_n into t_min..t_max, both included: with 0..3, 4 gives 0 and -1 gives 3. An empty
	 * range (a slideshow with no frames yet) gives t_min.
	 */
	public static int g_wrapNumber(int t_n,int t_min,int t_max){
		int t_range=t_max-t_min+1;
		if(t_range<=0){
			return t_min;
		}
		return ((t_n-t_min)%t_range+t_range)%t_range+t_min;
	}
	public static void g_launchBrowser(String t_url){
		bb_app.g_OpenUrl(t_url);
	}
	/**
	 * Pads t_str with t_pad up to t_length characters, on the right when t_right is set, else on the
	 * left: ("7","0",3,false) gives "007".
	 */
	public static String g_padString(String t_str,String t_pad,int t_length,boolean t_right){
		while(t_str.length()<t_length){
			if(t_right){
				t_str=t_str+t_pad;
			}else{
				t_str=t_pad+t_str;
			}
		}
		return t_str;
	}
	/**
	 * Minutes and seconds as "m:ss", for example 2 and 5 give "2:05".
	 */
	public static String g_formatTime(int t_minutes,int t_seconds){
		return String.valueOf(t_minutes)+":"+g_padString(String.valueOf(t_seconds),"0",2,false);
	}
	/**
	 * Replaces %1, %2... with t_args[0], t_args[1]... The highest numbers go first, so %1 does not
	 * eat the start of %10.
	 */
	public static String g_formatString(String t_fmt,String[] t_args){
		for(int t_i=bb_std_lang.length(t_args);t_i>=1;t_i=t_i-1){
			t_fmt=t_fmt.replace("%"+String.valueOf(t_i),t_args[t_i-1]);
		}
		return t_fmt;
	}
	public static float g_distanceBetween(float t_x1,float t_y1,float t_x2,float t_y2){
		float t_dx=t_x2-t_x1;
		float t_dy=t_y2-t_y1;
		return (float)Math.sqrt(t_dx*t_dx+t_dy*t_dy);
	}
}
