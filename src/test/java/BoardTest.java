/*
 * Plays the board through key presses in the headless host and checks what follows it. Each test
 * reaches a level by play or by startLevel, picks cells by moving the cursor and pressing 5, and
 * reads route, houses, score and screen on the event thread. Cells are row,column, so x 22 and y
 * 23 is cell 1,1.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/** The play screen and what follows it. */
public class BoardTest extends GameHost {
	/**
	 * Row,column picks that clear level 35 in this order; the end screen follows instead of
	 * another level.
	 */
	static final int[][] LEVEL_35_ROUTE = {{0, 0}, {0, 7}, {5, 7}, {1, 3}, {1, 5}, {2, 6}, {2, 1}, {3, 2}, {4, 2},
			{4, 4}, {6, 4}, {6, 1}, {5, 0}};

	private void clearLevelOne() {
		pick(2, 2);
		pick(5, 2);
		waitForLevel(2);
	}

	@Test
	public void newGameShowsLevelOneWithItsHousesAndTheHud() {
		newGameFromFiveRowMenu();
		assertEquals(List.of("2,2", "5,2"), houses());
		Frame frame = frame();
		assertTrue(frame.drew(state.imgHouse, 2, 2) || frame.drew(state.imgHouseB, 2, 2));
		assertTrue(frame.drew(state.imgHouse, 5, 2) || frame.drew(state.imgHouseB, 5, 2));
		assertTrue(frame.strings.containsAll(List.of("Level:", "1", "Score:", "0$", "Menu", "Refresh")));
	}

	@Test
	public void cursorMovesOneCellAndStopsAtTheEdges() {
		newGameFromFiveRowMenu();
		press(LEFT, UP, Canvas.KEY_NUM4, Canvas.KEY_NUM2);
		assertEquals("0,0", read(() -> state.cursorX + "," + state.cursorY));
		// Arrows and digits 6 and 8 step forward one cell, 4 and 2 step back, so the net move is
		// one cell right and one down.
		press(Canvas.KEY_NUM6, RIGHT, Canvas.KEY_NUM8, DOWN, Canvas.KEY_NUM4, Canvas.KEY_NUM2);
		assertEquals("22,23", read(() -> state.cursorX + "," + state.cursorY));
		// Eight steps from cell 1,1 would reach 9,9, but the cursor stops at 7,7: x 7×22 = 154, y
		// 7×23 = 161.
		for (int i = 0; i < 8; i++) press(RIGHT, DOWN);
		assertEquals("154,161", read(() -> state.cursorX + "," + state.cursorY));
	}

	@Test
	public void picksJoinHousesInLineAndRefuseTheRest() {
		startLevel(2);
		pick(2, 7);
		// Cell 3,3 holds no house and 4,1 is not in a line with 2,7, so neither pick joins the
		// route.
		pick(3, 3);
		pick(4, 1);
		assertEquals(List.of("2,7"), route());
		pick(0, 5);
		assertEquals(List.of("2,7", "0,5"), route());
		Frame frame = frame();
		assertTrue(frame.drew(state.imgMarker, 0, 5));
		// The step from 2,7 to 0,5 is diagonal, drawn on the cell between.
		assertTrue(frame.drew(state.imgBlockDiagonal2, 1, 6));
		// A house already reached is refused.
		pick(2, 7);
		assertEquals(List.of("2,7", "0,5"), route());
		pick(4, 1);
		assertEquals(List.of("2,7", "0,5", "4,1"), route());
	}

	@Test
	public void clearingALevelShowsTheWinsThenTheNextLevelWithItsBonus() {
		newGameFromFiveRowMenu();
		pick(2, 2);
		pick(5, 2);
		waitFor("the title", () -> state.screen == 3);
		assertTrue(frame().strings.contains("1"));
		waitForLevel(2);
		// Clearing level one takes the score from 0 to 2.
		assertEquals(2, (int) read(() -> state.scoreInt));
		assertEquals(List.of(), route());
		assertEquals(List.of("0,5", "2,7", "4,1"), houses());
	}

	@Test
	public void refreshClearsTheRouteAndKeepsLevelAndScore() {
		newGameFromFiveRowMenu();
		clearLevelOne();
		pick(2, 7);
		pick(0, 5);
		// The right soft key is Refresh: it empties the route but keeps level and score.
		press(RIGHT_SOFT);
		assertEquals(List.of(), route());
		assertEquals("2 2", read(() -> state.level + " " + state.scoreInt));
		pick(4, 1);
		pick(0, 5);
		pick(2, 7);
		waitForLevel(3);
		assertEquals(5, (int) read(() -> state.scoreInt));
	}

	@Test
	public void menuDuringPlayContinuesOrStartsANewGame() {
		newGameFromFiveRowMenu();
		clearLevelOne();
		pick(2, 7);
		press(LEFT_SOFT);
		waitForMenu(true);
		// With canContinue set the menu has six rows, so six steps down stop at the last, y 47 +
		// 5×30 = 197.
		press(DOWN, DOWN, DOWN, DOWN, DOWN, DOWN);
		assertEquals(197, (int) read(() -> state.selectedItemY));
		press(UP, UP, UP, UP, UP, UP);
		press(FIRE);
		waitForLevel(2);
		assertEquals(List.of("2,7"), route());
		assertEquals("2 2", read(() -> state.level + " " + state.scoreInt));
		press(LEFT_SOFT);
		waitForMenu(true);
		press(DOWN, Canvas.KEY_NUM5);
		waitForLevel(1);
		assertEquals(0, (int) read(() -> state.scoreInt));
		assertEquals(List.of(), route());
		assertEquals(List.of("2,2", "5,2"), houses());
	}

	@Test
	public void quitFromTheSixRowMenuEndsTheMidlet() throws InterruptedException {
		newGameFromFiveRowMenu();
		press(LEFT_SOFT);
		waitForMenu(true);
		press(DOWN, DOWN, DOWN, DOWN, DOWN);
		assertKeyEndsGame(FIRE);
	}

	private void clearLevel35() {
		startLevel(35);
		pickRoute(LEVEL_35_ROUTE);
		waitFor("the end screen", () -> state.screen == 4);
		Frame frame = frame();
		assertTrue(frame.drew(state.imgEnd, 0, 0));
		assertTrue(frame.drew(state.imgExit));
	}

	@Test
	public void endScreenLeadsToAFreshGameThatCanBePlayed() {
		clearLevel35();
		press(LEFT_SOFT);
		waitForMenu(false);
		assertEquals("1 0", read(() -> state.level + " " + state.scoreInt));
		press(FIRE);
		waitForLevel(1);
		clearLevelOne();
		assertEquals(2, (int) read(() -> state.scoreInt));
	}

	@Test
	public void endScreenRightSoftKeyEndsTheMidlet() throws InterruptedException {
		clearLevel35();
		assertKeyEndsGame(RIGHT_SOFT);
	}
}
