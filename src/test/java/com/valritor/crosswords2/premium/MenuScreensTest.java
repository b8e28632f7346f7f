package com.valritor.crosswords2.premium;

import static org.junit.jupiter.api.Assertions.*;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// The language, title and level screens.
class MenuScreensTest{
	@TempDir Path dir;
	Path state;

	// A first run in a fresh file, choosing language t_lang.
	c_TitleScene startIn(String t_file,int t_lang){
		state=dir.resolve(t_file);
		GameDriver.start(state);
		return choose(t_lang);
	}
	static c_TitleScene choose(int t_lang){
		GameDriver.tap(((c_LanguageScene)GameDriver.scene()).m_buttons[t_lang]);
		settle();
		c_TitleScene t_title=assertInstanceOf(c_TitleScene.class,GameDriver.scene());
		assertTrue(t_title.m_playButton.p_x()<t_title.p_width());
		return t_title;
	}
	// Two long frames: the title's buttons wait up to 1250 ms, then slide in over 1000 ms.
	static void settle(){
		GameDriver.pass(1300);
		GameDriver.pass(1300);
	}
	c_Scene restart(){
		GameDriver.start(state);
		settle();
		return GameDriver.scene();
	}
	// English title -> Play (opens p1) -> back past its rules popup to the level list.
	c_LevelScene levels(){
		GameDriver.tap(startIn("s.json",0).m_playButton);
		return backToLevels();
	}
	static c_LevelScene backToLevels(){
		for(int t_i=0;t_i<4 && !(GameDriver.scene() instanceof c_LevelScene);t_i++){
			GameDriver.back();
			GameDriver.pass(300);
		}
		return assertInstanceOf(c_LevelScene.class,GameDriver.scene());
	}
	// Touch the middle of a node, move by dx,dy over several frames, release.
	static void drag(c_Node2d t_node,float t_dx,float t_dy){
		c_Point t_p=t_node.p_toScene(t_node.p_width()*0.5f,t_node.p_height()*0.5f);
		BBGame t_g=BBGame.Game();
		for(int t_i=0;t_i<=2;t_i++){
			t_g.Touch(t_p.m_x+t_dx*t_i/2,t_p.m_y+t_dy*t_i/2,true);
			GameDriver.frames(1);
		}
		t_g.Touch(t_p.m_x+t_dx,t_p.m_y+t_dy,false);
		GameDriver.frames(1);
	}
	static c_PuzzleConfig openedPuzzle(){
		return assertInstanceOf(c_PuzzleScene.class,GameDriver.scene()).m_currentPuzzle.m_puzzleConfig;
	}

	// The first run asks for a language (back there does nothing); the title comes up in
	// it, and a restart goes straight to the title in that language.
	@Test void firstRunChoosesLanguageThenTitle(){
		state=dir.resolve("s.json");
		GameDriver.start(state);
		assertInstanceOf(c_LanguageScene.class,GameDriver.scene());
		GameDriver.back();
		assertInstanceOf(c_LanguageScene.class,GameDriver.scene());
		assertFalse(BBGame.Game().m_ended);
		c_TitleScene t_title=choose(1);
		assertEquals(c_UIText.m_play[1].toLowerCase(),t_title.m_playButton.m_lbl.m__text);
		t_title=assertInstanceOf(c_TitleScene.class,restart());
		assertEquals(1,bb_director.g_uiLanguageId);
		assertEquals("jouer",t_title.m_playButton.m_lbl.m__text);
	}

	// Play opens the first unsolved puzzle; with none left, the level list.
	@Test void playOpensNextUnsolvedPuzzleOrLevelList(){
		GameDriver.tap(startIn("s.json",0).m_playButton);
		c_PuzzleConfig t_c=openedPuzzle();
		assertEquals("p1",t_c.m_id);
		assertEquals(0,t_c.m_levelIndex);
		assertEquals(1,GameDriver.status("p1"));
		c_TitleScene t_title=startIn("fr.json",1);
		c_ProgressManager.m_markPuzzleAsSolved("p1",0);
		c_ProgressManager.m_markPuzzleAsSolved("p2",0);
		GameDriver.tap(t_title.m_playButton);
		assertInstanceOf(c_LevelScene.class,GameDriver.scene());
	}

