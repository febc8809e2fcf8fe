/*
 * Holds the arguments captured when post-login started. startPostLogin forwards them unchanged to
 * the activity's runPostLogin. onFinished hides the loader and reports elapsed time as an
 * analytics event. It then navigates either to a tabbed fragment or to the post-login target,
 * refreshes the host and clears the pending post-login flags.
 */
package unnamed;

import android.content.Intent;

import com.et.reader.activities.ETActivity;
import com.et.reader.fragments.TabbedFragment;

public final class PostLoginCallback implements LoaderCallback {
    public final ETActivity activity;
    public final long startTime;
    public final boolean showTabbed;

    public final Intent intent;
    public final int resultCode;
    public final int requestFlags;
    public final PostLoginListener listener;

    public PostLoginCallback(ETActivity activity, long startTime, boolean showTabbed, Intent intent,
                      int resultCode, int requestFlags, PostLoginListener listener) {
        this.activity = activity; this.startTime = startTime; this.showTabbed = showTabbed;
        this.intent = intent; this.resultCode = resultCode; this.requestFlags = requestFlags;
        this.listener = listener;
    }

    @Override public final void startPostLogin() {
        int fail;
        final ETActivity a = this.activity;
        fail = ETActivity.loaderState;
        a.runPostLogin(this.startTime, this.showTabbed, this.intent, this.resultCode, this.requestFlags, this.listener);
    }
    @Override public final void onFinished(Exception e) {
        ETActivity a = this.activity;
        a.hidePostLoginLoader();
        // Milliseconds since startTime, sent as the event label. A start at 1000 and a finish at
        // 3500 gives "2500".
        long time = System.currentTimeMillis() - this.startTime;
        AnalyticsEventData event = AnalyticsTracker2.getInstance().createEvent(
                "Post Login Loader", "Loader Dismissed", String.valueOf(time), null, null, null);
        AnalyticsTracker2.getInstance().sendEvent(event, TrackerType.GA_SELDELIX);
        // showTabbed swaps the host to a TabbedFragment. Otherwise openAfterLogin receives the
        // stored intent, result code and flags.
        if (this.showTabbed) ((ETActivity) a.getHostContext()).changeFragment(a.prepareFragment(new TabbedFragment()), null, true);
        else ETActivity.openAfterLogin(a, this.intent, this.resultCode, this.requestFlags);
        ((ETActivity) a.getHostContext()).refreshAfterLogin();
        AnalyticsTracker2.getInstance().trackSessionLevelData(a, false);
        // Both flags are cleared only after navigation, refresh and session tracking have run.
        a.postLoginPending = false;
        AppScopeHolder.postLoginRunning = false;
    }
}
