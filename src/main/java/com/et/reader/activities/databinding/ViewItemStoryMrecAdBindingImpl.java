/*
 * Implements the MREC ad item binding by tracking which inputs changed in a bit mask and applying
 * only the view updates those inputs affect. Setters record a dirty bit and request a rebind.
 * executeBindings later takes and clears the mask under the object's lock, then shows or hides the
 * progress image from isAdLoaded. Construction maps the layout's five views into an array, fills
 * the parent's fields from fixed slots, and marks everything dirty so the first pass sets the
 * initial visibility.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

public class ViewItemStoryMrecAdBindingImpl extends ViewItemStoryMrecAdBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views found by id to their slots in the bindings array, so mapBindings
     * places them at slots 2, 3 and 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit mask of pending work. Bit 1 means isAdLoaded changed and bit 4 means everything is
     * invalid; executeBindings reads and clears it.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.advertisement_lable, 2);
        sViewsWithIds.put(R.id.llRemoveAd, 3);
        sViewsWithIds.put(R.id.llParentDfp, 4);
    }

    public ViewItemStoryMrecAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4, which the private constructor casts to concrete view
        // types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewItemStoryMrecAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order here: llParentDfp comes from slot 4 and
        // llRemoveAd from slot 3.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (MontserratRegularTextView) bindings[2], (LinearLayout) bindings[4], (LinearLayout) bindings[3]);
        // Starts with every bit set; invalidateAll below then replaces the mask with 4.
        this.mDirtyFlags = -1L;
        this.adMrecProgress.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so later lookups on that view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Because 4 passes the mask-5 test in executeBindings, the
            // next pass reapplies the progress visibility.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    /**
     * Routes the two variable ids this layout declares to their setters. Any other id returns
     * false, so the caller knows the variable is not used here.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (327 == variableId) {
            setIsAdLoaded((Boolean) variable);
        } else if (74 != variableId) {
            return false;
        } else {
            setClickListener((StoryItemClickListener) variable);
        }
        return true;
    }

    @Override // com.et.reader.activities.databinding.ViewItemStoryMrecAdBinding
    public void setIsAdLoaded(@Nullable Boolean IsAdLoaded) {
        this.mIsAdLoaded = IsAdLoaded;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override // com.et.reader.activities.databinding.ViewItemStoryMrecAdBinding
    public void setClickListener(@Nullable StoryItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        int adMrecProgressAndroidVisibility;
        boolean isAdLoadedJavaLangObjectNull = false;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock means a setter called during this pass sets fresh bits for
            // the next pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        Boolean isAdLoaded = this.mIsAdLoaded;
        long j = dirtyFlags & 5;
        if (j != 0) {
            // safeUnbox turns null into false, so an unset flag leaves the progress image visible.
            if (ViewDataBinding.safeUnbox(isAdLoaded)) {
                isAdLoadedJavaLangObjectNull = true;
            }
            if (j != 0) {
                if (isAdLoadedJavaLangObjectNull) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if (isAdLoadedJavaLangObjectNull) {
                adMrecProgressAndroidVisibility = 8;
            } else {
                adMrecProgressAndroidVisibility = 0;
            }
        } else {
            adMrecProgressAndroidVisibility = 0;
        }
        // When neither bit 1 nor bit 4 was dirty, the progress view keeps its current visibility.
        if ((dirtyFlags & 5) != 0) {
            this.adMrecProgress.setVisibility(adMrecProgressAndroidVisibility);
        }
    }
}
