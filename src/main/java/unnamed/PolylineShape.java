package unnamed;

public class PolylineShape extends Shape {
	/**
	 * Stays null until assigned, since it has no initializer.
	 */
	public float[] points;

	@Override
	public String getShapeName() {
		return "polyline";
	}
}
