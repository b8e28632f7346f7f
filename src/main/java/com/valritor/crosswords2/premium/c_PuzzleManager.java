package com.valritor.crosswords2.premium;

/**
 * The level list of the current language, from data/puzzles/<lang>/levels.json: an array of levels,
 * each an array of {"id","tokens"}. A puzzle's file is puzzles/<lang>/<id>.json. The list is read
 * again when the language changes; with no language chosen it is empty.
 */
class c_PuzzleManager implements c_IAsyncEventSource{
	c_ArrayList m_levels=null;
	int m_langId=-1;
	c_PuzzleConfig m_pending=null;
	public final c_PuzzleManager m_PuzzleManager_new(){
		p_levels();
		return this;
	}
	public final c_ArrayList p_levels(){
		if(m_levels!=null && m_langId==bb_director.g_uiLanguageId){
			return m_levels;
		}
		m_langId=bb_director.g_uiLanguageId;
		m_levels=new c_ArrayList().m_ArrayList_new();
		if(m_langId<0){
			return m_levels;
		}
		c_JSONArray t_json=bb_std_lang.as(c_JSONArray.class,c_JSONData.m_ReadJSON(bb_app.g_LoadString("puzzles/"+bb_director.g_langCodesLong[m_langId]+"/levels.json")));
		c_Enumerator t_levelEnum=t_json.m_values.p_ObjectEnumerator();
		while(t_levelEnum.p_HasNext()){
			c_LevelConfig t_level=new c_LevelConfig().m_LevelConfig_new();
			c_Enumerator t_puzzleEnum=bb_std_lang.as(c_JSONArray.class,t_levelEnum.p_NextObject()).m_values.p_ObjectEnumerator();
			while(t_puzzleEnum.p_HasNext()){
				c_JSONObject t_item=bb_std_lang.as(c_JSONObject.class,t_puzzleEnum.p_NextObject());
				c_PuzzleConfig t_config=new c_PuzzleConfig().m_PuzzleConfig_new();
				t_config.m_id=t_item.p_GetItem2("id","");
				t_config.m_tokens=t_item.p_GetItem3("tokens",0);
				t_config.m_levelIndex=m_levels.p_Size();
				t_config.m_puzzleIndex=t_level.m_puzzles.p_Size();
				t_config.m_isLocal=true;
				t_level.m_puzzles.p_Add2(t_config);
			}
			m_levels.p_Add(t_level);
		}
		return m_levels;
	}
	public final int p_getLevelCount(){
		return p_levels().p_Size();
	}
	public final c_ArrayList2 p_getLevelConfig(int t_level){
		if(t_level<0 || t_level>=p_getLevelCount()){
			return null;
		}
		return p_levels().p_Get2(t_level).m_puzzles;
	}
	public final int p_getPuzzleCount(int t_level){
		c_ArrayList2 t_list=p_getLevelConfig(t_level);
		if(t_list==null){
			return 0;
		}
		return t_list.p_Size();
	}
	/**
	 * Puzzles of the level saved as solved, plus t_current when it is solved but not saved yet.
	 */
	public final int p_getSolvedCount(int t_level,c_PuzzleData t_current){
		c_ArrayList2 t_list=p_getLevelConfig(t_level);
		int t_count=0;
		for(int t_i=0;t_i<t_list.p_Size();t_i=t_i+1){
			c_PuzzleConfig t_config=t_list.p_Get2(t_i);
			if(c_ProgressManager.m_getPuzzleStatus(c_ProgressManager.m_getPuzzleProgress(t_config.m_id))==2 || t_current!=null && t_current.m_puzzleConfig==t_config && t_current.p_isSolved()){
				t_count+=1;
			}
		}
		return t_count;
	}
	public final c_PuzzleData p_loadPuzzle(c_PuzzleConfig t_config){
		return new c_PuzzleData().m_PuzzleData_new(t_config,"puzzles/"+bb_director.g_langCodesLong[m_langId]+"/"+t_config.m_id+".json");
	}
	/**
	 * The first unsolved puzzle after (level,puzzle) in the unlocked levels; (0,-1) starts at the
	 * beginning. Null when there is none.
	 */
	public final c_PuzzleData p_loadNextPuzzle(int t_level,int t_puzzle){
		for(int t_l=t_level;t_l<p_getLevelCount();t_l=t_l+1){
			if(c_ProgressManager.m_getLevelStatus2(t_l)!=0){
				c_ArrayList2 t_list=p_getLevelConfig(t_l);
				for(int t_p=t_puzzle+1;t_p<t_list.p_Size();t_p=t_p+1){
					c_PuzzleConfig t_config=t_list.p_Get2(t_p);
					if(c_ProgressManager.m_getPuzzleStatus(c_ProgressManager.m_getPuzzleProgress(t_config.m_id))!=2){
						return p_loadPuzzle(t_config);
					}
				}
			}
			t_puzzle=-1;
		}
		return null;
	}
	/**
	 * Loads the puzzle on the next update and hands it to the active scene if that is a
	 * c_IPuzzleManagerCallback.
	 */
	public final void p_loadPuzzleAsync(c_PuzzleConfig t_config){
		m_pending=t_config;
		bb_asyncevent.g_AddAsyncEventSource(this);
	}
	public final void p_UpdateAsyncEvents(){
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		c_PuzzleData t_data=p_loadPuzzle(m_pending);
		c_IPuzzleManagerCallback t_callback=bb_std_lang.as(c_IPuzzleManagerCallback.class,bb_director.g_activeScene);
		if(t_callback!=null){
			t_callback.p_onPuzzleLoaded(t_data);
		}
	}
}
