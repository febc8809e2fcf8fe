/*
 * Keeps the notification brief row's views in step with four string variables. Each setter stores
 * its value, marks one dirty bit and requests a rebind. The scheduled executeBindings pass takes
 * and clears the bits under the lock, then updates only the blocks whose mask meets them. The
 * image follows ImgUrl, the headline text follows Hl, and the vertical separator's visibility
 * follows Date. The constructor ends with invalidateAll, so the first pass refreshes every bound
 * view.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaMediumTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

/**
 * Dirty bits are 0x1 Hl, 0x2 Date, 0x4 Category, 0x8 ImgUrl and 0x10 full rebind. Date shows or
 * hides the separator (viewVertical); the row words the date and the chip itself, so neither Date
 * nor Category sets a text.
 */
public class NotificationBriefItemViewBindingImpl extends NotificationBriefItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with an id but no expression are found by id, and the value is their slot in the
        // array mapBindings fills. Slots 0 to 3 hold the four bound views, whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCategory, 4);
        sViewsWithIds.put(R.id.tvDate, 5);
        sViewsWithIds.put(R.id.ivShare, 6);
        sViewsWithIds.put(R.id.viewHorizontal, 7);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-rebind bit 0x10.
     */
    private long mDirtyFlags = -1L;

    private NotificationBriefItemViewBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[2]
                , (ImageView) bindings[6]
                , (MontserratBoldTextView) bindings[4]
                , (MontserratRegularTextView) bindings[5]
                , (FaustinaMediumTextView) bindings[1]
                , (View) bindings[7]
                , (View) bindings[3]
        );
        this.clParent.setTag(null);
        this.ivNotification.setTag(null);
        this.tvHeadline.setTag(null);
        this.viewVertical.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only 0x10 set, and every mask in executeBindings includes
        // that bit.
        invalidateAll();
    }

    public NotificationBriefItemViewBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes,
                sViewsWithIds));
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id is the one the matching setter passes to notifyPropertyChanged. Any other id
        // changes nothing and returns false, and a value that is not a String throws
        // ClassCastException.
        if (280 == variableId) {
            setHl((String) variable);
        } else if (125 == variableId) {
            setDate((String) variable);
        } else if (67 == variableId) {
            setCategory((String) variable);
        } else if (305 == variableId) {
            setImgUrl((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCategory(@Nullable String Category) {
        // Every setter follows the same order: store the value, set its bit under the lock, notify
        // property listeners, then request a rebind, so the pass that clears the bit reads the new
        // value.
        this.mCategory = Category;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public void setHl(@Nullable String Hl) {
        this.mHl = Hl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(280);
        super.requestRebind();
    }

    @Override
    public void setImgUrl(@Nullable String ImgUrl) {
        this.mImgUrl = ImgUrl;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(305);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means a setter called during this
            // pass sets a fresh bit and gets a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Hl = this.mHl;
        java.lang.String Date = this.mDate;
        java.lang.String ImgUrl = this.mImgUrl;

        // 0x18 is ImgUrl's bit plus the full-rebind bit. After only setImgUrl the flags are 0x8,
        // so this block runs and the next two are skipped, since 0x8 & 0x12 and 0x8 & 0x11 are
        // both 0.
        if ((dirtyFlags & 0x18L) != 0) {
            // hide the image when there is no URL
            this.ivNotification.setVisibility(TextUtils.isEmpty(ImgUrl) ? android.view.View.GONE : android.view.View.VISIBLE);
            ImageDataBindingAdapter.bindImage(this.ivNotification, ImgUrl);
        }
        // 0x12 is Date's bit plus full rebind, so a change of Date alone touches only
        // viewVertical.
        if ((dirtyFlags & 0x12L) != 0) {
            // hide the separator when there is no date
            this.viewVertical.setVisibility(TextUtils.isEmpty(Date) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextBindingAdapter.setPreComputedText(this.tvHeadline, Hl, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them; the full-rebind bit alone selects every
            // block in executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

}
