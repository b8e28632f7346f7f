package com.valritor.crosswords2.premium;

//
// Shade
//
// Shade: a darkening layer that can be faded in and faded out.
class c_Shade extends c_Sprite implements c_IActionCallback{
   // if this is True, it will fade in/out. Otherwise, it's just on/off.
   boolean m_withFade=false;
   //
   public final c_Shade m_Shade_new(boolean t_withFade){
      super.m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_black_16.png","",1,c_Image.m_DefaultFlags));
      m_withFade=t_withFade;
      if(t_withFade){
         // Without fade, the alpha stays as loaded and only visibility toggles.
         p_setAlpha(0.0F,true);	// start transparent
      }
      return this;
   }
   //
   public final c_Shade m_Shade_new2(){
      super.m_Sprite_new3();
      return this;
   }
   //
   //
   public final void p_show(boolean t_value){
      // Clears any running fade, so an earlier fade-out's callback cannot hide the shade after it
      // has been shown again.
      p_removeAllActions();
      //
      if(t_value){
         p_visible2(true);
         if(m_withFade){
            // Fades up to 0.9 alpha, with no callback needed.
            p_addAction(new c_FadeAction().m_FadeAction_new(0.9F,0.25F,null));
         }
      }else{
         if(m_withFade){
            // Passes this as the receiver, so p_onActionComplete hides the shade once the fade
            // ends.
            p_addAction(new c_FadeAction().m_FadeAction_new(0.0F,0.25F,this));
         }else{
            p_visible2(false);
         }
      }
   }
   //
   //
   // hides the shade once the fade out is done
   @Override
   public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
      p_visible2(false);
   }
}
