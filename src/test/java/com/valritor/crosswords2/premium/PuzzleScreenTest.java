package com.valritor.crosswords2.premium;

import static org.junit.jupiter.api.Assertions.*;
import java.nio.file.Path;
import java.util.Arrays;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// The puzzle screen, played by taps and keys.
class PuzzleScreenTest{
	@TempDir Path dir;

	// English on the language screen (first run), then the title once its play button has slid in.
	static c_TitleScene title(Path t_state){
		GameDriver.start(t_state);
		if(GameDriver.scene() instanceof c_LanguageScene){
			GameDriver.tap(((c_LanguageScene)GameDriver.scene()).m_buttons[0]);
		}
		GameDriver.pass(1100);
		GameDriver.pass(1100);
		return (c_TitleScene)GameDriver.scene();
	}
	static c_PuzzleScene play(){
		GameDriver.tap(((c_TitleScene)GameDriver.scene()).m_playButton);
		return closeRules();
	}
	// The active puzzle scene, its rules popup closed by its cross.
	static c_PuzzleScene closeRules(){
		c_PuzzleScene t_s=(c_PuzzleScene)GameDriver.scene();
		GameDriver.pass(300);
		if(t_s.m_instructionsPopup!=null && t_s.m_instructionsPopup.p_visible()){
			GameDriver.tap(t_s.m_instructionsPopup.m_exitButton);
			GameDriver.pass(300);
		}
		return t_s;
	}
	// Taps puzzle icon i of level 0 on the level list.
	static c_Scene open(int t_i){
		c_LevelScene t_l=(c_LevelScene)GameDriver.scene();
		GameDriver.tap(((c_LevelTile)t_l.m_levelList.p_getTile(0)).m_puzzleIcons.p_Get2(t_i));
		GameDriver.frames(2);
		return GameDriver.scene();
	}
	static void key(c_PuzzleScene t_s,String t_letter){
		c_KeyboardArea t_k=t_s.m_keyboard;
		for(int t_i=0;t_i<16;t_i++){
			if(!t_k.m_used[t_i] && t_k.m_letters[t_i].equals(t_letter)){
				GameDriver.tap(t_k.m_keys[t_i]);
				return;
			}
		}
		fail("no free key "+t_letter);
	}
	static int usedKeys(c_PuzzleScene t_s){
		int t_n=0;
		for(boolean t_u:t_s.m_keyboard.m_used){
			t_n+=t_u ? 1 : 0;
		}
		return t_n;
	}
	static int emptyTiles(c_PuzzleScene t_s,c_WordData t_w){
		int t_n=0;
		for(int t_i=0;t_i<t_w.m_word.length();t_i++){
			t_n+=t_s.m_grid.p_tileAt(t_w,t_i).p_isEmpty() ? 1 : 0;
		}
		return t_n;
	}
	static int firstEmpty(c_PuzzleScene t_s,c_WordData t_w){
		int t_i=0;
		while(!t_s.m_grid.p_tileAt(t_w,t_i).p_isEmpty()){
			t_i++;
		}
		return t_i;
	}
	// Types the focused word's missing letters in order.
	static c_WordData solveFocused(c_PuzzleScene t_s){
		c_WordData t_w=t_s.m_grid.m_focus;
		for(int t_i=0;t_i<t_w.m_word.length();t_i++){
			if(t_s.m_grid.p_tileAt(t_w,t_i).p_isEmpty()){
				key(t_s,t_w.m_word.substring(t_i,t_i+1));
			}
		}
		return t_w;
	}
	static void solveAll(c_PuzzleScene t_s){
		for(int t_n=0;t_n<50 && !t_s.m_currentPuzzle.p_isSolved();t_n++){
			solveFocused(t_s);
		}
		assertTrue(t_s.m_currentPuzzle.p_isSolved());
	}
	// A tile of the unsolved word (not the focused one) with the most empty tiles, no other word crossing it.
	static c_GridTile otherTile(c_PuzzleScene t_s){
		c_GridTile t_best=null;
		for(c_GridTile t_t:t_s.m_grid.m_tiles){
			if(t_t!=null && t_t.m_wordData[1]==null && t_t.m_wordData[0]!=t_s.m_grid.m_focus && (t_best==null || emptyTiles(t_s,t_t.m_wordData[0])>emptyTiles(t_s,t_best.m_wordData[0]))){
				t_best=t_t;
			}
		}
		return t_best;
	}

