/*
 * Defines a story pager fragment that takes in news items, a dust URL and a clicked item id. It
 * also listens for story fetch results, clicks, scroll notifications and page changes of the
 * classic ViewPager.
 */
package com.et.reader.fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.et.reader.interfaces.NotifyViewPager;
import com.et.reader.manager.Interfaces;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.NewsItem;

import java.util.ArrayList;

public class StoryPageFragment extends NewsBaseFragment implements Interfaces.OnStoryFetchedListener, View.OnClickListener, NotifyViewPager, ViewPager.OnPageChangeListener {

    /**
     * The share flag travels alongside the items handed over by the caller.
     */
    public void setNewsItems(ArrayList<BusinessObject> newsItems, boolean share) {
    }


    public void setNewsItem(NewsItem item, boolean isFromNotification) {

    }


    public void setDustUrl(String url) {


    }

    public void setClickedNewsItemId(String id) {
    }


    @Override
    public void notifyOnScrollEvent(boolean boFinished) {


    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


    }

    @Override
    public void onPageSelected(int position) {


    }

    @Override
    public void onPageScrollStateChanged(int state) {


    }

    @Override
    public void onClick(View v) {


    }

    /**
     * Paired with onStoriesFetchedFailure, which receives an integer error code instead of items.
     */
    @Override
    public void onStoriesFetchedSuccess(ArrayList<BusinessObject> newsItems) {
    }

    @Override
    public void onStoriesFetchedFailure(int error) {

    }
}
