/*
 * Data-binding class for a stock-rights details layout that has no bound variables. It maps
 * nineteen views from the layout and hands eleven of them to the RightsItemBinding constructor. It
 * keeps only a dirty flag: invalidateAll sets it, executeBindings clears it under the object lock,
 * and hasPendingBindings reports whether it is non-zero. setVariable accepts any id and reports it
 * as handled without storing anything.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public final class StockDetailsBinding2 extends RightsItemBinding {
    /**
     * The flag starts at -1, so every bit is dirty, but the constructor's invalidateAll narrows it
     * to 1.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray VIEW_ID_TO_INDEX;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a pass only clears the flag, which makes hasPendingBindings
            // false until the next invalidateAll.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object o) {
        // Every id is reported as handled, and the value is discarded.
        return true;
    }

    public StockDetailsBinding2(final DataBindingComponent bindingComponent, final View root) {
        // There are nineteen slots: index 0 plus the eighteen ids registered in VIEW_ID_TO_INDEX.
        this(bindingComponent, root, DataBindingBase2.mapBindings(bindingComponent, root, 19, null, StockDetailsBinding2.VIEW_ID_TO_INDEX));
    }

    private StockDetailsBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] mapBindings) {
        // The slots passed up, by id, are 17 addbgView, 18 progress_add, 16 iv_add_to_my_stuff and
        // 0 the ConstraintLayout. The text views follow: 6 announcement_date, 10 ex_right_date, 13
        // fv_val, 15 premium_val, 4 ratio_val, 8 record_date and 1 company_name. The superclass
        // parameter order fixes this sequence.
        super(root, (View)mapBindings[17], (ProgressBar)mapBindings[18], (AppCompatImageView)mapBindings[16], (ConstraintLayout)mapBindings[0], bindingComponent, (MontserratMediumTextView)mapBindings[6], (MontserratMediumTextView)mapBindings[10], (MontserratMediumTextView)mapBindings[13], (MontserratMediumTextView)mapBindings[15], (MontserratMediumTextView)mapBindings[4], (MontserratMediumTextView)mapBindings[8], (MontserratSemiBoldTextView)mapBindings[1]);
        final MontserratRegularTextView announcementView = (MontserratRegularTextView)mapBindings[5];
        final MontserratRegularTextView exRightView = (MontserratRegularTextView)mapBindings[9];
        final MontserratRegularTextView fvView = (MontserratRegularTextView)mapBindings[11];
        final Guideline guideline = (Guideline)mapBindings[3];
        final Guideline guideline2 = (Guideline)mapBindings[12];
        final MontserratRegularTextView premiumView = (MontserratRegularTextView)mapBindings[14];
        final MontserratRegularTextView ratioView = (MontserratRegularTextView)mapBindings[2];
        final MontserratRegularTextView recordView = (MontserratRegularTextView)mapBindings[7];
        // The inherited rootLayout has its tag cleared; then setRootTag is given the root view,
        // and invalidateAll schedules the first pass.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        (VIEW_ID_TO_INDEX = new SparseIntArray()).put(R.id.company_name, 1);
        // Each id maps to the array slot that mapBindings fills with that view. company_name, put
        // just above, takes slot 1, and the remaining ids take slots 2 to 18 with no gaps or
        // repeats.
        StockDetailsBinding2.VIEW_ID_TO_INDEX.put(R.id.ratio, 2);
        StockDetailsBinding2.VIEW_ID_TO_INDEX.put(R.id.guideline, 3);
        StockDetailsBinding2.VIEW_ID_TO_INDEX.put(R.id.ratio_val, 4);
        StockDetailsBinding2.VIEW_ID_TO_INDEX.put(R.id.announcement, 5);
        StockDetailsBinding2.VIEW_ID_TO_INDEX.put(R.id.announcement_date, 6);
        StockDetailsBinding2.VIEW_ID_TO_INDEX.put(R.id.record, 7);
        StockDetailsBinding2.VIEW_ID_TO_INDEX.put(R.id.record_date, 8);
        StockDetailsBinding2.VIEW_ID_TO_INDEX.put(R.id.ex_right, 9);
        StockDetailsBinding2.VIEW_ID_TO_INDEX.put(R.id.ex_right_date, 10);
        StockDetailsBinding2.VIEW_ID_TO_INDEX.put(R.id.fv, 11);
        StockDetailsBinding2.VIEW_ID_TO_INDEX.put(R.id.guideline2, 12);
        StockDetailsBinding2.VIEW_ID_TO_INDEX.put(R.id.fv_val, 13);
        StockDetailsBinding2.VIEW_ID_TO_INDEX.put(R.id.premium, 14);
        StockDetailsBinding2.VIEW_ID_TO_INDEX.put(R.id.premium_val, 15);
        StockDetailsBinding2.VIEW_ID_TO_INDEX.put(R.id.iv_add_to_my_stuff, 16);
        StockDetailsBinding2.VIEW_ID_TO_INDEX.put(R.id.addbgView, 17);
        StockDetailsBinding2.VIEW_ID_TO_INDEX.put(R.id.progress_add, 18);
    }
}
