/*
 * Builds the Forex pager's pages on demand and stores each new view on the fragment, so refresh
 * and result handling can reach it later. Index 0 yields the currency view, 1 the converter view
 * and 2 a news list whose section is built here and takes the fragment's ad settings. Any other
 * index yields null.
 */
package com.et.reader.fragments.market;

import android.text.TextUtils;
import android.view.View;

import com.et.reader.models.DefaultAdTemplate;
import com.et.reader.models.NewsItemListModel;
import com.et.reader.models.SectionItem;
import com.et.reader.views.NewsListView;

import unnamed.Constants8;
import com.et.reader.views.item.market.ForexConverterView;
import com.et.reader.views.item.market.ForexCurrencyView;
import unnamed.PageViewFactory;

class ForexFragment$2 implements PageViewFactory {
    public final ForexFragment fragment;


    public ForexFragment$2(final ForexFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final View createPageView(int position) {
        // Only the currency page registers the fragment as its GA refresh listener, so refreshGa
        // callbacks come from this page alone.
        if (position == 0) {
            final int pos = position;
            fragment.currencyFragment = new ForexCurrencyView(fragment.hostContext);
            fragment.currencyFragment.setOnGARefreshListener(fragment);
            fragment.currencyFragment.setNavigationControl(fragment.navigationControl, "", fragment.sectionNames[pos]);
            fragment.currencyFragment.setSectionItem(fragment.sectionItem);
            fragment.currencyFragment.initView();

            return fragment.currencyFragment;
        } else if (position == 1) {
            fragment.converterFragment = new ForexConverterView(fragment.hostContext);
            fragment.converterFragment.setNavigationControl(fragment.navigationControl, "", fragment.sectionNames[position]);
            fragment.converterFragment.setSectionItem(fragment.sectionItem);
            fragment.converterFragment.initView();
            return fragment.converterFragment;
        } else {
            if (position == 2) {
                // The news page gets its own new SectionItem with fixed name values and
                // Constants8.newsUrl, not the fragment's section item.
                SectionItem newsSection = new SectionItem();
                newsSection.setName("News");
                newsSection.dn = "News";
                newsSection.du = Constants8.newsUrl;
                newsSection.tn = "News";
                // Only ad slots that are empty on the new section take the fragment's footer,
                // header and interstitial ads. When the fragment has no section item, the copy is
                // skipped.
                if (fragment.sectionItem != null) {
                    if (TextUtils.isEmpty(newsSection.getFooterAd())) {
                        newsSection.setFooterAd(fragment.sectionItem.getFooterAd());
                    }

                    if (TextUtils.isEmpty(newsSection.getHeaderAd())) {
                        newsSection.setHeaderAd(fragment.sectionItem.getHeaderAd());
                    }

                    if (TextUtils.isEmpty(newsSection.getInterstitialAd())) {
                        newsSection.setInterstitialAd(fragment.sectionItem.getInterstitialAd());
                    }
                }

                // The news list uses the MARKET ad template and gets the same navigation control
                // and tab name as the other pages before initView runs.
                fragment.newsFragment = new NewsListView(fragment.hostContext, newsSection, NewsItemListModel.class);
                fragment.newsFragment.setDefaultAdTemplate(DefaultAdTemplate.MARKET);
                fragment.newsFragment.setNavigationControl(fragment.navigationControl, "", fragment.sectionNames[position]);
                fragment.newsFragment.initView();
                return fragment.newsFragment;
            }
        }
        return null;
    }
}
