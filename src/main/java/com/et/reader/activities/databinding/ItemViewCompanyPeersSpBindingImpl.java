/*
 * Binds R.layout.item_view_company_peers_sp and switches its chart against an error container.
 * mapBindings fills a 16-slot array: the CardView root goes in slot 0, the error container and
 * WebView in slots 1 and 2 (which sViewsWithIds does not list), and the rest at the listed slots.
 * setShowChartError, or setVariable with id 665, stores the flag, sets dirty bit 1 and requests a
 * rebind. executeBindings then copies and clears the bits under the lock and applies both
 * visibilities whenever bit 1 or the invalidate bit 2 is set.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumItalicTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.company.helper.ChartPeriodCompoundButton;
import com.et.reader.company.helper.ChartTableCompoundButton;
import com.evrencoskun.tableview.TableView;

public class ItemViewCompanyPeersSpBindingImpl extends ItemViewCompanyPeersSpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The listed slots start at 3 because slot 0 is the root and slots 1 and 2 hold the two
        // views whose visibility is bound.
        sViewsWithIds.put(R.id.sp_headline, 3);
        sViewsWithIds.put(R.id.sp_chart_table_cb, 4);
        sViewsWithIds.put(R.id.sp_chart_period_cb, 5);
        sViewsWithIds.put(R.id.error_message, 6);
        sViewsWithIds.put(R.id.chart_barrier, 7);
        sViewsWithIds.put(R.id.sp_company_text, 8);
        sViewsWithIds.put(R.id.sp_period, 9);
        sViewsWithIds.put(R.id.sp_companies_items_container, 10);
        sViewsWithIds.put(R.id.chart_group, 11);
        sViewsWithIds.put(R.id.tableContainer, 12);
        sViewsWithIds.put(R.id.add_more, 13);
        sViewsWithIds.put(R.id.values_are_in_unit, 14);
        sViewsWithIds.put(R.id.table_group, 15);
    }
    @NonNull
    private final CardView rootContainer;

    public ItemViewCompanyPeersSpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 covers slots 0 through 15. It must grow if an id is added above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemViewCompanyPeersSpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MontserratMediumTextView) bindings[13]
            , (Barrier) bindings[7]
            , (Group) bindings[11]
            , (MontserratRegularTextView) bindings[6]
            , (WebView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (ChartPeriodCompoundButton) bindings[5]
            , (ChartTableCompoundButton) bindings[4]
            , (LinearLayout) bindings[10]
            , (MontserratSemiBoldTextView) bindings[8]
            , (MontserratBoldTextView) bindings[3]
            , (MontserratSemiBoldTextView) bindings[9]
            , (TableView) bindings[12]
            , (Group) bindings[15]
            , (MontserratMediumItalicTextView) bindings[14]
            );
        this.rootContainer = (CardView) bindings[0];
        this.rootContainer.setTag(null);
        // The two bound views have their tags cleared, as the root does, after mapping is done.
        this.spChart.setTag(null);
        this.spChartErrorContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 marks a full rebind and bit 1 marks a showChartError change. The 0x3 mask
                // in executeBindings reacts to either one.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 665 is the id that setShowChartError notifies. A value that is not a Boolean throws
        // ClassCastException at the cast, and any other id returns false.
        if (665 == variableId) {
            setShowChartError((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowChartError(@Nullable Boolean ShowChartError) {
        // The value is stored before the lock is taken. Bit 1 is then set so the next
        // executeBindings reapplies visibility, and observers hear of the change before the rebind
        // is scheduled.
        this.mShowChartError = ShowChartError;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(665);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // marks a new bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showChartError = mShowChartError;
        // 0 equals View.VISIBLE, the value the chart keeps when there is no error.
        int spChartVisibility = 0;
        int errorContainerVisibility;

        // A chart error hides the chart and shows the error container instead
        if ((dirtyFlags & 0x3L) != 0) {
            boolean showError = ViewDataBinding.safeUnbox(showChartError);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= showError ? 0x28L : 0x14L;
            }
            errorContainerVisibility = showError ? View.VISIBLE : View.GONE;
            if (showError) {
                spChartVisibility = View.GONE;
            }
        } else {
            // This value is never applied, because the views below are only touched when a mask
            // bit is set.
            errorContainerVisibility = 0;
        }

        // When neither bit is set, the views keep whatever visibility they already had.
        if ((dirtyFlags & 0x3L) != 0) {
            this.spChart.setVisibility(spChartVisibility);
            this.spChartErrorContainer.setVisibility(errorContainerVisibility);
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
