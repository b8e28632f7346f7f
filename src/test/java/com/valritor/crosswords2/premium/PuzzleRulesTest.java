/*
 * Checks the game's rules below the screens by calling the managers and scene objects directly
 * rather than through taps. Each test starts from a fresh state file in a temporary folder, with
 * language 0. Puzzles are loaded through the puzzle manager's level configs, and scenes are built
 * straight from that data. Coin (balance 0) and token (balance 1) counts are read through
 * GameDriver. Progress is checked either in memory or after a restart from the same file.
 */
package com.valritor.crosswords2.premium;

import static org.junit.jupiter.api.Assertions.*;
import java.nio.file.Path;
import java.util.*;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// The rules the crossword rests on: puzzle files, word checks, hints, next puzzle, bonuses, keys.
class PuzzleRulesTest{
	@TempDir Path dir;

	/**
	 * Runs before every test, so each test starts from a new state.json in its own temporary
	 * folder and never sees another test's progress or balances.
	 */
	@BeforeEach void start(){
		GameDriver.start(dir.resolve("state.json"));
		c_ProgressManager.m_setLanguage(0);
	}
	/**
	 * Looks up puzzle t_puzzle in level t_level's config list and parses it. In these tests,
	 * load(1,0) is the puzzle whose progress is stored under "p5".
	 */
	static c_PuzzleData load(int t_level,int t_puzzle){
		return bb_.g_puzzleManager.p_loadPuzzle(bb_.g_puzzleManager.p_getLevelConfig(t_level).p_Get2(t_puzzle));
	}
	static c_PuzzleScene open(c_PuzzleData t_p){
		return new c_PuzzleScene().m_PuzzleScene_new(t_p);
	}
	static String id(c_PuzzleData t_p){
		return t_p==null ? null : t_p.m_puzzleConfig.m_id;
	}
	/**
	 * Returns the word's locked letters in sorted order, so the result can be compared with the
	 * sorted letters of the used keys. For example, BREAD with only its B revealed gives "B", and
	 * with nothing locked gives "".
	 */
	static String locked(c_GridArea t_g,c_WordData t_w){
		char[] t_s=new char[t_w.m_word.length()];
		int t_n=0;
		for(int t_i=0;t_i<t_s.length;t_i++){
			if(t_g.p_tileAt(t_w,t_i).m_isLetterLocked) t_s[t_n++]=t_w.m_word.charAt(t_i);
		}
		Arrays.sort(t_s,0,t_n);
		return new String(t_s,0,t_n);
	}
	// Fills the focused word's empty tiles with its right letters, or a wrong one each.
	static void type(c_GridArea t_g,boolean t_right){
		// Only empty tiles get a letter. The result is one string of the missing letters in word
		// order, so tiles that are already locked are skipped.
		String t_s="";
		for(int t_i=0;t_i<t_g.m_focus.m_word.length();t_i++){
			c_GridTile t_t=t_g.p_tileAt(t_g.m_focus,t_i);
			if(t_t.p_isEmpty()) t_s+=t_right ? t_t.m_correctLetter : "Q";
		}
		t_g.p_addLetters(t_s);
	}
	/**
	 * Each press of help button 1 reveals the focused word. Ten presses is a cap, and the loop
	 * stops as soon as the puzzle is solved.
	 */
	static void solveByWordHints(c_PuzzleScene t_s){
		for(int t_i=0;t_i<10 && !t_s.m_currentPuzzle.p_isSolved();t_i++){
			t_s.p_onButtonPressed(t_s.m_helpDialog,1);
		}
		assertTrue(t_s.m_currentPuzzle.p_isSolved());
	}

