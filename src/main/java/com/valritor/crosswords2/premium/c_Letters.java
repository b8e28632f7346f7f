package com.valritor.crosswords2.premium;

class c_Letters{
	static float[] m_freqEN;
	static float[] m_freqRU;
	/**
	 * A letter drawn by the cumulative table of the current language: A..Z, or for Russian А..Я
	 * then Ё. Rnd3(1) stays below the table's last entry, 1.0.
	 */
	public static String m_randomLetter(){
		boolean t_ru=bb_director.g_uiLanguageId==2;
		float[] t_freq=t_ru ? m_freqRU : m_freqEN;
		float t_r=bb_random.g_Rnd3(1.0f);
		int t_i=0;
		while(t_r>=t_freq[t_i+1]){
			t_i+=1;
		}
		if(!t_ru){
			return String.valueOf((char)(65+t_i));
		}
		return String.valueOf((char)(t_i<32 ? 0x410+t_i : 0x401));
	}
}
