/*
 * Data-binding class for an article header layout. It locates the headline, close button, divider
 * and container views in an inflated root and keeps a word of dirty flags. It declares no binding
 * variables, so executeBindings only clears the flags and setVariable accepts any id. The
 * constructor maps the views, clears the root's tag, applies setRootTag to the view, then marks
 * everything dirty and requests a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;

public final class ArticleHeaderBinding extends DataBindingBase2 {
    /**
     * Maps layout view ids to slots in the array that mapBindings returns. Slot 0 is the root
     * view, so numbering here starts at 1.
     */
    public static final SparseIntArray viewIdMap;
    public final ImageView close;
    public final View dividerView;
    public final MontserratBoldTextView headline;
    public final LinearLayout llContainer;
    /**
     * Pending-change bits, read and written only under this object's lock. The value is -1 right
     * after mapping, 1 after invalidateAll and 0 after executeBindings.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.headline, 1);
        sparseIntArray.put(R.id.close, 2);
        sparseIntArray.put(R.id.divider_view, 3);
        sparseIntArray.put(R.id.ll_container, 4);
    }

    public ArticleHeaderBinding(DataBindingComponent dataBindingComponent, View view) {
        super(view, 0, dataBindingComponent);
        // Asks for 5 slots: the root plus the four ids registered in viewIdMap.
        Object[] mapBindings = ViewDataBinding2.mapBindings(dataBindingComponent, view, 5, null, viewIdMap);
        this.mDirtyFlags = -1L;
        this.close = (ImageView) mapBindings[2];
        this.dividerView = (View) mapBindings[3];
        this.headline = (MontserratBoldTextView) mapBindings[1];
        this.llContainer = (LinearLayout) mapBindings[4];
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough to mark the whole binding dirty, because nothing here is
            // bound per variable.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Reports every variable id as handled and ignores the value, since the binding has no
        // variables to store.
        return true;
    }
}
