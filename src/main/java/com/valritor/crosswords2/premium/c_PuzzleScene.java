/*
 * Runs one crossword puzzle on screen. The constructor lays out the header, the keyboard, a
 * picture area (puzzle types 1 and 2) or a clue area (other types), and a grid sized to fill the
 * space left over, then starts the puzzle. The grid and keyboard reach each other only through
 * this scene's callbacks: a focus change reloads the keyboard, letter edits go to the grid, and a
 * solved word pays coins, saves progress, may unlock the next level and shows the Next button.
 * p_receiveInput sends input in a fixed priority, and leaving the scene can first stop for a
 * rating dialog, driven by a saved countdown.
 */
package com.valritor.crosswords2.premium;

class c_PuzzleScene extends c_Scene implements c_IPuzzleScene, c_IDialogCallback, c_ICoinCounterCallback
{
	c_PuzzleData m_currentPuzzle=null;
	/**
	 * True when the puzzle was already solved on entry. Its solved status is then cleared so it
	 * can be played again, but replays earn no coins, pay nothing for hints, save nothing, unlock
	 * no level, and Next leads back to the level scene.
	 */
	boolean m_isReplay=false;
	c_Shade m_clueShade=null;
	c_Shade m_dlgShade=null;
	c_HeaderArea m_headerArea=null;
	c_KeyboardArea m_keyboard=null;
	c_PictureArea m_picture=null;
	c_ClueArea m_clue=null;
	c_GridArea m_grid=null;
	c_PictureHelpDialog m_helpDialog=null;
	c_SettingsDialog m_settingsDialog=null;
	/**
	 * The first four go on layer 8 and are fired by p_showNextButton; the last two go on layer 5.
	 */
	c_Emitter[] m_starEmitters=new c_Emitter[6];
	c_TextPopup m_instructionsPopup=null;
	c_TextPopup m_bonusPopup=null;
	c_TextPopup m_msgPopup=null;
	c_PurchaseDialog m_purchaseDialog=null;
	c_RateUsDialog m_rateUsDialog=null;
	c_AdDialog m_adDialog=null;
	c_NineSliceButton m_nextButton=null;
	c_Label m_msgLabel=null;
	public final void p_lockPuzzleAreas(boolean t_locked)
	{
		m_keyboard.p_setLocked(t_locked);
		m_grid.p_setLocked(t_locked);
	}
	public final void p_startPuzzle()
	{
		if(m_picture!=null)
		{
			m_picture.p_initContent(m_currentPuzzle);
		}
		c_WordData t_firstFocusedWord=m_grid.p_initWith2(m_currentPuzzle);
		m_keyboard.p_initWith(t_firstFocusedWord);
		p_lockPuzzleAreas(false);
	}
	public final c_PuzzleScene m_PuzzleScene_new(c_PuzzleData t_puzzle)
	{
		super.m_Scene_new();
		m_currentPuzzle=t_puzzle;
		m_isReplay=m_currentPuzzle.p_isSolved();
		if(m_isReplay)
		{
			m_currentPuzzle.p_clearSolvedStatus();
		}
		c_Sprite t_bgSprite=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/bg_level_scene.jpg","",1,c_Image.m_DefaultFlags));
		// Scales the background by the larger of the two screen-to-image ratios so it covers the
		// whole screen. A 1080x1920 screen with a 1000x1000 image gives max(1.92, 1.08) = 1.92, so
		// the height fills and the sides spill over.
		t_bgSprite.p_resizeBy2(bb_math.g_Max2(p_height()/t_bgSprite.p_height(),p_width()/t_bgSprite.p_width()),true,true);
		t_bgSprite.p_setPosition(p_width()*.5f,p_height()*.5f);
		p_addChild(t_bgSprite);
		c_SnowLayer t_snowLayer=c_SnowLayer.m_getSnow();
		t_snowLayer.p_setPosition(p_width()*.5f,p_height()*.5f);
		p_addChild(t_snowLayer);
		m_clueShade=new c_Shade().m_Shade_new(true);
		m_clueShade.p_setSize(p_width(),p_height(),true,true);
		m_clueShade.p_setPosition(p_width()*.5f,p_height()*.5f);
		// Layer 6 is one below the layer that p_showZoomedClue gives the zoomed clue.
		p_addChild2(m_clueShade,6);
		m_clueShade.p_visible2(false);
		m_dlgShade=new c_Shade().m_Shade_new(true);
		m_dlgShade.p_setSize(p_width(),p_height(),true,true);
		m_dlgShade.p_setPosition(p_width()*.5f,p_height()*.5f);
		p_addChild2(m_dlgShade,8);
		m_dlgShade.p_visible2(false);
		m_headerArea=new c_HeaderArea().m_HeaderArea_new(p_width(),p_safeHeight()*.065f,this,false);
		m_headerArea.p_setAnchorPoint(0.0f,0.0f);
		m_headerArea.p_setPosition(0.0f,p_safeTopY());
		p_addChild(m_headerArea);
		int t_levelIndex=m_currentPuzzle.m_puzzleConfig.m_levelIndex;
		m_headerArea.p_init6(t_levelIndex,bb_.g_puzzleManager.p_getSolvedCount(t_levelIndex,null),"");
		float t_padding=p_safeHeight()*.018f;
		float t_aspectRatio=(p_width()/p_height());
		// Narrow screens get a wider content band: 1080/1920 = 0.5625 is under 0.6, so content
		// takes 94% of the width instead of 90%.
		float t_contentWidth=(t_aspectRatio<.6f ? p_width()*.94f : p_width()*.9f);
		m_keyboard=new c_KeyboardArea().m_KeyboardArea_new(t_contentWidth,p_safeHeight()*.15f,this);
		m_keyboard.p_setAnchorPoint(.5f,1.0f);
		m_keyboard.p_setPosition(p_width()*.5f,p_safeBottomY()-t_padding);
		p_addChild(m_keyboard);
		// The grid's vertical band starts below the padded header and ends above the padded
		// keyboard. The branch below then shrinks that band from the top (picture) or from the
		// bottom (clue).
		float t_topY=m_headerArea.p_bottom()+t_padding;
		float t_maxHeight=m_keyboard.p_top()-t_padding;
		if(m_currentPuzzle.m_type==1 || m_currentPuzzle.m_type==2)
		{
			m_picture=new c_PictureArea().m_PictureArea_new(p_width(),p_safeHeight()*.25f,this);
			m_picture.p_setAnchorPoint(.5f,0.0f);
			m_picture.p_setPosition(p_width()*.5f,t_topY);
			p_addChild(m_picture);
			t_topY=m_picture.p_bottom()+t_padding;
		}
		else
		{
			m_clue=new c_ClueArea().m_ClueArea_new(t_contentWidth,p_safeHeight()*.075f);
			m_clue.p_setAnchorPoint(.5f,1.0f);
			m_clue.p_setPosition(p_width()*.5f,t_maxHeight);
			p_addChild(m_clue);
			t_maxHeight=m_clue.p_top()-t_padding;
		}
		// Gets whatever height is left, so the grid must be built after the header, keyboard and
		// picture or clue areas.
		m_grid=new c_GridArea().m_GridArea_new(t_contentWidth,t_maxHeight-t_topY,this);
		m_grid.p_setAnchorPoint(.5f,0.0f);
		m_grid.p_setPosition(p_width()*.5f,t_topY);
		p_addChild(m_grid);
		m_helpDialog=new c_PictureHelpDialog().m_PictureHelpDialog_new(p_safeHeight()*.45f,p_safeHeight()*.4f,c_UIText.m_help[bb_director.g_uiLanguageId],this);
		m_helpDialog.p_setPosition(p_width()*.5f,p_safeTopY()+p_safeHeight()*.5f);
		m_helpDialog.p_visible2(false);
		p_addChild2(m_helpDialog,14);
		m_settingsDialog=new c_SettingsDialog().m_SettingsDialog_new(p_safeHeight()*.4f,p_safeHeight()*.55f,this);
		m_settingsDialog.p_setPosition(p_width()*.5f,c_UIGraphics.m_SAFE_TOP()+p_safeHeight()*.5f);
		p_addChild2(m_settingsDialog,10);
		m_settingsDialog.p_visible2(false);
		// Six emitters are set up once here, each with particles cached up front; p_fireEmitter
		// later only repositions and restarts one.
		for(int t_i=0;t_i<bb_std_lang.length(m_starEmitters);t_i=t_i+1){
			m_starEmitters[t_i]=new c_Emitter().m_Emitter_new(bb_director.g_imagePool.p_getCached("images/star.png","",1,c_Image.m_DefaultFlags),null,null,true);
			m_starEmitters[t_i].p_setParticleSize(p_height()*.03f,.25f);
			m_starEmitters[t_i].p_setFadeRate(-.5f,.1f);
			m_starEmitters[t_i].p_setEmissionRate(2000.0f,0.0f);
			m_starEmitters[t_i].m_maxEmittedParticles=20;
			m_starEmitters[t_i].m_emissionAngleVar=180.0f;
			m_starEmitters[t_i].p_setParticleSpeed(p_height()*.3f,p_height()*.01f);
			m_starEmitters[t_i].p_setFriction(.9f);
			m_starEmitters[t_i].p_setParticleAngularVelocity(0.0f,90.0f);
			m_starEmitters[t_i].p_setParticleGrowthRate2(-p_height()*.02f);
			m_starEmitters[t_i].p_setParticleLifespan(2.0f,0.0f);
			m_starEmitters[t_i].m_particleAngleVar=180.0f;
			if(t_i<4){
				p_addChild2(m_starEmitters[t_i],8);
			}else{
				p_addChild2(m_starEmitters[t_i],5);
			}
			m_starEmitters[t_i].p_cacheParticles(15);
		}
		// The costs follow the help dialog's button order used in p_onButtonPressed: letter hint,
		// word hint, then shuffle and a fourth button at no cost.
		m_helpDialog.p_setItemCosts(new int[]{c_CurrencyManager.m_HINT_COST_LETTER,c_CurrencyManager.m_HINT_COST_WORD,0,0});
		m_helpDialog.p_updateButtonStatus();
		// The rules popup shows once per puzzle type. The "tut" plus type flag is saved and
		// committed right away, so it stays shown-once even if the scene is left at once.
		String t_tut="tut"+String.valueOf(m_currentPuzzle.m_type);
		if(!bb_director.g_sharedPreferences.p_GetItem5(t_tut,false) && m_instructionsPopup==null)
		{
			m_instructionsPopup=new c_TextPopup().m_TextPopup_new(p_safeHeight()*.4f,p_safeHeight()*.45f,c_UIText.m_rules[bb_director.g_uiLanguageId],c_TextManager.m_helpText[m_currentPuzzle.m_type][bb_director.g_uiLanguageId],null,.035f);
			m_instructionsPopup.p_setPosition(p_width()*.5f,p_safeTopY()+p_safeHeight()*.5f);
			p_addChild2(m_instructionsPopup,15);
			m_instructionsPopup.p_show(true);
			bb_director.g_sharedPreferences.p_AddPrim(t_tut,true);
			bb_director.g_sharedPreferences.p_commit(false);
		}
		// Must come last, because it needs the grid and keyboard built above.
		p_startPuzzle();
		return this;
	}
	/**
	 * Sets up only the base scene and leaves every area and dialog null.
	 */
	public final c_PuzzleScene m_PuzzleScene_new2()
	{
		super.m_Scene_new();
		return this;
	}
	public final void p_updateCoinCounters()
	{
		// The header shows the balance of currency 0, the coins that hints spend; the help dialog
		// then updates its buttons against the new balance.
		m_headerArea.p_updateBalance(bb_.g_currencyManager.p_getBalance(0),0);
		m_helpDialog.p_updateButtonStatus();
	}
	/**
	 * Reuses an existing popup by swapping its text, or else builds one hidden on the given layer
	 * before showing it. Callers must store the returned popup so the next call reuses it.
	 */
	public final c_TextPopup p_showPopup(c_TextPopup t_popup,String t_heading,String t_message,int t_layer)
	{
		if(t_popup!=null)
		{
			t_popup.p_setMsg(t_heading,t_message);
		}else{
			t_popup=new c_TextPopup().m_TextPopup_new((.4f)*p_safeHeight(),(.3f)*p_safeHeight(),t_heading,t_message,this,.035f);
			t_popup.p_setPosition(p_width()*.5f,p_safeTopY()+p_safeHeight()*.5f);
			t_popup.p_visible2(false);
			p_addChild2(t_popup,t_layer);
		}
		t_popup.p_show(true);
		return t_popup;
	}
	public final boolean p_onResume()
	{
		// When the bonus was granted, the counters refresh first so the header already shows the
		// new coins. The popup is skipped if a bonus popup is still open.
		if(c_BonusManager.m_processBonusAlarm(1))
		{
			p_updateCoinCounters();
			if(m_bonusPopup==null || !m_bonusPopup.p_visible())
			{
				String t_msg=c_TextManager.m_notificationTitle[bb_director.g_uiLanguageId]+":\n"+String.valueOf(c_BonusManager.m_PERIODIC_BONUS_COINS)+" "+c_UIText.m_coins[bb_director.g_uiLanguageId]+"\n"+c_UIText.m_thankYou[bb_director.g_uiLanguageId];
				m_bonusPopup=p_showPopup(m_bonusPopup,c_UIText.m_bonus[bb_director.g_uiLanguageId],t_msg,17);
			}
		}
		return super.p_onResume();
	}
	public final void p_onDestroy()
	{
		if(m_picture!=null)
		{
			m_picture.p_onDestroy();
		}
		super.p_onDestroy();
	}
	/**
	 * While the zoomed clue is shown, the shade is up and the grid and keyboard are locked. The
	 * clue node is added on show and removed on hide.
	 */
	public final void p_showZoomedClue(c_Node2d t_clue,boolean t_show)
	{
		m_clueShade.p_show(t_show);
		p_lockPuzzleAreas(t_show);
		if(t_show)
		{
			p_addChild2(t_clue,7);
		}else{
			p_removeChild(t_clue);
		}
	}
	public final void p_showRateUsDialog()
	{
		m_rateUsDialog=new c_RateUsDialog().m_RateUsDialog_new(p_safeHeight()*.4f,p_safeHeight()*.4f,c_UIText.m_bonus[bb_director.g_uiLanguageId],this);
		m_rateUsDialog.p_setPosition(p_width()*.5f,p_safeTopY()+p_safeHeight()*.5f);
		m_rateUsDialog.p_visible2(false);
		p_addChild2(m_rateUsDialog,12);
		m_rateUsDialog.p_show(true);
		bb_.g_ratingInvitationShown=true;
	}
	public final void p_showBackendSignupDialog()
	{
	}
	public final boolean p_showAdDialog()
	{
		return false;
	}
	public final boolean p_showAdOnExit()
	{
		// A saved countdown, 8 if unset, goes down by one on each logical exit. With nothing
		// stored, exits store 7, 6, ... 1, and the eighth reads 0, triggers a dialog and resets to
		// 5, so the next trigger comes five exits later.
		int t_adCountDown=bb_director.g_sharedPreferences.p_GetItem3("PEACD",8)-1;
		boolean t_showAd=t_adCountDown<=0;
		if(t_showAd)
		{
			t_adCountDown=5;
		}
		bb_director.g_sharedPreferences.p_AddPrim2("PEACD",t_adCountDown);
		bb_director.g_sharedPreferences.p_commit(false);
		if(t_showAd)
		{
			// Rating can be invited only when the mode is below 2, a market URI and package id
			// exist, and the user has not rated yet.
			boolean t_canInviteRating=bb_.g_ratingInvitationMode<2 && bb_.g_marketUriBase[0].length()>0 && bb_.g_packageId[0].length()>0 && !c_BonusManager.m_hasRated();
			// The rating dialog is tried first only if it has not been shown yet this session;
			// otherwise the ad dialog gets a turn before rating is offered again.
			if(t_canInviteRating && !bb_.g_ratingInvitationShown)
			{
				p_showRateUsDialog();
				// Returning true leaves the scene in place; the dialog's button handler then calls
				// p_exitScene(false) to finish leaving.
				return true;
			}
			if(p_showAdDialog())
			{
				return true;
			}
			if(t_canInviteRating)
			{
				p_showRateUsDialog();
				return true;
			}
		}
		return false;
	}
	public final void p_exitScene(boolean t_logic)
	{
		// With false, the countdown and dialogs are skipped; dialog callbacks pass false so the
		// user is not asked again.
		if(t_logic)
		{
			if(p_showAdOnExit())
			{
				return;
			}
		}
		bb_director.g_replaceScene(new c_LevelScene().m_LevelScene_new(),true,true);
	}
	public final void p_onNextButtonPressed()
	{
		m_dlgShade.p_show(false);
		if(m_msgLabel!=null)
		{
			m_msgLabel.p_visible2(false);
		}
		if(m_nextButton!=null)
		{
			m_nextButton.p_visible2(false);
		}
		// Does nothing more while the puzzle is unsolved; the overlay is still hidden.
		if(m_currentPuzzle.p_isSolved())
		{
			if(m_isReplay)
			{
				p_exitScene(true);
			}else{
				c_PuzzleData t_nextPuzzle=bb_.g_puzzleManager.p_loadNextPuzzle(m_currentPuzzle.m_puzzleConfig.m_levelIndex,m_currentPuzzle.m_puzzleConfig.m_puzzleIndex);
				if(t_nextPuzzle!=null)
				{
					// A next puzzle still in status 0 is moved to status 1 and saved before its
					// scene is built.
					if(t_nextPuzzle.m_status==0)
					{
						t_nextPuzzle.m_status=1;
						t_nextPuzzle.p_save(true);
					}
					bb_director.g_replaceScene(new c_PuzzleScene().m_PuzzleScene_new(t_nextPuzzle),true,true);
				}else{
					// No next puzzle in this level, so the player goes back to the level scene.
					p_exitScene(true);
				}
			}
		}
	}
	public final void p_showSettingsDialog()
	{
		m_settingsDialog.p_show(true);
	}
	public final boolean p_receiveInput()
	{
		// Visible overlays take input in this order, and a visible one consumes the event whatever
		// it returns, so nothing below it reacts while it is open.
		if(super.p_receiveInput())
		{
			return true;
		}
		if((m_bonusPopup)!=null && m_bonusPopup.p_visible())
		{
			return m_bonusPopup.p_receiveInput();
		}
		if((m_msgPopup)!=null && m_msgPopup.p_visible())
		{
			return m_msgPopup.p_receiveInput();
		}
		if((m_instructionsPopup)!=null && m_instructionsPopup.p_visible())
		{
			return m_instructionsPopup.p_receiveInput();
		}
		if(m_helpDialog.p_visible())
		{
			return m_helpDialog.p_receiveInput();
		}
		if((m_purchaseDialog)!=null && m_purchaseDialog.p_visible())
		{
			return m_purchaseDialog.p_receiveInput();
		}
		if((m_rateUsDialog)!=null && m_rateUsDialog.p_visible())
		{
			return m_rateUsDialog.p_receiveInput();
		}
		if((m_adDialog)!=null && m_adDialog.p_visible())
		{
			return m_adDialog.p_receiveInput();
		}
		if((m_settingsDialog)!=null && m_settingsDialog.p_visible())
		{
			return m_settingsDialog.p_receiveInput();
		}
		if(m_picture!=null && m_picture.p_receiveInput())
		{
			return true;
		}
		// The key, joystick button and platform back press all take the logical exit, so the
		// countdown in p_showAdOnExit can fire.
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false))
		{
			p_exitScene(true);
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0)
		{
			// While Next is shown, touches outside it return false without reaching the grid,
			// keyboard or header, so the solved puzzle can't be edited.
			if(m_nextButton!=null && m_nextButton.p_visible())
			{
				if(m_nextButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0)))
				{
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					p_onNextButtonPressed();
					return true;
				}
				return false;
			}
			if(m_grid.p_receiveInput())
			{
				return true;
			}
			if(m_keyboard.p_receiveInput())
			{
				return true;
			}
			if(m_headerArea.p_receiveInput())
			{
				return true;
			}
		}
		return false;
	}
	public final void p_showHelpDialog()
	{
		m_helpDialog.p_show(true);
	}
	public final void p_onWordFocusChanged(c_WordData t_wordData)
	{
		// A null word is ignored. The clue area exists only for puzzle types without a picture.
		if(t_wordData!=null){
			m_keyboard.p_initWith(t_wordData);
			if(m_clue!=null)
			{
				m_clue.p_setClue(t_wordData.m_clue);
			}
		}
	}
	public final boolean p_canAddLetters(String t_letters)
	{
		return m_grid.p_canAddLetters(t_letters);
	}
	public final void p_addLetters(String t_letters)
	{
		m_grid.p_addLetters(t_letters);
	}
	public final boolean p_canRemoveLetters(String t_letters)
	{
		return m_grid.p_canRemoveLetters(t_letters);
	}
	public final boolean p_removeLetters(String t_letters,c_Node2d t_originator)
	{
		// When the grid removed the letters itself, only the matching keyboard keys need
		// deselecting. Otherwise the grid is asked to remove them, and its result is returned.
		if(t_originator==m_grid)
		{
			m_keyboard.p_setSelected(t_letters,false,false);
			return true;
		}
		return m_grid.p_removeLetters2(t_letters);
	}
	public final void p_fireEmitter(int t_index,float t_x,float t_y,float t_delay)
	{
		m_starEmitters[t_index].p_setPosition(t_x,t_y);
		// Resetting the count lets an emitter capped at 20 particles burst again after its
		// optional start delay.
		m_starEmitters[t_index].m_emittedParticleCount=0;
		m_starEmitters[t_index].p_setStartDelay(t_delay);
		m_starEmitters[t_index].m_emitting=true;
	}
	public final void p_showNextButton()
	{
		// Fires emitters 0 to 3 at random screen points with delays of 0, 0.25, 0.5 and 0.75
		// seconds.
		for(int t_i=0;t_i<=3;t_i=t_i+1){
			p_fireEmitter(t_i,bb_random.g_Rnd3(p_width()),bb_random.g_Rnd3(p_height()),(float)t_i*.25f);
		}
		m_dlgShade.p_show(true);
		bb_director.g_soundManager.p_playSound(1,-1,1.0f);
		// Rnd3(4.0) yields a value below 4, so the cast picks index 0 to 3.
		String t_bravoText=c_UIText.m_bravoText[bb_director.g_uiLanguageId][(int)bb_random.g_Rnd3(4.0f)];
		if(m_msgLabel==null)
		{
			m_msgLabel=new c_Label().m_Label_new(t_bravoText,bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
			p_addChild2(m_msgLabel,9);
		}else{
			m_msgLabel.p_visible2(true);
			m_msgLabel.p_setText2(t_bravoText,"");
		}
		// Scales the label to the smaller of two fits: 8% of safe height or 80% of screen width,
		// so long texts shrink to fit the width.
		m_msgLabel.p_resizeBy2(bb_math.g_Min2(p_safeHeight()*.08f/m_msgLabel.p_height(),p_width()*.8f/m_msgLabel.p_width()),true,true);
		m_msgLabel.p_setPosition(p_width()*.5f,p_safeTopY()+p_safeHeight()*.35f);
		if(m_nextButton==null)
		{
			float t_buttonHeight=p_safeHeight()*.08f;
			// The button is five times as wide as it is tall, but never wider than half the
			// screen.
			float t_buttonWidth=bb_math.g_Min2(t_buttonHeight*5.0f,p_width()*.5f);
			m_nextButton=new c_NineSliceButton().m_NineSliceButton_new(c_UIText.m_nxt[bb_director.g_uiLanguageId],bb_uigraphics.g_boldFont,bb_std_lang.emptyIntArray,bb_std_lang.emptyIntArray,bb_director.g_imagePool.p_getCached("images/square_rounded.png","",1,c_Image.m_DefaultFlags),c_ImageManager.m_SQUARE_ROUNDED_SLICES,true,.5f,.8f);
			m_nextButton.p_setColor2(c_ImageManager.m_COLOR_D_RED);
			m_nextButton.p_setSize(t_buttonWidth,t_buttonHeight,true,true);
			p_addChild2(m_nextButton,9);
		}else{
			m_nextButton.p_visible2(true);
		}
		// Positioned after the label is resized, one button height below its bottom.
		m_nextButton.p_setPosition(p_width()*.5f,m_msgLabel.p_bottom()+m_nextButton.p_height());
	}
	public final void p_onWordSolved(c_WordData t_wordData)
	{
		// Locks the grid and keyboard first. They stay locked after a full solve, when only Next
		// accepts touches, and are unlocked again only for a partial solve.
		p_lockPuzzleAreas(true);
		// Coins are paid only for words found by typing and only outside replays.
		if(!t_wordData.m_solvedByHint && !m_isReplay){
			p_addCoins(c_BonusManager.m_COINS_FOR_SOLVED_WORD);
		}
		if(m_currentPuzzle.p_isSolved())
		{
			if(!m_isReplay)
			{
				int t_levelIndex=m_currentPuzzle.m_puzzleConfig.m_levelIndex;
				// The next level unlocks once the level's solved count, asked with this puzzle
				// passed in, reaches the puzzle count. For example, 10 puzzles with 10 solved
				// unlocks level index + 1.
				boolean t_unlock= (bb_.g_puzzleManager.p_getPuzzleCount(t_levelIndex)<=bb_.g_puzzleManager.p_getSolvedCount(t_levelIndex,m_currentPuzzle));
				int t_nextLevel=t_levelIndex+1;
				if(t_unlock){
					c_ProgressManager.m_unlockLevel(t_nextLevel);
				}
				m_currentPuzzle.p_save2(t_wordData,true);
			}
			p_showNextButton();
		}else{
			if(!m_isReplay){
				m_currentPuzzle.p_save2(t_wordData,true);
			}
			// Focus jumps to a random unsolved word before input is allowed again.
			m_grid.p_moveFocusToRandomUnsolved();
			p_lockPuzzleAreas(false);
		}
	}
	public final void p_onButtonPressed(c_Popup t_popup,int t_button)
	{
		if(t_popup==m_helpDialog)
		{
			if(t_button==0)
			{
				int t_cost=c_CurrencyManager.m_HINT_COST_LETTER;
				// Replays reveal hints for free; otherwise the balance must cover the cost or
				// nothing happens.
				if(bb_.g_currencyManager.p_getBalance(0)>=t_cost || m_isReplay)
				{
					c_WordData t_wordData=m_grid.p_revealLetters(false);
					// Null means nothing was revealed, so no coins are charged.
					if(t_wordData!=null){
						m_keyboard.p_syncWithWordData(t_wordData);
						if(!m_isReplay){
							p_addCoins(-t_cost);
						}
						// A letter hint that completes the word goes through p_onWordSolved, which
						// saves it. Otherwise the partial word is saved here.
						if(t_wordData.p_isSolved())
						{
							p_onWordSolved(t_wordData);
						}else{
							if(!m_isReplay){
								m_currentPuzzle.p_save2(t_wordData,true);
							}
						}
					}
				}
			}else{
				if(t_button==1)
				{
					int t_cost2=c_CurrencyManager.m_HINT_COST_WORD;
					if(bb_.g_currencyManager.p_getBalance(0)>=t_cost2 || m_isReplay)
					{
						c_WordData t_wordData2=m_grid.p_revealLetters(true);
						if(t_wordData2!=null)
						{
							m_keyboard.p_syncWithWordData(t_wordData2);
							if(!m_isReplay){
								p_addCoins(-t_cost2);
							}
							// A word hint always solves the word; because the word is marked
							// solved by the hint, p_onWordSolved pays no reward.
							p_onWordSolved(t_wordData2);
						}
					}
				}else{
					if(t_button==2)
					{
						m_keyboard.p_shuffle();
					}
				}
			}
			return;
		}
		if(t_popup==m_rateUsDialog)
		{

			// Button 0 accepts: the user is marked as rated, paid coins, and sent to the market
			// page when a URI and package id exist. Any button then leaves the scene without the
			// exit check.
			if(t_button==0)
			{
				c_BonusManager.m_setRated(true);
				p_addCoins(c_BonusManager.m_COINS_FOR_RATING);
				if(bb_.g_marketUriBase[0].length()>0 && bb_.g_packageId[0].length()>0)
				{
					bb_utilities.g_launchBrowser(bb_.g_marketUriBase[0]+bb_.g_packageId[0]);
				}
			}
			p_exitScene(false);
			return;
		}
		if(t_popup==m_adDialog)
		{
			if(t_button==0)
			{
				bb_.g_adManager.p_setAdClicked();
				if(bb_.g_adManager.p_adCoins()>0)
				{
					p_addCoins(bb_.g_adManager.p_adCoins());
				}
				bb_utilities.g_launchBrowser(bb_.g_marketUriBase[0]+bb_.g_adManager.p_appId());
			}else{
				if(t_button==1)
				{
					bb_.g_adManager.p_snoozeAd();
				}
			}
			p_exitScene(false);
			return;
		}
		// Closing the message popup opens the help dialog.
		if(t_popup==m_msgPopup)
		{
			m_helpDialog.p_show(true);
			return;
		}
	}
	public final void p_showDialogShade(boolean t_show)
	{
		m_dlgShade.p_show(t_show);
		// The dialog shade and the puzzle lock always change together.
		p_lockPuzzleAreas(t_show);
	}
	/**
	 * Negative values spend coins; each change refreshes the header and the hint buttons.
	 */
	public final void p_addCoins(int t_value)
	{
		bb_.g_currencyManager.p_addToBalance(0,t_value);
		p_updateCoinCounters();
	}
	public final void p_showPurchaseDialog(int t_buyWhat)
	{
		// Tops the given currency up to its target amount directly. For example, a target of 100
		// and a balance of 30 adds 70, while a balance at or above the target changes nothing.
		int t_buyAmount=c_CurrencyManager.m_TOP_UP_AMOUNT[t_buyWhat]-bb_.g_currencyManager.p_getBalance(t_buyWhat);
		if(t_buyAmount>0)
		{
			bb_.g_currencyManager.p_addToBalance(t_buyWhat,t_buyAmount);
			m_headerArea.p_updateBalance(bb_.g_currencyManager.p_getBalance(t_buyWhat),t_buyWhat);
			m_helpDialog.p_updateButtonStatus();
		}
	}
}
