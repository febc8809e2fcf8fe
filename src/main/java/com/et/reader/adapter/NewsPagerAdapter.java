/*
 * Serves a horizontal pager in which each page is a MixedStoryFragment holding one news item from
 * the list, with the shared navigation control, section and helper passed to every page.
 * instantiateItem and destroyItem keep a position-to-fragment map of live pages, so callers can
 * reach a page through getFragment. Pages are rebuilt rather than reused whenever the data set
 * changes.
 */
package com.et.reader.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.et.reader.fragments.BaseFragment;
import com.et.reader.fragments.MixedStoryFragment;
import com.et.reader.helper.StoryFragmentHelper;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.NewsItem;
import com.et.reader.models.SectionItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NewsPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Starts empty, so the second constructor, which sets no list, gives a count of zero.
     */
    private ArrayList<NewsItem> newsLists = new ArrayList<>();
    private FragmentManager fm;
    private final Map<Integer, BaseFragment> mPageReferenceMap;
    private NavigationControl navigationControl;
    private SectionItem sectionItem;
    private StoryFragmentHelper helper;

    public NewsPagerAdapter(FragmentManager fm, ArrayList<NewsItem> newsLists, NavigationControl navigationControl, SectionItem sectionItem, StoryFragmentHelper helper) {
        super(fm);
        this.newsLists = newsLists;
        this.fm = fm;
        this.navigationControl = navigationControl;
        this.sectionItem = sectionItem;
        this.helper = helper;
        mPageReferenceMap = new HashMap<>();
    }

    // POSITION_NONE: always recreate pages on data change
    @Override
    public int getItemPosition(Object object) {
        // After notifyDataSetChanged every page is therefore destroyed and rebuilt through
        // getItem, so a changed list never keeps showing an old page.
        return -2;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
       // Drops the entry once the superclass has released the page, so getFragment returns null
       // for positions the pager no longer holds.
       mPageReferenceMap.remove(position);
    }

    /**
     * Sets no list, navigation, section or helper, so getCount is zero and getItem is not reached.
     */
    public NewsPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
        mPageReferenceMap = new HashMap<>();
    }



    @Override
    public int getCount() {
        return newsLists == null ? 0 : newsLists.size();
    }
    public BaseFragment getFragment(int position) {
            return mPageReferenceMap.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass can return a fragment restored from saved state without calling getItem,
        // so filling the map here covers both new and restored pages.
        Object object = super.instantiateItem(container, position);
        if (object instanceof BaseFragment) {
            mPageReferenceMap.put(position, (BaseFragment) object);
        }
        return object;
    }

    @Override
    public Fragment getItem(int position) {

        NewsItem newsItemt = newsLists.get(position);
        // Each page gets a one-element list; for example, position 3 yields a fragment whose pager
        // list holds only the item at index 3.
        ArrayList<NewsItem> items = new ArrayList<>();
        items.add(newsItemt);

        MixedStoryFragment baseFragment = new MixedStoryFragment();
        baseFragment.setMNavigationControl(navigationControl);
        baseFragment.setHelper(helper);
        baseFragment.setNewsAdapterPosition(position);
        baseFragment.setMSectionItem(sectionItem);
        baseFragment.setPagerList(items);
        return baseFragment;
    }


}
