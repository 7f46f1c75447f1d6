/*
 * Runs a splash screen on a fixed 240x400 layout: a white logo screen, then an "Enable Sound ?"
 * prompt, then the front image with sound, before handing control back to the midlet. showNotify
 * loads the images and starts a thread that, every 500 ms until the user answers, sets soundplay
 * and repaints. Key and pointer handlers store the answer in midlet.param.soundoff and set
 * m4masti, after which paint counts frames in count. resumeMidlet is called only once count passes
 * a threshold.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class WelcomeCanvas extends Canvas implements Runnable {
   private DeathShooting midlet;
   boolean m4masti = false;
   int width;
   int height;
   Thread wait;
   boolean soundplay = false;
   private int count = 1;
   Image logo;
   Image back;
   Image blackfont;
   Image bar,soundback;
   int soundX,soundY;
   int pressY,keyY,commandY,commandX;
   int frontY;
   int popupX,popupY;
   public WelcomeCanvas(DeathShooting parent) {
      setFullScreenMode(true);
      midlet = parent;
      setvalue();
   }
 
   
   public void setvalue(){
	   
		// Sizes are fixed rather than read from the canvas, so for example soundY is 200, keyY is
		// 266 and commandY is 398.
		width=240;
		height=400;
		soundY=height/2;
		pressY=height/2+50;
		keyY=height/2+50+16;
		soundX=width/2 ;
		popupX=width/2;
		popupY=height/2;
		commandX=5;
		commandY=height-2;
		frontY=height;
	}
   public void hideNotify(){
	   nullImage();
	   midlet.stopSound(1);
   }
   public void  showNotify(){
	   setFullScreenMode(true);
	   createImage();
	   // A new thread is made on every show, so an earlier thread's loop ends once wait no longer
	   // refers to it.
	   wait=new Thread(this);
	   if(!wait.isAlive()){
		   wait.start();
	   }	   
   }
   
   public void createImage(){
	   try {
		   if(back==null){
			   back=Image.createImage("/front.jpg");
		   }
		   if(soundback==null){
			   soundback=Image.createImage("/dataform.jpg");
		   }

		   if(bar==null){
			   bar=Image.createImage("/bar.png");
		   }
		   if(logo==null){
			   logo=Image.createImage("/logo.png");
		   }
		   
	} catch (Exception e) {
		 System.out.println("ex in welcome createimage---- "+e);
	}

   }
   public void nullImage(){
	   back=null;
	   bar=null;
	   logo=null;
	   soundback=null;
	   // Images are dropped while hidden; createImage reloads only the ones that are null.
	   System.gc();
   }
   
   public void run()
   {
      Thread curThread = Thread.currentThread();
      while(curThread == wait)
        try{
         Thread.sleep(500L);
         if(!m4masti)
            soundplay = true;
         repaint();
        }
        catch(InterruptedException e) { }

   }

public void pointerPressed(int x, int y) {

	// bottom-left corner acts as the left soft key
	if(x>=0 && x<=70 && y>=height-50 && y<=height)

		keyPressed(midlet.LSK);

	// bottom-right corner acts as the right soft key
	if(x>=170 && x<=width && y>=height-50 && y<=height)

		keyPressed(midlet.RSK);

	// Touch needs count above 5, so at least five paints after the answer. For example, a tap at
	// (20, 380) answers Yes through keyPressed but cannot resume on that same tap.
	if(m4masti && count>5)

	{

		count=0;

		midlet.resumeMidlet();
	}
}



   public void keyPressed(int keyCode)
   {
      // The left soft key or fire turns sound on and the right soft key turns it off, only while
      // the prompt is shown.
      if((keyCode == midlet.LSK || keyCode == midlet.fire) && soundplay)
      {
         m4masti = true;
         soundplay = false;
         midlet.param.soundoff = false;
      } else
      if(keyCode == midlet.RSK && soundplay)
      {
         m4masti = true;
         soundplay = false;
         midlet.param.soundoff = true;
      }
      // With count starting at 1, this holds only after at least two paints since the answer, so
      // the answering press itself never resumes.
      if(m4masti && count>2)
      {
         count = 0;
         midlet.resumeMidlet();
      }
   }

   int counter = 1;

   public void paint(Graphics g)
   {

      if(m4masti)
         count++;
      if(soundplay){  
    	
    	  
         g.setColor(0,255,255);
         g.fillRect(0,0,width,height);
         // Falls back to black when the prompt background did not load.
         if(soundback!=null){
        	 g.drawImage(soundback, width/2, height/2, Graphics.HCENTER|Graphics.VCENTER);
         }else{
        	 g.setColor(0,0,0);
        	 g.fillRect(0,0,width,height);
         }
         g.drawImage(bar, 0, height, Graphics.BOTTOM|Graphics.LEFT);
         midlet.myfont.drawString(g, "Enable Sound ?", popupX, popupY, Graphics.HCENTER|Graphics.BOTTOM, MFont.BLACK_FONT);

         midlet.myfont.drawString(g, "Yes", commandX, commandY, Graphics.LEFT|Graphics.BOTTOM, MFont.RED_FONT);
         midlet.myfont.drawString(g, "No", width-commandX, commandY, Graphics.RIGHT|Graphics.BOTTOM, MFont.RED_FONT);

      } else
      if(m4masti){ 
    	  
    	  g.setColor(0, 0, 0);
    	  g.fillRect(0, 0, width, height);
    	  // playSound is called on every paint of this screen, not just once.
    	  midlet.playSound(1);
    	  g.drawImage(back, width/2, height/2, Graphics.HCENTER|Graphics.VCENTER);

      } 
      else 
      {
         g.setColor(255,255,255);
         g.fillRect(0,0,width,height);
         g.drawImage(logo, width/2, height/2, Graphics.HCENTER|Graphics.VCENTER);
      }

   }
   
   
}
