/*
 * Binding for a header layout that has no variables. It maps the root and six views by id, keeps
 * only the root FrameLayout, and tracks a single dirty bit. Because nothing is bound,
 * executeBindings only clears that bit, and setVariable accepts any id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.et.fonts.MontserratExtraBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.google.android.material.tabs.TabLayout;

public final class TradeRecosHeaderBinding extends DataBindingBase2
{
    public long mDirtyFlags = -1L;
    public final FrameLayout rootLayout;

    /**
     * Id-to-slot map: heading text 1, arrow 2, header group 3, description 4, tabs 5 and pager 6;
     * slot 0 is the root.
     */
    public static final SparseIntArray viewIdsToIndex;

    static {
        final SparseIntArray sparseIntArray = viewIdsToIndex = new SparseIntArray();
        sparseIntArray.put(R.id.trade_recos_heading_text, 1);
        sparseIntArray.put(R.id.header_arrow, 2);
        sparseIntArray.put(R.id.trade_recos_header, 3);
        sparseIntArray.put(R.id.trade_recos_description, 4);
        sparseIntArray.put(R.id.tab_layout, 5);
        sparseIntArray.put(R.id.view_pager, 6);
    }

    public TradeRecosHeaderBinding(final DataBindingComponent component, final View view) {
        // Passing null for includes tells the mapping that this layout has no included layouts.
        this(component, view, DataBindingBase2.mapBindings(component, view, 7, null, viewIdsToIndex));
    }

    private TradeRecosHeaderBinding(final DataBindingComponent component, final View view, final Object[] mapBindingsResult) {
        super(view, 0, component);
        // The casts check the types of the bound views; the views themselves are not kept.
        final AppCompatImageView headerArrow = (AppCompatImageView) mapBindingsResult[2];
        final TabLayout tabLayout = (TabLayout) mapBindingsResult[5];
        final MontserratMediumTextView descriptionText = (MontserratMediumTextView) mapBindingsResult[4];
        final Group headerGroup = (Group) mapBindingsResult[3];
        final MontserratExtraBoldTextView headingText = (MontserratExtraBoldTextView) mapBindingsResult[1];
        final ViewPager2 viewPager = (ViewPager2) mapBindingsResult[6];
        final FrameLayout frameLayout = (FrameLayout) mapBindingsResult[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(final int i, final Object o) {
        // Returns true for every variable id, although no value is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the bit is all a rebind does here; hasPendingBindings stays false until
            // invalidateAll runs again.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used; setting it and requesting a rebind schedules a pass
            // that simply clears it again.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
