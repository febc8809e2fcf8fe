/*
 * A Shape named "polyline" whose vertex coordinates sit in a public float array with no length
 * checks.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

public class PolylineShape extends Shape {
	public float[] points;

	@Override
	public String getShapeName() {
		return "polyline";
	}
}
