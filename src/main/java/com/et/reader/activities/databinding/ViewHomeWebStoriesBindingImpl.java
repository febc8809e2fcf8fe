/*
 * Binds the web-stories home layout. The constructor maps the root's views into an indexed array,
 * hands the containerName text view, divider, shadow and horizontal scroller to the parent, and
 * marks everything dirty. The one bindable value, name, is stored by setName (directly or through
 * setVariable), which sets a dirty bit and requests a rebind. executeBindings later reads and
 * clears those bits under the instance lock and pushes name into containerName. mDirtyFlags is the
 * state shared between the setters and executeBindings.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

public class ViewHomeWebStoriesBindingImpl extends ViewHomeWebStoriesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 are the ones the private constructor casts to the scroller, divider and
        // shadow; slots 0 and 1 have no entry here.
        sViewsWithIds.put(R.id.ws_list, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.shadow, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewHomeWebStoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 5 is the size of the bindings array: the root at 0, containerName at 1, and the three
        // id-mapped views at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewHomeWebStoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratBoldTextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (com.et.reader.library.controls.CustomHScrollView) bindings[2]
            );
        // Bound views have their tags cleared after mapping; the root then gets this binding
        // through setRootTag.
        this.containerName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 belongs to no variable, but executeBindings tests the mask 0x3, so setting
                // only this bit still rewrites the text.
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
        boolean variableSet = true;
        // 479 is the same id setName passes to notifyPropertyChanged. Any other id returns false
        // and leaves state untouched. A non-String value for 479 throws ClassCastException at the
        // cast.
        if (479 == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            // Bit 0x1 marks name as dirty; OR keeps any bits already pending, such as 0x2 from
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(479);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;

    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running at the same time sets a bit that
        // the next pass will see instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String name = mName;
        // Example: after setName alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so the text
        // is set. A null name is passed to the adapter unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.containerName, name, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): null
    flag mapping end*/
}
