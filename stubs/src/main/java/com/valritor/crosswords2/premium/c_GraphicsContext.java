// Stands in for mojo's GraphicsContext: the drawing state (matrix and its stack, colour, alpha, scissor).
package com.valritor.crosswords2.premium;

import java.awt.geom.AffineTransform;
import java.util.ArrayDeque;

class c_GraphicsContext{
	AffineTransform m_matrix=new AffineTransform();
	ArrayDeque<AffineTransform> m_stack=new ArrayDeque<>();
	float m_r,m_g,m_b,m_alpha;
	float[] m_scissor=new float[4];
	public final c_GraphicsContext m_GraphicsContext_new(){
		p_Reset();
		return this;
	}
	// The state at the start of each render, as mojo's BeginRender sets it.
	final void p_Reset(){
		m_matrix.setToIdentity();
		m_stack.clear();
		m_r=m_g=m_b=255.0f;
		m_alpha=1.0f;
		m_scissor=new float[]{0.0f,0.0f,BBGame.WIDTH,BBGame.HEIGHT};
	}
}
