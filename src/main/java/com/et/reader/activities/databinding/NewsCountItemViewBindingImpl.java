/*
 * Binds one count row: a title, a summary, a count text and a dotted separator below it. Each
 * container setter stores its value, sets its bit in mDirtyFlags and schedules a rebind.
 * executeBindings then takes and clears those bits under the lock and touches only the views whose
 * bit, or the full-rebind bit 0x20, is set. The summary is hidden when its text is empty, and the
 * separator is hidden when isLastData is true. All text goes through
 * TextBindingAdapter.setPreComputedText.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.screener.model.ScreenerMaster;

public class NewsCountItemViewBindingImpl extends NewsCountItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id, and each value is the slot it gets in
        // the bindings array, after the tagged slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_count, 5);
        sViewsWithIds.put(R.id.barrier, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final MontserratSemiBoldTextView mboundView3;

    public NewsCountItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array from the root; for example the view with id
        // ll_count lands in slot 5 and reaches the superclass as a LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NewsCountItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Barrier) bindings[6]
            , (View) bindings[4]
            , (LinearLayout) bindings[5]
            , (MontserratRegularTextView) bindings[2]
            , (MontserratSemiBoldTextView) bindings[1]
            );
        // mapBindings has already found these views by their tags, so the tags are cleared once
        // the views are held in fields.
        this.dottedSeparator.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (MontserratSemiBoldTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textSummary.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Ending the constructor with invalidateAll makes the first executeBindings apply every
        // value, including ones never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already matches every mask tested in
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones each setter passes to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (398 == variableId) {
            setItem((ScreenerMaster) variable);
        }
        else if (90 == variableId) {
            setContainerTitle((String) variable);
        }
        else if (89 == variableId) {
            setContainerSummary((String) variable);
        }
        else if (87 == variableId) {
            setContainerCount((String) variable);
        }
        else if (362 == variableId) {
            setIsLastData((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ScreenerMaster Item) {
        this.mItem = Item;
    }

    @Override
    public void setContainerTitle(@Nullable String ContainerTitle) {
        this.mContainerTitle = ContainerTitle;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void setContainerSummary(@Nullable String ContainerSummary) {
        this.mContainerSummary = ContainerSummary;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setContainerCount(@Nullable String ContainerCount) {
        this.mContainerCount = ContainerCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public void setIsLastData(@Nullable Boolean IsLastData) {
        this.mIsLastData = IsLastData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(362);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setter that runs during this pass
            // sets a fresh bit, which leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ContainerTitle = mContainerTitle;
        java.lang.String ContainerSummary = mContainerSummary;
        java.lang.String ContainerCount = mContainerCount;
        // Each field is read once into a local, so one pass works from a single set of values even
        // if a setter runs meanwhile.
        java.lang.Boolean IsLastData = mIsLastData;
        int ContainerSummaryIsEmptyContainerSummaryViewGONEViewVISIBLE = 0;
        int isLastDataIsLastDataViewGONEViewVISIBLE = 0;
        // 0x24 is the summary bit 0x4 or the full rebind 0x20; for example, after
        // setContainerSummary(null), TextUtils.isEmpty(null) is true, so the summary view gets
        // GONE.
        if ((dirtyFlags & 0x24L) != 0) {
            // read android.text.TextUtils.isEmpty(ContainerSummary)
            boolean isEmptyContainerSummary = android.text.TextUtils.isEmpty(ContainerSummary);
            if((dirtyFlags & 0x24L) != 0) {
                if(isEmptyContainerSummary) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read android.text.TextUtils.isEmpty(ContainerSummary) ? View.GONE : View.VISIBLE
            ContainerSummaryIsEmptyContainerSummaryViewGONEViewVISIBLE = isEmptyContainerSummary ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // safeUnbox turns a null Boolean into false, so an isLastData that was never set
            // leaves the separator VISIBLE; only true hides it.
            boolean isLastDataUnboxed = ViewDataBinding.safeUnbox(IsLastData);
            if((dirtyFlags & 0x30L) != 0) {
                if(isLastDataUnboxed) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            //read (isLastData) ? View.GONE : View.VISIBLE
            isLastDataIsLastDataViewGONEViewVISIBLE = isLastDataUnboxed ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.dottedSeparator.setVisibility(isLastDataIsLastDataViewGONEViewVISIBLE);
        }
        // 0x28 is the count bit or a full rebind; the count goes to the untagged field view held
        // in slot 3.
        if ((dirtyFlags & 0x28L) != 0) {

            TextBindingAdapter.setPreComputedText(this.mboundView3, ContainerCount, null);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.textSummary.setVisibility(ContainerSummaryIsEmptyContainerSummaryViewGONEViewVISIBLE);
            TextBindingAdapter.setPreComputedText(this.textSummary, ContainerSummary, null);
        }
        // 0x22 is the title bit or a full rebind.
        if ((dirtyFlags & 0x22L) != 0) {

            TextBindingAdapter.setPreComputedText(this.textTitle, ContainerTitle, null);
        }
    }
    // dirty flag: 0x1 item, 0x2 containerTitle, 0x4 containerSummary, 0x8 containerCount,
    // 0x10 isLastData, 0x20 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
