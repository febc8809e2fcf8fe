/*
 * Fills the expert-views header. It sets the heading text, shows either a loader group or an
 * included error layout depending on whether the error string is empty, and gives the first three
 * entries of the data list to three included news-item bindings. Setters record a dirty bit and
 * request a rebind; executeBindings clears the bits under the lock, pushes values into views and
 * child bindings, then runs each child's pending bindings in the same pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also pass through to the four included bindings so
 * parent and children stay in step.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class HomeExpertViewsHeaderBindingImpl extends HomeExpertViewsHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all. The four included layouts sit inside the view at slot 1, and their
        // bindings go to slots 4 to 7, which is where the constructor reads them.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"home_tab_news_item", "home_tab_news_item", "home_tab_news_item", "market_home_error_view"},
            new int[] {4, 5, 6, 7},
            new int[] {com.et.reader.activities.R.layout.home_tab_news_item, com.et.reader.activities.R.layout.home_tab_news_item,
                com.et.reader.activities.R.layout.home_tab_news_item, com.et.reader.activities.R.layout.market_home_error_view});
        sViewsWithIds = null;
    }
    /**
     * The bits are 0x1, 0x2 and 0x4 for changes in the third, second and first news-item bindings,
     * 0x8 for the error layout, 0x10 heading, 0x40 data list, 0x80 error and 0x100 full rebind.
     * Starting at all ones makes hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public HomeExpertViewsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeExpertViewsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 matches the local field ids 0 to 3 that onFieldChange handles.
        super(bindingComponent, root, 4
            , (com.et.fonts.MontserratBoldTextView) bindings[2]
            , (com.et.reader.activities.databinding.MarketHomeErrorViewBinding) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (com.et.reader.activities.databinding.HomeTabNewsItemBinding) bindings[4]
            , (com.et.reader.activities.databinding.HomeTabNewsItemBinding) bindings[5]
            , (com.et.reader.activities.databinding.HomeTabNewsItemBinding) bindings[6]
            );
        this.expertViewHeader.setTag(null);
        // setContainedBinding makes this binding the parent of the included one, so the child's
        // rebind requests are routed here.
        setContainedBinding(this.homeErrLayout);
        this.loader.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.recommendationItemView);
        setContainedBinding(this.recommendationItemView2);
        setContainedBinding(this.recommendationItemView3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 lies in every mask that executeBindings tests, so this forces a full pass.
                // The children keep their own dirty state, so each one is invalidated separately.
                mDirtyFlags = 0x100L;
        }
        recommendationItemView.invalidateAll();
        recommendationItemView2.invalidateAll();
        recommendationItemView3.invalidateAll();
        homeErrLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or any of its four children has any.
        if (recommendationItemView.hasPendingBindings()) {
            return true;
        }
        if (recommendationItemView2.hasPendingBindings()) {
            return true;
        }
        if (recommendationItemView3.hasPendingBindings()) {
            return true;
        }
        if (homeErrLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false with no state change. A value of the wrong type makes the
        // cast throw ClassCastException.
        if (255 == variableId) {
            setHeading((java.lang.String) variable);
        }
        else if (446 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (121 == variableId) {
            setDataItem((java.util.ArrayList<com.et.reader.models.NewsItem>) variable);
        }
        else if (174 == variableId) {
            setError((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 drives only the three row items; the heading and the loader are not touched.
     */
    public void setDataItem(@Nullable java.util.ArrayList<com.et.reader.models.NewsItem> DataItem) {
        this.mDataItem = DataItem;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    /**
     * Bit 0x80 drives both the loader and the error layout, since both depend on the same
     * emptiness test.
     */
    public void setError(@Nullable java.lang.String Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    public void setHeading(@Nullable java.lang.String Heading) {
        this.mHeading = Heading;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each included binding so that the parent and its children share
        // one owner.
        super.setLifecycleOwner(lifecycleOwner);
        recommendationItemView.setLifecycleOwner(lifecycleOwner);
        recommendationItemView2.setLifecycleOwner(lifecycleOwner);
        recommendationItemView3.setLifecycleOwner(lifecycleOwner);
        homeErrLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map in reverse order of the row names: 0 is the third row, 1 the second, 2 the
        // first and 3 the error layout. They set bits 0x1, 0x2, 0x4 and 0x8 in turn.
        switch (localFieldId) {
            case 0 :
                return onChangeRecommendationItemView3((com.et.reader.activities.databinding.HomeTabNewsItemBinding) object, fieldId);
            case 1 :
                return onChangeRecommendationItemView2((com.et.reader.activities.databinding.HomeTabNewsItemBinding) object, fieldId);
            case 2 :
                return onChangeRecommendationItemView((com.et.reader.activities.databinding.HomeTabNewsItemBinding) object, fieldId);
            case 3 :
                return onChangeHomeErrLayout((com.et.reader.activities.databinding.MarketHomeErrorViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecommendationItemView(com.et.reader.activities.databinding.HomeTabNewsItemBinding RecommendationItemView, int fieldId) {
        // Only field id 0 counts as a change. Any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendationItemView2(com.et.reader.activities.databinding.HomeTabNewsItemBinding RecommendationItemView2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendationItemView3(com.et.reader.activities.databinding.HomeTabNewsItemBinding RecommendationItemView3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeErrLayout(com.et.reader.activities.databinding.MarketHomeErrorViewBinding HomeErrLayout, int fieldId) {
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
        // Copying and zeroing under the lock lets a setter that runs during the pass queue bits
        // for the next pass instead of having them cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String heading = mHeading;
        java.util.ArrayList<com.et.reader.models.NewsItem> dataItem = mDataItem;
        java.lang.String error = mError;
        int loaderVISIBLELoaderGONE = 0;
        com.et.reader.models.NewsItem dataItemItemIndex2ItemIndex2 = null;
        com.et.reader.models.NewsItem dataItemItemIndex0ItemIndex0 = null;
        boolean androidTextTextUtilsIsEmptyError = false;
        com.et.reader.models.NewsItem dataItemItemIndex1ItemIndex1 = null;
        int errLayoutGONEErrLayoutVISIBLE = 0;

        // getFromList yields null for an index past the end. So a two-item list gives the third
        // row a null item, and a null list leaves all three rows null.
        if ((dirtyFlags & 0x140L) != 0) {
                if (dataItem != null) {
                    // read dataItem.get(2)
                    dataItemItemIndex2ItemIndex2 = ViewDataBinding.getFromList(dataItem, 2);
                    // read dataItem.get(0)
                    dataItemItemIndex0ItemIndex0 = ViewDataBinding.getFromList(dataItem, 0);
                    // read dataItem.get(1)
                    dataItemItemIndex1ItemIndex1 = ViewDataBinding.getFromList(dataItem, 1);
                }
        }
        if ((dirtyFlags & 0x180L) != 0) {
                // read android.text.TextUtils.isEmpty(error)
                androidTextTextUtilsIsEmptyError = android.text.TextUtils.isEmpty(error);
            if((dirtyFlags & 0x180L) != 0) {
                if(androidTextTextUtilsIsEmptyError) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read android.text.TextUtils.isEmpty(error) ? View.VISIBLE : View.GONE
                loaderVISIBLELoaderGONE = ((androidTextTextUtilsIsEmptyError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            if((dirtyFlags & 0x180L) != 0) {
                if(androidTextTextUtilsIsEmptyError) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read android.text.TextUtils.isEmpty(error) ? View.GONE : View.VISIBLE
                errLayoutGONEErrLayoutVISIBLE = ((androidTextTextUtilsIsEmptyError) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The heading is rewritten when its own bit 0x10 or the full-rebind bit is set.
        if ((dirtyFlags & 0x110L) != 0) {
            TextBindingAdapter.setPreComputedText(this.expertViewHeader, heading, null);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The error layout is hidden or shown through its root view. Its error text is handed
            // to the child, which writes it when its own bindings run below.
            this.homeErrLayout.getRoot().setVisibility(errLayoutGONEErrLayoutVISIBLE);
            this.homeErrLayout.setError(error);
            this.loader.setVisibility(loaderVISIBLELoaderGONE);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.recommendationItemView.setItem(dataItemItemIndex0ItemIndex0);
            this.recommendationItemView2.setItem(dataItemItemIndex1ItemIndex1);
            this.recommendationItemView3.setItem(dataItemItemIndex2ItemIndex2);
        }
        // Marks the third row as the last one. This runs only on a full rebind, because no setter
        // sets bit 0x100.
        if ((dirtyFlags & 0x100L) != 0) {
            this.recommendationItemView3.setIsBottom(java.lang.Boolean.TRUE);
        }
        // Runs each child's pending bindings after this pass has pushed new values into them, so
        // the children show those values in the same pass.
        executeBindingsOn(recommendationItemView);
        executeBindingsOn(recommendationItemView2);
        executeBindingsOn(recommendationItemView3);
        executeBindingsOn(homeErrLayout);
    }
}
