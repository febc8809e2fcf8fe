/*
 * Data binding for a single title view. setText stores the string, marks it dirty and requests a
 * rebind, and executeBindings later pushes it to the title view. Bit 1 means the text changed and
 * bit 2 means a full rebind. The flags are read and cleared under the object lock, so a change
 * made during a pass is kept for the next one.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratSemiBoldTextView;

public final class FundNameBinding extends DataBindingBase2 {
    @Nullable
    public String text;
    public long dirtyFlags = -1;
    public final MontserratSemiBoldTextView titleView;

    public FundNameBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Two binding slots are mapped: slot 0 is the root layout and slot 1 is the title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private FundNameBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(root, 0, bindingComponent);
        ((LinearLayout)bindings[0]).setTag(null);
        this.titleView = ((MontserratSemiBoldTextView)bindings[1]);
        this.titleView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only variable id 220 is accepted. Any other id returns false, which tells the caller the
        // value was not set here.
        if (220 == variableId) {
            this.setText((String)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setText(@Nullable final String Text) {
        this.text = Text;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String Text = this.text;
        // Mask 3 covers both bits, so the title updates after setText or after invalidateAll.
        // Because invalidateAll sets bit 2, the first pass writes the text even if setText was
        // never called.
        if ((3L & dirtyFlags) != 0L) {
            TextStyleUtils.setLazyText(this.titleView, Text);
        }
    }
}
