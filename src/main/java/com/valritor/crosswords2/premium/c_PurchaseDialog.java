/*
 * Popup offering a row of coin buttons whose last entry can be a free option gated by a countdown.
 * Showing the dialog resizes it to fit the free button and calls p_activateFreeOption, which reads
 * a bonus alarm, disables the free button while time remains and starts a repeating timer.
 * p_onActionComplete then refreshes that button's countdown label until the deadline passes and
 * re-enables it. A touch on an enabled, visible button hides the dialog and reports that button's
 * index to the callback.
 */
package com.valritor.crosswords2.premium;

class c_PurchaseDialog extends c_Popup{
    /**
     * The last element is the free-option button for every method that handles the free option, so
     * it has to be placed last.
     */
    c_MenuButtonWithCoins[] m_buttons;
    /**
     * When false, p_showFreeOption does nothing and p_show always passes false to
     * p_activateFreeOption, so the countdown timer is never started.
     */
    boolean m_withFreeOption;
    /**
     * Deadline on the bb_app.g_Millisecs clock, or -1 when no wait is pending.
     */
    int m_countToMs;
    c_TimerAction m_timer;
    public final boolean p_canHaveFreeOption(){
        return true;
    }
    public final void p_showFreeOption(boolean t_show){
        if(!m_withFreeOption){
            return;
        }
        // Comparing against the current visibility keeps the height change from being applied
        // twice when the same value is passed again.
        if(m_buttons[bb_std_lang.length(m_buttons)-1].p_visible()!=t_show){
            m_buttons[bb_std_lang.length(m_buttons)-1].p_visible2(t_show);
            // The popup, its background and its shadow all grow or shrink by 1.1 button heights,
            // and background and shadow are placed again by their anchors so they stay aligned to
            // the new size.
            float t_delta=m_buttons[0].p_height()*1.1f;
            if(!t_show){
                t_delta*=-1.0f;
            }
            p_setSize(p_width(),p_height()+t_delta,false,false);
            m_standardHeight+=t_delta;
            m_bg.p_setSize(m_bg.p_width(),m_bg.p_height()+t_delta,false,false);
            m_bg.p_setPosition(p_width()*m_bg.p_anchorX(),p_height()*m_bg.p_anchorY());
            m_shadow.p_setSize(m_shadow.p_width(),m_shadow.p_height()+t_delta,false,false);
            m_shadow.p_setPosition(p_width()*m_shadow.p_anchorX(),p_height()*m_shadow.p_anchorY());
        }
    }
    public final void p_turnTimer(boolean t_on){
        if(t_on){
            if(m_timer!=null){
                // An existing timer is re-armed and added only if absent, so repeated calls never
                // stack timers on the node.
                m_timer.p_init2(250,0,this,true);
            }else{
                m_timer=new c_TimerAction().m_TimerAction_new(250,0,this,true);
            }
            if(!p_hasAction(m_timer)){
                p_addAction(m_timer);
            }
        }else{
            p_removeAction(m_timer);
        }
    }
    public final void p_activateFreeOption(boolean t_activate){
        if(t_activate){
            c_Date t_dt=c_BonusManager.m_getBonusAlarm(2);
            m_countToMs=-1;
            if(t_dt!=null){
                // Seconds left until the alarm become an absolute deadline; for example 90 s at
                // Millisecs 5000 gives 95000. A past or missing alarm leaves -1, which enables the
                // button and stops the timer.
                int t_diff=c_Date.m_diffInSeconds(new c_Date().m_Date_new2(bb_app.g_GetDate2()),t_dt);
                if(t_diff>0){
                    m_countToMs=bb_app.g_Millisecs()+t_diff*1000;
                }
            }
            if(m_countToMs!=-1){
                m_buttons[bb_std_lang.length(m_buttons)-1].p_setEnabled(false);
                p_turnTimer(true);
            }else{
                m_buttons[bb_std_lang.length(m_buttons)-1].p_setEnabled(true);
                p_turnTimer(false);
            }
        }else{
            p_turnTimer(false);
        }
    }
    public final void p_show(boolean t_show){
        if(t_show && m_withFreeOption){
            p_showFreeOption(p_canHaveFreeOption());
        }
        // This also runs on hide, or without a free option, with false, which stops the countdown timer.
        p_activateFreeOption(t_show && m_withFreeOption);
        super.p_show(t_show);
    }
    public final boolean p_receiveInput(){
        if(super.p_receiveInput()){
            return true;
        }
        if(bb_input.g_TouchHit(0)!=0){
            for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
                // Buttons are tested in array order and the first hit wins; hidden or disabled
                // buttons never respond.
                if(m_buttons[t_i].m_isEnabled && m_buttons[t_i].p_visible() && m_buttons[t_i].p_containsPoint((float)(bb_input.g_TouchX(0)),(float)(bb_input.g_TouchY(0)))){
                    bb_director.g_soundManager.p_playSound(0,-1,1.0f);
                    // The dialog is hidden before the callback runs, which also stops the
                    // free-option timer through p_show.
                    p_show(false);
                    // The callback gets the button's own m_index, not its array position.
                    m_callback.p_onButtonPressed(this,m_buttons[t_i].m_index);
                    return true;
                }
            }
        }
        return false;
    }
    public final void p_onActionComplete(c_Action t_action,c_Node2d t_target){
        if(t_action==m_timer){
            c_MenuButtonWithCoins t_plusButton=m_buttons[bb_std_lang.length(m_buttons)-1];
            int t_diff=m_countToMs-bb_app.g_Millisecs();
            // Once the deadline passes the timer stops and the label switches to the localized
            // free text.
            if(t_diff<=0){
                p_turnTimer(false);
                t_plusButton.m_smallLabel.p_setText2(c_UIText.m_free[bb_director.g_uiLanguageId],"");
                t_plusButton.p_setEnabled(true);
            }else{
                // Remaining milliseconds become minutes and seconds; for example 125000 ms gives
                // 125 s, formatted from 2 and 5.
                t_diff/=1000;
                t_plusButton.m_smallLabel.p_setText2(bb_utilities.g_formatString(c_TextManager.m_availableIn[bb_director.g_uiLanguageId],new String[]{bb_utilities.g_formatTime(t_diff/60,t_diff%60)}),"");
            }
        }else{
            super.p_onActionComplete(t_action,t_target);
        }
    }
    public c_PurchaseDialog(){
        m_buttons=new c_MenuButtonWithCoins[0];
        m_withFreeOption=false;
        m_countToMs=0;
        m_timer=null;
    }
}
