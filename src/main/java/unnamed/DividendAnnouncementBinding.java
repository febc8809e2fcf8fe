/*
 * Data-binding class for a dividend item layout. The static table maps 18 view ids to slots 1
 * through 18, and mapBindings fills a 19-slot array from the root view. The private constructor
 * then hands selected slots, with slot 0 as the root ConstraintLayout, to the DividendItemBinding
 * superclass. dirtyFlags tracks pending work: invalidateAll sets it to 1 and requests a rebind,
 * and executeBindings clears it to 0. No variables or observable fields are bound, so setVariable
 * accepts any id and onFieldChange never reports a change.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

/**
 * DividendItem holder layout
 */

public  final class DividendAnnouncementBinding extends DividendItemBinding {
    /**
     * Starts at -1, which is non-zero, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray VIEWS_BY_ID;
    public DividendAnnouncementBinding(DataBindingComponent dataBindingComponent,
                                       View root) {
        // The array size of 19 is root slot 0 plus the 18 mapped views.
        this(dataBindingComponent, root,
                mapBindings(dataBindingComponent, root, 19, null,
                        VIEWS_BY_ID));
    }
    static {
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID .put(R.id.company_name, 1);
        VIEWS_BY_ID .put(R.id.type, 2);
        VIEWS_BY_ID .put(R.id.guideline, 3);
        VIEWS_BY_ID .put(R.id.type_val, 4);
        VIEWS_BY_ID .put(R.id.announcement, 5);
        VIEWS_BY_ID .put(R.id.announcement_date, 6);
        VIEWS_BY_ID .put(R.id.record, 7);
        VIEWS_BY_ID .put(R.id.record_date, 8);
        VIEWS_BY_ID .put(R.id.ex_dividend, 9);
        VIEWS_BY_ID .put(R.id.ex_div_date, 10);
        VIEWS_BY_ID .put(R.id.div, 11);
        VIEWS_BY_ID .put(R.id.guideline2, 12);
        VIEWS_BY_ID .put(R.id.div_val, 13);
        VIEWS_BY_ID .put(R.id.div_share, 14);
        VIEWS_BY_ID .put(R.id.div_share_val, 15);
        VIEWS_BY_ID .put(R.id.iv_add_to_my_stuff, 16);
        VIEWS_BY_ID .put(R.id.addbgView, 17);
        VIEWS_BY_ID .put(R.id.progress_add, 18);
    }

    @Override
    public final void executeBindings() {
        // Guarded by the same lock as hasPendingBindings and invalidateAll, so a check never sees
        // a half-updated value.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
        public final boolean hasPendingBindings() {
            synchronized (this) {
                // Any non-zero value counts as pending, whether it is -1 or 1.
                if (dirtyFlags == 0) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final void invalidateAll() {
            synchronized(this) {
                        dirtyFlags = 1L;
            }
            requestRebind();
        }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id, reporting it as handled even though nothing is stored.
        return true;
    }

    private DividendAnnouncementBinding(DataBindingComponent dataBindingComponent, View root,
                                       Object[] bindings) {
        // Slots 2, 3, 5, 7, 9, 11, 12 and 14 are located by mapBindings but not passed on, so
        // those views get no fields.
        super(root, (View) bindings[17], (ProgressBar) bindings[18],
                (AppCompatImageView) bindings[16], (ConstraintLayout) bindings[0],
                dataBindingComponent,
                (MontserratMediumTextView) bindings[6],
                (MontserratMediumTextView) bindings[15],
                (MontserratMediumTextView) bindings[13],
                (MontserratMediumTextView) bindings[10],
                (MontserratMediumTextView) bindings[8],
                (MontserratMediumTextView) bindings[4],
                (MontserratSemiBoldTextView) bindings[1]);
        // Clears the tag on the root layout after mapping, then setRootTag records this binding on
        // the root view so it can be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

}
