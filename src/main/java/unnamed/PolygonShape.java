/*
 * A PolylineShape whose only change is that it reports the shape name "polygon".
 */
package unnamed;

public final class PolygonShape extends PolylineShape {
  @Override
  public final String getShapeName() {
    return "polygon";
  }
}
