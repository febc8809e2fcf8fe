/*
 * Shows a single ad page inside the news pager. onCreateView inflates the root view once and
 * reuses it on later calls, then always calls loadAds. loadAds finds the child views, resets to
 * the list state, takes the ad manager from the host BaseActivity, and builds an ad view whose
 * callback hides the progress bar and, on failure, swaps in an error panel. The retry button calls
 * loadAds again, so each attempt rebuilds the container from scratch.
 */
package com.et.reader.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.NewsItem;
import com.ixvevel.colombia.android.service.ColombiaAdManager;

import unnamed.AppUtilities;
import com.et.reader.activities.BaseActivity;
import com.et.reader.views.item.ColombiaAllAdView;
import unnamed.AppPreferences;
import unnamed.RemoveAdsItem;

public class ColumbiaAdFragment extends NewsBaseFragment {
    public ColombiaAdManager adManager = null;
    public View rootView;
    public int adPosition;
    public NewsItem newsItem;
    public LinearLayout listContainer;
    public LinearLayout noInternetLayout;
    public TextView noInternetText;
    public Button tryAgainButton;
    /**
     * Retry reruns all of loadAds, which hides the error panel again before the new request
     * starts.
     */
    public final View.OnClickListener retryClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            loadAds();
        }
    };
    public static final int defaultPosition;

    static {
        defaultPosition = 0;
    }

    public final void setNewsItem(NewsItem newsItem) {
        this.newsItem = newsItem;
    }

    /**
     * The pager position of this ad page.
     */
    public final void setPosition(int position) {
        adPosition = position;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setHasOptionsMenu(true);
        // A cached root view may still be attached to the previous container; it is detached
        // because a view can have only one parent and adding it again would throw.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_ad_columbia, container, false);
        } else {
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }
        // Runs on every view creation, so coming back to this page requests the ad again.
        loadAds();
        return rootView;
    }

    /**
     * Needs rootView set by onCreateView and a hostContext that is a BaseActivity, since both
     * casts below fail otherwise.
     */
    public final void loadAds() {
        listContainer = rootView.findViewById(R.id.list_container);
        noInternetLayout = rootView.findViewById(R.id.ll_no_internet);
        noInternetText = rootView.findViewById(R.id.tv_no_internet);
        tryAgainButton = rootView.findViewById(R.id.button_try_again);
        tryAgainButton.setOnClickListener(retryClickListener);
        noInternetLayout.setVisibility(View.GONE);
        listContainer.setVisibility(View.VISIBLE);

        // Fetched once from the activity and kept for later retries.
        if (adManager == null) {
            adManager = ((BaseActivity) hostContext).colombiaAdManager;
        }

        ((BaseActivity) hostContext).showProgressBar();
        ColombiaAllAdView adView = new ColombiaAllAdView(hostContext, adManager, true,
                new ColombiaAllAdView.OnAdProcessListner() {
                    @Override
                    public void onAdSuccess(int eventType) {
                        ((BaseActivity)hostContext).hideProgressBar();
                    }

                    @Override
                    public void onAdFailed() {
                        ((BaseActivity) hostContext).hideProgressBar();
                        listContainer.setVisibility(View.GONE);
                        noInternetLayout.setVisibility(View.VISIBLE);
                        SharedPreferences preferences = AppPreferences.prefs;
                        // Both branches show the retry button and place the alert icon above the
                        // text (left, top, right, bottom order). Only the message differs: a
                        // generic error when a network exists, the no-connection string otherwise.
                        if (AppUtilities.isNetworkAvailable(hostContext)) {
                            tryAgainButton.setVisibility(View.VISIBLE);
                            noInternetText.setText("Oops, something went wrong. Please try after sometime.");
                            noInternetText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0,
                                    0);
                        } else {
                            tryAgainButton.setVisibility(View.VISIBLE);
                            noInternetText.setText(R.string.no_internet_connection);
                            noInternetText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0,
                                    0);
                        }
                    }
                }, R.layout.daily_brief_ad);

        // Tags the ad view with the pager position set through setPosition.
        adView.setTag(R.string.key_view_adapter_position, adPosition);
        adView.setNavigationControl(navigationControl);
        // Clearing first keeps repeated calls from stacking duplicate ad and remove-ads views.
        listContainer.removeAllViews();
        // Binds the item into the view itself (its own convert view) inside listContainer.
        adView.getPopulatedView(adView, listContainer, newsItem);
        RemoveAdsItem removeAdsItem = new RemoveAdsItem(hostContext);
        removeAdsItem.maxHeight = 0.0F;
        // Added before the ad view, so the remove-ads row comes first in the container.
        listContainer.addView(removeAdsItem.bindRemoveAdsView(
                null, listContainer, new BusinessObject()));
        listContainer.addView(adView);
    }
}
