package unnamed;

import android.view.View;

/**
 * Receives clicks forwarded from a binding's views, with the id the binding gave the clicked
 * view's callback.
 */
public interface ClickHandler {
    void onClick(View view, int id);

    /** The same callback, under the name some bindings implement. */
    interface Listener extends ClickHandler {
    }
}
