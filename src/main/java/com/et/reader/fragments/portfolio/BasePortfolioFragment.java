/*
 * Common base for the portfolio screens that applies the portfolio theme. It sets tabType to the
 * portfolio data type before the base view is created and again on each resume, where it also asks
 * the theme changer to apply that type to the hosting activity.
 */
package com.et.reader.fragments.portfolio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.et.reader.activities.BaseActivity;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.manager.AppThemeChanger;

public class BasePortfolioFragment extends BaseFragment {

    @Override
    public void initUiFirstTime() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assigned before super.onCreateView so the base creation code sees the portfolio type.
        tabType = AppThemeChanger.DataType.PORTFOLIO;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        tabType = AppThemeChanger.DataType.PORTFOLIO;
        // mContext is cast to BaseActivity, so the fragment must be hosted by one.
        AppThemeChanger.getInstance().setUserTheme((BaseActivity)mContext, tabType);
        // Reset on each resume before the base onResume runs.
        setHasResumed(false);
        super.onResume();
    }

    @Override
    public void onRefresh() {

    }
}
