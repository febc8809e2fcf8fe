/*
 * Implements the tile binding. The constructor maps the inflated views into a six-slot array,
 * passes them to the base class and marks the binding dirty so the first pass fills in the
 * heading. setHeadingText stores the string, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings takes and clears the dirty bits under the object
 * lock. When either bit is set, it writes the heading through
 * TextBindingAdapter.setPreComputedText and puts in the str_prime_benefits_tile_heading resource
 * when the heading is null or empty.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.library.controls.CustomHScrollView;

public class ViewItemStoryPrimeBenefitsTileBindingImpl extends ViewItemStoryPrimeBenefitsTileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the array built by mapBindings; slot 0 is the root and slot 1,
        // the heading, has no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hScrollView, 2);
        sViewsWithIds.put(R.id.prime_widget_seperator, 3);
        sViewsWithIds.put(R.id.prime_widget_seperator_thick, 4);
        sViewsWithIds.put(R.id.prime_widget_seperator_bottom, 5);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ViewItemStoryPrimeBenefitsTileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array, one slot per mapped view: the root, the heading
        // and the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewItemStoryPrimeBenefitsTileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 goes before slot 4 because the base constructor takes the bottom separator before
        // the thick one, matching the ids registered above; 0 local fields means onFieldChange
        // never has work.
        super(bindingComponent, root, 0
            , (CustomHScrollView) bindings[2]
            , (MontserratBoldTextView) bindings[1]
            , (View) bindings[3]
            , (View) bindings[5]
            , (View) bindings[4]
            );
        // Clears the tags used to locate these views during mapping.
        this.heading.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so the fallback heading appears even if
        // setHeadingText is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits; 0x2 alone still passes the
                // 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only variable id 256 is accepted, and any other id returns false; the value is cast to
        // String, so a non-String value throws ClassCastException.
        boolean variableSet = true;
        if (256 == variableId) {
            setHeadingText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadingText(@Nullable String HeadingText) {
        this.mHeadingText = HeadingText;
        synchronized(this) {
            // ORs so a pending invalidateAll bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the same lock the setters use, so a concurrent setter either
        // lands in this pass or marks the flags again for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String headingText = mHeadingText;
        boolean androidTextIsEmpty = false;

        // Example: after setHeadingText("") the snapshot is 0x1, isEmpty is true, and the resource
        // heading is shown; after setHeadingText("Top picks") the text passes through unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            // read TextUtils.isEmpty(headingText)
            androidTextIsEmpty = TextUtils.isEmpty(headingText);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidTextIsEmpty) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // fall back to the default heading when none is set
            headingText = androidTextIsEmpty ? heading.getResources().getString(R.string.str_prime_benefits_tile_heading) : headingText;
        }
        // Skipped when neither bit was set, so the heading text is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setPreComputedText(this.heading, headingText, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headingText
        flag 1 (0x2L): null
        flag 2 (0x4L): androidTextIsEmpty? @string/str_prime_benefits_tile_heading : headingText
        flag 3 (0x8L): androidTextIsEmpty? @string/str_prime_benefits_tile_heading : headingText
    flag mapping end*/
}
