/*
 * Binds one string variable to a bold text view with dirty-bit tracking. setText stores the text
 * and sets bit 2, invalidateAll sets bit 4, and executeBindings reads and clears the flags under
 * the lock and writes the text into the view when either bit was set. Every flag update asks for a
 * rebind.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;

public final class MontserratBoldBinding extends DataBindingBase2 {
    public final MontserratBoldTextView boldTextView;
    public long dirtyFlags;
    public String text;

    public MontserratBoldBinding(DataBindingComponent dataBindingComponent, View view) {
        super(view, 0, dataBindingComponent);
        // The layout maps to two views: index 0 is the root LinearLayout and index 1 the text
        // view; both tags are cleared.
        Object[] mapBindings = DataBindingBase2.mapBindings(dataBindingComponent, view, 2, null, null);
        // All bits stay set until invalidateAll, at the end of the constructor, replaces them with
        // 4.
        this.dirtyFlags = -1;
        ((LinearLayout) mapBindings[0]).setTag((Object) null);
        MontserratBoldTextView montserratBoldTextView = (MontserratBoldTextView) mapBindings[1];
        this.boldTextView = montserratBoldTextView;
        montserratBoldTextView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 303 is accepted but only cast to Boolean and not stored, so a non-Boolean value
        // throws ClassCastException; id 419 sets the text, and any other id returns false.
        if (303 == i) {
            obj = (Boolean) obj;
        } else if (419 == i) {
            setText((String) obj);
            return true;
        } else {
            return false;
        }
        return true;
    }

    public final void setText(String str) {
        this.text = str;
        // The lock keeps this flag update from interleaving with the read-and-clear in
        // executeBindings.
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(419);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str = this.text;
        // Mask 6 covers bits 2 and 4: after setText the flags hold 2 and 2 & 6 is non-zero, and
        // after invalidateAll they hold 4, so either case applies the text.
        if ((j & 6) != 0) {
            TextStyleUtils.setLazyText(this.boldTextView, str);
        }
    }
}
