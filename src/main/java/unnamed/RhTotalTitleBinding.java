/*
 * A data binding for a title row with bullet, title and separator views under a RelativeLayout
 * root. It binds no variables: invalidateAll sets a single dirty bit, executeBindings only clears
 * it, and setVariable accepts any ID without storing anything. The views therefore keep whatever
 * content the layout gave them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

public final class RhTotalTitleBinding extends DataBindingBase2 {
    public final ImageView bulletView;
    public final RelativeLayout container;
    public long dirtyFlags;
    public final ImageView separatorView;
    public final MontserratMediumTextView titleView;
    /**
     * Maps the bullet, title and separator IDs to slots 1, 2 and 3 of the four-slot array from
     * mapBindings. Slot 0 is the RelativeLayout root.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.rh_total_title_bullet, 1);
        sparseIntArray.put(R.id.rh_total_title_tv, 2);
        sparseIntArray.put(R.id.rh_total_title_seprator, 3);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public RhTotalTitleBinding(DataBindingComponent dataBindingComponent, View view) {
        super(view, 0, dataBindingComponent);
        Object[] mapBindings = ViewDataBinding2.mapBindings(dataBindingComponent, view, 4, null, VIEWS_WITH_IDS);
        ImageView bullet = (ImageView) mapBindings[1];
        ImageView separator = (ImageView) mapBindings[3];
        MontserratMediumTextView title = (MontserratMediumTextView) mapBindings[2];
        this.bulletView = bullet;
        this.separatorView = separator;
        this.titleView = title;
        RelativeLayout relativeLayout = (RelativeLayout) mapBindings[0];
        this.container = relativeLayout;
        // -1 marks everything dirty until invalidateAll below resets it to 1.
        this.dirtyFlags = -1;
        relativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This returns true from construction, or from any later invalidateAll call, until the
            // next executeBindings, because nothing else sets a bit.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every ID returns true, so callers never get an unknown-variable result from this
        // binding, even though the value is ignored.
        return true;
    }
}
