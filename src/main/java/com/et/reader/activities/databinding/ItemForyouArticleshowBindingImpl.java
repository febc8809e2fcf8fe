/*
 * Concrete binding for item_foryou_articleshow that records which bindable values changed in a bit
 * mask and applies only the view updates those changes affect. Each setter stores its value, sets
 * its bit under the object lock, notifies listeners and requests a rebind. executeBindings then
 * snapshots and clears the mask and updates the divider visibility, the action text and the title
 * according to which bits were set. invalidateAll sets a bit that every update mask includes, so
 * the first pass after construction refreshes all three views.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class ItemForyouArticleshowBindingImpl extends ItemForyouArticleshowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views reached by id rather than by binding tag, each mapped to its slot in the bindings
        // array: the follow-topic row goes to slot 4 and the action icon to slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlFollowTopic, 4);
        sViewsWithIds.put(R.id.iv_action, 5);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit mask of pending updates: 0x1 means selected, 0x2 last item, 0x4 display name and 0x10
     * full refresh. After construction it is read and written only under the object lock.
     */
    private long mDirtyFlags = -1;

    public ItemForyouArticleshowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array with the root and with the views found by tag or by
        // the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemForyouArticleshowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[3], (AppCompatImageView) bindings[5], (LinearLayout) bindings[4], (MontserratSemiBoldTextView) bindings[2], (MontserratSemiBoldTextView) bindings[1]
        );
        // Clears the tags on the views that were found by tag; the row and icon found by id are
        // not touched here.
        this.div.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAction.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        
        // Marks everything dirty, so the views are filled on the first binding pass even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged, and an unknown id
        // returns false and changes nothing. The cast throws if the value has the wrong type.
        if (384 == variableId) {
            setIsSelected((Boolean) variable);
        } else if (363 == variableId) {
            setIsLastItem((Boolean) variable);
        } else if (149 == variableId) {
            setDisplayName((String) variable);
        } else if (387 == variableId) {
            setIsTopicFollowed((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(384);
        super.requestRebind();
    }
    @Override
    public void setIsLastItem(@Nullable Boolean IsLastItem) {
        this.mIsLastItem = IsLastItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(363);
        super.requestRebind();
    }
    @Override
    public void setDisplayName(@Nullable String DisplayName) {
        this.mDisplayName = DisplayName;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    @Override
    public void setIsTopicFollowed(@Nullable Boolean IsTopicFollowed) {
        this.mIsTopicFollowed = IsTopicFollowed;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking the snapshot and clearing it under the lock means a setter running during
            // this pass marks a bit the next pass picks up, instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.Boolean isLastItem = mIsLastItem;
        java.lang.String displayName = mDisplayName;

        java.lang.String actionText = null;
        // 0 is View.VISIBLE, so the divider stays shown unless the item is flagged as last.
        int divVisibility = 0;

        if ((dirtyFlags & 0x11L) != 0) {
            // A null flag unboxes to false, so a missing value shows the add_to_myet string.
            boolean isSelectedValue = ViewDataBinding.safeUnbox(isSelected);
            dirtyFlags |= isSelectedValue ? 0x100L : 0x80L;
            // For example, setIsSelected(true) leaves 0x1 pending. 0x1 & 0x11 is nonzero, so
            // tvAction gets added_to_my_et. 0x1 & 0x12 and 0x1 & 0x14 are both zero, so the
            // divider and the title are left as they were.
            actionText = isSelectedValue ? tvAction.getResources().getString(R.string.added_to_my_et) : tvAction.getResources().getString(R.string.add_to_myet);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // As with the selected flag, null counts as false here, so a missing last-item flag
            // leaves the divider visible.
            boolean isLastItemValue = ViewDataBinding.safeUnbox(isLastItem);
            dirtyFlags |= isLastItemValue ? 0x40L : 0x20L;
            // the divider keeps its space but is not drawn after the last item
            if (isLastItemValue) {
                divVisibility = View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.div.setVisibility(divVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextBindingAdapter.setPreComputedText(this.tvAction, actionText, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.tvTitle.setText(displayName);
        }
    }
}
