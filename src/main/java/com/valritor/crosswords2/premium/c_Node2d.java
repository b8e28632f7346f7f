package com.valritor.crosswords2.premium;

/**
 * Scene graph node. The position is where the anchor point sits in the parent, whose local
 * coordinates start at its top-left corner. Children are kept in z order, which is drawing order.
 */
class c_Node2d{
	c_Node2d m_parent=null;
	c_Scene m_scene=null;
	c_ArrayList6 m_children=new c_ArrayList6().m_ArrayList_new();
	float m__x=0.0f;
	float m__y=0.0f;
	float m__width=0.0f;
	float m__height=0.0f;
	float m__anchorX=0.5f;
	float m__anchorY=0.5f;
	float m__angle=0.0f;
	float m__alpha=1.0f;
	boolean m__visible=true;
	int m__zOrder=0;
	java.util.ArrayList<c_Action> m__actions=new java.util.ArrayList<c_Action>();
	// speed in pixels per second, moved by c_AccelerateAction
	c_Point m_speed=new c_Point().m_Point_new();
	public final c_Node2d m_Node2d_new(){
		return this;
	}
	public final void p_invalidate(){
		if(m__visible){
			bb_director.g_invalidated=true;
		}
	}
	/**
	 * With t_scaleChildren each child is resized by the same factors, and with t_repositionChildren
	 * its position is scaled too; both flags are handed down.
	 */
	public void p_setSize(float t_width,float t_height,boolean t_scaleChildren,boolean t_repositionChildren){
		float t_fx=m__width!=0.0f ? t_width/m__width : 1.0f;
		float t_fy=m__height!=0.0f ? t_height/m__height : 1.0f;
		m__width=t_width;
		m__height=t_height;
		if(t_scaleChildren || t_repositionChildren){
			for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
				c_Node2d t_c=m_children.p_Get2(t_i);
				if(t_scaleChildren){
					t_c.p_setSize(t_c.p_width()*t_fx,t_c.p_height()*t_fy,t_scaleChildren,t_repositionChildren);
				}
				if(t_repositionChildren){
					t_c.p_setPosition(t_c.p_x()*t_fx,t_c.p_y()*t_fy);
				}
			}
		}
		p_invalidate();
	}
	public final void p_resizeBy2(float t_factor,boolean t_scaleChildren,boolean t_repositionChildren){
		p_setSize(m__width*t_factor,m__height*t_factor,t_scaleChildren,t_repositionChildren);
	}
	public final float p_width(){
		return m__width;
	}
	public final float p_height(){
		return m__height;
	}
	public void p_setPosition(float t_x,float t_y){
		m__x=t_x;
		m__y=t_y;
		p_invalidate();
	}
	public final float p_x(){
		return m__x;
	}
	public final float p_y(){
		return m__y;
	}
	public void p_x2(float t_x){
		p_setPosition(t_x,m__y);
	}
	public void p_y2(float t_y){
		p_setPosition(m__x,t_y);
	}
	/**
	 * The position stays, so the node moves around it.
	 */
	public void p_setAnchorPoint(float t_x,float t_y){
		m__anchorX=t_x;
		m__anchorY=t_y;
		p_invalidate();
	}
	public final float p_anchorX(){
		return m__anchorX;
	}
	public final float p_anchorY(){
		return m__anchorY;
	}
	// edges and centre in the parent's coordinates, ignoring rotation
	public final float p_left(){
		return m__x-m__width*m__anchorX;
	}
	public final float p_right(){
		return p_left()+m__width;
	}
	public final float p_top(){
		return m__y-m__height*m__anchorY;
	}
	public final float p_bottom(){
		return p_top()+m__height;
	}
	public final float p_centerX(){
		return p_left()+m__width*0.5f;
	}
	public final float p_centerY(){
		return p_top()+m__height*0.5f;
	}
	public final void p_setAngle(float t_angle){
		m__angle=t_angle;
		p_invalidate();
	}
	public final float p_angle(){
		return m__angle;
	}
	/**
	 * Alpha is absolute, not multiplied by the parent's; t_toChildren sets the same value on the
	 * whole subtree.
	 */
	public final void p_setAlpha(float t_alpha,boolean t_toChildren){
		m__alpha=t_alpha;
		if(t_toChildren){
			for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
				m_children.p_Get2(t_i).p_setAlpha(t_alpha,true);
			}
		}
		p_invalidate();
	}
	public final float p_alpha(){
		return m__alpha;
	}
	public final boolean p_visible(){
		return m__visible;
	}
	public final void p_visible2(boolean t_visible){
		if(m__visible!=t_visible){
			m__visible=t_visible;
			bb_director.g_invalidated=true;
		}
	}
	public void p_setColor2(int[] t_color){
	}
	/**
	 * Keeps the node's own z order.
	 */
	public final void p_addChild(c_Node2d t_node){
		p_addChild2(t_node,t_node.m__zOrder);
	}
	/**
	 * Goes after every child of the same or lower z, so equal z draws in the order added.
	 */
	public final void p_addChild2(c_Node2d t_node,int t_zOrder){
		t_node.m__zOrder=t_zOrder;
		t_node.m_parent=this;
		int t_i=0;
		while(t_i<m_children.p_Size() && m_children.p_Get2(t_i).m__zOrder<=t_zOrder){
			t_i+=1;
		}
		m_children.p_Insert(t_i,t_node);
		if(m_scene!=null){
			t_node.p_setScene(m_scene);
		}
		p_invalidate();
	}
	public final void p_removeChild(c_Node2d t_node){
		m_children.p_Remove2(t_node);
		t_node.m_parent=null;
		p_invalidate();
	}
	public final void p_setZOrder(int t_zOrder){
		c_Node2d t_parent=m_parent;
		if(t_parent!=null){
			t_parent.p_removeChild(this);
			t_parent.p_addChild2(this,t_zOrder);
		}else{
			m__zOrder=t_zOrder;
		}
	}
	public final c_Scene p_scene(){
		return m_scene;
	}
	public void p_setScene(c_Scene t_scene){
		m_scene=t_scene;
		for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
			m_children.p_Get2(t_i).p_setScene(t_scene);
		}
	}
	/**
	 * A point in this node's coordinates (origin at its top-left) in those of the root, the
	 * scene, or, for a node not yet added, in those of its parent-to-be. The rotation follows
	 * bb_graphics.g_Rotate: x'=cos*x+sin*y, y'=cos*y-sin*x.
	 */
	public final c_Point p_toScene(float t_x,float t_y){
		float t_dx=t_x-m__width*m__anchorX;
		float t_dy=t_y-m__height*m__anchorY;
		float t_c=(float)Math.cos(Math.toRadians(m__angle));
		float t_s=(float)Math.sin(Math.toRadians(m__angle));
		float t_px=m__x+t_c*t_dx+t_s*t_dy;
		float t_py=m__y-t_s*t_dx+t_c*t_dy;
		return m_parent==null ? new c_Point().m_Point_new2(t_px,t_py) : m_parent.p_toScene(t_px,t_py);
	}
	public final c_Point p_toLocal(float t_x,float t_y){
		c_Point t_p=m_parent==null ? new c_Point().m_Point_new2(t_x,t_y) : m_parent.p_toLocal(t_x,t_y);
		float t_dx=t_p.m_x-m__x;
		float t_dy=t_p.m_y-m__y;
		float t_c=(float)Math.cos(Math.toRadians(m__angle));
		float t_s=(float)Math.sin(Math.toRadians(m__angle));
		t_p.m_x=t_c*t_dx-t_s*t_dy+m__width*m__anchorX;
		t_p.m_y=t_s*t_dx+t_c*t_dy+m__height*m__anchorY;
		return t_p;
	}
	/**
	 * Scene coordinates, which are the touch coordinates as long as the viewport stays at 0,0.
	 */
	public final boolean p_containsPoint(float t_x,float t_y){
		return p_containsPoint2(t_x,t_y,0.0f,0.0f);
	}
	public final boolean p_containsPoint2(float t_x,float t_y,float t_padX,float t_padY){
		c_Point t_p=p_toLocal(t_x,t_y);
		return t_p.m_x>=-t_padX && t_p.m_x<=m__width+t_padX && t_p.m_y>=-t_padY && t_p.m_y<=m__height+t_padY;
	}
	public void p_draw(){
		if(m__visible){
			bb_graphics.g_PushMatrix();
			float t_globalAlpha=bb_graphics.g_GetAlpha();
			bb_graphics.g_SetAlpha(m__alpha);
			bb_graphics.g_Translate(m__x,m__y);
			bb_graphics.g_Rotate(m__angle);
			bb_graphics.g_Translate(-m__width*m__anchorX,-m__height*m__anchorY);
			for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
				m_children.p_Get2(t_i).p_draw();
			}
			bb_graphics.g_SetAlpha(t_globalAlpha);
			bb_graphics.g_PopMatrix();
		}
	}
	/**
	 * Adding an action that is already here restarts it rather than adding it twice.
	 */
	public final void p_addAction(c_Action t_action){
		if(!m__actions.contains(t_action)){
			m__actions.add(t_action);
		}
		t_action.m__addCount+=1;
		t_action.p_onActivated(this);
	}
	public final void p_removeAction(c_Action t_action){
		m__actions.remove(t_action);
	}
	public final void p_removeAllActions(){
		m__actions.clear();
	}
	public final boolean p_hasAction(c_Action t_action){
		return m__actions.contains(t_action);
	}
	/**
	 * Steps this node's actions, then its children's. A finished action is dropped unless its
	 * completion added it again.
	 */
	public void p_updateActions(int t_elapsedMs){
		if(!m__actions.isEmpty()){
			for(c_Action t_a : m__actions.toArray(new c_Action[0])){
				if(m__actions.contains(t_a)){
					t_a.p_doStep(this,t_elapsedMs);
					int t_count=t_a.m__addCount;
					if(t_a.p_isDone(this,t_elapsedMs) && t_a.m__addCount==t_count){
						m__actions.remove(t_a);
					}
				}
			}
		}
		c_Node2d[] t_children=new c_Node2d[m_children.p_Size()];
		for(int t_i=0;t_i<t_children.length;t_i=t_i+1){
			t_children[t_i]=m_children.p_Get2(t_i);
		}
		for(c_Node2d t_c : t_children){
			t_c.p_updateActions(t_elapsedMs);
		}
	}
}
