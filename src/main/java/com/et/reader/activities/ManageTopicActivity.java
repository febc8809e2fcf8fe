package com.et.reader.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import java.util.HashMap;

import unnamed.AnalyticsEvent;
import unnamed.AnalyticsParams;
import unnamed.AnalyticsTarget;
import unnamed.AnalyticsTracker;
import unnamed.AnalyticsTracker2;
import unnamed.AppProvider;
import unnamed.BaseActivity2;
import unnamed.DecorToolbarBase;
import unnamed.FeedEmptyStateHandler;
import unnamed.ForYouTopicsDialog;
import unnamed.LayoutStyle2;
import unnamed.NewsSection;
import unnamed.OnBoardingListener;
import unnamed.TabLayoutStyler;

/**
 * Shows the topic picker either for managing topics or for onboarding, chosen by the intent's type
 * extra.
 */
public final class ManageTopicActivity extends BaseActivity2 implements OnBoardingListener, FeedEmptyStateHandler {
    public ForYouTopicsDialog topicsView;

    public static void trackScreen(String str) {
        HashMap contentParams = AnalyticsParams.buildContentParams("for_you");
        // Lazily set up the shared tracker before building the page parameters.
        if (AnalyticsTracker.instance == null) {
            AnalyticsTracker.instance = new AnalyticsTracker(16);
        }
        if (AnalyticsTracker.application == null) {
            AnalyticsTracker.application = AppProvider.get();
        }
        HashMap templateParams = AnalyticsTracker.pageTemplateParams("for_you", "topic");
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(str, null, contentParams, null, templateParams);
        AnalyticsTracker2.getInstance();
        AnalyticsTracker2.dispatchEvent(analyticsEvent, AnalyticsTarget.GA);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_manage_topic);
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.container);
        Bundle extras = getIntent().getExtras();
        String type;
        // A missing or empty type gives the manage-all layout with no screen tracking.
        if (extras == null || (type = extras.getString("type")) == null || type.length() == 0) {
            this.topicsView = new ForYouTopicsDialog(getBaseActivity(), LayoutStyle2.MANAGE_ALL);
        } else {
            String string = extras.getString("type");
            // Any non-empty type other than "onboarding" tracks the manage screen and shows the
            // divider.
            if (string == null || string.length() == 0 || !string.equals("onboarding")) {
                trackScreen("tabs/manage topics");
                findViewById(R.id.divider).setVisibility(0);
                DecorToolbarBase supportActionBar = getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.dismissPopupMenus();
                }
            } else {
                DecorToolbarBase supportActionBar2 = getSupportActionBar();
                if (supportActionBar2 != null) {
                    supportActionBar2.saveHierarchyState();
                }
                trackScreen("ForYou Onboarding");
                this.topicsView = new ForYouTopicsDialog(getBaseActivity(), LayoutStyle2.ONBOARDING);
                // Onboarding hides the divider that the manage branch shows.
                findViewById(R.id.divider).setVisibility(8);
            }
        }
        // The styler is created on first use. NEWS style is applied here, and MANAGE_TOPIC style
        // is applied again at the end.
        if (TabLayoutStyler.instance == null) {
            TabLayoutStyler.instance = new TabLayoutStyler(5, false);
        }
        TabLayoutStyler tabLayoutStyler = TabLayoutStyler.instance;
        tabLayoutStyler.applyStyle(this, NewsSection.NEWS);
        // Each call checks for null because topicsView stays null when no branch created it.
        ForYouTopicsDialog forYouTopicsDialog = this.topicsView;
        if (forYouTopicsDialog != null) {
            forYouTopicsDialog.setupLayout();
        }
        ForYouTopicsDialog forYouTopicsDialog2 = this.topicsView;
        if (forYouTopicsDialog2 != null) {
            forYouTopicsDialog2.bindViewModel();
        }
        ForYouTopicsDialog forYouTopicsDialog3 = this.topicsView;
        if (forYouTopicsDialog3 != null) {
            forYouTopicsDialog3.setReadNowListener(this);
        }
        ForYouTopicsDialog forYouTopicsDialog4 = this.topicsView;
        if (forYouTopicsDialog4 != null) {
            forYouTopicsDialog4.setOnBoardingListener(this);
        }
        // Old children are cleared so the topics view is the only content of the container.
        frameLayout.removeAllViews();
        frameLayout.addView(this.topicsView);
        BaseActivity2 baseActivity2 = (BaseActivity2) getBaseActivity();
        baseActivity2.setToolbarLogoVisible(false);
        Toolbar toolbar = baseActivity2.toolbar;
        if (toolbar != null) {
            toolbar.setTitleTextColor(baseActivity2.getColor(R.color.black));
        }
        baseActivity2.setHomeAsUpEnabled(true);
        baseActivity2.setToolbarTitle(getBaseActivity().getString(R.string.manage_interests), false);
        baseActivity2.setToolbarNavigationIcon(R.drawable.ic_back_story_fragment_new);
        if (TabLayoutStyler.instance == null) {
            TabLayoutStyler.instance = new TabLayoutStyler(5, false);
        }
        TabLayoutStyler tabLayoutStyler2 = TabLayoutStyler.instance;
        tabLayoutStyler2.applyStyle(this, NewsSection.MANAGE_TOPIC);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's up arrow closes the activity; other items go to the superclass.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
