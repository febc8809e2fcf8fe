package unnamed;

import android.view.View;

/**
 * Generic callback on a view
 */
public interface ViewClickCallback {
    /**
     * Receives the view that was clicked.
     */
    void onViewClicked(View view);
}
