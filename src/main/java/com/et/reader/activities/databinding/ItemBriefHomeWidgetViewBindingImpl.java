/*
 * Pushes the heading and sub-heading strings into their text views through
 * TextBindingAdapter.setPreComputedText, using a long dirty mask. setHeading sets bit 1 and
 * setSubHeading bit 4, each then notifying and requesting a rebind; invalidateAll sets bit 8.
 * executeBindings takes a snapshot of the mask, clears it under the lock, and updates only the
 * views whose bits appear in the snapshot. setCta stores its value without touching the mask.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class ItemBriefHomeWidgetViewBindingImpl extends ItemBriefHomeWidgetViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions: the Lottie view goes to slot 3 and the CTA
     * view to slot 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.imgQuickReads, 3);
        sViewsWithIds.put(R.id.ctaReadNow, 4);
    }

    public ItemBriefHomeWidgetViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemBriefHomeWidgetViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 is the LinearLayoutCompat root, 1 the heading, 2 the sub-heading, 3 the
        // Lottie view and 4 the CTA view.
        super(bindingComponent, root, 0, (MontserratBoldTextView) bindings[4], (MontserratBoldTextView) bindings[1], (LottieAnimationView) bindings[3], (LinearLayoutCompat) bindings[0], (MontserratRegularTextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.headLine.setTag(null);
        this.llParent.setTag(null);
        this.subHeadLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, because bit 8 alone satisfies both tests in executeBindings.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The ids match those the setters pass to notifyPropertyChanged; an unknown id returns
        // false.
        if (255 == variableId) {
            setHeading((String) variable);
        } else if (105 == variableId) {
            setCta((String) variable);
        } else if (812 != variableId) {
            return false;
        } else {
            setSubHeading((String) variable);
        }
        return true;
    }

    @Override
    public void setHeading(@Nullable String Heading) {
        this.mHeading = Heading;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }

    @Override
    public void setCta(@Nullable String Cta) {
        // No dirty bit, notification or rebind, so a new CTA value does not trigger a binding
        // pass.
        this.mCta = Cta;
    }

    @Override
    public void setSubHeading(@Nullable String SubHeading) {
        this.mSubHeading = SubHeading;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(812);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String heading = this.mHeading;
        String subHeading = this.mSubHeading;
        // 9 is 1 | 8: the heading changed or everything was invalidated.
        if ((9 & dirtyFlags) != 0) {
            TextBindingAdapter.setPreComputedText(this.headLine, heading, null);
        }
        // 12 is 4 | 8: the sub-heading changed or everything was invalidated.
        if ((dirtyFlags & 12) != 0) {
            TextBindingAdapter.setPreComputedText(this.subHeadLine, subHeading, null);
        }
    }
}
