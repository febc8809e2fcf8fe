/*
 * A Scroller that ignores any duration the caller passes and always animates over scrollDuration.
 * That value is 0 until someone sets the field.
 */
package unnamed;

import android.content.Context;
import android.widget.Scroller;

public final class DurationScroller extends Scroller {

    // Duration used for every scroll, whatever the caller passes
    public int scrollDuration;

    public DurationScroller(Context context) {
        super(context);
    }

    @Override
    public final void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }

    @Override
    public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument is dropped here too, so both overloads take the same time.
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }
}
