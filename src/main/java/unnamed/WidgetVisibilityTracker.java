/*
 * Records, for each NativeItem, the highest visibility percentage reported so far; scale keeps the
 * constructor argument times 100.
 */
package unnamed;

import com.ixvevel.colombia.android.internal.Log;
import com.ixvevel.colombia.android.service.NativeItem;

import java.util.HashMap;

public final class WidgetVisibilityTracker {
    public final int scale;
    public final HashMap<NativeItem, DoubleHolder> itemVisibility = new HashMap<>();

    public WidgetVisibilityTracker(int i) {
        this.scale = i * 100;
    }

    /**
     * The first report is stored as given. Later reports replace it only when equal or larger, so
     * reports of 30, 60 and 40 leave 60. Any exception is logged at debug level and not rethrown.
     */
    public final void updateVisibility(NativeItem item, double percenatge) {
        try {
            if (itemVisibility.get(item) == null) {
                DoubleHolder holder = new DoubleHolder();
                holder.value = percenatge;
                itemVisibility.put(item, holder);
            } else if (itemVisibility.get(item).value <= percenatge) {
                // Keep the largest visibility seen so far
                DoubleHolder holder = itemVisibility.get(item);
                holder.value = percenatge;
                itemVisibility.put(item, holder);
            }

        } catch (Exception e) {
            Log.debug("WidgetVisibilityTracker", "Error in updating widget item  visibility percentage", e);
        }

    }
}
