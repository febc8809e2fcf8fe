/*
 * Shows the topic picker view in one of two variants, chosen by the launch extra type. The
 * onboarding type hides the action bar and the divider; any other non-empty type, or no type at
 * all, opens the manage-all variant. The activity listens to the view and closes on skip, continue
 * or read now, and on the toolbar's home button. Screen views are sent to analytics through
 * trackScreen, except when type is missing or empty.
 */
package com.et.reader.activities;

import com.et.reader.manager.AppThemeChanger;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.et.reader.analytics.AnalyticsScreenViewModel;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.analytics.AnalyticsUtil;
import com.et.reader.views.ForYouTopicsView;

import java.util.Map;

import unnamed.BaseActivity2;
import android.view.View;

public final class ManageTopicActivity extends BaseActivity2 implements ForYouTopicsView.OnBoardingListener, ForYouTopicsView.ReadNowListener {
    public ForYouTopicsView topicsView;

    public static void trackScreen(String str) {
        // Builds a screen-view event with the given name and the for_you content and template
        // properties, and sends it through the GA strategy only.
        Map<String, String> contentParams = AnalyticsUtil.getSeldeLixProperties("for_you");
        Map<String, String> templateParams = AnalyticsUtil.getSeldeLixProperties("for_you", "topic");
        AnalyticsScreenViewModel analyticsEvent = new AnalyticsScreenViewModel(str, null, contentParams, templateParams);
        AnalyticsTracker.getInstance().trackScreenView(analyticsEvent, AnalyticsTracker.AnalyticsStrategy.GA);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_manage_topic);
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.container);
        Bundle extras = getIntent().getExtras();
        String type;
        // A missing or empty type falls back to the manage-all view, with no analytics and no
        // change to the action bar or the divider.
        if (extras == null || (type = extras.getString("type")) == null || type.length() == 0) {
            this.topicsView = new ForYouTopicsView(getBaseActivity(), ForYouTopicsView.ForYouTopicVarient.MANAGE_ALL);
        } else {
            // Reads the same extra again; it is non-empty here, so only the comparison with
            // onboarding decides the branch. Example: type=settings opens manage-all and tracks
            // tabs/manage topics.
            String string = extras.getString("type");
            if (string == null || string.length() == 0 || !string.equals("onboarding")) {
                trackScreen("tabs/manage topics");
                this.topicsView = new ForYouTopicsView(getBaseActivity(), ForYouTopicsView.ForYouTopicVarient.MANAGE_ALL);
                findViewById(R.id.divider).setVisibility(View.VISIBLE);
                ActionBar supportActionBar = getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.show();
                }
            } else {
                ActionBar supportActionBar2 = getSupportActionBar();
                if (supportActionBar2 != null) {
                    supportActionBar2.hide();
                }
                trackScreen("ForYou Onboarding");
                this.topicsView = new ForYouTopicsView(getBaseActivity(), ForYouTopicsView.ForYouTopicVarient.ONBOARDING);
                findViewById(R.id.divider).setVisibility(View.GONE);
            }
        }
        // The news theme is set before the view is set up, and the manage-topic theme is set again
        // at the end of onCreate.
        AppThemeChanger tabLayoutStyler = AppThemeChanger.getInstance();
        tabLayoutStyler.setUserTheme(this, AppThemeChanger.DataType.NEWS);
        // Each call checks topicsView for null before use.
        ForYouTopicsView forYouTopicsDialog = this.topicsView;
        if (forYouTopicsDialog != null) {
            // initViews runs before loadData, and both run before the listeners are attached.
            forYouTopicsDialog.initViews();
        }
        ForYouTopicsView forYouTopicsDialog2 = this.topicsView;
        if (forYouTopicsDialog2 != null) {
            forYouTopicsDialog2.loadData();
        }
        ForYouTopicsView forYouTopicsDialog3 = this.topicsView;
        if (forYouTopicsDialog3 != null) {
            forYouTopicsDialog3.setReadNowListener(this);
        }
        ForYouTopicsView forYouTopicsDialog4 = this.topicsView;
        if (forYouTopicsDialog4 != null) {
            forYouTopicsDialog4.setOnBoardingListener(this);
        }
        // The container is emptied first, so the topics view is the only child it shows.
        frameLayout.removeAllViews();
        frameLayout.addView(this.topicsView);
        // The cast to BaseActivity2 reaches the toolbar helpers. The title, the back icon and
        // home-as-up are set for both variants, even when the action bar is hidden.
        BaseActivity2 baseActivity2 = (BaseActivity2) getBaseActivity();
        baseActivity2.setToolbarLogoVisible(false);
        Toolbar toolbar = baseActivity2.getToolbar();
        if (toolbar != null) {
            toolbar.setTitleTextColor(baseActivity2.getColor(R.color.black));
        }
        baseActivity2.setHomeAsUpEnabled(true);
        baseActivity2.setToolbarTitle(getBaseActivity().getString(R.string.manage_interests), false);
        baseActivity2.setToolbarNavigationIcon(R.drawable.ic_back_story_fragment_new);
        AppThemeChanger tabLayoutStyler2 = AppThemeChanger.getInstance();
        tabLayoutStyler2.setUserTheme(this, AppThemeChanger.DataType.MANAGE_TOPIC);
    }

    /**
     * Skipping or finishing the topic choice, or asking to read now, closes the picker.
     */
    @Override
    public final void onSkip() {
        finish();
    }

    @Override
    public final void onContinue() {
        finish();
    }

    @Override
    public final void onReadNowClick() {
        finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // android.R.id.home is the toolbar's up button; every other item goes to the base class.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
