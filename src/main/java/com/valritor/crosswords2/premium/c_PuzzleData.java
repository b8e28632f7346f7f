/*
 * Builds a crossword grid from a puzzle file and keeps it in step with saved progress. p_init4
 * parses the JSON, decodes its data field into text lines, turns each word line into a word entry
 * seeded with stored letter and word status, and links shared letters through p_addWord.
 * p_trimGrid then shifts the grid so it starts at column and row 1. p_isSolved, the save methods
 * and p_clearSolvedStatus read or change the shared m_status and write through c_ProgressManager,
 * keyed by the config's id.
 */
package com.valritor.crosswords2.premium;

class c_PuzzleData{
    c_PuzzleConfig m_puzzleConfig;
    int m_type;
    String m_imageFolder;
    String m_imageFile;
    float m_fps;
    /**
     * Holds the value from c_ProgressManager; p_isSolved sets 2 once every word is solved, and
     * p_clearSolvedStatus drops 2 back to 1.
     */
    int m_status;
    int m_cols;
    int m_rows;
    c_ArrayList10 m_wordList;
    /**
     * Before appending, each existing word is checked for a shared cell; a letter marked 1 on
     * either side, or a word already solved, marks the matching letter of the other word, so
     * earned letters show in crossing words too. The intersection's x indexes the new word and its
     * y the existing one.
     */
    public final void p_addWord(c_WordData t_word){
        for(int t_i=0;t_i<m_wordList.p_Size();t_i=t_i+1){
            c_WordData t_comp=m_wordList.p_Get2(t_i);
            c_PointInt t_it=t_word.p_getIntersection(t_comp);
            if(t_it!=null){
                if(t_word.p_isSolved() || t_word.m_letterStatus[t_it.m_x]==1){
                    t_comp.m_letterStatus[t_it.m_y]=1;
                }
                if(t_comp.p_isSolved() || t_comp.m_letterStatus[t_it.m_y]==1){
                    t_word.m_letterStatus[t_it.m_x]=1;
                }
            }
        }
        m_wordList.p_Add8(t_word);
    }
    /**
     * Finds the bounding box of all words, using each word's length along its direction, and sets
     * m_cols and m_rows from it, replacing any Width and Height read from the file.
     */
    public final void p_trimGrid(){
        int t_minX=999999;
        int t_maxX=0;
        int t_minY=999999;
        int t_maxY=0;
        for(int t_i=0;t_i<m_wordList.p_Size();t_i=t_i+1){
            c_WordData t_word=m_wordList.p_Get2(t_i);
            if(t_word.m_col<t_minX){
                t_minX=t_word.m_col;
            }
            if(t_word.m_row<t_minY){
                t_minY=t_word.m_row;
            }
            if(t_word.m_isAcross){
                if(t_word.m_col+t_word.m_word.length()-1>t_maxX){
                    t_maxX=t_word.m_col+t_word.m_word.length()-1;
                }
                if(t_word.m_row>t_maxY){
                    t_maxY=t_word.m_row;
                }
            }else{
                if(t_word.m_row+t_word.m_word.length()-1>t_maxY){
                    t_maxY=t_word.m_row+t_word.m_word.length()-1;
                }
                if(t_word.m_col>t_maxX){
                    t_maxX=t_word.m_col;
                }
            }
        }
        // Offsets that move the smallest column and row to 1; for example across words spanning
        // columns 3 to 7 give t_pX = -2, m_cols = 5 and new columns 1 to 5.
        int t_pX=1-t_minX;
        int t_pY=1-t_minY;
        m_rows=t_maxY-t_minY+1;
        m_cols=t_maxX-t_minX+1;
        if(t_pX!=0 || t_pY!=0){
            for(int t_i2=0;t_i2<m_wordList.p_Size();t_i2=t_i2+1){
                c_WordData t_word2=m_wordList.p_Get2(t_i2);
                t_word2.m_col=t_word2.m_col+t_pX;
                t_word2.m_row=t_word2.m_row+t_pY;
            }
        }
    }
    /**
     * If the JSON cannot be read the method returns early, leaving type, image, grid and word list
     * at their constructor values.
     */
    public final void p_init4(c_PuzzleConfig t_config,String t_fileName,String t_jsonStr){
        m_puzzleConfig=t_config;
        c_JSONDataItem t_json=c_JSONData.m_ReadJSON(t_jsonStr);
        if(t_json==null){
            bb_std_lang.print("ERROR: cannot read puzzle data from "+t_fileName);
            return;
        }
        c_JSONObject t_puzzleData=bb_std_lang.as(c_JSONObject.class,t_json);
        m_type=t_puzzleData.p_GetItem3("type",0);
        String t_imgfile=t_puzzleData.p_GetItem2("img","");
        if(t_imgfile.length()>0){
            // The image is looked up next to the puzzle file, so the folder comes from the file
            // name and only the image file name comes from the JSON.
            m_imageFolder=bb_filepath.g_ExtractDir(t_fileName)+"/";
            m_imageFile=t_imgfile;
        }
        // A missing fps keeps the current value, 10 from the constructor.
        m_fps=t_puzzleData.p_GetItem4("fps",m_fps);
        // The data field is Base64-decoded, XOR-decoded with the currency manager's SKU prefix as
        // key and then UTF-8 decoded, giving newline-separated text.
        int[] t_dataRaw=c_UTF8.m_decode(c_XORCipher.m_decode2(c_Base64.m_decode(t_puzzleData.p_GetItem2("data","")),bb_.g_currencyManager.p_SKUPrefix()));
        String t_dataStr=bb_std_lang.fromChars(t_dataRaw);
        String[] t_lines=bb_std_lang.split(t_dataStr,"\n");
        // Stored progress, which may be null, supplies both the puzzle status and the per-word
        // entries read below.
        c_JSONObject t_progress=c_ProgressManager.m_getPuzzleProgress(m_puzzleConfig.m_id);
        m_status=c_ProgressManager.m_getPuzzleStatus(t_progress);
        int t_mode=0;
        int t_wordIx=0;
        for(int t_i=0;t_i<bb_std_lang.length(t_lines);t_i=t_i+1){
            String t_line=t_lines[t_i].trim();
            if(t_line.length()==0){
                continue;
            }
            // Lines starting with ';' are skipped as comments.
            if(bb_std_lang.slice(t_line,0,1).compareTo(";")==0){
                continue;
            }
            // A line starting with '*' switches the section to Across (1) or Down (2); it still
            // falls through to the ':' split and is dropped there only if it has fewer than two
            // fields.
            if(bb_std_lang.slice(t_line,0,1).compareTo("*")==0){
                if(t_line.indexOf("Across")!=-1){
                    t_mode=1;
                }else{
                    if(t_line.indexOf("Down")!=-1){
                        t_mode=2;
                    }
                }
            }
            String[] t_data=bb_std_lang.split(t_line,":");
            if(bb_std_lang.length(t_data)<2){
                continue;
            }
            // Before any section header only the Width and Height keys are read; every other line
            // is ignored.
            if(t_mode==0){
                if(t_data[0].compareTo("Width")==0){
                    m_cols=Integer.parseInt(t_data[1].trim());
                }else{
                    if(t_data[0].compareTo("Height")==0){
                        m_rows=Integer.parseInt(t_data[1].trim());
                    }
                }
                continue;
            }
            // Word lines carry the word in the first field, its start as col,row in the second and
            // a third field that goes to p_setWord.
            String[] t_pos=bb_std_lang.split(t_data[1].trim(),",");
            if(bb_std_lang.length(t_pos)!=2){
                bb_std_lang.print("Error: Incomplete coordinates in "+t_dataStr);
                continue;
            }
            c_WordData t_wordData=new c_WordData().m_WordData_new();
            // t_wordIx counts only accepted word lines, so an id matches its o and s progress keys
            // only while the file's line order stays the same.
            t_wordData.m_id=String.valueOf(t_wordIx);
            t_wordData.m_puzzleId=m_puzzleConfig.m_id;
            t_wordData.m_col=Integer.parseInt(t_pos[0].trim());
            t_wordData.m_row=Integer.parseInt(t_pos[1].trim());
            t_wordData.m_isAcross=t_mode==1;
            c_JSONArray t_letterData=null;
            // Saved letter states come from key o plus the index and the word status from s plus
            // the index, defaulting to 0.
            if(t_progress!=null){
                if(t_progress.m_values.p_Contains("o"+String.valueOf(t_wordIx))){
                    t_letterData=bb_std_lang.as(c_JSONArray.class,t_progress.p_GetItem("o"+String.valueOf(t_wordIx)));
                }
                t_wordData.m_status=t_progress.p_GetItem3("s"+String.valueOf(t_wordIx),0);
            }
            int t_puzzleOrder=m_puzzleConfig.m_levelIndex*10+m_puzzleConfig.m_puzzleIndex;
            // Per-word cost shrinks with level and position but not below 0.15: level 0, puzzle 0
            // gives 0.3 + 0.3 = 0.6; level 2, puzzle 5 gives order 25 and 0.1 + about 0.0115,
            // which is raised to 0.15.
            float t_cost=0.3f/(float)(m_puzzleConfig.m_levelIndex+1)+0.3f/(float)(t_puzzleOrder+1);
            t_cost=bb_math.g_Max2(t_cost,0.15f);
            t_wordData.p_setWord(t_data[0].trim(),t_data[2].trim(),t_letterData,t_cost);
            p_addWord(t_wordData);
            t_wordIx+=1;
        }
        // Trimming runs after all words are added, so word coordinates are final only after this
        // call.
        p_trimGrid();
    }
    public final c_PuzzleData m_PuzzleData_new(c_PuzzleConfig t_config,String t_fileName){
        p_init4(t_config,t_fileName,bb_app.g_LoadString(t_fileName));
        return this;
    }
    public final c_PuzzleData m_PuzzleData_new2(c_PuzzleConfig t_config,String t_fileName,String t_jsonStr){
        p_init4(t_config,t_fileName,t_jsonStr);
        return this;
    }
    /**
     * A stored status of 2 answers at once; otherwise every word is checked and a full solve is
     * cached as 2. A puzzle with no words counts as solved.
     */
    public final boolean p_isSolved(){
        boolean t_solved=true;
        if(m_status==2){
            return true;
        }
        for(int t_i=0;t_i<m_wordList.p_Size();t_i=t_i+1){
            if(!m_wordList.p_Get2(t_i).p_isSolved()){
                t_solved=false;
                break;
            }
        }
        if(t_solved){
            m_status=2;
        }
        return t_solved;
    }
    /**
     * A solved puzzle is recorded with its word count; otherwise only status 1 records an unlock.
     * Storage is written only when t_saveToFile is true, so callers can batch several updates.
     */
    public final void p_save(boolean t_saveToFile){
        if(p_isSolved()){
            c_ProgressManager.m_markPuzzleAsSolved(m_puzzleConfig.m_id,m_wordList.p_Size());
        }else{
            if(m_status==1){
                c_ProgressManager.m_unlockPuzzle(m_puzzleConfig.m_id);
            }
        }
        if(t_saveToFile){
            c_ProgressManager.m_saveData();
        }
    }
    /**
     * Works like p_save, but an unsolved puzzle stores this one word's status and letter states
     * instead of an unlock.
     */
    public final void p_save2(c_WordData t_word,boolean t_saveToFile){
        if(p_isSolved()){
            c_ProgressManager.m_markPuzzleAsSolved(m_puzzleConfig.m_id,m_wordList.p_Size());
        }else{
            c_ProgressManager.m_updateWordStatus(m_puzzleConfig.m_id,t_word.m_id,t_word.m_status,t_word.m_letterStatus);
        }
        if(t_saveToFile){
            c_ProgressManager.m_saveData();
        }
    }
    /**
     * Drops a solved puzzle back to 1, leaves 0 unchanged and clears the status of every word.
     */
    public final void p_clearSolvedStatus(){
        if(m_status==2){
            m_status=1;
        }
        for(int t_i=0;t_i<m_wordList.p_Size();t_i=t_i+1){
            m_wordList.p_Get2(t_i).p_clearSolvedStatus();
        }
    }
    /**
     * Collects unsolved words and picks one by truncating a random float in their count to an
     * index; returns null when none is left.
     */
    public final c_WordData p_getRandomUnsolvedWord(){
        c_ArrayList10 t_list=new c_ArrayList10().m_ArrayList_new();
        for(int t_i=0;t_i<m_wordList.p_Size();t_i=t_i+1){
            c_WordData t_w=m_wordList.p_Get2(t_i);
            if(!t_w.p_isSolved()){
                t_list.p_Add8(t_w);
            }
        }
        if(t_list.p_Size()>0){
            return t_list.p_Get2((int)(bb_random.g_Rnd3((float)(t_list.p_Size()))));
        }
        return null;
    }
    public c_PuzzleData(){
        m_puzzleConfig=null;
        m_type=0;
        m_imageFolder="";
        m_imageFile="";
        m_fps=10.0f;
        m_status=0;
        m_cols=0;
        m_rows=0;
        m_wordList=new c_ArrayList10().m_ArrayList_new();
    }
}
