/*
 * A radio-group listener that serves two kinds of host. Kind 1 drives a filter option group: it
 * restyles the group, stores the checked index and reports the matching filter label. Every other
 * kind drives the mutual-funds pager: it selects the tab, scrolls the checked button to the
 * centre, bolds only that button and reloads the funds. Both paths do nothing when the checked id
 * equals the current selection, so re-checking the same button triggers no reload.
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

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final Object host;

    public RadioCheckListener(Object host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        int kind = this.kind;
        Object host = this.host;
        switch (kind) {
            case 1:
                OptionGroupHolder optionGroupHolder = (OptionGroupHolder) host;
                MMFilterAdapter filterAdapter = optionGroupHolder.owner;
                // The checked id is used directly as an index into filterLabels. The buttons' ids
                // must therefore be 0 to n-1, in label order, or the lookup picks the wrong label
                // or throws.
                if (checkedId != optionGroupHolder.checkedIndex) {
                    AppThemeChanger.getInstance().getClass();
                    AppThemeChanger.setRadioGroupStyle(filterAdapter.context, radioGroup, checkedId);
                    // The index is stored before the listener is called, so a re-entrant callback
                    // with the same id is ignored.
                    optionGroupHolder.checkedIndex = checkedId;
                    filterAdapter.onFilterSelectedListener.seletedType(MMFilterAdapter.filterLabels[checkedId]);
                }
                break;
            default:
                radioGroup.getClass();
                TopMutualFundsPagerAdapter topMutualFundsPagerAdapter = (TopMutualFundsPagerAdapter) host;
                if (checkedId != topMutualFundsPagerAdapter.getSelectedIndex()) {
                    // Selection is recorded before any scrolling or styling, so getSelectedIndex
                    // already returns the new id while the rest of this branch runs.
                    TopMutualFundsPagerAdapter.selectListItem(topMutualFundsPagerAdapter, checkedId);
                    MutualFundsViewHolder mutualFundsViewHolder = topMutualFundsPagerAdapter.getViewHolder();
                    View view2 = mutualFundsViewHolder.radioGroup;
                    MutualFundsViewHolder mutualFundsViewHolder2 = topMutualFundsPagerAdapter.getViewHolder();
                    HorizontalScrollView view3 = mutualFundsViewHolder2.horizontalScroll;
                    View viewFindViewById = view2.findViewById(checkedId);
                    viewFindViewById.getClass();
                    View view4 = (RadioButton) viewFindViewById;
                    // Half the button width. With left 700, width 200 and a 1080 px screen, the
                    // target is 700 - 540 + 100 = 260, which puts the button's centre at the
                    // screen's centre.
                    int width = view4.getWidth() / 2;
                    int left = view4.getLeft();
                    SharedPreferences sharedPreferences = AppPreferences.prefs;
                    // Scroll so the checked button sits in the middle of the screen
                    view3.smoothScrollTo((left - (AppUtilities.getScreenWidthPx() / 2)) + width, 0);
                    Context context = topMutualFundsPagerAdapter.context;
                    int childCount = radioGroup.getChildCount();
                    // Every button is reset to the regular font first, so after the checked one is
                    // bolded it is the only bold button.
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
                    // Loading runs last, after the selected index has been updated.
                    topMutualFundsPagerAdapter.loadTopFunds();
                }
                break;
        }
    }
}