	@Test void puzzleFilesParseAndTrim(){
		c_PuzzleData t_p=load(0,0);
		assertEquals(0,t_p.m_type);
		assertEquals(5,t_p.m_cols);
		assertEquals(5,t_p.m_rows);
		assertEquals(5,t_p.m_wordList.p_Size());
		c_WordData t_w=t_p.m_wordList.p_Get2(0);
		assertEquals("HOUSE",t_w.m_word);
		assertTrue(t_w.m_isAcross);
		assertEquals("A place to live",t_w.m_clue);
		t_w=t_p.m_wordList.p_Get2(3);
		// Word 3 is USE. It sits at column 3, row 1, has id 3 and runs down.
		assertEquals("USE|3|1|3|false",t_w.m_word+"|"+t_w.m_col+"|"+t_w.m_row+"|"+t_w.m_id+"|"+t_w.m_isAcross);
		// Crossing words share the letter and its revealed status.
		int t_crossings=0;
		for(int t_a=0;t_a<5;t_a++){
			for(int t_b=t_a+1;t_b<5;t_b++){
				c_WordData t_wa=t_p.m_wordList.p_Get2(t_a),t_wb=t_p.m_wordList.p_Get2(t_b);
				// m_x is the shared letter's index in t_wa, and m_y is its index in t_wb.
				c_PointInt t_it=t_wa.p_getIntersection(t_wb);
				if(t_it==null) continue;
				t_crossings++;
				assertEquals(t_wa.m_word.charAt(t_it.m_x),t_wb.m_word.charAt(t_it.m_y));
				assertEquals(t_wa.m_letterStatus[t_it.m_x],t_wb.m_letterStatus[t_it.m_y]);
			}
		}
		assertEquals(5,t_crossings);
		t_p=load(0,2);
		assertEquals("2 puzzles/en/clip_###.png 2.0",t_p.m_type+" "+t_p.m_imageFolder+t_p.m_imageFile+" "+t_p.m_fps);

		// Own text: a comment, a bad position, and words away from the corner, trimmed to 3x3.
		String t_text="Width: 9\nHeight: 9\n*Across\n; NOT : 1,1 : no\nCAT : 3,4 : pet\nDOG : 7 : no\n*Down\nCOW : 3,4 : farm animal\nTOE : 5,4 : foot part\n";
		// The test's own text is stored the way puzzle files are: through c_XORCipher.m_decode2
		// keyed by the SKU prefix, then Base64, inside a JSON "data" field.
		String t_json="{\"type\":0,\"data\":\""+c_Base64.m_encode(c_XORCipher.m_decode2(bb_std_lang.toChars(t_text),bb_.g_currencyManager.p_SKUPrefix()))+"\"}";
		c_PuzzleConfig t_c=new c_PuzzleConfig().m_PuzzleConfig_new();
		t_c.m_id="x";
		t_p=new c_PuzzleData().m_PuzzleData_new2(t_c,"puzzles/en/x.json",t_json);
		assertEquals(3,t_p.m_wordList.p_Size());
		assertEquals("3x3",t_p.m_cols+"x"+t_p.m_rows);
		t_w=t_p.m_wordList.p_Get2(0);
		// The "; NOT" line is skipped and DOG's one-number position drops it. The remaining words
		// start at column 3, row 4 at the earliest, so they shift back to 1,1. CAT spans columns 3
		// to 5 and COW spans rows 4 to 6, which gives 3x3. The clue "pet" comes back as "Pet".
		assertEquals("CAT 1,1 Pet",t_w.m_word+" "+t_w.m_col+","+t_w.m_row+" "+t_w.m_clue);
		t_w=t_p.m_wordList.p_Get2(2);
		// TOE at 5,4 shifts by the same offset to 3,1. Its id is 2, its place among the three
		// words kept.
		assertEquals("TOE 3,1 2",t_w.m_word+" "+t_w.m_col+","+t_w.m_row+" "+t_w.m_id);
		// Input that is not JSON still builds a puzzle, but with no words.
		assertEquals(0,new c_PuzzleData().m_PuzzleData_new2(t_c,"x","not json").m_wordList.p_Size());

		c_ProgressManager.m_setLanguage(2);
		assertEquals("\u041a\u041d\u0418\u0413\u0410",load(0,0).m_wordList.p_Get2(0).m_word);
	}

	@Test void wordCheckingAndCrossings(){
		// Level 1's puzzles start with no letter shown.
		c_PuzzleScene t_s=open(load(1,0));
		c_GridArea t_g=t_s.m_grid;
		c_WordData t_w=t_g.m_focus;
		assertEquals("BREAD",t_w.m_word);
		// The balance is taken before typing, so the +1 for the right word can be checked exactly.
		int t_coins=GameDriver.balance(0);
		type(t_g,false);
		assertFalse(t_w.p_isSolved());
		assertSame(t_w,t_g.m_focus);
		assertEquals("",locked(t_g,t_w));
		for(int t_i=0;t_i<5;t_i++){
			assertTrue(t_g.p_tileAt(t_w,t_i).p_isEmpty());
			c_WordData t_o=t_g.p_tileAt(t_w,t_i).m_wordData[1];
			if(t_o!=null) assertEquals(0,t_o.m_letterStatus[t_g.p_tileAt(t_w,t_i).m_letterIndex[1]]);
		}
		// Right: solved, +1 coin, saved, the crossing words' shared letters locked, focus moves on.
		type(t_g,true);
		assertTrue(t_w.p_isSolved());
		assertEquals(t_coins+1,GameDriver.balance(0));
		assertEquals(1,c_ProgressManager.m_getPuzzleProgress("p5").p_GetItem3("s0",0));
		int t_crossings=0;
		for(int t_i=0;t_i<5;t_i++){
			c_GridTile t_t=t_g.p_tileAt(t_w,t_i);
			assertTrue(t_t.m_isLetterLocked);
			assertEquals(t_t.m_correctLetter,t_t.m_letter);
			c_WordData t_o=t_t.m_wordData[1];
			if(t_o!=null){
				t_crossings++;
				assertEquals(1,t_o.m_letterStatus[t_t.m_letterIndex[1]]);
			}
		}
		// Three of BREAD's five tiles cross another word.
		assertEquals(3,t_crossings);
		assertNotSame(t_w,t_g.m_focus);
		assertFalse(t_g.m_focus.p_isSolved());
	}

