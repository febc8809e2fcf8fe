/*
 * Data binding for a stock details card. The constructor maps the inflated view tree into an array
 * by the viewIds table and keeps the value views, the tooltip and the master class container as
 * fields, starting with every binding marked invalid. No variables are declared, so
 * executeBindings only clears pendingFlags, and setVariable and onFieldChange do nothing with
 * their arguments. pendingFlags is read and written under the object's monitor, and invalidateAll
 * sets it before it requests a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public final class StockDetailsBinding extends DataBindingBase2 {
    public final MontserratMediumTextView betaValue;
    public final MontserratMediumTextView bookValue;
    public final MontserratMediumTextView dividendYieldValue;
    public final MontserratMediumTextView epsValue;
    public final MontserratMediumTextView faceValue;
    public final MontserratMediumTextView fiftyTwoWeekHighValue;
    public final MontserratMediumTextView fiftyTwoWeekLowValue;
    public final MontserratMediumTextView mCapRankValue;
    public final MontserratMediumTextView mCapSalesValue;
    public final MontserratMediumTextView mCapValue;
    public final LinearLayoutCompat masterClassContainer;
    public final MontserratMediumTextView pbRatioValue;
    public final MontserratMediumTextView peRatioValue;
    public final ImageView tooltip;
    /**
     * Maps view resource ids to their slot in the bindings array. Slot 0 is the root CardView,
     * which has no entry here, so the 27 entries need 28 slots.
     */
    public static final SparseIntArray viewIds;
    /**
     * Dirty bits, where any nonzero value means a rebind is pending; this class only ever writes
     * -1, 1 and 0.
     */
    public long pendingFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.headline, 1);
        viewIds.put(R.id.tooltip, 2);
        viewIds.put(R.id.pe_ratio_text, 3);
        viewIds.put(R.id.eps_text, 4);
        viewIds.put(R.id.dividend_yield_text, 5);
        viewIds.put(R.id.pe_ratio_value, 6);
        viewIds.put(R.id.eps_value, 7);
        viewIds.put(R.id.dividend_yield_value, 8);
        viewIds.put(R.id.mCap_text, 9);
        viewIds.put(R.id.mCap_rank_text, 10);
        viewIds.put(R.id.mCap_sales_text, 11);
        viewIds.put(R.id.mCap_Value, 12);
        viewIds.put(R.id.mCap_rank_value, 13);
        viewIds.put(R.id.mCap_sales_value, 14);
        viewIds.put(R.id.fifty_two_week_high_text, 15);
        viewIds.put(R.id.fifty_two_week_low_text, 16);
        viewIds.put(R.id.pb_ratio_text, 17);
        viewIds.put(R.id.fifty_two_week_high_value, 18);
        viewIds.put(R.id.fifty_two_week_low_value, 19);
        viewIds.put(R.id.pb_ratio_value, 20);
        viewIds.put(R.id.beta_text, 21);
        viewIds.put(R.id.book_text, 22);
        viewIds.put(R.id.face_text, 23);
        viewIds.put(R.id.beta_value, 24);
        viewIds.put(R.id.book_value, 25);
        viewIds.put(R.id.face_value, 26);
        viewIds.put(R.id.master_class_container, 27);
    }

    public StockDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        // 28 covers the root at slot 0 plus the highest viewIds slot, 27, so a new view needs both
        // a table entry and a higher count.
        Object[] bindings = DataBindingBase2.mapBindings(bindingComponent, root, 28, null, viewIds);
        // Label views are not kept, but their types are still checked.
        MontserratRegularTextView betaText = (MontserratRegularTextView) bindings[21];
        MontserratRegularTextView bookText = (MontserratRegularTextView) bindings[22];
        MontserratRegularTextView dividendYieldText = (MontserratRegularTextView) bindings[5];
        MontserratRegularTextView epsText = (MontserratRegularTextView) bindings[4];
        MontserratRegularTextView faceText = (MontserratRegularTextView) bindings[23];
        MontserratRegularTextView fiftyTwoWeekHighText = (MontserratRegularTextView) bindings[15];
        MontserratRegularTextView fiftyTwoWeekLowText = (MontserratRegularTextView) bindings[16];
        MontserratBoldTextView headline = (MontserratBoldTextView) bindings[1];
        MontserratRegularTextView mCapRankText = (MontserratRegularTextView) bindings[10];
        MontserratRegularTextView mCapSalesText = (MontserratRegularTextView) bindings[11];
        MontserratRegularTextView mCapText = (MontserratRegularTextView) bindings[9];
        MontserratRegularTextView pbRatioText = (MontserratRegularTextView) bindings[17];
        MontserratRegularTextView peRatioText = (MontserratRegularTextView) bindings[3];
        // Indices come from viewIds, so a wrong index or a changed view type in the layout makes
        // this cast throw ClassCastException during construction.
        this.betaValue = (MontserratMediumTextView) bindings[24];
        this.bookValue = (MontserratMediumTextView) bindings[25];
        this.dividendYieldValue = (MontserratMediumTextView) bindings[8];
        this.epsValue = (MontserratMediumTextView) bindings[7];
        this.faceValue = (MontserratMediumTextView) bindings[26];
        this.fiftyTwoWeekHighValue = (MontserratMediumTextView) bindings[18];
        this.fiftyTwoWeekLowValue = (MontserratMediumTextView) bindings[19];
        this.mCapRankValue = (MontserratMediumTextView) bindings[13];
        this.mCapSalesValue = (MontserratMediumTextView) bindings[14];
        this.mCapValue = (MontserratMediumTextView) bindings[12];
        this.masterClassContainer = (LinearLayoutCompat) bindings[27];
        this.pbRatioValue = (MontserratMediumTextView) bindings[20];
        this.peRatioValue = (MontserratMediumTextView) bindings[6];
        this.tooltip = (ImageView) bindings[2];
        ((CardView) bindings[0]).setTag(null);
        // -1 sets every dirty bit; invalidateAll then narrows it to 1, still nonzero, and requests
        // a rebind.
        this.pendingFlags = -1L;
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables or expressions, a rebind consists only of clearing the dirty bits.
            this.pendingFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until executeBindings runs, and again after each
            // invalidateAll.
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is written under the monitor, but requestRebind runs after the lock is
            // released, so scheduling a rebind never holds it.
            this.pendingFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No fields are observed, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable as handled while storing none of them.
        return true;
    }
}
