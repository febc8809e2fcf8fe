package unnamed;

import com.et.reader.manager.FirebaseAnalyticsManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.et.reader.activities.ETActivity;
import com.et.reader.activities.LoginActivity;
import com.et.reader.analytics.LoginFlowGa4Model;
import com.et.reader.fragments.HistoryFragment;

import java.util.HashMap;

/**
 * One listener class serves two buttons: action 0 starts the login flow, and any other value
 * triggers a refresh.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int action;
    public final HistoryFragment fragment;

    public FragmentClickListener(HistoryFragment historyFragment, int i) {
        this.action = i;
        this.fragment = historyFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        HistoryFragment fragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = HistoryFragment.STATIC_MARKER;
                AnalyticsTracker.getInstance();
                // The same login model is sent as the analytics event and passed to the login
                // screen, so both carry identical labels.
                LoginFlowGa4Model createLoginModel = AnalyticsTracker.createLoginModel("history", "other", "history", "history", "history", "history", "history");
                AnalyticsTracker.getInstance();
                HashMap buildLoginJourneyEvent = FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(createLoginModel);
                GaModel gaModel = new GaModel(null, buildLoginJourneyEvent);
                AnalyticsTracker2.getInstance().getClass();
                AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA);
                Context context = fragment.N();
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("INTENT_EXTRA_LOGIN_GA4", createLoginModel);
                intent.putExtra("LABEL_LOGIN_POSITION", "history");
                ((ETActivity) fragment.N()).startActivityForResult(intent, 9001);
                return;
            default:
                int i3 = HistoryFragment.STATIC_MARKER;
                // Loading is flagged before the refresh callback runs.
                fragment.getLoadingState().j(Boolean.TRUE);
                ((HistoryViewModelHolder) fragment.viewModelHolder.getValue()).callbacks.onRefresh.invoke();
                return;
        }
    }
}
