/*
 * Styles the custom tab views of an EtMarketsWidget's TabLayout as selection moves and keeps the
 * widget's selection fields current. On selection it stores the title and index on the widget,
 * switches the tab text to the semibold font and selected colour, and sends an analytics click
 * event for every selection after the first. It rebuilds the view-all button only when the index
 * changes. Unselection restores the regular font and unselected colour. Reselection does nothing.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.et.fonts.FontFactory;
import com.et.reader.activities.R;
import com.et.reader.models.GADimensions;

public final class TabSelectionListener2 implements TabLayout.OnTabSelectedListener {
    public final MarketStatusBinding tabState;
    public final com.et.reader.market.viewmodel.HomeETMarketsViewVM tabRenderer;
    public final EtMarketsWidget tabHost;

    public TabSelectionListener2(EtMarketsWidget etMarketsWidget, MarketStatusBinding marketStatusBinding, com.et.reader.market.viewmodel.HomeETMarketsViewVM viewAllRenderer) {
        this.tabHost = etMarketsWidget;
        this.tabState = marketStatusBinding;
        this.tabRenderer = viewAllRenderer;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        if (tab != null) {
            View view = tab.getCustomView();
            if (view != null) {
                int i = tab.getPosition();
                // TabLayout reports -1 for a tab not attached to a layout; skipping it keeps
                // tabTitles from being indexed with -1.
                if (i != -1) {
                    EtMarketsWidget etMarketsWidget = this.tabHost;
                    etMarketsWidget.selectedTitle = etMarketsWidget.tabTitles[i];
                    // The custom view must be a RelativeLayout containing R.id.tab_title; any
                    // other view type throws ClassCastException.
                    TextView textView = (TextView) ((RelativeLayout) view).findViewById(R.id.tab_title);
                    Typeface font = FontFactory.getFont(etMarketsWidget.hostContext, "fonts/Montserrat-SemiBold.ttf");
                    textView.setTypeface(font, 0);
                    textView.setTextColor(etMarketsWidget.hostContext.getResources().getColor(R.color.color_tabTextView_Selected));
                    textView.invalidate();
                    // While lastPosition is -1 no event is sent. It is then set to the selected
                    // index, which is never -1 here, so every later selection is tracked.
                    if (etMarketsWidget.lastPosition != -1) {
                        AnalyticsTracker2.getInstance().getClass();
                        AnalyticsTracker2.track("AOS HP Clicks", "ET Markets Widget", etMarketsWidget.selectedTitle, GADimensions.getETHomePageGADimension(), AnalyticsTarget.GA_SELDELIX);
                    }
                    etMarketsWidget.lastPosition = i;
                    // Reselecting the same index through this path leaves the view-all button
                    // untouched; only a different index updates selectedTab and rebuilds it.
                    if (etMarketsWidget.selectedTab != i) {
                        etMarketsWidget.selectedTab = i;
                        etMarketsWidget.updateViewAllButton(this.tabState, this.tabRenderer);
                    }
                }
            }
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        if (tab != null) {
            View view = tab.getCustomView();
            if (view != null) {
                // Uses the same RelativeLayout and tab_title layout assumption as onTabSelected.
                TextView textView = (TextView) ((RelativeLayout) view).findViewById(R.id.tab_title);
                Typeface font = FontFactory.getFont(this.tabHost.hostContext, "fonts/Montserrat-Regular.ttf");
                textView.setTextColor(this.tabHost.hostContext.getResources().getColor(R.color.color_tabTextView_Unselected));
                textView.setTypeface(font, 0);
            }
        }
    }

    /**
     * Reselecting a tab changes no styling, analytics or widget state.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
