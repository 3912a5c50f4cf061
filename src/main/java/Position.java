/**
 * Pixel coordinates of one cursor cell, kept as route points.
 */
final class Position {
  int x = 0;
  int y = 0;
  // The picked cell, and the indexes of the route points that findRoute compares.
  static int homeX, homeY, lastX, lastY, prevX, prevY;
  static int startIndex = 0;
  static int endIndex = 1;

  public Position(int px, int py) {
    x = px;
    y = py;
  }
}
