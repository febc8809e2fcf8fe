package unnamed;

import android.view.View;

/**
 * Click listener whose only action is reading TimePickerView.r.
 */
public final class NoOpClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // material TimePickerView (package-private) static field read; it has no effect.
        int i = 0;
    }
}
