/*
 * A c_TextPopup whose message comes from m_invitation and whose two buttons, in the current UI
 * language, are coloured for rating and for not rating. Presses reach the callback by index.
 */
package com.valritor.crosswords2.premium;

/**
 * Invites a rating, with the coins it earns: RATE is button 0, CLOSE button 1.
 */
class c_RateUsDialog extends c_TextPopup{
	public final c_RateUsDialog m_RateUsDialog_new(float t_w,float t_h,String t_title,c_IDialogCallback t_callback){
		super.m_TextPopup_new(t_w,t_h,t_title,m_invitation(),t_callback,0.03f);
		p_addButtons(new String[]{c_UIText.m_rate[bb_director.g_uiLanguageId],c_UIText.m_close[bb_director.g_uiLanguageId]},new int[][]{c_ImageManager.m_COLOR_RATE_BUTTON,c_ImageManager.m_COLOR_NO_RATE_BUTTON});
		return this;
	}
	public static String m_invitation(){
		int t_lang=bb_director.g_uiLanguageId;
		// The coin amount is put into the coin sentence by g_formatString. At zero or below, the
		// sentence without coins ends the invitation.
		if(c_BonusManager.m_COINS_FOR_RATING>0){
			return c_UIText.m_rateInvitationStart[t_lang]+bb_utilities.g_formatString(c_UIText.m_rateInvitationWithCoins[t_lang],new String[]{String.valueOf(c_BonusManager.m_COINS_FOR_RATING)});
		}
		return c_UIText.m_rateInvitationStart[t_lang]+c_UIText.m_rateInvitationFree[t_lang];
	}
}
