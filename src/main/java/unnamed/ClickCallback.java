/*
 * Single-method callback that is invoked with the View that was clicked.
 */
package unnamed;

import android.view.View;

public interface ClickCallback {
    void onClick(View view);
}
