/*
 * Binding for an error layout with a root ConstraintLayout, an image and a message view, none of
 * them bound to data. It has no variables, so executeBindings only clears the dirty flags and
 * setVariable accepts any id. The constructor maps the views once and marks the binding as needing
 * one pass.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

public final class ErrorLayoutBinding7 extends ViewDataBinding {
    public static final SparseIntArray viewIdToIndex;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    static {
        // Maps view ids to slots in the mapBindings array: the image goes to slot 1 and the
        // message to slot 2, while slot 0 is the root.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.error_image, 1);
        viewIdToIndex.put(R.id.error_message, 2);
    }

    public ErrorLayoutBinding7(DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view, 0);
        // Starts with every bit set until invalidateAll below narrows it to 1, so
        // hasPendingBindings reports true until the first executeBindings.
        this.dirtyFlags = -1;
        Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewIdToIndex);
        AppCompatImageView errorImage = (AppCompatImageView) mapBindings[1];
        MontserratMediumTextView errorMessage = (MontserratMediumTextView) mapBindings[2];
        this.rootLayout = (ConstraintLayout) mapBindings[0];
        ConstraintLayout constraintLayout = this.rootLayout;
        constraintLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }
}
