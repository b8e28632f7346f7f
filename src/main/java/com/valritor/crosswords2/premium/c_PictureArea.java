/*
 * Shows a puzzle's clue picture, either a still image or a slideshow, inside a bordered frame
 * fitted to this node's size, and zooms it to the screen centre on a tap. m_state moves 0→2→1→3→0.
 * p_changeState starts each animation, and p_onActionComplete ends it when the move action
 * finishes. While zoomed, the frame is detached from this node and handed to the puzzle scene
 * through p_showZoomedClue. It is reattached and refitted after zooming out. p_initContent must
 * run before the first zoom so the frame holds content and m_needsRotation is set.
 */
package com.valritor.crosswords2.premium;

class c_PictureArea extends c_Node2d implements c_IActionCallback, c_IUserInputReceiver{
	c_PuzzleScene m_puzzleScene;
	c_PictureFrame m_frame;
	int m_puzzleType;
	c_Slideshow m_video;
	c_Sprite m_photo;
	/**
	 * True for wide content (height/width below 0.8). For example, 800x480 gives 0.6, so the
	 * zoomed frame is turned -90 degrees to use the screen's long side.
	 */
	boolean m_needsRotation;
	// 0 = in place, 2 = zooming in, 1 = zoomed, 3 = zooming out
	int m_state;
	/**
	 * Frame height captured at zoom-in; the zoom-out scale divides it by the current height to
	 * return to this size.
	 */
	float m_origHeight;
	/**
	 * Scene coordinates of the frame when zoom-in starts; these are the target of the zoom-out
	 * move.
	 */
	float m_startX;
	float m_startY;
	public final c_PictureArea m_PictureArea_new(float t_w,float t_h,c_PuzzleScene t_scene){
		super.m_Node2d_new();
		m_puzzleScene=null;
		m_frame=null;
		m_puzzleType=0;
		m_video=null;
		m_photo=null;
		m_needsRotation=false;
		m_state=0;
		m_origHeight=0.0f;
		m_startX=.0f;
		m_startY=.0f;
		m_puzzleScene=t_scene;
		p_setSize(t_w,t_h,true,true);
		m_frame=(new c_PictureFrame()).m_PictureFrame_new();
		m_frame.p_setSize(t_w,t_h,true,true);
		m_frame.p_setPosition(t_w*0.5f,t_h*0.5f);
		p_addChild(m_frame);
		return this;
	}
	public final c_PictureArea m_PictureArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * Swaps out any slideshow, reuses the existing sprite if there is one, then refits the frame
	 * around the image.
	 */
	public final void p_initPhoto(c_Image t_img){
		if(m_video!=null){
			m_frame.p_removeChild(m_video);
			m_video=null;
		}
		if(m_photo==null){
			m_photo=(new c_Sprite()).m_Sprite_new(t_img);
			m_photo.p_setPosition(m_frame.p_width()*0.5f,m_frame.p_height()*0.5f);
			m_frame.p_addChild(m_photo);
		}else{
			m_photo.p_setImage(t_img,true,true);
		}
		m_needsRotation=(float)(t_img.p_Height())/(float)(t_img.p_Width())<0.8f;
		// Border is 0.8% of device height but at least 1 px, e.g. 8 px on a 1000 px high device.
		float t_border=bb_math.g_Max2(1.0f,(float)(bb_app.g_DeviceHeight())*0.008f);
		// Taking the smaller ratio keeps the aspect ratio while fitting inside the area minus a
		// border on each side. For example, a 300x400 area, 8 px border and a 600x300 image give
		// min(384/300, 284/600) = 0.473.
		m_photo.p_resizeBy2(bb_math.g_Min2((p_height()-t_border*2.0f)/m_photo.p_height(),(p_width()-t_border*2.0f)/m_photo.p_width()),true,true);
		m_frame.p_setSize(m_photo.p_width()+t_border*2.0f,m_photo.p_height()+t_border*2.0f,false,true);
		m_frame.m_bg.p_visible2(true);
	}
	public final void p_initVideo(String t_dirName,String t_fileName,float t_fps){
		if(m_photo!=null){
			m_frame.p_removeChild(m_photo);
			m_photo=null;
		}
		if(m_video==null){
			m_video=(new c_Slideshow()).m_Slideshow_new(true,false,c_UIGraphics.m_COLOR_WHITE,c_UIGraphics.m_COLOR_WHITE,0.75f);
			m_video.p_setPosition(m_frame.p_width()*0.5f,m_frame.p_height()*0.5f);
			m_frame.p_addChild(m_video);
		}
		m_video.p_init7(t_dirName,t_fileName,0);
		m_needsRotation=m_video.p_height()/m_video.p_width()<0.8f;
		float t_border=bb_math.g_Max2(1.0f,(float)(bb_app.g_DeviceHeight())*0.008f);
		m_video.p_resizeBy2(bb_math.g_Min2((p_height()-t_border*2.0f)/m_video.p_height(),(p_width()-t_border*2.0f)/m_video.p_width()),true,true);
		m_frame.p_setSize(m_video.p_width()+t_border*2.0f,m_video.p_height()+t_border*2.0f,false,true);
		// Slideshows are shown without the white frame background; photos keep it.
		m_frame.m_bg.p_visible2(false);
		m_video.p_start(t_fps);
	}
	public final void p_initContent(c_PuzzleData t_data){
		m_puzzleType=t_data.m_type;
		// Type 1 is a photo and type 2 a slideshow; non-local configs load nothing here.
		if(t_data.m_type==1){
			String t_fileName=t_data.m_imageFolder+t_data.m_imageFile;
			if(t_data.m_puzzleConfig.m_isLocal){
				p_initPhoto(bb_graphics.g_LoadImage(t_fileName,1,c_Image.m_DefaultFlags));
			}
		}else{
			if(t_data.m_type==2){
				if(t_data.m_puzzleConfig.m_isLocal){
					p_initVideo(t_data.m_imageFolder,t_data.m_imageFile,t_data.m_fps);
				}
			}
		}
	}
	public final void p_changeState(){
		if(m_state==0){
			m_state=2;
			m_origHeight=m_frame.p_height();
			// Position is converted to scene coordinates before the frame is detached, so the zoom
			// starts from where the frame appeared on screen.
			c_Point t_orig=p_toScene(m_frame.p_x(),m_frame.p_y());
			m_startX=t_orig.m_x;
			m_startY=t_orig.m_y;
			p_removeChild(m_frame);
			m_puzzleScene.p_showZoomedClue(m_frame,true);
			m_frame.p_setPosition(t_orig.m_x,t_orig.m_y);
			// Only the move action reports back to this object, so its completion alone advances
			// m_state; the rotate and scale actions have no callback.
			m_frame.p_addAction((new c_MoveToWithTweenAction()).m_MoveToWithTweenAction_new((float)(bb_app.g_DeviceWidth())*0.5f,(float)(bb_app.g_DeviceHeight())*0.5f,500,this,23));
			if(m_needsRotation){
				m_frame.p_addAction((new c_RotateToAction()).m_RotateToAction_new(-90.0f,360.0f,null,0));
				// When rotated, the frame's width lies along the screen height, so the ratios swap
				// axes and the frame fills at most 95% of either side.
				m_frame.p_addAction((new c_ScaleAction()).m_ScaleAction_new(bb_math.g_Min2((((float)(bb_app.g_DeviceHeight())*0.95f)/m_frame.p_width()),((float)(bb_app.g_DeviceWidth())*0.95f)/m_frame.p_height()),500,null,23));
			}else{
				m_frame.p_addAction((new c_ScaleAction()).m_ScaleAction_new(bb_math.g_Min2((((float)(bb_app.g_DeviceWidth())*0.95f)/m_frame.p_width()),((float)(bb_app.g_DeviceHeight())*0.95f)/m_frame.p_height()),500,null,23));
			}
			m_frame.m_bg.p_visible2(false);
		}else{
			if(m_state==1){
				m_state=3;
				m_frame.p_addAction((new c_MoveToWithTweenAction()).m_MoveToWithTweenAction_new(m_startX,m_startY,500,this,22));
				if(m_needsRotation){
					m_frame.p_addAction((new c_RotateToAction()).m_RotateToAction_new(0.0f,180.0f,null,22));
				}
				// Scales by the pre-zoom height over the current height so the frame shrinks back
				// toward its original size as it moves back.
				m_frame.p_addAction((new c_ScaleAction()).m_ScaleAction_new(m_origHeight/m_frame.p_height(),500,null,22));
			}
		}
	}
	public final boolean p_receiveInput(){
		// While animating (states 2 and 3), all input is swallowed so a tap cannot restart a
		// half-finished zoom.
		if(m_state>1){
			return true;
		}else{
			if(m_state==1){
				// Key code 27, joystick button 6 or the activity's back press only act while
				// zoomed, and start the zoom-out.
				if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false)){
					p_changeState();
					return true;
				}
			}
		}
		// The slideshow gets first claim on input before a tap is treated as a zoom toggle.
		if(m_video!=null){
			if(m_video.p_receiveInput()){
				return true;
			}
		}
		if(bb_input.g_TouchHit(0)!=0){
			if(m_frame.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				p_changeState();
				return true;
			}
		}
		return false;
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
		// Reached when the move action ends, which finishes the zoom-in or zoom-out in progress.
		if(m_state==2){
			m_state=1;
		}else{
			if(m_state==3){
				m_state=0;
				m_puzzleScene.p_showZoomedClue(m_frame,false);
				// Reattaches the frame, recentres it and refits it to this node's full size, since
				// scaling during the zoom left it at an arbitrary size.
				p_addChild(m_frame);
				m_frame.p_setPosition(p_width()*0.5f,p_height()*0.5f);
				m_frame.p_resizeBy2(bb_math.g_Min2(p_height()/m_frame.p_height(),p_width()/m_frame.p_width()),true,true);
				// The background is shown again only for photos, matching p_initPhoto and
				// p_initVideo.
				m_frame.m_bg.p_visible2(m_puzzleType==1);
			}
		}
	}
	public final void p_onDestroy(){
	}
}
