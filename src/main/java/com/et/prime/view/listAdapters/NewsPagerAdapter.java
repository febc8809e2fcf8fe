/*
 * Supplies one SingleNewsFragment per news item to a ViewPager through FragmentStatePagerAdapter.
 * That base class creates pages on demand and saves the state of pages it removes. Each page
 * receives its news, the from-database flag and the gifted deep-link value in a Bundle, and it is
 * registered with the shared listener together with its position.
 */
package com.et.prime.view.listAdapters;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.et.prime.model.pojo.News;
import com.et.prime.view.fragment.details.SingleNewsFragment;
import com.et.prime.view.fragment.listener.OnUpdateNewsListener;

import java.util.ArrayList;

public class NewsPagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<News> newsLists;
    private OnUpdateNewsListener newsListener;
    private boolean isNewsListFromDB;
    private String giftedArticleDeeplinkTranscode;

    public NewsPagerAdapter(FragmentManager fm, ArrayList<News> newsLists, boolean isNewsListFromDB,
                            OnUpdateNewsListener newsListener, String giftedArticleDeeplinkTranscode) {
        super(fm);
        this.newsLists = newsLists;
        this.newsListener = newsListener;
        this.isNewsListFromDB = isNewsListFromDB;
        this.giftedArticleDeeplinkTranscode = giftedArticleDeeplinkTranscode;
    }

    @Override
    public int getCount() {
        // The page count follows the list size. The list is held by reference, so the caller must
        // notify after changing it.
        return newsLists.size();
    }

    @Override
    public Fragment getItem(int position) {
        SingleNewsFragment singleNewsFragment = new SingleNewsFragment();
        // For an empty or null list the fragment is returned without arguments or a listener.
        if (newsLists != null && newsLists.size() > 0) {
            Bundle bundle = new Bundle();
            // These Bundle keys are the ones SingleNewsFragment must read back.
            bundle.putParcelable("news_list_data", newsLists.get(position));
            bundle.putBoolean("is_news_list_from_db", isNewsListFromDB);
            bundle.putString("gifted_article_deeplink_transcode", giftedArticleDeeplinkTranscode);
            singleNewsFragment.setArguments(bundle);
            // The listener is registered together with this page's position.
            singleNewsFragment.setOnNewsListener(newsListener, position);
        }
        return singleNewsFragment;
    }

}
