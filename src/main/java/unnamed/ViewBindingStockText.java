/*
 * Binds one string to a text view in a data-binding layout. setVariable stores the text under
 * variable id 714 and marks it dirty. executeBindings copies and clears the dirty flags under the
 * lock, then pushes the text to the view when either dirty bit is set. invalidateAll requests a
 * full rebind, and hasPendingBindings reports any nonzero flag.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratRegularTextView;

public final class ViewBindingStockText extends DataBindingBase2 {

    public String text;

    public long mDirtyFlags;

    public ViewBindingStockText(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects two views: index 0 is the root layout and index 1 is the text view.
        this(bindingComponent, view, DataBindingBase2.mapBindings(bindingComponent, view, 2, null, null));
    }

    private ViewBindingStockText(DataBindingComponent bindingComponent, View view, final Object[] objects) {
        super(view, 0, bindingComponent);
        final MontserratRegularTextView boundTextView = ((MontserratRegularTextView) objects[1]);
        this.textView = boundTextView;
        // All bits stay set until invalidateAll, called at the end of the constructor, replaces
        // the value with 2.
        this.mDirtyFlags = -1L;
        ((RelativeLayout) objects[0]).setTag(null);
        this.textView.setTag(null);
        setRootTag(view);
        
        invalidateAll();
    }

    public final MontserratRegularTextView textView;


    @Override
    public final boolean hasPendingBindings() {
        final long l;
        boolean bl = true;
        synchronized (this) {
            l = this.mDirtyFlags;
            if (l != 0) return bl;

        }
        bl = false;
        return bl;

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the invalidate-all bit. executeBindings masks with 3, so either this bit or bit
            // 1 from setVariable triggers a text update.
            this.mDirtyFlags = 2;

        }
        requestRebind();

    }


    @Override
    public final boolean onFieldChange(final int i, Object object, final int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(final int i, Object object) {
        boolean bl = true;
        // Only variable id 714 is accepted. Any other id returns false and leaves the state
        // unchanged.
        if (714 != i) {
            bl = false;
            return bl;
        }
        this.text = (String) object;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;

        }

        this.notifyPropertyChanged(714);
        super.requestRebind();
        return bl;
    }

    @Override
    public final void executeBindings() {
        long l;
        String value;
        synchronized (this) {
            l = this.mDirtyFlags;
            // Flags are read and cleared together under the lock, so a change made during binding
            // leaves a new dirty bit for the next pass.
            this.mDirtyFlags = 0;

        }

        value = this.text;


        // Mask 3 covers bit 1, set when text is set, and bit 2, set by invalidate all. For
        // example, flags of 2 after construction pass, and flags of 1 after setVariable also pass.
        if ((l & 3L) != 0) {
            TextStyleUtils.setLazyText(this.textView, (String) value);

        }

        return;


    }
}
