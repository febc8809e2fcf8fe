/*
 * Binds three nullable strings (a name, a description and an image URL) onto a circular image and
 * two text views in a RelativeLayout row, and hides each view whose value is null or empty. Each
 * setter stores its value, sets its own dirty bit under the object's lock and asks for a rebind.
 * executeBindings then takes and clears those bits in one locked step and touches only the views
 * whose bit, or the invalidate-all bit 0x8, is set. Because the constructor marks everything
 * dirty, the first pass applies all three values together, whatever was set beforehand.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

/**
 * Declares no observable fields (the local field count passed up is 0), so new data reaches the
 * views only through the three setters or setVariable.
 */
public class LayoutEsteemedReaderUnitBindingImpl extends LayoutEsteemedReaderUnitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.et.fonts.MontserratRegularTextView mboundView3;

    public LayoutEsteemedReaderUnitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into a four-slot array that the private constructor reads by
        // index: slot 0 is the root RelativeLayout, 1 the image, 2 the name text and 3 the
        // description text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutEsteemedReaderUnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.et.reader.library.controls.CircularImageView) bindings[1]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[2]
            );
        // Clears the tag each view carried so it could be found during mapping, now that the
        // references are kept in fields.
        this.imageIv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.et.fonts.MontserratRegularTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameTv.setTag(null);
        setRootTag(root);
        // The field initializer left every dirty bit set, and invalidateAll narrows that to 0x8.
        // Each executeBindings mask (0x9, 0xa, 0xc) includes 0x8, so the first pass refreshes all
        // three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, whether from a setter or invalidateAll, means a change has not
            // yet been applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids match the ones each setter passes to notifyPropertyChanged. An unlisted id
        // returns false and changes nothing. A non-String value for a listed id fails the cast
        // with ClassCastException.
        boolean variableSet = true;
            if (479 == variableId) {
                setName((String) variable);
        }
        else if (134 == variableId) {
                setDesc((String) variable);
        }
        else if (305 == variableId) {
                setImgUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        // The value is written before the bit is set under the lock, so a pass that later reads
        // bit 0x1 also reads this name. Setting the same value again still marks it dirty and
        // rebinds.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(479);
        super.requestRebind();
    }
    /**
     * Uses bit 0x2, which executeBindings tests through mask 0xa.
     */
    @Override
    public void setDesc(@Nullable String Desc) {
        this.mDesc = Desc;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    /**
     * Uses bit 0x4, which executeBindings tests through mask 0xc.
     */
    @Override
    public void setImgUrl(@Nullable String ImgUrl) {
        this.mImgUrl = ImgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(305);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed, so no field change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit and causes another pass, rather than having its change lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read after the flags are taken, so the views get at least the values that
        // raised those flags.
        java.lang.String name = mName;
        java.lang.String desc = mDesc;
        java.lang.String imgUrl = mImgUrl;

        boolean textViewVISIBLEandroidLangBooleanTxtNameIsEmptyName = false;
        int textViewVISIBLEandroidLangBooleanTxtNameIsEmptyNameViewVISIBLEViewGONE = 0;
        boolean textViewVISIBLEandroidLangBooleanTxtDescIsEmptyDesc = false;
        int textViewVISIBLEandroidLangBooleanTxtDescIsEmptyDescViewVISIBLEViewGONE = 0;
        boolean imageIvVISIBLEandroidLangBooleanImgUrlIsEmptyImgUrl = false;
        int imageIvVISIBLEandroidLangBooleanImgUrlIsEmptyImgUrlViewVISIBLEViewGONE = 0;

        // Mask 0x9 is the name bit 0x1 or the invalidate-all bit 0x8. Example: a null or "" name
        // makes TextUtils.isEmpty true and gives View.GONE, while "Editor" gives View.VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {
            textViewVISIBLEandroidLangBooleanTxtNameIsEmptyName = TextUtils.isEmpty(name);
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= !textViewVISIBLEandroidLangBooleanTxtNameIsEmptyName ? 0x200L : 0x100L;
            }
            // hide the name view when there is no name
            textViewVISIBLEandroidLangBooleanTxtNameIsEmptyNameViewVISIBLEViewGONE = textViewVISIBLEandroidLangBooleanTxtNameIsEmptyName ? View.GONE : View.VISIBLE;
        }
        // Mask 0xa is the description bit 0x2 or 0x8, so calling setName alone never reaches this
        // branch and leaves the description view as it was.
        if ((dirtyFlags & 0xaL) != 0) {
            textViewVISIBLEandroidLangBooleanTxtDescIsEmptyDesc = TextUtils.isEmpty(desc);
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= !textViewVISIBLEandroidLangBooleanTxtDescIsEmptyDesc ? 0x20L : 0x10L;
            }
            textViewVISIBLEandroidLangBooleanTxtDescIsEmptyDescViewVISIBLEViewGONE = textViewVISIBLEandroidLangBooleanTxtDescIsEmptyDesc ? View.GONE : View.VISIBLE;
        }
        // Mask 0xc is the image URL bit 0x4 or 0x8; as with the texts, null and "" both count as
        // empty.
        if ((dirtyFlags & 0xcL) != 0) {
            imageIvVISIBLEandroidLangBooleanImgUrlIsEmptyImgUrl = TextUtils.isEmpty(imgUrl);
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= !imageIvVISIBLEandroidLangBooleanImgUrlIsEmptyImgUrl ? 0x80L : 0x40L;
            }
            imageIvVISIBLEandroidLangBooleanImgUrlIsEmptyImgUrlViewVISIBLEViewGONE = imageIvVISIBLEandroidLangBooleanImgUrlIsEmptyImgUrl ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.imageIv.setVisibility(imageIvVISIBLEandroidLangBooleanImgUrlIsEmptyImgUrlViewVISIBLEViewGONE);
            // The image loader is called even when the URL is null or empty, after the view's
            // visibility has been updated.
            ImageDataBindingAdapter.loadCircularImageWithTypo(this.imageIv, imgUrl);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView3.setVisibility(textViewVISIBLEandroidLangBooleanTxtDescIsEmptyDescViewVISIBLEViewGONE);
            TextBindingAdapter.setPreComputedText(this.mboundView3, desc, null);
        }
        // The name view is updated last, visibility first and then its text, as with the other two
        // views.
        if ((dirtyFlags & 0x9L) != 0) {
            this.nameTv.setVisibility(textViewVISIBLEandroidLangBooleanTxtNameIsEmptyNameViewVISIBLEViewGONE);
            TextBindingAdapter.setPreComputedText(this.nameTv, name, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
