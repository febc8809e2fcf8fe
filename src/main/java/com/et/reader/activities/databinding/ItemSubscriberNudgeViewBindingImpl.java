/*
 * Binds four nullable strings onto a layout: a heading, a subheading, an image URL and a button
 * label. The layout holds two headline text views, an image and a button. Each setter stores its
 * value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears the bits under the lock. It then pushes only the values whose own bit, or the
 * full-refresh bit 0x10, is set. The constructor ends with invalidateAll, so the first pass binds
 * every view.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class ItemSubscriberNudgeViewBindingImpl extends ItemSubscriberNudgeViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // btnShowLater has no binding expression, so mapBindings finds it by id and stores it in
        // slot 5. The private constructor passes that slot as the second view argument.
        sViewsWithIds.put(R.id.btnShowLater, 5);
    }

    /**
     * Bits are 0x1 heading, 0x2 subheading, 0x4 image URL, 0x8 button text and 0x10 full refresh.
     * The starting value -1 has every bit set until invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemSubscriberNudgeViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemSubscriberNudgeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MontserratSemiBoldTextView) bindings[4]
                , (MontserratRegularTextView) bindings[5], (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[3], (MontserratSemiBoldTextView) bindings[1]
                , (MontserratRegularTextView) bindings[2]);
        this.btnRenewNow.setTag(null);
        this.clParent.setTag(null);
        this.imRenew.setTag(null);
        this.tvRenewHeadline.setTag(null);
        this.tvRenewSubHeadline.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so a caller can tell the variable is not part of this layout.
        // A non-String value throws ClassCastException at the cast.
        if (216 == variableId) {
            setHeading((String) variable);
        }
        else if (713 == variableId) {
            setSubHeading((String) variable);
        }
        else if (263 == variableId) {
            setImgUrl((String) variable);
        }
        else if (99 == variableId) {
            setCtaText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeading(@Nullable String Heading) {
        this.mHeading = Heading;
        synchronized(this) {
            // OR keeps any bits from other setters that have not yet been bound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }

    @Override
    public void setSubHeading(@Nullable String SubHeading) {
        this.mSubHeading = SubHeading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(713);
        super.requestRebind();
    }

    @Override
    public void setImgUrl(@Nullable String ImgUrl) {
        this.mImgUrl = ImgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    public void setCtaText(@Nullable String CtaText) {
        this.mCtaText = CtaText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing under the lock means a setter that runs after this point sets its
        // bit again and triggers another pass, so the new value is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Heading = mHeading;
        java.lang.String SubHeading = mSubHeading;
        java.lang.String ImgUrl = mImgUrl;
        java.lang.String CtaText = mCtaText;

        // Each mask pairs a variable's own bit with 0x10. Example: after only setHeading, flags
        // are 0x1. Then 0x1 & 0x11 is nonzero, so the headline updates, while 0x1 & 0x12 is zero,
        // so the subheadline is left alone. After construction, flags are 0x10 and every mask
        // matches.
        long headLongFlagSet = dirtyFlags & 0x11L;
        long subHeadLongFlagSet = dirtyFlags & 0x12L;
        long imgLongFlagSet = dirtyFlags & 0x14L;

        // The button text uses mask 0x18, which is its own bit 0x8 plus the full-refresh bit.
        if ((dirtyFlags & 0x18L) != 0) {
            TextBindingAdapter.setPreComputedText(this.btnRenewNow, CtaText, null);
        }
        if (imgLongFlagSet != 0) {
            ImageDataBindingAdapter.bindImage(this.imRenew, ImgUrl);
        }
        if (headLongFlagSet != 0) {
            TextBindingAdapter.setPreComputedText(this.tvRenewHeadline, Heading, null);
        }
        if (subHeadLongFlagSet != 0) {
            TextBindingAdapter.setPreComputedText(this.tvRenewSubHeadline, SubHeading, null);
        }
    }
}
