/*
 * Binds one Boolean, hidden, to a quote card whose views are mapped into thirteen slots and passed
 * to the base class. executeBindings updates only hiddenView: true removes it with GONE, and false
 * or null shows it. setHidden stores the value, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2 for a full refresh.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public final class QuoteCardBinding extends QuoteCardBindingBase {
    /**
     * Maps eleven layout ids to slots 2 to 12. Slots 0 and 1, the root RelativeLayout and the View
     * passed fifth to the base class, are filled by mapBindings without an id entry.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits are 0x1 for a hidden change and 0x2 for a full refresh; 0x4 and 0x8 only record the
     * branch taken in executeBindings. The value is -1 until the constructor's invalidateAll sets
     * 0x2.
     */
    public long mDirtyFlags = -1L;

    public QuoteCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding2.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private QuoteCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root,
                (View) bindings[12],
                (MontserratMediumTextView) bindings[6],
                (MontserratMediumTextView) bindings[3],
                (MontserratRegularTextView) bindings[8],
                (View) bindings[1],
                (RelativeLayout) bindings[0],
                (MontserratRegularTextView) bindings[10],
                (MontserratBoldTextView) bindings[5],
                (MontserratRegularTextView) bindings[9]);
        this.hiddenView.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_upper_view, 2);
        sViewsWithIds.put(R.id.companyName, 3);
        sViewsWithIds.put(R.id.ll_tradePrice, 4);
        sViewsWithIds.put(R.id.tradePrice, 5);
        sViewsWithIds.put(R.id.change, 6);
        sViewsWithIds.put(R.id.ll_lower_part, 7);
        sViewsWithIds.put(R.id.dateTime, 8);
        sViewsWithIds.put(R.id.volume, 9);
        sViewsWithIds.put(R.id.percentChange, 10);
        sViewsWithIds.put(R.id.progress_add, 11);
        sViewsWithIds.put(R.id.blank_line, 12);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this id is recognised, and the value is cast to Boolean, so another type throws
        // ClassCastException; any other id returns false without changing anything.
        if (317 == variableId) {
            setHidden((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setHidden(@Nullable Boolean Hidden) {
        this.mHidden = Hidden;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(317);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The bits are read and cleared under the lock, so a setHidden that runs during binding
        // schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean hidden = mHidden;
        int hiddenViewVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
        if ((dirtyFlags & 0x3L) != 0) {
            if(safeUnbox(hidden)) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        // safeUnbox treats null as false, so a null hidden shows the view. For example,
        // setHidden(true) leaves bit 0x1, which matches mask 0x3, so hiddenView becomes GONE.
        hiddenViewVisibility = safeUnbox(hidden) ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.hiddenView.setVisibility(hiddenViewVisibility);
        }
    }
}
