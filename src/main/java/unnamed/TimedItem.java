/*
 * Pairs an item with the SystemClock.uptimeMillis reading taken when it was wrapped, a clock that
 * excludes deep sleep.
 */
package unnamed;

import android.os.SystemClock;

import com.ixvevel.colombia.android.service.Item;

public final class TimedItem {
    public final Object item;
    public final long timestamp;

    public TimedItem(Item item) {
        this.item = item;
        this.timestamp = SystemClock.uptimeMillis();
    }
}
