/*
 * Holds one puzzle's id, level and position indices, token count and local flag;
 * m_PuzzleConfig_new returns the instance for chained construction.
 */
package com.valritor.crosswords2.premium;

class c_PuzzleConfig{
    String m_id;
    int m_levelIndex;
    int m_puzzleIndex;
    int m_tokens;
    boolean m_isLocal;
    public final c_PuzzleConfig m_PuzzleConfig_new(){
        return this;
    }
    public c_PuzzleConfig(){
        m_id="";
        m_levelIndex=0;
        m_puzzleIndex=0;
        m_tokens=0;
        m_isLocal=false;
    }
}
