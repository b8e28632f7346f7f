package com.valritor.crosswords2.premium;

/**
 * The crossword: one c_GridTile per used cell, square tiles as large as fit, centred. Typed letters
 * fill the focused word's next empty tile, and a full word is checked. Letters a word shares with a
 * solved or revealed one are locked and kept in its m_letterStatus, so the keyboard can read them.
 */
class c_GridArea extends c_Node2d implements c_IUserInputReceiver{
	c_IPuzzleScene m_puzzleScene=null;
	c_PuzzleData m_puzzle=null;
	// Indexed (row-1)*m_cols+(col-1); null where no word passes.
	c_GridTile[] m_tiles=new c_GridTile[0];
	c_WordData m_focus=null;
	boolean m_isLocked=false;
	public final c_GridArea m_GridArea_new(float t_w,float t_h,c_IPuzzleScene t_puzzleScene){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		m_puzzleScene=t_puzzleScene;
		return this;
	}
	public final int p_tileIndex(c_WordData t_w,int t_i){
		if(t_w.m_isAcross){
			return (t_w.m_row-1)*m_puzzle.m_cols+t_w.m_col-1+t_i;
		}
		return (t_w.m_row-1+t_i)*m_puzzle.m_cols+t_w.m_col-1;
	}
	public final c_GridTile p_tileAt(c_WordData t_w,int t_i){
		return m_tiles[p_tileIndex(t_w,t_i)];
	}
	public final c_WordData p_initWith2(c_PuzzleData t_puzzle){
		m_puzzle=t_puzzle;
		int t_cols=t_puzzle.m_cols;
		m_tiles=new c_GridTile[t_cols*t_puzzle.m_rows];
		float t_size=bb_math.g_Min2(p_width()/(float)t_cols,p_height()/(float)t_puzzle.m_rows);
		float t_x0=(p_width()-t_size*(float)t_cols+t_size)*.5f;
		float t_y0=(p_height()-t_size*(float)t_puzzle.m_rows+t_size)*.5f;
		c_WordData t_first=null;
		for(int t_n=0;t_n<t_puzzle.m_wordList.p_Size();t_n=t_n+1){
			c_WordData t_w=t_puzzle.m_wordList.p_Get2(t_n);
			if(t_first==null && !t_w.p_isSolved()){
				t_first=t_w;
			}
			for(int t_i=0;t_i<t_w.m_word.length();t_i=t_i+1){
				int t_ix=p_tileIndex(t_w,t_i);
				if(m_tiles[t_ix]==null){
					m_tiles[t_ix]=new c_GridTile().m_GridTile_new(t_size,t_size);
					m_tiles[t_ix].p_setPosition(t_x0+(float)(t_ix%t_cols)*t_size,t_y0+(float)(t_ix/t_cols)*t_size);
					p_addChild(m_tiles[t_ix]);
					m_tiles[t_ix].p_initWith3(t_w,t_i);
				}else{
					m_tiles[t_ix].p_addWordData(t_w,t_i);
				}
			}
		}
		p_focusWord(t_first);
		// A first word with every letter locked is solved at once and the focus moves on.
		return m_focus;
	}
	/**
	 * Highlights the focused word, with the cursor on its next empty tile, or takes the highlight
	 * away.
	 */
	public final void p_showFocus(boolean t_on){
		if(m_focus==null){
			return;
		}
		boolean t_cursor=t_on;
		for(int t_i=0;t_i<m_focus.m_word.length();t_i=t_i+1){
			c_GridTile t_tile=p_tileAt(m_focus,t_i);
			t_tile.m_isInFocus=t_on;
			t_tile.p_updateAppearance();
			t_tile.m_cursor.p_visible2(t_cursor && t_tile.p_isEmpty());
			if(t_tile.p_isEmpty()){
				t_cursor=false;
			}
		}
	}
	/**
	 * Empties the focused word's typed (unlocked) tiles and returns their letters.
	 */
	public final String p_clearTyped(){
		String t_letters="";
		for(int t_i=0;t_i<m_focus.m_word.length();t_i=t_i+1){
			c_GridTile t_tile=p_tileAt(m_focus,t_i);
			if(!t_tile.m_isLetterLocked && !t_tile.p_isEmpty()){
				t_letters=t_letters+t_tile.m_letter;
				t_tile.p_setLetter("");
			}
		}
		return t_letters;
	}
	public final int p_emptyCount(){
		int t_n=0;
		for(int t_i=0;t_i<m_focus.m_word.length();t_i=t_i+1){
			if(p_tileAt(m_focus,t_i).p_isEmpty()){
				t_n+=1;
			}
		}
		return t_n;
	}
	/**
	 * Letters typed in the word left behind are dropped: the keyboard is set up again for the new
	 * word. A new word with no empty tile is checked at once.
	 */
	public final void p_focusWord(c_WordData t_w){
		if(t_w==null){
			return;
		}
		if(m_focus!=null){
			p_clearTyped();
			p_showFocus(false);
		}
		m_focus=t_w;
		p_showFocus(true);
		m_puzzleScene.p_onWordFocusChanged(t_w);
		if(p_emptyCount()==0){
			p_checkWord();
		}
	}
	/**
	 * Marks the word solved, locks its tiles, shares its letters with the crossing words as
	 * c_PuzzleData.p_addWord does on loading, and bursts stars at both ends.
	 */
	public final void p_markSolved(c_WordData t_w){
		t_w.m_status=1;
		for(int t_i=0;t_i<t_w.m_word.length();t_i=t_i+1){
			c_GridTile t_tile=p_tileAt(t_w,t_i);
			for(int t_j=0;t_j<2;t_j=t_j+1){
				if(t_tile.m_wordData[t_j]!=null && t_tile.m_wordData[t_j]!=t_w){
					t_tile.m_wordData[t_j].m_letterStatus[t_tile.m_letterIndex[t_j]]=1;
				}
			}
			t_tile.p_checkLetterStatus();
		}
		p_showFocus(true);
		for(int t_e=0;t_e<2;t_e=t_e+1){
			c_GridTile t_end=p_tileAt(t_w,t_e*(t_w.m_word.length()-1));
			c_Point t_p=p_toScene(t_end.p_x(),t_end.p_y());
			m_puzzleScene.p_fireEmitter(4+t_e,t_p.m_x,t_p.m_y,0.0f);
		}
	}
	/**
	 * The focused word is full. Right: solved (a hint's when no letter of it was typed). Wrong: the
	 * tiles flash and the typed letters go back to the keyboard.
	 */
	public final void p_checkWord(){
		c_WordData t_w=m_focus;
		boolean t_right=true;
		boolean t_typed=false;
		for(int t_i=0;t_i<t_w.m_word.length();t_i=t_i+1){
			c_GridTile t_tile=p_tileAt(t_w,t_i);
			if(t_tile.m_letter.compareTo(t_tile.m_correctLetter)!=0){
				t_right=false;
			}
			if(!t_tile.m_isLetterLocked){
				t_typed=true;
			}
		}
		if(t_right){
			t_w.m_solvedByHint=!t_typed;
			p_markSolved(t_w);
			m_puzzleScene.p_onWordSolved(t_w);
		}else{
			for(int t_i2=0;t_i2<t_w.m_word.length();t_i2=t_i2+1){
				p_tileAt(t_w,t_i2).p_flashOnError(true);
			}
			m_puzzleScene.p_removeLetters(p_clearTyped(),this);
			p_showFocus(true);
		}
	}
	public final boolean p_canAddLetters(String t_letters){
		return m_focus!=null && !m_focus.p_isSolved() && p_emptyCount()>=t_letters.length();
	}
	public final void p_addLetters(String t_letters){
		for(int t_c=0;t_c<t_letters.length();t_c=t_c+1){
			for(int t_i=0;t_i<m_focus.m_word.length();t_i=t_i+1){
				c_GridTile t_tile=p_tileAt(m_focus,t_i);
				if(t_tile.p_isEmpty()){
					t_tile.p_setLetter(bb_std_lang.slice(t_letters,t_c,t_c+1));
					break;
				}
			}
		}
		if(p_emptyCount()==0){
			p_checkWord();
		}else{
			p_showFocus(true);
		}
	}
	/**
	 * The last tile of the focused word where this letter was typed, or null.
	 */
	public final c_GridTile p_findTyped(String t_letter){
		for(int t_i=m_focus.m_word.length()-1;t_i>=0;t_i=t_i-1){
			c_GridTile t_tile=p_tileAt(m_focus,t_i);
			if(!t_tile.m_isLetterLocked && t_tile.m_letter.compareTo(t_letter)==0){
				return t_tile;
			}
		}
		return null;
	}
	public final boolean p_canRemoveLetters(String t_letters){
		if(m_focus==null){
			return false;
		}
		for(int t_c=0;t_c<t_letters.length();t_c=t_c+1){
			if(p_findTyped(bb_std_lang.slice(t_letters,t_c,t_c+1))==null){
				return false;
			}
		}
		return true;
	}
	public final boolean p_removeLetters2(String t_letters){
		for(int t_c=0;t_c<t_letters.length();t_c=t_c+1){
			c_GridTile t_tile=p_findTyped(bb_std_lang.slice(t_letters,t_c,t_c+1));
			if(t_tile==null){
				return false;
			}
			t_tile.p_setLetter("");
		}
		p_showFocus(true);
		return true;
	}
	/**
	 * A letter hint reveals the first unlocked tile of the focused word, a word hint all of them;
	 * typed letters are cleared first, and the keyboard is then synced by the scene. Null when
	 * nothing was revealed.
	 */
	public final c_WordData p_revealLetters(boolean t_wholeWord){
		c_WordData t_w=m_focus;
		if(t_w==null || t_w.p_isSolved()){
			return null;
		}
		p_clearTyped();
		boolean t_revealed=false;
		for(int t_i=0;t_i<t_w.m_word.length();t_i=t_i+1){
			c_GridTile t_tile=p_tileAt(t_w,t_i);
			if(!t_tile.m_isLetterLocked){
				t_tile.p_setAsRevealed();
				t_revealed=true;
				if(!t_wholeWord){
					break;
				}
			}
		}
		if(!t_revealed){
			return null;
		}
		if(t_wholeWord || t_w.p_isSolved()){
			t_w.m_solvedByHint=true;
			p_markSolved(t_w);
		}else{
			p_showFocus(true);
		}
		return t_w;
	}
	public final void p_moveFocusToRandomUnsolved(){
		p_focusWord(m_puzzle.p_getRandomUnsolvedWord());
	}
	public final void p_setLocked(boolean t_locked){
		m_isLocked=t_locked;
	}
	/**
	 * A tap on a letter typed in the focused word takes it back; a tap elsewhere on a tile focuses
	 * its unsolved word, switching across/down on a crossing.
	 */
	@Override
	public final boolean p_receiveInput(){
		if(m_isLocked || bb_input.g_TouchHit(0)==0){
			return false;
		}
		for(int t_ix=0;t_ix<bb_std_lang.length(m_tiles);t_ix=t_ix+1){
			c_GridTile t_tile=m_tiles[t_ix];
			if(t_tile!=null && t_tile.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				if(m_focus!=null && t_tile.p_hasWordData(m_focus) && !t_tile.m_isLetterLocked && !t_tile.p_isEmpty()){
					String t_letter=t_tile.m_letter;
					t_tile.p_setLetter("");
					p_showFocus(true);
					m_puzzleScene.p_removeLetters(t_letter,this);
				}else{
					c_WordData t_w=t_tile.p_cycleWordData();
					if(t_w==m_focus){
						t_w=t_tile.p_cycleWordData();
					}
					if(t_w!=null && t_w!=m_focus && !t_w.p_isSolved()){
						p_focusWord(t_w);
					}
				}
				return true;
			}
		}
		return false;
	}
}
