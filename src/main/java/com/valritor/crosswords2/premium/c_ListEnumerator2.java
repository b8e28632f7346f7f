/*
 * The same fail-fast enumerator over a c_IList6 of nodes: any change to the list's m_modCount
 * after creation makes the next call assert.
 */
package com.valritor.crosswords2.premium;

class c_ListEnumerator2 extends c_IEnumerator2{
    c_IList6 m_lst=null;
    int m_expectedModCount=0;
    int m_index=0;
    int m_lastIndex=0;
    public final c_ListEnumerator2 m_ListEnumerator_new(c_IList6 t_list){
        super.m_IEnumerator_new();
        this.m_lst=t_list;
        m_expectedModCount=t_list.m_modCount;
        return this;
    }
    public final c_ListEnumerator2 m_ListEnumerator_new2(){
        super.m_IEnumerator_new();
        return this;
    }
    public final void p_CheckConcurrency(){
        if(m_lst.m_modCount!=m_expectedModCount){
            bb_assert.g_AssertError("ListEnumerator.CheckConcurrency: Concurrent list modification");
        }
    }
    public boolean p_HasNext(){
        p_CheckConcurrency();
        return m_index<m_lst.p_Size();
    }
    public c_Node2d p_NextObject(){
        // m_lastIndex keeps the position just returned while m_index moves on to the next.
        p_CheckConcurrency();
        m_lastIndex=m_index;
        m_index+=1;
        return m_lst.p_Get2(m_lastIndex);
    }
}
