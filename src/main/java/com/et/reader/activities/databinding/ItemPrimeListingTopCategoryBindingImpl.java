/*
 * Copies the heading, description and story count strings into three text views. The setters for
 * those three store the value, set one dirty bit (0x1, 0x8 and 0x2) and request a rebind.
 * executeBindings then copies and clears the flags, and rewrites only the texts whose own bit or
 * the full-refresh bit 0x10 is set. The constructor calls invalidateAll so that the first pass
 * sets every text.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.library.CircularImageViewNew;

public class ItemPrimeListingTopCategoryBindingImpl extends ItemPrimeListingTopCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // imageView is reached by id at slot 4 and is not bound in executeBindings.
        sViewsWithIds.put(R.id.imageView, 4);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPrimeListingTopCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the container, 1 the heading, 2 the description, 3 the story count and
        // 4 imageView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemPrimeListingTopCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (MontserratRegularTextView) bindings[2]
                , (MontserratSemiBoldTextView) bindings[1]
                , (CircularImageViewNew) bindings[4]
                , (MontserratSemiBoldTextView) bindings[3]
        );
        this.categoryContainer.setTag(null);
        this.descTv.setTag(null);
        this.headingTv.setTag(null);
        this.storyCountTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings, so a full refresh rewrites all three
            // texts.
            mDirtyFlags = 0x10L;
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
        // Unknown ids return false with nothing changed; for a known id, the cast throws
        // ClassCastException if the value is not a String.
        if (255 == variableId) {
            setHeading((String) variable);
        } else if (797 == variableId) {
            setStoryCountText((String) variable);
        } else if (305 == variableId) {
            setImgUrl((String) variable);
        } else if (137 == variableId) {
            setDescription((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeading(@Nullable String Heading) {
        this.mHeading = Heading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }

    @Override
    public void setStoryCountText(@Nullable String StoryCountText) {
        this.mStoryCountText = StoryCountText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(797);
        super.requestRebind();
    }

    @Override
    public void setImgUrl(@Nullable String ImgUrl) {
        this.mImgUrl = ImgUrl;
    }

    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(137);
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
            // Clearing the flags under the lock keeps a setter that runs during binding from
            // losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String heading = mHeading;
        java.lang.String storyCountText = mStoryCountText;
        java.lang.String description = mDescription;

        // For example, after setHeading alone dirtyFlags is 0x1, so only the 0x11 mask matches and
        // only headingTv is rewritten.
        long dirtyFlagsForText0x11 = dirtyFlags & 0x11L;
        long dirtyFlagsForText0x12 = dirtyFlags & 0x12L;
        // 0x18 is the description bit 0x8 plus the full-refresh bit 0x10.
        if ((dirtyFlags & 0x18L) != 0) {
            TextBindingAdapter.setPreComputedText(this.descTv, description, null);
        }
        if (dirtyFlagsForText0x11 != 0) {
            TextBindingAdapter.setPreComputedText(this.headingTv, heading, null);
        }
        if (dirtyFlagsForText0x12 != 0) {
            TextBindingAdapter.setPreComputedText(this.storyCountTv, storyCountText, null);
        }
    }
}
