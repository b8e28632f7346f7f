package com.valritor.crosswords2.premium;

/**
 * Something a node does over time: c_Node2d.p_updateActions calls p_doStep, then p_isDone, which
 * returns true once the action has finished.
 */
class c_Action{
	c_Action m__nextAction=null;
	c_Node2d m__nextNode=null;
	// counts p_addAction calls, so a finished action that re-added itself is kept
	int m__addCount=0;
	public final c_Action m_Action_new(){
		return this;
	}
	public void p_onActivated(c_Node2d t_receiver){
	}
	public void p_doStep(c_Node2d t_receiver,int t_elapsedTimeMS){
	}
	public boolean p_isDone(c_Node2d t_owner,int t_elapsedTimeMS){
		return false;
	}
	public final c_Action p_nextAction(){
		return m__nextAction;
	}
	public final c_Node2d p_nextNode(){
		return m__nextNode;
	}
	/**
	 * t_action is added to t_node when this one finishes.
	 */
	public final void p_setNextAction(c_Action t_action,c_Node2d t_node){
		m__nextAction=t_action;
		m__nextNode=t_node;
	}
	/**
	 * The finish shared by the actions: the chained action first, then the callback.
	 */
	public final boolean p_complete(c_Node2d t_owner,c_IActionCallback t_callback){
		if(m__nextAction!=null){
			m__nextNode.p_addAction(m__nextAction);
		}
		if(t_callback!=null){
			t_callback.p_onActionComplete(this,t_owner);
		}
		return true;
	}
}
