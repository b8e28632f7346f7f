/*
 * Holds one crossword entry: its grid start, direction, word, clue and a per-letter status array,
 * where 1 marks a revealed letter and a word status of 1 means solved.
 */
package com.valritor.crosswords2.premium;

class c_WordData{
	String m_id = "";
	String m_puzzleId = "";
	int m_col = 0;
	int m_row = 0;
	boolean m_isAcross = false;
	int m_status = 0;
	String m_word = "";
	String m_clue = "";
	int[] m_letterStatus = bb_std_lang.emptyIntArray;
	boolean m_solvedByHint = false;
	public c_WordData() {
	}
	/**
	 * For perpendicular words, x is the crossing's index within this word and y its index within
	 * t_pw. For example, this word across at col 2, row 5 and t_pw down at col 4, row 3 give x=2
	 * and y=2. The result is null if the words are parallel or either index is out of range.
	 */
	public final c_PointInt p_getIntersection(c_WordData t_pw){
		if(t_pw.m_isAcross==m_isAcross){
			return null;
		}
		c_PointInt t_pi=new c_PointInt().m_PointInt_new();
		if(m_isAcross){
			t_pi.m_x=t_pw.m_col-m_col;
			t_pi.m_y=m_row-t_pw.m_row;
		}else{
			t_pi.m_x=t_pw.m_row-m_row;
			t_pi.m_y=m_col-t_pw.m_col;
		}
		if(t_pi.m_x>=0 && t_pi.m_x<m_word.length() && t_pi.m_y>=0 && t_pi.m_y<t_pw.m_word.length()){
			return t_pi;
		}
		return null;
	}
	public final boolean p_isSolved(){
		return m_status==1;
	}
	public final void p_clearSolvedStatus(){
		m_status=0;
		for(int t_i=0;t_i<bb_std_lang.length(m_letterStatus);t_i=t_i+1){
			m_letterStatus[t_i]=0;
		}
		m_solvedByHint=false;
	}
	public final void p_revealLetter(int t_index){
		// The word becomes solved only when every letter has status 1; an index outside the word
		// throws.
		m_letterStatus[t_index]=1;
		boolean t_isRevealed=true;
		for(int t_i=0;t_i<bb_std_lang.length(m_letterStatus);t_i=t_i+1){
			if(m_letterStatus[t_i]!=1){
				t_isRevealed=false;
				break;
			}
		}
		if(t_isRevealed){
			m_status=1;
		}
	}
	public final c_WordData m_WordData_new(){
		return this;
	}
	public final void p_setWord(String t_value,String t_clue,c_JSONArray t_revealed,float t_greyLetterRatio){
		this.m_word=t_value;
		t_clue=t_clue.trim();
		// The clue is trimmed and its first character capitalized.
		this.m_clue=bb_std_lang.slice(t_clue,0,1).toUpperCase()+bb_std_lang.slice(t_clue,1);
		if(this.m_word.length()>16){
			bb_std_lang.print("Error: the word is too long in "+this.m_puzzleId);
			this.m_word=bb_std_lang.slice(this.m_word,0,16);
		}
		// The new array starts at all 0, and positions listed in t_revealed are set to 1.
		this.m_letterStatus=new int[this.m_word.length()];
		if(t_revealed!=null){
			for(int t_i=0;t_i<bb_std_lang.length(this.m_letterStatus);t_i=t_i+1){
				if(t_revealed.p_Contains3(t_i)){
					this.m_letterStatus[t_i]=1;
				}else{
					this.m_letterStatus[t_i]=0;
				}
			}
		}
		// seed from the first two letters so the revealed letters are the same every time
		int t_lastSeed=bb_random.g_Seed;
		// The sum of the first two character codes is the seed, so a word needs at least two
		// characters.
		bb_random.g_Seed=(int)this.m_word.charAt(0)+this.m_word.charAt(1);
		// For example, length 5 with ratio 0.4 gives 2 draws. A repeated index reveals nothing
		// new, so fewer letters may end up marked.
		int t__limit1=(int)(this.m_word.length()*t_greyLetterRatio);
		for(int t_i2=0;t_i2<t__limit1;t_i2=t_i2+1){
			int t_randInd=(int)(bb_random.g_Rnd3((float)(this.m_word.length())));
			if(this.m_letterStatus[t_randInd]==0){
				this.m_letterStatus[t_randInd]=1;
			}
		}
		// The global seed is restored so other users of the shared random generator are
		// unaffected.
		bb_random.g_Seed=t_lastSeed;
	}
}
