package com.valritor.crosswords2.premium;

/**
 * Timed bonuses. Alarm 0 regenerates tokens, 1 is the periodic coin bonus, 2 the purchase
 * dialog's free option. Alarms live in the saved state under "bonus" as seconds since 2000-01-01.
 */
class c_BonusManager{
	static c_JSONObject m_data;
	static int m_REGENERATION_BONUS_FREQ;
	static int m_PERIODIC_BONUS_FREQ;
	static int m_PERIODIC_BONUS_COINS;
	static int m_MAX_REGENERATION_BALANCE;
	static int m_REGENERATION_BONUS_TOKENS;
	static int m_COINS_FOR_RATING;
	static int m_COINS_FOR_SOLVED_WORD;
	public static c_JSONObject m_getData(){
		if(m_data==null){
			if(bb_director.g_sharedPreferences.m_values.p_Contains("bonus")){
				m_data=bb_std_lang.as(c_JSONObject.class,bb_director.g_sharedPreferences.p_GetItem("bonus"));
			}else{
				m_data=new c_JSONObject().m_JSONObject_new();
				bb_director.g_sharedPreferences.p_AddItem("bonus",m_data);
			}
		}
		return m_data;
	}
	public static c_Date m_epoch(){
		return new c_Date().m_Date_new2(new int[]{2000,1,1,0,0,0,0});
	}
	public static c_Date m_getBonusAlarm(int t_id){
		String t_key="a"+String.valueOf(t_id);
		if(!m_getData().m_values.p_Contains(t_key)){
			return null;
		}
		return m_epoch().p_addSeconds(m_data.p_GetItem3(t_key,0));
	}
	// A null date clears the alarm.
	public static void m_setBonusAlarm(int t_id,c_Date t_date){
		String t_key="a"+String.valueOf(t_id);
		if(t_date==null){
			m_getData().p_RemoveItem(t_key);
		}else{
			m_getData().p_AddPrim2(t_key,c_Date.m_diffInSeconds(m_epoch(),t_date));
		}
		bb_director.g_sharedPreferences.p_commit(false);
	}
	// Alarm 2 has no constant of its own and uses the regeneration hours.
	public static c_Date m_getNextAlarmDateFromNow(int t_id){
		int t_hours=m_REGENERATION_BONUS_FREQ;
		if(t_id==1){
			t_hours=m_PERIODIC_BONUS_FREQ;
		}
		return new c_Date().m_Date_new2(bb_app.g_GetDate2()).p_addSeconds(t_hours*3600);
	}
	public static void m_setNextPeriodicAlarm(boolean t_force){
		if(t_force || m_getBonusAlarm(1)==null){
			m_setBonusAlarm(1,m_getNextAlarmDateFromNow(1));
		}
	}
	/**
	 * When the alarm is due: credits its bonus, sets the next alarm and returns true. Token
	 * regeneration stops (the alarm is cleared) once the balance reaches the maximum.
	 */
	public static boolean m_processBonusAlarm(int t_id){
		c_Date t_alarm=m_getBonusAlarm(t_id);
		if(t_alarm==null || c_Date.m_diffInSeconds(new c_Date().m_Date_new2(bb_app.g_GetDate2()),t_alarm)>0){
			return false;
		}
		c_Date t_next=m_getNextAlarmDateFromNow(t_id);
		if(t_id==1){
			bb_.g_currencyManager.p_addToBalance(0,m_PERIODIC_BONUS_COINS);
		}else if(t_id==0){
			if(bb_.g_currencyManager.p_getBalance(1)<m_MAX_REGENERATION_BALANCE){
				bb_.g_currencyManager.p_addToBalance(1,m_REGENERATION_BONUS_TOKENS);
			}
			if(bb_.g_currencyManager.p_getBalance(1)>=m_MAX_REGENERATION_BALANCE){
				t_next=null;
			}
		}
		m_setBonusAlarm(t_id,t_next);
		return true;
	}
	public static boolean m_hasRated(){
		return m_getData().p_GetItem5("r",false);
	}
	public static void m_setRated(boolean t_rated){
		m_getData().p_AddPrim("r",t_rated);
		bb_director.g_sharedPreferences.p_commit(false);
	}
}
