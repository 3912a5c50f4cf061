/*
 * Checks the start sequence and the five-row menu through key presses in the headless host. The
 * highlight's y starts at 47 and moves 30 per row, so it names the row, and each test reaches a
 * row by counting steps down before pressing a key.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/** The start and the five-row menu. */
public class MenuTest extends GameHost {

	@Test
	public void startShowsLogoThenTitleThenFiveRowMenu() {
		waitForMenu(false);
		// The screens in the order they appeared: logo, title, then menu.
		assertEquals(List.of(0, 3, 1), screensSeen);
		Frame menu = frame();
		assertEquals(5, menu.images.stream().filter(i -> i[0] == state.imgNewGame || i[0] == state.imgInstructions
				|| i[0] == state.imgControls || i[0] == state.imgAbout || i[0] == state.imgQuit).count());
	}

	@Test
	public void highlightStepsThirtyPixelsAndStopsAtBothEnds() {
		waitForMenu(false);
		press(Canvas.KEY_NUM2);
		assertEquals(47, (int) read(() -> state.selectedItemY));
		press(DOWN);
		assertEquals(77, (int) read(() -> state.selectedItemY));
		// Five more steps down from 77 would pass the last row, but the highlight stops at 167, 47
		// + 4×30.
		press(Canvas.KEY_NUM8, DOWN, DOWN, DOWN, DOWN);
		assertEquals(167, (int) read(() -> state.selectedItemY));
		press(UP);
		assertEquals(137, (int) read(() -> state.selectedItemY));
		press(Canvas.KEY_NUM2, UP, UP, UP);
		assertEquals(47, (int) read(() -> state.selectedItemY));
	}

	/** Opens the overlay on the given row with the given key, checks it and closes it. */
	private void openAndClose(int row, int key, String overlay) {
		waitForMenu(false);
		// One press down for every 30 pixels below the top row at 47.
		for (int y = 47; y < row; y += 30) press(DOWN);
		press(key);
		waitFor(overlay, () -> overlay().equals(overlay));
		// A net move of one row up still leaves the highlight on its row, so the arrows do not
		// move it while the overlay is open.
		press(DOWN, UP, UP);
		assertEquals(row, (int) read(() -> state.selectedItemY));
		assertTrue(frame().strings.contains(overlay));
		press(LEFT_SOFT);
		assertEquals("", read(this::overlay));
		assertEquals(1, (int) read(() -> state.screen));
	}

	private String overlay() {
		return state.showInstructions ? "INSTRUCTIONS" : state.showControls ? "CONTROLS" : state.showAbout ? "ABOUT" : "";
	}

	@Test
	public void instructionsOpenAndClose() {
		openAndClose(77, FIRE, "INSTRUCTIONS");
	}

	@Test
	public void controlsOpenAndClose() {
		openAndClose(107, LEFT_SOFT, "CONTROLS");
	}

	@Test
	public void aboutOpensAndCloses() {
		openAndClose(137, Canvas.KEY_NUM5, "ABOUT");
	}

	@Test
	public void quitEndsTheMidlet() throws InterruptedException {
		waitForMenu(false);
		press(DOWN, DOWN, DOWN, DOWN);
		assertKeyEndsGame(FIRE);
	}
}
