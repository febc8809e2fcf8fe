/*
 * Pushes an image URL, a headline and a read-time string onto the big-image top news views. The
 * image and read-time views are hidden when their strings are null or empty. Setters store a
 * value, set a dirty bit and request a rebind. executeBindings takes and clears the bits under the
 * lock, works out the visibilities and updates only the views whose inputs changed. The
 * constructor clears the bound views' tags and calls invalidateAll, so the first pass writes all
 * three values.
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

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class ViewItemTopNewsPrimeBigImageBindingImpl extends ViewItemTopNewsPrimeBigImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the divider is found by id, in slot 4. Slots 0 to 3 (root, image, headline and read
        // time) are found by their binding tags.
        sViewsWithIds.put(R.id.divider, 4);
    }
    /**
     * Bits: 0x1 image URL, 0x2 headline, 0x4 read time, 0x8 full refresh. Starting at -1 keeps
     * hasPendingBindings true until the constructor narrows it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewItemTopNewsPrimeBigImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewItemTopNewsPrimeBigImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (View) bindings[4]
                , (FaustinaBoldTextView) bindings[2]
                , (MontserratRegularTextView) bindings[3]
            );
        this.bigImageView.setTag(null);
        this.headingTV.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.readTimeWithAuthorNameTV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x8 (0x9, 0xa and 0xc), so a full refresh
                // rebinds all three views.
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
        // Ids match those the setters pass to notifyPropertyChanged, and any other id returns
        // false. A non-String value throws ClassCastException.
        if (301 == variableId) {
            setImageUrl((String) variable);
        }
        else if (257 == variableId) {
            setHeadline((String) variable);
        }
        else if (471 == variableId) {
            setMinsRead((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(301);
        super.requestRebind();
    }
    @Override
    public void setHeadline(@Nullable String Headline) {
        this.mHeadline = Headline;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }
    @Override
    public void setMinsRead(@Nullable String MinsRead) {
        this.mMinsRead = MinsRead;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(471);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Nothing is observed, because the local field count passed to super is 0, so there are no
        // field changes to handle.
        return false;

    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing inside the lock means a setter racing this pass leaves its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageUrl = mImageUrl;
        String headline = mHeadline;
        String minsRead = mMinsRead;
        boolean androidTextTextUtilsIsEmptyImageUrl = false;
        int readTimeViewVisibility = 0;
        int bigImageViewVisibility = 0;
        boolean androidTextTextUtilsIsEmptyMinsRead = false;

        // Mask 0x9 matches after setImageUrl or invalidateAll. Example: a null or "" URL makes
        // TextUtils.isEmpty true, which gives visibility 0x8 (View.GONE); any non-empty URL gives
        // 0x0 (View.VISIBLE).
        if ((dirtyFlags & 0x9L) != 0) {
            androidTextTextUtilsIsEmptyImageUrl = TextUtils.isEmpty(imageUrl);
            if ((dirtyFlags & 0x9L) != 0) {
                if(androidTextTextUtilsIsEmptyImageUrl) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        if(androidTextTextUtilsIsEmptyImageUrl) {
            bigImageViewVisibility = 0x8;
        }
        else {
            bigImageViewVisibility = 0x0;
        }
        }
        // Same rule for minsRead under mask 0xc: null or empty hides the read-time view, and any
        // other text shows it.
        if ((dirtyFlags & 0xcL) != 0) {
            androidTextTextUtilsIsEmptyMinsRead = TextUtils.isEmpty(minsRead);
            if ((dirtyFlags & 0xcL) != 0) {
                if(androidTextTextUtilsIsEmptyMinsRead) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        if(androidTextTextUtilsIsEmptyMinsRead) {
            readTimeViewVisibility = 0x8;
        }
        else {
            readTimeViewVisibility = 0x0;
        }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.bigImageView.setVisibility(bigImageViewVisibility);
            // The URL is still passed to bindImage4x3 when it is empty, after the view has been
            // hidden.
            ImageDataBindingAdapter.bindImage4x3(this.bigImageView, imageUrl);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextBindingAdapter.setPreComputedText(this.headingTV, headline, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.readTimeWithAuthorNameTV.setVisibility(readTimeViewVisibility);
            // Visibility is set first, and the text is then written even when the view is being
            // hidden.
            TextBindingAdapter.setPreComputedText(this.readTimeWithAuthorNameTV, minsRead, null);
        }
    }
}
