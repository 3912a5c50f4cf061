/*
 * Runs a small J2ME game screen as a state machine that render drives once per frame, branching on
 * screen: 0 shows the logo, 3 the title animation, 1 the sliding menu, 2 the 8 x 8 house board,
 * and 4 the closing picture. Each screen drops the pictures of the others and sets a need...Images
 * flag so that the next screen loads its own. During play, the public findRoute appends the point
 * held in the static Position.homeX/homeY to routePoints. It also extends pathPoints when that
 * point lies on a row, column or diagonal of the point it is compared with. render then draws
 * roads between successive path points, and checkLevelEnd advances once the number of path points
 * equals the number of houses. resetState and restartLevel return the shared fields, including the
 * Position statics, to their starting values.
 */
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/*
 * Methods
 *		render(Graphics g) - public
 * 		drawTitle(Graphics g) - private
 * 		drawMenuStrips(Graphics g) - private
 * 		loadLevel(int level) - private
 * 		drawHouses(Graphics g) - private
 * 		drawCursor(Graphics g) - private
 * 		findRoute() - public 
 * 		drawRoads(Graphics g) - private
 * 		drawMenu(Graphics g) - private
 * 		drawControls(Graphics g) - private
 * 		drawMenuIcons(Graphics g) - private
 * 		drawInstructions(Graphics g) - private
 * 		resetRedraw() - private
 * 		drawAbout(Graphics g) - private
 * 		selectMenuItem(int itemY) - private
 * 		checkLevelEnd() - private
 * 		drawEndScreen(Graphics g) - private
 * 		resetState() - public
 * 		restartLevel() - public
 * 		drawBoy(Graphics g) - private
 * 		drawTrail(Graphics g) - private
 * 		releaseImages() - private
 */

public final class ArchieCanvas
{
	/**
	 * Owner of this screen; its exitGame() is called when Quit is picked in selectMenuItem.
	 */
	GameCanvas canvas;
	/**
	 * Selects the render branch: 0 logo, 1 menu, 2 play, 3 title, 4 end picture. The moves are 0
	 * to 3 after the logo fade, 3 to 1 after the title, and 1 to 2 through selectMenuItem. Play
	 * goes to 3 or 4 through checkLevelEnd, and drawTitle goes from 3 back to 2 after a cleared
	 * level.
	 */
	int screen;
	/**
	 * Counts down by 5 on each logo or title frame. From 80 the logo lasts 16 frames. It is
	 * refilled from fadeLimit on the logo-to-title and title-to-menu moves, and resetState sets it
	 * to 30, which gives 6 frames.
	 */
	int fadeTimer;
	int fadeLimit;
	/**
	 * Per-level grids indexed [row][column] and rebuilt by loadLevel: cellChars holds the level
	 * characters and cellState is 2 for a house ('#') and 0 otherwise.
	 */
	char[][] cellChars;
	int[][] cellState;
	int cellY;
	int cellX;
	/**
	 * Static loop counters that loadLevel uses for both of its grid loops; they hold 8 after a
	 * load and are zeroed by resetState.
	 */
	static int gridRow;
	static int gridCol;
	/**
	 * Starts each frame as a copy of cellState; drawTrail raises visited cells to 3 and drawHouses
	 * draws a house only where the value is 2.
	 */
	int[][] occupied;
	/**
	 * Top-left pixel of the highlighted cell; drawCursor frames a 22 x 23 cell there.
	 */
	int cursorX;
	int cursorY;
	/**
	 * Four walkers for findRoute's diagonal search, one per direction (up-right, up-left,
	 * down-right, down-left); each starts at startPoint and moves one cell per pass.
	 */
	int walkX1;
	int walkY1;
	int walkX2;
	int walkY2;
	int walkX3;
	int walkY3;
	int walkX4;
	int walkY4;
	/**
	 * startPoint and endPoint are the routePoints entries at Position.startIndex and
	 * Position.endIndex that findRoute compares. firstPoint is routePoints[0]. segStart and segEnd
	 * are the pair drawRoads fills between, and currentPoint is the trail point being drawn.
	 */
	Position startPoint;
	Position endPoint;
	Position firstPoint;
	Position segStart;
	Position segEnd;
	Position currentPoint;	
	/**
	 * Set when findRoute accepts a move; makes render draw roads between path points. Only
	 * resetState clears it, so restartLevel leaves it set.
	 */
	boolean pathReady;
	Image img_logo;
	Image imgBlockHorizontal;
	Image imgMarker;
	Image imgHouseB;
	Image imgIcon1;
	Image imgIcon2;
	Image imgHouse;
	Image imgMenu;
	Image imgExit;
	Image imgBlockDiagonal;
	Image imgBlockVertical;
	Image imgBlockDiagonal2;
	Image imgEnd;
	Image imgTitleBg;
	Image imgArchieCycle;
	Image imgTitle1;
	Image imgTitle2;
	Image imgTitle3;
	Image imgTitle4;
	Image imgMiles;
	Image imgStrip1;
	Image imgStrip2;
	Image imgStrip3;
	Image imgStrip4;
	Image imgStrip5;
	Image imgContinue;
	Image imgNewGame;
	Image imgInstructions;
	Image imgControls;
	Image imgQuit;
	Image imgAbout;
	Image imgBackground;
	/**
	 * Row y of the highlighted menu entry, equal to the label's y plus 3; the side icons are drawn
	 * at it, the label swing runs on it and selectMenuItem switches on it.
	 */
	int selectedItemY;
	/**
	 * Request for selectMenuItem; render handles it after drawing a menu frame and clears it, so
	 * each request acts once.
	 */
	boolean pendingSelect;
	/**
	 * houseCount is recounted on each board draw; visibleHouses keeps the last count and is the
	 * path length that ends the level.
	 */
	int houseCount;
	int visibleHouses;
	/**
	 * Current level, 1 to 35 in loadLevel; New Game and resetState both set it to 1.
	 */
	int level;
	/**
	 * Set when a level below 35 ends. It puts the title into the between-levels mode, which shows
	 * the miles picture and then returns to play. Only resetState clears it.
	 */
	boolean levelCleared;
	boolean routeComplete;
	boolean routeFound;
	boolean firstStep;
	/**
	 * routePoints receives every point findRoute is given. pathPoints holds the starting point
	 * plus each accepted point, and its size is compared with visibleHouses.
	 */
	Vector routePoints;
	Vector pathPoints;
	/**
	 * Eight row strings of the current level; static, so all instances share them, and loadLevel
	 * writes them before reading them.
	 */
	private static String[] levelRows = new String[8];
	/**
	 * Makes the play frame reload the level and repaint the board. drawHouses clears it and
	 * resetRedraw sets it again in the same frame, so it stays true during play.
	 */
	boolean needRedraw;
	boolean pathDrawn;
	/**
	 * drawBoy draws only while this is set; findRoute and restartLevel clear it.
	 */
	boolean boyVisible;
	/**
	 * Overlay pages for the menu; once selectMenuItem sets one, that page is painted over the menu
	 * on every menu frame.
	 */
	boolean showInstructions;
	boolean showControls;
	boolean showAbout;
	/**
	 * Level and score text, refreshed on each board repaint and drawn under the board.
	 */
	private static String levelText;
	private static String scoreText;
	int scoreInt;
	int markCol;
	int markRow;
	/**
	 * House animation: val_CurFrame picks imgHouse (1) or imgHouseB (2), and val_CurCnt and
	 * val_CurCnt2 count house draws in each phase up to 20.
	 */
	int val_CurFrame;
	int val_CurCnt;
	int val_CurCnt2;
	/**
	 * Chooses the six-row menu with Continue at the top over the five-row sliding one, and changes
	 * what each row means in selectMenuItem.
	 */
	boolean canContinue;
	/**
	 * Current y of the five labels in the menu without Continue; they start staggered and move
	 * down 5 px per frame until each is clamped to its rest row.
	 */
	int Y1;
	int Y2;
	int Y3;
	int Y4;
	int Y5;
	/**
	 * Per-picture frame counters for the title animation; titleFrame (1 to 4) picks the picture
	 * being counted.
	 */
	int titleCount1;
	int titleCount2;
	int titleCount3;
	int titleCount4;
	/**
	 * Frames on which the finished route has been shown; at 12, checkLevelEnd moves on.
	 */
	int endCnt;
    int titleFrame;
    /**
     * x of the cycle picture on the title; it starts at -30 and grows by 5 per title frame.
     */
    int pos;
    Font font;
    int frameCount;
    /**
     * Levels cleared since New Game, printed on the miles picture. scoreCorrection shifts that
     * number 5 px left once it reaches 10.
     */
    int levelsWon;
    int scoreCorrection;
    
    /**
     * Menu strip tops: strip 1 stays at 0, strips 2 to 4 follow stripCount until each reaches its
     * rest row, and stripCount is the top of strip 5.
     */
    int strip1Y; 
    int strip2Y; 
    int strip3Y; 
    int strip4Y; 
    int stripCount;
    // Direction of the scrolling menu item
    int scrollBack;
    /**
     * scrollForward is always the opposite of scrollBack, because every branch in drawMenu sets
     * both. They are shared by all rows, so a new selection starts in the direction the old one
     * was moving.
     */
    int scrollForward;
    //Scrolling in objects for Play Game
    int val_iPlay;
    int val_iPlay2;
    int val_iIns;
    int val_iCont;
    int val_iAbout;
    int val_iQuit;
    /**
     * Widths of the labels on each screen row, used for the right limit of the swing.
     */
    int fontWidth2;
    int fontWidth3;
    int fontWidth4;
    int fontWidth5;
    int fontWidth6;
    int val_quitFont;
    /**
     * Reload flags. needMenuImages is set on leaving the title and on every play frame,
     * needBoardImages on every menu frame, and needTitleImages on every play frame; each loader
     * clears its own flag.
     */
    boolean needMenuImages;
    boolean needBoardImages;
    boolean needTitleImages;
    /**
     * Set when the last sliding label lands; until then the swing and its icons do not run. Only
     * resetState clears it.
     */
    boolean labelsLanded;
    /**
     * Bonus of the level loaded last, added to scoreInt when that level is cleared. Example:
     * clearing levels 1 and 2 adds 2 + 3 = 5.
     */
    int levelBonus;
    /*
     * Constructor  ArchieCanvas
     */
	public ArchieCanvas(GameCanvas m )
    {
    	// Screen 0, so the first render shows the logo.
    	this.screen = 0;
    	this.cursorX = 0;
    	this.cursorY = 0;
    	// 80 at 5 per frame gives 16 logo frames.
    	this.fadeTimer = 80;
    	this.fadeLimit = 80;
    	
    	this.cellY = 0;
    	this.cellX = 0;
    	
    	this.walkX1 = 0;
    	this.walkY1 = 0;
    	this.walkX2 = 0;
    	this.walkY2 = 0;
    	this.walkX3 = 0;
    	this.walkY3 = 0;
    	this.walkX4 = 0;
    	this.walkY4 = 0;
    	this.pathReady = false;
    	
    	// 47 is the first menu row; selectMenuItem matches on these row values.
    	this.selectedItemY = 47;
    	this.pendingSelect = false;
        
    	this.houseCount = 0;
        this.visibleHouses = 0;
        
    	// New Game and resetState both replace this with 1 before a fresh game.
    	this.level = 34;
    	this.levelCleared = false;
    	this.routeComplete = false;
    	this.routeFound = false;
    	this.firstStep = true;
    	
    	this.routePoints = new Vector();
    	this.pathPoints = new Vector();
    	
    	this.needRedraw = true;
    	this. pathDrawn = false;
    	this.boyVisible = false;
    	this.showInstructions = false;
    	this.showControls = false;
    	this.showAbout = false;
    	this.scoreInt = 0;
    	this.markCol = 0;
        this.markRow = 0;
        this.val_CurFrame = 1;
        this.canContinue = false;
        // Staggered starting rows of the five menu labels; drawMenu moves each down 5 px per frame
        // until it lands.
        this.Y1 = 60;
        this.Y2 = 45;
        this.Y3 = 30;
        this.Y4 = 15;
        this.Y5 = 0;  
        
        this.titleCount1 = 0;
    	this.titleCount2 = 0;    	
    	
        // The cycle picture starts 30 px off the left edge.
        this.pos = -30;    
        this.titleFrame = 1; 
        this.frameCount = 0;
        this.scoreCorrection = 0;
        
        this.strip1Y = 0; 
        this.strip2Y = 0; 
        this.strip3Y = 0; 
        this.strip4Y = 0; 
        this.stripCount = 0;
        this.scrollBack = 0;
        this.scrollForward = 1;
        this.val_iPlay = 0;
        this.val_iPlay2 = 0;
        this.val_iIns = 0;
        this.val_iCont = 0;
        this.val_iAbout = 0;
        this.val_iQuit = 0;
        this.fontWidth2 = 0;
        this.fontWidth3 = 0;
        this.fontWidth4 = 0;
        this.fontWidth5 = 0;
        this.fontWidth6 = 0;
        this.val_quitFont = 0;
        this.needMenuImages = false;
        
        this.endCnt = 0;
        this.labelsLanded = false;
        
        this.canvas = m;
        try
          {  
			// Here and in every other createImage call, a failed load is caught and ignored,
			// leaving the field null.
			this.img_logo=Image.createImage("/logo.png");
			System.gc();
           }
           catch (Exception e)
             {
             } 
     
    }
	