	// The keyboard's hint button, then button i of the help dialog.
	static void hint(c_PuzzleScene t_s,int t_i){
		GameDriver.tap(t_s.m_keyboard.m_hintButton);
		GameDriver.pass(300);
		assertTrue(t_s.m_helpDialog.p_visible());
		GameDriver.tap(t_s.m_helpDialog.m_buttons[t_i]);
		GameDriver.pass(300);
	}

	// Focus, type, take back, a wrong and a right word, a solved puzzle, NEXT, the level unlock.
	@Test void typingSolvesTheCrossword(){
		title(dir.resolve("s"));
		c_PuzzleScene t_s=play();
		assertEquals("p1",t_s.m_currentPuzzle.m_puzzleConfig.m_id);
		// focus a word by a tap on its tile
		c_GridTile t_tile=otherTile(t_s);
		GameDriver.tap(t_tile);
		c_WordData t_w=t_s.m_grid.m_focus;
		assertSame(t_tile.m_wordData[0],t_w);
		int t_locked=usedKeys(t_s);
		int t_empty=emptyTiles(t_s,t_w);
		assertTrue(t_empty>0);
		// type a letter, take it back by its key, type it again, take it back by its tile
		int t_first=firstEmpty(t_s,t_w);
		String t_letter=t_w.m_word.substring(t_first,t_first+1);
		key(t_s,t_letter);
		assertEquals(t_letter,t_s.m_grid.p_tileAt(t_w,t_first).m_letter);
		assertEquals(t_locked+1,usedKeys(t_s));
		int t_u=0;
		while(!t_s.m_keyboard.m_used[t_u] || !t_s.m_keyboard.m_letters[t_u].equals(t_letter)){
			t_u++;
		}
		GameDriver.tap(t_s.m_keyboard.m_keys[t_u]);
		assertEquals(t_empty,emptyTiles(t_s,t_w));
		assertEquals(t_locked,usedKeys(t_s));
		key(t_s,t_letter);
		GameDriver.tap(t_s.m_grid.p_tileAt(t_w,t_first));
		assertEquals(t_empty,emptyTiles(t_s,t_w));
		assertEquals(t_locked,usedKeys(t_s));
		// a wrong word flashes and clears, its letters back on the keys
		int t_coins=GameDriver.balance(0);
		String t_wrong=null;
		for(String t_k:t_s.m_keyboard.m_letters){
			if(!t_w.m_word.contains(t_k)){
				t_wrong=t_k;
			}
		}
		key(t_s,t_wrong);
		for(int t_i=t_first+1;t_i<t_w.m_word.length();t_i++){
			if(t_s.m_grid.p_tileAt(t_w,t_i).p_isEmpty()){
				key(t_s,t_w.m_word.substring(t_i,t_i+1));
			}
		}
		assertFalse(t_w.p_isSolved());
		assertTrue(t_s.m_grid.p_tileAt(t_w,t_first).p_hasAction(t_s.m_grid.p_tileAt(t_w,t_first).m_flashTimer));
		assertEquals(t_empty,emptyTiles(t_s,t_w));
		assertEquals(t_locked,usedKeys(t_s));
		assertSame(t_w,t_s.m_grid.m_focus);
		// a right word: solved, +1 coin, stars at its ends
		solveFocused(t_s);
		assertEquals(1,t_w.m_status);
		assertEquals(t_coins+1,GameDriver.balance(0));
		assertTrue(t_s.m_starEmitters[4].m_emittedParticleCount>0);
		assertNotSame(t_w,t_s.m_grid.m_focus);
		// the whole puzzle: bravo and NEXT, then the next puzzles up to the level's last one
		solveAll(t_s);
		assertTrue(t_s.m_msgLabel.p_visible());
		assertTrue(Arrays.asList(c_UIText.m_bravoText[0]).contains(t_s.m_msgLabel.m__text));
		assertTrue(t_s.m_nextButton.p_visible());
		for(int t_p=2;t_p<=4;t_p++){
			GameDriver.tap(t_s.m_nextButton);
			t_s=closeRules();
			assertEquals("p"+t_p,t_s.m_currentPuzzle.m_puzzleConfig.m_id);
			assertEquals(0,c_ProgressManager.m_getLevelStatus2(1));
			solveAll(t_s);
		}
		assertEquals(1,c_ProgressManager.m_getLevelStatus2(1));
		GameDriver.tap(t_s.m_nextButton);
		assertEquals("p5",((c_PuzzleScene)GameDriver.scene()).m_currentPuzzle.m_puzzleConfig.m_id);
	}

