/*
 * Data binding for a layout with a Lottie animation view and a text view, with one bindable
 * variable: the symbol string, which is written into txtTap. Bit 1 of dirtyFlags marks a symbol
 * change and bit 2 marks a full invalidation. executeBindings reads and clears the flags under the
 * instance lock, then writes the text.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

public final class AnimationTextBinding
extends CoachMarkBinding {
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        idIndexMap.put(R.id.animationView, 2);
    }

    public AnimationTextBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings returns three views: index 0 is the root ConstraintLayout, 1 is the text
        // view, and 2 is the view that idIndexMap maps from animationView.
        this(dataBindingComponent, view, ViewDataBinding2.mapBindings(dataBindingComponent, view, 3, null, idIndexMap));
    }

    private AnimationTextBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (LottieAnimationView) bindings[2], (MontserratMediumTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.txtTap.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String symbol = this.symbol;
        // Mask 3 tests both bits, so either setSymbol or invalidateAll rewrites the text. A null
        // symbol is passed through unchanged.
        if ((l & 3L) != 0L) {
            TextStyleUtils.setLazyText(this.txtTap, symbol);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending symbol bit is dropped. The value 2 still
            // passes the mask-3 test.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        // 277 is the same id that setSymbol passes to notifyPropertyChanged. Any other id returns
        // false.
        if (277 == n) {
            this.setSymbol((String) object);
            return true;
        }
        return false;
    }

    @Override
    public final void setSymbol(String symbol) {
        // The field is set before the dirty bit, so the rebind requested below reads the new
        // value.
        this.symbol = symbol;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(277);
        super.requestRebind();
    }
}
