/*
 * Handles a click by the action code fixed at construction. Code 0 builds one login model, sends a
 * login-journey start event to GA, and opens LoginActivity for a result with the same model
 * attached. Code 18 dismisses the sheet held in target. Any other code calls populateData on the
 * HistoryFragment. Codes 0 and the default branch use the fragment field, so they need a listener
 * built around a HistoryFragment.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import com.et.reader.manager.FirebaseAnalyticsManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.et.reader.activities.ETActivity;
import com.et.reader.activities.LoginActivity;
import com.et.reader.analytics.LoginFlowGa4Model;
import com.et.reader.fragments.HistoryFragment;

import in.til.ui.subscription.sso.views.fragment.MobileCaptureBottomSheet;

import java.util.HashMap;

/**
 * One listener class serves two buttons: action 0 starts the login flow, and any other value
 * triggers a refresh. Action 18 is the skip link of a MobileCaptureBottomSheet (held in target).
 */
public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; onClick branches on it and nothing else.
     */
    public final int action;
    public final HistoryFragment fragment;
    /**
     * With the HistoryFragment constructor this is the same object as fragment; case 18 casts it
     * to MobileCaptureBottomSheet, so an action of 18 needs a sheet here or the cast throws
     * ClassCastException.
     */
    public final Object target;

    public FragmentClickListener(HistoryFragment historyFragment, int i) {
        this.action = i;
        this.fragment = historyFragment;
        this.target = historyFragment;
    }

    public FragmentClickListener(Object target, int i) {
        this.action = i;
        // Null when target is not a HistoryFragment, so such a listener can only use action 18
        // without hitting a NullPointerException.
        this.fragment = target instanceof HistoryFragment ? (HistoryFragment) target : null;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        HistoryFragment fragment = this.fragment;
        switch (i) {
            case 0:
                AnalyticsTracker.getInstance();
                // The one model feeds both the analytics event and the intent extra below, so the
                // event and the login screen describe the same journey.
                LoginFlowGa4Model createLoginModel = AnalyticsTracker.createLoginModel("history", "other", "history", "history", "history", "history", "history");
                AnalyticsTracker.getInstance();
                HashMap buildLoginJourneyEvent = FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(createLoginModel);
                // The event properties go in the second argument; the first map is left null.
                GaModel gaModel = new GaModel((java.util.Map<String, String>) null, buildLoginJourneyEvent);
                AnalyticsTracker2.getInstance().getClass();
                AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA);
                // requireContext throws IllegalStateException if the fragment is not attached to a
                // context.
                Context context = fragment.requireContext();
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("INTENT_EXTRA_LOGIN_GA4", createLoginModel);
                intent.putExtra("LABEL_LOGIN_POSITION", "history");
                ((ETActivity) fragment.requireContext()).startActivityForResult(intent, 9001);
                return;
            case 18:
                // A skippable sheet simply closes.
                ((MobileCaptureBottomSheet) this.target).dismissAllowingStateLoss();
                return;
            default:
                // The reload shows the spinner again before the list is fetched.
                fragment.populateData();
                return;
        }
    }
}