	// The language button opens the language screen; back there returns to the title.
	@Test void languageButtonOpensLanguageScreen(){
		GameDriver.tap(startIn("s.json",0).m_languageButton);
		assertInstanceOf(c_LanguageScene.class,GameDriver.scene());
		GameDriver.back();
		assertInstanceOf(c_TitleScene.class,GameDriver.scene());
		assertEquals(0,bb_director.g_uiLanguageId);
	}

	// The sound button opens the settings; dragged volumes apply, OK closes, a restart keeps them.
	@Test void settingsSlidersSaveVolumes(){
		c_TitleScene t_title=startIn("s.json",0);
		GameDriver.tap(t_title.m_soundButton);
		GameDriver.pass(300);
		c_SettingsDialog t_dlg=t_title.m_settingsDialog;
		assertTrue(t_dlg.p_visible());
		drag(t_dlg.m_soundSlider.m_knob,-t_dlg.m_soundSlider.p_width()*0.4f,0.0f);
		drag(t_dlg.m_musicSlider.m_knob,-t_dlg.m_musicSlider.p_width(),0.0f);
		c_SoundManager t_sm=bb_director.g_soundManager;
		float t_sound=t_sm.p_masterSoundVolume2();
		assertTrue(t_sound>0.3f && t_sound<0.8f,"sound volume "+t_sound);
		assertEquals(0.0f,t_sm.p_masterMusicVolume2());
		assertFalse(t_sm.p_musicEnabled2());
		GameDriver.tap(t_dlg.m_okButton);
		GameDriver.pass(300);
		assertFalse(t_dlg.p_visible());
		restart();
		t_sm=bb_director.g_soundManager;
		assertEquals(t_sound,t_sm.p_masterSoundVolume2(),1e-4f);
		assertEquals(0.0f,t_sm.p_masterMusicVolume2());
		assertFalse(t_sm.p_musicEnabled2());
		assertTrue(t_sm.p_soundEnabled2());
	}

	// RESET (French has one level, so all are unlocked) asks first; cancel keeps the progress,
	// RESET erases it and hides the button.
	@Test void resetErasesProgressOrCancelKeepsIt(){
		c_TitleScene t_title=startIn("s.json",1);
		c_ProgressManager.m_markPuzzleAsSolved("p1",0);
		assertTrue(t_title.m_resetButton.p_visible());
		for(int t_button=1;t_button>=0;t_button--){
			GameDriver.tap(t_title.m_resetButton);
			GameDriver.pass(300);
			assertTrue(t_title.m_resetDialog.p_visible());
			GameDriver.tap(t_title.m_resetDialog.m_buttons[t_button]);
			GameDriver.pass(300);
			assertFalse(t_title.m_resetDialog.p_visible());
			assertEquals(t_button==1 ? 2 : 0,GameDriver.status("p1"));
		}
		assertFalse(t_title.m_resetButton.p_visible());
	}

	// Rule: the reset button is offered only once every level is unlocked (English starts with one locked).
	@Test void resetHiddenWhileALevelIsLocked(){
		c_TitleScene t_title=startIn("s.json",0);
		assertFalse(t_title.m_resetButton.p_visible());
		GameDriver.tap(t_title.m_resetButton);
		GameDriver.pass(300);
		assertFalse(t_title.m_resetDialog.p_visible());
		c_ProgressManager.m_unlockLevel(1);
		c_ProgressManager.m_saveData();
		t_title=assertInstanceOf(c_TitleScene.class,restart());
		assertTrue(t_title.m_resetButton.p_visible());
	}

