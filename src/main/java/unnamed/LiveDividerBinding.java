/*
 * Data binding for a layout that shows a live label text and hides its root row unless the divider
 * kind is ITEM_DIVIDER. setLiveLabel and setDivider each store a value, set a dirty bit and
 * request a rebind. executeBindings then takes and clears the bits under the lock and updates only
 * the views whose inputs changed.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.FaustinaBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.models.PrimeHomeListingDivider;

public final class LiveDividerBinding extends DataBindingBase2 {
    /**
     * Maps two view ids to binding slots 3 and 4 of the five slots that mapBindings fills; slots 0
     * to 2 are cast in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public String mLiveLabel;
    public PrimeHomeListingDivider mDivider;
    public final LinearLayout mboundView0;
    public final LottieAnimationView mboundView3;
    public final FaustinaBoldTextView mboundView1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottie_animation_view, 3);
        sViewsWithIds.put(R.id.lbLabelLive, 4);
    }

    public LiveDividerBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding2.mapBindings(bindingComponent, root, 5, null, LiveDividerBinding.sViewsWithIds));
    }

    private LiveDividerBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(root, 0, bindingComponent);
        this.mboundView0 = (LinearLayout)bindings[2];
        this.mboundView3 = (LottieAnimationView)bindings[3];
        this.mboundView1 = (FaustinaBoldTextView)bindings[1];
        // All bits start set, then invalidateAll below replaces them with 0x4.
        this.mDirtyFlags = -1L;
        this.mboundView0.setTag((Object)null);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        this.mboundView1.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void setLiveLabel(final String liveLabel) {
        this.mLiveLabel = liveLabel;
        synchronized (this) {
            // Dirty bits: 0x1 is the live label, 0x2 the divider and 0x4 a full invalidate.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(225);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Copying and zeroing the flags under the lock means a setter called during this pass
        // marks a new rebind instead of having its bit lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String text = this.mLiveLabel;
        final PrimeHomeListingDivider mDivider = this.mDivider;
        int visibility = 0;
        // Mask 0x6 covers a divider change or a full invalidate; bits 0x8 and 0x10 only record
        // which branch was taken.
        if ((dirtyFlags & 0x6L) != 0x0L) {
            final boolean divider = (mDivider == PrimeHomeListingDivider.ITEM_DIVIDER);
            if ((dirtyFlags & 0x6L) != 0x0L) {
                if (divider) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so ITEM_DIVIDER shows the layout and any other
            // value, null included, hides it.
            visibility = (divider ? 0 : 8);
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            this.mboundView0.setVisibility(visibility);
        }
        // Mask 0x5 refreshes the label on its own change or on a full invalidate.
        if ((dirtyFlags & 0x5L) != 0x0L) {
            TextStyleUtils.setLazyText(this.mboundView1, text);
        }
    }

    public void setDivider(final PrimeHomeListingDivider divider) {
        this.mDivider = divider;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(753);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x4, which both masks in executeBindings include, so the
            // next pass refreshes both visibility and text.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        // 225 and 753 are the ids the setters pass to notifyPropertyChanged; any other id returns
        // false without casting the value.
        boolean handled = true;
        if (225 == variableId) {
            this.setLiveLabel((String)value);
        }
        else {
            if (753 != variableId) {
                handled = false;
                return handled;
            }
            this.setDivider((PrimeHomeListingDivider)value);
        }
        return handled;
    }
}
