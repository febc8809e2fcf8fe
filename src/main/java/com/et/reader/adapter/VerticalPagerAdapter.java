/*
 * Supplies the fragments of a vertical ViewPager2, choosing a fragment class for each news item
 * from its template and prime flags and filling it with that item's data. createFragment and
 * onBindViewHolder both go through getNewsBaseFragment, which either reconfigures a fragment the
 * FragmentManager already holds or makes a new one. Each configured fragment is recorded twice: in
 * a local position map for getFragment, and in the helper's shared map under this pager's
 * horizontal position, so outside code can reach pages of several vertical pagers. Item ids encode
 * the fragment kind next to the position, so a position whose item changes kind counts as a new
 * item.
 */
package com.et.reader.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.adapter.FragmentViewHolder;

import com.et.reader.fragments.BaseFragment;
import com.et.reader.fragments.ColumbiaAdFragment;
import com.et.reader.fragments.FullPageAdFragment;
import com.et.reader.fragments.NestedCustomWebViewFragment;
import com.et.reader.fragments.NewsBaseFragment;
import com.et.reader.fragments.PrimeStoryFragment;
import com.et.reader.fragments.ShowCaseFragment;
import com.et.reader.fragments.SingleStoryFragment;
import com.et.reader.helper.StoryFragmentHelper;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.NewsItem;
import com.et.reader.models.SectionItem;
import com.et.reader.models.VerticalPagerModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VerticalPagerAdapter extends FragmentStateAdapter {
    private final FragmentManager fragmentManager;
    private ArrayList<NewsItem> newsLists;
    private final NavigationControl navigationControl;
    private final SectionItem sectionItem;
    private final StoryFragmentHelper helper;
    /**
     * Key under which this pager's fragments are grouped in the helper's shared map.
     */
    private final int horizontalPagerPosition;
    /**
     * When true, the first page offers the next-story view even if it is the only item.
     */
    private final boolean isVerticalScrollEnabled;
    /**
     * Written on every create or rebind and overwritten per position; nothing here removes
     * entries.
     */
    private final Map<Integer, BaseFragment> mPageReferenceMap;
    public VerticalPagerAdapter(FragmentManager fm, Lifecycle lifecycle, VerticalPagerModel adapterModel){
        super(fm, lifecycle);
        this.fragmentManager = fm;
        // All settings are read from the model once; only the list can be swapped later through
        // setList.
        this.newsLists = adapterModel.getNewsLists();
        this.navigationControl = adapterModel.getNavigationControl();
        this.sectionItem = adapterModel.getSectionItem();
        this.helper = adapterModel.getHelper();
        mPageReferenceMap = new HashMap<>();
        this.horizontalPagerPosition = adapterModel.getHorizontalPagerPosition();
        this.isVerticalScrollEnabled = adapterModel.isVerticalScrollEnabled();
    }

    @Override
    public Fragment createFragment(int position) {
        // Passing null means no instanceof check matches, so a fresh instance of the right class
        // is always made.
        return getNewsBaseFragment(position,null);
    }

    // Reuses the given fragment when it has the matching type, otherwise creates a new one
    private NewsBaseFragment getNewsBaseFragment(int position, Fragment fragment){
        // Template checks ignore case, and a null template fails them all and falls through to the
        // default story fragment; this branch order must stay in step with fragmentKind, which
        // gives each branch its id code.
        NewsItem newsItem = newsLists.get(position);
        if ("News".equalsIgnoreCase(newsItem.getTemplate())||"PrimePlus".equalsIgnoreCase(newsItem.getTemplate())) {
            // Either prime flag selects the prime fragment; for example, a "PrimePlus" template
            // item with both flags false still gets a SingleStoryFragment.
            if (newsItem.isPrimeArticle()||newsItem.isPrimePlusArticle()) {
                PrimeStoryFragment primeStoryFragment;
                if(fragment instanceof PrimeStoryFragment)
                    primeStoryFragment = (PrimeStoryFragment)fragment;
                else
                    primeStoryFragment = new PrimeStoryFragment();
                primeStoryFragment.setNewsFragmentPosition(position);
                primeStoryFragment.setNavigationControl(navigationControl);
                primeStoryFragment.setShouldShowNextStoryView(shouldShowNextStoryView(position));
                primeStoryFragment.setPrimePlusArticle(newsItem.isPrimePlusArticle());
                primeStoryFragment.setPrimeArticle(newsItem.isPrimeArticle());
                primeStoryFragment.setNewsItem(newsItem);
                mPageReferenceMap.put(position, primeStoryFragment);
                saveFragmentReference(position, primeStoryFragment);
                return primeStoryFragment;
            } else {
                SingleStoryFragment singleStoryFragment;
                if(fragment instanceof SingleStoryFragment)
                    singleStoryFragment = (SingleStoryFragment)fragment;
                else
                    singleStoryFragment = new SingleStoryFragment();
                singleStoryFragment.setShouldShowNextStoryView(shouldShowNextStoryView(position));
                singleStoryFragment.setNewsFragmentPosition(position);
                singleStoryFragment.setNavigationControl(navigationControl);
                singleStoryFragment.setNewsItem(newsItem);
                mPageReferenceMap.put(position, singleStoryFragment);
                saveFragmentReference(position, singleStoryFragment);
                return singleStoryFragment;
            }
        } else if ("web".equalsIgnoreCase(newsItem.getTemplate())) {
            NestedCustomWebViewFragment webViewFragment;
            if(fragment instanceof NestedCustomWebViewFragment)
                webViewFragment = (NestedCustomWebViewFragment) fragment;
            else
                webViewFragment = new NestedCustomWebViewFragment();
            webViewFragment.setNavigationControl(navigationControl);
            webViewFragment.setWebUrl(newsItem.getWu());
            mPageReferenceMap.put(position, webViewFragment);
            saveFragmentReference(position, webViewFragment);
            return webViewFragment;
        } else if ("Slide".equalsIgnoreCase(newsItem.getTemplate())) {
            ShowCaseFragment showCaseFragment;
            if(fragment instanceof ShowCaseFragment)
                showCaseFragment = (ShowCaseFragment) fragment;
            else
                showCaseFragment = new ShowCaseFragment();
            // Items are set only when present, so a reused fragment keeps its earlier slideshow
            // when the new item has none.
            if (newsItem.getSlideshowItems() != null)
            showCaseFragment.setSlideshowItems(newsItem.getSlideshowItems());
            showCaseFragment.setNavigationControl(navigationControl);
            showCaseFragment.setAddNestedScrollableHost(true);
            showCaseFragment.setMsid(newsItem.getSlideGrpId());
            showCaseFragment.setSectionItem(sectionItem);
            showCaseFragment.setSlideShowUrl(newsItem.getSlideShowUrl());
            mPageReferenceMap.put(position, showCaseFragment);
            saveFragmentReference(position, showCaseFragment);
            return showCaseFragment;
        } else if ("fullpageAd".equalsIgnoreCase(newsItem.getTemplate())) {
            FullPageAdFragment fullPageAdFragment;
            if(fragment instanceof FullPageAdFragment)
                fullPageAdFragment = (FullPageAdFragment) fragment;
            else
                fullPageAdFragment = new FullPageAdFragment();
            fullPageAdFragment.setNavigationControl(navigationControl);
            // A missing id, or one that does not parse as a whole number, gives a null ad id
            // instead of an exception.
            fullPageAdFragment.setAdId(newsItem.getId() != null ? kotlin.text.StringsKt.toLongOrNull(newsItem.getId()) : null);
            fullPageAdFragment.setGamId(newsItem.getGamid());
            fullPageAdFragment.setGamSize(newsItem.getGamsize());
            mPageReferenceMap.put(position, fullPageAdFragment);
            saveFragmentReference(position, fullPageAdFragment);
            return fullPageAdFragment;

        } else if ("col".equalsIgnoreCase(newsItem.getTemplate())) {
            ColumbiaAdFragment columbiaAdFragment;
            if(fragment instanceof ColumbiaAdFragment)
                columbiaAdFragment = (ColumbiaAdFragment) fragment;
            else
                columbiaAdFragment = new ColumbiaAdFragment();
            columbiaAdFragment.setNavigationControl(navigationControl);
            columbiaAdFragment.setNewsItem(newsItem);
            columbiaAdFragment.setPosition(position);
            mPageReferenceMap.put(position, columbiaAdFragment);
            saveFragmentReference(position, columbiaAdFragment);
            return columbiaAdFragment;
        }
        // Any other template lands here, including a null one; unlike the News branch, the section
        // item is also passed on.
        SingleStoryFragment storyFragment;
        if(fragment instanceof SingleStoryFragment)
            storyFragment = (SingleStoryFragment) fragment;
        else
            storyFragment = new SingleStoryFragment();
        storyFragment.setShouldShowNextStoryView(shouldShowNextStoryView(position));
        storyFragment.setSectionItem(sectionItem);
        storyFragment.setNavigationControl(navigationControl);
        storyFragment.setNewsFragmentPosition(position);
        if (newsLists != null && newsLists.size() > 0)
            storyFragment.setNewsItem(newsLists.get(position));
        mPageReferenceMap.put(position, storyFragment);
        saveFragmentReference(position, storyFragment);
        return storyFragment;
    }

    private boolean shouldShowNextStoryView(int position) {
        // For example, with three items positions 0 and 1 return true and position 2 returns
        // false; with one item, position 0 returns true only when vertical scroll is enabled.
        if(position == 0 && isVerticalScrollEnabled){
            return true;
        }else{
            return position < newsLists.size() - 1;
        }
    }

    @Override
    public int getItemCount() {
        return newsLists == null ? 0 : newsLists.size();

    }

    // The item id carries the fragment type of the position, so a changed type gets a new fragment
    @Override
    public long getItemId(int position) {
        // The kind sits in the upper 32 bits and the position in the lower 32; for example, a
        // "Slide" item at position 5 gives 3 << 32 | 5 = 12884901893.
        return ((long) fragmentKind(position) << 32) | position;
    }

    @Override
    public boolean containsItem(long itemId) {
        // The cast keeps only the lower 32 bits, recovering the position. The id is then rebuilt
        // from the current list and compared, so an id made before the item's kind changed is
        // reported as gone and its fragment is dropped. For example, 12884901893 after position 5
        // becomes a plain story: getItemId(5) is 5, so the result is false.
        int position = (int) itemId;
        return position >= 0 && position < getItemCount() && getItemId(position) == itemId;
    }

    /**
     * Codes: 0 for a plain story (non-prime "News" or "PrimePlus", or any unknown template), 1 for
     * a prime story, 2 for web, 3 for slide, 4 for a full page ad and 5 for "col".
     */
    private int fragmentKind(int position) {
        NewsItem newsItem = newsLists.get(position);
        String template = newsItem.getTemplate();
        if ("News".equalsIgnoreCase(template) || "PrimePlus".equalsIgnoreCase(template))
            return newsItem.isPrimeArticle() || newsItem.isPrimePlusArticle() ? 1 : 0;
        if ("web".equalsIgnoreCase(template)) return 2;
        if ("Slide".equalsIgnoreCase(template)) return 3;
        if ("fullpageAd".equalsIgnoreCase(template)) return 4;
        if ("col".equalsIgnoreCase(template)) return 5;
        return 0;
    }

    /**
     * Returns the fragment last configured for the position, or null if none has been.
     */
    public BaseFragment getFragment(int position) {
        return mPageReferenceMap.get(position);
    }

    public void saveFragmentReference(int currentItem, BaseFragment fragment) {
        // Creates the inner map the first time this horizontal position is seen; if the key is
        // present with a null value, the reference is not stored.
        if (!helper.getMap().containsKey(horizontalPagerPosition)) {
            Map<Integer, BaseFragment> newMap = new HashMap<>();
            newMap.put(currentItem, fragment);
            helper.getMap().put(horizontalPagerPosition, newMap);
        } else {
            if (helper.getMap().get(horizontalPagerPosition) != null)
                helper.getMap().get(horizontalPagerPosition).put(currentItem, fragment);
        }
    }

    public void setList(ArrayList<NewsItem> newsItems) {
        // Only replaces the list and sends no change notification itself; count, ids and page
        // content read the new list from then on.
        this.newsLists = newsItems;
    }

    // Rebinds data to an already restored fragment instead of letting the adapter recreate it
    @Override
    public void onBindViewHolder(FragmentViewHolder holder, int position, List<Object> payloads) {
        // Builds the tag the way FragmentStateAdapter names the fragments it adds, "f" followed by
        // the item id, to find a fragment the manager already holds, such as one restored after
        // recreation.
        String fragmentTag = "f" + holder.getItemId();
        Fragment existingFragment = fragmentManager.findFragmentByTag(fragmentTag);
        if(existingFragment != null){
            // The returned fragment is discarded; the call is made only for its setters and map
            // updates on the existing instance, and the superclass binding is skipped for this
            // holder. Because the id encodes the kind, the found fragment normally has the type
            // its branch expects and is reused.
            getNewsBaseFragment(position, existingFragment);
        }else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }
}
