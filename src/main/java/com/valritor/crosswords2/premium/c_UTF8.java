/*
 * Decodes an array of UTF-8 byte values into code points, choosing the sequence length from the
 * lead byte's high bits.
 */
package com.valritor.crosswords2.premium;

class c_UTF8{
	public static int[] m_decode(int[] t_bytes){
		int[] t_result=bb_std_lang.emptyIntArray;
		// Every code point uses at least one byte, so the byte count bounds the output, and the
		// array is trimmed to t_cn at the end.
		int[] t_c=new int[bb_std_lang.length(t_bytes)];
		int t_cn=0;
		int t_i=0;
		boolean t_ok=true;
		while(t_i<bb_std_lang.length(t_bytes) && t_ok){
			int t_code=t_bytes[t_i];
			t_i+=1;
			if((t_code&128)==0){
				//0xxx.xxxx
			}else{
				if((t_code&224)==192){
					//110x.xxxx
					if(t_i>=bb_std_lang.length(t_bytes)){
						t_ok=false;
					}else{
						// For example, 0xC3 0xA9 gives ((195&31)<<6)|(169&63) = 192|41 = 233.
						t_code=((t_code&31)<<6)|((t_bytes[t_i])&63);
						t_i+=1;
					}
				}else{
					if((t_code&240)==224){
						//1110.xxxx
						if(t_i+1>=bb_std_lang.length(t_bytes)){
							t_ok=false;
						}else{
							t_code=((t_code&15)<<12)|(((t_bytes[t_i])&63)<<6)|((t_bytes[t_i+1])&63);
							t_i+=2;
						}
					}else{
						if((t_code&248)==240){
							//11110.xxx
							if(t_i+2>=bb_std_lang.length(t_bytes)){
								t_ok=false;
							}else{
								t_code=((t_code&7)<<18)|(((t_bytes[t_i])&63)<<12)|(((t_bytes[t_i+1])&63)<<6)|((t_bytes[t_i+2])&63);
								t_i+=3;
							}
						}else{
							if((t_code&252)==248){
								//111110.xx
								if(t_i+3>=bb_std_lang.length(t_bytes)){
									t_ok=false;
								}else{
									t_code=((t_code&3)<<24)|(((t_bytes[t_i])&63)<<18)|(((t_bytes[t_i+1])&63)<<12)|(((t_bytes[t_i+2])&63)<<6)|((t_bytes[t_i+3])&63);
									t_i+=4;
								}
							}else{
								if(t_i+4>=bb_std_lang.length(t_bytes)){
									t_ok=false;
								}else{
									t_code=((t_code&3)<<30)|(((t_bytes[t_i])&63)<<24)|(((t_bytes[t_i+1])&63)<<18)|(((t_bytes[t_i+2])&63)<<12)|(((t_bytes[t_i+3])&63)<<6)|(t_bytes[t_i+4])&63;
									t_i+=5;
								}
							}
						}
					}
				}
			}
			t_c[t_cn]=t_code;
			t_cn+=1;
		}
		if(t_ok){
			t_result=(int[])bb_std_lang.resize(t_c,t_cn,int.class);
		}else{
			// On failure, the caller gets an empty array, the same as for empty input, so only
			// this printed message tells the two apart.
			bb_std_lang.print("ERROR: invalid UTF in UTF8.decode");
			t_result=bb_std_lang.emptyIntArray;
		}
		return t_result;
	}
}
