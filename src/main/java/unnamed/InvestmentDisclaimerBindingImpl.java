/*
 * Data binding for a disclaimer layout with headline, subheadline and overview text views plus a
 * click listener. Each setter stores its value, sets its own dirty bit under the object lock,
 * notifies the property id and requests a rebind. executeBindings then takes and clears the flags
 * under the same lock and refreshes only the views whose bit, or the all-views bit 0x200, is set.
 * Clicks on the overview view reach the current listener through one callback object.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.recos.model.OverViewData;
import com.et.reader.views.InvestmentDisclaimerView;

public final class InvestmentDisclaimerBindingImpl extends InvestmentDisclaimerBinding implements ClickHandler {
    /**
     * Maps view ids that have no binding expression to slots 4, 5 and 6 of the array filled by
     * mapBindings; the constructor casts those slots to their view types.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces this with 0x200. The
     * bits in use are 0x4 for the click listener, 0x10 for overview, 0x20 for headline, 0x40 for
     * subheadline and 0x200 for everything.
     */
    public long mDirtyFlags = -1L;
    public final ClickPositionListener mCallback28;

    static {
        sViewsWithIds.put(R.id.parentLayout, 4);
        sViewsWithIds.put(R.id.flDisclaimer, 5);
        sViewsWithIds.put(R.id.view_all_ll, 6);
    }

    public InvestmentDisclaimerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has seven slots: index 0 is the root layout, 1 to 3 are the bound text views
        // and 4 to 6 are the id-only views.
        this(bindingComponent, root, BaseViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private InvestmentDisclaimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] object) {
        super(bindingComponent, root, (InvestmentDisclaimerView) object[5], (LinearLayoutCompat) object[4], (MontserratBoldTextView) object[1], (MontserratMediumTextView) object[2], (MontserratSemiBoldTextView) object[3], (LinearLayoutCompat) object[6]);
        ((RelativeLayout) object[0]).setTag(null);
        headlineTextView.setTag(null);
        overviewTextView.setTag(null);
        subheadlineTextView.setTag(null);
        setRootTag(root);
        // The callback is created with id 1. onCallbackClick ignores the id and forwards to
        // whatever mClickListener holds when the click arrives, so changing the listener needs no
        // view update.
        mCallback28 = new ClickPositionListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onCallbackClick(View sourceView, int callbackId) {
        // The listener is read at click time, so a null listener makes the click do nothing.
        View.OnClickListener listener = this.mClickListener;
        if (listener != null) {
            listener.onClick(sourceView);
        }
    }

    @Override
    public final void setOverview(String overview) {
        this.mOverview = overview;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String overview = this.mOverview;
        String headline = this.mHeadline;
        String subheadline = this.mSubheadline;
        // Each mask pairs one field's bit with 0x200. For example, after setHeadline only 0x20 is
        // set, so only the headline view is rebound. After invalidateAll, all three text views are
        // rebound.
        long overviewDirty = 0x210L & dirtyFlags;
        long subheadlineDirty = 0x240L & dirtyFlags;
        if ((0x220L & dirtyFlags) != 0L) {
            TextBindingAdapter.bindText(headlineTextView, headline);
        }
        if (overviewDirty != 0L) {
            FormattedTextAdapter.setFormattedText(overviewTextView, overview);
        }
        // The click callback is installed on the overview view only during a full invalidation,
        // not on each overview change.
        if ((dirtyFlags & 0x200L) != 0L) {
            overviewTextView.setOnClickListener(this.mCallback28);
        }
        if (subheadlineDirty != 0L) {
            TextBindingAdapter.bindText(subheadlineTextView, subheadline);
        }
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // executeBindings never tests bit 0x4, because the listener is read when each click
            // arrives.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    public final void setHeadline(String headline) {
        this.mHeadline = headline;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(728);
        super.requestRebind();
    }

    @Override
    public final void setSubheadline(String subheadline) {
        this.mSubheadline = subheadline;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(774);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: any earlier per-field bits are dropped, since 0x200
            // already selects every view.
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 345, 346, 347, 156 and 320 return true after a cast without storing anything. A
        // value of the wrong type still throws ClassCastException. Only 178, 177, 728 and 774
        // reach a setter, and any unlisted id returns false.
        if (345 == variableId) {
            OverViewData data = (OverViewData) variable;
            return true;
        }
        if (346 == variableId) {
            OverViewData data = (OverViewData) variable;
            return true;
        }
        if (178 == variableId) {
            setClickListener((View.OnClickListener) variable);
            return true;
        }
        if (347 == variableId) {
            OverViewData data = (OverViewData) variable;
            return true;
        }
        if (177 == variableId) {
            setOverview((String) variable);
            return true;
        }
        if (728 == variableId) {
            setHeadline((String) variable);
            return true;
        }
        if (774 == variableId) {
            setSubheadline((String) variable);
            return true;
        }
        if (156 == variableId) {
            String text = (String) variable;
            return true;
        }
        if (320 == variableId) {
            ((Boolean) variable).booleanValue();
            return true;
        }
        return false;
    }
}
