/*
 * Data binding for a remove-ads layout that binds one string, the title. setTitle, or setVariable
 * with id 509, stores it, sets dirty bit 1 and requests a rebind. executeBindings takes and clears
 * the bits under the lock and writes the title view when bit 1 or bit 2 (set by invalidateAll) is
 * present. The views are supplied by the caller, not looked up here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public final class RemoveAdBinding extends DataBindingBase2 {

    /**
     * Puts ll_remove_ad in slot 2 and ad_header in slot 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;

    public final MontserratRegularTextView descriptionView;

    public String title;

    public long dirtyFlags;

    public final MontserratSemiBoldTextView titleView;


    static {
        sViewsWithIds.put(R.id.ll_remove_ad, 2);
        sViewsWithIds.put(R.id.ad_header, 3);
    }

    /**
     * The flags start at 0, and the constructor neither calls invalidateAll nor sets a title.
     * Until setTitle or invalidateAll runs, hasPendingBindings is false and executeBindings writes
     * nothing.
     */
    public RemoveAdBinding(DataBindingComponent bindingComponent, View root, MontserratRegularTextView descriptionView,
            ConstraintLayout rootLayout, MontserratSemiBoldTextView titleView) {
        super(root, 0, bindingComponent);
        this.descriptionView = descriptionView;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }

    public final void setTitle(String title) {
        this.title = title;
        synchronized(this){
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(509);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this){
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String tempTitle = this.title;
        // Mask 3 covers bit 1 (title set) and bit 2 (invalidateAll). For example, after
        // setTitle(null) the flags are 1 and the view receives the null title.
        if ((dirtyFlags & 3L) != 0L) {
            TextStyleUtils.setLazyText(this.titleView, tempTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this){
            return (this.dirtyFlags != 0L);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this){
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int localFieldId2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // A non-String value throws ClassCastException. Any other id returns false and leaves the
        // binding unchanged.
        if (509 == variableId) {
            this.setTitle((String)value);
            return true;
        } else {
            return false;
        }
    }
}
