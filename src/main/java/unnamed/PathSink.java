/*
 * Receives path drawing commands as floats: moves, lines, cubic and quadratic curves, elliptical
 * arcs, close.
 */
package unnamed;

public interface PathSink {
	void moveTo(float x, float y);

	void lineTo(float x, float y);

	void cubicTo(float c0x, float c0y, float c1x, float c1y, float x, float y);

	void quadTo(float cx, float cy, float x, float y);

	void arcTo(float rx, float ry, float angle, boolean largeArc, boolean sweep, float x, float y);

	void close();
}
