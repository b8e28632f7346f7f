/*
 * Builds a header bar with an optional background, an exit button and a coin counter. When the
 * parent scene is a c_PuzzleScene, it also adds level and progress labels and a settings button.
 * p_init6 fills in the puzzle labels, and both p_init6 and p_updateBalance refresh the counter.
 * p_receiveInput sends a touch to the exit button first, then to the settings button, then to the
 * counter.
 */
package com.valritor.crosswords2.premium;

class c_HeaderArea extends c_Node2d implements c_IUserInputReceiver{
	c_Scene m_parentScene=null;
	c_Sprite m_bg=null;
	c_Label m_levelLabel=null;
	c_Label m_wordLabel=null;
	c_Node2d m_exitButton=null;
	c_Node2d m_soundButton=null;
	c_CoinCounter m_coinCounter=null;
	/**
	 * Number of puzzles in the current level, fetched in p_init6 for the progress text.
	 */
	int m_puzzleCount=0;
	public final c_HeaderArea m_HeaderArea_new(float t_width,float t_height,c_Scene t_parentScene,boolean t_hasBackground){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		m_parentScene=t_parentScene;
		if(t_hasBackground){
			m_bg=(new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags)));
			if(c_ImageManager.m_isNightMode){
				m_bg.p_setColor2(c_UIGraphics.m_COLOR_GREY_48);
			}
			m_bg.p_setSize(t_width,t_height,true,true);
			m_bg.p_setAnchorPoint(0.0f,1.0f);
			m_bg.p_setPosition(0.0f,t_height);
			p_addChild(m_bg);
		}
		// These labels exist only for puzzle scenes, which is why p_init6 returns early for any
		// other scene.
		if(bb_std_lang.as(c_PuzzleScene.class,t_parentScene)!=null){
			m_levelLabel=(new c_Label().m_Label_new("",bb_.g_thinFont,1.0f,1,false,false,0.0f,0.0f,""));
			// The level label is scaled to half the header height times the font multiplier; the
			// word label sits below it, overlapping it by a fifth of the level label's height.
			m_levelLabel.p_resizeBy2((t_height*0.5f*bb_manager_text.g_FONT_HEIGHT_MULTIPLIER)/m_levelLabel.p_height(),true,true);
			m_levelLabel.p_setAnchorPoint(0.5f,0.0f);
			m_levelLabel.p_setPosition(t_width*0.5f,t_height*0.03f);
			p_addChild(m_levelLabel);
			m_wordLabel=(new c_Label().m_Label_new("",bb_.g_thinFont,1.0f,1,false,false,0.0f,0.0f,""));
			m_wordLabel.p_resizeBy2(t_height*0.45f/m_wordLabel.p_height(),true,true);
			m_wordLabel.p_setAnchorPoint(0.5f,0.0f);
			m_wordLabel.p_setPosition(t_width*0.5f,m_levelLabel.p_bottom()-m_levelLabel.p_height()*0.2f);
			p_addChild(m_wordLabel);
		}
		// The exit button is a square as tall as the header with no position set, so it stays at
		// the header's origin; the sound button is placed against its right edge.
		m_exitButton=(new c_Node2d().m_Node2d_new());
		m_exitButton.p_setSize(t_height,t_height,true,true);
		m_exitButton.p_setAnchorPoint(0.0f,0.0f);
		p_addChild(m_exitButton);
		c_Sprite t_exitIcon=(new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/arrow_left.png","",1,c_Image.m_DefaultFlags)));
		t_exitIcon.p_resizeBy2(m_exitButton.p_height()*0.7f/t_exitIcon.p_height(),true,true);
		t_exitIcon.p_setPosition(m_exitButton.p_width()*0.5f,m_exitButton.p_height()*0.5f);
		m_exitButton.p_addChild(t_exitIcon);
		if(bb_std_lang.as(c_PuzzleScene.class,t_parentScene)!=null){
			m_soundButton=(new c_Node2d().m_Node2d_new());
			m_soundButton.p_setSize(t_height*0.8f,t_height,true,true);
			m_soundButton.p_setAnchorPoint(0.0f,0.0f);
			m_soundButton.p_setPosition(m_exitButton.p_right(),0.0f);
			p_addChild(m_soundButton);
			c_Sprite t_soundIcon=(new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/sound_on.png","",1,c_Image.m_DefaultFlags)));
			t_soundIcon.p_resizeBy2(m_soundButton.p_height()*0.65f/t_soundIcon.p_height(),true,true);
			t_soundIcon.p_setPosition(m_soundButton.p_width()*0.5f,m_soundButton.p_height()*0.5f);
			m_soundButton.p_addChild(t_soundIcon);
			t_soundIcon.p_setAlpha(0.8f,true);
		}
		// Anchored at its right-middle point, the counter sits right-aligned at 98% of the width
		// and shows the balance of currency 0.
		m_coinCounter=(new c_CoinCounter().m_CoinCounter_new(t_height*0.7f,0));
		m_coinCounter.p_setAnchorPoint(1.0f,0.5f);
		m_coinCounter.p_setPosition(t_width*0.98f,t_height*0.45f);
		m_coinCounter.p_value3(bb_.g_currencyManager.p_getBalance(0));
		p_addChild(m_coinCounter);
		return this;
	}
	/**
	 * Creates an empty header without children; the other methods need the fields that the first
	 * constructor builds.
	 */
	public final c_HeaderArea m_HeaderArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	@Override
	public final void p_setPosition(float t_x,float t_y){
		super.p_setPosition(t_x,t_y);
		if(m_bg!=null){
			// The background is anchored at its bottom edge, so setting its height to the header's
			// p_bottom() value keeps its bottom in place while its reach follows the header's
			// position; its width is left unchanged.
			m_bg.p_setSize(m_bg.p_width(),p_bottom(),false,false);
		}
	}
	public final void p_init6(int t_currentLevelNumber,int t_solvedInCurrentLevel,String t_levelName){
		if(bb_std_lang.as(c_PuzzleScene.class,m_parentScene)==null){
			return;
		}
		// Level numbers are zero-based, so level 0 named X shows as the localised level word, 1
		// and (X); an empty name leaves out the parentheses.
		if(t_levelName.length()>0){
			m_levelLabel.p_setText2(c_UIText.m_level[bb_director.g_uiLanguageId].toUpperCase()+" "+String.valueOf(t_currentLevelNumber+1)+" ("+t_levelName+")","");
		}else{
			m_levelLabel.p_setText2(c_UIText.m_level[bb_director.g_uiLanguageId].toUpperCase()+" "+String.valueOf(t_currentLevelNumber+1),"");
		}
		m_puzzleCount=bb_.g_puzzleManager.p_getPuzzleCount(t_currentLevelNumber);
		// Progress reads as the localised solved word, the solved count, the localised of word and
		// the total, so 3 and 10 give solved 3 of 10.
		m_wordLabel.p_setText2(c_UIText.m_solved[bb_director.g_uiLanguageId]+" "+String.valueOf(t_solvedInCurrentLevel)+" "+c_UIText.m_of[bb_director.g_uiLanguageId]+" "+String.valueOf(m_puzzleCount),"");
		m_coinCounter.p_value3(bb_.g_currencyManager.p_getBalance(0));
	}
	public final void p_updateBalance(int t_newBalance,int t_currencyId){
		// Balances for any currency other than 0 are ignored, because the counter only shows
		// currency 0.
		if(t_currencyId==0){
			m_coinCounter.p_value3(t_newBalance);
		}
	}
	@Override
	public final boolean p_receiveInput(){
		// Only a new touch on the first finger is handled; the return value tells the caller
		// whether this header consumed it.
		if(bb_input.g_TouchHit(0)!=0){
			if(m_exitButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				if(bb_std_lang.as(c_PuzzleScene.class,m_parentScene)!=null){
					bb_std_lang.as(c_PuzzleScene.class,m_parentScene).p_exitScene(true);
				}
				if(bb_std_lang.as(c_LevelScene.class,m_parentScene)!=null){
					bb_std_lang.as(c_LevelScene.class,m_parentScene).p_exitScene2();
				}
				return true;
			}
			// The sound button opens the settings dialog instead of toggling sound itself, and
			// only puzzle scenes create it, so the null check is needed.
			if(m_soundButton!=null && m_soundButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				if(bb_std_lang.as(c_PuzzleScene.class,m_parentScene)!=null){
					bb_std_lang.as(c_PuzzleScene.class,m_parentScene).p_showSettingsDialog();
				}
				return true;
			}
			// A touch that hits neither button is offered to the coin counter last.
			if(m_coinCounter!=null){
				if(m_coinCounter.p_receiveInput()){
					return true;
				}
			}
		}
		return false;
	}
}