	// The help dialog reveals a letter (25) or the word (100), shuffles; unaffordable ones disabled.
	@Test void helpDialogHints(){
		title(dir.resolve("s"));
		bb_.g_currencyManager.p_setBalance(0,130);
		c_PuzzleScene t_s=play();
		c_PictureHelpDialog t_d=t_s.m_helpDialog;
		GameDriver.tap(otherTile(t_s));
		c_WordData t_w=t_s.m_grid.m_focus;
		int t_empty=emptyTiles(t_s,t_w);
		assertTrue(t_empty>1);
		// reveal a letter: -25, one more tile locked, its key used
		hint(t_s,0);
		assertEquals(105,GameDriver.balance(0));
		assertEquals(t_empty-1,emptyTiles(t_s,t_w));
		assertEquals(t_w.m_word.length()-t_empty+1,usedKeys(t_s));
		// reveal the word: -100, solved with no +1 coin
		hint(t_s,1);
		assertTrue(t_w.p_isSolved());
		assertEquals(5,GameDriver.balance(0));
		// shuffle: the same letters in another order
		String[] t_keys=t_s.m_keyboard.m_letters.clone();
		hint(t_s,2);
		String[] t_after=t_s.m_keyboard.m_letters.clone();
		assertFalse(Arrays.equals(t_keys,t_after));
		Arrays.sort(t_keys);
		Arrays.sort(t_after);
		assertArrayEquals(t_keys,t_after);
		// 5 coins: both reveals disabled, a tap on one charges and reveals nothing
		assertFalse(t_d.m_buttons[0].m_isEnabled);
		assertFalse(t_d.m_buttons[1].m_isEnabled);
		assertTrue(t_d.m_buttons[2].m_isEnabled);
		t_w=t_s.m_grid.m_focus;
		t_empty=emptyTiles(t_s,t_w);
		hint(t_s,0);
		assertEquals(5,GameDriver.balance(0));
		assertEquals(t_empty,emptyTiles(t_s,t_w));
		assertTrue(t_d.p_visible());
	}

	// A tap on the picture zooms it in; a second tap (or back) zooms it out, in the same scene.
	static void zoom(c_PictureArea t_p,boolean t_back){
		float t_w=t_p.m_frame.p_width();
		GameDriver.tap(t_p.m_frame);
		GameDriver.pass(600);
		assertEquals(1,t_p.m_state);
		assertTrue(t_p.m_frame.p_width()>t_w*1.5f);
		if(t_back){
			GameDriver.back();
		}else{
			GameDriver.tap(t_p.m_frame);
		}
		GameDriver.pass(600);
		assertEquals(0,t_p.m_state);
		assertEquals(t_w,t_p.m_frame.p_width(),1.0f);
		assertSame(t_p.m_puzzleScene,GameDriver.scene());
	}

