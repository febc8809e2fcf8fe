/*
 * Concrete binding for the rating item layout: it pulls six views out of the inflated tree, keeps
 * heading, rating and state, and copies them into the views when executeBindings runs. Each setter
 * stores its value, raises one bit in mDirtyFlags under the object lock, notifies listeners and
 * requests a rebind. executeBindings takes and clears those bits, then updates only the views
 * whose inputs changed. The state integer picks which views are visible, and the full invalidation
 * done from the constructor forces every view to be set on the first pass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.views.RatingStarViewWithText;

public class ViewArticleRatingItemBindingImpl extends ViewArticleRatingItemBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final MontserratBoldTextView mboundView5;

    public ViewArticleRatingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a six-slot array: slot 0 is the root, and slots 1 to 5 are the
        // views handed to the super constructor or kept in the fields here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewArticleRatingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (RatingStarViewWithText) bindings[2]
            , (MontserratBoldTextView) bindings[1]
            );
        // Clears the marker tags mapBindings used to find each view; the root instead gets this
        // binding as its tag through setRootTag.
        this.chipsRecycler.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (MontserratBoldTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.ratingView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views reflect the initial
        // null inputs even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x8, the full-invalidate bit; executeBindings tests it
                // together with each input bit, so every view is rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is after a setter or invalidateAll and before
            // executeBindings has taken the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes ids 255, 576 and 778 to the matching typed setter, and any other id returns false
        // so the caller knows the variable is not part of this layout; a value of the wrong type
        // throws ClassCastException at the cast.
        if (255 == variableId) {
            setHeading((String) variable);
        }
        else if (576 == variableId) {
            setRating((String) variable);
        }
        else if (778 == variableId) {
            setState((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeading(@Nullable String Heading) {
        this.mHeading = Heading;
        synchronized(this) {
            // Bit 0x1 marks heading; the title text is rewritten only when this bit or the
            // full-invalidate bit is set.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable maps to this setter, so observers of the binding are
        // told about the change.
        notifyPropertyChanged(255);
        super.requestRebind();
    }
    @Override
    public void setRating(@Nullable String Rating) {
        this.mRating = Rating;
        synchronized(this) {
            // Bit 0x2 marks rating, which drives the text of mboundView5.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(576);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable Integer State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x4 marks state, which causes all four visibilities to be recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(778);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change callback never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and then zeroes the flags under the lock, so a setter that runs after this point
        // raises new bits and gets a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String heading = mHeading;
        java.lang.String rating = mRating;
        java.lang.Integer state = mState;
        int chipsRecyclerVisibility = 0;
        int titleVisibility;
        int ratingViewVisibility;
        int mboundView4Visibility;

        // The 0xc mask covers state or full invalidation. For example, state 3 sets title,
        // chipsRecycler and ratingView to GONE (8) and mboundView4 to VISIBLE (0). State 1 shows
        // title and chipsRecycler, state 0 or null shows title and ratingView, and state 2 leaves
        // only title shown.
        if ((dirtyFlags & 0xcL) != 0) {
            // read state.getValue(), null counts as 0
            int stateValue = safeUnbox(state);
            boolean stateNotThree = stateValue != 3;
            boolean stateIsOne = stateValue == 1;
            boolean stateIsZero = stateValue == 0;
            boolean stateIsThree = stateValue == 3;
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= stateNotThree ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= stateIsOne ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= stateIsZero ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= stateIsThree ? 0x800L : 0x400L;
            }
            titleVisibility = stateNotThree ? 0 : 8;
            chipsRecyclerVisibility = stateIsOne ? 0 : 8;
            ratingViewVisibility = stateIsZero ? 0 : 8;
            mboundView4Visibility = stateIsThree ? 0 : 8;
        }
        else {
            mboundView4Visibility = 0;
            titleVisibility = 0;
            ratingViewVisibility = 0;
        }
        // Views are touched only when state or full invalidation changed, so setting only the
        // heading leaves the visibilities as they were.
        if ((dirtyFlags & 0xcL) != 0) {
            this.chipsRecycler.setVisibility(chipsRecyclerVisibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
            this.ratingView.setVisibility(ratingViewVisibility);
            this.title.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The 0xa mask is rating or full invalidation; the rating string goes to mboundView5
            // through TextBindingAdapter with null as the third argument.
            TextBindingAdapter.setPreComputedText(this.mboundView5, rating, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The 0x9 mask is heading or full invalidation; the heading reaches the adapter as it
            // is, null included.
            TextBindingAdapter.setPreComputedText(this.title, heading, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): heading
        flag 1 (0x2L): rating
        flag 2 (0x4L): state
        flag 3 (0x8L): null
        flag 4 (0x10L): state.getValue() == 1 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): state.getValue() == 1 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): state.getValue() != 3 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): state.getValue() != 3 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): state.getValue() == 0 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): state.getValue() == 0 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): state.getValue() == 3 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): state.getValue() == 3 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
