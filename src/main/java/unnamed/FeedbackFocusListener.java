package unnamed;

import android.view.View;

/**
 * Focus listener of the rating dialog's feedback field; focus changes need no action (as in
 * views.RatingDialogFragment).
 */
public final class FeedbackFocusListener implements View.OnFocusChangeListener {
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }
}
