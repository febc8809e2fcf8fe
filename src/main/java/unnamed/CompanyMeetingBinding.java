/*
 * Data binding for a board-meeting row. The constructor maps the root's views into a ten-slot
 * array through VIEW_IDS, passes nine of them to the base binding, then marks the binding dirty.
 * executeBindings binds no values and only clears the flag.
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

public final class CompanyMeetingBinding extends BoardMeetingsItemBinding {
    /**
     * Keys are view ids and values are slot indices 1 to 9. Slot 0 is not listed here and is cast
     * to the ConstraintLayout.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.company_name, 1);
        VIEW_IDS.put(R.id.agenda, 2);
        VIEW_IDS.put(R.id.guideline, 3);
        VIEW_IDS.put(R.id.result, 4);
        VIEW_IDS.put(R.id.tv_meeting_on, 5);
        VIEW_IDS.put(R.id.date, 6);
        VIEW_IDS.put(R.id.iv_add_to_my_stuff, 7);
        VIEW_IDS.put(R.id.addbgView, 8);
        VIEW_IDS.put(R.id.progress_add, 9);
    }

    /**
     * Non-zero means bindings are pending: -1 at creation, 1 after invalidateAll, 0 after
     * executeBindings.
     */
    public long dirtyFlags = -1;

    public CompanyMeetingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, DataBindingBase2.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    /**
     * Each slot index must match VIEW_IDS, or the casts fail or views land in the wrong fields.
     */
    private CompanyMeetingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[8], (MontserratSemiBoldTextView) bindings[1], (MontserratMediumTextView) bindings[6], (AppCompatImageView) bindings[7], (ConstraintLayout) bindings[0],
                (ProgressBar) bindings[9], (MontserratMediumTextView) bindings[4]);
        MontserratRegularTextView agendaView = (MontserratRegularTextView) bindings[2];
        Guideline guideline = (Guideline) bindings[3];
        MontserratRegularTextView meetingOnView = (MontserratRegularTextView) bindings[5];

        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Reports every variable as handled without storing its value.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int indexInclude, Object what, int fieldId) {
        // Never requests a rebind on field changes.
        return false;
    }
}
