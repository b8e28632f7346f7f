package com.valritor.crosswords2.premium;

/**
 * Emits particles of one image from a rectangle centred on its position. The particles live in the
 * parent's coordinates, so moving the emitter leaves them where they are. Each "(value, var)" pair
 * gives value ± a random part of var; the size's var is a fraction of the size. Times are seconds.
 */
class c_Emitter extends c_Node2d{
	c_Image m_image=null;
	c_List2 m_particles=new c_List2().m_List_new();
	// dead particles kept for reuse
	c_List2 m_cache=new c_List2().m_List_new();
	int m_liveCount=0;
	// 0 means no limit
	int m_maxLiveParticles=0;
	// 0 means no limit; emission stops once this many were emitted
	int m_maxEmittedParticles=0;
	int m_emittedParticleCount=0;
	boolean m_emitting=false;
	float m_startDelay=0.0f;
	float m_owed=0.0f;
	float m_emissionRate=0.0f;
	float m_emissionRateVar=0.0f;
	float m_emissionAreaWidth=0.0f;
	float m_emissionAreaHeight=0.0f;
	// degrees, counter-clockwise from the x axis: -90 is straight down
	float m_emissionAngle=0.0f;
	float m_emissionAngleVar=0.0f;
	float m_particleLife=1.0f;
	float m_particleLifeVar=0.0f;
	float m_particleSize=1.0f;
	float m_particleSizeVar=0.0f;
	float m_particleSpeed=0.0f;
	float m_particleSpeedVar=0.0f;
	float m_particleAlpha=1.0f;
	float m_particleAngleVar=0.0f;
	float m_angularVelocity=0.0f;
	float m_angularVelocityVar=0.0f;
	float m_growthRate=0.0f;
	float m_fadeRate=0.0f;
	float m_fadeRateVar=0.0f;
	// share of the speed lost per second
	float m_friction=0.0f;
	float m_minX=-999999.0f;
	float m_maxX=999999.0f;
	float m_minY=-999999.0f;
	float m_maxY=999999.0f;
	public final c_Emitter m_Emitter_new(c_Image t_image,Object t_,Object t_2,boolean t_3){
		super.m_Node2d_new();
		m_image=t_image;
		return this;
	}
	public final void p_setParticleBoundaries(float t_minY,float t_maxY,float t_minX,float t_maxX){
		m_minY=t_minY;
		m_maxY=t_maxY;
		m_minX=t_minX;
		m_maxX=t_maxX;
	}
	public final void p_cacheParticles(int t_count){
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			m_cache.p_AddLast2(new c_Particle().m_Particle_new());
		}
	}
	public final void p_setEmissionRate(float t_perSecond,float t_var){
		m_emissionRate=t_perSecond;
		m_emissionRateVar=t_var;
	}
	public final void p_setParticleLifespan(float t_seconds,float t_var){
		m_particleLife=t_seconds;
		m_particleLifeVar=t_var;
	}
	public final void p_setParticleSize(float t_size,float t_var){
		m_particleSize=t_size;
		m_particleSizeVar=t_var;
	}
	public final void p_setParticleSpeed(float t_speed,float t_var){
		m_particleSpeed=t_speed;
		m_particleSpeedVar=t_var;
	}
	public final void p_setFadeRate(float t_perSecond,float t_var){
		m_fadeRate=t_perSecond;
		m_fadeRateVar=t_var;
	}
	public final void p_setFriction(float t_friction){
		m_friction=t_friction;
	}
	public final void p_setParticleAngularVelocity(float t_degreesPerSecond,float t_var){
		m_angularVelocity=t_degreesPerSecond;
		m_angularVelocityVar=t_var;
	}
	public final void p_setParticleGrowthRate2(float t_perSecond){
		m_growthRate=t_perSecond;
	}
	public final void p_setStartDelay(float t_seconds){
		m_startDelay=t_seconds;
	}
	/**
	 * Runs t_ms of emission in t_stepMs steps, so the emitter starts already full.
	 */
	public final void p_prime(int t_ms,int t_stepMs){
		for(int t_t=0;t_t<t_ms;t_t=t_t+t_stepMs){
			p_update((float)(t_stepMs)/1000.0f);
		}
	}
	public final float p_vary(float t_var){
		return bb_random.g_Rnd3(t_var*2.0f)-t_var;
	}
	public final void p_emit(){
		c_Particle t_p=null;
		c_Node8 t_node=m_cache.m__head.m__succ;
		if(t_node!=m_cache.m__head){
			t_p=t_node.m__data;
			t_node.p_Remove5();
		}else{
			t_p=new c_Particle().m_Particle_new();
		}
		t_p.m_x=p_x()+bb_random.g_Rnd3(m_emissionAreaWidth)-m_emissionAreaWidth*0.5f;
		t_p.m_y=p_y()+bb_random.g_Rnd3(m_emissionAreaHeight)-m_emissionAreaHeight*0.5f;
		double t_a=Math.toRadians(m_emissionAngle+p_vary(m_emissionAngleVar));
		float t_speed=m_particleSpeed+p_vary(m_particleSpeedVar);
		t_p.m_vx=(float)Math.cos(t_a)*t_speed;
		t_p.m_vy=-(float)Math.sin(t_a)*t_speed;
		t_p.m_size=m_particleSize*(1.0f+p_vary(m_particleSizeVar));
		t_p.m_growth=m_growthRate;
		t_p.m_angle=p_vary(m_particleAngleVar);
		t_p.m_spin=m_angularVelocity+p_vary(m_angularVelocityVar);
		t_p.m_alpha=1.0f;
		t_p.m_fade=m_fadeRate+p_vary(m_fadeRateVar);
		t_p.m_life=m_particleLife+p_vary(m_particleLifeVar);
		m_particles.p_AddLast2(t_p);
		m_liveCount+=1;
		m_emittedParticleCount+=1;
	}
	/**
	 * Emits what the rate owes for t_dt seconds (after any start delay), then moves, turns, grows
	 * and fades the particles. Those that expire, vanish or leave the boundaries go to the cache.
	 */
	public final void p_update(float t_dt){
		if(m_startDelay>0.0f){
			m_startDelay-=t_dt;
		}else if(m_emitting){
			m_owed+=(m_emissionRate+p_vary(m_emissionRateVar))*t_dt;
			while(m_emitting && m_owed>=1.0f){
				m_owed-=1.0f;
				if(m_maxLiveParticles<=0 || m_liveCount<m_maxLiveParticles){
					p_emit();
				}
				if(m_maxEmittedParticles>0 && m_emittedParticleCount>=m_maxEmittedParticles){
					m_emitting=false;
					m_owed=0.0f;
				}
			}
		}
		float t_keep=bb_math.g_Max2(0.0f,1.0f-m_friction*t_dt);
		c_Node8 t_node=m_particles.m__head.m__succ;
		while(t_node!=m_particles.m__head){
			c_Node8 t_next=t_node.m__succ;
			c_Particle t_p=t_node.m__data;
			t_p.m_vx*=t_keep;
			t_p.m_vy*=t_keep;
			t_p.m_x+=t_p.m_vx*t_dt;
			t_p.m_y+=t_p.m_vy*t_dt;
			t_p.m_angle+=t_p.m_spin*t_dt;
			t_p.m_size+=t_p.m_growth*t_dt;
			t_p.m_alpha+=t_p.m_fade*t_dt;
			t_p.m_life-=t_dt;
			if(t_p.m_life<=0.0f || t_p.m_alpha<=0.0f || t_p.m_size<=0.0f || t_p.m_x<m_minX || t_p.m_x>m_maxX || t_p.m_y<m_minY || t_p.m_y>m_maxY){
				t_node.p_Remove5();
				m_cache.p_AddLast2(t_p);
				m_liveCount-=1;
			}
			t_node=t_next;
		}
	}
	@Override
	public void p_updateActions(int t_elapsedMs){
		super.p_updateActions(t_elapsedMs);
		p_update((float)(t_elapsedMs)/1000.0f);
	}
	/**
	 * Draws the particles in the parent's coordinates, centred, each image scaled to its size.
	 */
	@Override
	public final void p_draw(){
		if(!p_visible() || m_liveCount==0){
			return;
		}
		float t_globalAlpha=bb_graphics.g_GetAlpha();
		float t_imgWidth=m_image.p_Width();
		m_image.p_SetHandle(t_imgWidth*0.5f,m_image.p_Height()*0.5f);
		c_Node8 t_node=m_particles.m__head.m__succ;
		while(t_node!=m_particles.m__head){
			c_Particle t_p=t_node.m__data;
			float t_scale=t_p.m_size/t_imgWidth;
			bb_graphics.g_SetAlpha(p_alpha()*m_particleAlpha*bb_math.g_Min2(t_p.m_alpha,1.0f));
			bb_graphics.g_DrawImage2(m_image,t_p.m_x,t_p.m_y,t_p.m_angle,t_scale,t_scale,0);
			t_node=t_node.m__succ;
		}
		bb_graphics.g_SetAlpha(t_globalAlpha);
	}
}
