/*
 * Shows a daily brief in a DailyBriefView2: morning, evening, quick reads or another named type.
 * Callers set the brief URL, archive URL and title through loadBrief or setvalues before
 * onCreateView builds the view. Non-empty values from sectionItem then override what was set. The
 * built view becomes rootView. On each resume it is asked to bookmark its current item, and the
 * toolbar is refreshed according to the brief type.
 */
package com.et.reader.fragments;

import com.et.reader.activities.BaseActivity;
import com.et.reader.feed.RootFeedManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.et.reader.activities.R;
import com.et.reader.models.RootFeedItems;

import kotlin.text.StringsKt;

import unnamed.DailyBriefView2;
import com.et.reader.manager.UIChangeReportManager.BusinessObjectType;
import com.et.reader.constants.UrlConstants;

/**
 * Simple fragment for daily brief.
 */
public class DailyBriefFragment extends NewsBaseFragment {

    public String briefType;
    public String archiveUrl;
    public String briefUrl;
    public DailyBriefView2 briefView;
    public View rootView;
    public String sectionTitle;
    public boolean autoLoad = false;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Building happens only when the base class has no mView; otherwise the cached
        // view is detached and returned.
        rootView = mView;
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_generic, container, false);
            // Only non-empty sectionItem values override. An empty one keeps the value set earlier
            // through loadBrief or setvalues.
            if (sectionItem != null) {
                if (!TextUtils.isEmpty(sectionItem.getDefaultUrl()))
                    briefUrl = sectionItem.getDefaultUrl();
                if (!TextUtils.isEmpty(sectionItem.getArchieveUrl()))
                    archiveUrl = sectionItem.getArchieveUrl();
                if (!TextUtils.isEmpty(sectionItem.dn))
                    sectionTitle = sectionItem.dn;
            }

            // With an archive URL the view is built in archive-aware form; otherwise the archive
            // argument is omitted.
            if (!TextUtils.isEmpty(archiveUrl)) {
                briefView = new DailyBriefView2(hostContext, briefUrl, archiveUrl, sectionTitle, false);
            } else {
                briefView = new DailyBriefView2(hostContext, briefUrl, sectionTitle, false);
            }
            briefView.setNavigationControl(navigationControl, "");

            // When autoLoad is set, the view is marked stopped before initViews runs.
            if (autoLoad) {
                briefView.markStopped();
            }

            briefView.initViews();
            rootView = briefView;

        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    @Override
    public final void updateNavigationControl() {
        super.updateNavigationControl();
        navigationControl.setBusinessObjectType(BusinessObjectType.DAILYBRIEF);
        // sectionItem's dn names the section when present; otherwise the brief's title is used.
        if (sectionItem != null) {
            navigationControl.setPersonlisedCurrentSection(sectionItem.dn);
            navigationControl.setCurrentSection(sectionItem.dn);
        } else {
            navigationControl.setPersonlisedCurrentSection(sectionTitle);
            navigationControl.setCurrentSection(sectionTitle);
        }
    }

    @Override
    public final void setupActionBar() {
        super.setupActionBar();
        ((BaseActivity) hostContext).setToolbarBackButtonEnabled(false);
        String titleText;
        if (sectionItem != null && !TextUtils.isEmpty(sectionItem.getName())) {
            titleText = sectionItem.getName();
        } else {
            titleText = sectionTitle;
        }
        ((BaseActivity) hostContext).setToolbarTitle(titleText, false);
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void onRefresh() {

    }

    @Override
    public final void onResume() {
        super.onResume();


        ((BaseActivity) hostContext).updateToolbar();
        if (briefView != null) {
            briefView.bookmarkCurrentItem();
        }

        // The extra toolbar UI update runs only for a set brief type other than morning or
        // evening. A null type skips it.
        if (briefType != null && !briefType.equalsIgnoreCase("mb") && !briefType.equalsIgnoreCase("eb")) {
            ((BaseActivity) hostContext).updateToolbarUI();
        }
    }

    /**
     * Sets the brief URL, archive URL and title directly (an archived brief of one date). Like
     * loadBrief, this takes effect only before the view is built.
     */
    public final void setvalues(String briefUrl, String archiveUrl, String sectionTitle) {
        this.briefUrl = briefUrl;
        this.archiveUrl = archiveUrl;
        this.sectionTitle = sectionTitle;
    }

    /**
     * Fills briefType, sectionTitle and the URLs from the root feed, choosing by brief type,
     * compared case-insensitively. Any URL is null when the root feed is not loaded.
     */
    public final void loadBrief(String briefType, String briefLabel) {
        this.briefType = briefType;
        if ("mb".equalsIgnoreCase(briefType)) {
            sectionTitle = "Morning Brief";
            RootFeedItems rootFeedItems = RootFeedManager.getInstance().getRootFeedItems();
            archiveUrl = rootFeedItems != null ? rootFeedItems.getDailyBriefArcu() : null;
            RootFeedItems feedItems = RootFeedManager.getInstance().getRootFeedItems();
            briefUrl = feedItems != null ? feedItems.getMorningBriefUrl() : null;
        } else if ("eb".equalsIgnoreCase(this.briefType)) {
            sectionTitle = "Evening Brief";
            RootFeedItems rootFeedItems = RootFeedManager.getInstance().getRootFeedItems();
            briefUrl = rootFeedItems != null ? rootFeedItems.getEveningBriefUrl() : null;
        } else if ("quickreads".equalsIgnoreCase(this.briefType)) {
            sectionTitle = "Quick Reads";
            RootFeedItems rootFeedItems = RootFeedManager.getInstance().getRootFeedItems();
            // Falls back to DEFAULT_QUICK_READS_URL when the feed is missing or its URL is empty.
            // briefLabel is appended after passing through StringsKt.substringAfter.
            briefUrl = (rootFeedItems != null && !TextUtils.isEmpty(rootFeedItems.getNewQuickReadsUrl())
                    ? rootFeedItems.getNewQuickReadsUrl()
                    : UrlConstants.ET_PROD_NEW_QUICK_READS_FEED_URL)
                    + (briefLabel != null ? StringsKt.substringAfter(briefLabel, "?", briefLabel) : briefLabel);
        } else {
            // Any other type is title-cased by its first character, for example "weekly" becomes
            // "Weekly". The type must be non-null and non-empty, or substring throws.
            sectionTitle = this.briefType
                    .substring(0, 1).toUpperCase()
                    + this.briefType.substring(1);
            RootFeedItems rootFeedItems = RootFeedManager.getInstance().getRootFeedItems();
            String nbUrl = rootFeedItems != null ? rootFeedItems.getNb() : null;
            // An empty nb URL leaves briefUrl null. Otherwise the label suffix is added the same
            // way as for quick reads.
            briefUrl = TextUtils.isEmpty(nbUrl) ? null : nbUrl
                    + (briefLabel != null ? StringsKt.substringAfter(briefLabel, "?", briefLabel) : briefLabel);
        }

    }
}
