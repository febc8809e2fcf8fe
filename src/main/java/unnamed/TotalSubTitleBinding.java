/*
 * Data binding for a subtitle row holding a text view and a separator image, with no bound
 * variables. The constructor takes the views from their slots, and the other methods only track
 * the dirty flag, so executeBindings changes nothing on screen.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public final class TotalSubTitleBinding extends DataBindingBase2 {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final ImageView separatorView;
    public final MontserratRegularTextView mboundView1;
    public final RelativeLayout mboundView2;

    static {
        // Registers the text view at slot 1 and the separator at slot 2; the root relative layout
        // comes in at slot 0 of the three-slot array.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rh_total_sub_title_tv, 1);
        sViewsWithIds.put(R.id.rh_total_sub_title_seprator, 2);
    }

    public TotalSubTitleBinding(DataBindingComponent dataBindingComponent, View view) {
        super(view, 0, dataBindingComponent);
        Object[] mapBindings = ViewDataBinding2.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds);
        ImageView imageView = (ImageView) mapBindings[2];
        this.separatorView = imageView;
        MontserratRegularTextView montserratRegularTextView = (MontserratRegularTextView) mapBindings[1];
        this.mboundView1 = montserratRegularTextView;
        // All bits set, so a rebind is pending until the first executeBindings.
        this.dirtyFlags = -1;
        RelativeLayout relativeLayout = (RelativeLayout) mapBindings[0];
        this.mboundView2 = relativeLayout;
        relativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses bit 1 only, which executeBindings then resets to zero.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and returns true, though nothing is stored.
        return true;
    }
}
