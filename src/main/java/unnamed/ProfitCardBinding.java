/*
 * Data-binding class for a profit card layout. The static table links nine view ids to binding
 * slots, and the constructor maps the inflated tree once and passes six typed views to the base
 * binding. The dirty flags only track whether a rebind is pending, since executeBindings binds
 * nothing and only clears them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ProfitCardBinding extends ArticleItemBinding6 {

    /**
     * Slot numbers 1 to 9 are used by mapBindings, and slot 0 is read below as the root
     * ConstraintLayout, giving the 10 slots requested.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();

        viewIdMap.put(R.id.card_container, 1);
        viewIdMap.put(R.id.imageProfile, 2);
        viewIdMap.put(R.id.companyName, 3);
        viewIdMap.put(R.id.companyDate, 4);
        viewIdMap.put(R.id.iconLock, 5);
        viewIdMap.put(R.id.textUnlock, 6);
        viewIdMap.put(R.id.layoutProfit, 7);
        viewIdMap.put(R.id.textProfitValue, 8);
        viewIdMap.put(R.id.iconArrow, 9);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ProfitCardBinding(DataBindingComponent bindingComponent, View v) {
        this(bindingComponent, v, mapBindings(bindingComponent, v, 10, null, viewIdMap));
    }

    // Views are mapped once and handed to the base binding.
    private ProfitCardBinding(DataBindingComponent bindingComponent, View v, Object[] bindings) {
        super(
                bindingComponent,
                v,
                (MontserratSemiBoldTextView) bindings[4],
                (MontserratSemiBoldTextView) bindings[3],
                (AppCompatImageView) bindings[5],
                (ShapeableImageView) bindings[2],
                (MontserratSemiBoldTextView) bindings[8],
                (MontserratSemiBoldTextView) bindings[6]
        );

        // Set to -1 here and then replaced by 1 in invalidateAll, so a new binding always starts
        // with a pending rebind.
        this.dirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(v);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Accepts any variable id without storing anything.
        return true;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole rebind; hasPendingBindings then reports false until
        // invalidateAll runs again.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
