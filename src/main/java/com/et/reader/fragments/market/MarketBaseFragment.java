/*
 * Base for the market screens. It gives them no-op refresh and view setup, and marks them with the
 * MARKET_DATA theme type before the base fragment's resume and view creation run.
 */
package com.et.reader.fragments.market;

import com.et.reader.manager.AppThemeChanger;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.et.reader.fragments.BaseFragment;

import unnamed.BaseActivity2;

public class MarketBaseFragment extends BaseFragment {

    @Override
    public void onRefresh() {
    }

    @Override
    public void initViews() {
    }

    @Override
    public void onResume() {
        // tabType is set before the user theme is applied and before super.onResume, so both see
        // MARKET_DATA.
        this.tabType = AppThemeChanger.DataType.MARKET_DATA;

        AppThemeChanger styler = AppThemeChanger.getInstance();
        styler.setUserTheme((BaseActivity2)this.hostContext, this.tabType);
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before super.onCreateView, so the base implementation already sees the market type.
        this.tabType = AppThemeChanger.DataType.MARKET_DATA;
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
