/*
 * Maps the inflated layout into six slots and keeps the root container's visibility in step with
 * showWidget. Dirty bits record what changed: 0x1 means showWidget was set and 0x2 means a full
 * refresh was requested. The setter and invalidateAll set these bits under the object lock and
 * then call requestRebind. Later, executeBindings takes and clears the bits and applies the
 * visibility.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.et.reader.activities.R;
import com.google.android.material.tabs.TabLayout;

public class ViewWebstoriesWidgetBindingImpl extends ViewWebstoriesWidgetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // indexes here start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.story_container, 1);
        sViewsWithIds.put(R.id.btn_share, 2);
        sViewsWithIds.put(R.id.btn_previous, 3);
        sViewsWithIds.put(R.id.btn_next, 4);
        sViewsWithIds.put(R.id.tabs, 5);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ViewWebstoriesWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                           @NonNull View root) {
        // Six slots: the root at 0 plus the five ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewWebstoriesWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (ViewPager) bindings[1]
                , (TabLayout) bindings[5]
        );
        // Clears the tag the root had after inflation, then tags the root with this binding so
        // that bind can find it again.
        mainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone still passes the 0x3
            // mask in executeBindings, so the visibility is applied again anyway.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only id 756, the same id that setShowWidget announces; any other id returns
        // false and changes nothing.
        if (756 == variableId) {
            setShowWidget((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowWidget(@Nullable Boolean ShowWidget) {
        this.mShowWidget = ShowWidget;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(756);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the bits in one locked step, so a setter that runs during this
            // pass marks a fresh change and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showWidget = mShowWidget;
        int showWidgetJavaLangBooleanFalseViewGONE = 0;

        long dirtyFlagsVal = dirtyFlags & 0x3L;
        if (dirtyFlagsVal != 0) {
            boolean showWidgetJavaLangBooleanFalse = false;
            // safeUnbox turns null into false, so a null showWidget hides the container. For
            // example, null gives false and then View.GONE, while Boolean.TRUE gives View.VISIBLE.
            showWidgetJavaLangBooleanFalse = ViewDataBinding.safeUnbox(showWidget);
            if (dirtyFlagsVal != 0) {
                if (showWidgetJavaLangBooleanFalse) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            showWidgetJavaLangBooleanFalseViewGONE = showWidgetJavaLangBooleanFalse ? View.VISIBLE : View.GONE;
        }
        // Visibility is set only when bit 0x1 or 0x2 was pending; with neither, the view keeps its
        // previous visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mainContainer.setVisibility(showWidgetJavaLangBooleanFalseViewGONE);
        }
    }
}
