/*
 * Layout modifier that measures its child and, when enabled, raises the reported width and height
 * to at least a minimum size before placing the child.
 */
package unnamed;

public final class ConstrainedSizeModifier extends a98 implements ux1, vy6 {

	@Override
	public final xs7 f(final KeyedFetcher scope, IndexMapper child, long constraints) {
		int enforce;
		if (this.n && ((Boolean) qge.n(this, g76.a)).booleanValue()) {
			enforce = 1;
		} else {
			enforce = 0;
		}
		long minSize = g76.b;
		final OffsetLayoutNode measured = child.measure(constraints);
		int width = measured.offsetX;
		// For example, a child measured at 30 wide with a converted minimum of 48 reports 48,
		// while a child wider than 48 keeps its own width.
		if (enforce != 0) {
			width = Math.max(width, scope.K(fd3.b(minSize)));
		}
		int height = measured.offsetY;
		if (enforce != 0) {
			height = Math.max(height, scope.K(fd3.a(minSize)));
		}
		return KeyedFetcher.fetchDefault(scope, width, height, new PlaceBlock(width, measured, height, 2));
	}
}
