/*
 * Decides whether a view counts as visible on screen. It compares the view's visible rectangle
 * with its full size against a minimum percentage read once from preferences.
 */
package unnamed;

import com.ixvevel.colombia.android.service.Colombia;

import android.graphics.Rect;
import android.view.View;

import com.ixvevel.colombia.android.commons.CommonUtil;

public abstract class VisibilityUtil {
    /**
     * Read once at class load under key mpv, with a default of 5 percent.
     */
    public static final int minVisiblePercent = Colombia.getPrefs().getInt("mpv", 5);

    public static boolean isViewVisible(View view) {
        boolean visible = false;
        if (view != null && view.getVisibility() == 0) {
            // Any exception leaves the result false.
            try {
                Rect rect = new Rect();
                if (view.getGlobalVisibleRect(rect)) {
                    // The products are computed in long so that large views cannot overflow int.
                    long visibleArea = ((long) rect.height()) * ((long) rect.width());
                    long viewArea = ((long) view.getHeight()) * ((long) view.getWidth());
                    // A fully visible view still counts as hidden when its top lies outside the screen.
                    if (visibleArea == viewArea) {
                        int[] location = new int[2];
                        view.getLocationInWindow(location);
                        int top = location[1];
                        if (top < 0 || top > android.content.res.Resources.getSystem().getDisplayMetrics().heightPixels) {
                            return false;
                        }
                    }
                    // Compares percentages without division. For example, a 200x100 view showing
                    // 200x10 gives 100*2000 = 200000 against 5*20000 = 100000, so it counts as
                    // visible. A zero-area view never does.
                    if (viewArea > 0 && 100 * visibleArea >= ((long) minVisiblePercent) * viewArea) {
                        visible = true;
                    }
                }
            } catch (Exception ignored) {
            }
        }
        return visible;
    }
}
