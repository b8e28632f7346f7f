package com.valritor.crosswords2.premium;

// The untyped base of the numbered array lists; each list adds its typed calls.
class c_IList{
	int m_modCount;
	java.util.ArrayList<Object> m_elements=new java.util.ArrayList<>();
	public final int p_Size(){
		return m_elements.size();
	}
	public Object p_Get2(int t_index){
		return m_elements.get(t_index);
	}
	final void p_AddObject(Object t_o){
		m_elements.add(t_o);
		m_modCount+=1;
	}
	public final void p_Clear(){
		m_elements.clear();
		m_modCount+=1;
	}
}
