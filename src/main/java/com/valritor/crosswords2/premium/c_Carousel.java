/*
 * Scrollable strip of tiles laid end to end, horizontally or vertically, on an inner scroll layer
 * whose x or y offset is the scroll position. p_receiveInput tracks a touch that starts inside the
 * node. A drag past the director's scroll threshold moves the layer through p_setScrollPosition. A
 * release then either starts a friction fling or, with no drag, reports the tapped tile to the
 * callback with m_id. Limits from p_updateScrollLimits clamp the position and decide arrow
 * visibility, and scissor values are recomputed on every size, anchor or position change for use
 * in p_draw.
 */
package com.valritor.crosswords2.premium;

class c_Carousel extends c_Node2d implements c_IUserInputReceiver, c_IActionCallback{

	boolean m_isVertical = false;
	int m_id = 0;

	c_ICarouselCallback m_callback = null;

	/**
	 * Indexes 0 and 1 widen the scissor on the low and high x side, and 2 and 3 on the low and
	 * high y side.
	 */
	float[] m_scissorPadding = new float[4];
	int m_scissorX = 0, m_scissorY = 0, m_scissorWidth = 0, m_scissorHeight = 0;

	c_Node2d m_scrollLayer = null;
	c_AccelerateAction m_friction = null;

	/**
	 * Minimum release speed for a fling, in pixels per second, set to 5% of the device diagonal;
	 * for example, 1080x1920 gives about 110.
	 */
	float m_speedThreshold = 0;
	boolean m_useScissor = false;

	c_ArrayList6 m_tiles = new c_ArrayList6().m_ArrayList_new();
	float m_scrollLimitExtension = 0;
	float m_forwardScrollLimit = 0;
	float m_backScrollLimit = 0;

	c_Sprite m_backArrow = null;
	c_Sprite m_forwardArrow = null;

	boolean m_enabled = true;

	boolean m_hadTouch = false;
	float m_downX = 0, m_downY = 0;
	int m_downMs = 0;
	float m_lastDownX = 0, m_lastDownY = 0;
	float m_prevDownX = 0, m_prevDownY = 0;
	int m_lastDownMs = 0, m_prevDownMs = 0;
	boolean m_moveDetected = false;
	float m_scrollLayerPos = 0;

	float m_slowdownTime = 1.5f;

	//update the scissor values after any layout change
	public final void p_updateScissorValues() {
		c_Point toScene = p_toScene(0, 0);
		m_scissorX = (int)(toScene.m_x - m_scissorPadding[0]);
		m_scissorY = (int)(toScene.m_y - m_scissorPadding[2]);
		toScene = p_toScene(p_width(), p_height());
		m_scissorWidth = (int)(toScene.m_x + m_scissorPadding[1] - m_scissorX);
		m_scissorHeight = (int)(toScene.m_y + m_scissorPadding[3] - m_scissorY);
	}

	@Override
	public final void p_setSize(float width, float height, boolean absolute, boolean excludeChildren) {
		super.p_setSize(width, height, absolute, excludeChildren);
		p_updateScissorValues();
	}

	/**
	 * The scroll layer is a 1x1 node anchored at its corner that holds the tiles, and m_friction
	 * is built once and reused for every fling.
	 */
	public final c_Carousel m_Carousel_new(int id, c_ICarouselCallback callback, float carouselWidth, float carouselHeight, boolean vertical) {
		super.m_Node2d_new();
		this.m_isVertical = vertical;
		this.m_id = id;
		this.m_callback = callback;
		p_setSize(carouselWidth, carouselHeight, true, true);
		m_scrollLayer = new c_Node2d().m_Node2d_new();
		m_scrollLayer.p_setSize(1, 1, true, true);
		m_scrollLayer.p_setAnchorPoint(0, 0);
		m_scrollLayer.p_setPosition(0, 0);
		p_addChild(m_scrollLayer);
		m_friction = new c_AccelerateAction().m_AccelerateAction_new(0, 0, this);
		m_speedThreshold = 0.05f * (float)Math.sqrt((float)(bb_app.g_DeviceHeight() * bb_app.g_DeviceHeight() + bb_app.g_DeviceWidth() * bb_app.g_DeviceWidth()));
		return this;
	}

	public final c_Carousel m_Carousel_new2() {
		super.m_Node2d_new();
		return this;
	}

	@Override
	public final void p_setAnchorPoint(float anchorX, float anchorY) {
		super.p_setAnchorPoint(anchorX, anchorY);
		p_updateScissorValues();
	}

	@Override
	public final void p_setPosition(float x, float y) {
		super.p_setPosition(x, y);
		p_updateScissorValues();
	}

