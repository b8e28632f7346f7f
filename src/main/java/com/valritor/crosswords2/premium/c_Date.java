package com.valritor.crosswords2.premium;

// A date and time, kept as seconds on a plain calendar (no time zone).
class c_Date{
	long m_seconds;
	// t_date: year, month (1-12), day, hours, minutes, seconds, ms, as bb_app.g_GetDate2 gives.
	public final c_Date m_Date_new2(int[] t_date){
		m_seconds=java.time.LocalDateTime.of(t_date[0],t_date[1],t_date[2],t_date[3],t_date[4],t_date[5]).toEpochSecond(java.time.ZoneOffset.UTC);
		return this;
	}
	public final c_Date p_addSeconds(int t_s){
		m_seconds+=t_s;
		return this;
	}
	// t_b minus t_a, in seconds.
	public static int m_diffInSeconds(c_Date t_a,c_Date t_b){
		return (int)(t_b.m_seconds-t_a.m_seconds);
	}
}
