/*
 * Data binding for a card showing ATR values over 5, 14 and 28 days, with a tooltip icon, a
 * content group and a no-data view. The constructor maps the inflated views into a 12-slot array
 * and keeps six of them as fields. The binding declares no variables, so setVariable accepts any
 * id, field changes are ignored, and executeBindings only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public final class AtrBinding extends DataBindingBase2 {
    /**
     * Maps each view id to its slot in the array from mapBindings; slots 0 and 1 are not listed
     * here and hold the root CardView and the inner ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap;
    public final MontserratMediumTextView atrFiveDaysValue;
    public final MontserratMediumTextView atrFourteenDaysValue;
    public final ImageView atrTooltip;
    public final MontserratMediumTextView atrTwentyEightDaysValue;
    public final Group contentGroup;
    public long dirtyFlags;
    public final View noDataAvailable;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.no_data_available, 2);
        viewIdMap.put(R.id.atr_headline, 3);
        viewIdMap.put(R.id.atr_tooltip, 4);
        viewIdMap.put(R.id.atr_five_days_text, 5);
        viewIdMap.put(R.id.atr_fourteen_days_text, 6);
        viewIdMap.put(R.id.atr_twenty_eight_days_text, 7);
        viewIdMap.put(R.id.atr_five_days_value, 8);
        viewIdMap.put(R.id.atr_fourteen_days_value, 9);
        viewIdMap.put(R.id.atr_twenty_eight_days_value, 10);
        viewIdMap.put(R.id.content_group, 11);
    }


    public AtrBinding(final DataBindingComponent component, final View v) {
        super(v, 0, component);
        // Twelve slots cover indexes 0 through 11, the largest slot used in viewIdMap.
        final Object[] mapBindings = mapBindings(component, v, 12, null, viewIdMap);
        final MontserratSemiBoldTextView atrFiveDaysText = (MontserratSemiBoldTextView) mapBindings[5];
        final MontserratMediumTextView atrFiveDaysValue = (MontserratMediumTextView) mapBindings[8];
        final MontserratSemiBoldTextView atrFourteenDaysText = (MontserratSemiBoldTextView) mapBindings[6];
        final MontserratMediumTextView atrFourteenDaysValue = (MontserratMediumTextView) mapBindings[9];
        final MontserratBoldTextView atrHeadline = (MontserratBoldTextView) mapBindings[3];
        final ImageView atrTooltip = (ImageView) mapBindings[4];
        final MontserratSemiBoldTextView atrTwentyEightDaysText = (MontserratSemiBoldTextView) mapBindings[7];
        final MontserratMediumTextView atrTwentyEightDaysValue = (MontserratMediumTextView) mapBindings[10];
        final Group contentGroup = (Group) mapBindings[11];
        final View noDataAvailable = (View) mapBindings[2];
        // -1 sets every dirty bit until invalidateAll replaces it with 1 at the end of the
        // constructor.
        this.dirtyFlags = -1L;
        ((CardView) mapBindings[0]).setTag((Object) null);
        ((ConstraintLayout) mapBindings[1]).setTag((Object) null);
        this.atrFiveDaysValue = atrFiveDaysValue;
        this.atrFourteenDaysValue = atrFourteenDaysValue;
        this.atrTooltip = atrTooltip;
        this.atrTwentyEightDaysValue = atrTwentyEightDaysValue;
        this.contentGroup = contentGroup;
        this.noDataAvailable = noDataAvailable;
        // Tags the root view so the binding can be found from it.
        this.setRootTag(v);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables or expressions to apply, binding only marks the state clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays pending from invalidateAll until executeBindings runs.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are bound, so a change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Called after the lock is released, once the flag is set.
        this.requestRebind();
    }
}
