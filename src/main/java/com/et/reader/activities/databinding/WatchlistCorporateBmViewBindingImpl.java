/*
 * Binds a watchlist card whose root RelativeLayout holds a parent layout with five included
 * corporate_actions_board_meetings_item_view bindings and one no-data binding, plus a title and a
 * view-all text. Every change is tracked in the mDirtyFlags bitmask: a whole-object change in a
 * child sets one low bit (1 to 32), setViewAllTxt sets 0x1000 and invalidateAll sets 0x8000.
 * executeBindings takes the mask and clears it under the lock. It reapplies the view-all text only
 * when 0x1000 or 0x8000 is set, then binds each child. Lifecycle owners and invalidation are
 * passed down to all six children, and work counts as pending if the mask or any child is dirty.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.recos.model.OverViewData;

public class WatchlistCorporateBmViewBindingImpl extends WatchlistCorporateBmViewBinding {

    /**
     * Describes the six layouts included under slot 1; the static block fills it in.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two views found by id rather than by binding tag to slots 9 and 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows the mask
     * to 0x8000.
     */
    private long mDirtyFlags = -1L;

    public WatchlistCorporateBmViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root into an 11-slot array: 0 root, 1 parent layout, 2 view-all text,
        // 3 to 7 item includes, 8 no-data include, 9 title, 10 view-all container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private WatchlistCorporateBmViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Passes 6 as the local field count, one observed slot per included child, matching the
        // six ids that onFieldChange handles.
        super(bindingComponent, root, 6, (CorporateActionsBoardMeetingsItemViewBinding)bindings[3], (CorporateActionsBoardMeetingsItemViewBinding)bindings[4], (CorporateActionsBoardMeetingsItemViewBinding)bindings[5], (CorporateActionsBoardMeetingsItemViewBinding)bindings[6], (CorporateActionsBoardMeetingsItemViewBinding)bindings[7], (CorporateActionsNoDataItemBinding)bindings[8], (LinearLayoutCompat)bindings[1], (MontserratBoldTextView)bindings[9], (MontserratSemiBoldTextView)bindings[2], (LinearLayoutCompat)bindings[10]);
        mDirtyFlags = -1L;
        // Marks each included binding as a child of this one before any invalidate, pending or
        // execute call reaches it.
        setContainedBinding(this.boardMeetingsItemView1);
        setContainedBinding(this.boardMeetingsItemView2);
        setContainedBinding(this.boardMeetingsItemView3);
        setContainedBinding(this.boardMeetingsItemView4);
        setContainedBinding(this.boardMeetingsItemView5);
        mboundView0 = ((RelativeLayout) bindings[0]);
        // Clearing the tags removes the markers mapBindings used to find these views; setRootTag
        // then links the root view to this binding.
        mboundView0.setTag(null);
        setContainedBinding(this.noData);
        parentLayout.setTag(null);
        viewAll.setTag(null);
        setRootTag(root);
        // Leaves the mask at 0x8000 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own mask first, under the lock, then each child in order, and returns at the
        // first child that still has work.
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if(boardMeetingsItemView1.hasPendingBindings()) {
            return true;
        } else {
            if(boardMeetingsItemView2.hasPendingBindings()) {
                return true;
            } else {
                if(boardMeetingsItemView3.hasPendingBindings()) {
                    return true;
                } else {
                    if(boardMeetingsItemView4.hasPendingBindings()) {
                        return true;
                    } else {
                        if(boardMeetingsItemView5.hasPendingBindings()) {
                            return true;
                        } else {
                            if(noData.hasPendingBindings()) {
                                return true;
                            } else {
                                return false;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the mask rather than ORing into it, so earlier child bits are dropped;
            // 0x8000 alone is enough because executeBindings treats it as a text refresh and binds
            // every child anyway.
            this.mDirtyFlags = 32768L;
        }

        boardMeetingsItemView1.invalidateAll();
        boardMeetingsItemView2.invalidateAll();
        boardMeetingsItemView3.invalidateAll();
        boardMeetingsItemView4.invalidateAll();
        boardMeetingsItemView5.invalidateAll();
        noData.invalidateAll();
        // Requested only after all six children are invalidated, so the scheduled pass sees them
        // all dirty.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow an order unlike the child names: 0, 1 and 2 are item views 2, 3 and 4,
        // 3 is no-data, 4 is item view 5 and 5 is item view 1; an unknown id reports no change.
        switch(localFieldId) {
            case 0:
                return onChangeBoardMeetingsItemView2(((CorporateActionsBoardMeetingsItemViewBinding)object), fieldId);
            case 1:
                return onChangeBoardMeetingsItemView3(((CorporateActionsBoardMeetingsItemViewBinding)object), fieldId);
            case 2:
                return onChangeBoardMeetingsItemView4(((CorporateActionsBoardMeetingsItemViewBinding)object), fieldId);
            case 3:
                return onChangeNoData(((CorporateActionsNoDataItemBinding)object), fieldId);
            case 4:
                return onChangeBoardMeetingsItemView5(((CorporateActionsBoardMeetingsItemViewBinding)object), fieldId);
            case 5:
                return onChangeBoardMeetingsItemView1(((CorporateActionsBoardMeetingsItemViewBinding)object), fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a change to the whole child (BR._all) counts: it sets bit 1 and returns true, while any
     * other field id returns false and leaves the mask alone.
     */
    private boolean onChangeBoardMeetingsItemView2(CorporateActionsBoardMeetingsItemViewBinding BoardMeetingsItemView2, int fieldId) {
        if(fieldId != com.et.reader.activities.BR._all) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    /**
     * Same rule as item view 2, using bit 2.
     */
    private boolean onChangeBoardMeetingsItemView3(CorporateActionsBoardMeetingsItemViewBinding BoardMeetingsItemView3, int fieldId) {
        if(fieldId != com.et.reader.activities.BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    private boolean onChangeBoardMeetingsItemView4(CorporateActionsBoardMeetingsItemViewBinding BoardMeetingsItemView4, int fieldId) {
        if (fieldId != com.et.reader.activities.BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
    }

    /**
     * Same rule, using bit 8 for the no-data child.
     */
    private boolean onChangeNoData(CorporateActionsNoDataItemBinding NoData, int fieldId) {
        if(fieldId != com.et.reader.activities.BR._all) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
    }

    private boolean onChangeBoardMeetingsItemView5(CorporateActionsBoardMeetingsItemViewBinding BoardMeetingsItemView5, int fieldId) {
        if(fieldId != com.et.reader.activities.BR._all) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        }
    }

    /**
     * Bit 32 completes the child bits 1 to 32; none of them is in the 0x9000 test, so a child
     * change alone does not reapply the view-all text.
     */
    private boolean onChangeBoardMeetingsItemView1(CorporateActionsBoardMeetingsItemViewBinding BoardMeetingsItemView1, int fieldId) {
        if(fieldId != com.et.reader.activities.BR._all) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Gives all six children the same owner, so their observations follow the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        boardMeetingsItemView1.setLifecycleOwner(lifecycleOwner);
        boardMeetingsItemView2.setLifecycleOwner(lifecycleOwner);
        boardMeetingsItemView3.setLifecycleOwner(lifecycleOwner);
        boardMeetingsItemView4.setLifecycleOwner(lifecycleOwner);
        boardMeetingsItemView5.setLifecycleOwner(lifecycleOwner);
        noData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the numeric variable id. An id not listed changes nothing and returns
        // false. A value of the wrong type throws ClassCastException at the cast, and a null
        // loading flag fails when it is unboxed.
        boolean variableSet = true;
        if(399 == variableId) {
            setItem1(((OverViewData)variable));
        } else if(400 == variableId) {
            setItem2(((OverViewData)variable));
        } else if(206 == variableId) {
            setFilter(((String)variable));
        } else if(905 == variableId) {
            setViewAllTxt(((String)variable));
        } else if(852 == variableId) {
            setTitle(((String)variable));
        } else if(207 == variableId) {
            setFilterListener(((View.OnClickListener)variable));
        } else if(401 == variableId) {
            setItem3(((OverViewData)variable));
        } else if(182 == variableId) {
            setErrorMsg(((String)variable));
        } else if(366 == variableId) {
            setIsLoading(((Boolean)variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem1(@Nullable OverViewData Item1) {
        this.mItem1 = Item1;
    }
    @Override
    public void setItem2(@Nullable OverViewData Item2) {
        this.mItem2 = Item2;
    }
    @Override
    public void setFilter(@Nullable String Filter) {
        this.mFilter = Filter;
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
    }
    @Override
    public void setFilterListener(@Nullable View.OnClickListener FilterListener) {
        this.mFilterListener = FilterListener;
    }
    @Override
    public void setItem3(@Nullable OverViewData Item3) {
        this.mItem3 = Item3;
    }
    @Override
    public void setErrorMsg(@Nullable String ErrorMsg) {
        this.mErrorMsg = ErrorMsg;
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
    }

    @Override
    public void setViewAllTxt(@Nullable String ViewAllTxt) {
        this.mViewAllTxt = ViewAllTxt;
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags | 0x1000L;
        }
        notifyPropertyChanged(905);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        // Copying and then zeroing under the lock means a change made during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String mViewAllTxt = this.mViewAllTxt;
        // rebind the text when viewAllTxt changed or everything was invalidated
        if ((mDirtyFlags & 0x9000L) != 0) {
            TextBindingAdapter.setPreComputedText(this.viewAll, mViewAllTxt, null);
        }
        // Each of the six children is then bound in turn, whichever bits were set.
        ViewDataBinding.executeBindingsOn(this.boardMeetingsItemView1);
        ViewDataBinding.executeBindingsOn(this.boardMeetingsItemView2);
        ViewDataBinding.executeBindingsOn(this.boardMeetingsItemView3);
        ViewDataBinding.executeBindingsOn(this.boardMeetingsItemView4);
        ViewDataBinding.executeBindingsOn(this.boardMeetingsItemView5);
        ViewDataBinding.executeBindingsOn(this.noData);
    }

    static {
        // Eleven slots match the mapBindings array. setIncludes(1, ...) places the six includes
        // inside the view at slot 1 and fills slots 3 to 8: five with the board-meeting item
        // layout and the last with the no-data layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1,
                new String[] {"corporate_actions_board_meetings_item_view", "corporate_actions_board_meetings_item_view", "corporate_actions_board_meetings_item_view", "corporate_actions_board_meetings_item_view", "corporate_actions_board_meetings_item_view", "corporate_actions_no_data_item"},
                new int[] {3, 4, 5, 6, 7, 8},
                new int[] {R.layout.corporate_actions_board_meetings_item_view,
                        R.layout.corporate_actions_board_meetings_item_view,
                        R.layout.corporate_actions_board_meetings_item_view,
                        R.layout.corporate_actions_board_meetings_item_view,
                        R.layout.corporate_actions_board_meetings_item_view,
                        R.layout.corporate_actions_no_data_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTV, 9);
        sViewsWithIds.put(R.id.view_all_ll, 10);
    }
}
