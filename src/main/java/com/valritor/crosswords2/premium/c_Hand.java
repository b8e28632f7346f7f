package com.valritor.crosswords2.premium;

class c_Hand extends c_Sprite implements c_IActionCallback{
	c_TutorialLayer m_tutorialLayer=null;
	float m_handHeight=.0f;
	float m_handAngle=.0f;
	boolean m_isDragRepeating=false;
	c_ArrayList16 m_points=null;
	boolean m_dragWithTap=false;
	public final c_Hand m_Hand_new(float t_height,float t_angle,c_TutorialLayer t_tutorialLayer){
		super.m_Sprite_new(bb_director.g_imagePool.p_getCached("hand.png","",1,c_Image.m_DefaultFlags));
		this.m_tutorialLayer=t_tutorialLayer;
		m_handHeight=t_height;
		m_handAngle=t_angle;
		// Positions given to the hand refer to this anchor point, not the image centre.
		p_setAnchorPoint(0.32f,0.1f);
		p_setAngle(t_angle);
		return this;
	}
	public final c_Hand m_Hand_new2(){
		super.m_Sprite_new3();
		return this;
	}
	public final void p_restoreSize(){
		// Brings the height back to m_handHeight: a height of 60 with m_handHeight 40 gives a
		// ratio of 0.667.
		p_resizeBy2(m_handHeight/p_height(),true,true);
	}
	//Summary: animate the hand so it looks like doing a tap (at position x,y)
	public final c_MoveToWithTweenAction p_doTapAt(float t_x,float t_y,boolean t_looping){
		p_removeAllActions();
		p_restoreSize();
		p_visible2(true);
		//scaledTargetPoint initially uses the final size of the hand, so I can set it as the next action
		float t_scaledTargetPointX=t_x+p_width();
		float t_scaledTargetPointY=t_y+p_height()*0.75f;
		p_setPosition(t_scaledTargetPointX,t_scaledTargetPointY);
		//scale the hand and move it to the target position
		p_resizeBy2(m_handHeight*1.5f/p_height(),true,true);
		c_MoveToWithTweenAction t_moveToAction=(new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(t_x,t_y,1000,null,14));
		c_ScaleAction t_scaleAction=(new c_ScaleAction().m_ScaleAction_new(0.6666667f,1000,null,14));
		p_addAction(t_moveToAction);
		p_addAction(t_scaleAction);
		// In looping mode the forward and reverse actions chain into each other endlessly and null
		// is returned. Otherwise the move is returned so the caller can chain onto it.
		if(t_looping){
			c_MoveToWithTweenAction t_reverseMoveAction=(new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(t_scaledTargetPointX,t_scaledTargetPointY,1000,null,14));
			c_ScaleAction t_reverseScaleAction=(new c_ScaleAction().m_ScaleAction_new(1.5f,1000,null,14));
			t_moveToAction.p_setNextAction(t_reverseMoveAction,this);
			t_reverseMoveAction.p_setNextAction(t_moveToAction,this);
			t_scaleAction.p_setNextAction(t_reverseScaleAction,this);
			t_reverseScaleAction.p_setNextAction(t_scaleAction,this);
		}else{
			return t_moveToAction;
		}
		return null;
	}
	//moves the hand through t_points, a list of c_Point, in order
	public final void p_doDrag(c_ArrayList16 t_points,boolean t_dragWithTap,boolean t_isRepeating){
		p_removeAllActions();
		p_restoreSize();
		p_visible2(true);
		m_isDragRepeating=t_isRepeating;
		m_dragWithTap=t_dragWithTap;
		m_points=t_points;
		c_MoveToWithTweenAction t_moveToAction=null;
		if(t_dragWithTap==true){
			//make a first move to make the hand tap on the starting point of the drag
			t_moveToAction=p_doTapAt(t_points.p_Get2(0).m_x,t_points.p_Get2(0).m_y,false);
		}
		c_MoveToWithTweenAction t_lastAction=t_moveToAction;
		for(int t_i=1;t_i<t_points.p_Size();t_i=t_i+1){
			c_Point t_from=t_points.p_Get2(t_i-1);
			c_Point t_to=t_points.p_Get2(t_i);
			// Speed is 0.025% of device height per ms: with a height of 1000, a 100-pixel segment
			// takes 400 ms.
			int t_duration=(int)(bb_utilities.g_distanceBetween(t_from.m_x,t_from.m_y,t_to.m_x,t_to.m_y)/(bb_app.g_DeviceHeight()*0.00025f));
			c_MoveToWithTweenAction t_nextMoveToAction=(new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(t_to.m_x,t_to.m_y,t_duration,null,0));
			// Only the first segment is added directly; later segments run through the chain.
			if(t_i==1 && t_moveToAction==null){
				//if there is no tap, the drag is just beginning, so set the hand position right on the first point
				//if I am using the tap instead, the position will be set when the tap ends
				p_setPosition(t_from.m_x,t_from.m_y);
				p_addAction(t_nextMoveToAction);
			}
			if(t_lastAction!=null){
				t_lastAction.p_setNextAction(t_nextMoveToAction,this);
			}
			t_lastAction=t_nextMoveToAction;
		}
		//wait at the end of the movement
		t_lastAction.p_setNextAction(new c_TimerAction().m_TimerAction_new(500,1,this,false),this);
	}
	@Override
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
		// When repeating, completion of the final wait rebuilds the whole drag from the stored
		// points.
		if(m_isDragRepeating){
			p_doDrag(m_points,m_dragWithTap,true);
		}else{
			m_tutorialLayer.p_hideHand();
		}
	}
}
