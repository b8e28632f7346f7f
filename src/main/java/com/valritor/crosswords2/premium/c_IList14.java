/*
 * A c_IList whose p_Get2 casts each stored element to c_PuzzleIcon.
 */
package com.valritor.crosswords2.premium;

class c_IList14 extends c_IList{
	public final c_PuzzleIcon p_Get2(int t_index){
		return (c_PuzzleIcon)m_elements.get(t_index);
	}
}
