/*
 * Implements the prime stories item binding. The title is the only value that reaches a view: it
 * is written into the semi-bold text view in slot 1 through setPreComputedText. The analytics
 * object and the listener are only stored for the getters and set no dirty bit. mDirtyFlags uses
 * 0x2 for the title and 0x8 for a full refresh. executeBindings reads and clears them under the
 * lock and updates the title when either bit is set.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.et.reader.analytics.GaModel;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

public class ViewStoryPrimeStoriesItemBindingImpl extends ViewStoryPrimeStoriesItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 hold the views found by id. Slot 0 is the root and slot 1 is the title
        // text, both found by tag.
        sViewsWithIds.put(R.id.main_container, 2);
        sViewsWithIds.put(R.id.ll_heading, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.et.fonts.MontserratSemiBoldTextView mboundView1;

    public ViewStoryPrimeStoriesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indexes 0 through 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewStoryPrimeStoriesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.et.reader.prime.widget.ViewPagerWrapContent) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.et.fonts.MontserratSemiBoldTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starting with the full-refresh bit makes the first executeBindings write the title even
        // while it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned instead of OR-ed, because 0x8 alone passes the title
                // mask.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and stores nothing.
        if (228 == variableId) {
            setGaObj((GaModel) variable);
        }
        else if (74 == variableId) {
            setClickListener((StoryItemClickListener) variable);
        }
        else if (852 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGaObj(@Nullable GaModel GaObj) {
        // No dirty bit or rebind follows, so the value is seen only through getGaObj.
        this.mGaObj = GaObj;
    }
    @Override
    public void setClickListener(@Nullable StoryItemClickListener ClickListener) {
        // Like setGaObj, this setter only stores the listener for getClickListener.
        this.mClickListener = ClickListener;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock means a setTitle that runs during the update sets
            // a new bit and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        // Mask 0xa is the title bit (0x2) or a full refresh (0x8). Example: setTitle(null) sets
        // 0x2, so setPreComputedText receives null. setClickListener alone leaves the flags at 0
        // and skips this step.
        if ((dirtyFlags & 0xaL) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.mboundView1, title, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
