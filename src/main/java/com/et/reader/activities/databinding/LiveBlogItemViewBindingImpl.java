/*
 * Implements the live blog item binding. setHeadlineText and setType each store their value, set
 * bit 0x1 or 0x2 and request a rebind. executeBindings then applies the headline to tvHeadLine and
 * shows dividerContainer only when the type is ITEM_DIVIDER. Flags are read and cleared under the
 * object lock, and a full refresh uses bit 0x4, which both update masks include. There are no
 * observed child fields, so onFieldChange never reports a change.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.models.PrimeHomeListingDivider;

public class LiveBlogItemViewBindingImpl extends LiveBlogItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    
    /**
     * Bits are 0x1 for the headline, 0x2 for the type and 0x4 for a full refresh. Starting at -1
     * keeps everything pending until invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // lottieAnimationView and lbLabelLive are found by id into slots 3 and 4; executeBindings
        // never writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottie_animation_view, 3);
        sViewsWithIds.put(R.id.lbLabelLive, 4);
    }

    public LiveBlogItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are the root at 0, tvHeadLine at 1, dividerContainer at 2 and the two
        // id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LiveBlogItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable child is tracked.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (MontserratSemiBoldTextView) bindings[4]
                , (LottieAnimationView) bindings[3]
                , (FaustinaBoldTextView) bindings[1]
        );
        this.dividerContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHeadLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // An unknown id returns false, and a value of the wrong type fails the cast.
        if (260 == variableId) {
            setHeadlineText((String) variable);
        }
        else if (881 == variableId) {
            setType((PrimeHomeListingDivider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadlineText(@Nullable String HeadlineText) {
        this.mHeadlineText = HeadlineText;
        // The bit is set under the lock that executeBindings uses, so a change made during a pass
        // survives for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(260);
        super.requestRebind();
    }

    @Override
    public void setType(@Nullable PrimeHomeListingDivider Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(881);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields, no child change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headlineText = mHeadlineText;
        com.et.reader.models.PrimeHomeListingDivider type = mType;
        boolean typeITEM_DIVIDER = false;
        int typeITEM_DIVIDERVISIBLETypeITEM_DIVIDERGONE = 0;

        if ((dirtyFlags & 0x6L) != 0) {
                        // This compares by reference with ==, so a null type or any other value
                        // gives false and hides the divider. Examples: ITEM_DIVIDER gives VISIBLE,
                        // and null gives GONE.
                        typeITEM_DIVIDER = ((type) == (com.et.reader.models.PrimeHomeListingDivider.ITEM_DIVIDER));
                    if ((dirtyFlags & 0x6L) != 0) {
                            if(typeITEM_DIVIDER) {
                                    dirtyFlags |= 0x10L;
                            }
                            else {
                                    dirtyFlags |= 0x8L;
                            }
                    }
            if ((dirtyFlags & 0x6L) != 0) {
                        typeITEM_DIVIDERVISIBLETypeITEM_DIVIDERGONE = typeITEM_DIVIDER ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
                this.dividerContainer.setVisibility(typeITEM_DIVIDERVISIBLETypeITEM_DIVIDERGONE);
        }
        // Mask 0x5 covers a headline change or a full refresh; a type change alone leaves the text
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {
                TextBindingAdapter.setPreComputedText(this.tvHeadLine, headlineText, null);
        }
    }
}
