/*
 * Bundles several small callbacks into one class whose three untyped fields are cast to whatever
 * each callback needs, with kind choosing between variants. A consent update records a banner
 * analytics event and then asks the messaging platform to show a consent form if one is required.
 * Tab configuration builds a titled tab view from a video list, and page creation inflates a story
 * image page for one related item. A bookmark result updates an icon and shows a snackbar. Each
 * caller must pass objects in the order its method casts them, or the casts fail with
 * ClassCastException.
 */
package unnamed;

import android.view.LayoutInflater;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import androidx.media3.exoplayer.source.MediaLoadData;
import com.et.reader.analytics.GaModel;

import com.et.reader.util.Utils;
import in.slike.player.v3core.utils.Pair;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;
import com.et.reader.gdpr.CompliancePolicyHelper;
import androidx.room.Entity;
import com.google.android.datatransport.EventContext;
import com.bumptech.glide.manager.RequestTracker;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.models.NewsItem;
import com.et.reader.models.RelatedVideos;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import in.til.ui.subscription.model.pojo.PlanHeadingInfo;
import in.til.ui.subscription.view.viewholder.PlanPageViewHolder2;
import in.til.ui.subscription.view.viewholder.VideoTabTitleView;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

import org.json.JSONException;
import org.json.JSONObject;

