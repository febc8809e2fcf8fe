/*
 * Hosts a single slideshow screen. It builds a SlideshowWidget from a section item and places it
 * in the inflated container. The item's URL comes either from the root feed's slideshow feed plus
 * a suffix, or from a preset or default URL. The setters (setUrlSuffix, setSlideShowUrl,
 * setSlideshowItems) are read only when onCreateView first builds the view, so they must be called
 * before it. The toolbar bookmark action sends logged-out users to login with request code 9001,
 * after which onActivityResult completes a pending bookmark and refreshes login info. Logged-in
 * users toggle the bookmark directly.
 */
package com.et.reader.fragments;

import unnamed.AnalyticsTracker2;
import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.util.Utils;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.et.reader.activities.R;
import com.et.reader.analytics.LoginFlowGa4Model;
import com.et.reader.models.RootFeedItems;
import com.et.reader.models.SectionItem;
import com.et.reader.models.SlideshowItems;

import java.util.HashMap;

import unnamed.AnalyticsManager;
import unnamed.AnalyticsTarget;
import unnamed.BaseFeedItemView;
import unnamed.BookmarkManager;
import unnamed.ContextualCallback;
import unnamed.FeedConfigRepository;
import com.et.reader.analytics.GaModel;
import unnamed.HostActivity;
import unnamed.AppUtilities;
import unnamed.RootFeedListener;
import com.et.reader.manager.UIChangeReportManager.BusinessObjectType;
import unnamed.ShowcaseHeaderView;
import unnamed.SlideshowFetchedListener;
import unnamed.SlideshowWidget;
import unnamed.StringConcatUtils;
import com.et.reader.ETApp;
import unnamed.WidgetType;

public class ShowCaseFragment extends NewsBaseFragment implements SlideshowFetchedListener {
    /**
     * Created by setupSlideshowView and null until then; bookmarkSlideshow dereferences it, so
     * that method needs setup to have run first.
     */
    public SlideshowWidget slideshowView;
    public BookmarkManager bookmarkManager = null;
    public MenuItem bookmarkItem;
    /**
     * Appended to the root feed's slideshow feed URL; when non-empty it takes precedence over
     * defaultUrl in onCreateView.
     */
    public String urlSuffix = null;
    public ProgressBar progressBar;
    public LinearLayout container = null;
    public View rootView;
    /**
     * Preset slideshow from setSlideshowItems; when it carries an item list, setupSlideshowView
     * shows it instead of loading from the section URL.
     */
    public SlideshowItems slideshowItems2;
    public String defaultUrl;
    /** Slide group id of the slideshow opened from a story card (newsItem.slideGrpId). */
    public String msid;


    @Override
    public final void ensureNavigationControl() {
        super.ensureNavigationControl();
        navigationControl.setBusinessObjectType(BusinessObjectType.SHOWCASE);
    }

    @Override
    public final void refreshHeader() {
        super.refreshHeader();
        // When the widget raises redirectToHome, the fragment leaves the slideshow and replaces
        // itself with the home screen built around a fresh TabbedFragment.
        if (slideshowView != null && slideshowView.redirectToHome) {
            ETApp.isNotificationsOn = false;
            HostActivity activity = (HostActivity) hostContext;
            activity.changeFragment(activity.getHomeFragment(new TabbedFragment()), null, true);
        }

    }

