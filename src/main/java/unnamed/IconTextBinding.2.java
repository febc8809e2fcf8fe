package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;

public final class IconTextBinding extends DataBindingBase2 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public IconTextBinding(final DataBindingComponent component, final View root) {
        // Three slots: 0 is the root layout, 1 the icon and 2 the text, the last two found by id
        // through sViewsWithIds.
        this(component, root, DataBindingBase2.mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private IconTextBinding(final DataBindingComponent component, final View root, final Object[] mapBindings) {
        super(root, 0, component);
        // -1 marks everything dirty until invalidateAll below sets the single full-rebind bit.
        this.mDirtyFlags = -1L;
        final ImageView imageView = (ImageView)mapBindings[1];
        final MontserratBoldTextView montserratBoldTextView = (MontserratBoldTextView)mapBindings[2];
        ((RelativeLayout)mapBindings[0]).setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.iv_icon, 1);
        IconTextBinding.sViewsWithIds.put(R.id.textView, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables are bound here, so a pass only clears the pending flag.
            this.mDirtyFlags = 0L;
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
            // Bit 1 is the only flag used; it keeps hasPendingBindings true until the next
            // executeBindings.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
}
