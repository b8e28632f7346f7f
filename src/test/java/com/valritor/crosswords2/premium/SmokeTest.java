package com.valritor.crosswords2.premium;

import static org.junit.jupiter.api.Assertions.*;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SmokeTest{
	@TempDir Path dir;
	@Test void firstRunShowsLanguages(){
		GameDriver.start(dir.resolve("state.json"));
		assertTrue(GameDriver.scene() instanceof c_LanguageScene);
	}
}