    /*
     * Method render
     * Access Modifier : Public
     * Argument : Graphics
     * Description : this method used for Render the Images for All screen.
     */
    public final void render(final Graphics g)
    { 
    	// Forces a collection every 50 frames, on top of the many direct System.gc() calls.
    	frameCount++;
    	if(frameCount == 50)
    	{
    		System.gc();
    		frameCount = 0;
    	}   
           
    	// Logo: draws the picture until fadeTimer runs out, then drops it, loads the title
    	// pictures and switches to the title.
    	if (screen == 0)
        { 
    	    imgEnd = null;
          	System.gc();
    		g.drawImage(img_logo,0, 0, Graphics.LEFT | Graphics.TOP);
            
          	this.fadeTimer -=5; 
            if (this.fadeTimer <= 0)
              {
                  this.fadeTimer = this.fadeLimit;
                  this.screen = 3;
                  
                  img_logo = null;
                  System.gc();
                  try{
                 this.imgTitleBg=Image.createImage("/titlebg.png");
                 this.imgTitle1=Image.createImage("/title1.png");
                 this.imgTitle2=Image.createImage("/title2.png");
                 this.imgTitle3=Image.createImage("/title3.png");
                 this.imgTitle4=Image.createImage("/title4.png");
         		 this.imgArchieCycle=Image.createImage("/archiecycle.png");
                 this.imgMiles = Image.createImage("/miles.png"); 
                  }
	 		        catch (Exception e) 
                  { }
              }
        }
        else if (screen == 4)
        {   
        	drawEndScreen(g);
        }
        else if (screen == 3) // Title
		{       	
    		 // fadeTimer still counts down after a level is cleared, but the move to the menu
    		 // needs levelCleared false. In cleared mode drawTitle itself returns to play, and
    		 // fadeTimer keeps falling below zero because it is refilled only on the move to the
    		 // menu.
    		 drawTitle(g);  
    		 this.fadeTimer -=5; 
    		 if (this.fadeTimer <= 0 && levelCleared == false)
	              {            	              
	                  this.fadeTimer = this.fadeLimit;
	                  this.screen = 1;	                  
						try
						 {
							this.imgTitleBg=null;
	                		this.imgTitle1=null;
	                		this.imgTitle2=null;
	                		this.imgTitle3=null;
	                		this.imgTitle4=null;
	                		this.imgArchieCycle=null;
						 	System.gc();
							this.needMenuImages = true;
						 }
						 catch (Exception e) 
							{ }						
	              }						 
		 }
        else if (screen == 1) // Menu
        {  
        	// needBoardImages tells the play screen that the board images below were released and
        	// must be reloaded. They are nulled on every menu frame.
        	this.needBoardImages = true;
        	this.imgBlockHorizontal = null;
    		this.imgMarker = null;
    		this.imgHouseB = null;
    		this.imgHouse = null;
    		this.imgBlockDiagonal = null;
    		this.imgBlockDiagonal2 = null;
    		this.imgBlockVertical = null;
    		this.imgBackground = null;
    		System.gc();
        	// needMenuImages is set when the menu is entered from the title or play screen. The
        	// menu images are loaded once and the flag is cleared below.
        	if(this.needMenuImages)
        	{
                try
                {
	  			 this.imgStrip1=Image.createImage("/strip1.png"); 
	  			 this.imgStrip2=Image.createImage("/strip2.png");
	  			 this.imgStrip3=Image.createImage("/strip3.png");
	  			 this.imgStrip4=Image.createImage("/strip4.png");
				 this.imgStrip5=Image.createImage("/strip5.png");
				 this.imgContinue=Image.createImage("/continue.png");
				 this.imgNewGame=Image.createImage("/newgame.png");
				 this.imgInstructions=Image.createImage("/instructions.png");
				 this.imgControls=Image.createImage("/controls.png");
				 this.imgQuit=Image.createImage("/quit.png");
				 this.imgAbout=Image.createImage("/about.png");
				 this.imgIcon1=Image.createImage("/icon.png");
				 this.imgIcon2=Image.createImage("/icon1.png");
				 this.imgMenu=Image.createImage("/menu.png");
		         Image.createImage("/select.png");
		         this.imgExit=Image.createImage("/exit.png");
                 }
       		     catch (Exception e) 
                     { }
        	}   
        	
           // Cleared even when a load failed, so a failed load is not retried until the flag is
           // set again.
           this.needMenuImages = false;
        	//Menu Background
         	g.setColor(0, 0, 0);
            // The background fill comes first. Then the strips and labels are drawn, then any
            // overlay page, so an overlay covers the menu drawn under it in the same frame.
            g.fillRect(0,0,176,208);
            drawMenuStrips(g);
            g.setColor(255, 255, 255);
            drawInstructions(g);
            drawControls(g);
            drawAbout(g);
            // The selection runs after this frame is drawn, so a screen change it makes shows from
            // the next frame.
            if (pendingSelect)
            {
            	selectMenuItem(selectedItemY);
                pendingSelect = false;            	
            }	        
            
        }
        else if (screen == 2) // Play
        {  
        	// Play: marks the menu and title pictures for reload and drops them, then loads the
        	// board pictures once per stay on this screen.
        	this.needMenuImages = true;
        	this.needTitleImages = true;
        	try
        	{
        		 this.imgStrip1 = null; 
        		 this.imgStrip2 = null; 
        		 this.imgStrip3 = null; 
        		 this.imgStrip4 = null; 
        		 this.imgStrip5 = null; 
        		 this.imgContinue = null;
        		 this.imgNewGame = null;
        		 this.imgInstructions = null;
        		 this.imgControls = null;
        		 this.imgQuit = null;
        		 this.imgAbout = null;
        		 // imgMiles is dropped here, which is why drawTitle reloads it when a cleared
        		 // level returns to the title.
        		 this.imgMiles = null;
        		 this.imgIcon1 = null;
        		 this.imgIcon2 = null;
        		 System.gc();
        	  
		        if(this.needBoardImages == true)
		            {   
		                this.imgBlockHorizontal=Image.createImage("/block2.png");
		                this.imgMarker=Image.createImage("/block3.png"); 
		                this.imgHouseB=Image.createImage("/block4.png");
		        		this.imgHouse=Image.createImage("/block28.png");
		        		this.imgBlockDiagonal=Image.createImage("/blockDiagonal.png");
		        		this.imgBlockDiagonal2=Image.createImage("/blockDiagonal2.png");
		        		this.imgBlockVertical=Image.createImage("/blockVertical.png");
		        		this.imgBackground=Image.createImage("/bg.png");
		        		this.needBoardImages = false;  
		            }	 
        	}
        	catch (Exception e)
        	{ }
		        System.gc();
          
            g.setColor(255, 255, 255);
            
            // Because resetRedraw sets needRedraw again right after drawHouses clears it, this
            // block runs on every play frame. The grids are rebuilt from the level strings, all
            // houses are drawn again, and then markers and roads go on top.
            if (this.needRedraw)
            {
                this.loadLevel(this.level);
                ArchieCanvas.levelText = String.valueOf(this.level);
                ArchieCanvas.scoreText = String.valueOf(this.scoreInt);
                g.setColor(0, 0, 0);
                g.fillRect(0,0,176,208);
                this.drawHouses(g);
                this.drawCursor(g);
                this.resetRedraw();
               
            }
            // Footer under the board: the soft-key names at y 219 and the level and score at y
            // 204, all anchored at their bottom-left, with $ after the score.
            this.font = Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_MEDIUM);
			g.setFont(this.font);
			g.setColor(255, 255, 255);
            g.drawString("Refresh",120,219,Graphics.BOTTOM|Graphics.LEFT);
            g.drawString("Menu",4,219,Graphics.BOTTOM|Graphics.LEFT);
	        g.drawString("Level:",7,204, Graphics.BOTTOM|Graphics.LEFT);
            g.drawString("Score:",100,204, Graphics.BOTTOM|Graphics.LEFT);
            g.drawString(ArchieCanvas.scoreText+"$",140,204, Graphics.BOTTOM|Graphics.LEFT);
            g.drawString(ArchieCanvas.levelText,40,204, Graphics.BOTTOM|Graphics.LEFT);
            
        	// Order matters: markers go over the houses, the boy over the markers, and roads last.
        	// Roads fill only the cells between points, so they leave the markers visible.
        	this.drawTrail(g);
        	this.drawBoy(g);
            if (this.pathReady)
            {	
                // One road per consecutive pair of path points, so n points give n - 1 roads.
                // Example: points A, B, C give roads A-B and B-C.
                for(int i = 0; i < this.pathPoints.size()-1; ++i)
                {
                    this.segStart = (Position)this.pathPoints.elementAt(i);                    
                    this.segEnd = (Position)this.pathPoints.elementAt(i+1);
                    this.drawRoads(g);
                    this.drawCursor(g);
                    System.gc();
                }                  
                
                // The starting point counts. A level with 5 houses ends once pathPoints holds the
                // start and 4 accepted points, and checkLevelEnd counts the frames on which this
                // holds.
                if(this.pathPoints.size() == this.visibleHouses)
                {
                	routeComplete = true;
               		this.checkLevelEnd();
                }
            }
        }  
    }
    /*
     * Method drawTitle
     * Access Modifier : private
     * Argument : Graphics
     * Description : this method used for Draw Title Screen
     */
    
    private void drawTitle(Graphics g)
    {
       // needTitleImages is set on the play screen, which released imgMiles. The title pictures were
       // released when leaving for the menu. Only these three are reloaded, because imgTitle1 to
       // imgTitle4 are drawn only while levelCleared is false. levelCleared is true whenever the
       // title is reached from play.
       if(this.needTitleImages)
       {
          try
            {
				this.imgTitleBg=Image.createImage("/titlebg.png");
                this.imgArchieCycle=Image.createImage("/archiecycle.png");
                this.imgMiles = Image.createImage("/miles.png");            	
			}
          	catch (Exception e)
          	 {
          	 } 
        	this.needTitleImages = false;
        }
        // The cycle picture's bottom sits at y 220, and it moves 5 px right per frame.
        g.drawImage(imgTitleBg, 0,0, Graphics.LEFT | Graphics.TOP);
        g.drawImage(imgArchieCycle, pos,220 - imgArchieCycle.getHeight(), Graphics.LEFT | Graphics.TOP);
        pos +=5; 
        	
        
        // Example: with 10 levels won, the number's x is 173 - width - 5; with 9 it is 173 -
        // width.
        if(levelsWon >= 10)
        {  
         	this.scoreCorrection = 5;	
        }
        else
        {	
        	this.scoreCorrection = 0;
        }
        if(levelCleared == true)        
        {
        	// The picture's bottom-right corner sits 8 px from the right edge, at y 220.
        	g.drawImage(imgMiles, 168-imgMiles.getWidth(), 220 - imgMiles.getHeight(),Graphics.LEFT|Graphics.TOP);
            this.font = Font.getFont (Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_LARGE);
            g.setFont(this.font);
             g.setColor(0,0,0);
            // The number sits 5 px right of the picture's left edge (173 - width against 168 -
            // width), minus scoreCorrection.
            g.drawString(String.valueOf(this.levelsWon),173-imgMiles.getWidth()-this.scoreCorrection,235 - imgMiles.getHeight(),Graphics.LEFT|Graphics.TOP);
        }
        // Checked after the step, so from -30 at 5 px per frame pos first equals 50 on the 16th
        // frame, and play resumes then.
        if(pos == 50 && levelCleared == true)
        {
        	screen = 2;
        }
        if (pos >= 0 && levelCleared == false)
       {
        	 
        	// Each of the first three frame pictures shows for 3 frames. The fourth then holds
        	// until titleCount4 reaches 25 and the menu opens. These counters are zeroed only by
        	// resetState.
        	if (titleFrame == 1 && levelCleared == false)
            {   
        		titleCount1++;
        		if(titleCount1 == 3)
        		{
        			 titleFrame = 2;
        		}	        
            	
        		g.drawImage(imgTitle1, 0,0, Graphics.LEFT | Graphics.TOP);
          	    	
            }
            // The blocks run in sequence. On the call where a counter reaches 3, the next block
            // also runs in that call and draws its picture over the current one. From a fresh
            // start, the first picture shows on the 6th title frame, when pos first reaches 0.
            if (titleFrame == 2   && levelCleared == false)
            {           	
            	titleCount2++;
        		if(titleCount2 == 3)
        		{
        			 titleFrame = 3;
        		}         	
            	g.drawImage(imgTitle2, 0,0, Graphics.LEFT | Graphics.TOP);
            	
            }
            if (titleFrame == 3 && levelCleared == false)
            {
            
            	titleCount3++;
        		if(titleCount3 == 3)
        		{
        			 titleFrame = 4;
        		}      
            	  
            	g.drawImage(imgTitle3, 0,0, Graphics.LEFT | Graphics.TOP);
            	
            }
            if (titleFrame == 4 && levelCleared == false)
            {
            	 
               g.drawImage(imgTitle4,0,0,Graphics.LEFT|Graphics.TOP);
               titleCount4++;
               titleFrame = 4;
               
               if(titleCount4 == 25 && levelCleared == false)   
               
              {           	  
          	  	 screen = 1;       		  
              }                                                          
                          
      	  } 
            
       }
        System.gc();
}
    
    
    
    /*
     * Method drawMenuStrips
     * Access Modifier : private
     * Argument : Graphics
     * Description : this method used for Draw Menu screen Background Strips
     */
    private void drawMenuStrips(Graphics g)
    {   
    	// Strip 5 is drawn at stripCount and strips 2 to 4 ride with it, so the stack slides down
    	// 6 px per frame and drops each strip at its rest row.
    	g.drawImage(this.imgStrip1, 0, this.strip1Y, Graphics.TOP|Graphics.LEFT);
    	g.drawImage(this.imgStrip2, 0, this.strip2Y, Graphics.TOP|Graphics.LEFT);
    	g.drawImage(this.imgStrip3, 0, this.strip3Y, Graphics.TOP|Graphics.LEFT);
    	g.drawImage(this.imgStrip4, 0, this.strip4Y, Graphics.TOP|Graphics.LEFT);
    	g.drawImage(this.imgStrip5, 0, this.stripCount, Graphics.TOP|Graphics.LEFT);
    	this.stripCount+=6;  		
            
        // Rest rows are multiples of strip 1's height h: strip 2 at h, strip 3 at 2h, strip 4 at
        // 3h. Later tests run after earlier ones and override their settings.
        if (this.stripCount < this.imgStrip1.getHeight())
        {
  				this.strip2Y = this.stripCount;
  				this.strip3Y = this.stripCount;
  				this.strip4Y = this.stripCount;
  			
        }
        if (this.stripCount >= this.imgStrip1.getHeight() )
        {
  				this.strip2Y =  this.imgStrip1.getHeight();
  				this.strip3Y = this.stripCount;
  				this.strip4Y = this.stripCount;
  			
        }
        if (this.stripCount >= this.imgStrip1.getHeight() + this.imgStrip1.getHeight())
        {
  				this.strip3Y = this.imgStrip1.getHeight() + this.imgStrip1.getHeight();
  				this.strip4Y = this.stripCount;
  			
        }
        if (this.stripCount >= this.imgStrip1.getHeight() + this.imgStrip1.getHeight() + this.imgStrip1.getHeight())
        {
  				this.strip4Y = this.imgStrip1.getHeight() + this.imgStrip1.getHeight() + this.imgStrip1.getHeight();
        } 
        // Once stripCount reaches the sum of the four heights it is clamped there and the labels
        // start. Example with four 50 px strips: stripCount reaches 204 on frame 34 and is clamped
        // to 200, and drawMenu first runs on that frame. Only resetState zeroes stripCount, so a
        // return from play finds the strips already in place.
        if (this.stripCount >= this.imgStrip1.getHeight() +this.imgStrip2.getHeight() + this.imgStrip3.getHeight() + this.imgStrip4.getHeight())
        {
    	    this.stripCount =  this.imgStrip1.getHeight() +this.imgStrip2.getHeight() + this.imgStrip3.getHeight() + this.imgStrip4.getHeight();
            this.drawMenu(g);

        }       
    }

    /*
     * Method loadLevel
     * Access Modifier : private
     * Argument : int
     * Description : this method used for load the map for current level
     */
    private void loadLevel(int level)
    {   
        // Each case sets the eight rows ('#' is a house) and the bonus for clearing the level. A
        // level with no case keeps the rows and bonus stored by the previous call.
        switch(level)
        {

        case 1:
        	ArchieCanvas.levelRows[0] = "........";
        	ArchieCanvas.levelRows[1] = "........";
        	ArchieCanvas.levelRows[2] = "..#.....";
        	ArchieCanvas.levelRows[3] = "........";
        	ArchieCanvas.levelRows[4] = "........";
        	ArchieCanvas.levelRows[5] = "..#.....";
        	ArchieCanvas.levelRows[6] = "........";
        	ArchieCanvas.levelRows[7] = "........";
            levelBonus = 2;
            break;
            
        case 2:
        	ArchieCanvas.levelRows[0] = ".....#..";
        	ArchieCanvas.levelRows[1] = "........";
        	ArchieCanvas.levelRows[2] = ".......#";
        	ArchieCanvas.levelRows[3] = "........";
        	ArchieCanvas.levelRows[4] = ".#......";
        	ArchieCanvas.levelRows[5] = "........";
        	ArchieCanvas.levelRows[6] = "........";
        	ArchieCanvas.levelRows[7] = "........";
        	levelBonus = 3;
            break;
            
        case 3:
            ArchieCanvas.levelRows[0] = "........";
        	ArchieCanvas.levelRows[1] = "....#...";
        	ArchieCanvas.levelRows[2] = "........";
        	ArchieCanvas.levelRows[3] = "........";
        	ArchieCanvas.levelRows[4] = "......##";
        	ArchieCanvas.levelRows[5] = "........";
        	ArchieCanvas.levelRows[6] = "......#.";
        	ArchieCanvas.levelRows[7] = "........";
        	levelBonus = 4;
            break;
            
        case 4:
            ArchieCanvas.levelRows[0] = "........";
        	ArchieCanvas.levelRows[1] = ".......#";
        	ArchieCanvas.levelRows[2] = "........";
        	ArchieCanvas.levelRows[3] = "........";
        	ArchieCanvas.levelRows[4] = ".......#";
        	ArchieCanvas.levelRows[5] = "....#...";
        	ArchieCanvas.levelRows[6] = ".....#..";
        	ArchieCanvas.levelRows[7] = ".#......";
        	levelBonus = 5;
            break;
            
        case 5:
        	ArchieCanvas.levelRows[0] = "..#.#...";
        	ArchieCanvas.levelRows[1] = "........";
        	ArchieCanvas.levelRows[2] = "...#....";
        	ArchieCanvas.levelRows[3] = "........";
        	ArchieCanvas.levelRows[4] = "...#....";
        	ArchieCanvas.levelRows[5] = "....#...";
        	ArchieCanvas.levelRows[6] = "........";
        	ArchieCanvas.levelRows[7] = "..#.....";
        	levelBonus = 6;
            break;
            
        case 6:
        	ArchieCanvas.levelRows[0] = "...#....";
        	ArchieCanvas.levelRows[1] = "........";
        	ArchieCanvas.levelRows[2] = ".....#..";
        	ArchieCanvas.levelRows[3] = "##......";
        	ArchieCanvas.levelRows[4] = "........";
        	ArchieCanvas.levelRows[5] = "...##...";
        	ArchieCanvas.levelRows[6] = "........";
        	ArchieCanvas.levelRows[7] = "....#...";
        	levelBonus = 7;
            break;
            
        case 7:
        	ArchieCanvas.levelRows[0] = "...#.#..";
        	ArchieCanvas.levelRows[1] = "......#.";
        	ArchieCanvas.levelRows[2] = "#..#....";
        	ArchieCanvas.levelRows[3] = "........";
        	ArchieCanvas.levelRows[4] = "..#.....";
        	ArchieCanvas.levelRows[5] = "........";
        	ArchieCanvas.levelRows[6] = "#.....#.";
        	ArchieCanvas.levelRows[7] = "........";
        	levelBonus = 8;
            break;
            
        case 8:
        	ArchieCanvas.levelRows[0] = "..##....";
        	ArchieCanvas.levelRows[1] = "....#..#";
        	ArchieCanvas.levelRows[2] = "........";
        	ArchieCanvas.levelRows[3] = "........";
        	ArchieCanvas.levelRows[4] = "...#....";
        	ArchieCanvas.levelRows[5] = "..#.#...";
        	ArchieCanvas.levelRows[6] = "........";
        	ArchieCanvas.levelRows[7] = ".......#";
        	levelBonus = 8;
            break;
            
        case 9:
        	ArchieCanvas.levelRows[0] = "#....#..";
        	ArchieCanvas.levelRows[1] = "...#...#";
        	ArchieCanvas.levelRows[2] = "......#.";
        	ArchieCanvas.levelRows[3] = "........";
        	ArchieCanvas.levelRows[4] = "#.......";
        	ArchieCanvas.levelRows[5] = ".....#..";
        	ArchieCanvas.levelRows[6] = "...#....";
        	ArchieCanvas.levelRows[7] = "..#...#.";
        	levelBonus = 10;
            break;
            
        case 10:
        	ArchieCanvas.levelRows[0] = "..#...#.";
        	ArchieCanvas.levelRows[1] = "........";
        	ArchieCanvas.levelRows[2] = "...#.#..";
        	ArchieCanvas.levelRows[3] = "#.......";
        	ArchieCanvas.levelRows[4] = ".#....#.";
        	ArchieCanvas.levelRows[5] = "........";
        	ArchieCanvas.levelRows[6] = "##......";
        	ArchieCanvas.levelRows[7] = "...#...#";
        	levelBonus = 11;
            break;
            
        case 11:
        	ArchieCanvas.levelRows[0] = ".#.....#";
        	ArchieCanvas.levelRows[1] = ".#...#..";
        	ArchieCanvas.levelRows[2] = "#......#";
        	ArchieCanvas.levelRows[3] = "..##....";
        	ArchieCanvas.levelRows[4] = "........";
        	ArchieCanvas.levelRows[5] = "#..#....";
        	ArchieCanvas.levelRows[6] = "........";
        	ArchieCanvas.levelRows[7] = "..#.....";
        	levelBonus = 11;
            break;
            
        case 12:
        	ArchieCanvas.levelRows[0] = ".##.....";
        	ArchieCanvas.levelRows[1] = "#....#..";
        	ArchieCanvas.levelRows[2] = "#....#..";
        	ArchieCanvas.levelRows[3] = "..#....#";
        	ArchieCanvas.levelRows[4] = "......##";
        	ArchieCanvas.levelRows[5] = "......#.";
        	ArchieCanvas.levelRows[6] = ".#......";
        	ArchieCanvas.levelRows[7] = "........";
        	levelBonus = 12;
            break;
            
        case 13:
        	ArchieCanvas.levelRows[0] = ".#.#....";
        	ArchieCanvas.levelRows[1] = ".....#..";
        	ArchieCanvas.levelRows[2] = ".....##.";
        	ArchieCanvas.levelRows[3] = "#.......";
        	ArchieCanvas.levelRows[4] = "..#.#...";
        	ArchieCanvas.levelRows[5] = ".......#";
        	ArchieCanvas.levelRows[6] = "......##";
        	ArchieCanvas.levelRows[7] = "#...#...";
            levelBonus = 13;
            break;
            
        case 14:
        	ArchieCanvas.levelRows[0] = "#....#..";
        	ArchieCanvas.levelRows[1] = "...#.#..";
        	ArchieCanvas.levelRows[2] = "........";
        	ArchieCanvas.levelRows[3] = ".#....#.";
        	ArchieCanvas.levelRows[4] = "..#....#";
        	ArchieCanvas.levelRows[5] = "#.#.....";
        	ArchieCanvas.levelRows[6] = "...#..#.";
        	ArchieCanvas.levelRows[7] = "........";
        	levelBonus = 12;
            break;
            
        case 15:
        	ArchieCanvas.levelRows[0] = "#....#..";
        	ArchieCanvas.levelRows[1] = "...#...#";
        	ArchieCanvas.levelRows[2] = ".....#..";
        	ArchieCanvas.levelRows[3] = "..#...#.";
        	ArchieCanvas.levelRows[4] = "#.......";
        	ArchieCanvas.levelRows[5] = "..#.....";
        	ArchieCanvas.levelRows[6] = "...#....";
        	ArchieCanvas.levelRows[7] = ".#....#.";
        	levelBonus = 12;
            break;
            
        case 16:
        	ArchieCanvas.levelRows[0] = "....#..#";
        	ArchieCanvas.levelRows[1] = ".#...#..";
        	ArchieCanvas.levelRows[2] = "#..#....";
        	ArchieCanvas.levelRows[3] = "........";
        	ArchieCanvas.levelRows[4] = ".#...#..";
        	ArchieCanvas.levelRows[5] = "...##...";
        	ArchieCanvas.levelRows[6] = "..#.....";
        	ArchieCanvas.levelRows[7] = "#......#";
            levelBonus = 13;
            break;
            
        case 17:
        	ArchieCanvas.levelRows[0] = "#...#...";
        	ArchieCanvas.levelRows[1] = "......#.";
        	ArchieCanvas.levelRows[2] = ".....#.#";
        	ArchieCanvas.levelRows[3] = "#..#....";
        	ArchieCanvas.levelRows[4] = ".#.....#";
        	ArchieCanvas.levelRows[5] = "....#...";
        	ArchieCanvas.levelRows[6] = "..#..#..";
        	ArchieCanvas.levelRows[7] = ".#.#....";
        	levelBonus = 14;
            break;
            
        case 18:
        	ArchieCanvas.levelRows[0] = "..#..#..";
        	ArchieCanvas.levelRows[1] = "........";
        	ArchieCanvas.levelRows[2] = "#..#....";
        	ArchieCanvas.levelRows[3] = ".#.....#";
        	ArchieCanvas.levelRows[4] = "...#..#.";
        	ArchieCanvas.levelRows[5] = "..#.....";
        	ArchieCanvas.levelRows[6] = "#....#..";
        	ArchieCanvas.levelRows[7] = "....#..#";
            levelBonus = 13;
            break;
            
        case 19:
            ArchieCanvas.levelRows[0] = "...##...";
        	ArchieCanvas.levelRows[1] = "........";
        	ArchieCanvas.levelRows[2] = "..#..#..";
        	ArchieCanvas.levelRows[3] = "#....#..";
        	ArchieCanvas.levelRows[4] = "..#...#.";
        	ArchieCanvas.levelRows[5] = "...##...";
        	ArchieCanvas.levelRows[6] = "#......#";
        	ArchieCanvas.levelRows[7] = "......#.";
        	levelBonus = 13;
            break;
            
        case 20:
        	ArchieCanvas.levelRows[0] = ".....#.#";
        	ArchieCanvas.levelRows[1] = "...#...#";
        	ArchieCanvas.levelRows[2] = ".#......";
        	ArchieCanvas.levelRows[3] = "........";
        	ArchieCanvas.levelRows[4] = "#.....#.";
        	ArchieCanvas.levelRows[5] = "#.#.....";
        	ArchieCanvas.levelRows[6] = "...##...";
        	ArchieCanvas.levelRows[7] = ".#....#.";
        	levelBonus = 13;
            break;
            
        case 21:
        	ArchieCanvas.levelRows[0] =  "........";
        	ArchieCanvas.levelRows[1] =  ".#.....#";
        	ArchieCanvas.levelRows[2] =  "#..#....";
        	ArchieCanvas.levelRows[3] =  "#....#..";
        	ArchieCanvas.levelRows[4] =  ".##.....";
        	ArchieCanvas.levelRows[5] =  ".....##.";
        	ArchieCanvas.levelRows[6] =  "........";
        	ArchieCanvas.levelRows[7] =  "...#..#.";
        	levelBonus = 12;
            break;
            
        case 22:
        	ArchieCanvas.levelRows[0] =   "#....#..";
        	ArchieCanvas.levelRows[1] =   "#.#.....";
        	ArchieCanvas.levelRows[2] =   ".......#";
        	ArchieCanvas.levelRows[3] =   "...#.#..";
        	ArchieCanvas.levelRows[4] =   "...#....";
        	ArchieCanvas.levelRows[5] =   ".#.....#";
        	ArchieCanvas.levelRows[6] =   "........";
        	ArchieCanvas.levelRows[7] =   ".##.....";
        	levelBonus = 12;
            break;
            
        case 23:
        	ArchieCanvas.levelRows[0] =   "..#..#..";
        	ArchieCanvas.levelRows[1] =   ".#.....#";
        	ArchieCanvas.levelRows[2] =   "........";
        	ArchieCanvas.levelRows[3] =   ".#......";
        	ArchieCanvas.levelRows[4] =   "#...#...";
        	ArchieCanvas.levelRows[5] =   "....#..#";
        	ArchieCanvas.levelRows[6] =   "#..#....";
        	ArchieCanvas.levelRows[7] =   ".....#..";
        	levelBonus = 12;
            break;
            
        case 24:
        	ArchieCanvas.levelRows[0] =   "...#...#";
        	ArchieCanvas.levelRows[1] =   ".#......";
        	ArchieCanvas.levelRows[2] =   "....#...";
        	ArchieCanvas.levelRows[3] =   "#....#..";
        	ArchieCanvas.levelRows[4] =   "..#....#";
        	ArchieCanvas.levelRows[5] =   "..#.....";
        	ArchieCanvas.levelRows[6] =   "....##..";
        	ArchieCanvas.levelRows[7] =   ".#.#....";
            levelBonus = 13;
            break;
            
        case 25:
        	ArchieCanvas.levelRows[0] = "#.....#.";
        	ArchieCanvas.levelRows[1] = "....#...";
        	ArchieCanvas.levelRows[2] = ".......#";
        	ArchieCanvas.levelRows[3] = "..#.....";
        	ArchieCanvas.levelRows[4] = "....#..#";
        	ArchieCanvas.levelRows[5] = "..##....";
        	ArchieCanvas.levelRows[6] = "#..#....";
        	ArchieCanvas.levelRows[7] = "......#.";
        	levelBonus = 12;
            break;
            
        case 26:
        	ArchieCanvas.levelRows[0] = "...#.#..";
        	ArchieCanvas.levelRows[1] = "..#.....";
        	ArchieCanvas.levelRows[2] = ".......#";
        	ArchieCanvas.levelRows[3] = ".#..#...";
        	ArchieCanvas.levelRows[4] = "........";
        	ArchieCanvas.levelRows[5] = "#....#..";
        	ArchieCanvas.levelRows[6] = "#...#...";
        	ArchieCanvas.levelRows[7] = "..#....#";
        	levelBonus =12;
            break;
            
        case 27:
        	ArchieCanvas.levelRows[0] = "#.....#.";
        	ArchieCanvas.levelRows[1] = "..#.#...";
        	ArchieCanvas.levelRows[2] = "#.....#.";
        	ArchieCanvas.levelRows[3] = "..#.....";
        	ArchieCanvas.levelRows[4] = "...#...#";
        	ArchieCanvas.levelRows[5] = ".#......";
        	ArchieCanvas.levelRows[6] = "....#...";
        	ArchieCanvas.levelRows[7] = ".#.....#";
            levelBonus = 13;
            break;
            
        case 28:
        	ArchieCanvas.levelRows[0] = "...#.#..";
        	ArchieCanvas.levelRows[1] = "........";
        	ArchieCanvas.levelRows[2] = "....#..#";
        	ArchieCanvas.levelRows[3] = "#......#";
        	ArchieCanvas.levelRows[4] = ".#..#...";
        	ArchieCanvas.levelRows[5] = ".....#..";
        	ArchieCanvas.levelRows[6] = "........";
        	ArchieCanvas.levelRows[7] = ".##.....";
            levelBonus = 11;
            break;
            
        case 29:
        	ArchieCanvas.levelRows[0] = ".#......";
        	ArchieCanvas.levelRows[1] = "....#..#";
        	ArchieCanvas.levelRows[2] = "#.......";
        	ArchieCanvas.levelRows[3] = "..#...#.";
        	ArchieCanvas.levelRows[4] = "...#.#..";
        	ArchieCanvas.levelRows[5] = ".#.....#";
        	ArchieCanvas.levelRows[6] = "#.....#.";
        	ArchieCanvas.levelRows[7] = "...#....";
        	levelBonus = 13;
            break;
            
        case 30:
        	ArchieCanvas.levelRows[0] = ".##.....";
        	ArchieCanvas.levelRows[1] = ".....#.#";
        	ArchieCanvas.levelRows[2] = "...##...";
        	ArchieCanvas.levelRows[3] = "........";
        	ArchieCanvas.levelRows[4] = "....#..#";
        	ArchieCanvas.levelRows[5] = "..#.....";
        	ArchieCanvas.levelRows[6] = "...#..#.";
        	ArchieCanvas.levelRows[7] = "#....#..";
            levelBonus = 13;
            break;
            
        case 31:
        	ArchieCanvas.levelRows[0] = "#....#..";
        	ArchieCanvas.levelRows[1] = "..#.#...";
        	ArchieCanvas.levelRows[2] = "....##..";
        	ArchieCanvas.levelRows[3] = "#.......";
        	ArchieCanvas.levelRows[4] = "......#.";
        	ArchieCanvas.levelRows[5] = "..#...#.";
        	ArchieCanvas.levelRows[6] = "........";
        	ArchieCanvas.levelRows[7] = "...#...#";
        	levelBonus = 12;
            break;
            
        case 32:
        	ArchieCanvas.levelRows[0] = "..#....#";
        	ArchieCanvas.levelRows[1] = "#....#..";
        	ArchieCanvas.levelRows[2] = "...#..#.";
        	ArchieCanvas.levelRows[3] = "........";
        	ArchieCanvas.levelRows[4] = "##......";
        	ArchieCanvas.levelRows[5] = "..#...#.";
        	ArchieCanvas.levelRows[6] = ".....#..";
        	ArchieCanvas.levelRows[7] = ".#.....#";
            levelBonus = 13;
            break;
            
        case 33:
        	ArchieCanvas.levelRows[0] = ".#....#.";
        	ArchieCanvas.levelRows[1] = "#...#...";
        	ArchieCanvas.levelRows[2] = "..#....#";
        	ArchieCanvas.levelRows[3] = "........";
        	ArchieCanvas.levelRows[4] = "#....#..";
        	ArchieCanvas.levelRows[5] = ".#.....#";
        	ArchieCanvas.levelRows[6] = "....#...";
        	ArchieCanvas.levelRows[7] = ".....##.";
            levelBonus = 13;
            break;
            
        case 34:
        	ArchieCanvas.levelRows[0] = "...#..#.";
        	ArchieCanvas.levelRows[1] = "#......#";
        	ArchieCanvas.levelRows[2] = "..#..#..";
        	ArchieCanvas.levelRows[3] = "#......#";
        	ArchieCanvas.levelRows[4] = "..##....";
        	ArchieCanvas.levelRows[5] = ".....#..";
        	ArchieCanvas.levelRows[6] = "........";
        	ArchieCanvas.levelRows[7] = ".#..#...";
            levelBonus = 13;
            break;
            
        case 35:
        	ArchieCanvas.levelRows[0] = "#......#";
        	ArchieCanvas.levelRows[1] = "...#.#..";
        	ArchieCanvas.levelRows[2] = ".#....#.";
        	ArchieCanvas.levelRows[3] = "..#.....";
        	ArchieCanvas.levelRows[4] = "..#.#...";
        	ArchieCanvas.levelRows[5] = "#......#";
        	ArchieCanvas.levelRows[6] = ".#..#...";
        	ArchieCanvas.levelRows[7] = "........";
            levelBonus = 13;
            break;
            
        }

        
        // Activating Each Object
        // 2 for House // 3 for Marker
        this.cellChars = new char[8][8];
        // Fresh int arrays start at 0, so every cell that is not '#' stays 0. Each row string must
        // have at least 8 characters for charAt.
        this.cellState = new int[8][8];
        this.occupied = new int[8][8];

        for(ArchieCanvas.gridRow = 0; ArchieCanvas.gridRow < 8; ++ArchieCanvas.gridRow)
        {
            for(ArchieCanvas.gridCol = 0; ArchieCanvas.gridCol < 8; ++ArchieCanvas.gridCol)
            {
                this.cellChars[ArchieCanvas.gridRow][ArchieCanvas.gridCol] = ArchieCanvas.levelRows[ArchieCanvas.gridRow].charAt(ArchieCanvas.gridCol);

                if(this.cellChars[ArchieCanvas.gridRow][ArchieCanvas.gridCol] == '#') this.cellState[ArchieCanvas.gridRow][ArchieCanvas.gridCol] = 2;
            }
        }

        // occupied is the working copy that drawTrail writes 3 into; cellState keeps the level as
        // loaded.
        for(ArchieCanvas.gridRow = 0; ArchieCanvas.gridRow < 8; ++ArchieCanvas.gridRow)
        {
            for(ArchieCanvas.gridCol = 0; ArchieCanvas.gridCol < 8; ++ArchieCanvas.gridCol)
                this.occupied[ArchieCanvas.gridRow][ArchieCanvas.gridCol] = this.cellState[ArchieCanvas.gridRow][ArchieCanvas.gridCol];
        }
    
    }
    
    /*
     * Method drawHouses
     * Access Modifier : private
     * Argument : Graphics
     * Description : this method used for Draw the houses
     */
    private void drawHouses(Graphics g)
    {
     	// Drawn first, so the houses sit on top of it.
     	g.drawImage(this.imgBackground,0,0, Graphics.LEFT | Graphics.TOP);
       
     	if(this.needRedraw)
        {    
     		
     		this.houseCount = 0;
     		
     		this.cellY = 0;
     		
     		// Cell (row r, column c) is drawn at x 22c, y 23r. cellX restarts at 0 on each row and
     		// cellY grows by 23, so the board spans 176 x 184.
     		for(int gridRow2 = 0; gridRow2 < 8; ++gridRow2)
     		{
     			
     			this.cellX = 0;
     			
     			for(int gridCol2 = 0; gridCol2 < 8; ++gridCol2)
     			{
     				if( this.occupied[gridRow2][gridCol2] == 2 )
     				{
     					// The counter advances once per house drawn, not once per frame, so with
     					// level 1's two houses the picture flips every 10 frames. A flip can
     					// happen partway through the loop, and the later houses of that frame then
     					// use the other picture.
     					if (val_CurFrame == 1)
     					{   
        					val_CurCnt++;
        					if(val_CurCnt == 20)
        					{      
        						val_CurFrame = 2;
        						val_CurCnt = 0;
        					} 
        					g.drawImage(this.imgHouse,this.cellX,this.cellY, Graphics.LEFT | Graphics.TOP);
     					}
     					else if (val_CurFrame == 2)
     					{        	
     						val_CurCnt2++;
        					if(val_CurCnt2 == 20)
        					{        						
        						val_CurFrame = 1;
        						val_CurCnt2 = 0;
        					} 
         					g.drawImage(this.imgHouseB,this.cellX,this.cellY, Graphics.LEFT | Graphics.TOP);
        				}     	  
     					this.houseCount ++;
     					this.visibleHouses = this.houseCount;    
     				}
     				this.cellX += 22;
     			}
     			
     			this.cellY += 23; this.cellX += 22;
     			if(gridRow2 == 7)
     			{
     				this.needRedraw = false;
     			}
     		}
        }
     	
     	System.gc();
    }


    /*
     * Method drawCursor
     * Access Modifier : private
     * Argument : Graphics
     * Description : this method used for draw the selection cursor
     */
    private void drawCursor(Graphics g)
    {
    	 int val = 0;
    	 // drawRect covers width + 1 pixels, so in column 7 (x 154) a width of 22 would reach x
    	 // 176, past the 176-pixel board; 21 keeps the right edge at 175.
    	 if(this.cursorX == 154)
        	val = 1;
        g.setColor(255, 128, 255);
        g.drawRect((this.cursorX), this.cursorY, 22-val,23); 
    	System.gc();
    }
    
    /*
     * Method findRoute
     * Access Modifier : public
     * Argument : None
     * Description : this method used for calculate the path.
     */
    public final void findRoute()
    {
        // Appends the current home cell to routePoints. It then tests whether the points at
        // Position.startIndex and Position.endIndex share a column, a row or a diagonal of the 22
        // x 23 grid. If they do, the end cell is appended to pathPoints and pathReady,
        // routeFound and pathDrawn are set. A move that fits none of these leaves pathPoints and
        // the flags as they were.
        System.gc();
        // After this append, routePoints must hold more than Position.startIndex and
        // Position.endIndex elements, or elementAt throws ArrayIndexOutOfBoundsException.
        this.routePoints.addElement(new Position(Position.homeX, Position.homeY));
    
        this.startPoint = (Position)this.routePoints.elementAt(Position.startIndex);
        this.endPoint = (Position)this.routePoints.elementAt(Position.endIndex);
        this.firstPoint = (Position)this.routePoints.elementAt(0);
        // Every branch below clears firstStep, so only the first call after a reset puts a copy of
        // routePoints[0] at the front of pathPoints.
        if(this.firstStep != false)
        this.pathPoints.insertElementAt(new Position(firstPoint.x, firstPoint.y),0);//vector pathpoints holds values where the boy can move
        this.boyVisible = false;
        
        // Same column: the home point is appended when the rows differ. The flags are set even
        // when both points are the same cell, in which case nothing is appended.
        if(this.startPoint.x == this.endPoint.x)
        {   
        	this.firstStep = false;
        	if(this.startPoint.x == this.endPoint.x && this.startPoint.y != this.endPoint.y)
	        {   
        		this.pathPoints.addElement(new Position(Position.homeX,Position.homeY));
	        }
        	this.pathReady = true;
        	this.routeFound = true;
        	this.pathDrawn = true;
        } 
        else if(this.startPoint.y != this.endPoint.y)
        {
            // Both coordinates differ: each pass steps every walker one cell and tests up-right,
            // up-left, down-right and down-left in that order, for at most 8 passes. Example:
            // start (22, 23) and end (88, 92) match on the third down-right step, since 22 + 3 x
            // 22 = 88 and 23 + 3 x 23 = 92.
            this.firstStep = false;	 	            
	        this.walkX1 = this.startPoint.x; this.walkY1 = this.startPoint.y;
	        this.walkX2 = this.startPoint.x; this.walkY2 = this.startPoint.y;
	        this.walkX3 = this.startPoint.x; this.walkY3 = this.startPoint.y;
	        this.walkX4 = this.startPoint.x; this.walkY4 = this.startPoint.y;
	        int direction = 0;
	        while(direction < 8)
	        {
	           
	            this.walkX1 = this.walkX1 + 22; this.walkY1 = this.walkY1 - 23;
	            if( this.endPoint.x == this.walkX1 && this.endPoint.y == this.walkY1)
	            {
	            	this.pathPoints.addElement(new Position(Position.homeX, Position.homeY));
		            this.routeFound = true;
		            this.pathReady = true;
		            this.pathDrawn = true;
		            break;
		         }

	            this.walkX2 = this.walkX2 - 22; this.walkY2 = this.walkY2 - 23;
	            if( this.endPoint.x == this.walkX2 && this.endPoint.y == this.walkY2)
	            {
	            	this.pathPoints.addElement(new Position(Position.homeX, Position.homeY));
		            this.routeFound = true;
		            this.pathReady = true;
		            this.pathDrawn = true;
		            break;
	            }

	            this.walkX3 = this.walkX3 + 22; this.walkY3 = this.walkY3 + 23;
	            if( this.endPoint.x == this.walkX3 && this.endPoint.y == this.walkY3)
	            {
	            	this.pathPoints.addElement(new Position(Position.homeX, Position.homeY));
		            this.routeFound = true;
		            this.pathReady = true;
		            this.pathDrawn = true;
		            break;
	            }

	            this.walkX4 = this.walkX4 - 22; this.walkY4 = this.walkY4 + 23;
	            if( this.endPoint.x == this.walkX4 && this.endPoint.y == this.walkY4)
	            {
	            	this.pathPoints.addElement(new Position(Position.homeX, Position.homeY));
		            this.routeFound = true;
		            this.pathReady = true;
		            this.pathDrawn = true;
		            break;
	            }
	            
	            ++direction;
	        }
        } 
        else
        {
	        // Reached only with equal rows and different columns, so the inner test always holds
	        // and the home point is appended.
	        this.firstStep = false;
	        if(this.startPoint.y == this.endPoint.y && this.startPoint.x != this.endPoint.x)
	        {
	        	this.pathPoints.addElement(new Position(Position.homeX, Position.homeY));
	        }    
	        this.routeFound = true; 
	        this.pathReady = true;
	        this.pathDrawn = true;
        }
        
        System.gc();
    }

    /*
     * Method drawRoads
     * Access Modifier : private
     * Argument : Graphics
     * Description : this method used for draw the Block according to the direction.
     */
	private void drawRoads(Graphics g)
   {
        // building each direction
		if(this.segStart.x == this.segEnd.x)
		{
			// Fills only the cells strictly between segStart and segEnd, leaving both ends to the
			// markers. Of each pair of opposite loops at most one runs, because its first step
			// must already lie between the ends; neighbouring cells get no road.
			int posY = this.segStart.y;
			posY = posY + 23;
			while( posY < this.segEnd.y)
		 	{	
			 	g.drawImage(this.imgBlockVertical,this.segStart.x,posY, Graphics.LEFT | Graphics.TOP);		
			 	posY+=23;	 
			}
		}
		
		
		if(this.segStart.x == this.segEnd.x)
		{
			int posY = this.segStart.y;
			posY = posY - 23;
			while( posY > this.segEnd.y)
		 	{	
				g.drawImage(this.imgBlockVertical,this.segStart.x,posY, Graphics.LEFT | Graphics.TOP);			
		 		posY-=23; 		
		 	}
		}
		
	   if(this.segStart.y == this.segEnd.y)
       {
			int posX = this.segStart.x;
			posX = posX + 22; 
			while( posX < this.segEnd.x)
		 	{	
				g.drawImage(this.imgBlockHorizontal,posX,this.segStart.y, Graphics.LEFT | Graphics.TOP);		
		 		posX+=22; 			
		 	}
       	}
	   
	   if(this.segStart.y == this.segEnd.y)
       {
	   		int posX = this.segStart.x;
	   		posX = posX - 22; 
	   		while( posX > this.segEnd.x)
	   		{	
	   			g.drawImage(this.imgBlockHorizontal,posX,this.segStart.y, Graphics.LEFT | Graphics.TOP);			
	   			posX-=22; 			
	   		}
       }
	   		
	   	    
	   // Diagonals: each loop tests y once on entry and x on every step, and moves both together.
	   // For a straight segment the x or y test fails at once, so nothing extra is drawn. Up-right
	   // and down-left use imgBlockDiagonal; up-left and down-right use imgBlockDiagonal2.
	   int posY = this.segStart.y;
	   posY = posY - 23; 
		if( posY > this.segEnd.y)
		{
			int posX = this.segStart.x;
			posX = posX + 22; 
			while( posX < this.segEnd.x)
			{	
				g.drawImage(this.imgBlockDiagonal, posX, posY, Graphics.LEFT | Graphics.TOP);
				posY = posY - 23;
				posX=posX + 22;		
			}
		}
		
	   int posY1 = this.segStart.y;
	   posY1 = posY1 - 23; 
		if( posY1 > this.segEnd.y)
		{
			int posX = this.segStart.x;
			posX = posX - 22; 
			while( posX > this.segEnd.x)
		 	{	
				g.drawImage(this.imgBlockDiagonal2, posX, posY1, Graphics.LEFT | Graphics.TOP);
				posY1 = posY1 - 23;
				posX=posX - 22;		
		 	}
		}
		
				
		// Example: from (22, 46) to (88, 115) this loop draws at (44, 69) and (66, 92), then stops
		// when x reaches 88.
		int posY2 = this.segStart.y;
		posY2 = posY2 + 23; 
			if( posY2 < this.segEnd.y)
			{
				int posX = this.segStart.x;
				posX = posX + 22; 
				while( posX < this.segEnd.x)
				{	
					g.drawImage(this.imgBlockDiagonal2, posX, posY2, Graphics.LEFT | Graphics.TOP);
					posY2 = posY2 + 23;
				   	posX=posX + 22;	
					}
			}
				
		
		
		int posY4 = this.segStart.y;
		posY4 = posY4 + 23; 
			if( posY4 < this.segEnd.y)
			{
				int posX = this.segStart.x;
				posX = posX - 22; 
				while( posX > this.segEnd.x)
				{	
					g.drawImage(this.imgBlockDiagonal, posX, posY4, Graphics.LEFT | Graphics.TOP);
					posY4 = posY4 + 23;
					posX=posX - 22;		
				}
			}
		
		System.gc();
	}
   
   // Drawing Menu 
   private void drawMenu(Graphics g)
   { 
	   // The bar sits in the bottom-left corner at y 220.
	   g.drawImage(imgMenu,0,220,Graphics.BOTTOM|Graphics.LEFT);
     // Six-row layout: labels on fixed rows 44 to 194, 30 px apart, with the icons drawn at once.
     if(this.canContinue == true)
     {
    	 g.drawImage(this.imgContinue,57 + this.val_iPlay ,44,Graphics.LEFT|Graphics.TOP);
    	 g.drawImage(this.imgNewGame,53 + this.val_iPlay2 ,74,Graphics.LEFT|Graphics.TOP);
         g.drawImage(this.imgInstructions,45 + this.val_iIns ,104,Graphics.LEFT|Graphics.TOP);
         g.drawImage(this.imgControls,59 + this.val_iCont ,134,Graphics.LEFT|Graphics.TOP);
         g.drawImage(this.imgAbout,68 + this.val_iAbout ,164,Graphics.LEFT|Graphics.TOP);
         g.drawImage(this.imgQuit,74 + this.val_iQuit ,194,Graphics.LEFT|Graphics.TOP);
         this.drawMenuIcons(g);
     }
     else if(this.canContinue == false)
     {
     g.drawImage(this.imgNewGame,53 + this.val_iPlay2 ,this.Y1,Graphics.LEFT|Graphics.TOP);
     g.drawImage(this.imgInstructions,45 + this.val_iIns ,this.Y2,Graphics.LEFT|Graphics.TOP);
     g.drawImage(this.imgControls,59 + this.val_iCont ,this.Y3,Graphics.LEFT|Graphics.TOP);
     g.drawImage(this.imgAbout,68 + this.val_iAbout ,this.Y4,Graphics.LEFT|Graphics.TOP);
     g.drawImage(this.imgQuit,74 + this.val_iQuit ,this.Y5,Graphics.LEFT|Graphics.TOP);      
     this.Y1 += 5;
     this.Y2 += 5;
     this.Y3 += 5;
     this.Y4 += 5;
     this.Y5 += 5;
     // Y1 starts at 60 and is clamped to 44 on the first frame. Y5 needs 33 frames to go from 0 to
     // 165, which is clamped to 164. The icons and the highlight (labelsLanded) start only once the
     // last label has landed.
     if(this.Y1 >= 44)
    	 this.Y1 = 44;
     if(this.Y2 >= 74)
    	 this.Y2 = 74;
     if(this.Y3 >= 104)
    	 this.Y3 = 104;
     if(this.Y4 >= 134)
    	 this.Y4 = 134;
     if(this.Y5 >= 164)
     {
    	 this.Y5 = 164;
    	 this.drawMenuIcons(g);
    	 this.labelsLanded = true;
     }
     }
     // fontWidth2 to fontWidth6 follow the on-screen rows, whichever label each shows. With Continue
     // shown, fontWidth2 holds the Continue width and the Quit width goes to val_quitFont for the
     // sixth row.
     if(this.canContinue == false)
     {
    	 fontWidth2 = this.imgNewGame.getWidth();
         fontWidth3 = this.imgInstructions.getWidth();
         fontWidth4 = this.imgControls.getWidth();
         fontWidth5 = this.imgAbout.getWidth();
         fontWidth6 = this.imgQuit.getWidth();      
     } 
     else
     {   
         fontWidth3 = this.imgNewGame.getWidth();
         fontWidth4 = this.imgInstructions.getWidth();
         fontWidth5 = this.imgControls.getWidth();
         fontWidth6 = this.imgAbout.getWidth();
     	 val_quitFont = this.imgQuit.getWidth();        
    	 fontWidth2 = this.imgContinue.getWidth();
     }
     
     if(this.labelsLanded)
     {
     // Rows are matched on selectedItemY, which is each label's y plus 3 (47 for 44, 77 for 74,
     // and so on). selectMenuItem uses the same values.
     if(this.selectedItemY == 47 )
     { 
    	 // With Continue shown, this row swings val_iPlay (Continue), while val_iPlay2 is set to 2
    	 // only for the limit test and zeroed at the end. The test value 53 + 2 + val_iPlay is two
    	 // less than Continue's drawn x of 57 + val_iPlay. The rows below use the same device, and
    	 // there the test value equals the drawn x of that row's label.
    	 if(!this.canContinue)
    		 this.val_iPlay = 0;
    	 else
    		 this.val_iPlay2 = 2;
     	 this.val_iIns = 0;
     	 this.val_iCont = 0;
     	 this.val_iAbout = 0; 
    	 this.val_iQuit = 0;         		 
         	 
     // Swing: move right 1 px per frame until x reaches 161 minus the label width, then left until
     // x drops below 15, then right again. The four tests run in sequence, so more than one can
     // fire on a turning frame.
     if(53+ this.val_iPlay2+this.val_iPlay < 161 - fontWidth2 && scrollForward == 1)
     {   
    	 if(this.canContinue) this.val_iPlay += 1; else this.val_iPlay2 += 1;
    	 scrollBack = 0;
    	 scrollForward = 1;
     }
     if(53+ this.val_iPlay2+this.val_iPlay >= 161 - fontWidth2 && scrollForward == 1)
 	 {   
    	 if(this.canContinue) this.val_iPlay -= 1; else this.val_iPlay2 -= 1;
    	 scrollBack = 1;
    	 scrollForward = 0;
	 }	 
     if(53+ this.val_iPlay2+this.val_iPlay >= 15 && scrollBack == 1)
     {   
    	 if(this.canContinue) this.val_iPlay -= 1; else this.val_iPlay2 -= 1;
    	 scrollBack = 1;
    	 scrollForward = 0;
     }
     if(53+ this.val_iPlay2+ this.val_iPlay < 15 && scrollBack == 1)
     {       
    	 if(this.canContinue) this.val_iPlay += 1; else this.val_iPlay2 += 1;
    	 scrollBack = 0;
    	 scrollForward = 1;
     }
     if(this.canContinue)
    	 this.val_iPlay2 = 0;
      }
     
     // Without Continue this row swings Instructions through val_iIns. With Continue it swings New
     // Game through val_iPlay2, and val_iIns = 8 turns the base 45 into 53, New Game's base x.
     if(this.selectedItemY == 77 )
     {        
    	 this.val_iPlay = 0;
    	 if(!this.canContinue)
    		 this.val_iPlay2 = 0;
    	 else
    		 this.val_iIns = 8;
    	 this.val_iCont = 0;
    	 this.val_iAbout = 0;           	 
    	 this.val_iQuit = 0;
     if(45 + this.val_iIns+ this.val_iPlay2 < 161 - fontWidth3 && scrollForward == 1)
     {   
    	 if(this.canContinue) this.val_iPlay2 += 1; else this.val_iIns += 1;
    	 scrollBack = 0;
    	 scrollForward = 1;
      }
     if(45+ this.val_iIns+this.val_iPlay2 >= 161 - fontWidth3 && scrollForward == 1)
 	{      
    	 if(this.canContinue) this.val_iPlay2 -= 1; else this.val_iIns -= 1;
    	 scrollBack = 1;
    	 scrollForward = 0;
     }
     if(45+ this.val_iIns+this.val_iPlay2 >= 15 && scrollBack == 1)
     {   
    	 if(this.canContinue) this.val_iPlay2 -= 1; else this.val_iIns -= 1;
    	 scrollBack = 1;
    	 scrollForward = 0;
     }
     if(45+ this.val_iIns+this.val_iPlay2 < 15 && scrollBack == 1)
     {       
    	 if(this.canContinue) this.val_iPlay2 += 1; else this.val_iIns += 1;
    	 scrollBack = 0;
    	 scrollForward = 1;
     }
     if(this.canContinue)
    	 this.val_iIns = 0;
       }
     
     // With Continue, val_iCont = -14 turns the base 59 into 45, Instructions' base x, and
     // val_iIns swings.
     if(this.selectedItemY == 107)
     {   
    	 this.val_iPlay = 0;
    	 this.val_iPlay2 = 0;
    	 if(!this.canContinue)
    		 this.val_iIns = 0;
    	 else
    		 this.val_iCont = -14;
    	 this.val_iAbout = 0;             	 
    	 this.val_iQuit = 0;
     if(59 + this.val_iCont+this.val_iIns < 161 - fontWidth4 && scrollForward == 1)
     {        
    	 if(this.canContinue) this.val_iIns += 1; else this.val_iCont += 1;
    	 scrollBack = 0;
    	 scrollForward = 1;
     }
     if(59 + this.val_iCont+this.val_iIns >= 161 - fontWidth4 && scrollForward == 1)
 	{     	            
    	 if(this.canContinue) this.val_iIns -= 1; else this.val_iCont -= 1;
    	 scrollBack = 1;
    	 scrollForward = 0;
     }
     if(59 + this.val_iCont+this.val_iIns >= 15 && scrollBack == 1)
     { 
    	 if(this.canContinue) this.val_iIns -= 1; else this.val_iCont -= 1;
    	 scrollBack = 1;
    	 scrollForward = 0;
     }
     if(59 + this.val_iCont+this.val_iIns < 15 && scrollBack == 1)
     {     
    	 if(this.canContinue) this.val_iIns += 1; else this.val_iCont += 1;
    	 scrollBack = 0;
    	 scrollForward = 1;
     }
     if(this.canContinue)
    	 this.val_iCont = 0;
      }
     
     // With Continue, val_iAbout = -9 turns the base 68 into 59, Controls' base x, and val_iCont
     // swings.
     if(this.selectedItemY == 137)
     {    
    	 this.val_iPlay = 0;
    	 this.val_iPlay2 = 0;
    	 this.val_iIns = 0;
    	 if(!this.canContinue)
    		 this.val_iCont = 0;
    	 else
    		 this.val_iAbout = -9;              	 
    	 this.val_iQuit = 0;
     if(68 + this.val_iAbout+this.val_iCont< 161 - fontWidth5 && scrollForward == 1)
     {      
    	 if(this.canContinue) this.val_iCont += 1; else this.val_iAbout += 1;
    	 scrollBack = 0;
    	 scrollForward = 1;
     }
     if(68 + this.val_iAbout+this.val_iCont >= 161 - fontWidth5 && scrollForward == 1)
 	{          
    	 if(this.canContinue) this.val_iCont -= 1; else this.val_iAbout -= 1;
    	 scrollBack = 1;
    	 scrollForward = 0;
     }
     if(68 + this.val_iAbout+this.val_iCont >= 15 && scrollBack == 1)
     {  
    	 if(this.canContinue) this.val_iCont -= 1; else this.val_iAbout -= 1;
    	 scrollBack = 1;
    	 scrollForward = 0;
     }
     if(68 + this.val_iAbout+this.val_iCont < 15 && scrollBack == 1)
     {         
    	 if(this.canContinue) this.val_iCont += 1; else this.val_iAbout += 1;
    	 scrollBack = 0;
    	 scrollForward = 1;
     }
     if(this.canContinue)
    	 this.val_iAbout = 0;
      }
     
        // With Continue, val_iQuit = -6 turns the base 74 into 68, About's base x, and val_iAbout
        // swings.
        if(this.selectedItemY == 167)
      {
        	 this.val_iPlay = 0;
        	 this.val_iPlay2 = 0;
        	 this.val_iIns = 0;
        	 this.val_iCont = 0;
        	 if(!this.canContinue)
        		 this.val_iAbout = 0;
        	 else
        		 this.val_iQuit = -6;
          
         if(74 + this.val_iQuit+this.val_iAbout< 161 - fontWidth6 && scrollForward == 1)
         {              
        	 if(this.canContinue) this.val_iAbout += 1; else this.val_iQuit += 1;
        	 scrollBack = 0;
        	 scrollForward = 1;
         }
         if(74 + this.val_iQuit+this.val_iAbout >= 161 - fontWidth6 && scrollForward == 1)
     	{          
        	 if(this.canContinue) this.val_iAbout -= 1; else this.val_iQuit -= 1;
        	 scrollBack = 1;
        	 scrollForward = 0;
         }
         if(74 + this.val_iQuit + this.val_iAbout >= 15 && scrollBack == 1)
         {         
        	 if(this.canContinue) this.val_iAbout -= 1; else this.val_iQuit -= 1;
        	 scrollBack = 1;
        	 scrollForward = 0;
         }
         if(74 + this.val_iQuit + this.val_iAbout < 15 && scrollBack == 1)
         {         
        	 if(this.canContinue) this.val_iAbout += 1; else this.val_iQuit += 1;
        	 scrollBack = 0;
        	 scrollForward = 1;
         }
         if(this.canContinue)
        	 this.val_iQuit = 0;
       }
       // Quit row of the six-row layout: val_iPlay was zeroed above, so the test value is Quit's
       // drawn x, and the right limit uses val_quitFont.
       if(this.selectedItemY == 197)
       {
      	 this.val_iPlay = 0;
      	 this.val_iPlay2 = 0;
      	 this.val_iIns = 0;
      	 this.val_iCont = 0;
      	 this.val_iAbout = 0;
      
         if(74 + this.val_iQuit+this.val_iPlay< 161 - val_quitFont && scrollForward == 1)
         {              
        	 this.val_iQuit+=1;
        	 scrollBack = 0;
        	 scrollForward = 1;
           }
            if(74 + this.val_iQuit+this.val_iPlay >= 161 - val_quitFont && scrollForward == 1)
     	{         
            	 this.val_iQuit-=1;  
            	 scrollBack = 1;
            	 scrollForward = 0;
         }
            if(74 + this.val_iQuit+this.val_iPlay >= 15 && scrollBack == 1)
            {                
            	 this.val_iQuit-=1;  
            	 scrollBack = 1;
            	 scrollForward = 0;
            }
            if(74 + this.val_iQuit+this.val_iPlay< 15 && scrollBack == 1)
            {                
            	this.val_iQuit+=1;
            	scrollBack = 0;
            	scrollForward = 1;
            }  
          }
       }
     System.gc();
        
   }
    
   // Drawing Controls
   private void drawControls(Graphics g)
   {   
       
       // Painted over the whole menu while showControls is set. The strips and menu are still painted
       // underneath on every frame.
       if(showControls)
        {
           g.setColor(0, 0, 0);
           g.fillRect(0,0,176,220);
           g.setColor(255, 255, 255);

           this.font = Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_LARGE);
           g.setFont(this.font);
           g.drawString("CONTROLS",88,1,Graphics.HCENTER|Graphics.TOP);

           this.font = Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_MEDIUM);
           g.setFont(this.font);

           int val_yPostion1 =22;
           g.drawString("Up Arrow & 2 key",88,val_yPostion1,Graphics.HCENTER|Graphics.TOP);      
           val_yPostion1+=18;
           g.drawString("==> To move up",88,val_yPostion1,Graphics.HCENTER|Graphics.TOP);                       
           val_yPostion1+=18;
           g.drawString("Down Arrow & 8 key",88,val_yPostion1,Graphics.HCENTER|Graphics.TOP);      
           val_yPostion1+=18;
           g.drawString("==> To move down",88,val_yPostion1,Graphics.HCENTER|Graphics.TOP);                       
           val_yPostion1+=18;
           g.drawString("Right Arrow & 6 key",88,val_yPostion1,Graphics.HCENTER|Graphics.TOP);      
           val_yPostion1+=18;
           g.drawString("==> To move Right",88,val_yPostion1,Graphics.HCENTER|Graphics.TOP);                       
           val_yPostion1+=18;
           g.drawString("Left Arrow & 4 key",88,val_yPostion1,Graphics.HCENTER|Graphics.TOP); 
           val_yPostion1+=18;
           g.drawString("==> To move Left",88,val_yPostion1,Graphics.HCENTER|Graphics.TOP);   
           val_yPostion1+=18;
           g.drawString("Fire or 5 key ==> To select a",88,val_yPostion1,Graphics.HCENTER|Graphics.TOP);   
           val_yPostion1+=18;
           g.drawString("house.",88,val_yPostion1,Graphics.HCENTER|Graphics.TOP);  
           
           
           
           this.font = Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_LARGE);
           g.setFont(this.font);
           
           g.drawImage(this.imgMenu,0,220,Graphics.BOTTOM|Graphics.LEFT);                
        }
   }
  
   // Drawing Icons for Main Menu
   private void drawMenuIcons(Graphics g)
   {
	   	// Icons at x 1 and x 160 on the selected row, one on each side of the label.
	   	g.drawImage(this.imgIcon1, 1,this.selectedItemY,Graphics.LEFT|Graphics.TOP);
	   	g.drawImage(this.imgIcon2, 160,this.selectedItemY,Graphics.LEFT|Graphics.TOP);       
       System.gc();
   }
   
	// Drawing Instructions for Main Menu
   	private void drawInstructions(Graphics g)
   	{
	   // Like the controls page, this is repainted over the whole menu on every frame while its
	   // flag is set.
	   if(showInstructions)
	    {
	        g.setColor(0, 0, 0);
	        g.fillRect(0,0,176,220);
	        g.setColor(255, 255, 255);
	        g.setColor(255, 255, 255);

	        //For Instruction
	        this.font = Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_LARGE);
	        g.setFont(this.font);
	        g.drawString("INSTRUCTIONS",88,1,Graphics.HCENTER|Graphics.TOP);

	        this.font = Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_MEDIUM);
	        g.setFont(this.font);

	        int val_yPostion1 = 32;
	        g.drawString("Archie wants some extra ",88,val_yPostion1,Graphics.HCENTER|Graphics.TOP);      
	        val_yPostion1+=18;
	        g.drawString("money to take Betty for",88,val_yPostion1,Graphics.HCENTER|Graphics.TOP);                       
	        val_yPostion1+=18;
	        g.drawString("a date. Help Archie deliver",88,val_yPostion1,Graphics.HCENTER|Graphics.TOP);      
	        val_yPostion1+=18;
	        g.drawString("newspaper to houses.",88,val_yPostion1,Graphics.HCENTER|Graphics.TOP);                       
	        val_yPostion1+=18;
	        g.drawString("He can go to the houses",88,val_yPostion1,Graphics.HCENTER|Graphics.TOP);      
	        val_yPostion1+=18;
	        g.drawString("vertically, horizontally or",88,val_yPostion1,Graphics.HCENTER|Graphics.TOP);                       
	        val_yPostion1+=18;
	        g.drawString("diagonally. Cover all the",88,val_yPostion1,Graphics.HCENTER|Graphics.TOP); 
	        val_yPostion1+=18;
	        g.drawString("houses to move to the",88,val_yPostion1,Graphics.HCENTER|Graphics.TOP);   
	        val_yPostion1+=18;
	        g.drawString("next street.",88,val_yPostion1,Graphics.HCENTER|Graphics.TOP);  
	        
	        
	        
	        this.font = Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_LARGE);
	        g.setFont(this.font);
	        
	        g.drawImage(this.imgMenu,0,220,Graphics.BOTTOM|Graphics.LEFT);	        
	    }
   }
   
    // Mark the level so that it is redrawn on the next frame
    private void resetRedraw()
    {
        this.needRedraw = true;
    }
   
    // Drawing About for Main Menu
    private void drawAbout(Graphics g)
    {
        
        if(showAbout)
        {
            g.setColor(0, 0, 0);
            g.fillRect(0,0,176,220);
        	g.setColor(255, 255, 255);
        	this.font = Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_LARGE);
            g.setFont(this.font);
            g.drawString("ABOUT",88,2,Graphics.HCENTER|Graphics.TOP);
            
            
            int val_move = 40;
            g.drawString("ARCHIE NEWSPAPER",88,val_move,Graphics.HCENTER|Graphics.TOP);
            val_move+=40;
            g.drawString("BOY",88,val_move,Graphics.HCENTER|Graphics.TOP);
            val_move+=40;
            g.drawString("Version 1.0",88,val_move,Graphics.HCENTER|Graphics.TOP);
            val_move+=40;
            g.drawString("www.gamestudio.example",88,val_move,Graphics.HCENTER|Graphics.TOP);
            g.drawImage(this.imgMenu,0,220,Graphics.BOTTOM|Graphics.LEFT);            
        
        }
    }
    
    // Handle the selected menu item
    private void selectMenuItem(int itemY)
    {
    	// itemY is the selected row's y, and its meaning depends on canContinue. Without a game
    	// in progress, 47 to 167 are New Game, Instructions, Controls, About, Quit. With one, 47
    	// to 197 are Continue, New Game, Instructions, Controls, About, Quit.
    	switch (itemY)
        {
            case 47:
            // New Game with no game in progress: level 1, with score and levels won zeroed; the
            // first play frame builds the board.
            if (!canContinue)
            {
                this.level = 1;
                this.needRedraw = true;
                this.screen = 2;
                this.scoreInt = 0;
                this.levelsWon = 0;
            }
            else if (canContinue)
            {
            	// Continue keeps level, score and route, and only returns to play.
            	this.screen = 2; // play game
            }
            break;
            case 77:
            if(canContinue)
            {
                // New Game with Continue shown first clears the route through restartLevel, then
                // sets the same fields as the five-row New Game.
                this.restartLevel();
                this.scoreInt = 0;
                this.level = 1;                                	                                	                                	                       	
                this.needRedraw = true;
                this.screen = 2; // play game
                this.levelsWon = 0;
            }
            else if (!canContinue)
            {
                this.showInstructions = true; // instructions
            }
           	break;
           	case 107:
            if(canContinue)
            {
                this.showInstructions = true; // instructions
            }
            else if (!canContinue)
            {
                this.showControls = true; // controls
            }                
            break;
            case 137:
            if(canContinue)
            {
                this.showControls = true; // controls
            }
            else if (!canContinue)
            {
                this.showAbout = true; // about
            }                                         
            break;
            case 167:
            if (canContinue)
            {
            	this.showAbout = true; // about
            }
            else if (!canContinue)
            {
            	// Quit drops the pictures and route data, then asks the owner to end the game.
            	this.releaseImages();
            	canvas.exitGame();  
            }
            break;
            // Without Continue there is no row at 197, so this case does nothing.
            case 197:
            if (canContinue)
            {
            	this.releaseImages();
              	canvas.exitGame();  
            }
            break;
        }
      
    }
      
    // To Check Our level is End     
    private void checkLevelEnd()
    {      

		// Counts the frames on which every house has a path point; the level ends on the 12th.
		if(this.routeComplete && this.pathPoints.size() == this.visibleHouses)  
        {
            ++this.endCnt;
            if(endCnt == 12)
            {  
	            	// Levels 1 to 34: award the bonus, count the level, clear the route and reset
	            	// the index pair, then show the title in cleared mode. That mode returns to
	            	// play on the next level once the cycle has crossed.
	            	if(level != 35)
		            {	            
		              this.pathDrawn = false;	             
		              this.levelCleared = true;
		              this.pos = -30;
		              screen = 3;	                
		              this.level = this.level+1;
		              this.levelsWon +=1;
		              this.endCnt=0;
		              this.needRedraw = true;
		          	  this.routePoints.removeAllElements();
		          	  this.pathPoints.removeAllElements();
		          	  System.gc();
		          	  this.routeComplete = false;
		         	  Position.startIndex = 0;
		         	  Position.endIndex = 1;
		          	  
		          	  this.firstStep = true;
		          	  
		          	  // Example: clearing level 3 adds its levelBonus of 4.
		          	  this.scoreInt = this.scoreInt + this.levelBonus;
		          	  return;
	           }
	
	             // Level 35 is the last one loadLevel has, so the end picture is shown instead.
	             if(level == 35)
	               {
		           try
					 {
						this.imgEnd=Image.createImage("/endscr.png");
					 }
					 catch (Exception e) 
					 { 
						 
					 }
					screen = 4;
					
						this.routePoints.removeAllElements();
	          	  		this.pathPoints.removeAllElements();
	          	  		System.gc();
	               }
              }
           } 
          }    
 
    // Draw the End Screen     
    private void drawEndScreen(Graphics g)
    {
    	// imgEnd is loaded by checkLevelEnd just before screen 4. imgMenu and imgExit come from
    	// the menu load and are not dropped on the play screen, so they are still set here.
    	g.drawImage(imgEnd, 0, 0, Graphics.TOP|Graphics.LEFT);
    	g.setColor(0, 0, 0);
    	this.font = Font.getFont (Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE);
    	g.setFont(this.font);
    	g.drawImage(imgMenu,0,220,Graphics.BOTTOM|Graphics.LEFT);
    	// The picture sits in the bottom-right corner of the 176 x 220 screen.
    	g.drawImage(imgExit,176,220,Graphics.BOTTOM|Graphics.RIGHT);
    }
    
    /**
     * Resets gameplay, title and menu state to a new-game start, but leaves screen, the two point
     * vectors and the menu swing offsets as they are. It differs from the constructor in level (1,
     * not 34) and fadeTimer (30, so 6 frames), and it also zeroes the static Position fields.
     */
    public final void resetState()
    {
    	this.cursorX = 0;
    	this.cursorY = 0;
    	this.fadeTimer = 30;
    	
    	this.cellY = 0;
    	this.cellX = 0;
    	ArchieCanvas.gridRow = 0;
    	ArchieCanvas.gridCol = 0;
    	
    	this.walkX1 = 0;
    	this.walkY1 = 0;
    	this.walkX2 = 0;
    	this.walkY2 = 0;
    	this.walkX3 = 0;
    	this.walkY3 = 0;
    	this.walkX4 = 0;
    	this.walkY4 = 0;
    	this.pathReady = false;
    	
    	this.selectedItemY = 47;
    	this.pendingSelect = false;
        
    	this.houseCount = 0;
        this.visibleHouses = 0;
        
    	this.level = 1;
    	this.levelCleared = false;
    	this.routeComplete = false;
    	this.routeFound = false;
    	this.firstStep = true;
    	
    	this.needRedraw = true;
    	this. pathDrawn = false;
    	this.boyVisible = false;
    	this.showInstructions = false;
    	this.showControls = false;
    	this.showAbout = false;
    	this.scoreInt = 0;
    	this.markCol = 0;
        this.markRow = 0;
        this.val_CurFrame = 1;
        this.val_CurCnt = 0;
        this.val_CurCnt2 = 0;
        
        this.canContinue = false;
        this.Y1 = 60;
        this.Y2 = 45;
        this.Y3 = 30;
        this.Y4 = 15;
        this.Y5 = 0; 
        
        this.titleCount1 = 0;
    	this.titleCount2 = 0;   
    	this.titleCount3 = 0;
    	this.titleCount4 = 0;
    	this.endCnt = 0;
    	
        this.titleFrame = 1; 
        this.pos = -30;    
        this.frameCount = 0;
        this.levelsWon = 0;
        
        // The Position fields are static and so shared. With startIndex 0 and endIndex 1,
        // findRoute compares the first two route points.
        Position.homeX = 0;
    	Position.homeY = 0;    
    	Position.lastX = 0;
    	Position.lastY = 0;
    	Position.prevX = 0;
    	Position.prevY = 0;
    	Position.startIndex = 0;
    	Position.endIndex = 1;
        
        this.strip1Y = 0; 
        this.strip2Y = 0; 
        this.strip3Y = 0; 
        this.strip4Y = 0; 
        // Zeroing stripCount and labelsLanded, together with the Y1 to Y5 values above, makes the
        // menu strips and labels slide in again.
        this.stripCount = 0;
        this.levelBonus = 0;
        this.labelsLanded = false;
		
        return;
    }

    /**
     * Keeps level, score, levelsWon and pathReady. needRedraw makes the next play frame rebuild
     * the board, and firstStep lets findRoute put the starting point into pathPoints again.
     */
    public final void restartLevel()
    {
    	this.pathDrawn = false;
    	this.needRedraw = true;
    	this.routePoints.removeAllElements();
    	this.pathPoints.removeAllElements();
    	System.gc();
    	Position.startIndex = 0;
    	Position.endIndex = 1;
    	
    	this.firstStep = true;
    	
    	this.boyVisible = false;
    	//Here the routepoints get cleared and the start point and end point indexes get reset
    }

    // Draw the boy at the current position
	private void drawBoy(Graphics g)
	{
		if(this.boyVisible)
        {
			// Drawn at the Position.homeX/homeY point, with the cursor drawn again on top.
			g.drawImage(this.imgMarker, Position.homeX, Position.homeY, Graphics.LEFT|Graphics.TOP);
        	this.drawCursor(g);
            System.gc();
        }
	}
	
	// Draw the visited houses and mark them in the grid
	 private void drawTrail(Graphics g)
	   {   
	        if(this.pathDrawn)
	        {  
	        	for(int i = 0; i < this.pathPoints.size(); ++i)
	        	{
	        		this.currentPoint = (Position)this.pathPoints.elementAt(i);
	        		
	        		g.drawImage(this.imgMarker, this.currentPoint.x, this.currentPoint.y, Graphics.LEFT|Graphics.TOP);      
		        	this.drawCursor(g);
		        	 
	        		// Pixel to cell: column x / 22, row y / 23; for example, (66, 46) is column 3,
	        		// row 2. Each point must lie on the 176 x 184 board, or the index passes the 8
	        		// x 8 array. The mark lasts until the next frame's loadLevel copies cellState
	        		// over occupied.
	        		this.markCol = this.currentPoint.x/22;
	        		this.markRow = this.currentPoint.y/23;
	            
	        		this.occupied[this.markRow][this.markCol] = 3;
	        		
	        		this.markRow++; this.markCol++;
	        	}
	        }
	        System.gc();
	        
	    }
	
	/**
	 * Called only right before canvas.exitGame(). Afterwards the point vectors and many pictures
	 * are null, so render and findRoute must not run again.
	 */
	private void releaseImages()
   {
		
		img_logo = null;
        imgBlockHorizontal = null;
        imgMarker = null;
        imgHouseB = null;
        imgIcon1 = null;
        imgIcon2 = null;
        imgHouse = null;
        imgBlockDiagonal = null;
        imgBlockDiagonal2 = null;
        imgBlockVertical = null;
        imgTitleBg= null;
        imgContinue= null;
        imgNewGame= null;
        imgInstructions= null;
        imgControls= null;
        imgQuit= null;
        imgAbout= null;
        imgBackground = null;
    	routePoints=null;
    	pathPoints=null;
    	startPoint=null;
    	currentPoint=null;    	
    	endPoint=null;
    	segStart=null;
    	segEnd=null;
    	levelText=null;
    	scoreText=null;    	

    }
}
