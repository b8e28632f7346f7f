/*
 * Receives a carousel tile tap: the carousel's id, the tile and the touch point.
 */
package com.valritor.crosswords2.premium;

interface c_ICarouselCallback{
	void p_onCarouselTileTap(int t_carouselId,c_Node2d t_tile,float t_touchX,float t_touchY);
}
