/*
 * Binds three optional strings onto a constraint-layout item: an image URL, a header and a
 * sub-header. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, then updates only the views
 * whose own bit or the invalidate-all bit is set. The image is hidden whenever its URL is null or
 * empty.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingHelper;

public class ViewItemStoryStudentPlanEntryBindingImpl extends ViewItemStoryStudentPlanEntryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Taken from slot 0 of the mapped array and used here only to clear its tag.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final MontserratMediumTextView subHeaderView;
    /**
     * Bit 0x1 is imageUrl, 0x2 is headerText, 0x4 is subHeaderText and 0x8 is invalidate-all. The
     * starting value of -1 marks every bit dirty until the constructor's invalidateAll narrows it
     * to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ViewItemStoryStudentPlanEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views into slots 0 to 3: root, image, header and sub-header,
        // matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewItemStoryStudentPlanEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MontserratBoldTextView) bindings[2]
                , (AppCompatImageView) bindings[1]
        );
        // Each view's layout tag is cleared once the view is held in a field.
        this.header.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subHeaderView = (MontserratMediumTextView) bindings[3];
        this.subHeaderView.setTag(null);
        // Stores this binding on the root so it can be found from the view later. invalidateAll
        // then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x8 (0x9, 0xa and 0xc), so the next pass
            // rebinds all three views.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false, which tells the caller the value was not taken. A
        // non-String value throws ClassCastException at the cast.
        if (301 == variableId) {
            setImageUrl((String) variable);
        } else if (253 == variableId) {
            setHeaderText((String) variable);
        } else if (810 == variableId) {
            setSubHeaderText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized (this) {
            // The lock guards mDirtyFlags against executeBindings, which reads and clears it under
            // the same monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(301);
        super.requestRebind();
    }

    @Override
    public void setHeaderText(@Nullable String HeaderText) {
        this.mHeaderText = HeaderText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }

    @Override
    public void setSubHeaderText(@Nullable String SubHeaderText) {
        this.mSubHeaderText = SubHeaderText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(810);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared together. A setter that runs during this pass sets
            // its bit afresh and gets another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        String imageUrl = mImageUrl;
        String headerText = mHeaderText;
        String subHeaderText = mSubHeaderText;

        int imageViewVisibility = 0;
        // 0x9 means the image bit or invalidate-all. Example: after only setHeaderText the flags
        // are 0x2. Since 0x2 & 0x9 is 0, the image keeps its state, while 0x2 & 0xa is nonzero, so
        // only the header is rebound.
        if ((dirtyFlags & 0x9L) != 0) {
            boolean imageUrlEmptyAtImageUrlViewAM = TextUtils.isEmpty(imageUrl);
            if ((dirtyFlags & 0x9L) != 0) {
                if (imageUrlEmptyAtImageUrlViewAM) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // TextUtils.isEmpty is true for null and for an empty string, so either one gives
            // GONE, which also frees the image's space in the layout. Any other URL gives VISIBLE.
            imageViewVisibility = (imageUrlEmptyAtImageUrlViewAM) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextBindingAdapter.setPreComputedText(this.header, headerText, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Visibility is set first, and the URL still goes to the image adapter even when it is
            // empty.
            this.image.setVisibility(imageViewVisibility);
            ImageDataBindingAdapter.bindImage(this.image, imageUrl);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextBindingHelper.bindUnderlineText(this.subHeaderView, subHeaderText);
        }
    }
}
