/*
 * Data-binding class for a prime-benefits tile. It maps the inflated layout's views into fields,
 * keeps a dirty-bit mask of what must be rebound, and sets the title text from heading. setHeading
 * or setVariable marks the heading bit and asks for a rebind. executeBindings then takes and
 * clears the mask under the lock and writes the title, falling back to a string resource when
 * heading is empty.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.library.controls.CustomHScrollView;

public final class PrimeBenefitsTileBinding extends DataBindingBase2 {
    /**
     * Maps view ids to slots 2 to 5 of the array that mapBindings returns; slots 0 (root) and 1
     * (title) are not listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public String heading;
    public final CustomHScrollView hScrollView;
    /**
     * Bit 1 means heading changed and bit 2 means everything is stale; bits 4 and 8 are set only
     * on a local copy inside executeBindings.
     */
    public long mDirtyFlags;
    public final MontserratBoldTextView titleView;
    public final View primeWidgetSeperator;
    public final View primeWidgetSeperatorBottom;
    public final View primeWidgetSeperatorThick;

    static {
        sViewsWithIds.put(R.id.hScrollView, 2);
        sViewsWithIds.put(R.id.prime_widget_seperator, 3);
        sViewsWithIds.put(R.id.prime_widget_seperator_thick, 4);
        sViewsWithIds.put(R.id.prime_widget_seperator_bottom, 5);
    }

    public PrimeBenefitsTileBinding(DataBindingComponent dataBindingComponent, View view) {
        super(view, 0, dataBindingComponent);
        // 6 is the slot count, one slot for each bound view including the root.
        Object[] mapBindings = ViewDataBinding2.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds);
        CustomHScrollView customHScrollView = (CustomHScrollView) mapBindings[2];
        MontserratBoldTextView montserratBoldTextView = (MontserratBoldTextView) mapBindings[1];
        View view2 = (View) mapBindings[3];
        View view3 = (View) mapBindings[5];
        View view4 = (View) mapBindings[4];
        // Starts with all bits set; invalidateAll then replaces the mask with 2.
        this.mDirtyFlags = -1;
        this.hScrollView = customHScrollView;
        this.titleView = montserratBoldTextView;
        this.primeWidgetSeperator = view2;
        this.primeWidgetSeperatorBottom = view3;
        this.primeWidgetSeperatorThick = view4;
        this.titleView.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);

        setRootTag(view);

        invalidateAll();
    }

    public final void setHeading(String str) {
        this.heading = str;
        synchronized (this) {
            // Bit 1 marks the heading as changed. 221 is also the only variable id that
            // setVariable accepts.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        boolean z;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str = this.heading;
        // j & 3 is non-zero when heading changed (1) or everything was invalidated (2). Right
        // after construction j is 2, so the title is set even if setHeading was never called.
        if ((j & 3) != 0) {
            boolean isEmpty = TextUtils.isEmpty(str);
            z = !isEmpty;
            if ((j & 3) != 0) {
                j |= z ? 8 : 4;
            }
        } else {
            z = false;
        }
        if ((j & 3) != 0) {
            // A null or empty heading falls back to the default tile heading string.
            str = z ? str : this.titleView.getResources().getString(R.string.str_prime_benefits_tile_heading);
        } else {
            str = null;
        }
        if ((j & 3) != 0) {
            TextStyleUtils.setLazyText(this.titleView, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 221 is handled; any other id returns false, telling the caller this
        // binding lacks that variable.
        if (221 != i) {
            return false;
        }
        setHeading((String) obj);
        return true;
    }
}
