package unnamed;

import com.et.reader.models.NavigationControl;

import java.util.HashMap;

/**
 * Navigation helpers for the bottom tabs.
 */
public final class NavigationUtils {

    private NavigationUtils() {
    }

    /**
     * Records on the navigation control which widget and click source opened the next screen, for
     * example "home" and "bottom navigation". A null control is left alone.
     */
    public static void updateNavigationWithHomeTabClick(NavigationControl navigationControl, String lastWidget, String lastClickSource) {
        if (navigationControl == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("last_widget", lastWidget);
        params.put("last_click_source", lastClickSource);
        navigationControl.setGa4CustomProperties(params);
    }
}
