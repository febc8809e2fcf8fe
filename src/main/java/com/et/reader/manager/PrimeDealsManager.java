/*
 * Caches the prime-deal banners from the root check feed and picks one banner by type for the home
 * screen or the story detail screen. Both pickers load the cache on first use. The cache stays
 * null until the feed has a non-empty list, so the pickers retry the load on each call until then.
 * getBannersList returns the cache without loading it.
 */
package com.et.reader.manager;

import com.et.reader.feed.RootFeedManager;
import com.et.reader.models.CheckFeedItems;
import com.et.reader.models.PrimeBanners;

import java.util.List;

public class PrimeDealsManager {

    /**
     * Null until a non-empty feed list is found. Nothing here clears it once set.
     */
    private List<PrimeBanners> bannersList;
    private static PrimeDealsManager manager;

    private  PrimeDealsManager(){}

    /**
     * An empty or missing banner list leaves bannersList null, so a later call tries the feed
     * again.
     */
    private void checkForPrimeDealsFromCheckFeed() {

        CheckFeedItems checkFeedItems = RootFeedManager.getInstance().getCheckFeedItems();
        if (checkFeedItems != null) {
            CheckFeedItems.PrimeDealItem primeDealItem = checkFeedItems.getPrimeDeal();
            if (primeDealItem != null && primeDealItem.getBanners() != null && primeDealItem.getBanners().size() > 0) {
                bannersList = primeDealItem.getBanners();
            }
        }
    }

    /**
     * Re-checks inside the class lock so that two threads passing the first null check don't both
     * construct an instance.
     */
    public static PrimeDealsManager getInstance() {
        if(manager == null) {
            synchronized (PrimeDealsManager.class) {
                if(manager == null) {
                    manager = new PrimeDealsManager();
                }
            }
        }
        return manager;
    }

    /**
     * Null if neither picker has run yet or the feed had no banners.
     */
    public List<PrimeBanners> getBannersList() {
        return bannersList;
    }

    public PrimeBanners getPrimeDealsOnETHome() {
        if (bannersList == null) {
            checkForPrimeDealsFromCheckFeed();
        }

        PrimeBanners primeBanners = null;

        if (bannersList != null && bannersList.size() > 0) {
            // The loop never breaks, so when several banners match, the last one wins. With two
            // "ETHome" items, the second is returned. Types are compared ignoring case.
            for (PrimeBanners item : bannersList) {
                if (item != null && "ETHome".equalsIgnoreCase(item.getBannerType())) {
                    primeBanners = item;
                }
            }
        }
        return primeBanners;
    }

    public PrimeBanners getPrimeDealsOnStoryDetail() {
        if (bannersList == null) {
            checkForPrimeDealsFromCheckFeed();
        }

        PrimeBanners primeBanners = null;

        if (bannersList != null && bannersList.size() > 0) {
            for (PrimeBanners item : bannersList) {
                // Same selection as the home picker, but for type "ETDetail".
                if (item != null && "ETDetail".equalsIgnoreCase(item.getBannerType())) {
                    primeBanners = item;
                }
            }
        }
        return primeBanners;
    }
}
