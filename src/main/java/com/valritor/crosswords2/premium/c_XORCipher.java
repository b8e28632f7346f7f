package com.valritor.crosswords2.premium;

// XOR of each value with the key's characters in turn; the same call codes and decodes.
class c_XORCipher{
	static String m_keyq;
	public static int[] m_decode2(int[] t_data,String t_key){
		int[] t_out=new int[t_data.length];
		for(int t_i=0;t_i<t_data.length;t_i=t_i+1){
			t_out[t_i]=t_data[t_i]^t_key.charAt(t_i%t_key.length());
		}
		return t_out;
	}
	public static int[] m_decode(int[] t_data){
		return m_decode2(t_data,m_keyq);
	}
	public static int[] m_encode2(int[] t_data){
		return m_decode2(t_data,m_keyq);
	}
}
