/*
 * Holds the state of one vertical pager: its position inside an outer horizontal pager, the news
 * items it pages through, a navigation control, a section item, a story helper and whether
 * vertical scrolling is allowed. Each field is read and written only through plain accessors with
 * no checks, so object fields stay null and the position stays 0 until a caller sets them.
 */
package com.et.reader.models;

import com.et.reader.helper.StoryFragmentHelper;

import java.util.ArrayList;

public final class VerticalPagerModel {

    private int horizontalPagerPosition;
    private ArrayList<NewsItem> newsLists;
    private NavigationControl navigationControl;
    private SectionItem sectionItem;
    private StoryFragmentHelper helper;
    private boolean isVerticalScrollEnabled;

    public StoryFragmentHelper getHelper() {
        return helper;
    }

    public void setHelper(StoryFragmentHelper helper) {
        this.helper = helper;
    }

    public int getHorizontalPagerPosition() {
        return horizontalPagerPosition;
    }

    public void setHorizontalPagerPosition(int horizontalPagerPosition) {
        this.horizontalPagerPosition = horizontalPagerPosition;
    }

    public NavigationControl getNavigationControl() {
        return navigationControl;
    }

    public void setNavigationControl(NavigationControl navigationControl) {
        this.navigationControl = navigationControl;
    }

    public ArrayList<NewsItem> getNewsLists() {
        return newsLists;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list show
     * through getNewsLists.
     */
    public void setNewsLists(ArrayList<NewsItem> newsLists) {
        this.newsLists = newsLists;
    }

    public SectionItem getSectionItem() {
        return sectionItem;
    }

    public void setSectionItem(SectionItem sectionItem) {
        this.sectionItem = sectionItem;
    }

    public boolean isVerticalScrollEnabled() {
        return isVerticalScrollEnabled;
    }

    public void setVerticalScrollEnabled(boolean verticalScrollEnabled) {
        isVerticalScrollEnabled = verticalScrollEnabled;
    }
}
