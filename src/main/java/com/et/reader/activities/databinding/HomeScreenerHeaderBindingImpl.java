/*
 * Binds the screener header: the heading and description text, plus an error string that switches
 * between the tabs, pager and loader on one side and the included error view on the other. The
 * setters for heading, description and error store the value, set a bit in mDirtyFlags under the
 * lock and request a rebind. executeBindings takes and clears the bits and updates only the views
 * whose mask matches. Bit 0x1 tracks the included error binding, 0x2 the heading, 0x4 the
 * description, 0x20 the error and 0x40 a full invalidation; fetch status and error type are stored
 * but read by no binding here.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class HomeScreenerHeaderBindingImpl extends HomeScreenerHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the error layout included under the view at index 1 goes to slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"home_market_items_error_view"},
            new int[] {7},
            new int[] {com.et.reader.activities.R.layout.home_market_items_error_view});
        // The progress bar is found by its id and placed in slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.et.reader.activities.R.id.shimmerView, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public HomeScreenerHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeScreenerHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the included error binding; slots 2 to 6 hold the header,
        // description, tabs, pager and loader.
        super(bindingComponent, root, 1
            , (com.et.reader.activities.databinding.HomeMarketItemsErrorViewBinding) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (com.et.fonts.MontserratRegularTextView) bindings[3]
            , (com.et.fonts.MontserratBoldTextView) bindings[2]
            , (android.widget.ProgressBar) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        setContainedBinding(this.homeErrLayout);
        this.loader.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.screenerDescription.setTag(null);
        this.screenerHeader.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x40 alone is enough, because it matches all three
                // masks tested in executeBindings: 0x60, 0x44 and 0x42.
                mDirtyFlags = 0x40L;
        }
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
        if (homeErrLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Fetch status and error type arrive as Integer and are unboxed, so a null value for
        // either throws NullPointerException.
        if (255 == variableId) {
            setHeading((java.lang.String) variable);
        }
        else if (134 == variableId) {
            setDesc((java.lang.String) variable);
        }
        else if (202 == variableId) {
            setFetchStatus((java.lang.Integer) variable);
        }
        else if (186 == variableId) {
            setErrorType((java.lang.Integer) variable);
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
            // Bit 0x2 feeds mask 0x42, so only the heading text is rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }
    @Override
    public void setDesc(@Nullable java.lang.String Desc) {
        this.mDesc = Desc;
        synchronized(this) {
            // Bit 0x4 feeds mask 0x44, so only the description text is rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setFetchStatus(int FetchStatus) {
        // Only the field changes; no dirty bit, notification or rebind follows, and no view reads
        // this value.
        this.mFetchStatus = FetchStatus;
    }
    @Override
    public void setErrorType(int ErrorType) {
        this.mErrorType = ErrorType;
    }
    @Override
    public void setError(@Nullable java.lang.String Error) {
        this.mError = Error;
        synchronized(this) {
            // Bit 0x20 feeds mask 0x60, which recomputes all visibilities and passes the error to
            // the included layout.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        homeErrLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included error binding; field id 0 sets bit 0x1 and returns true,
        // and anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeErrLayout((com.et.reader.activities.databinding.HomeMarketItemsErrorViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeErrLayout(com.et.reader.activities.databinding.HomeMarketItemsErrorViewBinding HomeErrLayout, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a setter running mid-pass leaves its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String heading = mHeading;
        java.lang.String desc = mDesc;
        java.lang.String error = mError;
        boolean errorTextUtilsIsEmptyError = false;
        int errorFlLoaderAndroidVisibilityGone = 0;
        int errorFlErrorLayoutAndroidVisibilityGone = 0;

        // Example: an error of "Network error" is not empty, so the loader, tabs and pager become
        // GONE and the error layout VISIBLE; a null or empty error gives the reverse.
        if ((dirtyFlags & 0x60L) != 0) {


                // read TextUtils.isEmpty(error)
                errorTextUtilsIsEmptyError = TextUtils.isEmpty(error);
            if((dirtyFlags & 0x60L) != 0) {
                if(errorTextUtilsIsEmptyError) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read TextUtils.isEmpty(error) ? View.VISIBLE : View.GONE
                errorFlLoaderAndroidVisibilityGone = ((errorTextUtilsIsEmptyError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x60L) != 0) {
                if(!errorTextUtilsIsEmptyError) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read TextUtils.isEmpty(error) ? View.GONE : View.VISIBLE
                errorFlErrorLayoutAndroidVisibilityGone = ((errorTextUtilsIsEmptyError) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The header and description are not set in this block, so their visibility does not
            // follow the error.
            this.homeErrLayout.getRoot().setVisibility(errorFlErrorLayoutAndroidVisibilityGone);
            this.homeErrLayout.setError(error);
            this.loader.setVisibility(errorFlLoaderAndroidVisibilityGone);
            this.tabLayout.setVisibility(errorFlLoaderAndroidVisibilityGone);
            this.viewPager.setVisibility(errorFlLoaderAndroidVisibilityGone);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // setPreComputedText is called with null as the third argument, and a null desc is
            // passed to the adapter as it is.
            TextBindingAdapter.setPreComputedText(this.screenerDescription, desc, null);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            TextBindingAdapter.setPreComputedText(this.screenerHeader, heading, null);
        }
        // The included error binding applies its own pending changes after receiving the new error
        // text.
        executeBindingsOn(homeErrLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
