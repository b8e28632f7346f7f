/*
 * Circular doubly linked list of JSON items around a sentinel head node that marks both ends.
 */
package com.valritor.crosswords2.premium;

class c_List{
    c_Node2 m__head=(new c_HeadNode()).m_HeadNode_new();
    public final c_List m_List_new(){
        return this;
    }
    public final c_Node2 p_AddLast(c_JSONDataItem t_data){
        // Links the new node between the head's predecessor and the head, which places it at the
        // tail.
        return (new c_Node2()).m_Node_new(m__head,m__head.m__pred,t_data);
    }
    public final c_List m_List_new2(c_JSONDataItem[] t_data){
        for(int l_i=0;l_i<bb_std_lang.length(t_data);l_i=l_i+1){
            p_AddLast(t_data[l_i]);
        }
        return this;
    }
    public final c_Enumerator p_ObjectEnumerator(){
        return new c_Enumerator().m_Enumerator_new(this);
    }
    /**
     * Walks from the head's successor back round to the head, one step per item; an empty list
     * gives 0.
     */
    public final int p_Count(){
        int t_n=0;
        c_Node2 t_node=m__head.m__succ;
        while(t_node!=m__head){
            t_node=t_node.m__succ;
            t_n+=1;
        }
        return t_n;
    }
}
