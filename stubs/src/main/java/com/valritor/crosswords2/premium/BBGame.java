// Stands in for the Monkey engine's native host (BBGame): window, loop, touch and keys, clock, date, saved state and data files.
package com.valritor.crosswords2.premium;

import java.awt.*;
import java.awt.event.*;
import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.time.LocalDateTime;
import javax.imageio.ImageIO;
import javax.swing.*;

public class BBGame{
	static final int WIDTH=540,HEIGHT=960;
	static BBGame m_game;
	public static BBGame Game(){
		if(m_game==null){
			m_game=new BBGame();
		}
		return m_game;
	}
	final BufferedImage m_canvas=new BufferedImage(WIDTH,HEIGHT,BufferedImage.TYPE_INT_RGB);
	public boolean m_ended;
	boolean m_suspended;
	int m_clock;
	long m_t0;
	LocalDateTime m_startDate;
	float m_touchX,m_touchY;
	boolean m_touchDown;
	int m_touchPend,m_touchHit;
	int[] m_keyPend=new int[512],m_keyHit=new int[512];
	JFrame m_window;
	JPanel m_panel;
	javax.swing.Timer m_timer;

	/** Sets up the devices, then the app's OnCreate (once per start). */
	public void StartGame(){
		m_ended=false;
		m_suspended=false;
		m_clock=0;
		m_t0=System.currentTimeMillis();
		m_startDate=LocalDateTime.now();
		m_touchDown=false;
		m_touchPend=m_touchHit=0;
		m_keyPend=new int[512];
		m_keyHit=new int[512];
		bb_app.g__devWidth=WIDTH;
		bb_app.g__devHeight=HEIGHT;
		bb_graphics.g_device=m_canvas;
		bb_input.g_device=this;
		bb_audio.g_device=this;
		bb_audio.g_musicState=0;
		bb_app.g__app.p_OnCreate();
	}
	/** Advances the clock by t_ms, then one update (the input since the last one) and one render. */
	public void Frame(int t_ms){
		if(m_ended){
			return;
		}
		m_clock+=t_ms;
		m_touchHit=m_touchPend;
		m_touchPend=0;
		int[] t_k=m_keyHit;
		m_keyHit=m_keyPend;
		m_keyPend=t_k;
		java.util.Arrays.fill(m_keyPend,0);
		bb_app.g__app.p_OnUpdate();
		if(m_ended){
			return;
		}
		Graphics2D t_g=m_canvas.createGraphics();
		t_g.setRenderingHint(RenderingHints.KEY_INTERPOLATION,RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		t_g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		bb_graphics.g_context.p_Reset();
		bb_graphics.g_renderDevice=t_g;
		try{
			bb_app.g__app.p_OnRender();
		}finally{
			bb_graphics.g_renderDevice=null;
			t_g.dispose();
		}
	}
	/** Touch 0 moves to x,y. down=true presses it (a hit on the next update) unless it is already down; false releases. */
	public void Touch(float t_x,float t_y,boolean t_down){
		m_touchX=t_x;
		m_touchY=t_y;
		if(t_down && !m_touchDown){
			m_touchPend+=1;
		}
		m_touchDown=t_down;
	}
	/** A key hit seen on the next update; 27 (Escape) is also the phone's back button. */
	public void KeyPress(int t_key){
		if(t_key>=0 && t_key<m_keyPend.length){
			m_keyPend[t_key]+=1;
		}
		if(t_key==27){
			bb_app.g__app.p_OnBack();
		}
	}
	void SetUpdateRate(int t_hz){
		if(m_timer!=null){
			m_timer.setDelay(1000/(t_hz>0 ? t_hz : 60));
		}
	}
	int[] GetDate(){
		// The date is the start time moved on by the frame clock, so it advances only as Frame or
		// Tick add time, unlike mojo's GetDate, which reads the system's current date.
		LocalDateTime t_d=m_startDate.plusNanos(m_clock*1000000L);
		return new int[]{t_d.getYear(),t_d.getMonthValue(),t_d.getDayOfMonth(),t_d.getHour(),t_d.getMinute(),t_d.getSecond(),t_d.getNano()/1000000};
	}
	static Path StatePath(){
		// State is a plain file named by the crosswords.state property, by default under the
		// user's home, where Monkey's Android host keeps it in the app's shared preferences.
		return Paths.get(System.getProperty("crosswords.state",System.getProperty("user.home")+"/.crosswords2-premium/state.json"));
	}
	String LoadState(){
		try{
			Path t_p=StatePath();
			return Files.exists(t_p) ? Files.readString(t_p) : "";
		}catch(Exception t_e){
			System.err.println("LoadState: "+t_e);
			return "";
		}
	}
	void SaveState(String t_state){
		try{
			Path t_p=StatePath().toAbsolutePath();
			Files.createDirectories(t_p.getParent());
			Files.writeString(t_p,t_state);
		}catch(Exception t_e){
			System.err.println("SaveState: "+t_e);
		}
	}
	static URL DataUrl(String t_path){
		return BBGame.class.getResource("/data/"+t_path);
	}
	String LoadString(String t_path){
		URL t_u=DataUrl(t_path);
		if(t_u==null){
			return "";
		}
		try(InputStream t_in=t_u.openStream()){
			return new String(t_in.readAllBytes(),StandardCharsets.UTF_8);
		}catch(Exception t_e){
			return "";
		}
	}
	BufferedImage LoadImage(String t_path){
		URL t_u=DataUrl(t_path);
		try{
			return t_u==null ? null : ImageIO.read(t_u);
		}catch(Exception t_e){
			return null;
		}
	}

	// The window: mouse = touch 0, Escape = back, closing ends the app, minimising suspends it.
	void OpenWindow(){
		m_panel=new JPanel(){
			protected void paintComponent(Graphics t_g){
				t_g.drawImage(m_canvas,0,0,getWidth(),getHeight(),null);
			}
		};
		m_panel.setPreferredSize(new Dimension(WIDTH,HEIGHT));
		MouseAdapter t_mouse=new MouseAdapter(){
			void touch(MouseEvent t_e,boolean t_down){
				Touch(t_e.getX()*(float)WIDTH/m_panel.getWidth(),t_e.getY()*(float)HEIGHT/m_panel.getHeight(),t_down);
			}
			public void mousePressed(MouseEvent t_e){touch(t_e,true);}
			public void mouseDragged(MouseEvent t_e){touch(t_e,true);}
			public void mouseReleased(MouseEvent t_e){touch(t_e,false);}
			public void mouseMoved(MouseEvent t_e){touch(t_e,false);}
		};
		m_panel.addMouseListener(t_mouse);
		m_panel.addMouseMotionListener(t_mouse);
		m_panel.setFocusable(true);
		m_panel.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent t_e){KeyPress(t_e.getKeyCode());}
		});
		m_window=new JFrame("Crosswords");
		m_window.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		m_window.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent t_e){System.exit(0);}
			public void windowIconified(WindowEvent t_e){
				m_suspended=true;
				bb_app.g__app.p_OnSuspend();
			}
			public void windowDeiconified(WindowEvent t_e){
				m_suspended=false;
				bb_app.g__app.p_OnResume();
			}
		});
		m_window.add(m_panel);
		m_window.pack();
		m_window.setLocationRelativeTo(null);
		m_window.setVisible(true);
		m_panel.requestFocusInWindow();
	}
	// One tick of the window's loop: the clock follows real time; no update while suspended.
	void Tick(){
		int t_now=(int)(System.currentTimeMillis()-m_t0);
		if(m_suspended){
			m_clock=t_now;
		}else{
			Frame(t_now-m_clock);
			m_panel.repaint();
		}
		if(m_ended){
			System.exit(0);
		}
	}
	public static void main(String[] t_args){
		EventQueue.invokeLater(()->{
			bb_.bbInit();
			bb_.bbMain();
			BBGame t_game=Game();
			t_game.OpenWindow();
			t_game.m_timer=new javax.swing.Timer(1000/60,t_e->t_game.Tick());
			t_game.StartGame();
			t_game.m_timer.start();
		});
	}
}
