/*
 * Growable array stack of async event sources that compares entries by reference. m_length counts
 * the live entries. Slots past it are set to m_NIL when the stack shrinks or entries are removed.
 */
package com.valritor.crosswords2.premium;

class c_Stack2{
	c_IAsyncEventSource[] m_data;
	int m_length;
	public final c_Stack2 m_Stack_new2(c_IAsyncEventSource[] t_data){
		this.m_data=(c_IAsyncEventSource[])bb_std_lang.sliceArray(t_data,0);
		this.m_length=bb_std_lang.length(t_data);
		return this;
	}
	public final void p_Length(int t_newlength){
		// Shrinking sets the dropped slots to m_NIL. Growing past capacity resizes to the larger
		// of double-plus-10 and the target, so going from length 5 to 40 with capacity 5 gives 40
		// slots.
		if(t_newlength<m_length){
			for(int t_i=t_newlength;t_i<m_length;t_i=t_i+1){
				m_data[t_i]=m_NIL;
			}
		}else if(t_newlength>bb_std_lang.length(m_data)){
			m_data=(c_IAsyncEventSource[])bb_std_lang.resize(m_data,bb_math.g_Max(m_length*2+10,t_newlength),c_IAsyncEventSource.class);
		}
		m_length=t_newlength;
	}
	public final int p_Length2(){
		return m_length;
	}
	public final c_IAsyncEventSource p_Get2(int t_index){
		return m_data[t_index];
	}
	public final void p_RemoveEach(c_IAsyncEventSource t_value){
		int t_oldLength=m_length;
		int t_i=0;
		while(t_i<m_length){
			if(!p_Equals6(m_data[t_i],t_value)){
				t_i+=1;
				continue;
			}
			// skip the run of matches, then shift the rest down over it
			int t_next=t_i+1;
			int t_j=t_next;
			while(t_j<m_length && p_Equals6(m_data[t_j],t_value)){
				t_j+=1;
			}
			while(t_j<m_length){
				m_data[t_i]=m_data[t_j];
				t_i+=1;
				t_j+=1;
			}
			// Trace [a,x,x,b] removing x: t_i is 1, t_j skips to 3, b moves to slot 1, and the
			// length drops by 2 to 2. The scan restarts at t_next, because the slot at the old t_i
			// now holds a non-match.
			m_length-=t_j-t_i;
			t_i=t_next;
		}
		// Clears the slots vacated by removed entries.
		for(int t_k=m_length;t_k<t_oldLength;t_k=t_k+1){
			m_data[t_k]=m_NIL;
		}
	}
	public final boolean p_Contains5(c_IAsyncEventSource t_value){
		for(int t_i=0;t_i<m_length;t_i=t_i+1){
			if(p_Equals6(m_data[t_i],t_value)){
				return true;
			}
		}
		return false;
	}
	public final void p_Push4(c_IAsyncEventSource t_value){
		if(m_length==bb_std_lang.length(m_data)){
			m_data=(c_IAsyncEventSource[])bb_std_lang.resize(m_data,m_length*2+10,c_IAsyncEventSource.class);
		}
		m_data[m_length]=t_value;
		m_length+=1;
	}
	public final void p_Push5(c_IAsyncEventSource[] t_values,int t_offset,int t_count){
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			this.p_Push4(t_values[t_offset+t_i]);
		}
	}
	public final void p_Push6(c_IAsyncEventSource[] t_values,int t_offset){
		this.p_Push5(t_values,t_offset,bb_std_lang.length(t_values)-t_offset);
	}
	public final c_Stack2 m_Stack_new(){
		return this;
	}
	static c_IAsyncEventSource m_NIL;
	public final boolean p_Equals6(c_IAsyncEventSource t_lhs,c_IAsyncEventSource t_rhs){
		// Identity comparison, so p_Contains5 and p_RemoveEach match the same object, not equal
		// ones.
		return t_lhs==t_rhs;
	}
	public c_Stack2(){
		m_data=new c_IAsyncEventSource[0];
		m_length=0;
	}
}
