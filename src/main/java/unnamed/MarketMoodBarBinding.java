/*
 * Data-binding class for a layout with a card root holding a strip, a heading, and low, mid and
 * high marker views, each paired with a text view. The constructor resolves views through ID_MAP,
 * keeps the ones it needs in fields, tags the root and calls invalidateAll, which sets the dirty
 * flag and requests a rebind. executeBindings only clears that flag, so no view content is written
 * from here. hasPendingBindings reports whether the flag is still set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.marketMood.data.models.MBDataModel;
import com.google.android.material.card.MaterialCardView;

public final class MarketMoodBarBinding extends DataBindingBase2 {
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is reserved for the
     * root, which is why the values start at 1.
     */
    public static final SparseIntArray ID_MAP;
    public final MontserratRegularTextView highText;
    public final View highView;
    public final MontserratRegularTextView lowText;
    public final View lowView;
    public final MontserratSemiBoldTextView mbHeading;
    public final MontserratRegularTextView midText;
    public final View midView;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
            sparseIntArray.put(R.id.shark_strip, 1);
            sparseIntArray.put(R.id.mb_heading, 2);
            sparseIntArray.put(R.id.low_view, 3);
            sparseIntArray.put(R.id.low_text, 4);
            sparseIntArray.put(R.id.mid_view, 5);
            sparseIntArray.put(R.id.mid_text, 6);
            sparseIntArray.put(R.id.high_view, 7);
            sparseIntArray.put(R.id.high_text, 8);
            ID_MAP = sparseIntArray;
    }

    public MarketMoodBarBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        // Size 9 covers the root at slot 0 plus the eight mapped ids; each cast below must match
        // the view type the layout declares at that id, or a ClassCastException is thrown.
        Object[] mapBindings = DataBindingBase2.mapBindings(bindingComponent, root, 9, null, ID_MAP);
            MontserratRegularTextView montserratRegularTextView = (MontserratRegularTextView) mapBindings[8];
            View view = (View) mapBindings[7];
            MontserratRegularTextView montserratRegularTextView2 = (MontserratRegularTextView) mapBindings[4];
            View view2 = (View) mapBindings[3];
            MontserratSemiBoldTextView montserratSemiBoldTextView = (MontserratSemiBoldTextView) mapBindings[2];
            MontserratRegularTextView montserratRegularTextView3 = (MontserratRegularTextView) mapBindings[6];
            View view3 = (View) mapBindings[5];
            ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[1];
            MaterialCardView materialCardView = (MaterialCardView) mapBindings[0];
            this.highText = montserratRegularTextView;
            this.highView = view;
            this.lowText = montserratRegularTextView2;
            this.lowView = view2;
            this.mbHeading = montserratSemiBoldTextView;
            this.midText = montserratRegularTextView3;
            this.midView = view3;
            // -1 marks every bit dirty until invalidateAll at the end narrows the flags to 2.
            this.mDirtyFlags = -1L;
            materialCardView.setTag((Object) null);
            setRootTag(root);
            invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
                this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean flag;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                flag = true;
            } else {
                flag = false;
            }
            return flag;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object t) {
        // Only variable id 458 is accepted; a value that is not an MBDataModel throws
        // ClassCastException here, and other ids return false so the caller can report them as
        // unhandled.
        if (458 == variableId) {
            MBDataModel mBDataModel = (MBDataModel) t;
                return true;
        }
        return false;
    }
}
