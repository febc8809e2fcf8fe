/*
 * Fills the three text views of one row from the date, title and purpose strings, and tracks
 * changed values in a bit mask. Each setter stores its value, sets its bit under the object lock,
 * notifies listeners and requests a rebind. executeBindings later takes and clears the mask under
 * the same lock and updates only the views whose own bit, or the invalidate-all bit 0x8, is set.
 * The constructor looks the views up once, clears their tags and forces a first full pass through
 * invalidateAll.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class CompanyCorporateRecentItemBindingImpl extends CompanyCorporateRecentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no id lookups, so all four views are found through
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    private final MontserratBoldTextView titleView;
    @NonNull
    private final MontserratMediumTextView purposeView;
    @NonNull
    private final MontserratRegularTextView dateView;

    public CompanyCorporateRecentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at index 0 and the three text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CompanyCorporateRecentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootView = (LinearLayout) bindings[0];
        // The lookup tag is not needed once the view is held in a field.
        this.rootView.setTag(null);
        this.titleView = (MontserratBoldTextView) bindings[1];
        this.titleView.setTag(null);
        this.purposeView = (MontserratMediumTextView) bindings[2];
        this.purposeView.setTag(null);
        this.dateView = (MontserratRegularTextView) bindings[3];
        this.dateView.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 so the first executeBindings writes all three views even if no setter is
        // called; any still-null values are then passed through as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, but 0x8 covers every view, so the bits it
                // replaces would add nothing.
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
        // Returns false for an unknown id so the caller can tell the variable is not part of this
        // layout; a non-String value throws ClassCastException.
        if (125 == variableId) {
            setDate((String) variable);
        }
        else if (852 == variableId) {
            setTitle((String) variable);
        }
        else if (573 == variableId) {
            setPurpose((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable String Date) {
        // The value is stored before the bit is set, so a pass that sees the bit also sees the new
        // value.
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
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
    public void setPurpose(@Nullable String Purpose) {
        this.mPurpose = Purpose;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(573);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is no field
        // change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means a setter running during this pass sets
            // a fresh bit for the next pass instead of having it wiped.
            mDirtyFlags = 0;
        }
        java.lang.String date = mDate;
        java.lang.String title = mTitle;
        java.lang.String purpose = mPurpose;

        // 0xa is Title 0x2 plus all 0x8. After only setTitle the mask is 0x2: 0x2 & 0xa = 0x2, so
        // the title updates, while 0x2 & 0xc and 0x2 & 0x9 are zero and the other two views are
        // left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            TextBindingAdapter.setPreComputedText(this.titleView, title, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextBindingAdapter.setPreComputedText(this.purposeView, purpose, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextBindingAdapter.setPreComputedText(this.dateView, date, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Date
        flag 1 (0x2L): Title
        flag 2 (0x4L): Purpose
        flag 3 (0x8L): null
    flag mapping end*/
}
