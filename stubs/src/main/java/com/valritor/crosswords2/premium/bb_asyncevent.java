// Stands in for Monkey's brl.asyncevent module.
package com.valritor.crosswords2.premium;

class bb_asyncevent{
	static c_Stack2 g__sources;
	static c_IAsyncEventSource g__current;
	// Runs every source once; a source may remove itself (or others) while it runs.
	public static void g_UpdateAsyncEvents(){
		if(g__current!=null){
			return;
		}
		int t_i=0;
		while(t_i<g__sources.p_Length2()){
			g__current=g__sources.p_Get2(t_i);
			g__current.p_UpdateAsyncEvents();
			if(g__current!=null){
				t_i+=1;
			}
		}
		g__current=null;
	}
	public static void g_AddAsyncEventSource(c_IAsyncEventSource t_source){
		if(g__sources.p_Contains5(t_source)){
			bb_assert.g_AssertError("Async event source is already active");
		}
		g__sources.p_Push4(t_source);
	}
	public static void g_RemoveAsyncEventSource(c_IAsyncEventSource t_source){
		if(t_source==g__current){
			g__current=null;
		}
		g__sources.p_RemoveEach(t_source);
	}
}
