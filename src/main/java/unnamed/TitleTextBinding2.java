/*
 * Data-binding class that puts one string into a title text view. setText stores the text, sets
 * dirty bit 1, notifies the change and requests a rebind; invalidateAll sets bit 2 instead.
 * executeBindings takes and clears the bits under the lock and sets the text when either bit is
 * set. The constructor ends with invalidateAll, so the first pass writes the text even if setText
 * was never called.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratSemiBoldTextView;

public final class TitleTextBinding2 extends DataBindingBase2 {

    public static final int DEFAULT_VALUE = 0;
    public String mText;
    public long mDirtyFlags;
    @NonNull
    public final MontserratSemiBoldTextView titleView;

    public TitleTextBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(root, 0, bindingComponent);
        this.mDirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.titleView = (MontserratSemiBoldTextView) bindings[0];
        this.titleView.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void setText(@Nullable String text) {
        this.mText = text;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(80);
        super.requestRebind();
    }

    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String text = this.mText;
        // Mask 3 covers both bits. After setText("Markets") the flags are 1, 1 & 3 is nonzero, and
        // the view receives the text.
        if ((dirtyFlags & 3L) != 0L) {
            TextStyleUtils.setLazyText(this.titleView, text);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only property id 80, the one setText announces, is accepted; other ids return false.
        if (80 == variableId) {
            this.setText((String) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
