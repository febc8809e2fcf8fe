package unnamed;

import android.view.View;

/**
 * Implementers expose the view at the top of their hierarchy.
 */
public interface RootViewProvider {
    /**
     * @return The instance's root view
     */
    View getRoot();
}
