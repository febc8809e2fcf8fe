package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Helper for starting stylus handwriting through {@link InputMethodManager}.
 */
public final class StylusHandwritingHelper {
    public static final StylusHandwritingHelper INSTANCE = new StylusHandwritingHelper();

    /**
     * Starts stylus handwriting on the given view.
     *
     * @param manager The input method manager to use.
     * @param view The view to start handwriting on.
     */
    public final void startHandwriting(InputMethodManager manager, View view) {
        manager.startStylusHandwriting(view);
    }
}
