// Stands in for Monkey's monkey.list module (the node of a List<Particle>).
package com.valritor.crosswords2.premium;

class c_Node8{
	c_Node8 m__succ;
	c_Node8 m__pred;
	c_Particle m__data;
	// Links itself in between t_pred and t_succ.
	public final c_Node8 m_Node_new(c_Node8 t_succ,c_Node8 t_pred,c_Particle t_data){
		m__succ=t_succ;
		m__pred=t_pred;
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		m__data=t_data;
		return this;
	}
	public final c_Node8 m_Node_new2(){
		return this;
	}
	// Unlinks; the node keeps its own links, so an enumerator standing on it goes on.
	public final void p_Remove5(){
		m__succ.m__pred=m__pred;
		m__pred.m__succ=m__succ;
	}
}
