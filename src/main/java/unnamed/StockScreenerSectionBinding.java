/*
 * A data-binding class for a section card. The constructor maps the root's views into nine slots
 * using the id-to-slot table, keeps the container, the two dividers and the inner LinearLayout,
 * and forces a first binding pass. Two variables, a section title and a view model that handles
 * clicks, are set through setVariable or their setters. Each setter marks its own dirty bit and
 * requests a rebind. executeBindings clears all the bits but does view work only for the
 * full-invalidate bit, where it attaches the click listener. A later click calls the view model
 * with whatever title is current at that moment.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public final class StockScreenerSectionBinding extends DataBindingBase2 implements ClickHandler.Listener {

    /**
     * Maps layout view ids to slot indexes 2 through 8 of the array that mapBindings returns.
     * Slots 0 and 1 hold the outer ConstraintLayout and the inner LinearLayout, which the
     * constructor reads by position.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.stock_screener_header_tv, 2);
        sViewsWithIds.put(R.id.stock_screener_image, 3);
        sViewsWithIds.put(R.id.section_desc_tv, 4);
        sViewsWithIds.put(R.id.llContainer, 5);
        sViewsWithIds.put(R.id.view_all_tv, 6);
        sViewsWithIds.put(R.id.stock_screener_divider, 7);
        sViewsWithIds.put(R.id.screener_thick_divider, 8);
    }

    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final View screenerThickDivider;
    @NonNull
    public final View stockScreenerDivider;
    /**
     * Bit 1 marks a title change, bit 2 a view-model change and bit 4 a full invalidate. Zero
     * means no binding work is pending.
     */
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ClickPositionListener clickListener;
    @Nullable
    public String sectionTitle;
    @Nullable
    public NewsItemClickListener viewModel;

    public StockScreenerSectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(root, 0, bindingComponent);
        // Nine slots are allocated because indexes 0 through 8 are used.
        final Object[] bindings = ViewDataBinding2.mapBindings(bindingComponent, root, 9, null, sViewsWithIds);
        this.llContainer = (LinearLayout) bindings[5];
        this.screenerThickDivider = (View) bindings[8];
        MontserratRegularTextView sectionDescTv = (MontserratRegularTextView) bindings[4];
        this.stockScreenerDivider = (View) bindings[7];
        MontserratBoldTextView stockScreenerHeader = (MontserratBoldTextView) bindings[2];
        ImageView stockScreenerImage = (ImageView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[1];
        MontserratSemiBoldTextView viewAllButton = (MontserratSemiBoldTextView) bindings[6];
        // Starts with every bit set; invalidateAll at the end of the constructor narrows this to
        // exactly bit 4.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.rootLayout.setTag(null);
        final View view = root;
        this.setRootTag(view);
        this.clickListener = new ClickPositionListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Returns true only for the two ids this binding handles: 113 for the title and 66 for the
        // view model, the same ids passed to notifyPropertyChanged. Any other id returns false,
        // and nothing changes.
        if (113 == variableId) {
            this.setSectionTitle((String) value);
        } else if (66 == variableId) {
            this.setViewModel((NewsItemClickListener) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work whenever any dirty bit is set.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns bit 4 outright instead of OR-ing it in. That bit is the only one
            // executeBindings acts on.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are tracked here, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void onClick(@Nullable View view, int position) {
        // Both fields are read when the click happens, so a title set after binding is still the
        // one used. A null title is passed through unchanged, and with no view model the click
        // does nothing.
        final NewsItemClickListener vmAttr = this.viewModel;
        final String sectionTitleAttr = this.sectionTitle;
        if (vmAttr != null) {
            vmAttr.openStockScreener(sectionTitleAttr);
        }
    }

    public final void setSectionTitle(@Nullable String sectionTitle) {
        this.sectionTitle = sectionTitle;

        synchronized (this) {
            // The flag is set under the same lock that executeBindings uses to read and clear the
            // flags.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(113);
        super.requestRebind();
    }


    public final void setViewModel(@Nullable NewsItemClickListener viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are copied and zeroed together under the lock. A setter that runs during
            // the bind therefore marks a fresh pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        // Only a full invalidate attaches the click listener. Title and view-model changes need no
        // view work, because onClick reads those fields directly.
        if ((dirtyFlags & 4L) != 0L) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }
}
