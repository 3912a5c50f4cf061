/**
 * Pixel coordinates of one cursor cell, kept as route points.
 */
final class Position {
  int x = 0;
  int y = 0;
  // homeX and homeY hold the picked cell; startIndex and endIndex name the route points that
  // findRoute compares. resetState puts all of them back.
  static int homeX, homeY, lastX, lastY, prevX, prevY;
  static int startIndex = 0;
  static int endIndex = 1;

  public Position(int px, int py) {
    x = px;
    y = py;
  }
}
