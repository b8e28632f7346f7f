package com.valritor.crosswords2.premium;

//
// RoundedButton
//
class c_RoundedButton extends c_Node2d{
   float m_relTextHeight=0.0F;
   c_RoundedRectangle m_bg=null;
   c_Label m_lbl=null;
   String m_id="";
   //
   // relTextHeight is the label height as a fraction of the button height, so 0.3 means 30%.
   public final c_RoundedButton m_RoundedButton_new(float t_w,float t_h,String t_text,c_BitmapFont t_font,int[] t_textClr,int[] t_bgClr,int[] t_shadowColor,float t_cornerRadiusRelative,float t_relTextHeight){
      super.m_Node2d_new();
      p_setSize(t_w,t_h,true,true);
      m_relTextHeight=t_relTextHeight;
      //
      //drop shadow behind the button, only when a shadow color is given.
      if(bb_std_lang.length(t_shadowColor)==3){
         c_RoundedRectangle t_shadow=new c_RoundedRectangle().m_RoundedRectangle_new(t_w,t_h,t_h*t_cornerRadiusRelative,t_shadowColor,false);
         // The shadow sits 5% of the height lower than the bg, e.g. h=25 puts it at y=13.75
         // against 12.5. It is added first so the bg is drawn over it.
         t_shadow.p_setPosition(t_w*.5F,t_h*.55F);
         p_addChild(t_shadow);
      }
      //
      //bg in the given button color.
      c_RoundedRectangle t_bg=new c_RoundedRectangle().m_RoundedRectangle_new(t_w,t_h,t_h*t_cornerRadiusRelative,t_bgClr,false);
      t_bg.p_setPosition(t_w*.5F,t_h*.5F);
      p_addChild(m_bg=t_bg);
      //
      //label..resize it to fit the bg as much as possible.
      c_Label t_lbl=new c_Label().m_Label_new("",t_font,1.0F,1,false,false,0.0F,0.0F,"");
      m_lbl=t_lbl;
      // This must come after m_lbl is set and the size is known, because p_setText reads m_lbl and
      // p_height().
      p_setText(t_text);
      //
      t_lbl.p_setPosition(t_w*.5F,t_h*.54F);
      // An empty or white color keeps the label's default color.
      if(bb_std_lang.length(t_textClr)==3 && !c_ArrayUtil.m_areEqual(t_textClr,c_UIGraphics.m_COLOR_WHITE)){
         t_lbl.p_setColor2(t_textClr);
      }
      p_addChild(t_lbl);
      return this;
   }
   //
   //
   public final c_RoundedButton m_RoundedButton_new2(){
      super.m_Node2d_new();
      return this;
   }
   //
   //
   public final void p_setText(String t_text){
      //.. scale the label to the wanted share of the button height, keeping 10% margins on the width.
      m_lbl.p_setText2(t_text,"");
      // Both factors are relative to the label's current size. For example, h=25, rel=0.8 and a
      // label height of 10 give 2.0, while w=100 and a label width of 50 give 1.8, so 1.8 is used.
      float t_fillFactor=p_height()*m_relTextHeight/m_lbl.p_height();
      float t_fillFactor2=p_width()*0.9F/m_lbl.p_width();
      //test width too, and use the smaller factor of height vs width
      t_fillFactor=bb_math.g_Min2(t_fillFactor,t_fillFactor2);
      m_lbl.p_resizeBy2(t_fillFactor,true,true);
   }
   //
   //
}
