/*
 * Data-binding class for a signal detail layout: it looks up the layout's views once through the
 * id-to-slot table and exposes them as typed fields. It declares no variables or expressions, so
 * its dirty-flag cycle only marks and clears a rebind. The constructor calls invalidateAll, which
 * sets the flag and requests a rebind, and executeBindings later resets the flag to zero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public final class SignalDetailBinding extends DataBindingBase2 {

    public final Group appearedOnGroup;
    public final MontserratBoldTextView appearedOnValue;
    public final MontserratRegularTextView averageReturnText;
    public final MontserratMediumTextView buySellSignalHeadline;
    public final MontserratMediumTextView lastSignalGainLoss;
    public final MontserratRegularTextView lastSignalText;
    public final MontserratSemiBoldTextView lastSignalValue;
    public final Group ltpGroup;
    public final MontserratBoldTextView ltpValue;
    public final MontserratBoldTextView preClosePriceVal;
    public final MontserratRegularTextView regionText;
    public final MontserratBoldTextView regionValue;
    public final ImageView signalIcon;
    public final MontserratBoldTextView signalNameHeader;
    public final ImageView signalTooltip;
    public long mDirtyFlags;

    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is the root, so the array
     * needs 19 slots. Slots 5, 9 and 11 are looked up, but no field keeps them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.signal_name_header, 1);
        sViewsWithIds.put(R.id.signal_tooltip, 2);
        sViewsWithIds.put(R.id.signal_icon, 3);
        sViewsWithIds.put(R.id.buy_sell_signal_headline, 4);
        sViewsWithIds.put(R.id.appeared_on_text, 5);
        sViewsWithIds.put(R.id.appeared_on_value, 6);
        sViewsWithIds.put(R.id.region_text, 7);
        sViewsWithIds.put(R.id.region_value, 8);
        sViewsWithIds.put(R.id.pre_close_price_text, 9);
        sViewsWithIds.put(R.id.pre_close_price_val, 10);
        sViewsWithIds.put(R.id.ltp_text, 11);
        sViewsWithIds.put(R.id.ltp_value, 12);
        sViewsWithIds.put(R.id.last_signal_text, 13);
        sViewsWithIds.put(R.id.last_signal_value, 14);
        sViewsWithIds.put(R.id.last_signal_gain_loss, 15);
        sViewsWithIds.put(R.id.average_return_text, 16);
        sViewsWithIds.put(R.id.ltp_group, 17);
        sViewsWithIds.put(R.id.appeared_on_group, 18);
    }

    public SignalDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, DataBindingBase2.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private SignalDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields are cast from fixed slots, so a layout whose view in a slot has another type
        // fails here with a ClassCastException.
        super(root, 0, bindingComponent);
        this.appearedOnGroup = (Group) bindings[18];
        this.appearedOnValue = (MontserratBoldTextView) bindings[6];
        this.averageReturnText = (MontserratRegularTextView) bindings[16];
        this.buySellSignalHeadline = (MontserratMediumTextView) bindings[4];
        this.lastSignalGainLoss = (MontserratMediumTextView) bindings[15];
        this.lastSignalText = (MontserratRegularTextView) bindings[13];
        this.lastSignalValue = (MontserratSemiBoldTextView) bindings[14];
        this.ltpGroup = (Group) bindings[17];
        this.ltpValue = (MontserratBoldTextView) bindings[12];
        this.preClosePriceVal = (MontserratBoldTextView) bindings[10];
        this.regionText = (MontserratRegularTextView) bindings[7];
        this.regionValue = (MontserratBoldTextView) bindings[8];
        this.signalIcon = (ImageView) bindings[3];
        this.signalNameHeader = (MontserratBoldTextView) bindings[1];
        this.signalTooltip = (ImageView) bindings[2];
        // All bits set until invalidateAll below narrows the flags to a single pending bit.
        this.mDirtyFlags = -1l;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes and reads are synchronized on this, so a rebind request from another thread
        // sees a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed; after executeBindings it is zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, since the layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, running the bindings only clears the pending flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
