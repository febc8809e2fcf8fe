/*
 * When the dialog is dismissed, records a "GDPR Blocker" / "Dismiss" event for the activity with
 * the current country code, then clears window flag 2 if a window was supplied.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.Window;

import com.et.reader.activities.ETActivity;

public final class DismissGdprListener implements DialogInterface.OnDismissListener {
    public final ETActivity activity;
    public final Window window;

    public DismissGdprListener(ETActivity activity, Window window) {
        this.activity = activity;
        this.window = window;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        String countryCode = FeedConfigRepository.getCountryCode();
        ETActivity.trackEvent(this.activity, "GDPR Blocker", "Dismiss", countryCode, null, null, 24);
        Window window = this.window;
        // The window is optional; a null window skips the flag change.
        if(window != null){
            window.clearFlags(2);
        }

    }
}
