/*
 * Data-binding class for a layout with a title text, logo, benefits list, divider, shadow and one
 * included block-item binding. Each setter stores its value, sets one bit in dirtyFlags under the
 * instance lock, notifies its property id and requests a rebind. executeBindings takes and clears
 * those bits, pushes only the changed values into the included binding and the title view, then
 * runs the included binding. invalidateAll sets bit 0x80, which every mask in executeBindings
 * contains, so a full invalidation pushes all values.
 */
package unnamed;

import com.et.reader.interfaces.StockReportClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public final class StockReportPrimeBinding extends DataBindingBase2 {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // views
    public final View divider;
    public final com.et.reader.activities.databinding.ViewStockReportPrimeBlockItemBinding blockItemBinding;
    public final RecyclerView primeBenefitsRecyclerView;
    public final View shadow;
    public final AppCompatImageView primeLogo;
    public final MontserratRegularTextView titleView;
    // variables
    public String title;
    public String subtitle;
    public StockReportClickListener2 primeIcon;
    public String primeName;
    public String primeDescription;
    public String primeLabel;
    public String primeSubtitle;

    /**
     * The binding still has pending work if either its own bits or the included binding's bits are
     * set. Only its own flags are read under the lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (blockItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Bits: primeName 0x1, primeDescription 0x2, primeLabel 0x4, primeSubtitle 0x8, title 0x10,
     * subtitle 0x20, primeIcon 0x40, full refresh 0x80. The field starts at -1 (all bits set) and
     * is read and written only while holding this object's lock.
     */
    public long dirtyFlags = -1;

    public StockReportPrimeBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        // The 7 slots follow the static tables: 0 is the root LinearLayout, 1 the title view, 2
        // the include, and 3 to 6 the views listed in sViewsWithIds. The casts below depend on
        // that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.divider = (View) bindings[5];
        this.primeBenefitsRecyclerView = (RecyclerView) bindings[4];
        this.primeLogo = (AppCompatImageView) bindings[3];
        this.blockItemBinding = (com.et.reader.activities.databinding.ViewStockReportPrimeBlockItemBinding) bindings[2];
        setContainedBinding(this.blockItemBinding);
        this.shadow = (View) bindings[6];
        this.titleView = (MontserratRegularTextView) bindings[1];
        // Bound views have their tags cleared once mapped; the root and title are the bound views
        // here.
        this.titleView.setTag(null);
        LinearLayout root1 = (LinearLayout) bindings[0];
        root1.setTag(null);
        setRootTag(root);
        // Calling invalidateAll last, after every view field is assigned, makes the first
        // executeBindings push every value.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Assigning rather than OR-ing drops any single bits, but nothing is lost, since
                // every mask tested in executeBindings includes 0x80.
                dirtyFlags = 0x80L;
        }
        blockItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner viewLifecycleOwner) {
        super.setLifecycleOwner(viewLifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        blockItemBinding.setLifecycleOwner(viewLifecycleOwner);
    }

    /**
     * Bit 0x10 is the one that mask 0x90 in executeBindings tests, and property id 728 matches the
     * id setVariable routes to this setter. The other setters follow the same pattern with their
     * own bit and id.
     */
    public final void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(728);
        super.requestRebind();
    }
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    public final void setPrimeIcon(StockReportClickListener2 primeIcon) {
        this.primeIcon = primeIcon;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(671);
        super.requestRebind();
    }
    public final void setPrimeName(String primeName) {
        this.primeName = primeName;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(780);
        super.requestRebind();
    }
    public final void setPrimeDescription(String primeDescription) {
        this.primeDescription = primeDescription;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(510);
        super.requestRebind();
    }
    public final void setPrimeLabel(String primeLabel) {
        this.primeLabel = primeLabel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }
    public final void setPrimeSubtitle(String primeSubtitle) {
        this.primeSubtitle = primeSubtitle;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    /**
     * Ids not listed here return false. A value of the wrong type for a known id throws
     * ClassCastException inside the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (780 == variableId) {
            setPrimeName((String) variable);
        }
        else if (510 == variableId) {
            setPrimeDescription((String) variable);
        }
        else if (196 == variableId) {
            setPrimeLabel((String) variable);
        }
        else if (195 == variableId) {
            setPrimeSubtitle((String) variable);
        }
        else if (728 == variableId) {
            setTitle((String) variable);
        }
        else if (186 == variableId) {
            setSubtitle((String) variable);
        }
        else if (671 == variableId) {
            setPrimeIcon((StockReportClickListener2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit, which the next pass will pick up.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String primeName = this.primeName;
        java.lang.String primeDescription = this.primeDescription;
        java.lang.String primeLabel = this.primeLabel;
        java.lang.String primeSubtitle = this.primeSubtitle;
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;
        StockReportClickListener2 primeIcon = this.primeIcon;

        // Each mask is one field's bit plus 0x80. After only setPrimeDescription, the flags are
        // 0x2: 0x2 & 0x82 is non-zero, so the report header is pushed, while 0x2 & 0x81 is 0, so
        // the view-plans text is skipped.
        if ((dirtyFlags & 0x82L) != 0) {
            this.blockItemBinding.setReportHeader(primeDescription);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.blockItemBinding.setViewPlansText(primeName);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.blockItemBinding.setTncText(subtitle);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.blockItemBinding.setGaLabel(primeLabel);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.blockItemBinding.setGaDimension(primeSubtitle);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The value goes through Object because StockReportClickListener2 is not statically a
            // StockReportClickListener. A non-null value that does not implement
            // StockReportClickListener throws ClassCastException; null passes.
            this.blockItemBinding.setStockReportClickListener((StockReportClickListener) (Object) primeIcon);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            TextStyleUtils.setLazyText(this.titleView, title);
        }
        // The included binding runs after all the setters above, so this pass applies the values
        // just given to it.
        executeBindingsOn(blockItemBinding);
    }

    static {
        // Seven slots, matching mapBindings. The root (index 0) includes
        // view_stock_report_prime_block_item, placed in slot 2.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"view_stock_report_prime_block_item"}
            , new int[]{2}
            , new int[]{R.layout.view_stock_report_prime_block_item});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 here must match the casts in the constructor: logo, benefits list, divider,
        // shadow.
        sViewsWithIds.put(R.id.why_et_prime_logo, 3);
        sViewsWithIds.put(R.id.prime_benefits_recycler_view, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.shadow, 6);
    }
}
