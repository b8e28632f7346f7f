/*
 * Keeps a set of strings as the keys of a wrapped map, storing null as every value; Insert always
 * returns 0.
 */
package com.valritor.crosswords2.premium;

//
// Set
//
class c_Set{
   c_Map3 m_map=null;
   //
   public final c_Set m_Set_new(c_Map3 t_map){
      m_map=t_map;
      return this;
   }
   //
   public final c_Set m_Set_new2(){
      return this;
   }
   //
   public final int p_Insert(String t_value){
      m_map.p_Insert2(t_value,null);
      return 0;
   }
   //
   public final boolean p_Contains(String t_value){
      return m_map.p_Contains(t_value);
   }
}
