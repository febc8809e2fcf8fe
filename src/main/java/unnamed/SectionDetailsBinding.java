/*
 * Data binding for a section header with a title, news and stocks tabs, and an optional view-all
 * button. Each of the four setters stores its value, sets its dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock and updates only the views whose inputs
 * changed. The constructor's invalidateAll sets the full-rebind bit so the first pass binds every
 * view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

public final class SectionDetailsBinding extends HomeNewsSectionBinding {
    /**
     * Bits are 0x1 title, 0x2 buttonText, 0x4 showViewAll, 0x8 sectionName and 0x10 full rebind,
     * guarded by this object's lock. Starts at -1 until the constructor's invalidateAll replaces
     * it with 0x10.
     */
    public long dirtyFlags = -1L;

    /**
     * Maps view ids to slots 6–12 of the bindings array; slots 0–5 hold the views whose tags the
     * constructor clears.
     */
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

    static {
        VIEW_ID_INDEX.put(R.id.top_border,          6);
        VIEW_ID_INDEX.put(R.id.section_list,        7);
        VIEW_ID_INDEX.put(R.id.section_details,     8);
        VIEW_ID_INDEX.put(R.id.barrier,             9);
        VIEW_ID_INDEX.put(R.id.bottom_border,       10);
        VIEW_ID_INDEX.put(R.id.view_all_container,  11);
        VIEW_ID_INDEX.put(R.id.divider,            12);
    }

    public SectionDetailsBinding(View root) {
        // 13 is the slot count for indices 0 through 12.
        this(root, mapBindings(null, root, 13, null, VIEW_ID_INDEX));
    }

    private SectionDetailsBinding(View root, Object[] bindings) {
        // The slot order must match the superclass constructor's parameter order; a wrong index
        // binds the wrong view or fails the cast.
        super(null, root,
                (View)              bindings[10],
                (View)              bindings[12],
                (MontserratBoldTextView)     bindings[1],
                (AppCompatTextView)     bindings[3],
                (LinearLayout)      bindings[8],
                (LinearLayout)      bindings[7],
                (AppCompatTextView)     bindings[4],
                (LinearLayout)      bindings[2],
                (View)              bindings[6],
                (LinearLayout)      bindings[11],
                (MontserratMediumTextView)     bindings[5]
        );
        // The tags served only to locate these views, so they are cleared and later tag reads see
        // null.
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.newsTab.setTag(null);
        this.stocksTab.setTag(null);
        this.viewAllLayout.setTag(null);
        this.viewAllText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() {synchronized(this) {
        dirtyFlags = 0x10;
    }requestRebind();}

    @Override public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Each id must match the one the corresponding setter passes to notifyPropertyChanged. Any
     * other id returns false, so the caller knows the value was ignored.
     */
    @Override public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (218 == variableId) {
            setTitle((String) variable);
        }
        else if (774 == variableId) {
            setButtonText((String) variable);
        }
        else if (631 == variableId) {
            setShowViewAll((Boolean) variable);
        }
        else if (100 == variableId) {
            setSectionName((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            // Only the flag update is locked; the field write above happens outside the lock.
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    @Override public void setButtonText(@Nullable String buttonText) {
        this.buttonText = buttonText;
        synchronized(this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(774);
        super.requestRebind();
    }
    @Override public void setShowViewAll(@Nullable Boolean showViewAll) {
        this.showViewAll = showViewAll;
        synchronized(this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(631);
        super.requestRebind();
    }
    @Override public void setSectionName(@Nullable String sectionName) {
        this.sectionName = sectionName;
        synchronized(this) {
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The bits are copied and cleared under the lock, so a setter that runs during binding marks a
     * new bit for the next pass instead of losing it.
     */
    @Override public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title            = this.title;
        java.lang.String buttonText       = this.buttonText;
        java.lang.Boolean showViewAll     = this.showViewAll;
        java.lang.String sectionName      = this.sectionName;

        int androidxDatabindingViewDataBindingSafeUnboxShowViewAllViewVISIBLEViewGONE = 0;
        boolean isStocks    = false;
        boolean isNews      = false;

        // 0x14 means the showViewAll bit or the full-rebind bit. safeUnbox turns null into false,
        // so a null showViewAll hides the view-all layout.
        if ((dirtyFlags & 0x14) != 0) {
            final boolean androidxDatabindingViewDataBindingSafeUnboxShowViewAll = safeUnbox(showViewAll);
            if ((dirtyFlags & 0x14) != 0) {
                dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxShowViewAll ? 0x40 : 0x20;
            }

            if (androidxDatabindingViewDataBindingSafeUnboxShowViewAll) {
                androidxDatabindingViewDataBindingSafeUnboxShowViewAllViewVISIBLEViewGONE = View.VISIBLE;
            } else {
                androidxDatabindingViewDataBindingSafeUnboxShowViewAllViewVISIBLEViewGONE = View.GONE;
            }
        }
        // 0x18 means the sectionName bit or the full-rebind bit. Matching ignores case, so
        // "Stocks" selects the stocks tab; null or any other name leaves both tabs unselected.
        if ((dirtyFlags & 0x18L) != 0) {
            if (sectionName != null) {
                isStocks = sectionName.equalsIgnoreCase("stocks");
                isNews = sectionName.equalsIgnoreCase("news");
            }
        }

        // 0x11 means the title bit or the full-rebind bit. After only setTitle the flags are 0x1,
        // so this is the only block that runs.
        if ((dirtyFlags & 0x11L) != 0) {
            TextBindingAdapter.bindText(this.titleView, title);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextBindingAdapter.bindSelected(this.newsTab, isNews);
            TextBindingAdapter.bindSelected(this.stocksTab, isStocks);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.viewAllLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowViewAllViewVISIBLEViewGONE);
        }
        // 0x12 means the buttonText bit or the full-rebind bit.
        if ((dirtyFlags & 0x12L) != 0) {
            TextBindingAdapter.bindText(this.viewAllText, buttonText);
        }
    }
}
