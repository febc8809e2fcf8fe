/*
 * Handles taps from the bound home-page layouts. Each handler packs the tapped news, its position
 * or its category into a Bundle and calls PrimeManager.changeScreen with the target fragment's
 * class name. Handlers that take a GAEvents send it to Google Analytics only when the event and
 * its category are non-null. Browse clicks also send an AppsFlyer event. One news path instead
 * passes the item's msid to a host-configured class found by reflection.
 */
package com.et.prime.view.fragment.homepage;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.et.prime.PrimeAppsflyerManager;
import com.et.prime.PrimeGoogleAnalyticsManager;
import com.et.prime.PrimeManager;
import com.et.prime.PrimeOpenETArticleHandler;
import com.et.prime.model.pojo.Category;
import com.et.prime.model.pojo.GAEvents;
import com.et.prime.model.pojo.News;
import com.et.prime.view.fragment.details.NewsByCategoryFragment;
import com.et.prime.view.fragment.details.NewsDetailFragment;
import com.et.prime.view.fragment.details.PersonalisedNewsListFragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * This class is responsible for handling click event.
 *
 */
public class ListItemClickListener {

    /**
     * These bundle keys are written by the handlers below. Any screen that reads these bundles
     * must use the same strings.
     */
    public interface BundleConstants {
        String NEWS_LIST = "news_list";
        String CURRENT_POS = "current_pos";
        String CATEGORY_DATA = "category_data";
        String IS_NEWS_FROM_DB = "is_news_from_db";
    }

    private void changeFragment(View view, String fragmentName, Bundle bundle) {
        PrimeManager.changeScreen(view.getContext(), fragmentName, bundle);
    }

    /**
     * Wraps the single news item in a one-element list at position 0, so it reuses the list-based
     * detail path.
     */
    public void onSingleNewsItemClick(View view, News news) {
        ArrayList<News> mNewsList = new ArrayList<>();
        mNewsList.add(news);
        onNewsItemClick(view, mNewsList, 0);
    }

    /**
     * Navigation runs first, and the GA event is tracked after it.
     */
    public void onSingleNewsItemClick(View view, News news, GAEvents gaEvents) {
        ArrayList<News> mNewsList = new ArrayList<>();
        mNewsList.add(news);
        onNewsItemClick(view, mNewsList, 0);
        if (null != gaEvents && null != gaEvents.getCategory()) {
            PrimeGoogleAnalyticsManager.getInstance().trackAnalytics(gaEvents);
        }
    }

    public void onNewsItemClick(View view, ArrayList<News> newsList, int pos) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(BundleConstants.NEWS_LIST, newsList);
        bundle.putInt(BundleConstants.CURRENT_POS, pos);
        changeFragment(view, NewsDetailFragment.class.getName(), bundle);
    }

    /**
     * Only the position and IS_NEWS_FROM_DB set to true go into the bundle. The newsList argument
     * is not placed in it.
     */
    public void onDBNewsItemClick(View view, ArrayList<News> newsList, int pos) {
        Bundle bundle = new Bundle();
        bundle.putInt(BundleConstants.CURRENT_POS, pos);
        bundle.putBoolean(BundleConstants.IS_NEWS_FROM_DB, true);
        changeFragment(view, NewsDetailFragment.class.getName(), bundle);
    }

    public void onNewsItemClick(View view, ArrayList<News> storyList, int pos, GAEvents gaEvents) {
        News item = storyList.get(pos);
        // An item whose product id equals the string "153" goes to openArticleInET instead of the
        // detail screen, and no GA event is tracked on that branch. A null item takes the else
        // branch.
        if (item != null && "153".equals(item.getProductid())) {
            openArticleInET(view.getContext(), item.getMsid());
        } else {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList(BundleConstants.NEWS_LIST, storyList);
            bundle.putInt(BundleConstants.CURRENT_POS, pos);
            if (null != gaEvents && null != gaEvents.getCategory()) {
                PrimeGoogleAnalyticsManager.getInstance().trackAnalytics(gaEvents);
            }
            changeFragment(view, NewsDetailFragment.class.getName(), bundle);
        }
    }

    public void onPersonalisedItemClick(View view, String title
            , String personalisedAPi, boolean isPopular, GAEvents gaEvents) {
        Bundle bundle = new Bundle();
        // This bundle uses string literals as keys, not BundleConstants.
        bundle.putString("NEWS_LIST_TITLE", title);
        bundle.putString("PERSONALISED_API", personalisedAPi);
        bundle.putBoolean("POPULAR_OR__RECOMMENDED_API", isPopular);
        if (null != gaEvents && null != gaEvents.getCategory()) {
            PrimeGoogleAnalyticsManager.getInstance().trackAnalytics(gaEvents);
        }
        changeFragment(view, PersonalisedNewsListFragment.class.getName(), bundle);
    }


    public void onBrowseCategoriesItemClick(View view, Category section) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(BundleConstants.CATEGORY_DATA, section);
        // Tracking event
        PrimeAppsflyerManager.getInstance().trackAppsFlyerEvents("ETPrime_Browse_" + section.getName());
        changeFragment(view, NewsByCategoryFragment.class.getName(), bundle);
    }

    public void onBrowseCategoriesItemClick(View view, Category section, GAEvents gaEvents) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(BundleConstants.CATEGORY_DATA, section);
        // Tracking event
        PrimeAppsflyerManager.getInstance().trackAppsFlyerEvents("ETPrime_Browse_" + section.getName());
        if (null != gaEvents && null != gaEvents.getCategory()) {
            PrimeGoogleAnalyticsManager.getInstance().trackAnalytics(gaEvents);
        }

        changeFragment(view, NewsByCategoryFragment.class.getName(), bundle);
    }

    private void openArticleInET(Context context, String msid) {
        // When the config class name is null or empty, the method returns and nothing opens.
        String etArticleManagerclass = PrimeManager.getPrimeConfig().getOpenETArticleClass();
        if (TextUtils.isEmpty(etArticleManagerclass)) {
            return;
        }
        try {
            Class c = Class.forName(etArticleManagerclass);
            // newInstance requires the configured class to have an accessible no-argument
            // constructor.
            Object obj = c.newInstance();
            // Invoke the first method annotated with @PrimeOpenETArticleHandler
            Method[] methods = obj.getClass().getDeclaredMethods();

            // The matching method is invoked with (Context, String). getDeclaredMethods returns
            // methods in no fixed order, so if more than one method is annotated, which one runs
            // is undefined.
            for (Method m : methods) {
                if (m.isAnnotationPresent(PrimeOpenETArticleHandler.class)) {
                    m.invoke(obj, context, msid);
                    return;
                }
            }
            // This RuntimeException is not one of the caught types, so it propagates to the click
            // caller. The reflection exceptions below are only printed.
            throw new RuntimeException(etArticleManagerclass +
                    "must have  method annotated with @PrimeOpenETArticleHandler");

        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }
}