    @Override
    public final void updateToolbarState() {
        super.updateToolbarState();
        ((HostActivity) hostContext).setToolbarVisibility(true);
        String str = null;
        // The title prefers the navigation control's current section and falls back to the literal
        // "Slideshow".
        if (navigationControl != null && !TextUtils.isEmpty(navigationControl.getCurrentSection())) {
            str = navigationControl.getCurrentSection();
        } else {
            str = "Slideshow";
        }
        if (TextUtils.isEmpty(str) && navigationControl != null && !TextUtils.isEmpty(navigationControl.getActionBarTitle())) {
            str = navigationControl.getActionBarTitle();
        }
        if (TextUtils.isEmpty(str)) {
            str = navigationControl.getParentSection();
        }

        ((HostActivity) hostContext).setToolbarTitle(str, false);
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void onShareClicked() {

    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // 9001 is the request code passed to openLogin from the bookmark menu action, so this
        // branch runs only after a successful login started there.
        if (i == 9001 && i2 == Activity.RESULT_OK) {
            if (hostContext instanceof HostActivity) {
                // slideshowVisible, slideshowItems and headerImage are not declared in this class;
                // the bookmark is added only when all three show a pending bookmark with loaded
                // items and a header image.
                if (slideshowVisible) {
                    SlideshowItems item = slideshowItems;
                    if (item != null) {
                        if (headerImage != null) {
                            // Cleared before adding, so a later result with the same request code
                            // does not add the bookmark again.
                            slideshowVisible = false;
                            BaseFeedItemView item2 = slideshowView.createSlide(WidgetType.SHOWCASEHEADER);
                            if (item2 instanceof ShowcaseHeaderView) {
                                ShowcaseHeaderView headerView = (ShowcaseHeaderView) item2;
                                AnalyticsManager.getInstance().trackEvent("General", "Click", "Bookmarks", null, AnalyticsTarget.GA_SELDELIX);
                                headerView.loader.addBookmark(item, new ContextualCallback(19, headerView, headerImage));
                            }
                        }
                    }
                }
                ((HostActivity)hostContext).updateLoginInfo();
            }
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        bookmarkItem = menu.findItem(R.id.action_bookmark);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        setHasOptionsMenu(true);
        // fragmentView is reused when the fragment's view is recreated; only a null view triggers
        // inflation and slideshow setup, so the feed is not fetched again on return.
        rootView = fragmentView;
        if (rootView == null) {
            rootView = layoutInflater.inflate(R.layout.fragment_generic_progress_bar, viewGroup, false);
            container = rootView.findViewById(R.id.llParent);
            progressBar = rootView.findViewById(R.id.progress_bar_generic);
            // A non-empty suffix means the URL must be built asynchronously from the root feed;
            // the spinner stays visible until the success or error callback hides it.
            if (!TextUtils.isEmpty(urlSuffix)) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                FeedConfigRepository.instance.fetchRootFeedItems(new RootFeedListener() {

                    @Override
                    public void onRootFeedFetched(RootFeedItems rootFeedItems) {
                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }
                        String slideshowFeed = rootFeedItems.getSlideshowFeed();
                        // With an empty slideshow feed nothing is set up, leaving the container
                        // with only the hidden spinner.
                        if (!TextUtils.isEmpty(slideshowFeed)) {
                            sectionItem = new SectionItem();
                            sectionItem.tn = "Slide";
                            // For example, a slideshow feed of "feed/slides/" with suffix "123"
                            // gives a du of "feed/slides/123".
                            sectionItem.du = StringConcatUtils.newBuilderWith(slideshowFeed).append(urlSuffix).toString();
                            setupSlideshowView();
                        }
                    }

                    @Override
                    public void onRootFeedError(int i) {
                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }
                    }
                });
            } else {
                // URL precedence is the value from setSlideShowUrl, else the default URL of a
                // section item set beforehand; the section item is then replaced by one carrying
                // that URL.
                if (TextUtils.isEmpty(defaultUrl)) {
                    if(sectionItem != null && !TextUtils.isEmpty(sectionItem.getDefaultUrl())){
                        defaultUrl = sectionItem.getDefaultUrl();
                    }
                }

                sectionItem = new SectionItem();
                sectionItem.tn = "Slide";
                sectionItem.du = defaultUrl;
                setupSlideshowView();
            }
        } else if (fragmentView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        super.onOptionsItemSelected(menuItem);
        // Only the bookmark item is handled here, yet the method returns true for every item,
        // marking all of them as consumed.
        if (menuItem.getItemId() == R.id.action_bookmark) {
            SharedPreferences preferences = Utils.getmSettings();
            // Logged-out users get a GA4 login-journey-start event and the login screen instead of
            // a bookmark toggle.
            if (!AppUtilities.isUserLoggedIn() && hostContext instanceof HostActivity) {
                FirebaseAnalyticsManager.getInstance();
                LoginFlowGa4Model model = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model("slideshow", "other","slideshow", "slideshow", "slideshow","slideshow","slideshow");
                FirebaseAnalyticsManager.getInstance();
                HashMap params = FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(model);

                GaModel gaModel = new GaModel((java.util.Map<String, String>) null, params);
                AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA);
                // The login result comes back through onActivityResult with this request code
                ((HostActivity) hostContext).openLogin("Slideshow Login", null, 9001, model);
            }
            else if (slideshowView != null) {
                // Uses the items the widget currently holds, so nothing happens until the
                // slideshow has loaded or been preset.
                SlideshowItems items = slideshowView.slideshowItems;
                if (items != null && bookmarkManager != null) {
                    bookmarkManager.toggleBookmark(items, new ContextualCallback(slideshowView, bookmarkManager, bookmarkItem, 17));
                }
            }
        }
        return true;
    }

    @Override
    public final void onRefresh() {
    }

    /**
     * Requires container from onCreateView, since it clears and refills it. It is called either
     * synchronously there or from the root feed callback.
     */
    public final void setupSlideshowView() {
        if (sectionItem != null || slideshowItems2 != null) {
            bookmarkManager = BookmarkManager.getInstance();
            slideshowView = new SlideshowWidget(hostContext, sectionItem);
            slideshowView.setOnSlideShowFetechedListener(this);
            slideshowView.setNavigationControl(navigationControl);
            // A preset slideshow with a non-null item list is shown directly; otherwise the widget
            // loads from sectionItem's URL.
            if (slideshowItems2 == null || slideshowItems2.getArrlistItem() == null) {
                slideshowView.loadSlideshow();
            } else {
                slideshowView.setSlideshowItems(slideshowItems2);
            }
            // Clearing first keeps at most one slideshow widget in the container if setup runs
            // more than once.
            container.removeAllViews();
            container.addView(slideshowView);
        }
    }

    /**
     * Preset slideshow used when no section item is set (VerticalPagerAdapter's slide pages).
     */
    public final void setSlideshowItems(SlideshowItems items) {
        slideshowItems2 = items;
    }

    public final void setMsid(String msid) {
        this.msid = msid;
    }

    /**
     * The slideshow feed URL; read as defaultUrl when the view is built.
     */
    public final void setSlideShowUrl(String url) {
        defaultUrl = url;
    }

    /** Set when the fragment is a page of a vertical pager that needs a nested scroll host. */
    public boolean addNestedScrollableHost;

    public final void setAddNestedScrollableHost(boolean add) {
        addNestedScrollableHost = add;
    }

    public final void setUrlSuffix(String str) {
        urlSuffix = str;
    }

    /**
     * Bookmarks the given items, with the given image as target, through a fresh showcase header
     * slide. This needs slideshowView to exist, so setupSlideshowView must have run.
     */
    public final void bookmarkSlideshow(final SlideshowItems slideshowItems, final ImageView imageView) {
        BaseFeedItemView item = slideshowView.createSlide(WidgetType.SHOWCASEHEADER);
        if (item instanceof ShowcaseHeaderView) {
            ShowcaseHeaderView headerView = (ShowcaseHeaderView) item;
            AnalyticsManager.getInstance().trackEvent("General", "Click", "Bookmarks", null, AnalyticsTarget.GA_SELDELIX);
            headerView.loader.addBookmark(slideshowItems, new ContextualCallback(19, headerView, imageView));
        }
    }
}
