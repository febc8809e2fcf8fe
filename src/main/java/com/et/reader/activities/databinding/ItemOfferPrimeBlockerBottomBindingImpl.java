/*
 * Loads an image URL into the image view and a text into a privately held text view. The two
 * setters store the value, set bit 0x1 or 0x2, notify property 305 or 844 and request a rebind.
 * executeBindings copies and clears the bits under the lock. It then refreshes only the view whose
 * bit, or the invalidate-all bit 0x4, is set.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemOfferPrimeBlockerBottomBindingImpl extends ItemOfferPrimeBlockerBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so the three slots are the root layout, the
        // image view and the text view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The text view has no public field, so only this class writes to it.
     */
    @NonNull
    private final com.et.fonts.MontserratMediumTextView mboundView2;

    public ItemOfferPrimeBlockerBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOfferPrimeBlockerBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.imgView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.et.fonts.MontserratMediumTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 makes both masks in executeBindings match, so every view is
                // refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, and a value that is not a String fails the cast.
        if (305 == variableId) {
            setImgUrl((String) variable);
        }
        else if (844 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImgUrl(@Nullable String ImgUrl) {
        // The field is set first, then the dirty bit, then the notification and rebind request;
        // the image itself is not loaded here.
        this.mImgUrl = ImgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(305);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(844);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter arriving after this copy starts a new pass
            // rather than having its bit wiped.
            mDirtyFlags = 0;
        }
        java.lang.String imgUrl = mImgUrl;
        java.lang.String text = mText;

        // For example, setText alone leaves the flags at 0x2. Since 0x2 & 0x5 is 0, bindImage is
        // skipped, and since 0x2 & 0x6 is 2, the text is set. A null URL or text is still passed
        // to its adapter.
        if ((dirtyFlags & 0x5L) != 0) {
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImage(this.imgView, imgUrl);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.mboundView2, text, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imgUrl
        flag 1 (0x2L): text
        flag 2 (0x4L): null
    flag mapping end*/
}
