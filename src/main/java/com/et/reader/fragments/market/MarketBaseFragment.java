package com.et.reader.fragments.market;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.et.reader.fragments.BaseFragment;

import unnamed.BaseActivity2;
import unnamed.NewsSection;
import unnamed.TabLayoutStyler;

/**
 * Base class for market-data screens. It forces tabType to MARKET_DATA before creating the view
 * and before resuming.
 */
public class MarketBaseFragment extends BaseFragment {

    @Override
    public void onRefresh() {
    }

    @Override
    public void initViews() {
    }

    /**
     * tabType is set and the tab theme applied before super.onResume runs.
     */
    @Override
    public void onResume() {
        this.tabType = NewsSection.MARKET_DATA;
        if (TabLayoutStyler.instance == null) {
            TabLayoutStyler.instance = new TabLayoutStyler(5, false);
        }

        TabLayoutStyler styler = TabLayoutStyler.instance;
        styler.applyTabTheme((BaseActivity2)this.hostContext, this.tabType);
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // tabType is set before the superclass builds the view.
        this.tabType = NewsSection.MARKET_DATA;
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
