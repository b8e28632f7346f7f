/*
 * Decoding builds a 128-entry reverse table on first use, then gathers 6-bit groups and emits a
 * byte whenever 8 bits are pending. Encoding packs each 3-byte group into four characters, padding
 * with '='.
 */
package com.valritor.crosswords2.premium;

// Base64 over byte values held in int arrays.
class c_Base64{
	static String m_ALPHABET;
	static int[] m_toInt;
	// Characters outside the alphabet (padding, line breaks) are skipped.
	public static int[] m_decode(String t_s){
		// m_toInt must start as an empty array; its length 0 marks the table as not yet built.
		if(m_toInt.length==0){
			m_toInt=new int[128];
			java.util.Arrays.fill(m_toInt,-1);
			for(int t_i=0;t_i<m_ALPHABET.length();t_i=t_i+1){
				m_toInt[m_ALPHABET.charAt(t_i)]=t_i;
			}
		}
		// Four characters give at most three bytes, so 8 characters reserve 6; copyOf trims to
		// what was actually produced.
		int[] t_out=new int[t_s.length()*3/4];
		int t_n=0;
		int t_buf=0;
		int t_bits=0;
		for(int t_i=0;t_i<t_s.length();t_i=t_i+1){
			int t_c=t_s.charAt(t_i);
			int t_v=t_c<128 ? m_toInt[t_c] : -1;
			if(t_v<0){
				continue;
			}
			t_buf=t_buf<<6|t_v;
			t_bits+=6;
			if(t_bits>=8){
				t_bits-=8;
				t_out[t_n]=t_buf>>t_bits&255;
				t_n+=1;
			}
		}
		return java.util.Arrays.copyOf(t_out,t_n);
	}
	public static String m_encode(int[] t_b){
		StringBuilder t_sb=new StringBuilder();
		for(int t_i=0;t_i<t_b.length;t_i+=3){
			int t_n=Math.min(3,t_b.length-t_i);
			int t_v=(t_b[t_i]&255)<<16|(t_n>1 ? (t_b[t_i+1]&255)<<8 : 0)|(t_n>2 ? t_b[t_i+2]&255 : 0);
			for(int t_j=0;t_j<4;t_j=t_j+1){
				// t_j<=t_n writes n+1 real characters: one leftover byte gives two characters and
				// "==".
				t_sb.append(t_j<=t_n ? m_ALPHABET.charAt(t_v>>18-6*t_j&63) : '=');
			}
		}
		return t_sb.toString();
	}
}
