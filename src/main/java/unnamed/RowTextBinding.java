/*
 * Data binding for a text row. setText stores the text, sets dirty bit 2 and requests a rebind,
 * and executeBindings applies the text to the title view when that bit or the full-invalidation
 * bit 4 is set. The row layout is found by view id and is not bound to any variable.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

public final class RowTextBinding extends DataBindingBase2 {
    /**
     * Maps the row layout's view id to binding slot 2 so mapBindings can find it without a tag.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.rowLayout, 2);
    }

    public final LinearLayout rowLayout;
    public final MontserratMediumTextView titleView;
    public long dirtyFlags;
    public String text;

    public RowTextBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        // Three slots: 0 root layout, 1 title view, 2 row layout.
        final Object[] os = ViewDataBinding2.mapBindings(bindingComponent, root, 3, null, VIEW_IDS);
        this.rowLayout = (LinearLayout) os[2];
        this.titleView = (MontserratMediumTextView) os[1];
        // -1 marks everything dirty until invalidateAll resets it to 4.
        this.dirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        this.titleView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        String text;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        text = this.text;

        // 6 is the text bit (2) plus full invalidation (4).
        if ((dirtyFlags & 6L) != 0L) {
            TextStyleUtils.setLazyText(this.titleView, text);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so nothing reports a change.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 419 sets the text and 303 takes a Boolean; other ids return false, and a value of the
        // wrong type throws ClassCastException.
        if (303 == variableId) {
            final Boolean boolValue = (Boolean) value;
        } else if (419 == variableId) {
            setText((String) value);
        } else {
            return false;
        }
        return true;
    }

    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(419);
        super.requestRebind();
    }
}
