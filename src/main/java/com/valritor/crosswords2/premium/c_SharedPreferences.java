/*
 * Loads the saved app state into a JSON object and writes it back as JSON on commit.
 */
package com.valritor.crosswords2.premium;

//
// SharedPreferences: the persisted app state as a JSON object.
//
class c_SharedPreferences extends c_JSONObject{
   public final c_SharedPreferences m_SharedPreferences_new(){
      super.m_JSONObject_new();
      return this;
   }
   //
   //
   public static c_SharedPreferences m_init(){
      //load state
      String t_persistedData=bb_app.g_LoadState();
      c_SharedPreferences t_persistedDataObj=new c_SharedPreferences().m_SharedPreferences_new();
      // An empty saved state leaves a fresh object with no values.
      if(t_persistedData.length()>0){
         t_persistedDataObj.m_values=bb_std_lang.as(c_JSONObject.class,c_JSONData.m_ReadJSON(t_persistedData)).m_values;
      }
      return t_persistedDataObj;
   }
   //
   //
   public final void p_commit(boolean t_wipeState){
      // Wiping bumps "ver" by one, counting from 0 when it is missing.
      if(t_wipeState){
         //version++
         p_AddPrim2("ver",p_GetItem3("ver",0)+1);
      }
      //-- Save to disk --
      bb_app.g_SaveState(p_ToJSONString());
   }
}
