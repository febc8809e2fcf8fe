/*
 * Drives the header's views from four variables (heading text, description text, a list of news
 * items and an error string), while the listener is only stored. It merges four nested bindings
 * from included layouts, three recommendation rows and an error view, and forwards invalidation,
 * lifecycle owner, pending-binding checks and binding execution to them. Setters and
 * nested-binding changes set bits in mDirtyFlags under the object lock; executeBindings snapshots
 * and clears those bits, recomputes only the affected values, writes the views, then runs each
 * nested binding. The first three list items feed the three rows in order, and a non-empty error
 * shows the error view and hides the loader group.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class HomeAnalystRecommendationHeaderBindingImpl extends HomeAnalystRecommendationHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all; the included layouts sit inside the view in slot 1 and take slots 5
        // to 8, in the same order as the name and layout arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"home_analyst_recommendation_item_view", "home_analyst_recommendation_item_view", "home_analyst_recommendation_item_view", "home_market_items_error_view"},
            new int[] {5, 6, 7, 8},
            new int[] {com.et.reader.activities.R.layout.home_analyst_recommendation_item_view,
                com.et.reader.activities.R.layout.home_analyst_recommendation_item_view,
                com.et.reader.activities.R.layout.home_analyst_recommendation_item_view,
                com.et.reader.activities.R.layout.home_market_items_error_view});
        // Every view this binding needs is either tagged or included, so no id-only views are
        // listed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public HomeAnalystRecommendationHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 must match the slot count given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeAnalystRecommendationHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are observed, the nested bindings that onFieldChange numbers 0 to 3,
        // so a change inside one can dirty this binding.
        super(bindingComponent, root, 4
            , (com.et.reader.activities.databinding.HomeMarketItemsErrorViewBinding) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (com.et.fonts.MontserratRegularTextView) bindings[3]
            , (com.et.fonts.MontserratBoldTextView) bindings[2]
            , (com.et.reader.activities.databinding.HomeAnalystRecommendationItemViewBinding) bindings[5]
            , (com.et.reader.activities.databinding.HomeAnalystRecommendationItemViewBinding) bindings[6]
            , (com.et.reader.activities.databinding.HomeAnalystRecommendationItemViewBinding) bindings[7]
            );
        this.loader.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rec.setTag(null);
        this.recommendation.setTag(null);
        // Makes this binding the container of each nested binding, which is what lets their
        // changes arrive in onFieldChange.
        setContainedBinding(this.recommendationItemView);
        setContainedBinding(this.recommendationItemView2);
        setContainedBinding(this.recommendationItemView3);
        setContainedBinding(this.homeErrLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 9 (0x200) is part of every mask tested in executeBindings, so one full pass
                // refreshes every view and also sets the last row's isBottom flag.
                mDirtyFlags = 0x200L;
        }
        // Nested bindings keep dirty flags of their own, separate from mDirtyFlags, so each has to
        // be invalidated as well.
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
        // Pending work in any nested binding counts, because executeBindings runs the nested
        // bindings as part of this pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than these five return false. A value of the wrong type under a matched id
        // fails its cast with ClassCastException.
        if (255 == variableId) {
            setHeading((java.lang.String) variable);
        }
        else if (134 == variableId) {
            setDesc((java.lang.String) variable);
        }
        else if (446 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (121 == variableId) {
            // This cast can't check the element type, so a list holding other objects passes here
            // and fails only when an element is read as a NewsItem.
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

    @Override
    public void setHeading(@Nullable java.lang.String Heading) {
        this.mHeading = Heading;
        synchronized(this) {
            // Bit 4 feeds only the heading text, tested with mask 0x210.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }
    @Override
    public void setDesc(@Nullable java.lang.String Desc) {
        this.mDesc = Desc;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // the listener is stored only; no binding expression reads it
        this.mListener = Listener;
    }
    @Override
    public void setDataItem(@Nullable java.util.ArrayList<com.et.reader.models.NewsItem> DataItem) {
        this.mDataItem = DataItem;
        synchronized(this) {
            // Bit 7; no member in this class sets bit 6, so none of the masks include it.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Override
    public void setError(@Nullable java.lang.String Error) {
        this.mError = Error;
        synchronized(this) {
            // Bit 8 drives three things: the error view's visibility, the loader group's
            // visibility and the text handed to the nested error binding.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each nested binding gets the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        recommendationItemView.setLifecycleOwner(lifecycleOwner);
        recommendationItemView2.setLifecycleOwner(lifecycleOwner);
        recommendationItemView3.setLifecycleOwner(lifecycleOwner);
        homeErrLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids run in reverse of the row order: 0 is the third row and 2 is the first.
        switch (localFieldId) {
            case 0 :
                return onChangeRecommendationItemView3((HomeAnalystRecommendationItemViewBinding) object, fieldId);
            case 1 :
                return onChangeRecommendationItemView2((HomeAnalystRecommendationItemViewBinding) object, fieldId);
            case 2 :
                return onChangeRecommendationItemView((HomeAnalystRecommendationItemViewBinding) object, fieldId);
            case 3 :
                return onChangeHomeErrLayout((HomeMarketItemsErrorViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeErrLayout(HomeMarketItemsErrorViewBinding HomeErrLayout, int fieldId) {
        // Only field id 0 marks a change; any other id returns false and leaves the flags as they
        // were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendationItemView(HomeAnalystRecommendationItemViewBinding RecommendationItemView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendationItemView2(HomeAnalystRecommendationItemViewBinding RecommendationItemView2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendationItemView3(HomeAnalystRecommendationItemViewBinding RecommendationItemView3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a setter called mid-pass keeps
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String heading = mHeading;
        java.lang.String desc = mDesc;
        java.util.ArrayList<com.et.reader.models.NewsItem> dataItem = mDataItem;
        java.lang.String error = mError;
        int descJavaLangStringEmptyViewGONEViewVISIBLE = 0;
        com.et.reader.models.NewsItem dataItemJavaUtilArrayListJavaUtilArrayListGetkt2 = null;
        com.et.reader.models.NewsItem dataItemJavaUtilArrayListJavaUtilArrayListGetkt0 = null;
        com.et.reader.models.NewsItem dataItemJavaUtilArrayListJavaUtilArrayListGetkt1 = null;
        int errorJavaLangStringEmptyViewGONEViewVISIBLE = 0;
        int errorJavaLangStringEmptyViewVISIBLEViewGONE = 0;
        boolean errorJavaLangStringEmpty = false;

        if ((dirtyFlags & 0x220L) != 0) {

            // This flag first holds whether desc is empty; the error branch below overwrites it
            // with the error's emptiness.
            errorJavaLangStringEmpty = android.text.TextUtils.isEmpty(desc);
            if((dirtyFlags & 0x220L) != 0) {
                if(errorJavaLangStringEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            descJavaLangStringEmptyViewGONEViewVISIBLE = ((desc) != null) ? (errorJavaLangStringEmpty ? View.GONE : View.VISIBLE) : View.GONE;
        }
        if ((dirtyFlags & 0x280L) != 0) {

                // With a null list all three items stay null and each row is given null; otherwise
                // positions 0, 1 and 2 go to the first, second and third row.
                if (dataItem != null) {
                    dataItemJavaUtilArrayListJavaUtilArrayListGetkt2 = getFromList(dataItem, 2);
                    dataItemJavaUtilArrayListJavaUtilArrayListGetkt0 = getFromList(dataItem, 0);
                    dataItemJavaUtilArrayListJavaUtilArrayListGetkt1 = getFromList(dataItem, 1);
                }
        }
        if ((dirtyFlags & 0x300L) != 0) {

            errorJavaLangStringEmpty = android.text.TextUtils.isEmpty(error);
            if((dirtyFlags & 0x300L) != 0) {
                if(errorJavaLangStringEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x300L) != 0) {
                if(errorJavaLangStringEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // Example: error "Network" gives error view VISIBLE and loader GONE; with null or ""
            // the error view is GONE and the loader is VISIBLE.
            errorJavaLangStringEmptyViewGONEViewVISIBLE = ((error) != null) ? (errorJavaLangStringEmpty ? View.GONE : View.VISIBLE) : View.GONE;
            // the loader shows while there is no error text
            errorJavaLangStringEmptyViewVISIBLEViewGONE = errorJavaLangStringEmpty ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Visibility is set on the nested binding's root view, since the binding object itself
            // isn't a view.
            this.homeErrLayout.getRoot().setVisibility(errorJavaLangStringEmptyViewGONEViewVISIBLE);
            this.homeErrLayout.setError(error);
            this.loader.setVisibility(errorJavaLangStringEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            this.rec.setVisibility(descJavaLangStringEmptyViewGONEViewVISIBLE);
            TextBindingAdapter.setPreComputedText(this.rec, desc, null);
        }
        // Unlike rec, the heading view has no visibility rule here, so an empty heading never
        // hides it.
        if ((dirtyFlags & 0x210L) != 0) {

            TextBindingAdapter.setPreComputedText(this.recommendation, heading, null);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.recommendationItemView.setItem(dataItemJavaUtilArrayListJavaUtilArrayListGetkt0);
            this.recommendationItemView2.setItem(dataItemJavaUtilArrayListJavaUtilArrayListGetkt1);
            this.recommendationItemView3.setItem(dataItemJavaUtilArrayListJavaUtilArrayListGetkt2);
        }
        // Only a full rebind (bit 9) sets isBottom, and only on the third row; this class never
        // sets it on the first two.
        if ((dirtyFlags & 0x200L) != 0) {

            this.recommendationItemView3.setIsBottom(true);
        }
        // Nested bindings run after this binding's own writes, so they see the items and error
        // just passed to them.
        executeBindingsOn(recommendationItemView);
        executeBindingsOn(recommendationItemView2);
        executeBindingsOn(recommendationItemView3);
        executeBindingsOn(homeErrLayout);
    }
    // dirty flag: bits 0-3 included bindings, bit 4 heading, bit 5 desc, bit 7 dataItem, bit 8 error, bit 9 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