public final class ContextualCallback implements ConsentUpdateListener, PageViewFactory, ResultStatusCallback, com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Selects the variant: createPageView treats 14 specially and resultStatus treats 19
     * specially, while onConsentInfoUpdated and onConfigureTab ignore it.
     */
    public final int kind;
    /**
     * Untyped slots whose meaning depends on the method called; each method casts first, second
     * and third positionally, so the constructor argument order is the contract.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ContextualCallback(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Two-object form for callbacks that need no third slot; the kind comes first here but last in
     * the four-argument constructor, and third is left null.
     */
    public ContextualCallback(int i, Object obj, Object obj2) {
        this(obj, obj2, null, i);
    }

    @Override
    public void onConsentInfoUpdated() {
        ConsentManager2 consentManager = (ConsentManager2) this.first;
        ETActivity activity = (ETActivity) this.second;
        FilterListener fmListener = (FilterListener) this.third;
        Utils.log("compliance", "OnConsentInfoUpdateSuccessListener");
        Utils.log("compliance", "loadAndShowConsentFormIfRequired ::");
        // The banner label is the CCPA one when CCPA applies, otherwise the GDPR one.
        String bannerLabel = CompliancePolicyHelper.getInstance().getCCPA() ? "CCPA Banner Shown" : "GDPR Banner Shown";
        GaModel event = new GaModel("CMP", bannerLabel, "App Start", null, null, null, null);
        // The event goes to the compliance helper instead of being sent here, and it is stored
        // before the form load starts.
        CompliancePolicyHelper.getInstance().setListGaModel(event);
        // UMP builds and shows the form only when consent is required; the callback completes
        // with a null error otherwise.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentLoadCallback(consentManager, activity, fmListener));
    }

    @Override
    public void onConfigureTab(com.google.android.material.tabs.TabLayout.Tab tab, int position) {
        PlanPageViewHolder2 viewHolder = (PlanPageViewHolder2) this.first;
        List videoTitleReason = (List) this.second;
        IntValue2 selectedPosition = (IntValue2) this.third;
        VideoTabTitleView tabView = new VideoTabTitleView(viewHolder.context);
        String label = ((PlanHeadingInfo.VideoData) videoTitleReason.get(position)).getLabel();
        // A null label becomes empty text, so setTitle always receives a string.
        if (label == null) {
            label = "";
        }
        tabView.setTitle(label);
        // Only the tab at the stored position is marked selected; the others keep the new view's
        // default state. For example, with value 2, tab 2 is selected and tabs 0, 1 and 3 are left
        // as they are.
        if (position == selectedPosition.value) {
            tabView.setSelectedState(true);
        }
        tab.setCustomView(tabView);
    }

    @Override
    public View createPageView(int i) {
        switch (this.kind) {
            case 14:
                BaseStoryItem storyHeaderViewItem = (BaseStoryItem) this.first;
                ArrayList videoList = (ArrayList) this.second;
                NewsItem newsItem = (NewsItem) this.third;
                RelatedVideos relatedVideo = (RelatedVideos) videoList.get(i);
                // Inflated detached, with a null parent and no attach, so the caller must add the
                // returned root itself.
                DataBindingBase2 binding = DataBinderRegistry.inflate(LayoutInflater.from(storyHeaderViewItem.getContext()), R.layout.view_story_image, null, false, null);
                RelatedVideoBinding relatedVideoBinding = (RelatedVideoBinding) binding;
                View root = relatedVideoBinding.getRoot();
                View view = (ImageView) EnumHelpers.requireView(root, R.id.iv_share);
                // The host item handles share clicks, and bringToFront draws the icon above its
                // sibling views.
                view.setOnClickListener(storyHeaderViewItem);
                view.bringToFront();
                View findViewById = root.findViewById(R.id.imageZoom);
                ImageView zoomImage = (ImageView) findViewById;
                View findViewById2 = root.findViewById(R.id.slideshowTitle);
                AppCompatTextView slideshowTitle = (AppCompatTextView) findViewById2;
                // The type decides the overlay and what the share tag holds. Video and slideshow
                // items tag their detail feed and show an overlay icon; anything else tags the
                // thumbnail URL and hides the overlay. The comparison ignores case, so "Video"
                // matches, and a null type falls through to the last branch.
                if ("video".equalsIgnoreCase(relatedVideo.getType())) {
                    zoomImage.setImageResource(R.drawable.ic_video_play_story_header);
                    slideshowTitle.setVisibility(View.GONE);
                    zoomImage.setVisibility(View.VISIBLE);
                    view.setTag(R.string.url_type, relatedVideo.getDetailFeed());
                } else if ("slideshow".equalsIgnoreCase(relatedVideo.getType())) {
                    zoomImage.setImageResource(R.drawable.ic_slide_show_white);
                    slideshowTitle.setVisibility(View.VISIBLE);
                    zoomImage.setVisibility(View.VISIBLE);
                    view.setTag(R.string.url_type, relatedVideo.getDetailFeed());
                } else {
                    zoomImage.setImageResource(R.drawable.ic_zoom_in);
                    slideshowTitle.setVisibility(View.GONE);
                    zoomImage.setVisibility(View.GONE);
                    view.setTag(R.string.url_type, relatedVideo.getThumb());
                }
                // The raw type is stored under its own tag key next to the URL tag.
                view.setTag(R.string.type, relatedVideo.getType());
                // An empty or null slide name hides the title even for a slideshow, overriding the
                // visibility set above.
                if (!TextUtils.isEmpty(relatedVideo.getSlidename())) {
                    Spanned fromHtml = Html.fromHtml(relatedVideo.getSlidename());
                    androidx.core.text.PrecomputedTextCompat.Params params = androidx.core.widget.TextViewCompat.getTextMetricsParams(slideshowTitle);
                    // The parsed HTML is passed in as a precomputed text future, which
                    // setTextFuture resolves before the view is next measured.
                    slideshowTitle.setTextFuture(androidx.core.text.PrecomputedTextCompat.getTextFuture(fromHtml, params, null));
                } else {
                    slideshowTitle.setVisibility(View.GONE);
                }
                relatedVideoBinding.setImageUrl(relatedVideo.getThumb());
                relatedVideoBinding.setDetailItem(storyHeaderViewItem.getStoryItemClickListener());
                relatedVideoBinding.setRelatedVideo(relatedVideo);
                // The label comes from the news item, not the related entry, so every page built
                // by this callback shows the same label.
                String imAg = newsItem.getImAg();
                relatedVideoBinding.setLabelText(imAg);
                return root;
            default:
                // Same steps as kind 14, with the host item in first serving as click listener and
                // context source.
                BaseStoryItem storyCardHolder = (BaseStoryItem) this.first;
                ArrayList videoList2 = (ArrayList) this.second;
                NewsItem newsItem2 = (NewsItem) this.third;
                RelatedVideos relatedVideo2 = (RelatedVideos) videoList2.get(i);
                DataBindingBase2 binding2 = DataBinderRegistry.inflate(LayoutInflater.from(storyCardHolder.getContext()), R.layout.view_story_image, null, false, null);
                RelatedVideoBinding relatedVideoBinding2 = (RelatedVideoBinding) binding2;
                View root2 = relatedVideoBinding2.getRoot();
                View view2 = (ImageView) EnumHelpers.requireView(root2, R.id.iv_share);
                view2.setOnClickListener(storyCardHolder);
                view2.bringToFront();
                View findViewById3 = root2.findViewById(R.id.imageZoom);
                ImageView zoomImage2 = (ImageView) findViewById3;
                View findViewById4 = root2.findViewById(R.id.slideshowTitle);
                AppCompatTextView slideshowTitle2 = (AppCompatTextView) findViewById4;
                if ("video".equalsIgnoreCase(relatedVideo2.getType())) {
                    zoomImage2.setImageResource(R.drawable.ic_video_play_story_header);
                    slideshowTitle2.setVisibility(View.GONE);
                    zoomImage2.setVisibility(View.VISIBLE);
                    view2.setTag(R.string.url_type, relatedVideo2.getDetailFeed());
                } else if ("slideshow".equalsIgnoreCase(relatedVideo2.getType())) {
                    zoomImage2.setImageResource(R.drawable.ic_slide_show_white);
                    slideshowTitle2.setVisibility(View.VISIBLE);
                    zoomImage2.setVisibility(View.VISIBLE);
                    view2.setTag(R.string.url_type, relatedVideo2.getDetailFeed());
                } else {
                    zoomImage2.setImageResource(R.drawable.ic_zoom_in);
                    slideshowTitle2.setVisibility(View.GONE);
                    zoomImage2.setVisibility(View.GONE);
                    view2.setTag(R.string.url_type, relatedVideo2.getThumb());
                }
                view2.setTag(R.string.type, relatedVideo2.getType());
                if (!TextUtils.isEmpty(relatedVideo2.getSlidename())) {
                    Spanned fromHtml2 = Html.fromHtml(relatedVideo2.getSlidename());
                    androidx.core.text.PrecomputedTextCompat.Params params2 = androidx.core.widget.TextViewCompat.getTextMetricsParams(slideshowTitle2);
                    slideshowTitle2.setTextFuture(androidx.core.text.PrecomputedTextCompat.getTextFuture(fromHtml2, params2, null));
                } else {
                    slideshowTitle2.setVisibility(View.GONE);
                }
                relatedVideoBinding2.setImageUrl(relatedVideo2.getThumb());
                relatedVideoBinding2.setDetailItem(storyCardHolder.getStoryItemClickListener());
                relatedVideoBinding2.setRelatedVideo(relatedVideo2);
                String imAg2 = newsItem2.getImAg();
                relatedVideoBinding2.setLabelText(imAg2);
                return root2;
        }
    }

    @Override
    public void resultStatus(boolean isBookmarked) {
        if (this.kind == 19) {
            // The showcase header's bookmark icon shows the saved state once the add succeeds.
            ShowcaseHeaderView headerView = (ShowcaseHeaderView) this.first;
            ImageView bookmarkIcon = (ImageView) this.second;
            // A false result leaves the icon and snackbar untouched.
            if (isBookmarked) {
                bookmarkIcon.setImageResource(R.drawable.ic_bookmarked_white);
                ((com.et.reader.activities.BaseActivity) headerView.getContext()).showMessageSnackbar("Slideshow saved for later");
            }
            return;
        }
        // For other kinds the flag is the current saved state and the call toggles it: true
        // removes the slideshow and false adds it.
        SlideshowWidget slideshowWidget = (SlideshowWidget) this.first;
        BookmarkManager bookmarkManager = (BookmarkManager) this.second;
        MenuItem menuItem = (MenuItem) this.third;
        Context context = slideshowWidget.context;
        if (isBookmarked) {
            bookmarkManager.removeBookmark(slideshowWidget.slideshowItems, new MultiCallback2(25));
            ((BaseActivity2) context).showMessageSnackbar("Slideshow removed from bookmarks");
            // The menu item is optional; when it is null, only the bookmark store and the snackbar
            // change.
            if (menuItem != null) {
                menuItem.setIcon(R.drawable.ic_action_bookmark);
                return;
            }
            return;
        }
        AnalyticsTracker2.getInstance();
        // Only the add path records an analytics event; removal is not tracked.
        AnalyticsTracker2.trackEvent("General", "Click", "Bookmarks", null, AnalyticsTarget.GA_SELDELIX);
        bookmarkManager.addBookmark(slideshowWidget.slideshowItems, new MultiCallback2(25));
        ((BaseActivity2) context).showMessageSnackbar("Slideshow saved for later");
        // The section event is sent only when a section is set; a parent section "markets" gives
        // "bkm:dailynews/markets".
        if ((context instanceof BaseActivity2) && slideshowWidget.section != null) {
            ((BaseActivity2) context).sendLotameEvents("ua", "bkm:dailynews/" + slideshowWidget.section.getParentSection());
        }
        if (menuItem != null) {
            menuItem.setIcon(R.drawable.ic_bookmarked_white);
        }
    }

}
