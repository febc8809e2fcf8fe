/*
 * Ends a one-tap login attempt on the session manager that started it and passes the outcome on.
 * Both callbacks share the private finish() step, then send their tracking event, and only then
 * forward to the wrapped listener, so that listener already sees the flag cleared.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.et.reader.sso.library.models.SSOResponse;
import com.et.reader.sso.library.models.User;

import java.util.HashMap;
import java.util.Map;

/**
 * Listener of the Google one-tap login that SsoSessionManager.handleOneTapLogin starts: either
 * outcome clears the in-progress flag, hides the spinner and is tracked under "One Tap Login
 * PopUP"; a login also runs the app's post-login steps. The caller's listener, if any, is told
 * last.
 */
public final class OneTapLoginCallback implements SsoResponseListener {
    public final SsoSessionManager sessionManager;
    public final ProgressBar progressBar;
    public final String source;
    public final HashMap<Object, Object> gaDimensions;
    public final Context context;
    public final SsoResponseListener listener;

    public OneTapLoginCallback(SsoSessionManager sessionManager, ProgressBar progressBar, String source,
            HashMap<Object, Object> gaDimensions, Context context, SsoResponseListener listener) {
        this.sessionManager = sessionManager;
        this.progressBar = progressBar;
        this.source = source;
        this.gaDimensions = gaDimensions;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Runs first in both callbacks, so the flag is cleared even if tracking or the caller's
     * listener throws afterwards; a null progress bar is skipped.
     */
    private void finish() {
        sessionManager.oneTapInProgress = false;
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onSsoResponse(SSOResponse response) {
        finish();
        // A null response yields the label "<source> - null"; otherwise the error message follows
        // the source after " - ".
        String label = source + " - " + (response != null ? response.getErrorMsg() : null);
        AnalyticsTracker2.track("One Tap Login PopUP", "Signin Failure", label, (Map) gaDimensions, AnalyticsTarget.GA_SELDELIX);
        if (listener != null) {
            listener.onSsoResponse(response);
        }
    }

    @Override
    public final void onUserLoaded(User user) {
        finish();
        // The success label is the source alone, with no error text.
        AnalyticsTracker2.track("One Tap Login PopUP", "Signin Success", source, (Map) gaDimensions, AnalyticsTarget.GA_SELDELIX);
        // Without a context the post-login steps are skipped, yet the listener below is still told
        // of the user.
        if (context != null) {
            SsoSessionManager.onLoginSuccess(sessionManager, context, user);
        }
        if (listener != null) {
            listener.onUserLoaded(user);
        }
    }
}
