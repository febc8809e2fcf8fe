/*
 * Data binding for a layout whose only bound view is a recycler view, wiring a carousel adapter
 * into it. Setting the data variable or invalidating marks dirty bits and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and attaches the adapter when
 * any bit is set.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewBindingImpl extends DataBindingBase2 {
    public static final int DEFAULT_INDEX;

    public WealthCarouselAdapter data;
    /**
     * Bit value 1 means the data changed, and 2 means everything was invalidated.
     */
    public long dirtyFlags;
    public final RecyclerView recyclerView;

    static {
        DEFAULT_INDEX = 0;
    }

    public RecyclerViewBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        super(view, 0, dataBindingComponent);
        // The view tree is scanned for one bound view, and slot 0 is the recycler view.
        RecyclerView recyclerView = (RecyclerView) DataBindingBase2.mapBindings(dataBindingComponent, view, 1, null, null)[0];
        this.recyclerView = recyclerView;
        this.dirtyFlags = -1L;
        recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public final void setData(WealthCarouselAdapter wealthCarouselAdapter) {
        this.data = wealthCarouselAdapter;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WealthCarouselAdapter adapter = this.data;
        // Example: after setData the flags are 1, and 1 & 3 is nonzero, so the adapter is bound;
        // after invalidateAll they are 2, so it is also bound.
        if ((flags & 3) != 0) {
            CheckUtils.bindAdapter(this.recyclerView, adapter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 4 is the only one accepted, and it is the same id setData reports as
        // changed.
        if (4 != variableId) {
            return false;
        }
        this.setData((WealthCarouselAdapter) variable);
        return true;
    }
}
