package com.valritor.crosswords2.premium;

//
// ScaleAction
//
// Action to scale a Node to a given size
class c_ScaleAction extends c_Action{
   float m__finalScaleX=0.0F;
   // if _isLockedAspectRatio is true, the final scaleX,Y are the same.
   float m__finalScaleY=0.0F;
   // what time it should complete at..
   int m__timeMs=0;
   // an optional receiver for an onComplete callback.
   c_IActionCallback m__callbackReceiver=null;
   // tweening; define curve type and direction, etc
   int m__tween=0;
   // aspect ratio stays even as it scales
   boolean m__isLockedAspectRatio=false;
   //
   float m__startWidth=0.0F;
   float m__startHeight=0.0F;
   int m__elapsedTime=0;
   // scale any children too
   boolean m__scaleChildren=true;
   // reposition the children proportionally if this is True.
   boolean m__repositionChildren=true;
   //
   //
   public final void p_init(float t_finalScaleX,float t_finalScaleY,int t_timeMS,c_IActionCallback t_callbackReceiver,int t_tween){
      m__finalScaleX=t_finalScaleX;
      m__finalScaleY=t_finalScaleY;
      m__timeMs=t_timeMS;
      m__callbackReceiver=t_callbackReceiver;
      m__tween=t_tween;
      m__isLockedAspectRatio=false;
   }
   //
   // convenience init with a locked aspect ratio
   public final void p_init5(float t_finalScale,int t_timeMS,c_IActionCallback t_callbackReceiver,int t_tween){
      p_init(t_finalScale,t_finalScale,t_timeMS,t_callbackReceiver,t_tween);
      m__isLockedAspectRatio=true;
   }
   //
   //
   //convenience constructor
   public final c_ScaleAction m_ScaleAction_new(float t_finalScale,int t_timeMS,c_IActionCallback t_callbackReceiver,int t_tween){
      super.m_Action_new();
      p_init5(t_finalScale,t_timeMS,t_callbackReceiver,t_tween);
      return this;
   }
   //
   //
   public final c_ScaleAction m_ScaleAction_new2(float t_finalScaleX,float t_finalScaleY,int t_timeMS,c_IActionCallback t_callbackReceiver,int t_tween){
      super.m_Action_new();
      p_init(t_finalScaleX,t_finalScaleY,t_timeMS,t_callbackReceiver,t_tween);
      return this;
   }
   //
   //
   public final c_ScaleAction m_ScaleAction_new3(){
      super.m_Action_new();
      return this;
   }
   //
   //
   @Override
   public final void p_onActivated(c_Node2d t_receiver){
      // Scales are relative to the size at activation, not to any original size. A final scale of
      // 2 doubles whatever size the node had when the action started.
      m__startWidth=t_receiver.p_width();
      m__startHeight=t_receiver.p_height();
      m__elapsedTime=0;
   }
   //
   //
   @Override
   public final boolean p_isDone(c_Node2d t_owner,int t_elapsedTimeMS){
      // The action finishes only once doStep has added up at least m__timeMs. It then snaps to the
      // exact final scale, since the last tween step may stop short of it.
      if(!(m__elapsedTime>=m__timeMs)){
         return false;
      }
      p_setScale(t_owner,m__finalScaleX,m__finalScaleY);
      // The chained action is handed to its node before the completion callback runs.
      if(p_nextAction()!=null){
         p_nextNode().p_addAction(p_nextAction());
      }
      if(m__callbackReceiver!=null){
         m__callbackReceiver.p_onActionComplete(this,t_owner);
      }
      return true;
   }
   //
   @Override
   public final void p_doStep(c_Node2d t_receiver,int t_elapsedTimeMS){
      m__elapsedTime+=t_elapsedTimeMS;
      // The tween runs from 1 to the final scale. For example, a final scale of 0.5 gives a change
      // of -0.5, so a linear curve halfway through yields 0.75.
      float t_scaleX=bb_tweening.g_Tweening(m__tween,m__elapsedTime,1.0F,m__finalScaleX-1.0F,m__timeMs);
      // Clamped so the size never reaches zero or goes negative, for example on curves that
      // overshoot.
      if(t_scaleX<=0.0F){
         t_scaleX=0.001F;
      }
      // With a locked aspect ratio, Y simply reuses the X value.
      float t_scaleY=t_scaleX;
      if(!m__isLockedAspectRatio){
         t_scaleY=bb_tweening.g_Tweening(m__tween,m__elapsedTime,1.0F,m__finalScaleY-1.0F,m__timeMs);
         if(t_scaleY<=0.0F){
            t_scaleY=0.001F;
         }
      }
      p_setScale(t_receiver,t_scaleX,t_scaleY);
   }
   //
   //
   public final void p_setScale(c_Node2d t_receiver,float t_scaleX,float t_scaleY){
      t_receiver.p_setSize(m__startWidth*t_scaleX,m__startHeight*t_scaleY,m__scaleChildren,m__repositionChildren);
   }
   //
   //
}
