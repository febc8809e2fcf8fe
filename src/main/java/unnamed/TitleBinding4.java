/*
 * Binds one String to a title text view. setText stores the value, sets dirty bit 1, notifies id
 * 728 and requests a rebind. invalidateAll sets bit 2 instead. executeBindings clears the bits
 * under the lock and rewrites the text when either bit is set.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratSemiBoldTextView;

public final class TitleBinding4 extends DataBindingBase2 {

    public static final int EMPTY = 0;
    public final MontserratSemiBoldTextView titleView;
    public long dirtyFlags;
    public String text;

    public TitleBinding4(final DataBindingComponent bindingComponent, final View view) {
        super(view, 0, bindingComponent);
        // Two slots are resolved: the root layout at 0 and the title view at 1.
        final Object[] bindings = ViewDataBinding2.mapBindings(bindingComponent, view, 2, null, null);
        this.titleView = (MontserratSemiBoldTextView) bindings[1];
        // All bits start set until invalidateAll below replaces them with 2, the full-refresh bit.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public final void setText(final String text) {
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(728);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        final long dirty;
        // Taking and clearing the bits in one locked step keeps a concurrent setText from losing
        // its bit.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String text = this.text;
        // The mask 3 is 1|2, so both a new value and a full refresh update the text. For example,
        // dirty 2 right after construction writes the still-null text.
        if ((dirty & 3L) != 0L) {
            TextStyleUtils.setLazyText(this.titleView, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int index, final Object value, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int index, final Object value) {
        if (728 == index) {
            this.setText((String) value);
            return true;
        }
        // Ids other than 728 are reported as not consumed.
        return false;
    }
}