	@Test void revealAndItsCharge(){
		c_GridArea t_g=open(load(1,0)).m_grid;
		c_WordData t_w=t_g.m_focus;
		// false reveals one letter and true reveals the whole word. Both return the word they
		// acted on. Once the focused word is solved, both return null.
		assertSame(t_w,t_g.p_revealLetters(false));
		assertEquals("B",locked(t_g,t_w));
		assertFalse(t_w.p_isSolved());
		assertSame(t_w,t_g.p_revealLetters(true));
		assertTrue(t_w.p_isSolved() && t_w.m_solvedByHint);
		assertEquals(5,locked(t_g,t_w).length());
		assertNull(t_g.p_revealLetters(false));
		assertNull(t_g.p_revealLetters(true));

		// Through the help dialog: 25 a letter, 100 the word (no solved-word coin), saved.
		c_PuzzleScene t_s=open(load(1,0));
		int t_coins=GameDriver.balance(0);
		t_s.p_onButtonPressed(t_s.m_helpDialog,0);
		assertEquals(t_coins-25,GameDriver.balance(0));
		// A letter hint leaves an "o0" entry in the puzzle's saved progress.
		assertTrue(c_ProgressManager.m_getPuzzleProgress("p5").m_values.p_Contains("o0"));
		t_w=t_s.m_grid.m_focus;
		t_s.p_onButtonPressed(t_s.m_helpDialog,1);
		assertEquals(t_coins-125,GameDriver.balance(0));
		assertTrue(t_w.p_isSolved());
		assertEquals(1,c_ProgressManager.m_getPuzzleProgress("p5").p_GetItem3("s0",0));
		// Unaffordable: nothing revealed, nothing charged.
		t_w=t_s.m_grid.m_focus;
		int t_n=locked(t_s.m_grid,t_w).length();
		// 24 coins is one short of a letter and 24+75=99 is one short of the word. Both presses
		// leave 99 and no new locked letter. With exactly 25, a letter is still bought, leaving 0.
		bb_.g_currencyManager.p_setBalance(0,24);
		t_s.p_onButtonPressed(t_s.m_helpDialog,0);
		bb_.g_currencyManager.p_addToBalance(0,75);
		t_s.p_onButtonPressed(t_s.m_helpDialog,1);
		assertEquals(99,GameDriver.balance(0));
		assertEquals(t_n,locked(t_s.m_grid,t_w).length());
		bb_.g_currencyManager.p_setBalance(0,25);
		t_s.p_onButtonPressed(t_s.m_helpDialog,0);
		assertEquals(0,GameDriver.balance(0));
	}

	@Test void nextPuzzleAndLevelUnlock(){
		c_PuzzleManager t_pm=bb_.g_puzzleManager;
		// The second argument is a puzzle index within the level, with -1 meaning from the start.
		// After index 3 (p4, level 0's last), nothing is left, so the result is null.
		assertEquals("p1",id(t_pm.p_loadNextPuzzle(0,-1)));
		assertNull(t_pm.p_loadNextPuzzle(0,3));
		c_ProgressManager.m_markPuzzleAsSolved("p2",5);
		// p2 is solved, so the search after index 0 skips it and returns p3.
		assertEquals("p3",id(t_pm.p_loadNextPuzzle(0,0)));
		assertEquals(1,t_pm.p_getSolvedCount(0,null));
		assertEquals(1,t_pm.p_getSolvedCount(0,load(0,1)));
		c_PuzzleData t_p1=load(0,0);
		for(int t_i=0;t_i<5;t_i++) t_p1.m_wordList.p_Get2(t_i).m_status=1;
		// The passed puzzle is counted from its words' statuses. A p1 copy with all five words set
		// to 1 adds one, while p2, already saved as solved, is not counted twice.
		assertEquals(2,t_pm.p_getSolvedCount(0,t_p1));

		// Level 0's last unsolved puzzle solved in the scene unlocks level 1, and that is saved.
		c_ProgressManager.m_markPuzzleAsSolved("p3",5);
		solveByWordHints(open(load(0,3)));
		assertEquals(0,c_ProgressManager.m_getLevelStatus2(1));
		assertEquals("p1",id(t_pm.p_loadNextPuzzle(0,-1)));
		solveByWordHints(open(load(0,0)));
		// Starting again from the same file proves that the unlock and p4's solved status (2) were
		// saved.
		GameDriver.start(dir.resolve("state.json"));
		assertEquals(1,c_ProgressManager.m_getLevelStatus2(1));
		assertEquals(2,c_ProgressManager.m_getPuzzleStatus(c_ProgressManager.m_getPuzzleProgress("p4")));
		// With level 0 done, the next puzzle is level 1's first. Once p5 and p6 are solved,
		// nothing is left.
		assertEquals("p5",id(bb_.g_puzzleManager.p_loadNextPuzzle(0,0)));
		c_ProgressManager.m_markPuzzleAsSolved("p5",5);
		c_ProgressManager.m_markPuzzleAsSolved("p6",5);
		assertNull(bb_.g_puzzleManager.p_loadNextPuzzle(0,-1));
	}

