/*
 * Data binding for a layout whose second bound view shows the text variable. setText and
 * invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings takes and clears
 * those bits under the lock and pushes the text through TextStyleUtils.setLazyText when either bit
 * is set.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratMediumTextView;

public final class TitleTextBindingImpl extends TextBindingHolder {
    /**
     * Bit 0x1 marks the text as changed and bit 0x2 a full invalidation; the initial -1 lasts
     * until the constructor's invalidateAll sets 0x2.
     */
    public long mDirtyFlags = -1L;

    // views
    public final MontserratMediumTextView mboundView1;

    public TitleTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two bindings are mapped: index 0 is the root ConstraintLayout and index 1 the text view.
        this(bindingComponent, root, DataBindingBase.mapBindings(bindingComponent, root, 2, null, null));
    }

    private TitleTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (MontserratMediumTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setText(String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a setText arriving during binding
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Text = mText;
        if ((dirtyFlags & 0x3L) != 0) {
            TextStyleUtils.setLazyText(this.mboundView1, Text);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 73, the one setText notifies, is accepted; any other id returns false.
        if (73 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