	/**
	 * The forward limit is the extension, and the back limit is the view length minus the total
	 * tile length minus the extension; for example, width 800, four tiles of 300 and extension 20
	 * give -420. When the tiles are shorter than the view, the back limit is capped at the forward
	 * one and no scrolling is possible.
	 */
	public final void p_updateScrollLimits(float tileLength) {
		m_forwardScrollLimit = m_scrollLimitExtension;
		if (m_isVertical) {
			m_backScrollLimit  = p_height() - tileLength * m_tiles.p_Size() - m_scrollLimitExtension;
		}else {
			m_backScrollLimit  = p_width() - tileLength * m_tiles.p_Size() - m_scrollLimitExtension;
		}
		if (m_backScrollLimit > m_forwardScrollLimit) m_backScrollLimit = m_forwardScrollLimit;
	}

	public final void p_addTile(c_Node2d tile) {
		// Each tile is placed at its index times its own length, so the layout assumes equal tile
		// sizes.
		tile.p_setAnchorPoint(0, 0);
		if (m_isVertical) {
			tile.p_setPosition(0, tile.p_height() * m_tiles.p_Size());
		}else{
			tile.p_setPosition(tile.p_width() * m_tiles.p_Size(), 0);
		}
		m_tiles.p_Add4(tile);
		m_scrollLayer.p_addChild(tile);
		if (m_isVertical) {
			p_updateScrollLimits(tile.p_height());
		}else{
			p_updateScrollLimits(tile.p_width());
		}
	}

	public final c_Node2d p_getTile(int n) {
		return m_tiles.p_Get2(n);
	}

	
	public final float p_getScrollPosition() {
		if (m_isVertical) {
			return m_scrollLayer.p_y();
		}else{
			return m_scrollLayer.p_x();
		}
	}

	public final void p_setArrowVisibility(float pos) {
		if (m_backArrow != null) {
			m_backArrow.p_visible2(pos < m_forwardScrollLimit);
		}
		if (m_forwardArrow != null) {
			m_forwardArrow.p_visible2(pos > m_backScrollLimit);
		}
	}
	public final void p_setScrollPosition(float pos) {
		// Removing actions stops a running fling so it does not fight the drag.
		pos = bb_math.g_Clamp2(pos, m_backScrollLimit, m_forwardScrollLimit);
		m_scrollLayer.p_removeAllActions();
		if (m_isVertical) {
			m_scrollLayer.p_setPosition(m_scrollLayer.p_x(), pos);
		}else{
			m_scrollLayer.p_setPosition(pos, m_scrollLayer.p_y());
		}
		p_setArrowVisibility(pos);
	}

	public final void p_returnTileTap(c_Node2d tile, float x, float y) {
		if (m_callback != null) m_callback.p_onCarouselTileTap(m_id, tile, x, y);
	}

