/*
 * Handles three kinds of click for a TopicsFragment, chosen by the action value given at
 * construction: 0 hides the scroll button and scrolls with the fragment's smooth scroller, 1
 * records the Get Started click and either continues for a logged-in user or opens login, and any
 * other value records a search click and opens the topic search screen. Each branch works only on
 * state held by the fragment.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import com.et.reader.manager.FirebaseAnalyticsManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.LoginActivity;
import com.et.reader.analytics.LoginFlowGa4Model;
import com.et.reader.models.SectionItem;
import com.et.reader.myet.view.SearchTopicsScreen;
import com.et.reader.myet.view.fragments.TopicsFragment;

import java.util.HashMap;

public final class TopicsClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values other than 0 and 1 fall to the search branch.
     */
    public final int action;
    public final TopicsFragment fragment;

    public TopicsClickListener(TopicsFragment topicsFragment, int i) {
        this.action = i;
        this.fragment = topicsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        AnalyticsTarget analyticsTarget = AnalyticsTarget.GA_SELDELIX;
        TopicsFragment topicsFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = TopicsFragment.DEFAULT_VALUE;
                topicsFragment.getBinding().setShowScrollButton(Boolean.FALSE);
                ScrollPosition scrollPosition = topicsFragment.smoothScroller;
                scrollPosition.getClass();
                // Sets the scroller's state to 1 before it is handed on.
                scrollPosition.state = 1;
                RecyclerView.LayoutManager layoutManager = topicsFragment.getBinding().recyclerView.getLayoutManager();
                // Only a LinearLayoutManager gets the scroller through K0; with any other or no
                // layout manager nothing more happens, though the button is already hidden.
                LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                if (linearLayoutManager != null) {
                    linearLayoutManager.K0(topicsFragment.smoothScroller);
                    return;
                }
                return;
            case 1:
                topicsFragment.getStartedClicked = true;
                AnalyticsTracker2 analyticsTracker2 = AnalyticsTracker2.getInstance();
                // The label is built from the number of selected topics and "-Topics".
                String label = StringUtils.withSuffix(topicsFragment.getViewModel().selectedTopics.size(), "-Topics");
                analyticsTracker2.getClass();
                AnalyticsTracker2.track("MyET Clicks", "Get Started", label, null, analyticsTarget);
                SharedPreferences sharedPreferences = PrefsStore.prefs;
                // Logged-in users go straight to onGetStarted; otherwise the login path below
                // runs, with getStartedClicked already set.
                if (AppUtilities.isUserLoggedIn()) {
                    topicsFragment.onGetStarted();
                    return;
                }
                FirebaseAnalyticsManager.getInstance();
                // The same login model is sent in the login-journey event and passed to
                // LoginActivity as an extra.
                LoginFlowGa4Model fetchLoginModel = AnalyticsTracker.createLoginModel("my_et", "my_et", "my_et", "my_et", "my_et", "my_et", "topics");
                FirebaseAnalyticsManager.getInstance();
                HashMap buildLoginJourneyEvent = FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(fetchLoginModel);
                GaModel gaModel = new GaModel((java.util.Map<String, String>) null, buildLoginJourneyEvent);
                AnalyticsTracker2.getInstance().getClass();
                AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA);
                Context context = topicsFragment.getHostContext();
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("LABEL_LOGIN_POSITION", "myet");
                intent.putExtra("INTENT_EXTRA_LOGIN_GA4", fetchLoginModel);
                intent.putExtra("is_via_my_et_flow", true);
                FragmentActivity activity = topicsFragment.requireActivity();
                // The result comes back to the host activity under code 9001; when the host is not
                // a BaseActivity2 the login screen is not opened.
                if (!(activity instanceof BaseActivity2)) {
                    activity = null;
                }
                BaseActivity2 baseActivity2 = (BaseActivity2) activity;
                if (baseActivity2 != null) {
                    baseActivity2.startActivityForResult(intent, 9001);
                    return;
                }
                return;
            default:
                int i3 = TopicsFragment.DEFAULT_VALUE;
                AnalyticsTracker2 analyticsTracker22 = AnalyticsTracker2.getInstance();
                SectionItem sectionItem = topicsFragment.sectionItem;
                // The event label is the section's display name, or null when no section item is
                // set.
                String str = sectionItem != null ? sectionItem.dn : null;
                analyticsTracker22.getClass();
                AnalyticsTracker2.track("myET Search", "Clicked", str, null, analyticsTarget);
                topicsFragment.searchLauncher.launch(new Intent(topicsFragment.requireContext(), SearchTopicsScreen.class));
                return;
        }
    }
}
