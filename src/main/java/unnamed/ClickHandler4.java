/*
 * Click listener used for two buttons of a BaseActivity2 host. Action 0 delegates to
 * handlePrimaryClick. Any other action records a "Notification bell" click event and shows a
 * NotificationHubFragment through the host activity.
 */
package unnamed;

import android.view.View;

import com.et.reader.fragments.NotificationHubFragment;

public final class ClickHandler4 implements View.OnClickListener {
    public final int action;
    public final BaseActivity2 host;

    public ClickHandler4(BaseActivity2 baseActivity, int action) {
        this.action = action;
        this.host = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        int act = action;
        BaseActivity2 mHost = host;
        if (act == 0) {
            mHost.handlePrimaryClick();
        } else {
            AnalyticsTracker2.getInstance().getClass();
            AnalyticsTracker2.track("General", "Click", "Notification bell", null, AnalyticsTarget.GA_SELDELIX);
            // A new fragment instance is created on every click.
            NotificationHubFragment fragment = new NotificationHubFragment();
            ((BaseActivity2) mHost.getHostActivity()).showFragment(fragment);
        }
    }
}
