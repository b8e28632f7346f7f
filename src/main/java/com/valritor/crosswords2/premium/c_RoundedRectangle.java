package com.valritor.crosswords2.premium;

//
// RoundedRectangle
//
class c_RoundedRectangle extends c_Node2d{
   // two rectangles to fill in the middle and sides
   c_Sprite[] m_bg=new c_Sprite[2];
   // four corners, or just 2 if topOnly.
   c_Sprite[] m_circles=new c_Sprite[0];
   //
   public final c_RoundedRectangle m_RoundedRectangle_new(float t_w,float t_h,float t_cornerRadius,int[] t_color,boolean t_topOnly){
      super.m_Node2d_new();
      p_setSize(t_w,t_h,true,true);
      //
      //first, the two rectangle parts to do a cross shape.
      //add as children to give them color, and to have them positioned relative to me.
      m_bg[0]=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
      // The corner sprites are 2*t_cornerRadius wide. w and h must be at least twice it, or the
      // strip sizes go negative.
      m_bg[0].p_setSize(t_w-t_cornerRadius*2.0F,t_h,true,true);
      m_bg[0].p_setPosition(t_w*0.5F,t_h*0.5F);
      p_addChild(m_bg[0]);
      //
      m_bg[1]=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
      if(t_topOnly==true){
         m_bg[1].p_setSize(t_w,t_h-t_cornerRadius,true,true);
         // With topOnly, the vertical strip is anchored at its bottom edge and reaches the full
         // bottom, which leaves the two lower corners square.
         m_bg[1].p_setAnchorPoint(0.5F,1.0F);
         m_bg[1].p_setPosition(t_w*0.5F,t_h);
      }else{
         m_bg[1].p_setSize(t_w,t_h-t_cornerRadius*2.0F,true,true);
         m_bg[1].p_setPosition(t_w*0.5F,t_h*0.5F);
      }
      p_addChild(m_bg[1]);
      //
      //corner circles.. 4, or only the 2 top ones if topOnly.
      if(t_topOnly){			
         m_circles=new c_Sprite[2];
      }else{
         m_circles=new c_Sprite[4];
      }
      // Corner centers are in the order top-left, top-right, bottom-right, bottom-left. topOnly's
      // 2-element array uses only the first two.
      float[] t_cx=new float[]{t_cornerRadius,t_w-t_cornerRadius,t_w-t_cornerRadius,t_cornerRadius};
      float[] t_cy=new float[]{t_cornerRadius,t_cornerRadius,t_h-t_cornerRadius,t_h-t_cornerRadius};
      //
      //one circle sprite per rounded corner
      for(int t_i=0;t_i<bb_std_lang.length(m_circles);t_i=t_i+1){
         m_circles[t_i]=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png","",1,c_Image.m_DefaultFlags));
         m_circles[t_i].p_setSize(t_cornerRadius*2.0F,t_cornerRadius*2.0F,true,true);
         m_circles[t_i].p_setPosition(t_cx[t_i],t_cy[t_i]);
         p_addChild(m_circles[t_i]);
      }
      //
      //set color after creating children...
      p_setColor2(t_color);
      return this;
   }
   //
   //
   public final c_RoundedRectangle m_RoundedRectangle_new2(){
      super.m_Node2d_new();
      return this;
   }
   //
   //
   @Override
   public final void p_setColor2(int[] t_colors){
      // A white color or one that is not 3 elements long changes nothing, so the sprites keep the
      // white of their images.
      if(bb_std_lang.length(t_colors)==3 && !c_ArrayUtil.m_areEqual(c_UIGraphics.m_COLOR_WHITE,t_colors)){
         for(int t_i=0;t_i<bb_std_lang.length(m_bg);t_i=t_i+1){
            m_bg[t_i].p_setColor2(t_colors);
         }
         //and the corners.
         for(int t_i=0;t_i<bb_std_lang.length(m_circles);t_i=t_i+1){
            m_circles[t_i].p_setColor2(t_colors);
         }
      }
   }
   //
   //
}
