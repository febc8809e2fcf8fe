/*
 * Data binding for a LinearLayout row that holds an icon image and a text view and has no bindable
 * variables. The constructor finds the two child views by id through the index map, tags the root,
 * and then marks the binding dirty so that a rebind is requested. executeBindings only clears the
 * dirty flag, because no values are pushed into the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

/**
 * Binding for IconText.
 */
public final class IconTextBinding2 extends DataBindingBase2 {

    /**
     * Maps view ids to slots in the array that mapBindings returns; slot 0 is the root layout.
     */
    public static final SparseIntArray VIEW_ID_INDEX_MAP = new SparseIntArray();

    public final AppCompatImageView iconImage;
    public final MontserratMediumTextView iconText;
    public long dirtyFlags;

    static {
        VIEW_ID_INDEX_MAP.put(R.id.iconImage, 1);
        VIEW_ID_INDEX_MAP.put(R.id.iconText, 2);
    }

    public IconTextBinding2(DataBindingComponent dataBindingComponent, View[] viewArr) {
        super(viewArr[0], 0, dataBindingComponent);

        // Three slots: the root plus the two mapped children.
        Object[] objectArrMapBindings = ViewDataBinding2.mapBindings(dataBindingComponent, viewArr, 3, null, VIEW_ID_INDEX_MAP);

        AppCompatImageView appCompatImageView = (AppCompatImageView) objectArrMapBindings[1];
        MontserratMediumTextView montserratMediumTextView = (MontserratMediumTextView) objectArrMapBindings[2];
        this.iconImage = appCompatImageView;
        this.iconText = montserratMediumTextView;
        // Starts as -1, with all bits set. invalidateAll then sets it to 1; either nonzero value
        // counts as pending.
        this.dirtyFlags = -1L;
        ((LinearLayout) objectArrMapBindings[0]).setTag(null);
        setRootTag(viewArr);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // The rebind is requested outside the lock, after the flag is set.
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Accepts any variable id and ignores the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
