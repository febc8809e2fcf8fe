/*
 * Binds the mutual fund widget's variables to its views. Each setter stores its value, sets a
 * dirty bit, notifies and requests a rebind. executeBindings takes the bits and, depending on
 * which are set, reruns the scheme adapter, updates visibility from the record count, or attaches
 * the load-more listener. A click on the load-more container goes through _internalCallbackOnClick
 * to the current click listener, along with the views it needs to expand or collapse the list.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.activities.generated.callback.OnClickListener;
import com.et.reader.dataBindingAdapter.StoryEmbedsBindingAdapter;
import com.et.reader.models.MutualFundSchemesObject;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

public class ViewItemStoryMfWidgetBindingImpl extends ViewItemStoryMfWidgetBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The spinner, load-more text and load-more icon are found by id in slots 3 to 5. Slots 0 to 2
     * (the root parent, the scheme container and the load-more row) are found by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mf_contextual_spinner, 3);
        sViewsWithIds.put(R.id.load_more_mf_tv, 4);
        sViewsWithIds.put(R.id.load_more_mf_iv, 5);
    }
    // listeners
    @Nullable
    private final View.OnClickListener loadMoreClickListener;

    public ViewItemStoryMfWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the three tag-mapped views and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewItemStoryMfWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (MontserratBoldTextView) bindings[4]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (Spinner) bindings[3]
            , (LinearLayout) bindings[2]
            );
        // Only the tag-mapped views have their tags cleared; mfContextualParent is the root at
        // slot 0.
        this.mfContainer.setTag(null);
        this.mfContextualParent.setTag(null);
        this.mfLoadMoreContainer.setTag(null);
        setRootTag(root);
        // listeners
        this.loadMoreClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask tested in executeBindings (0x11, 0x1e and 0x10),
                // so a full pass refreshes everything.
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false. A value of the wrong type fails the cast.
        if (872 == variableId) {
            setTotalRecords((Integer) variable);
        }
        else if (74 == variableId) {
            setClickListener((StoryItemClickListener) variable);
        }
        else if (478 == variableId) {
            setMutualFundSchemesObject((MutualFundSchemesObject) variable);
        }
        else if (644 == variableId) {
            setSelectedReturnPeriod((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotalRecords(@Nullable Integer TotalRecords) {
        // The bits are: total records 0x1, click listener 0x2, scheme object 0x4, return period
        // 0x8.
        this.mTotalRecords = TotalRecords;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(872);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable StoryItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setMutualFundSchemesObject(@Nullable MutualFundSchemesObject MutualFundSchemesObject) {
        this.mMutualFundSchemesObject = MutualFundSchemesObject;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(478);
        super.requestRebind();
    }
    @Override
    public void setSelectedReturnPeriod(@Nullable String SelectedReturnPeriod) {
        this.mSelectedReturnPeriod = SelectedReturnPeriod;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(644);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so setter calls during binding are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer totalRecords = mTotalRecords;
        StoryItemClickListener clickListener = mClickListener;
        MutualFundSchemesObject mutualFundSchemesObject = mMutualFundSchemesObject;
        String selectedReturnPeriod = mSelectedReturnPeriod;

        int totalRecordsInt1 = 0;
        boolean totalRecordsGreaterThan1 = false;
        boolean totalRecordsGreaterThan0 = false;
        int totalRecordsGreaterThan1AndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int totalRecordsGreaterThan0AndroidViewViewVISIBLEAndroidViewViewGONE = 0;

        if ((dirtyFlags & 0x11L) != 0) {

                // read totalRecords, unboxed with null as 0
                totalRecordsInt1 = ViewDataBinding.safeUnbox(totalRecords);
                // read totalRecords > 1
                totalRecordsGreaterThan1 = (totalRecordsInt1) > (1);
                // read totalRecords > 0
                totalRecordsGreaterThan0 = (totalRecordsInt1) > (0);
            if((dirtyFlags & 0x11L) != 0) {
                if(totalRecordsGreaterThan1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(totalRecordsGreaterThan0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read totalRecords > 1 ? View.VISIBLE : View.GONE
                totalRecordsGreaterThan1AndroidViewViewVISIBLEAndroidViewViewGONE = totalRecordsGreaterThan1 ? View.VISIBLE : View.GONE;
                // read totalRecords > 0 ? View.VISIBLE : View.GONE
                totalRecordsGreaterThan0AndroidViewViewVISIBLEAndroidViewViewGONE = totalRecordsGreaterThan0 ? View.VISIBLE : View.GONE;
        }
        // 0x1e covers the listener, scheme object and return period bits plus the full bit, so any
        // of them reruns the adapter. A record count change alone does not.
        if ((dirtyFlags & 0x1eL) != 0) {

            // The adapter gets the load-more row and the listener as well as the container, so it
            // can work with both views.
            StoryEmbedsBindingAdapter.setMutualFundSchemes(this.mfContainer, mutualFundSchemesObject, selectedReturnPeriod, this.mfLoadMoreContainer, clickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.mfContextualParent.setVisibility(totalRecordsGreaterThan0AndroidViewViewVISIBLEAndroidViewViewGONE);
            this.mfLoadMoreContainer.setVisibility(totalRecordsGreaterThan1AndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        // The listener object never changes, so it is attached only on a full pass.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mfLoadMoreContainer.setOnClickListener(loadMoreClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                boolean clickListenerJavaLangObjectNull = false;
                // Read at click time, so a listener set after the last rebind is used. With a null
                // listener the click is ignored.
                StoryItemClickListener clickListener = mClickListener;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    // Passes the clicked view plus the load-more text, icon and scheme container,
                    // so the listener can expand or collapse the list and update its controls.
                    clickListener.expandCollapseMutualFundWidget(callbackArg_0, loadMoreMfTv, loadMoreMfIv, mfContainer);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
