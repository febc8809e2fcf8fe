/*
 * Contract for producing a RefreshJob from a view and density, plus an availability check.
 */
package unnamed;

import android.view.View;

public interface PageViewFactory2 {
    RefreshJob createItemView(View view, Density density);

    boolean isAvailable();
}
