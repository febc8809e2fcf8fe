/*
 * View binding for a return-progress layout with a progress bar, stop-loss and target rows. The
 * constructor resolves sixteen view slots from the root through the static id map, checks each
 * slot's type by casting, and keeps only the gradient bar, indicator and progress container as
 * fields. There are no bound variables, so the dirty-flag methods only track whether a rebind has
 * been requested.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public final class ReturnProgressBinding extends DataBindingBase2 {

    /**
     * Maps layout ids to binding slots 1 to 15. Slot 0 is the root: it has no entry here and is
     * read as a ConstraintLayout.
     */
    public static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.progressBarContainer, 1);
        idToIndex.put(R.id.currentReturnTextContainer, 2);
        idToIndex.put(R.id.tvCurrentReturn, 3);
        idToIndex.put(R.id.tvCurrentReturnPercent, 4);
        idToIndex.put(R.id.gradientBar, 5);
        idToIndex.put(R.id.indicator, 6);
        idToIndex.put(R.id.arrowCurrentReturn, 7);
        idToIndex.put(R.id.arrowStopLoss, 8);
        idToIndex.put(R.id.arrowTarget, 9);
        idToIndex.put(R.id.tvStopLoss, 10);
        idToIndex.put(R.id.tvValTot, 11);
        idToIndex.put(R.id.tvStopLossValue, 12);
        idToIndex.put(R.id.tvStopLossAmount, 13);
        idToIndex.put(R.id.tvTargetValue, 14);
        idToIndex.put(R.id.tvTargetAmount, 15);
    }

    public final View gradientBar;
    public final View indicator;
    public final FrameLayout progressBarContainer;
    public long mDirtyFlags;

    public ReturnProgressBinding(DataBindingComponent component, View root) {
        super(root, 0, component);
        // 16 is the slot count, one more than the highest index in idToIndex, so adding an index
        // means raising this number too.
        Object[] bindings = DataBindingBase2.mapBindings(component, root, 16, null, idToIndex);
        // Views that are not kept as fields are still cast, so a layout whose view types differ
        // fails here with ClassCastException.
        AppCompatTextView arrowCurrentReturn = (AppCompatTextView) bindings[7];
        AppCompatImageView arrowStopLoss = (AppCompatImageView) bindings[8];
        AppCompatImageView arrowTarget = (AppCompatImageView) bindings[9];
        LinearLayout currentReturnTextContainer = (LinearLayout) bindings[2];
        View gradientBarView = (View) bindings[5];
        View indicatorView = (View) bindings[6];
        FrameLayout progressBarContainerView = (FrameLayout) bindings[1];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        MontserratMediumTextView tvCurrentReturn = (MontserratMediumTextView) bindings[3];
        MontserratSemiBoldTextView tvCurrentReturnPercent = (MontserratSemiBoldTextView) bindings[4];
        MontserratMediumTextView tvStopLoss = (MontserratMediumTextView) bindings[10];
        MontserratSemiBoldTextView tvStopLossAmount = (MontserratSemiBoldTextView) bindings[13];
        MontserratBoldTextView tvStopLossValue = (MontserratBoldTextView) bindings[12];
        MontserratSemiBoldTextView tvTargetAmount = (MontserratSemiBoldTextView) bindings[15];
        MontserratBoldTextView tvTargetValue = (MontserratBoldTextView) bindings[14];
        MontserratMediumTextView tvValTot = (MontserratMediumTextView) bindings[11];
        gradientBar = gradientBarView;
        indicator = indicatorView;
        progressBarContainer = progressBarContainerView;
        // With all bits set, every binding is dirty until invalidateAll below replaces the value
        // with 1 and requests a rebind.
        mDirtyFlags = -1L;
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to write to views, so clearing the flags is all
            // it takes to end the pending state.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock, but requestRebind runs outside it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No observables are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Reports every variable id as accepted without storing any value.
        return true;
    }
}
