import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.After;
import org.junit.Before;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.EventDispatcher;

/**
 * Starts ComboLink in MicroEmulator's headless host before each test and plays it with key
 * presses. Keys are queued on the emulator's event thread, which also paints, and the game's
 * state is read there between two frames.
 */
public abstract class GameHost {
	static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, LEFT_SOFT = -6, RIGHT_SOFT = -7;

	static {
		// A phone's pace: at most 100 frames a second, where the host would otherwise paint as
		// fast as the loop asks.
		EventDispatcher.maxFps = 100;
	}

	ComboLink midlet;
	GameCanvas canvas;
	ArchieCanvas state;

	/** The screens shown from the first frame until the menu, each noted once. */
	final List<Integer> screensSeen = new CopyOnWriteArrayList<>();

	@Before
	public void startGame() {
		// A phone loads the classes afresh for each start, while this JVM keeps them for every
		// test: put Position's route indexes back as a fresh start has them.
		Position.startIndex = 0;
		Position.endIndex = 1;
		Object before = MIDletBridge.getCurrentMIDlet();
		new Thread(() -> watchScreens(before)).start();
		Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "ComboLink"});
		midlet = (ComboLink) MIDletBridge.getCurrentMIDlet();
		canvas = midlet.canvas;
		state = canvas.state;
	}

	/**
	 * Runs beside the host's start. Once the MIDlet has its display, a task on the event thread
	 * notes the screen and queues itself again, so it runs after every frame until the menu.
	 */
	private void watchScreens(Object before) {
		long end = System.currentTimeMillis() + 30000;
		while (!(MIDletBridge.getCurrentMIDlet() instanceof ComboLink m && m != before && m.display != null)) {
			if (System.currentTimeMillis() > end) return;
			Thread.onSpinWait();
		}
		ComboLink game = (ComboLink) MIDletBridge.getCurrentMIDlet();
		game.display.callSerially(new Runnable() {
			public void run() {
				if (game.canvas == null) {
					game.display.callSerially(this);
					return;
				}
				int screen = game.canvas.state.screen;
				if (screensSeen.isEmpty() || screensSeen.get(screensSeen.size() - 1) != screen) screensSeen.add(screen);
				if (screen != 1) game.display.callSerially(this);
			}
		});
	}

	@After
	public void stopGame() {
		if (MIDletBridge.getCurrentMIDlet() == midlet && canvas.thread != null) {
			read(() -> {
				midlet.quit();
				return null;
			});
		}
	}

	/**
	 * Presses a key that ends the game, without waiting on the event thread, which answers no
	 * more once the MIDlet is gone. Then the game loop must stop and MicroEmulator let go of it.
	 */
	void assertKeyEndsGame(int code) throws InterruptedException {
		Thread loop = canvas.thread;
		MIDletBridge.getMIDletAccess(midlet).getDisplayAccess().keyPressed(code);
		loop.join(10000);
		assertFalse(loop.isAlive());
		long end = System.currentTimeMillis() + 10000;
		while (MIDletBridge.getCurrentMIDlet() == midlet && System.currentTimeMillis() < end) Thread.sleep(20);
		assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
	}

	/** Runs the supplier on the event thread between two frames and returns its value. */
	<T> T read(Supplier<T> what) {
		CompletableFuture<T> result = new CompletableFuture<>();
		midlet.display.callSerially(() -> {
			try {
				result.complete(what.get());
			} catch (Throwable e) {
				result.completeExceptionally(e);
			}
		});
		try {
			return result.get(10, TimeUnit.SECONDS);
		} catch (Exception e) {
			throw new AssertionError("event thread did not answer", e);
		}
	}

	void waitFor(String what, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 30000;
		while (!read(condition::getAsBoolean)) {
			if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
		}
	}

	/**
	 * Presses each key as a user would: the game sees at most one key between two frames, since
	 * it acts on some keys only in the frame after.
	 */
	void press(int... codes) {
		for (int code : codes) {
			MIDletBridge.getMIDletAccess(midlet).getDisplayAccess().keyPressed(code);
			nextFrame();
		}
	}

	/** Waits for a frame painted after everything queued so far; render counts every frame. */
	void nextFrame() {
		int frame = read(() -> state.frameCount);
		waitFor("a frame", () -> state.frameCount != frame);
	}

	/** Waits for the play screen to show the given level's board. */
	void waitForLevel(int level) {
		waitFor("level " + level, () -> state.screen == 2 && state.level == level);
		nextFrame();
	}

	/** Waits for the menu to slide in, as a player would before choosing. */
	void waitForMenu(boolean sixRows) {
		waitFor("the menu", () -> state.screen == 1 && state.labelsLanded && state.canContinue == sixRows);
	}

	void newGameFromFiveRowMenu() {
		waitForMenu(false);
		press(FIRE);
		waitForLevel(1);
	}

	/** Starts a new game and then puts the given level on the board, as if it were reached. */
	void startLevel(int level) {
		newGameFromFiveRowMenu();
		read(() -> state.level = level);
		waitForLevel(level);
	}

	/** The route's cells as "row,column", in the order they were reached. */
	List<String> route() {
		return read(() -> {
			List<String> cells = new ArrayList<>();
			for (Object p : state.pathPoints) cells.add(((Position) p).y / 23 + "," + ((Position) p).x / 22);
			return cells;
		});
	}

	/** The cells that hold a house not yet reached, as "row,column". */
	List<String> houses() {
		return read(() -> {
			List<String> cells = new ArrayList<>();
			for (int row = 0; row < 8; row++) {
				for (int col = 0; col < 8; col++) {
					if (state.occupied[row][col] == 2) cells.add(row + "," + col);
				}
			}
			return cells;
		});
	}

	void moveTo(int row, int col) {
		int dx = col - read(() -> state.cursorX / 22);
		int dy = row - read(() -> state.cursorY / 23);
		for (; dx > 0; dx--) press(RIGHT);
		for (; dx < 0; dx++) press(LEFT);
		for (; dy > 0; dy--) press(DOWN);
		for (; dy < 0; dy++) press(UP);
	}

	void pick(int row, int col) {
		moveTo(row, col);
		press(Canvas.KEY_NUM5);
	}

	void pickRoute(int[][] cells) {
		for (int[] cell : cells) pick(cell[0], cell[1]);
	}

	/** Paints one frame into a recorder and returns what was drawn. */
	Frame frame() {
		return read(() -> {
			Frame f = new Frame();
			state.render(f);
			return f;
		});
	}

	/** A Graphics that records the strings and pictures a frame draws. */
	static final class Frame extends Graphics {
		final List<String> strings = new ArrayList<>();
		final List<Object[]> images = new ArrayList<>();

		public void setColor(int rgb) {
		}

		public void setColor(int r, int g, int b) {
		}

		public void fillRect(int x, int y, int w, int h) {
		}

		public void drawRect(int x, int y, int w, int h) {
		}

		public void setFont(Font font) {
		}

		public void drawString(String s, int x, int y, int anchor) {
			strings.add(s);
		}

		public void drawImage(Image img, int x, int y, int anchor) {
			images.add(new Object[] {img, x, y});
		}

		boolean drew(Image img) {
			return images.stream().anyMatch(i -> i[0] == img);
		}

		boolean drew(Image img, int row, int col) {
			for (Object[] i : images) {
				if (i[0] == img && (Integer) i[1] == col * 22 && (Integer) i[2] == row * 23) return true;
			}
			return false;
		}
	}
}
