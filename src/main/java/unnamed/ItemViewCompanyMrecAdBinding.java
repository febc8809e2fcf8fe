/*
 * Data binding for an item that shows an icon and a title above an included ad container layout.
 * Setters store a value, set a dirty bit and request a rebind. executeBindings takes and clears
 * the bits under the lock, updates only the views whose bits are set, and then always lets the
 * included binding run its own pass. Bit 1 marks a change in the included layout, 2 the icon, 4
 * the title and 8 a full invalidation.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

public final class ItemViewCompanyMrecAdBinding
extends DataBindingBase2 {
    /**
     * There are five bound views in all; the static block records that the view at index 1
     * includes the ad container layout as view 4.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    public String title;
    public Drawable icon;
    public final AdContainerBinding includedLayout;
    public final AppCompatImageView imageView;
    public final MontserratMediumTextView textView;
    public long dirtyFlags;

    static {
        int[] nArray = new int[]{4};
        String[] stringArray = new String[]{"item_view_company_mrec_ad"};
        int[] nArray2 = new int[]{R.layout.item_view_company_mrec_ad};
        sIncludes.setIncludes(1, stringArray, nArray, nArray2);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only local field 0, the included layout, is observed; changes reported for anything else
        // are ignored.
        if (localFieldId != 0) {
            return false;
        }
        AdContainerBinding adContainerBinding = (AdContainerBinding)obj;
        // Field id 0 from the included binding sets bit 1, which keeps hasPendingBindings true
        // until the next executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 154 carries the icon and 148 carries the title; any other id returns false
        // to show it was not handled.
        if (154 == variableId) {
            this.setIcon((Drawable)variable);
            return true;
        }
        if (148 == variableId) {
            this.setTitle((String)variable);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long l;
        // Flags are copied and cleared in one locked step, so a setter running at the same time
        // lands its bit for the next pass instead of losing it.
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Drawable drawable = this.icon;
        String string = this.title;
        // Mask 0xC means title or full invalidation, and 0xA means icon or full invalidation.
        // Example: after setTitle alone the flags are 4, so 4 & 0xC rebinds the text while 4 & 0xA
        // is 0 and the image is left alone.
        long l2 = l & 0xCL;
        if ((l & 0xAL) != 0L) {
            this.imageView.setImageDrawable(drawable);
        }
        if (l2 != 0L) {
            TextStyleUtils.setLazyText(this.textView, string);
        }
        // Runs whatever the flags are, so pending work inside the included layout is flushed too.
        DataBindingBase2.executeBindingsOn(this.includedLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending when this binding has dirty bits or the included layout has its
            // own pending work.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 8 alone reaches every view through both masks
            // in executeBindings.
            this.dirtyFlags = 8L;
        }
        // The included binding is invalidated as well, since this binding's bits do not cover its
        // views.
        this.includedLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed through so the included layout observes the same lifecycle.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    public final void setIcon(Drawable drawable) {
        this.icon = drawable;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(154);
        super.requestRebind();
    }

    public final void setTitle(String string) {
        this.title = string;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(148);
        super.requestRebind();
    }

    public ItemViewCompanyMrecAdBinding(DataBindingComponent dataBindingComponent, View view) {
        super(view, 1, dataBindingComponent);
        Object[] objectArray = DataBindingBase2.mapBindings(dataBindingComponent, view, 5, sIncludes, null);
        this.includedLayout = (AdContainerBinding)objectArray[4];
        this.imageView = (AppCompatImageView)objectArray[2];
        this.textView = (MontserratMediumTextView)objectArray[3];
        // Set before invalidateAll, which replaces it with 8 so the first pass binds every view.
        this.dirtyFlags = -1L;
        this.setContainedBinding(this.includedLayout);
        this.imageView.setTag(null);
        this.textView.setTag(null);
        ((NestedScrollView)objectArray[0]).setTag(null);
        ((LinearLayout)objectArray[1]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
