/*
 * Entry page of the list-your-business flow, drawn in one of two states chosen by pageType.
 * CONTROL offers gallery and camera buttons under a two-style heading; THANKS shows a success
 * message and a button back home. A picked image comes back through onActivityResult and opens
 * ListYourBusinessDetailsFragment with the image as its "biz_bitmap" argument and this page as its
 * parentFragment. That form's success callback sets pageType to THANKS before going back.
 * onCreateView also sends a screen-view event and, when the section defines a header ad, loads a
 * top banner into topAdLayout.
 */
package com.et.reader.fragments;

import com.et.reader.activities.BaseActivity;
import com.et.reader.ads.AdHelper;
import com.et.reader.ads.config.AdConfigItem;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.manager.AdManager;
import com.et.reader.manager.FirebaseAnalyticsManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.application.ETApplication;
import com.et.reader.models.SectionItem;
import com.google.android.gms.ads.AdSize;

import java.util.HashMap;

import com.et.reader.analytics.AnalyticsScreenViewModel;
import unnamed.AnalyticsSession;
import unnamed.AnalyticsTarget;
import unnamed.AnalyticsTracker;
import unnamed.AnalyticsTracker2;
import unnamed.AppPreferences;
import unnamed.AppUtilities;
import unnamed.BaseActivity2;
import unnamed.ReadyFlag;
import com.et.reader.util.RemoteConfigHelper;
import com.et.reader.manager.UIChangeReportManager.BusinessObjectType;
import unnamed.StringUtils;

