package com.valritor.crosswords2.premium;

class c_ProgressManager{
	static c_JSONObject m_data;
	static c_JSONObject m_langPack;
	/**
	 * On first access for a language, an empty pack is created and attached to m_data, so callers
	 * never get null.
	 */
	public static c_JSONObject m_getLangPack(int t_langId){
		String t_key="lp_"+String.valueOf(t_langId);
		if(m_data.m_values.p_Contains(t_key)){
			return bb_std_lang.as(c_JSONObject.class, m_data.p_GetItem(t_key));
		}
		c_JSONObject t_langPack=new c_JSONObject().m_JSONObject_new();
		m_data.p_AddItem(t_key,t_langPack);
		return t_langPack;
	}
	public static c_JSONObject m_getLangPack2(){
		return m_getLangPack(bb_director.g_uiLanguageId);
	}
	public static void m_loadData(){
		String t_json=bb_std_lang.fromChars(c_XORCipher.m_decode(c_Base64.m_decode(bb_director.g_sharedPreferences.p_GetItem2("data",""))));
		// An empty or missing stored value is parsed as an empty object.
		if(t_json.length()==0){
			t_json="{}";
		}
		m_data=bb_std_lang.as(c_JSONObject.class, c_JSONData.m_ReadJSON(t_json));
		// A missing language gives -1, which leaves m_langPack null until m_setLanguage picks one.
		bb_director.g_uiLanguageId=m_data.p_GetItem3("l",-1);
		if(bb_director.g_uiLanguageId>=0){
			m_langPack=m_getLangPack2();
		}
	}
	public static int m_getLevelStatus(int t_level,c_JSONObject t_langPack){
		// Level 0 always reports status 1, unlocked.
		if(t_level==0){
			return 1;
		}
		String t_key="l_"+String.valueOf(t_level);
		return t_langPack.p_GetItem3(t_key,0);
	}
	public static int m_getLevelStatus2(int t_level){
		return m_getLevelStatus(t_level,m_langPack);
	}
	public static boolean m_allLevelsUnlocked(){
		for(int t_level=0;t_level<bb_.g_puzzleManager.p_getLevelCount();t_level=t_level+1){
			if(m_getLevelStatus2(t_level)==0){
				return false;
			}
		}
		return true;
	}
	public static c_JSONObject m_getPuzzleProgress(String t_fileName){
		String t_key="p_"+t_fileName;
		if(m_langPack.m_values.p_Contains(t_key)){
			return bb_std_lang.as(c_JSONObject.class, m_langPack.p_GetItem(t_key));
		}
		return null;
	}
	/**
	 * Returns 0 for a puzzle with no progress; m_unlockPuzzle sets 1, and m_markPuzzleAsSolved
	 * sets 2.
	 */
	public static int m_getPuzzleStatus(c_JSONObject t_p){
		if(t_p==null){
			return 0;
		}
		return t_p.p_GetItem3("s",0);
	}
	public static void m_setLanguage(int t_id){
		// Out-of-range or inactive languages are ignored; otherwise the choice is stored in m_data
		// and the active pack switches.
		if(t_id<0 || t_id>=bb_std_lang.length(c_Config.m_langActive)){
			return;
		}
		if(c_Config.m_langActive[t_id]==0){
			return;
		}
		bb_director.g_uiLanguageId=t_id;
		m_data.p_AddPrim2("l",t_id);
		m_langPack=m_getLangPack2();
		c_BonusManager.m_setNextPeriodicAlarm(false);
	}
	public static void m_saveData(){
		String t_json=c_Base64.m_encode(c_XORCipher.m_encode2(bb_std_lang.toChars(m_data.p_ToJSONString())));
		bb_director.g_sharedPreferences.p_AddPrim4("data",t_json);
		bb_director.g_sharedPreferences.p_commit(false);
	}
	public static void m_markPuzzleAsSolved(String t_fileName,int t_wordCount){
		c_JSONObject t_progress=m_getPuzzleProgress(t_fileName);
		if(t_progress==null){
			t_progress=new c_JSONObject().m_JSONObject_new();
		}
		t_progress.p_AddPrim2("s",2);
		// Solving drops the per-word "s<i>" and "o<i>" keys for words 0 to t_wordCount-1.
		for(int t_i=0;t_i<t_wordCount;t_i=t_i+1){
			String t_iStr=String.valueOf(t_i);
			t_progress.p_RemoveItem("s"+t_iStr);
			t_progress.p_RemoveItem("o"+t_iStr);
		}
		m_langPack.p_AddItem("p_"+t_fileName,t_progress);
	}
	public static void m_unlockPuzzle(String t_fileName){
		c_JSONObject t_progress=m_getPuzzleProgress(t_fileName);
		if(t_progress==null){
			t_progress=new c_JSONObject().m_JSONObject_new();
		}
		// Only raises status 0 to 1, so a solved puzzle keeps status 2.
		if(m_getPuzzleStatus(t_progress)==0){
			t_progress.p_AddPrim2("s",1);
		}
		m_langPack.p_AddItem("p_"+t_fileName,t_progress);
	}
	public static void m_updateWordStatus(String t_fileName,String t_wNbr,int t_status,int[] t_observedLetters){
		c_JSONObject t_progress=m_getPuzzleProgress(t_fileName);
		if(t_progress==null){
			t_progress=new c_JSONObject().m_JSONObject_new();
		}
		// Only status 1 is written under "s<w>"; other statuses leave any earlier value in place.
		if(t_status==1){
			t_progress.p_AddPrim2("s"+t_wNbr,t_status);
		}
		// Observed letters are stored as the indexes flagged 1, e.g. [0,1,1,0] becomes [1,2]; a
		// solved word or an empty array drops the entry.
		if(t_status==1 || bb_std_lang.length(t_observedLetters)==0){
			t_progress.p_RemoveItem("o"+t_wNbr);
		}else{
			c_JSONArray t_observedArr=new c_JSONArray().m_JSONArray_new();
			for(int t_i=0;t_i<bb_std_lang.length(t_observedLetters);t_i=t_i+1){
				if(t_observedLetters[t_i]==1){
					t_observedArr.p_AddPrim6(t_i);
				}
			}
			t_progress.p_AddItem("o"+t_wNbr,t_observedArr);
		}
		m_langPack.p_AddItem("p_"+t_fileName,t_progress);
	}
	public static void m_eraseData(){
		// Replaces the current language's pack with an empty one and saves at once; other
		// languages are left intact.
		m_langPack=new c_JSONObject().m_JSONObject_new();
		m_data.p_AddItem("lp_"+String.valueOf(bb_director.g_uiLanguageId),m_langPack);
		m_saveData();
	}
	public static boolean m_unlockLevel(int t_level){
		// Returns false if the level is already unlocked, otherwise marks it 1 in memory and
		// returns true.
		if(m_getLevelStatus2(t_level)==1){
			return false;
		}
		m_langPack.p_AddPrim2("l_"+String.valueOf(t_level),1);
		return true;
	}
}
