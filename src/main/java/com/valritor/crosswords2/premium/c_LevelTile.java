/*
 * Builds one row of the level list: a coloured circle holding the level picture or a lock, a
 * number badge, and a holder of puzzle icons on the opposite side, laid out in two rows. The
 * progress manager decides the lock state. For unlocked tiles, the icon statuses set m_isComplete
 * and pick the icon that pulses. A tutorial tap hint is added until both tutorial flags are set.
 * p_processTouchAt starts the load for the touched icon and remembers it so p_removeSpinner can
 * clear it.
 */
package com.valritor.crosswords2.premium;

class c_LevelTile extends c_Node2d{
    int m_index=0;
    boolean m_isLocked=false;
    c_Node2d m_bg=null;
    c_ArrayList14 m_puzzleIcons=(new c_ArrayList14()).m_ArrayList_new();
    boolean m_isComplete=false;
    c_TutorialLayer m_tutorial=null;
    c_PuzzleIcon m_pendingIcon=null;
    public final c_LevelTile m_LevelTile_new(int l_index,float l_width,float l_height,int[] l_bgColour,boolean l_isLeft){
        super.m_Node2d_new();
        m_index=l_index;
        p_setSize(l_width,l_height,true,true);
        // Level status 0 from the progress manager means locked.
        m_isLocked=c_ProgressManager.m_getLevelStatus2(l_index)==0;
        m_bg=new c_Node2d().m_Node2d_new();
        m_bg.p_setSize(l_width,l_height*0.9f,true,true);
        m_bg.p_setPosition(l_width*0.5f,l_height*0.5f);
        p_addChild(m_bg);
        c_Sprite l_circleSprite=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png","",1,c_Image.m_DefaultFlags));
        l_circleSprite.p_setColor2(l_bgColour);
        l_circleSprite.p_setSize(m_bg.p_height()*0.85f,m_bg.p_height()*0.85f,true,true);
        if(l_isLeft){
            // The circle is 85% of the background height and sits against the left or right edge,
            // centred vertically.
            l_circleSprite.p_setPosition(m_bg.p_height()*0.5f,m_bg.p_height()*0.5f);
        }else{
            l_circleSprite.p_setPosition(l_width-m_bg.p_height()*0.5f,m_bg.p_height()*0.5f);
        }
        m_bg.p_addChild(l_circleSprite);
        c_Sprite l_picture=null;
        if(m_isLocked){
            l_picture=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/lock.png","",1,c_Image.m_DefaultFlags));
            l_picture.p_setSize(l_circleSprite.p_width()*0.35f,l_circleSprite.p_height()*0.35f,true,true);
        }else{
            // Pictures cycle through t1..t39: index 0 loads t1, index 38 loads t39, and index 39
            // wraps back to t1.
            l_picture=new c_Sprite().m_Sprite_new(bb_graphics.g_LoadImage("images/t"+String.valueOf(l_index%39+1)+".png",1,c_Image.m_DefaultFlags));
            l_picture.p_setSize(l_circleSprite.p_width()*0.6f,l_circleSprite.p_height()*0.6f,true,true);
        }
        l_picture.p_setPosition(l_circleSprite.p_x(),l_circleSprite.p_y());
        m_bg.p_addChild(l_picture);
        c_Sprite l_numberBG=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png","",1,c_Image.m_DefaultFlags));
        l_numberBG.p_resizeBy2(l_circleSprite.p_height()*0.4f/l_numberBG.p_height(),true,true);
        // The badge is 40% of the circle's height, offset right and down from the circle's centre
        // by 30% of its size.
        l_numberBG.p_setPosition(l_circleSprite.p_x()+l_circleSprite.p_width()*0.3f,l_circleSprite.p_y()+l_circleSprite.p_height()*0.3f);
        l_numberBG.p_setColor2(l_bgColour);
        m_bg.p_addChild2(l_numberBG,-1);
        c_Label l_label=new c_Label().m_Label_new(String.valueOf(l_index+1),bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
        l_label.p_resizeBy2(l_numberBG.p_height()*0.5f/l_label.p_height(),true,true);
        l_label.p_setPosition(l_numberBG.p_x()+l_numberBG.p_width()*0.08f,l_numberBG.p_y()+l_numberBG.p_height()*0.08f);
        m_bg.p_addChild(l_label);
        c_ArrayList2 l_puzzleList=bb_.g_puzzleManager.p_getLevelConfig(l_index);
        // With no puzzles the tile returns here: it has no icons, m_isComplete stays false, and
        // the lock dimming below is not applied.
        if(l_puzzleList==null || l_puzzleList.p_Size()==0){
            return this;
        }
        c_Node2d l_iconHolder=new c_Node2d().m_Node2d_new();
        float l_holderHeight=m_bg.p_height()*0.95f;
        // One column per two puzzles, each half the holder height wide: 6 puzzles with a holder
        // height of 100 gives 3 × 50 = 150.
        l_iconHolder.p_setSize(l_puzzleList.p_Size()*0.5f*(l_holderHeight*0.5f),l_holderHeight,true,true);
        if(l_isLeft){
            l_iconHolder.p_setAnchorPoint(1.0f,0.5f);
            l_iconHolder.p_setPosition(m_bg.p_width()-m_bg.p_height()*0.15f,m_bg.p_height()*0.5f);
        }else{
            l_iconHolder.p_setAnchorPoint(0.0f,0.5f);
            l_iconHolder.p_setPosition(m_bg.p_height()*0.15f,m_bg.p_height()*0.5f);
        }
        m_bg.p_addChild(l_iconHolder);
        // Icons are laid out in two rows
        for(int i=0;(float)(i)<2.0f;i=i+1){
            // Each row allows up to ceil(n/2) icons, and the icon-count check ends the second row.
            // With 5 puzzles, j runs 0..2, so the rows get 3 and 2. The icon count doubles as the
            // puzzle index, which keeps puzzles in list order.
            for(int j=0;(float)(j)<(float)(l_puzzleList.p_Size())*0.5f && m_puzzleIcons.p_Size()<l_puzzleList.p_Size();j=j+1){
                c_PuzzleIcon l_icon=new c_PuzzleIcon().m_PuzzleIcon_new(l_puzzleList.p_Get2(m_puzzleIcons.p_Size()),m_isLocked,l_bgColour);
                l_icon.p_resizeBy2(l_iconHolder.p_height()*0.5f/l_icon.p_height(),true,true);
                l_icon.p_setAnchorPoint(0.0f,0.0f);
                l_icon.p_setPosition((float)(j)*l_icon.p_width(),(float)(i)*l_icon.p_height());
                l_iconHolder.p_addChild(l_icon);
                m_puzzleIcons.p_Add12(l_icon);
            }
        }
        c_PuzzleIcon l_pulseIcon=null;
        if(!m_isLocked){
            // Assumed complete until an icon with a status other than 2 is found.
            m_isComplete=true;
            boolean l_pulseSelected=false;
            c_IEnumerator3 l_iconEnumerator=m_puzzleIcons.p_ObjectEnumerator();
            while(l_iconEnumerator.p_HasNext()){
                c_PuzzleIcon l_currentIcon=l_iconEnumerator.p_NextObject();
                if(l_currentIcon.m_status!=2){
                    m_isComplete=false;
                }
                // Prefer an in-progress puzzle, otherwise the cheapest unstarted one
                if(!l_pulseSelected){
                    if(l_currentIcon.m_status==1){
                        l_pulseIcon=l_currentIcon;
                        l_pulseSelected=true;
                    }else{
                        if(l_currentIcon.m_status==0){
                            if(l_pulseIcon==null){
                                l_pulseIcon=l_currentIcon;
                            }else{
                                // The strict less-than keeps the earliest icon on a token tie. A
                                // status 1 icon found later still replaces this choice.
                                if(l_currentIcon.m_puzzleConfig.m_tokens<l_pulseIcon.m_puzzleConfig.m_tokens){
                                    l_pulseIcon=l_currentIcon;
                                }
                            }
                        }
                    }
                }
            }
        }
        if(!m_isComplete && !m_isLocked){
            l_pulseIcon.p_animate2();
            // The hint shows while either flag tut0 or tut1 is unset. It raises the tile's z-order
            // and taps at the pulsing icon's centre.
            if(!bb_director.g_sharedPreferences.p_GetItem5("tut"+String.valueOf(0),false) || !bb_director.g_sharedPreferences.p_GetItem5("tut"+String.valueOf(1),false)){
                p_setZOrder(1);
                m_tutorial=new c_TutorialLayer().m_TutorialLayer_new(l_iconHolder.p_width(),l_iconHolder.p_height(),null);
                m_tutorial.p_setAnchorPoint(0.0f,0.0f);
                l_iconHolder.p_addChild(m_tutorial);
                m_tutorial.p_doTapAt(l_pulseIcon.p_centerX(),l_pulseIcon.p_centerY(),true);
            }
        }
        if(m_isLocked){
            // Locked tiles are drawn at 25% alpha with the number badge hidden.
            p_setAlpha(0.25f,true);
            l_numberBG.p_visible2(false);
            l_label.p_visible2(false);
        }
        return this;
    }
    /**
     * Bare constructor that sets no index, size or children.
     */
    public final c_LevelTile m_LevelTile_new2(){
        super.m_Node2d_new();
        return this;
    }
    /**
     * Only the first icon containing the point is used. Its spinner is shown and it becomes
     * m_pendingIcon before the async load starts. Locked tiles and misses return false.
     */
    public final boolean p_processTouchAt(float l_touchX,float l_touchY){
        if(m_isLocked){
            return false;
        }
        for(int i=0;i<m_puzzleIcons.p_Size();i=i+1){
            c_PuzzleIcon l_icon=m_puzzleIcons.p_Get2(i);
            if(l_icon.p_containsPoint(l_touchX,l_touchY)){
                l_icon.p_showSpinner(true);
                m_pendingIcon=l_icon;
                bb_.g_puzzleManager.p_loadPuzzleAsync(l_icon.m_puzzleConfig);
                return true;
            }
        }
        return false;
    }
    /**
     * Clears the pending icon's spinner and forgets the icon; does nothing if this tile started no
     * load.
     */
    public final void p_removeSpinner(){
        if(m_pendingIcon!=null){
            m_pendingIcon.p_showSpinner(false);
            m_pendingIcon=null;
        }
    }
}
