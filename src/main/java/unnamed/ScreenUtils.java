package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.WindowManager;

/**
 * Screen-size helpers. INSTANCE is the holder object some callers load before measuring the
 * display; the helpers themselves are static.
 */
public final class ScreenUtils {
    public static final ScreenUtils INSTANCE = new ScreenUtils();

    private ScreenUtils() {
    }

    /** dp to whole pixels with the context's display metrics (see AppUtilities.dpToPxInt). */
    public static int dpToPxInt(float dp, Context context) {
        return AppUtilities.dpToPxInt(dp, context);
    }

    /** Width in pixels of the window manager's default display. */
    public static int getScreenWidth(WindowManager windowManager) {
        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);
        return point.x;
    }

    /** API 30+: the bounds of the largest window this window manager can show. */
    public static Rect getMaximumWindowBounds(WindowManager windowManager) {
        return windowManager.getMaximumWindowMetrics().getBounds();
    }
}
