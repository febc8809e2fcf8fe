/*
 * Tab listener with two behaviours chosen by kind. Kind 0 styles a markets widget's tabs. On
 * selection, the tab's custom title gets the semi-bold font and the selected colour, the position
 * and title are recorded, and a click event is sent when lastSelectedTab is not -1. On
 * unselection, the title goes back to the regular font and colour. Kind 1 reports screener or
 * watchlist tab clicks. Unselecting a tab stores its title in state, and the next selection sends
 * an event only if state is set, then clears it, so the two callbacks share state and depend on
 * unselect firing first.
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


public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    /**
     * Kind 0 holds the GainersLosersBinding and kind 1 the ScreenerType.
     */
    public final Object host;
    public final int kind;
    /**
     * For kind 0 this is the widget and never changes. For kind 1 it is the last unselected tab's
     * title, null before any unselect and after each select.
     */
    public Object state;

    public TabSelectionListener(MarketsDataWidget marketsDataWidget, GainersLosersBinding gainersLosersBinding) {
        this.kind = 0;
        this.state = marketsDataWidget;
        this.host = gainersLosersBinding;
    }

    public TabSelectionListener(ScreenerType screenerType) {
        this.kind = 1;
        this.state = null;
        // Calling getClass on the argument throws NullPointerException for a null screener type,
        // so construction fails early.
        screenerType.getClass();
        this.host = screenerType;
    }

    private void onTabPreview(TabLayout.Tab tab) {
    }

    private void onTabPostview(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        switch (this.kind) {
            case 0:
                MarketsDataWidget marketsDataWidget = (MarketsDataWidget) this.state;
                if (tab != null) {
                    View customView = tab.getCustomView();
                    if (customView != null) {
                        // The custom view must be a RelativeLayout containing a tab_title
                        // TextView, or the cast or the later calls fail.
                        TextView textView = (TextView) ((RelativeLayout) customView).findViewById(R.id.tab_title);
                        Typeface font = FontFactory.getFont(marketsDataWidget.context, "fonts/Montserrat-Regular.ttf");
                        textView.setTextColor(marketsDataWidget.context.getResources().getColor(R.color.color_tabTextView_Unselected));
                        textView.setTypeface(font, Typeface.NORMAL);
                        return;
                    }
                    return;
                }
                return;
            default:
                CharSequence text;
                String title;
                if (tab != null && (text = tab.getText()) != null) {
                    title = text.toString();
                } else {
                    title = null;
                }
                // A tab without text stores the empty string, which onTabSelected still treats as
                // set.
                this.state = title == null ? "" : title;
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        int kind = this.kind;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Kind 0 and screener events go to GA_SELDELIX; the watchlist event uses SELDELIX instead.
        AnalyticsTarget analyticsTarget2 = AnalyticsTarget.GA_SELDELIX;
        switch (this.kind) {
            case 0:
                MarketsDataWidget marketsDataWidget = (MarketsDataWidget) this.state;
                if (tab != null) {
                    View customView = tab.getCustomView();
                    if (customView != null) {
                        marketsDataWidget.selectedTab = tab.getPosition();
                        // A position of -1 skips the styling, tracking and button update.
                        if (marketsDataWidget.selectedTab != -1) {
                            // The position indexes tabTitles directly, so the array needs an entry
                            // for every tab position.
                            marketsDataWidget.currentTitle = marketsDataWidget.tabTitles[marketsDataWidget.selectedTab];
                            TextView textView = (TextView) ((RelativeLayout) customView).findViewById(R.id.tab_title);
                            textView.setTypeface(FontFactory.getFont(marketsDataWidget.context, "fonts/Montserrat-SemiBold.ttf"), Typeface.NORMAL);
                            textView.setTextColor(marketsDataWidget.context.getResources().getColor(R.color.color_tabTextView_Selected));
                            textView.invalidate();
                            // While lastSelectedTab is -1 no event is sent; it is updated right
                            // after, so only a selection that follows an earlier recorded one is
                            // tracked.
                            if (marketsDataWidget.lastSelectedTab != -1) {
                                AnalyticsTracker2.getInstance().track("AOS HP Clicks", "ET Markets Widget", marketsDataWidget.currentTitle, GADimensions.getETHomePageGADimension(), analyticsTarget2);
                            }
                            marketsDataWidget.lastSelectedTab = marketsDataWidget.selectedTab;
                            marketsDataWidget.bindViewAllButton((GainersLosersBinding) this.host);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // An event is sent only when an unselect has stored a title since the last
                // selection; state is cleared either way.
                if (((String) this.state) != null) {
                    if (((ScreenerType) this.host) == ScreenerType.Screener) {
                        CharSequence text;
                        String title;
                        if (tab != null && (text = tab.getText()) != null) {
                            title = text.toString();
                        } else {
                            title = null;
                        }
                        // The new tab's title goes first and the stored previous title last; a new
                        // tab without text contributes the empty string.
                        String label = StringConcat.join(title == null ? "" : title, " - ", (String) this.state);
                        AnalyticsTracker2.getInstance().track("AOS Screener Clicks", "Screener-View Tab", label, GADimensions.INSTANCE.getScreenerGaDimension("screener-detail", "", null), analyticsTarget2);
                    } else {
                        // The watchlist label uses a 1-based position, so the third tab titled
                        // Gainers gives View:3-Gainers, and a null tab gives View:null-null.
                        Integer valueOf = tab != null ? Integer.valueOf(tab.getPosition() + 1) : null;
                        CharSequence charSequence = tab != null ? tab.getText() : null;
                        String str = "View:" + valueOf + "-" + charSequence;
                        AnalyticsTracker2.getInstance().track("AOS Watchlist Clicks", "Clicks-Tab:Stock-View Tab Menu", str,
                                GADimensions.INSTANCE.getWatchlistGaDimension("watchlist-stocks"), AnalyticsTarget.SELDELIX);
                    }
                }
                // Clearing state means a second onTabSelected with no unselect in between sends
                // nothing.
                this.state = null;
                return;
        }
    }
}
