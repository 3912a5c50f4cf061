/*
 * Runs the game as a MIDlet: it builds the canvas once, shows it and starts its repaint loop on
 * each start, and quit stops that loop before notifying destruction.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class ComboLink extends MIDlet {
	
	Display display;
	
	GameCanvas canvas;
	
	public ComboLink() {
		display = Display.getDisplay(this);
		
		canvas = new GameCanvas(this);
		
	}
	
	public final void startApp() {
		System.gc();
		display.setCurrent(canvas);
		canvas.startLoop();
	}
	
	public final void pauseApp() {
	}
	
	public final void destroyApp(boolean unconditional) {
		display.setCurrent(null);
		System.gc();
	}
	
	public final void quit() {
		canvas.stopLoop();
		destroyApp(true);
		notifyDestroyed();
	}
}
