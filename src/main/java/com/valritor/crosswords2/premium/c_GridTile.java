/*
 * Represents one square of the crossword grid: a rounded background, a cursor sprite and a letter
 * label, linked to up to two words through the parallel slot arrays m_wordData and m_letterIndex.
 * p_initWith3 resets the tile and binds the first word, and p_addWordData binds a crossing word
 * and merges the two letter statuses. p_checkLetterStatus and p_setAsRevealed lock the tile to its
 * correct letter, and p_updateAppearance recolours it from the focus and lock flags.
 * p_flashOnError drives a timer whose completions reach p_onActionComplete, which alternates red
 * and normal colouring.
 */
package com.valritor.crosswords2.premium;

class c_GridTile extends c_Node2d implements c_IActionCallback{
	c_Sprite m_bg=null;
	int[] m_regularBgColor=bb_std_lang.emptyIntArray;
	c_Sprite m_cursor=null;
	c_Label m_letterLabel=null;
	String m_letter="";	
	/**
	 * Slot 0 holds the word given to p_initWith3 and slot 1 a crossing word from p_addWordData;
	 * m_letterIndex holds the tile's position within each word.
	 */
	c_WordData[] m_wordData=new c_WordData[2];
	
	int[] m_letterIndex=new int[2];
	boolean m_isLetterLocked=false;
	String m_correctLetter="";
	boolean m_isInFocus=false;
	c_TimerAction m_flashTimer=null;
	int m_flashCount=0;
	/**
	 * Slot index (0 or 1) that p_cycleWordData tries first; p_cleanup does not reset it.
	 */
	int m_wordDataToHighlight=0;
	public final void p_setTileSize(float t_width,float t_height){

		p_setSize(t_width,t_height,true,true);
		// Padding is 2% of the height, capped at 2: a 50-high tile gets 1 per side and a 48-high
		// background, while a 200-high tile gets 2 and a 196-high background.
		float t_padding=bb_math.g_Min2(2.0f,p_height()*0.02f);
		m_bg.p_setSize(p_width()-t_padding*2.0f,p_height()-t_padding*2.0f,true,true);
		// A sample glyph picked by UI language is measured so the font fits any letter; the tile's
		// real letter is put back at the end.
		String t_sampleText="W";
		if(bb_director.g_uiLanguageId==2){
			t_sampleText="\u0428";
		}else {
			if(bb_director.g_uiLanguageId>6){
				t_sampleText="\u4e09";
			}
		}
		m_letterLabel.p_setText2(t_sampleText,"");
		float t_fontHeightRatio=bb_app.g_DeviceHeight()*0.08f/m_letterLabel.p_height();
		float t_fontWidthRatio=p_width()*0.95f/m_letterLabel.p_width();
		float t_fontHeightRatio2=p_height()*0.9f/m_letterLabel.p_height();
		// The smallest of three scale limits wins: 8% of device height, 95% of tile width or 90%
		// of tile height, each taken relative to the sample glyph's current size.
		float t_fontResizeRatio=bb_math.g_Min2(bb_math.g_Min2(t_fontHeightRatio,t_fontWidthRatio),t_fontHeightRatio2);
		m_letterLabel.p_resizeBy2(t_fontResizeRatio,true,true);
		m_letterLabel.p_setText2(m_letter,"");
	}
	public final c_GridTile m_GridTile_new(float t_width,float t_height){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		m_bg=(new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/square_rounded.png","",1,c_Image.m_DefaultFlags)));
		m_bg.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(m_bg);
		m_regularBgColor=c_ImageManager.m_COLOR_GRID_TILE_BG;
		m_bg.p_setColor2(m_regularBgColor);
		m_cursor=(new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png","",1,c_Image.m_DefaultFlags)));
		m_cursor.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		m_cursor.p_setSize(p_width()*0.2f,p_height()*0.2f,true,true);
		m_cursor.p_setAlpha(0.5f,true);
		m_cursor.p_visible2(false);
		p_addChild(m_cursor);
		m_letterLabel=(new c_Label().m_Label_new("",bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,""));
		m_letterLabel.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(m_letterLabel);
		m_letter="";
		p_setTileSize(t_width,t_height);
		return this;
	}
	/**
	 * Builds the node without children; p_setTileSize, p_cleanup and the other methods that touch
	 * m_bg or m_letterLabel need the other constructor.
	 */
	public final c_GridTile m_GridTile_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_cleanup(){
		for(int t_i=0;t_i<2;t_i=t_i+1){
			m_wordData[t_i]=null;
			m_letterIndex[t_i]=-1;
		}
		m_letter="";
		m_letterLabel.p_setText2("","");
		m_isLetterLocked=false;
		m_correctLetter="";
		p_visible2(false);
	}
	public final void p_setLetter(String t_letter){
		m_letter=t_letter;
		// A space is shown as a visible-space glyph, but m_letter keeps the space itself, so
		// p_isEmpty reports false.
		if(t_letter.compareTo(" ")==0){
			m_letterLabel.p_setText2("\u2423","");
		}else{
			m_letterLabel.p_setText2(t_letter,"");
		}
	}
	public final void p_checkLetterStatus(){
		for(int t_i=0;t_i<2;t_i=t_i+1){
			if(m_wordData[t_i]!=null){
				// The tile locks as soon as either bound word is solved or has a non-zero status
				// at this tile's letter, and it then shows the correct letter.
				if(m_wordData[t_i].p_isSolved() || m_wordData[t_i].m_letterStatus[m_letterIndex[t_i]]!=0){
					m_isLetterLocked=true;
					p_setLetter(m_correctLetter);
					return;
				}
			}
		}
		m_isLetterLocked=false;
	}
	public final void p_updateAppearance(){
		if(m_isInFocus){
			m_letterLabel.p_clearColor();
			if(m_isLetterLocked){
				m_bg.p_setColor2(c_ImageManager.m_COLOR_D_YELLOW_2);
			}else{
				m_bg.p_setColor2(c_ImageManager.m_COLOR_D_YELLOW);
			}
		}else{
			m_bg.p_setColor2(m_regularBgColor);
			m_letterLabel.p_setColor2(c_ImageManager.m_COLOR_GRID_LETTER_REG);
			m_cursor.p_visible2(false);
		}
	}
	/**
	 * Must run before p_addWordData, which reads slot 0; p_cleanup clears slot 1 and sets both
	 * indices to -1 first.
	 */
	public final void p_initWith3(c_WordData t_wordData,int t_letterIndex){
		p_cleanup();
		m_wordData[0]=t_wordData;
		m_letterIndex[0]=t_letterIndex;
		m_correctLetter=bb_std_lang.slice(t_wordData.m_word,t_letterIndex,t_letterIndex+1);
		m_isInFocus=false;
		p_visible2(true);
		p_checkLetterStatus();
		p_updateAppearance();
	}
	public final void p_addWordData(c_WordData t_wordData,int t_letterIndex){
		m_wordData[1]=t_wordData;
		m_letterIndex[1]=t_letterIndex;
		// Both words share this cell, so the higher of the two statuses is written into both:
		// statuses 0 and 2 become 2 and 2.
		int t_letterStatus=bb_math.g_Max(m_wordData[0].m_letterStatus[m_letterIndex[0]],m_wordData[1].m_letterStatus[m_letterIndex[1]]);
		for(int t_i=0;t_i<2;t_i=t_i+1){
			m_wordData[t_i].m_letterStatus[m_letterIndex[t_i]]=t_letterStatus;
		}
		p_checkLetterStatus();
	}
	public final void p_flashOnError(boolean t_state){
		if(t_state){
			if(m_flashTimer==null){
				m_flashTimer=(new c_TimerAction().m_TimerAction_new(100,0,this,true));
			}else{
				m_flashTimer.p_reset();
			}
			// Re-initialising the timer and zeroing the count restarts a flash that is already
			// running instead of adding a second timer.
			if(!p_hasAction(m_flashTimer)){
				p_addAction(m_flashTimer);
			}
			m_flashTimer.p_init2(100,0,this,true);
			m_flashCount=0;
		}else{
			p_removeAction(m_flashTimer);
			p_updateAppearance();
		}
	}
	/**
	 * Returns -1 when the word is in neither slot; a null argument matches the first empty slot.
	 */
	public final int p_getWordDataIndex(c_WordData t_wordDataToCheck){
		for(int t_i=0;t_i<2;t_i=t_i+1){
			if(m_wordData[t_i]==t_wordDataToCheck){
				return t_i;
			}
		}
		return -1;
	}
	public final boolean p_hasWordData(c_WordData t_wordDataToCheck){
		for(int t_i=0;t_i<bb_std_lang.length(m_wordData);t_i=t_i+1){
			if(t_wordDataToCheck==m_wordData[t_i]){
				return true;
			}
		}
		return false;
	}
	public final c_WordData p_cycleWordData(){
		c_WordData t_wordDataToReturn=m_wordData[m_wordDataToHighlight];
		// Falls back to the other slot when the highlighted one is empty or solved, and that slot
		// may itself be null. The highlight always advances, so repeated calls alternate between
		// the words.
		if(t_wordDataToReturn==null || t_wordDataToReturn.p_isSolved()){
			t_wordDataToReturn=m_wordData[bb_utilities.g_wrapNumber(m_wordDataToHighlight+1,0,1)];
		}
		m_wordDataToHighlight=bb_utilities.g_wrapNumber(m_wordDataToHighlight+1,0,1);
		return t_wordDataToReturn;
	}
	public final boolean p_isEmpty(){
		if(m_letter.length()==0){
			return true;
		}
		return false;
	}
	public final void p_setAsRevealed(){
		m_isLetterLocked=true;
		p_setLetter(m_correctLetter);
		for(int t_i=0;t_i<bb_std_lang.length(m_wordData);t_i=t_i+1){
			if(m_wordData[t_i]!=null){
				m_wordData[t_i].p_revealLetter(m_letterIndex[t_i]);
			}
		}
		p_updateAppearance();
	}
	@Override
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
		// Each timer completion increments m_flashCount. Even counts paint the tile red and odd
		// counts restore its normal colours. At 10 the flash stops, which gives five red flashes.
		if(m_flashCount>=10){
			p_flashOnError(false);
		}else{
			if(m_flashCount%2==0){
				m_bg.p_setColor2(c_ImageManager.m_COLOR_D_RED);
			}else{
				p_updateAppearance();
			}
			m_flashCount+=1;
		}
	}
}
