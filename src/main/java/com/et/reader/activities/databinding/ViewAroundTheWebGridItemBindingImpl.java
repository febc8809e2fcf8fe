/*
 * Fills a web-content grid item, whose root view is an AdView, with a brand label, an image and a
 * title, all nullable strings. Setters store their value, set a dirty bit under the lock, notify
 * and request a rebind. executeBindings takes and clears the bits and updates each view whose own
 * bit or the invalidate-all bit 0x8 is set. The constructor's invalidateAll call makes the first
 * pass write all three.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.ixvevel.colombia.android.service.AdView;

public class ViewAroundTheWebGridItemBindingImpl extends ViewAroundTheWebGridItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The container carries no binding expression, so it is found by id into slot 4 and passed
        // to the superclass as a LinearLayout.
        sViewsWithIds.put(R.id.from_web_container, 4);
    }
    @NonNull
    private final AdView mboundView0;
    @NonNull
    private final ImageView mboundView1;

    public ViewAroundTheWebGridItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewAroundTheWebGridItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.et.fonts.FaustinaMediumTextView) bindings[2]
            );
        this.adTvSponsored.setTag(null);
        // The root at slot 0 is cast to AdView, so the layout's root element must be that type or
        // construction fails.
        this.mboundView0 = (AdView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.readMoreAdapterItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because 0x8 is in each mask below (0x9, 0xc, 0xa), this single bit forces all
                // three updates.
                mDirtyFlags = 0x8L;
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
        // Known ids go to their setter and return true; any other id returns false and leaves
        // state unchanged.
        if (52 == variableId) {
            setBrand((String) variable);
        }
        else if (852 == variableId) {
            setTitle((String) variable);
        }
        else if (301 == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBrand(@Nullable String Brand) {
        this.mBrand = Brand;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(852);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(301);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock lets a setter that runs during this pass schedule a new one
            // rather than be dropped.
            mDirtyFlags = 0;
        }
        java.lang.String brand = mBrand;
        java.lang.String title = mTitle;
        java.lang.String imageUrl = mImageUrl;

        if ((dirtyFlags & 0x9L) != 0) {
            // The brand goes through the standard androidx TextView adapter, while the title below
            // uses the project's precomputed-text adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adTvSponsored, brand);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc is the image bit 0x4 plus 0x8; a change to the title alone (flags 0x2) skips
            // this block and leaves the image untouched.
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImage(this.mboundView1, imageUrl);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.readMoreAdapterItem, title, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): brand
        flag 1 (0x2L): title
        flag 2 (0x4L): imageUrl
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
