/*
 * Holds the two control points and vertex of one cubic curve as mutable PointF objects, with a
 * two-decimal text form.
 */
package unnamed;

import android.graphics.PointF;

public final class CubicCurve {
  /** The first control point. */
  public final PointF controlPoint1;

  /** The second control point. */
  public final PointF controlPoint2;

  /** The coordinates of the vertex. */
  public final PointF vertex;

  /**
   * Starts every point at the origin.
   */
  public CubicCurve() {
    controlPoint1 = new PointF();
    controlPoint2 = new PointF();
    vertex = new PointF();
  }

  /**
   * Stores the given points by reference, so later changes to them show here.
   */
  public CubicCurve(PointF controlPoint1, PointF controlPoint2, PointF vertex) {
    this.controlPoint1 = controlPoint1;
    this.controlPoint2 = controlPoint2;
    this.vertex = vertex;
  }

  @Override
  public String toString() {
    return String.format(
        "v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f",
        vertex.x, vertex.y, controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y);
  }

}
