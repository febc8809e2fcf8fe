/*
 * Hosts the portfolio dashboard: on first creation it inflates the tab layout, adds a
 * PortfolioView configured with the dashboard parent section, and reuses that hierarchy
 * afterwards. The same first creation sends a user-action-history request, gated by an app-wide
 * flag in ETApp that is set only on a String response. The action bar shows a back button and the
 * title "Portfolio".
 */
package com.et.reader.fragments.portfolio;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.volley.Response;
import com.et.reader.ETApp;
import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.constants.PortfolioUrlConstants;
import com.et.reader.manager.FeedManager;
import com.et.reader.manager.FeedParams;
import com.et.reader.manager.UIChangeReportManager;
import com.et.reader.util.Utils;
import com.et.reader.views.portfolio.PortfolioView;

import com.android.volley.VolleyError;

/**
 * Tabbed Fragment for Portfolio
 */
public class PortfolioTabbedFragment extends BasePortfolioFragment {

    /**
     * Cached root view so the PortfolioView is built once per fragment instance.
     */
    private View mView;

    /**
     * Sent only when the app-wide flag is unset and a ticket exists; errors are ignored and leave
     * the flag unset, so a later fragment instance tries again.
     */
    private void loadPortfolioUserHistoryFeed() {
        if (!ETApp.isPorfolioUserHistoryFeedHit() && !TextUtils.isEmpty(Utils.getTicketId())) {
            String url = PortfolioUrlConstants.PORTFOLIO_UPDATE_USER_ACTION_HISTORY.replace("<TicketId>", Utils.getTicketId());
            FeedParams feedParams = new FeedParams(url, String.class, new Response.Listener<Object>() {
                @Override
                public void onResponse(Object response) {
                    if (response != null && (response instanceof String)) {
                        ETApp.setPorfolioUserHistoryFeedHit(true);
                    }
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {

                }
            });

            FeedManager.getInstance().queueJob(feedParams);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Later calls return the cached view after detaching it from its old parent, since a view
        // can belong to only one parent.
        if (mView == null) {
            mView = inflater.inflate(R.layout.portfolio_fragment_tabs, null);
            loadPortfolioUserHistoryFeed();
            LinearLayout mParentLayout = mView.findViewById(R.id.parentTabs);
            PortfolioView portfolioView = new PortfolioView(mContext);
            // Parent section is set before PortfolioView receives the navigation control, so its
            // screens report under "portfolio/dashboard".
            navigationControl.setParentSection("portfolio/dashboard");
            portfolioView.setNavigationControl(navigationControl);
            portfolioView.initView();
            mParentLayout.addView(portfolioView);
        } else if (mView.getParent() != null) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }

        return mView;
    }

    @Override
    public void initUiFirstTime() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setActionBar() {
        super.setActionBar();
        ((BaseActivity) mContext).setToolbarBackButtonEnabled(true);
        ((BaseActivity) mContext).setToolbarTitle("Portfolio");
    }

    @Override
    public void updateNavigationControl() {
        super.updateNavigationControl();
        // Marks this screen's navigation control as a portfolio business object.
        navigationControl.setBusinessObjectType(UIChangeReportManager.BusinessObjectType.PORTFOLIO);
    }
}
