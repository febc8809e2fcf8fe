/*
 * Shows a web page in a CustomWebView, lets the screen rotate freely and hides the action bar
 * while visible. onCreateView builds the view only once. It inflates a generic layout, then
 * populateView swaps in a web view when a URL is known, from setWebUrl or else the section item's
 * default. Later calls return the cached view, so the URL and title must be set before the view is
 * first created. onResume unlocks rotation and hides the bar; onPause forces portrait and shows it
 * again.
 */
package com.et.reader.company.view.itemview;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.views.CustomWebView;

public class LandScapeWebViewFragment extends BaseFragment {

    private View mView;
    private String mActionBarTitle;
    private String mWebUrl;
    private boolean isFromDeeplinkedPage;

    @Override
    public void setActionBar() {
        super.setActionBar();
        // The back button and title are applied only for a non-empty title; otherwise the toolbar
        // keeps what the base class set.
        if (!TextUtils.isEmpty(mActionBarTitle)) {
            ((BaseActivity)mContext).setToolbarBackButtonEnabled(true);
            ((BaseActivity)mContext).setToolbarTitle(mActionBarTitle);
        }
    }

    /**
     * A non-empty display name wins, then the navigation control's current section; if both are
     * empty the earlier title stays.
     */
    public void setActionBar(String sectionDisplayName){
        if (!TextUtils.isEmpty(sectionDisplayName)) {
            mActionBarTitle = sectionDisplayName;
        } else if (navigationControl!=null && !TextUtils.isEmpty(navigationControl.getCurrentSection())) {
            mActionBarTitle = navigationControl.getCurrentSection();
        }
    }

    private void populateView() {
        setGAValues();

        // A URL passed through setWebUrl takes priority over the section item's default URL.
        if (TextUtils.isEmpty(mWebUrl))
            if(getSectionItem() != null)
            mWebUrl = sectionItem.getDefaultUrl();


        // With no URL from either source, mView stays the inflated generic layout.
        if (!TextUtils.isEmpty(mWebUrl)) {
            CustomWebView webView = new CustomWebView(mContext,mWebUrl);
            webView.setNavigationControl(navigationControl);
            webView.initView();
           mView = webView;
        }

    }


    private void setGAValues() {
    }


    @Override
    public void initUiFirstTime() {

    }

    @Override
    public void onRefresh() {

    }

    public void isOpenedFromDeeplinkedPage(boolean isOpenedFromDeeplinkedPage){
        isFromDeeplinkedPage = isOpenedFromDeeplinkedPage;

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_home, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_generic, container, false);
            populateView();
        } else {
            // A view can have only one parent, and adding it while still attached throws
            // IllegalStateException, so the cached view is detached first.
            if (mView.getParent() != null)
                ((ViewGroup) mView.getParent()).removeView(mView);
        }
        return mView;
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ((BaseActivity)mContext).getSupportActionBar().show();
    }
    @Override
    public void onResume() {
        super.onResume();
       getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        ((BaseActivity)mContext).getSupportActionBar().hide();
    }

    public void setActionBarTitle(String actionBarTitle) {
        mActionBarTitle = actionBarTitle;
    }

    public void setWebUrl(String webUrl) {
        this.mWebUrl = webUrl;
    }
}
