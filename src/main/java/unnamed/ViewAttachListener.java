/*
 * Declares two callbacks, onViewAttached and onViewDetached, each given the affected View.
 */
package unnamed;

import android.view.View;

public interface ViewAttachListener {
    void onViewAttached(View view);
    void onViewDetached(View view);
}
