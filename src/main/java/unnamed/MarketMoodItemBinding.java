/*
 * Data-binding class for a market-mood list item. The constructor looks up the layout's views once
 * through mapBindings and keeps the heading, icon, bar and five SMA text views as fields.
 * dirtyFlags tracks pending work: invalidateAll sets it and asks for a rebind, hasPendingBindings
 * reports it, and executeBindings clears it without writing to any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableRow;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.marketMood.data.models.MBDataModel;
import com.google.android.material.card.MaterialCardView;

public final class MarketMoodItemBinding extends DataBindingBase2 {

    /**
     * Maps each layout view id to its slot in the bindings array; slot 0 is left for the root
     * card, which is why mapBindings is asked for 13 slots for these 12 ids.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.shark_strip, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.mb_heading, 3);
        sViewsWithIds.put(R.id.i_icon, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.parentView, 6);
        sViewsWithIds.put(R.id.date_close, 7);
        sViewsWithIds.put(R.id.sma_first, 8);
        sViewsWithIds.put(R.id.sma_sec, 9);
        sViewsWithIds.put(R.id.sma_third, 10);
        sViewsWithIds.put(R.id.sma_fourth, 11);
        sViewsWithIds.put(R.id.sma_fiv, 12);
    }

    public final MontserratSemiBoldTextView headingView;
    public final MontserratRegularTextView smaFirstView;
    public final MontserratRegularTextView smaFifthView;
    public final MontserratRegularTextView smaFourthView;
    public final MontserratRegularTextView smaSecondView;
    public final MontserratRegularTextView smaThirdView;
    public final AppCompatImageView iconView;
    public final View barView;

    public long dirtyFlags;

    public MarketMoodItemBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        // Each view lands at the slot given in sViewsWithIds, so the indices cast below must match
        // the put calls above.
        final Object[] bindings = DataBindingBase2.mapBindings(bindingComponent, root, 13, null, sViewsWithIds);
        // date_close, the guideline, the table row and the shark strip are only cast into locals,
        // so they are not reachable from the binding afterwards.
        MontserratRegularTextView dateCloseView = ((MontserratRegularTextView) bindings[7]);
        Guideline guideline = ((Guideline) bindings[5]);

        this.iconView = ((AppCompatImageView) bindings[4]);
        this.headingView = ((MontserratSemiBoldTextView) bindings[3]);

        TableRow parentRow = ((TableRow) bindings[6]);
        ConstraintLayout sharkStrip = ((ConstraintLayout) bindings[1]);

        this.smaFirstView = ((MontserratRegularTextView) bindings[8]);
        this.smaFifthView = ((MontserratRegularTextView) bindings[12]);
        this.smaFourthView = ((MontserratRegularTextView) bindings[11]);
        this.smaSecondView = ((MontserratRegularTextView) bindings[9]);
        this.smaThirdView = ((MontserratRegularTextView) bindings[10]);

        this.barView = ((View) bindings[2]);

        // dirtyFlags starts with every bit set until invalidateAll below replaces it with 0x2.
        this.dirtyFlags = -1L;

        ((MaterialCardView) bindings[0]).setTag(null);
        // Runs after the root card's tag has been cleared to null on the line above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The flag is written under the instance lock, which hasPendingBindings and
        // executeBindings also take; requestRebind is called outside the lock.
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the 0x2 set by invalidateAll, counts as pending until
            // executeBindings clears it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 458 is the binding id of the MBDataModel variable
            if (458 == variableId) {
                // The cast throws ClassCastException if a value of another type is passed for id
                // 458.
                MBDataModel model = (MBDataModel) variable;
            }
            else {
                // Any other id is reported back as not handled.
                variableSet = false;
            }
            return variableSet;

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so changes to observed fields never mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is written here; clearing the flags is what makes hasPendingBindings return
            // false afterwards.
            this.dirtyFlags = 0;
        }
    }
}
