/*
 * Wraps an android.graphics.Path with a RectF and a radii array that are allocated lazily and
 * reused on later calls. computeBounds turns the path's bounds into a Compose Rect. combinePaths
 * sets this path to a boolean operation of two other wrapped paths, chosen by an integer code.
 * updateRoundRect appends a rounded rectangle whose four corner radii are unpacked from packed
 * longs.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class RoundedPathHelper {
    public RectF bounds;
    public float[] radii;
    public final Path path;
    public Matrix matrix;

    public RoundedPathHelper(Path path) {
        this.path = path;
    }

    /**
     * Reuses the cached RectF, so each call overwrites it and returns a new Rect copied from its
     * four edges.
     */
    public final Rect computeBounds() {
        if (this.bounds == null) {
            this.bounds = new RectF();
        }
        RectF rect = this.bounds;
        rect.getClass();
        // The true argument asks for exact bounds, not the faster approximate ones.
        this.path.computeBounds(rect, true);
        return new Rect(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * The code maps to an operation: 0 is difference, 1 is intersect, 2 is union, 4 is reverse
     * difference, and any other value, such as 3, is XOR. The result of Path.op replaces this
     * path, and its boolean success flag is returned.
     */
    public final boolean combinePaths(RoundedPathHelper r, RoundedPathHelper r2, int i) {
        Path.Op op;
        if (i == 0) {
            op = Path.Op.DIFFERENCE;
        } else {
            if (i == 1) {
                op = Path.Op.INTERSECT;
            } else {
                if (i == 4) {
                    op = Path.Op.REVERSE_DIFFERENCE;
                } else {
                    if (i == 2) {
                        op = Path.Op.UNION;
                    } else {
                        op = Path.Op.XOR;
                    }
                }
            }
        }
        // A null argument fails the instanceof test, so it reaches the unsupported-operation
        // helper and not Path.op.
        if (r instanceof RoundedPathHelper) {
            Path firstPath = r.path;
            if (r2 instanceof RoundedPathHelper) {
                Path secondPath = r2.path;
                return this.path.op(firstPath, secondPath, op);
            } else {
                ThrowingHelper.throwUnsupportedOperation("Unable to obtain android.graphics.Path");
            }

        } else {
            ThrowingHelper.throwUnsupportedOperation("Unable to obtain android.graphics.Path");
        }
        // Reached only if the helper returns without throwing.
        return false;
    }

    /**
     * Loads the round rect's edges into the reused bounds and its radii into the reused array. It
     * then adds a counter-clockwise round-rect contour to the path, and any contours already in
     * the path stay.
     */
    public static void updateRoundRect(RoundedPathHelper androidPath, RoundRect roundRect) {
        if (androidPath.bounds == null) {
            androidPath.bounds = new RectF();
        }
        RectF rect = androidPath.bounds;
        rect.getClass();
        float l = roundRect.left;
        float t = roundRect.top;
        float r = roundRect.right;
        float b = roundRect.bottom;
        long j = roundRect.topLeftCornerRadius;
        long j2 = roundRect.topRightCornerRadius;
        long j3 = roundRect.bottomRightCornerRadius;
        long j4 = roundRect.bottomLeftCornerRadius;
        rect.set(l, t, r, b);
        // Eight floats hold x and y for the top-left, top-right, bottom-right and bottom-left
        // corners, in the order Path.addRoundRect expects.
        if (androidPath.radii == null) {
            androidPath.radii = new float[8];
        }
        float[] androidRadii = androidPath.radii;
        androidRadii.getClass();
        // Each corner packs its x and y radius as float bits in one long.
        androidRadii[0] = Float.intBitsToFloat((int) (j >> 32));
        // The upper 32 bits give the x radius and the lower 32 bits, masked, give the y radius.
        // For example, if the upper half holds the bits of 8f and the lower half the bits of 4f,
        // slots 0 and 1 become 8 and 4.
        androidRadii[1] = Float.intBitsToFloat((int) (j & 4294967295L));
        androidRadii[2] = Float.intBitsToFloat((int) (j2 >> 32));
        androidRadii[3] = Float.intBitsToFloat((int) (j2 & 4294967295L));
        androidRadii[4] = Float.intBitsToFloat((int) (j3 >> 32));
        androidRadii[5] = Float.intBitsToFloat((int) (j3 & 4294967295L));
        androidRadii[6] = Float.intBitsToFloat((int) (j4 >> 32));
        androidRadii[7] = Float.intBitsToFloat((int) (j4 & 4294967295L));
        Path targetPath = androidPath.path;
        RectF targetBounds = androidPath.bounds;
        targetBounds.getClass();
        float[] radiiArray = androidPath.radii;
        radiiArray.getClass();
        targetPath.addRoundRect(targetBounds, radiiArray, Path.Direction.CCW);
    }
}
