/*
 * Data binding for a layout with a root LinearLayout and one text view, bound to a single text
 * variable with id 720. In dirtyFlags, bit 1 marks a changed text and bit 2 a full invalidation.
 * setText and invalidateAll set these bits and request a rebind. executeBindings takes and clears
 * the flags under the lock, then passes the text to TextStyleUtils.setLazyText when either bit is
 * set.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratRegularTextView;

public final class ItemTextBinding3 extends DataBindingBase2 {
    public long dirtyFlags;
    public final MontserratRegularTextView textView;
    public String text;

    public ItemTextBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for 2 views: index 0 is the root LinearLayout and index 1 the text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemTextBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.textView = (MontserratRegularTextView)bindings[1];
        this.textView.setTag((Object)null);
        this.setRootTag(root);
        // Sets dirtyFlags to 2, so the first executeBindings applies the initial text.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String text;
        synchronized(this){
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        text = this.text;
        // Mask 3 covers both bits: after setText the flags are 1 and 1 & 3 = 1; after
        // invalidateAll they are 2 and 2 & 3 = 2; either case applies the text.
        if((dirtyFlags & 3L) != 0L){
            TextStyleUtils.setLazyText(this.textView, text);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean handled = true;
        // Only variable id 720 is handled; any other id returns false.
        if (720 == variableId) {
            this.setText((String)variable);
        } else {
            handled = false;
        }

        return handled;
    }

    public final void setText(final String text) {
        this.text = text;
        synchronized(this){
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(720);
        super.requestRebind();
    }
}
