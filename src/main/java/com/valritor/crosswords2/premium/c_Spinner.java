/*
 * Square sprite drawn from the spinner image that turns continuously through a rotate action at
 * t_angleSpeed; the second builder makes an imageless sprite with no rotation.
 */
package com.valritor.crosswords2.premium;

class c_Spinner extends c_Sprite{
	public final c_Spinner m_Spinner_new(float t_size,float t_angleSpeed){
		super.m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_spinner_128.png","",1,c_Image.m_DefaultFlags));
		this.p_setSize(t_size,t_size,true,true);
		this.p_addAction(new c_RotateAction().m_RotateAction_new(t_angleSpeed));
		return this;
	}
	public final c_Spinner m_Spinner_new2(){
		super.m_Sprite_new3();
		return this;
	}
}
