package com.valritor.crosswords2.premium;

/**
 * Two rows of letter keys and a hint button at the right. The keys hold the focused word's letters
 * and filler letters from c_Letters, shuffled. A used key (its letter is on a tile of the word) is
 * greyed; the used keys always match the letters on the word's tiles.
 */
class c_KeyboardArea extends c_Node2d implements c_IUserInputReceiver{
	c_IPuzzleScene m_puzzleScene=null;
	c_RoundedButton[] m_keys=new c_RoundedButton[16];
	String[] m_letters=bb_std_lang.stringArray(16);
	boolean[] m_used=new boolean[16];
	c_RoundedButton m_hintButton=null;
	boolean m_isLocked=false;
	public final c_KeyboardArea m_KeyboardArea_new(float t_w,float t_h,c_IPuzzleScene t_puzzleScene){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		m_puzzleScene=t_puzzleScene;
		// 8 key columns and the hint button's column, 2 rows.
		float t_pitch=bb_math.g_Min2(t_w/9.0f,t_h*.5f);
		float t_x0=(t_w-t_pitch*8.0f)*.5f;
		float t_y0=(t_h-t_pitch)*.5f;
		for(int t_i=0;t_i<bb_std_lang.length(m_keys);t_i=t_i+1){
			m_keys[t_i]=new c_RoundedButton().m_RoundedButton_new(t_pitch*.9f,t_pitch*.9f,"W",bb_uigraphics.g_boldFont,bb_std_lang.emptyIntArray,c_ImageManager.m_COLOR_KB_BUTTON_REG,bb_std_lang.emptyIntArray,.2f,.7f);
			m_keys[t_i].p_setPosition(t_x0+(float)(t_i%8)*t_pitch,t_y0+(float)(t_i/8)*t_pitch);
			p_addChild(m_keys[t_i]);
		}
		m_hintButton=new c_RoundedButton().m_RoundedButton_new(t_pitch*.9f,t_pitch*.9f,"?",bb_uigraphics.g_boldFont,bb_std_lang.emptyIntArray,c_ImageManager.m_COLOR_HINT_BUTTON_BG,bb_std_lang.emptyIntArray,.2f,.7f);
		m_hintButton.p_setPosition(t_x0+t_pitch*8.0f,t_h*.5f);
		p_addChild(m_hintButton);
		return this;
	}
	public final void p_updateKeys(){
		for(int t_i=0;t_i<bb_std_lang.length(m_keys);t_i=t_i+1){
			// A space is shown as the visible-space glyph, as on the tiles.
			m_keys[t_i].p_setText(m_letters[t_i].compareTo(" ")==0 ? "\u2423" : m_letters[t_i]);
			// Greyed rather than faded: the key's overlapping pieces would show through.
			m_keys[t_i].m_bg.p_setColor2(m_used[t_i] ? c_UIGraphics.m_COLOR_GREY_192 : c_ImageManager.m_COLOR_KB_BUTTON_REG);
			m_keys[t_i].m_lbl.p_setAlpha(m_used[t_i] ? .5f : 1.0f,true);
		}
	}
	public final void p_initWith(c_WordData t_word){
		for(int t_i=0;t_i<bb_std_lang.length(m_keys);t_i=t_i+1){
			if(t_i<t_word.m_word.length()){
				m_letters[t_i]=bb_std_lang.slice(t_word.m_word,t_i,t_i+1);
			}else{
				m_letters[t_i]=c_Letters.m_randomLetter();
			}
		}
		p_shuffle();
		p_syncWithWordData(t_word);
	}
	/**
	 * Marks one key per letter used (or free). With t_reset every key is first set the other way.
	 */
	public final void p_setSelected(String t_letters,boolean t_selected,boolean t_reset){
		if(t_reset){
			for(int t_i=0;t_i<bb_std_lang.length(m_keys);t_i=t_i+1){
				m_used[t_i]=!t_selected;
			}
		}
		for(int t_c=0;t_c<t_letters.length();t_c=t_c+1){
			String t_letter=bb_std_lang.slice(t_letters,t_c,t_c+1);
			for(int t_i2=0;t_i2<bb_std_lang.length(m_keys);t_i2=t_i2+1){
				if(m_used[t_i2]!=t_selected && m_letters[t_i2].compareTo(t_letter)==0){
					m_used[t_i2]=t_selected;
					break;
				}
			}
		}
		p_updateKeys();
	}
	/**
	 * The used keys become the word's locked letters, which are then all its tiles hold.
	 */
	public final void p_syncWithWordData(c_WordData t_word){
		String t_letters="";
		for(int t_i=0;t_i<t_word.m_word.length();t_i=t_i+1){
			if(t_word.p_isSolved() || t_word.m_letterStatus[t_i]!=0){
				t_letters=t_letters+bb_std_lang.slice(t_word.m_word,t_i,t_i+1);
			}
		}
		p_setSelected(t_letters,true,true);
	}
	public final void p_shuffle(){
		for(int t_i=bb_std_lang.length(m_keys)-1;t_i>0;t_i=t_i-1){
			int t_j=(int)(bb_random.g_Rnd3((float)(t_i+1)));
			String t_letter=m_letters[t_i];
			m_letters[t_i]=m_letters[t_j];
			m_letters[t_j]=t_letter;
			boolean t_used=m_used[t_i];
			m_used[t_i]=m_used[t_j];
			m_used[t_j]=t_used;
		}
		p_updateKeys();
	}
	public final void p_setLocked(boolean t_locked){
		m_isLocked=t_locked;
	}
	/**
	 * A free key adds its letter to the word, a used one takes it back, the hint button opens the
	 * help dialog. A key is marked used before its letter goes in, since a full wrong word hands its
	 * letters straight back.
	 */
	@Override
	public final boolean p_receiveInput(){
		if(m_isLocked || bb_input.g_TouchHit(0)==0){
			return false;
		}
		float t_x=bb_input.g_TouchX(0);
		float t_y=bb_input.g_TouchY(0);
		if(m_hintButton.p_containsPoint(t_x,t_y)){
			bb_director.g_soundManager.p_playSound(0,-1,1.0f);
			m_puzzleScene.p_showHelpDialog();
			return true;
		}
		for(int t_i=0;t_i<bb_std_lang.length(m_keys);t_i=t_i+1){
			if(m_keys[t_i].p_containsPoint(t_x,t_y)){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				String t_letter=m_letters[t_i];
				if(!m_used[t_i]){
					if(m_puzzleScene.p_canAddLetters(t_letter)){
						m_used[t_i]=true;
						p_updateKeys();
						m_puzzleScene.p_addLetters(t_letter);
					}
				}else{
					if(m_puzzleScene.p_canRemoveLetters(t_letter) && m_puzzleScene.p_removeLetters(t_letter,this)){
						m_used[t_i]=false;
						p_updateKeys();
					}
				}
				return true;
			}
		}
		return false;
	}
}
