/*
 * Drives an android.widget.Magnifier from packed long coordinates, which getX and getY unpack into
 * floats.
 */
package unnamed;

import android.widget.Magnifier;

public final class AndroidMagnifier extends MagnifierWrapper {
    @Override
    public final void update(long sourceCenter, long magnifierCenter) {
        Float f = Float.NaN;
        if (!Float.isNaN(f.floatValue())) {
            ((Magnifier) this.magnifier).setZoom(f.floatValue());
        }
        // With a specified magnifier centre, the four-argument show places the magnifier
        // explicitly; otherwise the two-argument show leaves placement to the platform.
        if (AtomicHelperBase.isSpecified(magnifierCenter)) {
            ((Magnifier) this.magnifier).show(LatestTimestamp.getX(sourceCenter), LatestTimestamp.getY(sourceCenter), LatestTimestamp.getX(magnifierCenter), LatestTimestamp.getY(magnifierCenter));
        } else {
            ((Magnifier) this.magnifier).show(LatestTimestamp.getX(sourceCenter), LatestTimestamp.getY(sourceCenter));
        }
    }

    public AndroidMagnifier(Magnifier magnifier) {
        super(magnifier);
    }
}