	@Test void bonusAlarms(){
		c_CurrencyManager t_cm=bb_.g_currencyManager;
		assertNotNull(c_BonusManager.m_getBonusAlarm(1));
		c_Date t_soon=new c_Date().m_Date_new2(bb_app.g_GetDate2()).p_addSeconds(60);
		c_BonusManager.m_setBonusAlarm(1,t_soon);
		c_BonusManager.m_setNextPeriodicAlarm(false);
		// m_setNextPeriodicAlarm(false) leaves an existing alarm 1 unchanged.
		assertEquals(t_soon.m_seconds,c_BonusManager.m_getBonusAlarm(1).m_seconds);
		int t_coins=GameDriver.balance(0);
		assertFalse(c_BonusManager.m_processBonusAlarm(1));
		assertEquals(t_coins,GameDriver.balance(0));
		// 120 s before t_soon, so about 60 s in the past and due now.
		c_BonusManager.m_setBonusAlarm(1,t_soon.p_addSeconds(-120));
		assertTrue(c_BonusManager.m_processBonusAlarm(1));
		assertEquals(t_coins+25,GameDriver.balance(0));
		c_Date t_now=new c_Date().m_Date_new2(bb_app.g_GetDate2());
		// A paid alarm 1 is reset about 24 hours ahead, within 5 s.
		assertEquals(24*3600,c_Date.m_diffInSeconds(t_now,c_BonusManager.m_getBonusAlarm(1)),5);
		assertFalse(c_BonusManager.m_processBonusAlarm(1));
		assertEquals(t_coins+25,GameDriver.balance(0));

		// Tokens: +1 below the maximum and the next alarm in 3 hours; at the maximum the alarm stops.
		int[][] t_cases={{5,6,3},{9,10,-1},{12,12,-1}};
		for(int[] t_c : t_cases){
			t_cm.p_setBalance(1,t_c[0]);
			c_BonusManager.m_setBonusAlarm(0,t_now);
			assertTrue(c_BonusManager.m_processBonusAlarm(0));
			assertEquals(t_c[1],t_cm.p_getBalance(1));
			c_Date t_next=c_BonusManager.m_getBonusAlarm(0);
			if(t_c[2]<0) assertNull(t_next);
			else assertEquals(t_c[2]*3600,c_Date.m_diffInSeconds(t_now,t_next),5);
		}
	}

	@Test void keyboardHoldsTheWordsLetters(){
		c_PuzzleScene t_s=open(load(0,0));
		for(int t_round=0;t_round<2;t_round++){
			c_KeyboardArea t_kb=t_s.m_keyboard;
			c_WordData t_w=t_s.m_grid.m_focus;
			// A key is removed for each letter, so a letter that appears twice in the word needs
			// two keys.
			List<String> t_keys=new ArrayList<>(Arrays.asList(t_kb.m_letters));
			for(int t_i=0;t_i<t_w.m_word.length();t_i++){
				assertTrue(t_keys.remove(t_w.m_word.substring(t_i,t_i+1)),t_w.m_word);
			}
			String t_used="";
			for(int t_i=0;t_i<16;t_i++){
				assertTrue(t_kb.m_letters[t_i].matches("[A-Z]"));
				if(t_kb.m_used[t_i]) t_used+=t_kb.m_letters[t_i];
			}
			char[] t_u=t_used.toCharArray();
			Arrays.sort(t_u);
			assertEquals(locked(t_s.m_grid,t_w),new String(t_u));
			// After a letter hint the used keys again match the tiles.
			t_s.p_onButtonPressed(t_s.m_helpDialog,0);
		}
		c_ProgressManager.m_setLanguage(2);
		for(int t_i=0;t_i<300;t_i++){
			// In language 2, each of 300 random letters must match this character class.
			assertTrue(c_Letters.m_randomLetter().matches("[\u0410-\u042f\u0401]"));
		}
	}
}
