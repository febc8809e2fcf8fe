/*
 * Binds a screener row made of a root LinearLayoutCompat, a "view all" text view and four included
 * home_news_count_item_view bindings. Setters store values and raise bits in mDirtyFlags, then
 * requestRebind schedules executeBindings. executeBindings takes and clears the flags under the
 * lock, writes only the views whose bits are set, and then runs the four child bindings. The
 * children share this binding's lifecycle owner and invalidation, and hasPendingBindings stays
 * true while this binding or any child still has work.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeScreenersItemViewBindingImpl extends HomeScreenersItemViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots match the six entries of the bindings array: index 0 is the root, 1 is the
        // view-all text, and 2 to 5 are the four includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The four includes sit inside the view at index 0 and go, in order, to array indexes 2,
        // 3, 4 and 5, which the private constructor casts to screenerItem1 through screenerItem4.
        sIncludes.setIncludes(0, 
            new String[] {"home_news_count_item_view", "home_news_count_item_view", "home_news_count_item_view", "home_news_count_item_view"},
            new int[] {2, 3, 4, 5},
            new int[] {com.et.reader.activities.R.layout.home_news_count_item_view,
                com.et.reader.activities.R.layout.home_news_count_item_view,
                com.et.reader.activities.R.layout.home_news_count_item_view,
                com.et.reader.activities.R.layout.home_news_count_item_view});
        sViewsWithIds = null;
    }

    public HomeScreenersItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the six-element array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeScreenersItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local fields, and onFieldChange maps ids 0 to 3 onto
        // screenerItem4 down to screenerItem1, the reverse of their array order.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.et.reader.activities.databinding.HomeNewsCountItemViewBinding) bindings[2]
            , (com.et.reader.activities.databinding.HomeNewsCountItemViewBinding) bindings[3]
            , (com.et.reader.activities.databinding.HomeNewsCountItemViewBinding) bindings[4]
            , (com.et.reader.activities.databinding.HomeNewsCountItemViewBinding) bindings[5]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[1]
            );
        // Each mapped view has its tag cleared once it has been picked into the bindings array.
        this.parent.setTag(null);
        // Each include is registered with this binding as its container.
        setContainedBinding(this.screenerItem1);
        setContainedBinding(this.screenerItem2);
        setContainedBinding(this.screenerItem3);
        setContainedBinding(this.screenerItem4);
        this.viewAll.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-refresh bit
        // 0x40 and invalidates the four children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced. That is enough
                // because both masks in executeBindings (0x40 and 0x50) include 0x40.
                mDirtyFlags = 0x40L;
        }
        // The children keep flags of their own, so each one is invalidated separately.
        screenerItem1.invalidateAll();
        screenerItem2.invalidateAll();
        screenerItem3.invalidateAll();
        screenerItem4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (screenerItem1.hasPendingBindings()) {
            return true;
        }
        if (screenerItem2.hasPendingBindings()) {
            return true;
        }
        if (screenerItem3.hasPendingBindings()) {
            return true;
        }
        if (screenerItem4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 905 is the same id that setViewAllTxt reports through notifyPropertyChanged. Any id
        // other than 905 or 623 changes nothing and returns false, and a value of the wrong type
        // fails the cast with ClassCastException.
        if (905 == variableId) {
            setViewAllTxt((String) variable);
        }
        else if (623 == variableId) {
            setScreener((com.et.reader.screener.model.ScreenerCollectionMasterData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewAllTxt(@Nullable String ViewAllTxt) {
        this.mViewAllTxt = ViewAllTxt;
        synchronized(this) {
            // Bit 0x10 matches the 0x50 mask in executeBindings, so the next pass rewrites the
            // text of viewAll.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(905);
        super.requestRebind();
    }
    @Override
    public void setScreener(@Nullable com.et.reader.screener.model.ScreenerCollectionMasterData Screener) {
        // Only the field is set here: no dirty bit is raised, no rebind is requested, and
        // executeBindings does not read mScreener.
        this.mScreener = Screener;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to each include so that all of them follow the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        screenerItem1.setLifecycleOwner(lifecycleOwner);
        screenerItem2.setLifecycleOwner(lifecycleOwner);
        screenerItem3.setLifecycleOwner(lifecycleOwner);
        screenerItem4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScreenerItem4((com.et.reader.activities.databinding.HomeNewsCountItemViewBinding) object, fieldId);
            case 1 :
                return onChangeScreenerItem3((com.et.reader.activities.databinding.HomeNewsCountItemViewBinding) object, fieldId);
            case 2 :
                return onChangeScreenerItem2((com.et.reader.activities.databinding.HomeNewsCountItemViewBinding) object, fieldId);
            case 3 :
                return onChangeScreenerItem1((com.et.reader.activities.databinding.HomeNewsCountItemViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScreenerItem4(com.et.reader.activities.databinding.HomeNewsCountItemViewBinding ScreenerItem4, int fieldId) {
        // fieldId 0 means the include as a whole changed; any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScreenerItem3(com.et.reader.activities.databinding.HomeNewsCountItemViewBinding ScreenerItem3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScreenerItem2(com.et.reader.activities.databinding.HomeNewsCountItemViewBinding ScreenerItem2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScreenerItem1(com.et.reader.activities.databinding.HomeNewsCountItemViewBinding ScreenerItem1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a setter that runs during this pass
            // raises fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewAllTxt = mViewAllTxt;
        // Only invalidateAll sets 0x40. So the last include is marked as the bottom one on the
        // first pass and after each full invalidation, but not on ordinary text changes.
        if ((dirtyFlags & 0x40L) != 0) {
            this.screenerItem4.setIsBottom(true);
        }
        // 0x50 is 0x10 | 0x40. For example, after setViewAllTxt dirtyFlags is 0x10, and 0x10 &
        // 0x50 = 0x10, so the text is set. A change from an include alone, such as 0x1, gives 0
        // and skips it.
        if ((dirtyFlags & 0x50L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.viewAll, ViewAllTxt, null);
        }
        // The children run after this binding's own views, and each applies only what its own
        // flags mark.
        executeBindingsOn(screenerItem1);
        executeBindingsOn(screenerItem2);
        executeBindingsOn(screenerItem3);
        executeBindingsOn(screenerItem4);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): screenerItem4
        flag 1 (0x2L): screenerItem3
        flag 2 (0x4L): screenerItem2
        flag 3 (0x8L): screenerItem1
        flag 4 (0x10L): ViewAllTxt
        flag 6 (0x40L): null
    flag mapping end*/
}
