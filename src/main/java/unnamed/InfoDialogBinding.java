/*
 * Binding for a static info dialog layout that only locates its two info texts and its OK button.
 * It has no variables, so executeBindings merely clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public final class InfoDialogBinding extends cqd {

    /**
     * Slots 1 to 3 hold the views found by id, and slot 0 holds the root LinearLayout.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.tv_info_1, 1);
        viewsWithIds.put(R.id.tv_info_2, 2);
        viewsWithIds.put(R.id.btn_ok, 3);
    }
    // views
    public final MontserratBoldTextView btnOk;
    public final MontserratRegularTextView tvInfo1;
    public final MontserratRegularTextView tvInfo2;

    public long mDirtyFlags;

    public InfoDialogBinding(View root) {
        // Four slots: root plus the three views below.
        this(root, cqd.mapBindings(null, root, 4, null, viewsWithIds));
    }

    private InfoDialogBinding(View root, Object[] bindings) {
        super(root, 0, null);
        MontserratBoldTextView btnOk = (MontserratBoldTextView) bindings[3];
        MontserratRegularTextView tvInfo1 = (MontserratRegularTextView) bindings[1];
        MontserratRegularTextView tvInfo2 = (MontserratRegularTextView) bindings[2];
        this.btnOk = btnOk;
        this.tvInfo1 = tvInfo1;
        this.tvInfo2 = tvInfo2;
        // hasPendingBindings stays true from here until the first executeBindings, since
        // invalidateAll then sets 0x1.
        mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // With nothing to bind, clearing the flags is the whole job, so hasPendingBindings reports
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports every id as set, known or not, and discards the value.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change ever requires a rebind.
        return false;
    }
}