	// Level tiles, clipped to the list below the header, the locked one dimmed and closed; a drag
	// opens nothing; a puzzle tap spends its tokens the first time only and opens it; back goes to the title.
	@Test void levelListOpensPuzzlesAndSpendsTokensOnce(){
		c_LevelScene t_levels=levels();
		c_Carousel t_list=t_levels.m_levelList;
		assertEquals(2,t_list.m_tiles.p_Size());
		assertEquals((int)t_list.p_left(),t_list.m_scissorX);
		assertEquals((int)t_list.p_top(),t_list.m_scissorY);
		assertTrue(t_list.m_scissorY>=t_levels.m_headerArea.p_bottom());
		c_LevelTile t_open=(c_LevelTile)t_list.p_getTile(0),t_locked=(c_LevelTile)t_list.p_getTile(1);
		assertFalse(t_open.m_isLocked);
		assertTrue(t_locked.m_isLocked);
		assertEquals(0.25f,t_locked.p_alpha());
		c_PuzzleIcon t_icon=t_open.m_puzzleIcons.p_Get2(1);
		drag(t_icon,0.0f,t_icon.p_height()*0.3f);
		assertSame(t_levels,GameDriver.scene());
		GameDriver.tap(t_locked.m_puzzleIcons.p_Get2(0));
		GameDriver.frames(2);
		assertSame(t_levels,GameDriver.scene());
		int t_tokens=GameDriver.balance(1);
		for(int t_i=0;t_i<2;t_i++){
			GameDriver.tap(t_icon);
			GameDriver.frames(2);
			assertEquals("p2",openedPuzzle().m_id);
			assertEquals(t_tokens-t_icon.m_puzzleConfig.m_tokens,GameDriver.balance(1));
			t_levels=backToLevels();
			t_icon=((c_LevelTile)t_levels.m_levelList.p_getTile(0)).m_puzzleIcons.p_Get2(1);
			assertEquals(1,t_icon.m_status);
		}
		// a level of five puzzles: three icons in the first row, two in the second
		c_LevelConfig t_five=new c_LevelConfig().m_LevelConfig_new();
		for(int t_l=0;t_l<2;t_l++){
			for(int t_p=0;t_p<bb_.g_puzzleManager.p_getPuzzleCount(t_l);t_p++){
				if(t_five.m_puzzles.p_Size()<5){
					t_five.m_puzzles.p_Add2(bb_.g_puzzleManager.p_getLevelConfig(t_l).p_Get2(t_p));
				}
			}
		}
		bb_.g_puzzleManager.p_levels().p_Add(t_five);
		t_levels.p_addTilesToCarousel();
		assertEquals(5,((c_LevelTile)t_levels.m_levelList.p_getTile(2)).m_puzzleIcons.p_Size());
		GameDriver.back();
		assertInstanceOf(c_TitleScene.class,GameDriver.scene());
	}

	// A tap on the coin counter tops the balance up to 250, never down.
	@Test void coinCounterTopsUpTo250(){
		c_LevelScene t_levels=levels();
		c_CoinCounter t_counter=t_levels.m_headerArea.m_coinCounter;
		bb_.g_currencyManager.p_setBalance(0,100);
		GameDriver.tap(t_counter);
		assertEquals(250,GameDriver.balance(0));
		assertEquals("250",t_counter.m_counter.m__text);
		bb_.g_currencyManager.p_setBalance(0,300);
		GameDriver.tap(t_counter);
		assertEquals(300,GameDriver.balance(0));
	}

	// Progress, balances, settings and language survive a restart.
	@Test void stateSurvivesRestart(){
		GameDriver.tap(startIn("s.json",1).m_playButton);
		assertEquals("p1",openedPuzzle().m_id);
		bb_.g_currencyManager.p_setBalance(0,123);
		bb_director.g_soundManager.p_soundEnabled(false);
		assertInstanceOf(c_TitleScene.class,restart());
		assertEquals(1,bb_director.g_uiLanguageId);
		assertEquals(1,GameDriver.status("p1"));
		assertEquals(0,GameDriver.status("p2"));
		assertEquals(123,GameDriver.balance(0));
		assertFalse(bb_director.g_soundManager.p_soundEnabled2());
	}

	// Back on the title ends the app.
	@Test void backOnTitleEndsApp(){
		startIn("s.json",0);
		GameDriver.back();
		assertTrue(BBGame.Game().m_ended);
	}
}
