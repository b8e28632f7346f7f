package com.valritor.crosswords2.premium;

//
// Scene
//
class c_Scene extends c_Node2d implements c_IUserInputReceiver{
   c_ArrayList4 m__inputReceivers=new c_ArrayList4().m_ArrayList_new();
   //
   // this scene's viewport; its position is the scroll offset used when drawing.
   c_Viewport m_viewport=null;
   float m_minViewportX=-999999.0F;
   float m_maxViewportX=999999.0F;
   float m_minViewportY=-999999.0F;
   float m_maxViewportY=999999.0F;
   //
   public void p_onCreate(){
   }
   //
   public void p_onDestroy(){
   }
   //
   public final void p_onLayoutChanged(){
   }
   //
   public boolean p_onResume(){
      return true;
   }
   //
   public final boolean p_onPause(){
      return true;
   }
   //
   // the last input receiver gets the input; the scene consumes it whenever there is any receiver.
   @Override
   public boolean p_receiveInput(){
      // Any receiver in the list, even a null one or one that ignored the input, makes the scene
      // report the input as consumed. The receiver's own result is not used.
      if(m__inputReceivers.p_Size()>0){
         c_IUserInputReceiver t_last=m__inputReceivers.p_GetLast();
         if(t_last!=null){
            t_last.p_receiveInput();
         }
         return true;
      }
      return false;
   }
   //
   //
   @Override
   public final void p_draw(){
      //apply the scroll position from the viewport.
      bb_graphics.g_Translate(-m_viewport.p_x(),-m_viewport.p_y());
      //
      super.p_draw();
      //
      bb_graphics.g_Translate(m_viewport.p_x(),m_viewport.p_y());
   }
   //
   //
   public final c_Scene m_Scene_new(){
      super.m_Node2d_new();
      // The scene covers the whole device, with its top-left corner at the origin.
      p_setSize(bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight(),false,true);
      p_setAnchorPoint(0.0F,0.0F);
      p_setPosition(0.0F,0.0F);
      p_setScene(this);
      //
      p_addChild2(m_viewport=new c_Viewport().m_Viewport_new(),999999);
      m_viewport.p_setPosition(0.0F,0.0F);
      return this;
   }
   //
   //
   // layout helpers.
   public final float p_safeBottomY(){
      // The viewport height minus the bottom inset. The top inset alone gives p_safeTopY.
      return m_viewport.p_height()-c_UIGraphics.m_SAFE_BOTTOM();
   }
   public final float p_safeTopY(){
      return c_UIGraphics.m_SAFE_TOP();
   }
   public final float p_safeHeight(){
      return p_safeBottomY()-p_safeTopY();
   }
}
