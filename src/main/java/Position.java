/**
 * Pixel coordinates of one cursor cell, kept as route points.
 */
final class Position {
  int x = 0;
  int y = 0;

  public Position(int px, int py) {
    x = px;
    y = py;
  }
}
