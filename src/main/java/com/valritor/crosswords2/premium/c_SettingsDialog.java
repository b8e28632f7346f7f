/*
 * Builds a settings popup with two volume sliders, music credit labels and an OK button, then
 * routes touch input to them. The layout is built from the bottom up: the license text is placed
 * near the bottom, the attribution sits on it, the OK button sits above that, and the slider box
 * is centred in the space left under the header. Slider moves write straight to the global sound
 * manager, while saving waits for the slider's finalize callback. Showing the dialog first copies
 * the current volumes into both sliders.
 */
package com.valritor.crosswords2.premium;

//
// SettingsDialog
//
class c_SettingsDialog extends c_Popup implements c_ISliderCallback{
   c_RoundedButton m_okButton=null;
   c_Slider m_soundSlider=null;
   c_Slider m_musicSlider=null;
   //
   // a convenience method for making SettingsDialog's sliders.
   public final c_Slider p_makeSlider(float t_w,float t_t){
      //groove
      c_Node2d t_grooveContainer=new c_Node2d().m_Node2d_new();
      // The groove area is narrower than the slider by t_t, the knob diameter, and 0.35 of its
      // height, e.g. w=300 and t=30 give 270 by 10.5.
      t_grooveContainer.p_setSize(t_w-t_t,t_t*0.35F,true,true);
      // The corner radius is half the groove height, so the ends are full half circles and the
      // rectangle's middle vertical strip has zero height.
      c_RoundedRectangle t_groove=new c_RoundedRectangle().m_RoundedRectangle_new(t_grooveContainer.p_width(),t_t*0.3F,t_t*0.15F,c_ImageManager.m_COLOR_SLIDER_GROOVE,false);
      t_groove.p_setAnchorPoint(0.5F,1.0F);
      // Anchored at bottom centre and placed on the container's bottom edge, the 0.3t groove
      // leaves 0.05t of empty space above it.
      t_groove.p_setPosition(t_grooveContainer.p_width()*0.5F,t_grooveContainer.p_height());
      t_grooveContainer.p_addChild(t_groove);
      //knob
      c_Sprite t_knob=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png","",1,c_Image.m_DefaultFlags));
      t_knob.p_setColor2(c_ImageManager.m_COLOR_SLIDER_KNOB);
      // The knob is a circle as tall as the slider, t_t by t_t.
      t_knob.p_setSize(t_t,t_t,true,true);
      //
      //slider
      return new c_Slider().m_Slider_new(t_w,t_t,t_grooveContainer,t_knob,1,this,t_knob.p_height()*0.25F);
   }
   //
   public final c_SettingsDialog m_SettingsDialog_new(float t_w,float t_h,c_IDialogCallback t_callback){
      // The title and the other UI strings are picked from per-language arrays by the director's
      // current language id.
      super.m_Popup_new(t_w,t_h,c_UIText.m_settings[bb_director.g_uiLanguageId],t_callback);
      //
      //music attribution
      c_Label t_labelAttrib=new c_Label().m_Label_new("\"Long Stroll\"\nKevin MacLeod (incompetech.com)",bb_uigraphics.g_smallFont,c_UIGraphics.m_SAFE_HEIGHT()*0.02F/bb_uigraphics.g_smallFont.p_GetFontHeight(),2,false,false,t_w*0.9F,0.0F,"");
      // The anchor is bottom centre so that, once it is positioned at the license label's top, the
      // attribution sits directly on the license text.
      t_labelAttrib.p_setAnchorPoint(0.5F,1.0F);
      t_labelAttrib.p_setColor2(c_ImageManager.m_COLOR_DLG_CONTENT_TEXT);
      p_addChild(t_labelAttrib);
      //
      c_Label t_labelLicense=new c_Label().m_Label_new("Licensed under Creative Commons: By Attribution 4.0 License\nhttp://creativecommons.org/licenses/by/4.0/",bb_uigraphics.g_smallFont,c_UIGraphics.m_SAFE_HEIGHT()*0.016F/bb_uigraphics.g_smallFont.p_GetFontHeight(),2,false,false,t_w*0.9F,0.0F,"");
      t_labelLicense.p_setAnchorPoint(0.5F,1.0F);
      t_labelLicense.p_setColor2(c_ImageManager.m_COLOR_DLG_CONTENT_TEXT);
      // The license text is scaled to a line height of 1.6% of the safe height, and its bottom
      // edge sits at 97% of the dialog height.
      t_labelLicense.p_setPosition(t_w*0.5F,t_h*0.97F);
      p_addChild(t_labelLicense);
      //
      t_labelAttrib.p_setPosition(t_w*.5F,t_labelLicense.p_top());
      //
      //OK button above the attribution
      m_okButton=new c_RoundedButton().m_RoundedButton_new(100.0F,25.0F,c_UIText.m_ok[bb_director.g_uiLanguageId].toUpperCase(),bb_.g_thinFont,bb_std_lang.emptyIntArray,c_ImageManager.m_COLOR_OK_BUTTON,bb_std_lang.emptyIntArray,0.2F,0.8F);
      // Takes the smaller of two factors so the button fits both limits, e.g. device height 800
      // gives 44/25=1.76 and t_w 300 gives 240/100=2.4, so 1.76 makes it 176 by 44; the empty
      // color arrays mean default white text and no shadow.
      float t_buttonFillFactor=bb_math.g_Min2(bb_app.g_DeviceHeight()*0.055F/m_okButton.p_height(),t_w*0.8F/m_okButton.p_width());
      m_okButton.p_resizeBy2(t_buttonFillFactor,true,true);
      // Leaves a gap of 0.2 button heights between the button and the attribution above which it
      // is placed.
      m_okButton.p_setPosition(t_w*.5F,t_labelAttrib.p_top()-m_okButton.p_height()*1.2F);
      p_addChild(m_okButton);
      //
      //-------------------------------------------------------------------------------------------
      //sliders! for sound volume and music volume
      //----
      float t_tallness=c_UIGraphics.m_SAFE_HEIGHT()*0.055F*0.75F;
      float t_sliderWidth=t_w*0.9F;
      c_Node2d t_sliderBox=new c_Node2d().m_Node2d_new();
      // A height of 1 is only a placeholder; the real height is set once both sliders are laid
      // out.
      t_sliderBox.p_setSize(t_sliderWidth,1.0F,true,true);	// the final size is dependent on the sliders contained....
      //
      c_Label t_soundLabel=new c_Label().m_Label_new(c_UIText.m_soundVolume[bb_director.g_uiLanguageId],bb_uigraphics.g_smallFont,1.0F,1,false,false,0.0F,0.0F,"");
      // Scales the label so its height is 3.5% of the safe screen height.
      float t_labelFillFactor=c_UIGraphics.m_SAFE_HEIGHT()*0.035F/t_soundLabel.p_height();
      t_soundLabel.p_resizeBy2(t_labelFillFactor,true,true);
      t_soundLabel.p_setColor2(c_ImageManager.m_COLOR_DLG_CONTENT_TEXT);
      t_soundLabel.p_setAnchorPoint(0.5F,0.0F);	// I resized the label, but it stays anchored relative to the middle. So i set the new anchor point here.
      t_soundLabel.p_setPosition(t_sliderBox.p_width()*0.5F,0.0F);
      t_sliderBox.p_addChild(t_soundLabel);
      //
      //-- sound effects volume slider --
      m_soundSlider=p_makeSlider(t_sliderWidth,t_tallness);
      m_soundSlider.p_setAnchorPoint(0.5F,0.0F);
      // The slider starts half a label height below the label's bottom edge.
      m_soundSlider.p_setPosition(t_sliderBox.p_width()*0.5F,t_soundLabel.p_bottom()+t_soundLabel.p_height()*0.5F);
      t_sliderBox.p_addChild(m_soundSlider);
      //
      //--musicLabel--
      c_Label t_musicLabel=new c_Label().m_Label_new(c_UIText.m_musicVolume[bb_director.g_uiLanguageId],bb_uigraphics.g_smallFont,1.0F,1,false,false,0.0F,0.0F,"");
      t_labelFillFactor=c_UIGraphics.m_SAFE_HEIGHT()*0.035F/t_musicLabel.p_height();
      t_musicLabel.p_resizeBy2(t_labelFillFactor,true,true);
      t_musicLabel.p_setColor2(c_ImageManager.m_COLOR_DLG_CONTENT_TEXT);
      t_musicLabel.p_setAnchorPoint(0.5F,0.0F);	// I resized the label, but it stays anchored relative to the middle. So i set the new anchor point here.
      // The music label starts one slider height below the bottom of the sound slider, leaving a
      // gap between the two groups.
      t_musicLabel.p_setPosition(t_sliderBox.p_width()*0.5F,m_soundSlider.p_bottom()+m_soundSlider.p_height());
      t_sliderBox.p_addChild(t_musicLabel);
      
      //-- music slider --
      m_musicSlider=p_makeSlider(t_sliderWidth,t_tallness);
      m_musicSlider.p_setAnchorPoint(0.5F,0.0F);
      m_musicSlider.p_setPosition(t_sliderBox.p_width()*0.5F,t_musicLabel.p_bottom()+t_musicLabel.p_height()*0.5F);
      t_sliderBox.p_addChild(m_musicSlider);
      //
      t_sliderBox.p_setSize(t_sliderWidth,m_musicSlider.p_bottom(),false,false);
      // Positions the box midway between the header's bottom and a point 0.2 button heights above
      // the OK button.
      t_sliderBox.p_setPosition(t_w*.5F,(m_okButton.p_top()-m_okButton.p_height()*0.2F+m_headerBg.p_bottom())*.5F);
      //
      p_addChild(t_sliderBox);
      //
      return this;
   }
   //
   public final c_SettingsDialog m_SettingsDialog_new2(){
      super.m_Popup_new2();
      return this;
   }
   //
   @Override
   public final boolean p_receiveInput(){
      // The popup's own input handling runs first, and anything it consumes stops here.
      if(super.p_receiveInput()==true){
         return true;
      }
      //
      //
      if(m_soundSlider.p_receiveInput()){
         // A sound volume of 0 also turns sound effects off, and any value above 0 turns them on.
         bb_director.g_soundManager.p_masterSoundVolume(m_soundSlider.p_value());
         bb_director.g_soundManager.p_soundEnabled(bb_director.g_soundManager.p_masterSoundVolume2()>0.0F);
         return true;
      }
      //
      //
      if(m_musicSlider.p_receiveInput()){
         bb_director.g_soundManager.p_masterMusicVolume(m_musicSlider.p_value());
         bb_director.g_soundManager.p_musicEnabled(bb_director.g_soundManager.p_masterMusicVolume2()>0.0F);
         // Whenever music is enabled after the change, playMusic is called again with the music
         // file.
         if(bb_director.g_soundManager.p_musicEnabled2()){
            bb_director.g_soundManager.p_playMusic(bb_.g_MUSIC_FILE,1);
         }
         return true;
      }
      //
      //
      if(bb_input.g_TouchHit(0)!=0){
         // Only a touch that starts on the OK button closes the dialog, reporting button index 0
         // to the callback.
         if(m_okButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
            bb_director.g_soundManager.p_playSound(0,-1,1.0F);
            p_show(false);
            if(m_callback!=null){
               m_callback.p_onButtonPressed(this,0);
            }
            return true;
         }
      }
      // Input that nothing here consumed is left for other receivers.
      return false;
   }
   //
   @Override
   public final void p_onSliderValueFinalized(c_Slider t_slider){
      // Volumes are saved only when a slider reports its value as final, not on every drag step.
      bb_director.g_soundManager.p_saveMasterVolume();
   }
   //
   //
   @Override
   public final void p_show(boolean t_isShown){
      if(t_isShown){
         //
         m_soundSlider.p_value2(bb_director.g_soundManager.p_masterSoundVolume2());
         m_musicSlider.p_value2(bb_director.g_soundManager.p_masterMusicVolume2());
      }
      super.p_show(t_isShown);
   }
}
