/*
 * Level-menu icon for one puzzle: a tinted ring sprite holding a content node, colored by whether
 * the level is locked and by the puzzle's saved status, with a play symbol for unlocked puzzles.
 * p_animate2 starts a tint toward a lighter color, and p_onActionComplete reverses and re-adds the
 * same action each time it ends, so the ring pulses between the two colors. p_showSpinner swaps
 * the content for a spinner that is created on first use.
 */
package com.valritor.crosswords2.premium;

class c_PuzzleIcon extends c_Node2d implements c_IActionCallback{
    c_PuzzleConfig m_puzzleConfig;
    int m_status;
    c_Sprite m_bg;
    c_Node2d m_content;
    int[] m_color;
    /**
     * Lighter partner of m_color, each channel raised by 50 and clamped to 255, so (220,30,40)
     * becomes (255,80,90); it is set only for statuses 0 and 1.
     */
    int[] m_altColor;
    c_TintAction m_tintAction;
    /**
     * True while the current tint runs from m_color to m_altColor.
     */
    boolean m_tintToAlt;
    c_Spinner m_spinner;
    public final c_PuzzleIcon m_PuzzleIcon_new(c_PuzzleConfig t_puzzleConfig,boolean t_locked,int[] t_levelColor){
        super.m_Node2d_new();
        p_setSize(100.0f,100.0f,true,true);
        m_puzzleConfig=t_puzzleConfig;
        // A locked level forces status 0 without reading progress and uses its own ring color,
        // leaving m_color unset.
        if(t_locked){
            m_status=0;
        }else{
            m_status=c_ProgressManager.m_getPuzzleStatus(c_ProgressManager.m_getPuzzleProgress(t_puzzleConfig.m_id));
        }
        m_bg=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("images/ring_small.png","",1,c_Image.m_DefaultFlags));
        // The ring is scaled to 90% of the 100-unit icon height and centered; the content node is
        // then sized to the ring and centered in the ring's own coordinates, so children of
        // m_content follow the ring.
        m_bg.p_resizeBy2(p_height()*0.9f/m_bg.p_height(),true,true);
        m_bg.p_setPosition(p_width()*0.5f,p_height()*0.5f);
        p_addChild(m_bg);
        m_content=new c_Node2d().m_Node2d_new();
        m_content.p_setSize(m_bg.p_width(),m_bg.p_height(),true,true);
        m_content.p_setPosition(m_bg.p_width()*0.5f,m_bg.p_height()*0.5f);
        m_bg.p_addChild(m_content);
        if(t_locked){
            m_bg.p_setColor2(c_ImageManager.m_COLOR_P_ICON_LEVEL_LOCKED);
        }else{
            if(m_status==0){
                int[] t_color=c_ImageManager.m_COLOR_P_ICON_LOCKED;
                m_color=t_color;
                m_bg.p_setColor2(t_color);
                m_altColor=new int[]{bb_math.g_Clamp(m_color[0]+50,0,255),bb_math.g_Clamp(m_color[1]+50,0,255),bb_math.g_Clamp(m_color[2]+50,0,255)};
            }else{
                if(m_status==1){
                    int[] t_color=c_ImageManager.m_COLOR_P_ICON_UNLOCKED;
                    m_color=t_color;
                    m_bg.p_setColor2(t_color);
                    m_altColor=new int[]{bb_math.g_Clamp(m_color[0]+50,0,255),bb_math.g_Clamp(m_color[1]+50,0,255),bb_math.g_Clamp(m_color[2]+50,0,255)};
                    // Only unlocked puzzles get the play symbol, half the content height and set
                    // slightly right of center at 55% of the width.
                    c_Sprite t_play=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/play_icon.png","",1,c_Image.m_DefaultFlags));
                    t_play.p_resizeBy2(m_content.p_height()*0.5f/t_play.p_height(),true,true);
                    t_play.p_setPosition(m_content.p_width()*0.55f,m_content.p_height()*0.5f);
                    m_content.p_addChild(t_play);
                }else{
                    if(m_status==2){
                        m_bg.p_setColor2(c_ImageManager.m_COLOR_P_ICON_SOLVED);
                    }
                }
            }
        }
        return this;
    }
    public final c_PuzzleIcon m_PuzzleIcon_new2(){
        super.m_Node2d_new();
        return this;
    }
    /**
     * Reuses one tint action, initialised again from m_color to m_altColor over 1.0, and adds it
     * only if the ring is not already running it.
     */
    public final void p_animate2(){
        if(m_tintAction!=null){
            m_tintAction.p_init9(m_color,m_altColor,1.0f,this);
        }else{
            m_tintAction=new c_TintAction().m_TintAction_new(m_color,m_altColor,1.0f,this);
        }
        m_tintToAlt=true;
        if(!m_bg.p_hasAction(m_tintAction)){
            m_bg.p_addAction(m_tintAction);
        }
    }
    /**
     * The spinner is built on first use at 75% of the ring height and kept; showing it hides the
     * content, and hiding it shows the content again.
     */
    public final void p_showSpinner(boolean t_show){
        if(t_show){
            if(m_spinner==null){
                m_spinner=(new c_Spinner()).m_Spinner_new(m_bg.p_height()*0.75f,-360.0f);
                m_spinner.p_setPosition(m_bg.p_width()*0.5f,m_bg.p_height()*0.5f);
                m_bg.p_addChild(m_spinner);
            }
            m_spinner.p_visible2(true);
            m_content.p_visible2(false);
        }else{
            if(m_spinner!=null){
                m_spinner.p_visible2(false);
            }
            m_content.p_visible2(true);
        }
    }
    public final void p_onActionComplete(c_Action t_action,c_Node2d t_target){
        // Each completed tint flips direction and re-adds the same action, so the pulse alternates
        // with no end condition in this method.
        m_tintToAlt=!m_tintToAlt;
        if(m_tintToAlt){
            m_tintAction.p_init9(m_color,m_altColor,1.0f,this);
        }else{
            m_tintAction.p_init9(m_altColor,m_color,1.0f,this);
        }
        m_bg.p_addAction(m_tintAction);
    }
    public c_PuzzleIcon(){
        m_puzzleConfig=null;
        m_status=0;
        m_bg=null;
        m_content=null;
        m_color=bb_std_lang.emptyIntArray;
        m_altColor=bb_std_lang.emptyIntArray;
        m_tintAction=null;
        m_tintToAlt=false;
        m_spinner=null;
    }
}
