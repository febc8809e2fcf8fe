package unnamed;

import android.view.WindowManager;

/**
 * Display facts captured once by AppInitializer.initialize from the application context: the
 * screen density and the window manager, for measuring ad view geometry.
 */
public final class ScreenMetrics {
    public static float density;
    public static WindowManager windowManager;

    private ScreenMetrics() {
    }
}
