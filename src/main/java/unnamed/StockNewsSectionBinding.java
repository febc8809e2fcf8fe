/*
 * Data binding for a section row with four variables. Each setter stores its value, sets one dirty
 * bit under the lock, notifies the property and asks for a rebind. executeBindings takes and
 * clears the bits atomically, then updates only the views those bits affect. Bit 16 comes from
 * invalidateAll and forces every update.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

public final class StockNewsSectionBinding extends DetailRowBinding {
    public static final SparseIntArray viewIdToIndex;
    /**
     * -1 sets every bit, so the first executeBindings applies everything even before
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray viewIdToIndex2 = new SparseIntArray();
        viewIdToIndex = viewIdToIndex2;
        // Views found by id get binding slots 6 to 12. Slots 0 to 5 are tagged views, 13 in all,
        // collected by mapBindings.
        viewIdToIndex2.put(R.id.top_border, 6);
        viewIdToIndex2.put(R.id.section_list, 7);
        viewIdToIndex2.put(R.id.section_details, 8);
        viewIdToIndex2.put(R.id.barrier, 9);
        viewIdToIndex2.put(R.id.bottom_border, 10);
        viewIdToIndex2.put(R.id.view_all_container, 11);
        viewIdToIndex2.put(R.id.divider, 12);
    }

    public StockNewsSectionBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the layout's views into an array indexed as viewIdToIndex says and hands it to
        // the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdToIndex));
    }

    private StockNewsSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[10], (View) bindings[12], (MontserratBoldTextView) bindings[1], (AppCompatTextView) bindings[3], (LinearLayout) bindings[8], (LinearLayout) bindings[7], (AppCompatTextView) bindings[4], (LinearLayout) bindings[2], (View) bindings[6], (LinearLayout) bindings[11], (MontserratMediumTextView) bindings[5]);
        // Clears the binding tags on the tagged views now held in fields, then marks everything
        // dirty so the first pass fills them in.
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        this.footerContainer.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value2) {
        // Each id is the one its setter passes to notifyPropertyChanged. Unknown ids return false
        // so that other bindings can claim them.
        if (218 == variableId) {
            setDetail((String) value2);
        } else if (773 == variableId) {
            setLabel((String) value2);
        } else if (630 == variableId) {
            setExpanded((Boolean) value2);
        } else if (100 != variableId) {
            return false;
        } else {
            setHeading((String) value2);
        }
        return true;
    }

    @Override
    public final void setDetail(String detail) {
        // The argument goes into the heading field, which executeBindings writes into titleView
        // under bit 1, so the mask is 17 with bit 16.
        this.heading = detail;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public final void setLabel(String label) {
        // Stored in the detail field, which becomes actionView's text under bit 2, mask 18.
        this.detail = label;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(773);
        super.requestRebind();
    }

    @Override
    public final void setExpanded(Boolean expanded) {
        // Stored in the expanded field, which controls footerContainer's visibility under bit 4,
        // mask 20.
        this.expanded = expanded;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(630);
        super.requestRebind();
    }

    @Override
    public final void setHeading(String heading) {
        // Stored in the label field, which picks the styles of subtitleView and valueView under
        // bit 8, mask 24.
        this.label = heading;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        int footerContainerVisibility;
        boolean isStocks;
        long dirtyFlags2;
        boolean isNews = false;
        // The flags are read and reset in one locked step, so a setter running on another thread
        // during binding is handled on the next pass.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String heading = this.heading;
        String detail = this.detail;
        Boolean expanded = this.expanded;
        String label = this.label;
        long j = 20 & dirtyFlags2;
        if (j != 0) {
            // safeUnbox turns a null Boolean into false. A null or false value hides the footer
            // with 8 (View.GONE), and true shows it with 0 (View.VISIBLE).
            boolean expandedUnboxed = ViewDataBinding.safeUnbox(expanded);
            if ((20 & dirtyFlags2) != 0) {
                if (expandedUnboxed) {
                    dirtyFlags2 |= 64;
                } else {
                    dirtyFlags2 |= 32;
                }
            }
            if (!expandedUnboxed) {
                footerContainerVisibility = 8;
            } else {
                footerContainerVisibility = 0;
            }
        } else {
            footerContainerVisibility = 0;
        }
        long j2 = dirtyFlags2 & 24;
        // The match ignores case, so "News" styles subtitleView and "STOCKS" styles valueView. A
        // null or other label styles neither.
        if (j2 != 0 && label != null) {
            isStocks = label.equalsIgnoreCase("stocks");
            isNews = label.equalsIgnoreCase("news");
        } else {
            isStocks = false;
        }
        // Each view is updated only when its own bit or bit 16 is set.
        if ((17 & dirtyFlags2) != 0) {
            TextStyleUtils.setLazyText(this.titleView, heading);
        }
        if (j2 != 0) {
            TextStyleUtils.setThemeStyle(this.subtitleView, isNews);
            TextStyleUtils.setThemeStyle(this.valueView, isStocks);
        }
        if ((dirtyFlags2 & 20) != 0) {
            this.footerContainer.setVisibility(footerContainerVisibility);
        }
        if ((dirtyFlags2 & 18) != 0) {
            TextStyleUtils.setLazyText(this.actionView, detail);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning replaces any pending bits with 16, which still updates every view.
            dirtyFlags = 16;
        }
        requestRebind();
    }
}
