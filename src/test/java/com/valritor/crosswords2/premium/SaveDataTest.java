/*
 * Drives the game through GameDriver and checks what its progress and currency managers keep in
 * one state file. Each test gets its own state.json path in a temporary folder. A second
 * GameDriver.start on the same path plays a restart, so the asserts that follow it check what came
 * back from that path. enc builds encoded entries for a hand-written file, and the first test
 * undoes the same steps to read the balance. Puzzle status reads 0 for unknown, 1 for unlocked and
 * 2 for solved, as the asserts expect.
 */
package com.valritor.crosswords2.premium;

import static org.junit.jupiter.api.Assertions.*;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// The saved state: progress and balances through a restart, damaged and missing state, and the
// progress and currency rules the saves rest on.
class SaveDataTest{
	/**
	 * JUnit fills this with a fresh empty folder for each test, so every test starts with no state
	 * file.
	 */
	@TempDir Path dir;

	/**
	 * Char codes of t_s, XOR-encoded by m_encode2, then Base64: the reverse of how the first test
	 * reads "cur" back.
	 */
	static String enc(String t_s){
		return c_Base64.m_encode(c_XORCipher.m_encode2(bb_std_lang.toChars(t_s)));
	}

	@Test void progressAndBalancesSurviveRestart() throws Exception{
		Path t_state=dir.resolve("state.json");
		GameDriver.start(t_state);
		c_ProgressManager.m_setLanguage(0);
		// A puzzle id with what the writer must escape: "/", a quote, a new line, non-ASCII.
		String t_odd="a/b\"c\nd \u00e9\u0416";
		assertTrue(c_ProgressManager.m_unlockLevel(1));
		c_ProgressManager.m_markPuzzleAsSolved("p1",5);
		c_ProgressManager.m_markPuzzleAsSolved(t_odd,0);
		c_ProgressManager.m_updateWordStatus("p2","0",0,new int[]{0,1,0,1,0});
		c_ProgressManager.m_updateWordStatus("p2","1",1,new int[]{1,0,1});
		c_ProgressManager.m_saveData();
		bb_.g_currencyManager.p_setBalance(0,1234);
		bb_.g_currencyManager.p_addToBalance(1,-5);
		String t_file=Files.readString(t_state);
		// The plain strings lp_0 and p_p1 must not appear, so progress is not written as readable
		// keys; the whole file is the failure message.
		assertFalse(t_file.contains("lp_0") || t_file.contains("p_p1"),t_file);
		c_JSONObject t_saved=bb_std_lang.as(c_JSONObject.class,c_JSONData.m_ReadJSON(t_file));
		// Base64 decode, XOR decode, then chars to text undoes enc; the text must hold 1234, the
		// balance set just before.
		assertTrue(bb_std_lang.fromChars(c_XORCipher.m_decode(c_Base64.m_decode(t_saved.p_GetItem2("cur","")))).contains("1234"));

		// A second start on the same file: a saved language leads to the title scene, unlike the
		// empty file in the next test, which opens the language scene with language -1.
		GameDriver.start(t_state);
		assertInstanceOf(c_TitleScene.class,GameDriver.scene());
		assertEquals(0,bb_director.g_uiLanguageId);
		assertEquals(1,c_ProgressManager.m_getLevelStatus2(1));
		assertEquals(2,GameDriver.status("p1"));
		// The odd id comes back intact after writing and reading, with its slash, quote, new line
		// and non-ASCII letters.
		assertEquals(2,GameDriver.status(t_odd));
		assertEquals(0,GameDriver.status("p3"));
		c_JSONObject t_p2=c_ProgressManager.m_getPuzzleProgress("p2");
		// Word 1 was saved with status 1, so s1 reads 1 and no o1 list is kept for it.
		assertEquals(1,t_p2.p_GetItem3("s1",0));
		assertFalse(t_p2.m_values.p_Contains("o1"));
		// Only word 0, saved with status 0, keeps its mask, stored as the positions that held 1:
		// {0,1,0,1,0} gives 1 and 3, so 0 is absent.
		c_JSONArray t_o0=bb_std_lang.as(c_JSONArray.class,t_p2.p_GetItem("o0"));
		assertTrue(t_o0.p_Contains3(1) && t_o0.p_Contains3(3) && !t_o0.p_Contains3(0));
		assertEquals(1234,bb_.g_currencyManager.p_getBalance(0));
		// Currency 1 was never set, so it began at its start balance and shows only the -5.
		assertEquals(c_CurrencyManager.m_START_BALANCE[1]-5,bb_.g_currencyManager.p_getBalance(1));
	}

