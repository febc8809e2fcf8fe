/*
 * Binds a followed-topic row: the response item's displayName and description fill the heading and
 * description views, and the divider view is hidden when the row is flagged as the last item.
 * setIsLastItem and setResponse each mark their own bit in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears the flags under the instance lock and touches only the
 * views tied to the bits that changed.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.et.reader.bookmarks.models.FollowedTopicResponseItem;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class ItemViewForyouTopicBindingImpl extends ItemViewForyouTopicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The switch has no binding expressions, so it is found by id into slot 4 of the 5-slot
        // bindings array; slots 0 to 3 hold the root, heading, description and divider.
        sViewsWithIds.put(R.id.topic_switch, 4);
    }

    /**
     * Bits: 0x1 last-item flag, 0x2 response, 0x20 full refresh; masks 0x21 and 0x22 pair each
     * variable with the full-refresh bit.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View dividerView;

    public ItemViewForyouTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps five view slots from the inflated root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemViewForyouTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.SwitchCompat) bindings[4],
                (com.et.fonts.FaustinaRegularTextView) bindings[2], (com.et.fonts.FaustinaMediumTextView) bindings[1]);
        // Every bit is set at first, until invalidateAll narrows the word to 0x20.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags used to locate views once mapping is done.
        this.rootLayout.setTag(null);
        this.dividerView = (android.view.View) bindings[3];
        this.dividerView.setTag(null);
        this.tvTopicDesc.setTag(null);
        this.tvTopicHeading.setTag(null);
        setRootTag(root);
        // invalidate target views
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 satisfies both masks in executeBindings, so the divider and both texts are all
            // redone.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while a setter or invalidateAll has marked a change that executeBindings has
            // not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (363 == variableId) {
            setIsLastItem((java.lang.Boolean) variable);
        } else if (599 == variableId) {
            setResponse((com.et.reader.bookmarks.models.FollowedTopicResponseItem) variable);
        } else if (865 == variableId) {
            setTopicDesc((java.lang.String) variable);
        } else if (778 == variableId) {
            setState((java.lang.Boolean) variable);
        } else if (866 == variableId) {
            setTopicHeading((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsLastItem(@Nullable Boolean IsLastItem) {
        // Bit 0x1 drives only the divider's visibility.
        this.mIsLastItem = IsLastItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(363);
        super.requestRebind();
    }

    @Override
    public void setResponse(@Nullable FollowedTopicResponseItem Response) {
        // Bit 0x2 drives only the two text views.
        this.mResponse = Response;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(599);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable Boolean State) {
        this.mState = State;
    }

    @Override
    public void setTopicDesc(@Nullable String TopicDesc) {
        this.mTopicDesc = TopicDesc;
    }

    @Override
    public void setTopicHeading(@Nullable String TopicHeading) {
        this.mTopicHeading = TopicHeading;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change is never handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears under the lock, so bits set while binding runs trigger a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLastItem = mIsLastItem;
        com.et.reader.bookmarks.models.FollowedTopicResponseItem response = mResponse;

        java.lang.String responseDescription = null;
        int dividerViewVISIBLEViewGONE = 0;
        boolean isLastItemSafeUnboxIsLastItem = false;
        java.lang.String responseDisplayName = null;

        if ((dirtyFlags & 0x21L) != 0) {
            // read Boolean.safeUnbox(isLastItem)
            isLastItemSafeUnboxIsLastItem = ViewDataBinding.safeUnbox(isLastItem);
            if ((dirtyFlags & 0x21L) != 0) {
                if (isLastItemSafeUnboxIsLastItem) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // read Boolean.safeUnbox(isLastItem) ? View.GONE : View.VISIBLE
            dividerViewVISIBLEViewGONE = ((isLastItemSafeUnboxIsLastItem) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // A null response leaves both strings null, and they are passed to the text adapter as
            // they are.
            if (response != null) {
                // read response.description
                responseDescription = response.getDescription();
                // read response.displayName
                responseDisplayName = response.getDisplayName();
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.dividerView.setVisibility(dividerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextBindingAdapter.setPreComputedText(this.tvTopicDesc, responseDescription, null);
            TextBindingAdapter.setPreComputedText(this.tvTopicHeading, responseDisplayName, null);
        }
    }
}
