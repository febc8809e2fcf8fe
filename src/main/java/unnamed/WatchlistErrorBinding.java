/*
 * Binds a heading, an error message and a watchlist item to a layout holding a list, a heading
 * text and an included error view. Each setter stores its value, sets a dirty bit and requests a
 * rebind. executeBindings then updates only the views whose bits are set. A non-empty error
 * message shows the error view and hides the list.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;

public final class WatchlistErrorBinding extends BaseBinding4  {

    public static final IncludedLayouts includedLayouts;

    public static final SparseIntArray viewsWithIds;
    /**
     * Bit 1 means the error view changed, 2 the heading, 4 the error message, 8 the item, and 16 a
     * full refresh.
     */
    public long dirtyFlags = -1L;

    static {
        // Five binding slots: root at 0, heading at 1, list at 2, the included error layout at 3,
        // and the bottom divider, found by id, at 4.
        IncludedLayouts includes = new IncludedLayouts(5);
        includedLayouts = includes;
        includes.setIncludes(0, new int[]{ 3 }, new String[]{ "shark_portfolio_error_view" }, new int[]{ R.layout.shark_portfolio_error_view });
        SparseIntArray ids = new SparseIntArray();
        viewsWithIds = ids;
        ids.put(R.id.bottom_divider, 4);
    }
    public WatchlistErrorBinding(DataBindingComponent component, View view) {
        this(component, view, DataBindingBase2.mapBindings(component, view, 5, WatchlistErrorBinding.includedLayouts, WatchlistErrorBinding.viewsWithIds));
    }
    private WatchlistErrorBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (RecyclerView) bindings[2], (View) bindings[4], (com.et.reader.activities.databinding.SharkPortfolioErrorViewBinding) bindings[3], (MontserratBoldTextView) bindings[1]);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags that the layout uses to locate these views.
        recyclerView.setTag(null);
        setContainedBinding(errorView);
        rootLayout.setTag(null);
        headingView.setTag(null);
        setRootTag(view);
        // Marks everything dirty so the first pass binds all views.
        invalidateAll();
    }
    @Override
    public final void setItem(WatchlistItem item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so a setter that runs during binding sets a
        // bit for the next pass and its change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final String heading = this.heading;
        final String errorMessage = this.errorMessage;
        final WatchlistItem item = this.item;
        // 0x14 covers an error-message change or a full refresh.
        final long messageDirty = dirtyFlags & 0x14L;
        int listVisibility = 0;
        int errorVisibility;
        if (messageDirty != 0x0L) {
            final boolean empty = TextUtils.isEmpty(errorMessage);
            if (messageDirty != 0x0L) {
                dirtyFlags |= !empty ? 320L : 160L;
            }
            // the error view replaces the list while there is an error message
            errorVisibility = !empty ? 0 : 8;
            if (!empty) {
                listVisibility = 8;
            }
        }
        else {
            // This value is never applied, because visibilities are set only under the same 0x14
            // mask.
            errorVisibility = 0;
        }
        // 0x18 covers an item change or a full refresh.
        if ((0x18L & dirtyFlags) != 0x0L) {
            RecyclerViewBindings.bindItem(recyclerView, item);
        }
        // Example: a non-empty message gives the error view VISIBLE (0) and the list GONE (8); a
        // null or empty message gives the reverse.
        if ((dirtyFlags & 0x14L) != 0x0L) {
            recyclerView.setVisibility(listVisibility);
            this.errorView.getRoot().setVisibility(errorVisibility);
            this.errorView.setMessage(errorMessage);
        }
        // The placeholder image is set only on a full refresh.
        if ((0x10L & dirtyFlags) != 0x0L) {
            this.errorView.setImage(DrawableLoader.getDrawable(getRoot().getContext(), R.drawable.no_watchlist_data));
        }
        // 0x12 covers a heading change or a full refresh.
        if ((dirtyFlags & 0x12L) != 0x0L) {
            AndroidViewModel0.setText(this.headingView, heading);
        }
        // The included error view is rebound on every pass, whatever bits were set.
        DataBindingBase2.executeBindingsOn(this.errorView);
    }
    /**
     * Also true when only the included error view has pending work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits instead of adding to them; bit 16 alone selects every update in
            // executeBindings.
            this.dirtyFlags = 16L;
        }
        this.errorView.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0, the included error view, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeErrorView((com.et.reader.activities.databinding.SharkPortfolioErrorViewBinding) object, fieldId);
    }
    private boolean onChangeErrorView(final com.et.reader.activities.databinding.SharkPortfolioErrorViewBinding binding, final int fieldId) {
        // Field id 0 sets bit 1, which keeps hasPendingBindings true until the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.errorView.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Ids 728, 441 and 4 select heading, error message and item; any other id returns false.
     */
    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        if (728 == variableId) {
            this.setHeading((String) value);
            return true;
        }
        if (441 == variableId) {
            this.setErrorMessage((String) value);
            return true;
        }
        if (4 == variableId) {
            this.setItem((WatchlistItem) value);
            return true;
        }
        return false;
    }
    @Override
    public final void setErrorMessage(final String errorMessage) {
        this.errorMessage = errorMessage;
        synchronized (this) {
            this.dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(441);
        super.requestRebind();
    }
    @Override
    public final void setHeading(final String heading) {
        this.heading = heading;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(728);
        super.requestRebind();
    }
}