	@Test void damagedOrEmptyStateStartsFromDefaults() throws Exception{
		Path t_state=dir.resolve("state.json");
		Files.writeString(t_state,"");
		GameDriver.start(t_state);
		assertInstanceOf(c_LanguageScene.class,GameDriver.scene());
		assertEquals(-1,bb_director.g_uiLanguageId);
		assertEquals(c_CurrencyManager.m_START_BALANCE[0],bb_.g_currencyManager.p_getBalance(0));
		assertEquals(c_CurrencyManager.m_START_BALANCE[1],bb_.g_currencyManager.p_getBalance(1));

		// "cur" decodes to text that is not JSON: start balances; the next change saves a good one.
		Files.writeString(t_state,"{\"cur\":\""+enc("}{\"c\":7")+"\",\"data\":\""+enc("{\"l\":0}")+"\"}");
		// "data" decodes to {"l":0}, so language 0 is known and the title scene opens even though
		// "cur" cannot be read.
		GameDriver.start(t_state);
		assertInstanceOf(c_TitleScene.class,GameDriver.scene());
		assertEquals(c_CurrencyManager.m_START_BALANCE[0],bb_.g_currencyManager.p_getBalance(0));
		assertEquals(c_CurrencyManager.m_START_BALANCE[1],bb_.g_currencyManager.p_getBalance(1));
		bb_.g_currencyManager.p_addToBalance(0,-100);
		GameDriver.start(t_state);
		// START_BALANCE[0]-100 after the restart shows the change was written over the damaged
		// "cur" entry.
		assertEquals(c_CurrencyManager.m_START_BALANCE[0]-100,bb_.g_currencyManager.p_getBalance(0));
	}

	@Test void currencyAndProgressRules(){
		Path t_state=dir.resolve("state.json");
		GameDriver.start(t_state);
		c_CurrencyManager t_cm=bb_.g_currencyManager;
		// Negative amounts end at 0; unknown currencies read 0 and change nothing.
		t_cm.p_setBalance(0,-5);
		assertEquals(0,t_cm.p_getBalance(0));
		// 0+3 gives 3, then 3-5 would be -2, which ends at 0.
		t_cm.p_addToBalance(0,3);
		t_cm.p_addToBalance(0,-5);
		assertEquals(0,t_cm.p_getBalance(0));
		// Currencies 2 and -1 are not known ones: the set and the add change nothing and both read
		// 0, while currency 1 keeps its start balance.
		t_cm.p_setBalance(2,10);
		t_cm.p_addToBalance(-1,10);
		assertEquals(0,t_cm.p_getBalance(2));
		assertEquals(0,t_cm.p_getBalance(-1));
		assertEquals(c_CurrencyManager.m_START_BALANCE[1],t_cm.p_getBalance(1));

		c_ProgressManager.m_setLanguage(0);
		assertEquals(0,GameDriver.status("nosuch"));
		// Level 0 is open from the start; level 1 opens once, and a second unlock reports false.
		assertEquals(1,c_ProgressManager.m_getLevelStatus2(0));
		assertEquals(0,c_ProgressManager.m_getLevelStatus2(1));
		assertTrue(c_ProgressManager.m_unlockLevel(1));
		assertFalse(c_ProgressManager.m_unlockLevel(1));
		// Unlocking never downgrades a solved puzzle; solving drops the per-word keys.
		c_ProgressManager.m_unlockPuzzle("p2");
		assertEquals(1,GameDriver.status("p2"));
		// A word mask for p1 that solving must drop.
		c_ProgressManager.m_updateWordStatus("p1","0",0,new int[]{1,0});
		c_ProgressManager.m_markPuzzleAsSolved("p1",5);
		c_ProgressManager.m_unlockPuzzle("p1");
		assertEquals(2,GameDriver.status("p1"));
		assertFalse(c_ProgressManager.m_getPuzzleProgress("p1").m_values.p_Contains("o0"));

		// Erasing takes only the current language's pack, and is saved at once.
		c_ProgressManager.m_setLanguage(1);
		c_ProgressManager.m_markPuzzleAsSolved("p1",5);
		c_ProgressManager.m_setLanguage(0);
		c_ProgressManager.m_eraseData();
		// After the restart the chosen language 0 is still set, language 0's p1 and level 1 read 0
		// again, and language 1's solved p1 is untouched.
		GameDriver.start(t_state);
		assertEquals(0,bb_director.g_uiLanguageId);
		assertEquals(0,GameDriver.status("p1"));
		assertEquals(0,c_ProgressManager.m_getLevelStatus2(1));
		c_ProgressManager.m_setLanguage(1);
		assertEquals(2,GameDriver.status("p1"));
	}
}
