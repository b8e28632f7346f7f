package com.valritor.crosswords2.premium;

//summary: circular doubly linked list
class c_HeadNode2 extends c_Node8{
	public final c_HeadNode2 m_HeadNode_new(){
		super.m_Node_new2();
		// The head starts linked to itself, so an empty list is a head whose successor and
		// predecessor are both itself.
		this.m__succ=this;
		this.m__pred=this;
		return this;
	}
}