	// The clue bar follows the focus; a photo and a slideshow (play, pause, scrub) zoom on a tap.
	@Test void cluesFollowTheFocus(){
		title(dir.resolve("s"));
		c_PuzzleScene t_s=play();
		assertNull(t_s.m_picture);
		assertEquals(t_s.m_grid.m_focus.m_clue,t_s.m_clue.m_clueLabel.m__text);
		GameDriver.tap(otherTile(t_s));
		assertEquals(t_s.m_grid.m_focus.m_clue,t_s.m_clue.m_clueLabel.m__text);
		// a photo
		GameDriver.back();
		t_s=(c_PuzzleScene)open(1);
		closeRules();
		assertEquals(1,t_s.m_currentPuzzle.m_type);
		assertNull(t_s.m_clue);
		assertNotNull(t_s.m_picture.m_photo);
		zoom(t_s.m_picture,false);
		// a slideshow: it plays, pauses, scrubs
		GameDriver.back();
		t_s=(c_PuzzleScene)open(2);
		closeRules();
		c_Slideshow t_v=t_s.m_picture.m_video;
		assertTrue(t_v.m_frames.p_Size()>2);
		int t_f=t_v.m_frameIndex;
		GameDriver.pass(1000);
		assertNotEquals(t_f,t_v.m_frameIndex);
		GameDriver.tap(t_v.m_controlPanel.m_stateButton);
		assertEquals(2,t_v.m_state);
		t_f=t_v.m_frameIndex;
		GameDriver.pass(1000);
		assertEquals(t_f,t_v.m_frameIndex);
		GameDriver.tap(t_v.m_controlPanel.m_stateButton);
		assertEquals(1,t_v.m_state);
		c_SlideshowProgressBar t_bar=t_v.m_controlPanel.m_progressBar;
		c_Point t_end=t_bar.p_toScene(t_bar.p_width()*.99f,t_bar.p_height()*.5f);
		GameDriver.tap(t_end.m_x,t_end.m_y);
		assertEquals(t_v.m_frames.p_Size()-1,t_v.m_frameIndex);
		assertEquals(1,t_v.m_state);
		t_v.p_stop();
		t_v.p_start(5.0f);
		t_f=t_v.m_frameIndex;
		GameDriver.pass(1000);
		assertNotEquals(t_f,t_v.m_frameIndex);
		zoom(t_s.m_picture,true);
	}

	// The rules popup the first time a puzzle type opens, not again, not after a restart.
	@Test void rulesPopupOnlyOnce(){
		Path t_f=dir.resolve("s");
		title(t_f);
		GameDriver.tap(((c_TitleScene)GameDriver.scene()).m_playButton);
		c_PuzzleScene t_s=(c_PuzzleScene)GameDriver.scene();
		assertTrue(t_s.m_instructionsPopup.p_visible());
		closeRules();
		GameDriver.back();
		assertNull(((c_PuzzleScene)open(0)).m_instructionsPopup);
		title(t_f);
		GameDriver.tap(((c_TitleScene)GameDriver.scene()).m_playButton);
		assertNull(((c_PuzzleScene)GameDriver.scene()).m_instructionsPopup);
		GameDriver.back();
		assertTrue(((c_PuzzleScene)open(1)).m_instructionsPopup.p_visible());
	}

	// The arrow and back lead to the level list; a solved puzzle reopens as a free replay.
	@Test void leaveAndReplay(){
		title(dir.resolve("s"));
		c_PuzzleScene t_s=play();
		solveAll(t_s);
		GameDriver.tap(t_s.m_nextButton);
		t_s=closeRules();
		assertFalse(t_s.m_isReplay);
		GameDriver.tap(t_s.m_headerArea.m_exitButton);
		assertTrue(GameDriver.scene() instanceof c_LevelScene);
		t_s=(c_PuzzleScene)open(0);
		assertTrue(t_s.m_isReplay);
		int t_coins=GameDriver.balance(0);
		assertTrue(solveFocused(t_s).p_isSolved());
		c_WordData t_w=t_s.m_grid.m_focus;
		hint(t_s,0);
		hint(t_s,1);
		assertTrue(t_w.p_isSolved());
		assertEquals(t_coins,GameDriver.balance(0));
		GameDriver.back();
		assertTrue(GameDriver.scene() instanceof c_LevelScene);
	}

