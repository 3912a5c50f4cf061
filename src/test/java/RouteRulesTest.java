import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** findRoute's branches: the line from the last house reached to the one picked. */
public class RouteRulesTest {

	/** Runs findRoute for a pick at the given cell after a house at row 3, column 3. */
	private ArchieCanvas routeFromCentreTo(int row, int col) {
		ArchieCanvas board = new ArchieCanvas(null);
		board.routePoints.addElement(new Position(3 * 22, 3 * 23));
		Position.startIndex = 0;
		Position.endIndex = 1;
		Position.homeX = col * 22;
		Position.homeY = row * 23;
		board.findRoute();
		return board;
	}

	@Test
	public void aColumnARowAndEachDiagonalJoin() {
		int[][] cells = {{7, 3}, {3, 0}, {0, 6}, {0, 0}, {7, 7}, {6, 0}};
		for (int[] cell : cells) {
			ArchieCanvas board = routeFromCentreTo(cell[0], cell[1]);
			assertTrue(board.routeFound);
			assertEquals(2, board.pathPoints.size());
			Position reached = (Position) board.pathPoints.elementAt(1);
			assertEquals(cell[1] * 22 + "," + cell[0] * 23, reached.x + "," + reached.y);
		}
	}

	@Test
	public void aCellInNoLineIsRefused() {
		ArchieCanvas board = routeFromCentreTo(4, 5);
		assertFalse(board.routeFound);
		assertEquals(1, board.pathPoints.size());
	}
}
