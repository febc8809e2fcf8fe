/*
 * Applies the heading and state to the snackbar views, using one dirty bit per variable. Each
 * setter stores its value, sets its bit, notifies observers and requests a rebind. executeBindings
 * takes and clears the bits in one locked step. It sets the title text when the heading or
 * everything is dirty, and recomputes both visibilities when the state or everything is dirty.
 * State is compared only with 0 and 1: each of those values makes exactly one of the rating view
 * and the chips list visible, and any other value hides both.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.views.RatingStarViewWithText;

public class SnackbarCustomArticleRatingBindingImpl extends SnackbarCustomArticleRatingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // close_image is found by id and goes in slot 4. The other views carry binding tags, which
        // the constructor clears.
        sViewsWithIds.put(R.id.close_image, 4);
    }
    /**
     * Bit layout: 0x1 is heading, 0x2 is state and 0x4 is everything.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public SnackbarCustomArticleRatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the slot array, covering indexes 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SnackbarCustomArticleRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (RatingStarViewWithText) bindings[2]
            , (MontserratBoldTextView) bindings[1]
            );
        this.chipsRecycler.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks, 0x5 and 0x6, include 0x4, so the first rebind sets the title and
                // both visibilities.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 255 selects heading and 778 selects state. These are the same ids the setters pass to
        // notifyPropertyChanged.
        if (255 == variableId) {
            setHeading((String) variable);
        }
        else if (778 == variableId) {
            setState((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeading(@Nullable String Heading) {
        this.mHeading = Heading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }
    public void setState(@Nullable Integer State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(778);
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
            mDirtyFlags = 0;
        }
        java.lang.String heading = mHeading;
        java.lang.Integer state = mState;

        // The starting values of 0 (View.VISIBLE) are never applied as such. The setVisibility
        // calls use the same 0x6 mask, so they only run after this branch has replaced both
        // values.
        int chipsRecyclerVisibility = 0;
        int ratingViewVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null state into 0, so with no state set the rating stars show and
            // the chips are hidden.
            int safeUnboxState = ViewDataBinding.safeUnbox(state);
            boolean stateEqualsZero = safeUnboxState == 0;
            boolean stateEqualsOne = safeUnboxState == 1;
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= stateEqualsZero ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= stateEqualsOne ? 0x10L : 0x8L;
            }
            // the rating stars show in state 0, the chips in state 1
            ratingViewVisibility = stateEqualsZero ? View.VISIBLE : View.GONE;
            // Example: state 1 makes ratingView GONE and chipsRecycler VISIBLE, while state 2
            // makes both GONE.
            chipsRecyclerVisibility = stateEqualsOne ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // These run only under the state or "all" bit. A heading-only change (flags 0x1) skips
            // them and leaves both visibilities as they were last set.
            this.chipsRecycler.setVisibility(chipsRecyclerVisibility);
            this.ratingView.setVisibility(ratingViewVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: setHeading alone leaves the flags at 0x1. 0x1 & 0x5 is non-zero, so the
            // title is updated, while 0x1 & 0x6 is 0, so the visibilities are untouched. The third
            // argument is passed as null.
            TextBindingAdapter.setPreComputedText(this.title, heading, null);
        }
    }
}
