/*
 * FilterCheckListener2LibraryKinds: the non-zero kind of FilterCheckListener2 (the duration picker
 * of InvestorOverviewAdapter, the other version's twin of the sharkPortfolio InvestorOverviewAdapter),
 * which no code of the project creates (its only creator is ClickActionListener3's kind 10, itself
 * created only by that twin's holder and moved to ClickActionListener3LibraryKinds). Moved here
 * unchanged from FilterCheckListener2; not built (build/library-kinds.txt, README).
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.CompoundButton;

import com.et.reader.models.GADimensions;
import com.et.reader.sharkPortfolio.data.models.KeyValuePair;
import com.et.reader.sharkPortfolio.data.models.SubSection;
import com.et.reader.watchlist.models.AnnouncementCategory;

import java.util.HashSet;
import java.util.Map;

/**
 * Handles check changes on one duration option of a bottom-sheet picker. The owning adapter, the
 * picker holder and the dialog are held as untyped fields and cast back on each callback, so they
 * must be set to those types.
 */
public final class FilterCheckListener2LibraryKinds implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final androidx.recyclerview.widget.RecyclerView.Adapter owner;
    public final Object payload;
    public final Object holder;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        String str;
        String sectionName = null;
        // The switch has only a default branch, so every kind value runs the same duration-picker
        // body.
        switch (this.kind) {
            default:
                InvestorOverviewAdapter durationAdapter = (InvestorOverviewAdapter) this.owner;
                ClickableViewHolder2 durationPicker = (ClickableViewHolder2) this.payload;
                com.google.android.material.bottomsheet.BottomSheetDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) this.holder;
                // Calling getClass() dereferences the button, so a null button fails here with a
                // NullPointerException before any state changes.
                compoundButton.getClass();
                if (isChecked) {
                    compoundButton.setTypeface((Typeface) durationAdapter.primaryLazy.getValue());
                    // Re-checking the duration that is already selected only restyles the button;
                    // the adapter state, the label and the fragment refresh are skipped.
                    if (!compoundButton.getTag().equals(durationAdapter.selectedDuration)) {
                        Object tag = compoundButton.getTag();
                        tag.getClass();
                        // The tag must hold a KeyValuePair; any other tag type fails this cast.
                        KeyValuePair keyValuePair = (KeyValuePair) tag;
                        durationAdapter.selectedDuration = keyValuePair;
                        String name = keyValuePair.getName();
                        // A duration with no name shows an empty label rather than "null".
                        durationPicker.binding.setLabel(name != null ? name : "");
                        durationAdapter.overviewFragment.onFilterChange();
                    }
                } else {
                    // On uncheck, the analytics event reports the duration selected at that
                    // moment, with null names passed through as null.
                    compoundButton.setTypeface((Typeface) durationAdapter.secondaryLazy.getValue());
                    AnalyticsManager analyticsManager2 = AnalyticsManager.getInstance();
                    KeyValuePair keyValuePair2 = durationAdapter.selectedDuration;
                    if (keyValuePair2 != null) {
                        str = keyValuePair2.getName();
                    } else {
                        str = null;
                    }
                    GADimensions gaDimensions = GADimensions.INSTANCE;
                    SubSection subSection = durationAdapter.subSection;
                    if (subSection != null) {
                        sectionName = subSection.getNm();
                    }
                    Map<String, String> sharkPortfolioGaDimension = gaDimensions.getSharkPortfolioGaDimension(sectionName, "");
                    analyticsManager2.getClass();
                    AnalyticsTracker2.track("AOS Shark Portfolio Clicks", "Time Period Dropdown", str, sharkPortfolioGaDimension, AnalyticsTarget.GA_SELDELIX);
                }
                // The sheet closes on both check and uncheck, so one tap both picks a duration and
                // closes the picker.
                dialog.dismiss();
                return;
        }
    }
}
