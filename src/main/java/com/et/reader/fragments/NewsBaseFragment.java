/*
 * Base for news-tab fragments. It sets the theme tab type to NEWS before the base fragment creates
 * its view, and on every resume it reapplies the user theme for that tab before the base resume
 * runs. The slideshow and pending-bookmark fields are shared state for subclasses.
 */
package com.et.reader.fragments;

import com.et.reader.manager.AppThemeChanger;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.et.reader.models.SlideshowItems;

import com.et.reader.activities.BaseActivity;

public class NewsBaseFragment extends BaseFragment {
    public ImageView headerImage = null;
    public boolean slideshowVisible = false;
    public SlideshowItems slideshowItems = null;
    public boolean pendingBookmark;
    public SlideshowItems pendingBookmarkItem;
    public ImageView pendingBookmarkView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        tabType = AppThemeChanger.DataType.NEWS;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initViews() {
        //empty impl
    }

    @Override
    public void onRefresh() {
        //empty impl
    }

    @Override
    public void onResume() {
        // The tab type is reset on each resume, and the cast requires hostContext to be a
        // BaseActivity.
        tabType = AppThemeChanger.DataType.NEWS;
        AppThemeChanger.getInstance().setUserTheme((BaseActivity) hostContext, tabType);
        super.onResume();
    }


}