public class ListYourBusinessFragment extends NewsBaseFragment implements View.OnClickListener,
        ListYourBusinessDetailsFragment.OnSubmitSuccessfulListener {

    public LinearLayout topAdLayout;

    public TextView headingView;

    public Bundle arguments;

    public View rootView;

    public String sourceTitle = null;

    /**
     * Selects the state drawn in onCreateView. The details form's success callback writes it, and
     * a "pagetype" argument, when present, overrides it.
     */
    public PageType pageType = PageType.CONTROL;

    /**
     * Toolbar and analytics title, replaced by the section item's name in updateToolbarState when
     * that name is non-empty.
     */
    public String sectionName = "List your business";

    @Override
    public final void initViews() {

    }

    @Override
    public final void updateToolbarState() {
        super.updateToolbarState();
        ((BaseActivity2) hostContext).setToolbarVisibility(true);
        ((BaseActivity2) hostContext).setToolbarLogoVisible(false);
        if (sectionItem!=null && !TextUtils.isEmpty(sectionItem.getName())) {
            sectionName = sectionItem.getName();
        }
        ((BaseActivity2) hostContext).setToolbarTitle(sectionName, false);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        ReadyFlag readyFlag = ReadyFlag.getInstance();
        Context context = hostContext;
        // ReadyFlag converts the request and result into a Parcelable. Only a non-null value opens
        // the form; otherwise the page stays as it is.
        Parcelable parcelable = readyFlag.getActivityResult(requestCode, resultCode, data);

        if (parcelable != null) {
            ListYourBusinessDetailsFragment fragment = new ListYourBusinessDetailsFragment();
            // The form shares this page's navigation control and keeps a back reference so its
            // success callback can switch this page to THANKS.
            fragment.setNavigationControl2(navigationControl);
            fragment.parentFragment = this;
            Bundle bundle1 = new Bundle();
            bundle1.putParcelable("biz_bitmap", parcelable);
            fragment.setArguments(bundle1);
            ((BaseActivity2) context).changeFragment(
                    fragment);
        }
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.llGallery) {
            // Started from the fragment, so the result reaches this fragment's onActivityResult.
            // The gallery uses request code 23 and the camera 24, and both are passed to ReadyFlag
            // there.
            startActivityForResult(Intent.createChooser(
                    new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                    "Select picture"), 23);
        } else if (v.getId() == R.id.llCamera) {
            startActivityForResult(Intent.createChooser(
                    new Intent(MediaStore.ACTION_IMAGE_CAPTURE), "Select picture"), 24);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = fragmentView;
        arguments = getArguments();
        // A kept view is reused after being detached from its old parent, since a View can have
        // only one parent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_small_biz_choser, container, false);
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }

        if (TextUtils.isEmpty(sourceTitle)) {
            sourceTitle = "List your business";
        }

        if (arguments != null) {
            arguments.getBoolean("isFromDeeplinking", false);
        }

        // An argument value takes priority over any pageType set earlier, including THANKS from
        // the details form. The null check below matters because a switch on a null enum throws
        // NullPointerException.
        if (arguments != null && arguments.getSerializable("pagetype") != null) {
            pageType = (ListYourBusinessFragment.PageType) arguments.getSerializable("pagetype");
        }

        if (pageType == null) {
            pageType = ListYourBusinessFragment.PageType.CONTROL;
        }
        View currentView = rootView;
        headingView = currentView.findViewById(R.id.heading);
        topAdLayout = currentView.findViewById(R.id.listing_top_ad);
        // lazily create the shared tracker
        if (AnalyticsTracker.instance == null) {
            AnalyticsTracker.instance = new AnalyticsTracker(16);
        }
        if (AnalyticsTracker.appInfo == null) {
            ETApplication application = ETApplication.instance;
            AnalyticsTracker.appInfo = StringUtils.getAppInfo();
        }
        // Sent every time onCreateView runs, including when a kept view is reused.
        AnalyticsScreenViewModel analyticsEvent = new AnalyticsScreenViewModel(sectionName,FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("list_your_business", "list_your_business"));
        AnalyticsTracker2.getInstance().dispatchEvent(analyticsEvent,AnalyticsTarget.GA_SELDELIX);

        SectionItem sectionItem =this.sectionItem;
        // When the layout has no listing_top_ad view, no ad is requested and no ad call is
        // tracked.
        if (topAdLayout != null) {
            final String headerAd = sectionItem != null ? sectionItem.getHeaderAd() : null;
            // A non-empty headerAd can only come from a non-null sectionItem, so the sectionItem
            // calls below cannot hit null.
            if (!TextUtils.isEmpty(headerAd)&& RootFeedManager.getInstance().isHeaderAdEnabled()) {
                final String tagDescription = sectionItem.getGA();
                final ViewGroup adContainer = topAdLayout;
                // Backfill comes from remote config. The other-listing key is the default, and the
                // home-listing key applies when the section's tn is "Home" in any letter case,
                // which also changes the ad type from "list" to "home".
                boolean canBackFill = RemoteConfigHelper.getBooleanValue("can_backfill_otherlisting_top_enabled", false);
                String adType = "list";
                if ("Home".equalsIgnoreCase(sectionItem.tn)) {
                    adType = "home";
                    canBackFill = RemoteConfigHelper.getBooleanValue("can_backfill_homelisting_top_enabled", false);
                }

                AdManager.getInstance();
                final Context applicationContext = adContainer.getContext();
                String sectionTitle = sectionItem.getName();
                SharedPreferences preferences = AppPreferences.prefs;
                String prefixedTag = AppUtilities.prefixWithAppName(sectionTitle);
                AdSize[] headerSizes = RootFeedManager.getInstance().getHeaderFooterAdSizes(hostContext);
                HashMap<String, String> adsKey = sectionItem.getAdsKey();
                // The ATF slot request combines the section's ad code, GA tag, app-prefixed
                // section name, header sizes and ad keys.
                AdConfigItem adRequest = AdManager.getInstance().getAdConfig(applicationContext, adType, headerAd, tagDescription,false, canBackFill, prefixedTag, "", headerSizes, "", adsKey, null, null, false, AdManager.DfpAdType.ATF);
                AdHelper adLoader = new AdHelper();
                if (RootFeedManager.getInstance().isShowGaAd()) {
                    AnalyticsTracker2.track("Ad Call", "Top Banner", headerAd,null, AnalyticsTarget.GA_SELDELIX);
                }
                // The listener gets only the container, which it fills or hides depending on the
                // ad's outcome.
                adLoader.loadAd(adRequest, ((BaseActivity) this.hostContext).colombiaAdManager, new ListYourBusinessFragment$2(this, adContainer));
            } else {

                // Without an ad code, or with header ads disabled, the call is still tracked as
                // "NA" and the slot is hidden.
                if (RootFeedManager.getInstance().isShowGaAd()) {
                    AnalyticsTracker2.track("Ad Call", "Top Banner","NA", null,AnalyticsTarget.GA_SELDELIX);
                }

                if (topAdLayout != null) {
                    topAdLayout.removeAllViews();
                    topAdLayout.setVisibility(View.GONE);
                }
            }
        }

        AnalyticsSession.trackNavigation(hostContext,navigationControl);

        // Runs after the ad setup, so the banner request is made whichever state is drawn.
        switch (pageType) {
            case CONTROL:
                currentView.findViewById(R.id.controlView).setVisibility(View.VISIBLE);
                currentView.findViewById(R.id.goToHome).setVisibility(View.GONE);
                currentView.findViewById(R.id.llGallery).setOnClickListener(this);
                currentView.findViewById(R.id.llCamera).setOnClickListener(this);

                // The two strings are joined with one space and styled separately. With a
                // 10-character first text and an 8-character second, the string is 19 long: the
                // first span covers 0 to 10 and the second 11 to 19, leaving the space at index 10
                // unstyled.
                String name = getResources().getString(R.string.sme_banner_text1);
                String designation = getResources().getString(R.string.sme_banner_text2);
                String combineString = name + " " + designation;
                SpannableString nameSpannable = new SpannableString(combineString);
                nameSpannable.setSpan(new TextAppearanceSpan(hostContext, R.style.text_black_normal_18_daynight), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                nameSpannable.setSpan(new TextAppearanceSpan(hostContext, R.style.text_blue_bold_20), name.length() + 1, combineString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                headingView.setText(nameSpannable);

                break;

            // The control view holding the gallery and camera buttons is hidden and gets no
            // listeners, so only go-to-home responds.
            case THANKS:
                View controlView = currentView.findViewById(R.id.controlView);
                controlView.setVisibility(View.GONE);

                View goToHome = currentView.findViewById(R.id.goToHome);
                goToHome.setVisibility(View.VISIBLE);
                goToHome.setOnClickListener(new ListYourBusinessFragment$1(this));

                String message = getResources().getString(R.string.smallbizsuccessful);
                SpannableString messageSpanable = new SpannableString(message);
                // The whole message gets a single style.
                messageSpanable.setSpan(new TextAppearanceSpan(hostContext, R.style.text_black_normal_18), 0, message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                headingView.setText(messageSpanable);
                break;

            default:
                break;
        }

        return rootView;
    }

    @Override
    public final void onRefresh() {

    }

    @Override
    public final void ensureNavigationControl() {
        super.ensureNavigationControl();
        navigationControl.setBusinessObjectType(BusinessObjectType.LIST_YOUR_BUSINESS);
        // The section name is set through setPersonlisedCurrentSection here, while the details
        // form uses setCurrentSection.
        navigationControl.setPersonlisedCurrentSection(sectionName);
    }

    /**
     * CONTROL is the default state, and THANKS is set after a successful upload.
     */
    public enum PageType {
        CONTROL, THANKS
    }
}