	// Once due, 25 coins and a popup on resume, on the title and on a puzzle.
	@Test void periodicBonus(){
		c_TitleScene t_t=title(dir.resolve("s"));
		int t_coins=GameDriver.balance(0);
		bb_app.g__app.p_OnResume();
		assertEquals(t_coins,GameDriver.balance(0));
		BBGame.Game().Frame(25*3600*1000);
		bb_app.g__app.p_OnResume();
		GameDriver.pass(300);
		assertEquals(t_coins+25,GameDriver.balance(0));
		assertTrue(t_t.m_bonusPopup.p_visible());
		GameDriver.tap(t_t.m_bonusPopup.m_exitButton);
		GameDriver.pass(300);
		c_PuzzleScene t_s=play();
		c_BonusManager.m_setBonusAlarm(1,new c_Date().m_Date_new2(new int[]{2020,1,1,0,0,0,0}));
		bb_app.g__app.p_OnResume();
		GameDriver.pass(300);
		assertEquals(t_coins+50,GameDriver.balance(0));
		assertTrue(t_s.m_bonusPopup.p_visible());
		// not due again until the next period
		bb_app.g__app.p_OnResume();
		assertEquals(t_coins+50,GameDriver.balance(0));
	}

	// Rules the crossword rests on: taps on a crossing tile switch words, an open dialog keeps taps
	// from the keys and back closes it, letter hints can finish a word (no +1 coin), and a solved
	// puzzle takes nothing but NEXT or back.
	@Test void puzzleInputRules(){
		title(dir.resolve("s"));
		c_PuzzleScene t_s=play();
		// a tap on a crossing tile of the focused word switches to the other word, a second one back
		c_WordData t_a=t_s.m_grid.m_focus;
		c_GridTile t_x=null;
		for(c_GridTile t_t:t_s.m_grid.m_tiles){
			if(t_t!=null && t_t.m_wordData[0]==t_a && t_t.m_wordData[1]!=null && !t_t.m_wordData[1].p_isSolved()){
				t_x=t_t;
			}
		}
		GameDriver.tap(t_x);
		assertSame(t_x.m_wordData[1],t_s.m_grid.m_focus);
		GameDriver.tap(t_x);
		assertSame(t_a,t_s.m_grid.m_focus);
		// keys behind the help dialog; back closes it
		c_WordData t_w=t_s.m_grid.m_focus;
		int t_empty=emptyTiles(t_s,t_w);
		GameDriver.tap(t_s.m_keyboard.m_hintButton);
		GameDriver.pass(300);
		int t_first=firstEmpty(t_s,t_w);
		key(t_s,t_w.m_word.substring(t_first,t_first+1));
		assertEquals(t_empty,emptyTiles(t_s,t_w));
		assertFalse(t_w.p_isSolved());
		GameDriver.back();
		GameDriver.pass(300);
		assertFalse(t_s.m_helpDialog.p_visible());
		assertSame(t_s,GameDriver.scene());
		// letter by letter, hints finish the word: 25 each, no +1 coin
		int t_coins=GameDriver.balance(0);
		for(int t_n=0;t_n<t_empty;t_n++){
			hint(t_s,0);
		}
		assertTrue(t_w.p_isSolved());
		assertEquals(t_coins-25*t_empty,GameDriver.balance(0));
		solveAll(t_s);
		GameDriver.tap(t_s.m_headerArea.m_exitButton);
		assertSame(t_s,GameDriver.scene());
		GameDriver.back();
		assertTrue(GameDriver.scene() instanceof c_LevelScene);
	}
}
