/*
 * Binds a layout whose root is a ConstraintLayout with ten child views, looked up by id through a
 * static index table. Only the benchmark marker and the divider are kept as fields. A single
 * dirty-flag word tracks whether a rebind is pending: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it. All three take the instance lock.
 * setVariable accepts three variable ids and rejects the rest.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public final class AdvDeclineBenchmarkBinding extends DataBindingBase2 {
    /**
     * Maps each child view id to its slot in the array returned by mapBindings; slots 1–10 are
     * used here, and slot 0 is the root.
     */
    public static final SparseIntArray viewIdIndex;
    public final View benchmarkMarker;
    public final View divider;
    /**
     * A nonzero value means bindings are pending; zero means they are up to date.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(R.id.name, 1);
        viewIdIndex.put(R.id.benchmark_marker, 2);
        viewIdIndex.put(R.id.advDecProgBar, 3);
        viewIdIndex.put(R.id.advancesValue, 4);
        viewIdIndex.put(R.id.declineValue, 5);
        viewIdIndex.put(R.id.advDecProgGroup, 6);
        viewIdIndex.put(R.id.divider, 7);
        viewIdIndex.put(R.id.currentValue, 8);
        viewIdIndex.put(R.id.changeContainer, 9);
        viewIdIndex.put(R.id.change, 10);
    }

    public AdvDeclineBenchmarkBinding(DataBindingComponent dataBindingComponent, View view) {
        super(view, 0, dataBindingComponent);
        // The size of 11 covers the root in slot 0 plus the ten indexed ids, so every index in
        // viewIdIndex fits.
        Object[] mapBindings = DataBindingBase2.mapBindings(dataBindingComponent, view, 11, null, viewIdIndex);
        LinearLayout linearLayout = (LinearLayout) mapBindings[3];
        Group group = (Group) mapBindings[6];
        MontserratRegularTextView montserratRegularTextView = (MontserratRegularTextView) mapBindings[4];
        View view2 = (View) mapBindings[2];
        MontserratMediumTextView montserratMediumTextView = (MontserratMediumTextView) mapBindings[10];
        LinearLayout linearLayout2 = (LinearLayout) mapBindings[9];
        MontserratBoldTextView montserratBoldTextView = (MontserratBoldTextView) mapBindings[8];
        MontserratRegularTextView montserratRegularTextView2 = (MontserratRegularTextView) mapBindings[5];
        View view3 = (View) mapBindings[7];
        MontserratMediumTextView montserratMediumTextView2 = (MontserratMediumTextView) mapBindings[1];
        this.benchmarkMarker = view2;
        this.divider = view3;
        // All bits are set until invalidateAll, which runs at the end of the constructor, replaces
        // the value with 8.
        this.dirtyFlags = -1;
        ((ConstraintLayout) mapBindings[0]).setTag((Object) null);
        // Tags the root with this binding after clearing the tag on the ConstraintLayout in slot
        // 0.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flags are reset here, which is what makes hasPendingBindings report false
            // afterwards.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i2, Object obj, int i3) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i2, Object obj) {
        // Returns true only for the three recognised ids, so the caller knows the variable was
        // accepted; a value of the wrong type fails the cast with ClassCastException.
        if (419 == i2) {
            String unused = (String) obj;
            return true;
        } else if (337 == i2) {
            Boolean unused2 = (Boolean) obj;
            return true;
        } else if (440 != i2) {
            return false;
        } else {
            Boolean unused3 = (Boolean) obj;
            return true;
        }
    }
}
