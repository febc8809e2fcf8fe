/*
 * Data binding for a list item with a bold title, a horizontal scroll list, a divider and a
 * shadow. The only variable is the title, id 419: setting it marks a dirty bit and requests a
 * rebind, and executeBindings later pushes the text into the title view. Dirty bits live in
 * mDirtyFlags and are read and cleared under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.library.controls.CustomHScrollView;

public final class WsListItemBinding extends DataBindingBase2 {
    /**
     * Maps view ids to their slots in the array that mapBindings fills; slots 0 and 1, the root
     * layout and the title, are not listed here.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public String mTitle;
    public final MontserratBoldTextView titleView;
    public final View divider;
    public final View shadow;
    public final CustomHScrollView wsList;
    public long mDirtyFlags;

    static {
        WsListItemBinding.VIEWS_WITH_IDS.put(R.id.ws_list, 2);
        WsListItemBinding.VIEWS_WITH_IDS.put(R.id.divider, 3);
        WsListItemBinding.VIEWS_WITH_IDS.put(R.id.shadow, 4);
    }

    public WsListItemBinding(final DataBindingComponent bindingComponent, final View root) {
        // the bound views are looked up before the superclass constructor runs
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, WsListItemBinding.VIEWS_WITH_IDS));
    }

    /**
     * contents has 5 slots, matching the count passed to mapBindings.
     */
    private WsListItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] contents) {
        super(root, 0, bindingComponent);
        this.titleView = (MontserratBoldTextView) contents[1];
        this.divider = (View) contents[3];
        this.shadow = (View) contents[4];
        this.wsList = (CustomHScrollView) contents[2];
        // Marked fully dirty here; invalidateAll then replaces this with 2.
        this.mDirtyFlags = -1L;
        this.titleView.setTag(null);
        ((ConstraintLayout) contents[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public final void setTitle(final String mTitle) {
        this.mTitle = mTitle;
        synchronized (this) {
            // Bit 0x1 marks the title as changed.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(419);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            // The flags are copied and cleared together under the lock, so a setTitle arriving
            // during binding sets a fresh bit for the next pass.
            this.mDirtyFlags = 0L;
        }
        final String mTitle = this.mTitle;
        // Mask 0x3 covers both the title bit and the invalidateAll bit; for example, right after
        // construction the flags are 2, so the text is set even while the title is still null.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            TextStyleUtils.setLazyText(this.titleView, mTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; a pending title bit is dropped, but 2 still passes the
            // 0x3 mask.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Only id 419 is accepted; its value is cast to String, so any other type throws
        // ClassCastException.
        if (419 != n) {
            return false;
        }
        this.setTitle((String) o);
        return true;
    }
}
