/*
 * Builds a screen-sized node holding three snow particle emitters and hands out a single shared
 * instance created on first request. The constructor creates the emitter list. m_SnowLayer_new
 * then sizes the node to the device and calls p_createEmitter three times with falling size
 * scales. Each resulting emitter is added both as a child of this node and to m_emitters.
 */
package com.valritor.crosswords2.premium;

class c_SnowLayer extends c_Node2d{
	static c_SnowLayer m_sharedInstance;
	/**
	 * The emission strip is 1.5 times the container width and 2% of its height, centred
	 * horizontally and half above the top edge. With a container width of 800 the strip is 1200
	 * wide, and particle x bounds run from -200 to 1000. Particle size, speed and alpha scale with
	 * t_sizeScale, so 0.35 gives about a third of the full layer's values. Size and speed use this
	 * layer's height, not the container's.
	 */
	public final c_Emitter p_createEmitter(c_Node2d t_cont, c_Image t_img, float t_sizeScale){
		float t_emitterWidth=t_cont.p_width()*1.5f;
		float t_emitterHeight=t_cont.p_height()*0.02f;
		c_Emitter t_em=new c_Emitter().m_Emitter_new(t_img,null,null,false);
		t_em.p_setPosition(t_cont.p_width()*0.5f, -t_emitterHeight*0.5f);
		t_cont.p_addChild(t_em);
		t_em.p_setParticleBoundaries(-t_emitterHeight, t_cont.p_height(),
			(t_cont.p_width()-t_emitterWidth)*0.5f, t_cont.p_width()+ (t_emitterWidth-t_cont.p_width())*0.5f);
		t_em.p_cacheParticles(300);
		t_em.m_maxLiveParticles=500;
		t_em.p_setEmissionRate(15.0f,0.0f);
		t_em.p_setParticleLifespan(60000.0f,0.0f);
		t_em.p_setParticleSize(p_height()*0.01f*t_sizeScale,0.25f);
		t_em.m_emissionAreaHeight=t_emitterHeight;
		t_em.m_emissionAreaWidth=t_emitterWidth;
		t_em.p_setParticleSpeed(p_height()*0.1f*t_sizeScale,p_height()*0.01f*t_sizeScale);
		t_em.m_emissionAngle=-90.0f;
		t_em.m_emissionAngleVar=25.0f;
		t_em.m_particleAlpha=0.75f*t_sizeScale;
		t_em.m_emitting=true;
		t_em.p_prime(15000,100);
		return t_em;
	}
	c_ArrayList8 m_emitters;
	public final c_SnowLayer m_SnowLayer_new(){
		super.m_Node2d_new();
		this.p_setSize(bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight(),true,true);
		// three snow layers of decreasing particle size, speed and opacity
		m_emitters.p_Add6(this.p_createEmitter(this,bb_director.g_imagePool.p_getCached("images/snow_particle.png","",1,c_Image.m_DefaultFlags),1.0f));
		m_emitters.p_Add6(this.p_createEmitter(this,bb_director.g_imagePool.p_getCached("images/snow_particle.png","",1,c_Image.m_DefaultFlags),0.65f));
		m_emitters.p_Add6(this.p_createEmitter(this,bb_director.g_imagePool.p_getCached("images/snow_particle.png","",1,c_Image.m_DefaultFlags),0.35f));
		return this;
	}
	public c_SnowLayer(){
		m_emitters=(new c_ArrayList8()).m_ArrayList_new();
	}
	public static c_SnowLayer m_getSnow(){
		// The layer is built only on the first call; later calls return the same layer, so its
		// emitters are built once.
		if(m_sharedInstance==null){
			m_sharedInstance=(new c_SnowLayer()).m_SnowLayer_new();
		}
		return m_sharedInstance;
	}
}