	@Override
	public final boolean p_receiveInput(){
		if (p_visible()  && m_enabled) {
			float touchX = bb_input.g_TouchX(0);
			float touchY = bb_input.g_TouchY(0);
			if (bb_input.g_TouchHit(0) != 0) {
				//ONTOUCHDOWN
				if (p_containsPoint(touchX, touchY)) {
					// Touch down records the start point and time, resets both velocity samples,
					// stops any fling and saves the offset the drag is measured from.
					m_hadTouch = true;
					m_downX = touchX; m_downY = touchY;
					m_downMs = bb_app.g_Millisecs();
					m_lastDownX = m_downX;m_lastDownY = m_downY;
					m_prevDownX = m_lastDownX; m_prevDownY = m_lastDownY;
					m_lastDownMs = m_downMs; m_prevDownMs = m_lastDownMs;
					m_moveDetected = false;
					m_scrollLayer.p_removeAllActions();
					if (this.m_isVertical) {
						m_scrollLayerPos = m_scrollLayer.p_y();
					} else {
						m_scrollLayerPos = m_scrollLayer.p_x();
					}
					return true;
				}
			} else if (m_hadTouch) {
				if (bb_input.g_TouchDown(0) != 0) {
					//ONTOUCHDRAGGED
					float dx = touchX - m_downX, dy = touchY - m_downY;
					// Only movement along the scroll axis beyond the threshold turns a touch into
					// a scroll; smaller movement can still end as a tap.
					if (!m_moveDetected && 
						((!this.m_isVertical && bb_math.g_Abs2(dx) > bb_director.g_scrollThreshold)||
						(this.m_isVertical && bb_math.g_Abs2(dy) > bb_director.g_scrollThreshold))
						) {
						//the scroll has begun
						m_moveDetected = true;
					}

					if (m_moveDetected) {
						// The last two samples are kept so the release speed reflects the latest
						// move, not the whole gesture.
						if (this.m_isVertical) {
							p_setScrollPosition(m_scrollLayerPos + dy);
							m_prevDownY = m_lastDownY;
							m_prevDownMs = m_lastDownMs;
							m_lastDownY = touchY;
							m_lastDownMs = bb_app.g_Millisecs();
						}else{
							p_setScrollPosition(m_scrollLayerPos + dx);
							m_prevDownX = m_lastDownX;
							m_prevDownMs = m_lastDownMs;
							m_lastDownX = touchX;
							m_lastDownMs = bb_app.g_Millisecs();
						}
					}
					//return true if drag motion detected
					return m_moveDetected;
				}else{
					//ONTOUCHUP
					if (m_moveDetected) {
						//divide by 1000 because times are in milliseconds
						float timeAgo = (bb_app.g_Millisecs() - m_downMs)/1000.0f;
						float timePrevAgo = (bb_app.g_Millisecs() - m_prevDownMs)/1000.0f;
						// sp is the recent speed since the second-to-last sample; the fling itself
						// uses the whole gesture's average, so a 300 px drag over 0.5 s gives
						// speed 600 and p_init8 gets -600/1.5 = -400.
						float sp = 0;
						if (this.m_isVertical) {
							sp = bb_math.g_Abs2(touchY - m_prevDownY) / timePrevAgo;
							if (sp > m_speedThreshold) {
								m_scrollLayer.m_speed.m_x = 0;
								m_scrollLayer.m_speed.m_y = (touchY - m_downY) / timeAgo;
								m_friction.p_init8(0, -m_scrollLayer.m_speed.m_y / m_slowdownTime);
								float xmin = -2000000, xmax = 2000000, ymin = xmin, ymax = xmax;
								// The speed bound at zero on the side the motion heads toward
								// keeps friction from reversing it, and position bounds are the
								// scroll limits with the other axis at ±2000000.
								if (m_scrollLayer.m_speed.m_y <= 0) ymax = 0; else ymin = 0;
								m_friction.p_setSpeedBounds(xmin, ymin, xmax, ymax);
								xmin = -2000000; xmax = 2000000;
								ymin = m_backScrollLimit; ymax = m_forwardScrollLimit;
								m_friction.p_setPositionBounds(xmin, ymin, xmax, ymax);
								m_scrollLayer.p_addAction(m_friction);
							}
						} else {
							sp = bb_math.g_Abs2(touchX - m_prevDownX) / timePrevAgo;
							if (sp > m_speedThreshold) {
								m_scrollLayer.m_speed.m_x = (touchX - m_downX) / timeAgo;
								m_scrollLayer.m_speed.m_y = 0;
								m_friction.p_init8(-m_scrollLayer.m_speed.m_x / m_slowdownTime, 0);
								float xmin = -2000000, xmax = 2000000, ymin = xmin, ymax = xmax;
								if (m_scrollLayer.m_speed.m_x <= 0) xmax = 0; else xmin = 0;
								m_friction.p_setSpeedBounds(xmin, ymin, xmax, ymax);
								ymin = -2000000; ymax = 2000000;
								xmin = m_backScrollLimit; xmax = m_forwardScrollLimit;
								m_friction.p_setPositionBounds(xmin, ymin, xmax, ymax);
								m_scrollLayer.p_addAction(m_friction);
							}
						}
					} else {
						//single tap detected, go for the return the event
						if (p_containsPoint(m_downX, m_downY)) {
							for (int i = 0; i < m_tiles.p_Size(); i++) {
								c_Node2d tile = m_tiles.p_Get2(i);
								if (tile.p_containsPoint(touchX, touchY)) {
									p_returnTileTap(tile, touchX, touchY);
									m_hadTouch = false;
									return true;
								}
							}

						}
					}
					m_hadTouch = false;
				}
			}
		}
		return false;
	}
	
	@Override
	public final void p_x2(float x){
		super.p_x2(x);
		p_updateScissorValues();
	}

	@Override
	public final void p_y2(float y){
		super.p_y2(y);
		p_updateScissorValues();
	}

	@Override
	public final void p_onActionComplete(c_Action action, c_Node2d node) {
		p_setArrowVisibility(m_isVertical? m_scrollLayer.p_y() : m_scrollLayer.p_x());
	}

	@Override
	public final void p_draw(){
		// Tiles are clipped to the padded bounds, then the scissor is reset to the full device so
		// later drawing is unclipped.
		if (m_useScissor) {
			bb_graphics.g_SetScissor(m_scissorX, m_scissorY, m_scissorWidth, m_scissorHeight);
		}

		super.p_draw(); //call the parent

		if (m_useScissor) {
			bb_graphics.g_SetScissor(0, 0, bb_app.g_DeviceWidth(), bb_app.g_DeviceHeight());
		}

	}
}
