/*
 * A c_TextPopup with the erase warning as its message at 0.035 of the safe screen height, and two
 * buttons in the current UI language whose presses reach the callback by index.
 */
package com.valritor.crosswords2.premium;

/**
 * Asks before erasing the language's progress: RESET is button 0, CANCEL button 1.
 */
class c_ResetDialog extends c_TextPopup{
	public final c_ResetDialog m_ResetDialog_new(float t_w,float t_h,String t_title,c_IDialogCallback t_callback){
		super.m_TextPopup_new(t_w,t_h,t_title,c_UIText.m_eraseWarning[bb_director.g_uiLanguageId],t_callback,0.035f);
		p_addButtons(new String[]{c_UIText.m_reset[bb_director.g_uiLanguageId],c_UIText.m_cancel[bb_director.g_uiLanguageId]},new int[][]{c_ImageManager.m_COLOR_RESET_BUTTON,c_ImageManager.m_COLOR_NO_RESET_BUTTON});
		return this;
	}
}
