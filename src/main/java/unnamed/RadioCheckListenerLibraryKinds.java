/*
 * RadioCheckListenerLibraryKinds: the kinds 0 of RadioCheckListener, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from RadioCheckListener; not built (build/library-kinds.txt, README).
 */
package unnamed;

import com.et.reader.manager.AppThemeChanger;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.et.fonts.FontFactory;
import com.et.reader.activities.R;

/**
 * A radio group listener whose behaviour depends on kind. Kind 0 treats host as a SectionCallback
 * and switches a commodity calendar. Any other kind treats host as a TopMutualFundsPagerAdapter
 * and switches the selected fund list.
 */
public final class RadioCheckListenerLibraryKinds implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    /**
     * Cast in onCheckedChanged to the type that kind needs; a host of another type throws
     * ClassCastException.
     */
    public final Object host;

    public RadioCheckListenerLibraryKinds(Object host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        int kind = this.kind;
        Object host = this.host;
        switch (kind) {
            case 0:
                SectionCallback sectionCallback = (SectionCallback) host;
                // With no listener the check is ignored entirely: the index, the header text and
                // the URL all stay as they were.
                if (sectionCallback.listener != null) {
                    // checkedId is used directly as an index into labels and commodityUrls, so the
                    // group's button ids must be valid positions in those arrays.
                    sectionCallback.selectedIndex = checkedId;
                    View view = sectionCallback.headerView;
                    if (view != null) {
                        ((TextView) view.findViewById(R.id.column2)).setText(SectionCallback.labels[checkedId]);
                    }
                    // The listener must be a LoadMoreController2; its host view holds the calendar
                    // URL being shown.
                    CommodityWatchlistView commodityWatchlistView = ((LoadMoreController2) sectionCallback.listener).host;
                    String str = CommodityWatchlistView.commodityUrls[checkedId];
                    // The comparison ignores case. A URL equal to the current one reloads nothing.
                    // A new one is stored and isLoading is cleared before loadCalendarData is
                    // called.
                    if (!kotlin.text.StringsKt.equals(str, commodityWatchlistView.calendarUrl, true)) {
                        commodityWatchlistView.calendarUrl = str;
                        commodityWatchlistView.isLoading = false;
                        commodityWatchlistView.loadCalendarData();
                    }
                }
                break;
            default:
                // Null check on radioGroup before it is used below.
                radioGroup.getClass();
                TopMutualFundsPagerAdapter topMutualFundsPagerAdapter = (TopMutualFundsPagerAdapter) host;
                // Checking the already selected button does nothing; only a change selects,
                // scrolls, restyles and reloads.
                if (checkedId != topMutualFundsPagerAdapter.selectedIndex) {
                    TopMutualFundsPagerAdapter.selectListItem(topMutualFundsPagerAdapter, checkedId);
                    MutualFundsViewHolder mutualFundsViewHolder = topMutualFundsPagerAdapter.viewHolder;
                    View view2 = mutualFundsViewHolder.radioGroup;
                    MutualFundsViewHolder mutualFundsViewHolder2 = topMutualFundsPagerAdapter.viewHolder;
                    HorizontalScrollView view3 = mutualFundsViewHolder2.horizontalScroll;
                    View viewFindViewById = view2.findViewById(checkedId);
                    viewFindViewById.getClass();
                    View view4 = (RadioButton) viewFindViewById;
                    // Example: a 1080 px screen, with the button's left at 900 and width 200,
                    // gives a half width of 100 and a scroll x of 900 - 540 + 100 = 460.
                    int width = view4.getWidth() / 2;
                    int left = view4.getLeft();
                    SharedPreferences sharedPreferences = AppPreferences.prefs;
                    // Scroll so the checked button sits in the middle of the screen
                    view3.smoothScrollTo((left - (AppUtilities.getScreenWidthPx() / 2)) + width, 0);
                    Context context = topMutualFundsPagerAdapter.context;
                    int childCount = radioGroup.getChildCount();
                    // Every button is first reset to the regular font, and then only the checked
                    // one is set bold, so exactly one button looks selected.
                    for (int index = 0; index < childCount; index++) {
                        View childAt = radioGroup.getChildAt(index);
                        childAt.getClass();
                        TextView childButton = (RadioButton) childAt;
                        context.getClass();
                        childButton.setTypeface(FontFactory.getFont(context, "fonts/Montserrat-Regular.ttf"));
                    }
                    View viewFindViewById3 = radioGroup.findViewById(checkedId);
                    viewFindViewById3.getClass();
                    TextView view5 = (RadioButton) viewFindViewById3;
                    context.getClass();
                    view5.setTypeface(FontFactory.getFont(context, "fonts/Montserrat-Bold.ttf"));
                    // Loads the funds for the new selection after the buttons and scroll are
                    // updated.
                    topMutualFundsPagerAdapter.loadTopFunds();
                }
                break;
        }
    }
}
