/*
 * Data binding for a layout whose root ConstraintLayout holds one bold title view, whose text
 * comes from variable id 148. setText and invalidateAll mark bits in dirtyFlags under the object
 * lock and request a rebind. executeBindings later takes and clears those bits and writes the text
 * to the view through TextStyleUtils.setLazyText.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;

public final class TitleTextBinding extends DataBindingBase2 {
    public static final int DEFAULT_ID;
    public long dirtyFlags;
    public String text;
    public final MontserratBoldTextView titleView;

    static {
        DEFAULT_ID = 0;
    }

    public TitleTextBinding(DataBindingComponent dataBindingComponent, View view) {
        super(view, 0, dataBindingComponent);
        // There are two slots: 0 is the root layout and 1 the title view, and no id map is passed.
        Object[] mapBindings = ViewDataBinding2.mapBindings(dataBindingComponent, view, 2, null, null);
        MontserratBoldTextView montserratBoldTextView = (MontserratBoldTextView) mapBindings[1];
        this.titleView = montserratBoldTextView;
        montserratBoldTextView.setTag((Object) null);
        ((ConstraintLayout) mapBindings[0]).setTag((Object) null);
        // invalidateAll overwrites this straight away, leaving only bit 2.
        this.dirtyFlags = -1;
        setRootTag(view);
        invalidateAll();
    }

    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing under the lock means a setText that races this pass sets its
            // bit afterwards. That text is then applied on the next pass rather than lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.text;
        // Mask 3 covers bit 1 (text changed) and bit 2 (full invalidate). After the constructor
        // the flags are 2, so 2 & 3 = 2 and the current text, possibly null, is written.
        if ((flags & 3) != 0) {
            TextStyleUtils.setLazyText(this.titleView, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
            return false;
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
        // Only id 148 is accepted. Its value must be a String or null, otherwise the cast throws
        // ClassCastException.
        if (148 != variableId) {
            return false;
        }
        setText((String) variable);
        return true;
    }
}
