/*
 * Data-binding implementation for a related-companies block: it hides the root layout when the
 * item count is zero or less and hands the listener to the toggle button. Each setter records a
 * dirty bit (1 for the count, 2 for the listener) and requests a rebind; executeBindings takes and
 * clears the bits under the object's lock and applies only what changed, with bit 4 from
 * invalidateAll forcing both.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.views.NseBseCompoundButtonNew;

public final class RelatedCompaniesBinding extends DataBindingBase2 {

    /**
     * Ids of the header container, header text and list, mapped to slots 2, 3 and 4; slots 0 and
     * 1, the root and the toggle, are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_container, 2);
        sViewsWithIds.put(R.id.tv_related_companies_header, 3);
        sViewsWithIds.put(R.id.rv_sensex_nifty, 4);
    }

    public final RecyclerView companyList;
    public final RelativeLayout rootLayout;
    public final NseBseCompoundButtonNew toggleButton;
    public long dirtyFlags;

    public RelatedCompaniesBinding(
            DataBindingComponent component,
            View view
    ) {
        super(view, 0, component);
        // Five slots are requested, indexes 0 through 4.
        Object[] bindings =
                DataBindingBase2.mapBindings(component, view, 5, null, sViewsWithIds);
        // The header container and header text are read only into locals; no field keeps them.
        LinearLayout headerContainer = (LinearLayout) bindings[2];
        RelativeLayout rootLayout = (RelativeLayout) bindings[0];
        RecyclerView sensexNiftyList = (RecyclerView) bindings[4];
        MontserratBoldTextView headerText = (MontserratBoldTextView) bindings[3];
        NseBseCompoundButtonNew toggle = (NseBseCompoundButtonNew) bindings[1];

        this.rootLayout = rootLayout;
        this.companyList = sensexNiftyList;

        this.toggleButton = toggle;

        dirtyFlags = -1L;

        // Only the root and the toggle have their tags cleared, the same two views that
        // executeBindings updates.
        this.rootLayout.setTag(null);
        this.toggleButton.setTag(null);

        setRootTag(view);
        // Sets bit 4 so the first pass applies both visibility and listener.
        invalidateAll();
    }

    /**
     * Although declared after the constructor, these fields already hold 0 and null when it runs,
     * so a first pass before setItemCount hides the root layout.
     */
    public int itemCount;
    public IndexSelectionListener listener;

    public final void setItemCount(int count) {
        this.itemCount = count;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(369);
        super.requestRebind();
    }

    public final void setListener(IndexSelectionListener listener) {
        this.listener = listener;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(554);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        int count;
        IndexSelectionListener listener;
        
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        count = this.itemCount;
        listener = this.listener;

        // Example: count 0 with bit 1 set gives hasItems false, so visibility becomes 8
        // (View.GONE); count 3 keeps 0 (View.VISIBLE).
        long conditionFlags = flags & 5L;
        int visibility = 0;
        if (conditionFlags != 0L) {
            boolean hasItems = count > 0;
            
            if (conditionFlags != 0L) {
                if (hasItems) {
                    flags |= 16L;
                } else {
                    flags |= 8L;
                }
            }
            if (!hasItems) {
                visibility = 8;
            }
        }

        long listenerFlags = flags & 6L;

        if ((flags & 5L) != 0L) {
            this.rootLayout.setVisibility(visibility);
        }
        if (listenerFlags != 0L) {
            // A null listener is passed on too, for example after setListener(null) or when only
            // invalidateAll has run.
            this.toggleButton.setOnCheckChangedListener(listener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return (dirtyFlags != 0L);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces the pending bits instead of ORing them; 4 overlaps both masks 5 and 6, so
            // both views are rebound.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (369 == variableId) {
            // The value is unboxed from Integer, so a null throws NullPointerException and a
            // non-Integer throws ClassCastException.
            setItemCount((Integer) value);
            return true;
        } else if (554 == variableId) {
            setListener((IndexSelectionListener) value);
            return true;
        }
        return false;
    }
}
