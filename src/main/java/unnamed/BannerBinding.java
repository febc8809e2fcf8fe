/*
 * Binds a banner layout with a header, description, subscribe button and close icon to typed
 * fields, with no bound variables. Views are looked up once in the constructor through the id
 * table. dirtyFlags is guarded by the instance lock and records whether a rebind is pending:
 * invalidateAll sets it and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public final class BannerBinding extends DataBindingBase {

    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is left for the root, so
     * five slots are requested.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    public final AppCompatImageView closeButton;
    public final MontserratRegularTextView description;
    public final MontserratBoldTextView header;
    public final MontserratBoldTextView subscribeButton;
    public long dirtyFlags;

    static {
        idToIndex.put(R.id.banner_header, 1);
        idToIndex.put(R.id.banner_desc, 2);
        idToIndex.put(R.id.banner_subscribe_cta, 3);
        idToIndex.put(R.id.banner_close_cta, 4);
    }

    public BannerBinding(DataBindingComponent dataBindingComponent, View bannerView) {
        super(bannerView, 0, dataBindingComponent);

        // Slots follow idToIndex; for example banner_close_cta at 4 becomes closeButton, and slot
        // 0 is the root ConstraintLayout, whose tag is cleared.
        Object[] os = mapBindings(dataBindingComponent, bannerView, 5, null, idToIndex);
        closeButton = (AppCompatImageView) os[4];
        description = (MontserratRegularTextView) os[2];
        header = (MontserratBoldTextView) os[1];
        subscribeButton = (MontserratBoldTextView) os[3];
        ((ConstraintLayout) os[0]).setTag(null);
        dirtyFlags = -1;
        setRootTag(bannerView);
        // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean synchronize;
        synchronized (this) {
            synchronize = dirtyFlags != 0;
        }
        return synchronize;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
