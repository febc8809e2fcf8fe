/*
 * Builds a live blog screen once, keeps its view across view recreations, and reports a screen
 * view to analytics. On the first onCreateView it creates a LiveBlogView from the id and url
 * passed to the setters, wires its child views from the view_live_blog layout, and starts loading,
 * either by launching a feed task for the url or by asking the feed config repository. Later
 * onCreateView calls only detach the kept view from its old parent and return it. onResume applies
 * the live blog theme and refreshes video visibility, and onDestroy releases the player control.
 */
package com.et.reader.fragments;

import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.manager.AppThemeChanger;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.et.reader.activities.R;

import in.slike.player.ui.views.PlayerView;

import java.util.HashMap;

import unnamed.LiveBlogView;
import unnamed.CoroutineLauncher;
import com.et.reader.analytics.AnalyticsScreenViewModel;
import unnamed.AppContextProvider2;
import unnamed.BaseActivity2;
import unnamed.StringUtils;
import unnamed.AnalyticsTracker;
import unnamed.AnalyticsTarget;
import unnamed.AnalyticsTracker2;
import unnamed.AnalyticsSession;
import unnamed.AnalyticsParams;
import unnamed.LiveBlogFeedTask;
import unnamed.FeedConfigRepository;
import unnamed.FeedRepository;
import com.et.reader.manager.UIChangeReportManager.BusinessObjectType;
import unnamed.CallbackDispatcher7;
import unnamed.LiveBlogConfigCallback;

public class LiveBlogFragment extends BaseFragment {
    public View rootView;
    public final String title = "Live Blog";
    /**
     * Both stay null unless the setters run; if both are empty when the view is built, no load is
     * started.
     */
    public String liveBlogId = null, liveBlogUrl = null;
    public LiveBlogView liveBlogView = null;
    public String sectionName;

    @Override
    public final void ensureNavigationControl() {
        super.ensureNavigationControl();
        navigationControl.setBusinessObjectType(BusinessObjectType.LIVEBLOG);
        navigationControl.setCurrentSection(title);
        navigationControl.setPersonlisedParentSection(title);
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void onRefresh() {

    }

    /**
     * The cast requires the host to be a BaseActivity2, otherwise this throws ClassCastException.
     */
    @Override
    public final void updateToolbarState() {
        super.updateToolbarState();
        ((BaseActivity2) hostContext).setToolbarTitle(title, false);
        ((BaseActivity2) hostContext).updateToolbar();
    }

    /**
     * Read only when the view is first built, so a call after the first onCreateView does not
     * reach the existing LiveBlogView.
     */
    public final void setLiveBlogId(String liveBlogId) {
        this.liveBlogId = liveBlogId;
    }

    public final void setLiveBlogUrl(String liveBlogUrl) {
        this.liveBlogUrl = liveBlogUrl;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before the super call so it is in place while the base runs; onResume replaces it
        // with LIVEBLOG.
        tabType = AppThemeChanger.DataType.NEWS;
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is built only once per fragment instance and reused on later calls.
        if (rootView == null) {
            // This inflated layout is replaced below by liveBlogView, so the view returned is
            // always the LiveBlogView.
            rootView = inflater.inflate(R.layout.fragment_generic, null);

            AnalyticsSession.trackNavigation(hostContext, navigationControl);
            liveBlogView = new LiveBlogView(hostContext, 0);
            liveBlogView.rootView = null;
            liveBlogView.blogId = liveBlogId;
            liveBlogView.blogUrl = liveBlogUrl;
            liveBlogView.sectionName = sectionName;
            liveBlogView.setSectionItem(sectionItem);
            liveBlogView.setNavigationControl(navigationControl);

            // With attachToRoot true, inflate returns the root, so rootView is liveBlogView itself
            // and the lookups below search its new children.
            liveBlogView.rootView = liveBlogView.inflater.inflate(R.layout.view_live_blog, liveBlogView, true);
            liveBlogView.container = (LinearLayout) liveBlogView.rootView.findViewById(R.id.list_container);
            liveBlogView.progressBar = (ProgressBar) liveBlogView.rootView.findViewById(R.id.lb_progress_bar);
            liveBlogView.videoView = (PlayerView) liveBlogView.rootView.findViewById(R.id.videoView_liveblog);
            liveBlogView.statusView = new com.obbenor.recyclerview.MultiItemRecycleView(liveBlogView.context);

            // Load from the URL when one is set, otherwise go through the feed config
            String url = liveBlogView.blogUrl;
            // The url wins when both are set: id "123" with a url runs the feed task on the url,
            // while id "123" alone goes through the config callback.
            if (!TextUtils.isEmpty(liveBlogView.blogId) || !TextUtils.isEmpty(url)) {
                if (!TextUtils.isEmpty(url)) {
                    FeedRepository feedRepository = liveBlogView.viewModel;
                    CallbackDispatcher7 callback = new CallbackDispatcher7(liveBlogView, 12);
                    CoroutineLauncher.launch(feedRepository.getUiScope(), null, null,
                            new LiveBlogFeedTask(feedRepository, url, callback, null), 3);
                } else {
                    FeedConfigRepository configRepository = FeedConfigRepository.instance;
                    AppContextProvider2.getInstance().getApplicationContext();
                    configRepository.fetchCheckFeedItems(new LiveBlogConfigCallback(liveBlogView));
                }
            }

            rootView = liveBlogView;

            // Example: parent section "markets" and id "42" give "markets/liveblog/42"; with no
            // navigationControl and no id the path is just "liveblog".
            String path = "";
            if (navigationControl != null) {
                String pt = navigationControl.getParentSection();
                path = pt + "/";
            }
            path = path + "liveblog";
            if (!TextUtils.isEmpty(liveBlogId)) {
                path = path + "/" + liveBlogId;
            }

            HashMap params = AnalyticsParams.buildContentParams("liveblog");
            // Creates the tracker singleton and its string helper on first use if nothing has set
            // them yet.
            if (AnalyticsTracker.instance == null) {
                AnalyticsTracker.instance = new AnalyticsTracker(16);
            }
            if (AnalyticsTracker.stringUtils == null) {
                AnalyticsTracker.stringUtils = StringUtils.create();
            }
            HashMap screenParams = FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("liveblog", "liveblog");
            AnalyticsScreenViewModel event = new AnalyticsScreenViewModel(path, screenParams, params);
            AnalyticsTracker2.getInstance();
            AnalyticsTracker2.dispatchEvent(event, AnalyticsTarget.GA_SELDELIX);
        } else {
            // A reused view may still be attached to the previous container, and adding a view
            // that already has a parent throws IllegalStateException.
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }

        return rootView;
    }

    @Override
    public final void onResume() {
        // The theme is applied before super.onResume.
        tabType = AppThemeChanger.DataType.LIVEBLOG;
        AppThemeChanger.getInstance().setUserTheme((BaseActivity2) hostContext, tabType);
        super.onResume();
        if (liveBlogView != null) {
            liveBlogView.updateVideoVisibility();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the player control, then drops the reference so a later onResume skips the
        // video update.
        if (liveBlogView != null) {
            if (liveBlogView.videoView != null) {
                liveBlogView.videoView.destroyControl();
            }
        }
        liveBlogView = null;
    }
}
