/*
 * Lets callers look up a PointF by integer index, however the points are stored.
 */
package unnamed;

import android.graphics.PointF;

public interface PointSource {
    PointF getPointAt(int i);
}
