/*
 * Data binding for a layout holding one AppCompatTextView and no variables. The constructor maps
 * the root's views, keeps the text view, marks the binding dirty and requests a rebind.
 * executeBindings has nothing to bind and only clears the flag, after which hasPendingBindings
 * reports false.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public final class TextItemBinding2 extends DataBindingBase2 {
    public static final int LOCAL_FIELD_COUNT;
    public final AppCompatTextView textView;
    public long dirtyFlags;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public TextItemBinding2(DataBindingComponent component, View view) {
        super(view, 0, component);
        // Maps one binding slot from the root view; slot 0 holds the text view.
        Object[] objs = mapBindings(component, view, 1, null, null);
        this.dirtyFlags = -1L;
        this.textView = (AppCompatTextView) objs[0];
        this.textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // dirtyFlags is only touched under this object's lock, so invalidateAll, executeBindings
        // and hasPendingBindings see each other's writes.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Check if flags were set to a non-zero value
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // this layout has no variables; every id is accepted
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
