/*
 * Turns the profile screen's bindable values into view state. The static tables describe the 15
 * slots that mapBindings fills from the layout: slot 12 holds the error include, slots 7 to 11
 * hold the five field includes inside view 3, and slots 13 and 14 hold the views found by id.
 * Setters that affect views set a bit in mDirtyFlags and request a rebind. executeBindings then
 * snapshots and clears those bits, recomputes only the visibilities and texts whose bits are set,
 * and runs each included binding. Changes inside the six includes arrive through onFieldChange and
 * set their own low bits.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.interfaces.OnRetryPageRefreshListener;

public class FragmentNewUserProfileBindingImpl extends FragmentNewUserProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen is the total number of slots: the root is 0, views are 1 to 6, includes are 7 to
        // 12, and the two id-only views are 13 and 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"et_error_layout"},
            new int[] {12},
            new int[] {R.layout.et_error_layout});
        // The five includes sit inside view 3 in this order, which fixes each slot: name 7, email
        // 8, mobile 9, profile 10, location 11. The constructor reads them back by the same
        // numbers.
        sIncludes.setIncludes(3, 
            new String[] {"item_text_type_container", "item_text_email_mobile_type_container", "item_text_email_mobile_type_container", "item_drop_down_profile_page", "item_text_type_container"},
            new int[] {7, 8, 9, 10, 11},
            new int[] {R.layout.item_text_type_container, R.layout.item_text_email_mobile_type_container, R.layout.item_text_email_mobile_type_container, R.layout.item_drop_down_profile_page, R.layout.item_text_type_container});
        // These two views are found by resource id and are never touched in executeBindings; they
        // are only exposed as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_background_details_container, 13);
        sViewsWithIds.put(R.id.save_cta, 14);
    }
    /**
     * The views bound by index are: 0 the root frame, 2 the scroll view shown when fetchStatus is
     * 1, 3 the fields' container, 4 the welcome text, and 5 and 6 the completion text and the view
     * that shares its visibility.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ScrollView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final MontserratBoldTextView mboundView4;
    @NonNull
    private final MontserratRegularTextView mboundView5;
    @NonNull
    private final View mboundView6;

    public FragmentNewUserProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array indexed by slot; the
        // private constructor then casts each entry to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentNewUserProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed here is the count of locally observed fields, matching cases 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (com.et.reader.activities.databinding.ItemTextEmailMobileTypeContainerBinding) bindings[8]
            , (com.et.reader.activities.databinding.EtErrorLayoutBinding) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.et.reader.activities.databinding.ItemTextTypeContainerBinding) bindings[11]
            , (com.et.reader.activities.databinding.ItemTextEmailMobileTypeContainerBinding) bindings[9]
            , (com.et.reader.activities.databinding.ItemTextTypeContainerBinding) bindings[7]
            , (com.et.reader.activities.databinding.ItemDropDownProfilePageBinding) bindings[10]
            , (com.et.fonts.MontserratBoldTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            );
        // setContainedBinding links each include to this binding, so the include's rebind requests
        // are handled through this one.
        setContainedBinding(this.emailContainer);
        setContainedBinding(this.errorLayout);
        // Clears the tag that mapBindings used to find this view, leaving the tag free.
        this.loaderView.setTag(null);
        setContainedBinding(this.locationContainer);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (MontserratBoldTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (MontserratRegularTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        setContainedBinding(this.mobileContainer);
        setContainedBinding(this.nameContainer);
        setContainedBinding(this.profileContainer);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings computes every visibility and
        // text from the initial field values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10000 is the full-refresh bit, and every mask tested in executeBindings
                // includes it, so all branches run after this call. For example, with mFetchStatus
                // still 0, the first pass shows the loader and hides the scroll view and the error
                // layout.
                mDirtyFlags = 0x10000L;
        }
        // Each include keeps its own flags, so it must be invalidated separately.
        nameContainer.invalidateAll();
        emailContainer.invalidateAll();
        mobileContainer.invalidateAll();
        profileContainer.invalidateAll();
        locationContainer.invalidateAll();
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether here or in an include, means a pass is due; the includes are
            // checked in the same order they are executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nameContainer.hasPendingBindings()) {
            return true;
        }
        if (emailContainer.hasPendingBindings()) {
            return true;
        }
        if (mobileContainer.hasPendingBindings()) {
            return true;
        }
        if (profileContainer.hasPendingBindings()) {
            return true;
        }
        if (locationContainer.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its setter, and an unlisted id returns false. A value of the
        // wrong type throws ClassCastException, and null for the fetch-status id throws
        // NullPointerException when it is unboxed to int.
        boolean variableSet = true;
        if (719 == variableId) {
            setShowProfileCompletionText((Boolean) variable);
        }
        else if (892 == variableId) {
            setUserName((String) variable);
        }
        else if (450 == variableId) {
            setLocation((String) variable);
        }
        else if (472 == variableId) {
            setMobileNo((String) variable);
        }
        else if (168 == variableId) {
            setEmailId((String) variable);
        }
        else if (513 == variableId) {
            setOccupationHeading((String) variable);
        }
        else if (186 == variableId) {
            setErrorType((String) variable);
        }
        else if (603 == variableId) {
            setRetryClickListener((OnRetryPageRefreshListener) variable);
        }
        else if (894 == variableId) {
            setUserWelcomeMessage((String) variable);
        }
        else if (202 == variableId) {
            setFetchStatus((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmailId(@Nullable String EmailId) {
        // Only stores the value: there is no dirty bit, no notifyPropertyChanged and no rebind,
        // and executeBindings never reads it.
        this.mEmailId = EmailId;
    }

    @Override
    public void setErrorType(@Nullable String ErrorType) {
        this.mErrorType = ErrorType;
        // Bit 0x1000 is set under the lock, so a concurrent executeBindings either includes it in
        // its snapshot or leaves it for the next pass. notifyPropertyChanged then informs
        // observers of this id, and requestRebind schedules the pass.
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public void setFetchStatus(int FetchStatus) {
        this.mFetchStatus = FetchStatus;
        synchronized(this) {
            // Bit 0x8000 drives all three state visibilities in a single branch.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    @Override
    public void setLocation(@Nullable String Location) {
        // Like setEmailId, this only stores the value.
        this.mLocation = Location;
    }

    @Override
    public void setMobileNo(@Nullable String MobileNo) {
        this.mMobileNo = MobileNo;
    }

    @Override
    public void setOccupationHeading(@Nullable String OccupationHeading) {
        this.mOccupationHeading = OccupationHeading;
    }

    @Override
    public void setRetryClickListener(@Nullable OnRetryPageRefreshListener RetryClickListener) {
        this.mRetryClickListener = RetryClickListener;
        synchronized(this) {
            // Bit 0x2000 makes the next pass hand this listener to the error layout.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(603);
        super.requestRebind();
    }

    @Override
    public void setShowProfileCompletionText(@Nullable Boolean ShowProfileCompletionText) {
        this.mShowProfileCompletionText = ShowProfileCompletionText;
        synchronized(this) {
            // Bit 0x40 makes the next pass recompute the completion text visibility.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(719);
        super.requestRebind();
    }

    @Override
    public void setUserName(@Nullable String UserName) {
        this.mUserName = UserName;
    }

    @Override
    public void setUserWelcomeMessage(@Nullable String UserWelcomeMessage) {
        this.mUserWelcomeMessage = UserWelcomeMessage;
        synchronized(this) {
            // Bit 0x4000 makes the next pass reapply the welcome text.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(894);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to every include, so any LiveData they observe follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        nameContainer.setLifecycleOwner(lifecycleOwner);
        emailContainer.setLifecycleOwner(lifecycleOwner);
        mobileContainer.setLifecycleOwner(lifecycleOwner);
        profileContainer.setLifecycleOwner(lifecycleOwner);
        locationContainer.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id belongs to one include. Only fieldId 0 counts as a change of the
        // include itself and sets a low bit; other field ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((com.et.reader.activities.databinding.EtErrorLayoutBinding) object, fieldId);
            case 1 :
                return onChangeMobileContainer((com.et.reader.activities.databinding.ItemTextEmailMobileTypeContainerBinding) object, fieldId);
            case 2 :
                return onChangeNameContainer((com.et.reader.activities.databinding.ItemTextTypeContainerBinding) object, fieldId);
            case 3 :
                return onChangeLocationContainer((com.et.reader.activities.databinding.ItemTextTypeContainerBinding) object, fieldId);
            case 4 :
                return onChangeEmailContainer((com.et.reader.activities.databinding.ItemTextEmailMobileTypeContainerBinding) object, fieldId);
            case 5 :
                return onChangeProfileContainer((com.et.reader.activities.databinding.ItemDropDownProfilePageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(com.et.reader.activities.databinding.EtErrorLayoutBinding ErrorLayout, int fieldId) {
        // The bit keeps hasPendingBindings true until executeBindings clears mDirtyFlags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMobileContainer(com.et.reader.activities.databinding.ItemTextEmailMobileTypeContainerBinding MobileContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameContainer(com.et.reader.activities.databinding.ItemTextTypeContainerBinding NameContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocationContainer(com.et.reader.activities.databinding.ItemTextTypeContainerBinding LocationContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailContainer(com.et.reader.activities.databinding.ItemTextEmailMobileTypeContainerBinding EmailContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileContainer(com.et.reader.activities.databinding.ItemDropDownProfilePageBinding ProfileContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock before reading the fields. A setter that runs
        // after the snapshot sets its bit again and schedules another pass, so its value is not
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showProfileCompletionText = mShowProfileCompletionText;
        java.lang.String userWelcomeMessage = mUserWelcomeMessage;
        OnRetryPageRefreshListener retryClickListener = mRetryClickListener;
        java.lang.String errorType = mErrorType;
        int fetchStatus = mFetchStatus;
        int profileCompletionTextVisibilityInt = 0;
        int loaderViewAndroidVisibilityInt = 0;
        int mboundView2AndroidVisibilityInt = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowProfileCompletionText = false;
        int errorLayoutAndroidVisibilityInt = 0;

        // Runs when the completion flag changed (0x40) or on full refresh. safeUnbox maps null to
        // false, so null or false gives GONE and true gives VISIBLE.
        if ((dirtyFlags & 0x10040L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(showProfileCompletionText)
                androidxDatabindingViewDataBindingSafeUnboxShowProfileCompletionText = ViewDataBinding.safeUnbox(showProfileCompletionText);
            if((dirtyFlags & 0x10040L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowProfileCompletionText) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showProfileCompletionText) ? View.VISIBLE : View.GONE
                profileCompletionTextVisibilityInt = androidxDatabindingViewDataBindingSafeUnboxShowProfileCompletionText ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Runs on a fetchStatus change (0x8000) or on full refresh. At most one equality test is
        // true: 0 shows the loader, 1 the scroll view and 2 the error layout, while 3 or -1 leaves
        // all three GONE.
        if ((dirtyFlags & 0x18000L) != 0) {



                // read fetchStatus == 1
                boolean fetchStatusEquals1 = (fetchStatus == 1);
                // read fetchStatus == 2
                boolean fetchStatusEquals2 = (fetchStatus == 2);
                // read fetchStatus == 0
                boolean fetchStatusEquals0 = (fetchStatus == 0);
            if((dirtyFlags & 0x18000L) != 0) {
                if(fetchStatusEquals1) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x18000L) != 0) {
                if(fetchStatusEquals2) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x18000L) != 0) {
                if(fetchStatusEquals0) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read fetchStatus == 1 ? View.VISIBLE : View.GONE
                mboundView2AndroidVisibilityInt = fetchStatusEquals1 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read fetchStatus == 0 ? View.VISIBLE : View.GONE
                loaderViewAndroidVisibilityInt = fetchStatusEquals0 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read fetchStatus == 2 ? View.VISIBLE : View.GONE
                errorLayoutAndroidVisibilityInt = fetchStatusEquals2 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The mask pairs the listener bit with full refresh, so the include also gets a listener
        // that was set before the first pass.
        if ((dirtyFlags & 0x12000L) != 0) {

            this.errorLayout.setRetryClickListener(retryClickListener);
        }
        // The completion text and the view after it take the same value, so they appear and
        // disappear together.
        if ((dirtyFlags & 0x10040L) != 0) {

            this.mboundView5.setVisibility(profileCompletionTextVisibilityInt);
            this.mboundView6.setVisibility(profileCompletionTextVisibilityInt);
        }
        // All three views are set in the same pass, so no two of them stay visible after the state
        // changes.
        if ((dirtyFlags & 0x18000L) != 0) {

            this.errorLayout.getRoot().setVisibility(errorLayoutAndroidVisibilityInt);
            this.loaderView.setVisibility(loaderViewAndroidVisibilityInt);
            this.mboundView2.setVisibility(mboundView2AndroidVisibilityInt);
        }
        // The welcome message is handed to TextBindingAdapter.setPreComputedText for view 4, with
        // null as the third argument.
        if ((dirtyFlags & 0x14000L) != 0) {

            TextBindingAdapter.setPreComputedText(this.mboundView4, userWelcomeMessage, null);
        }
        // The error type is forwarded to the include, which binds it during its own pass below.
        if ((dirtyFlags & 0x11000L) != 0) {

            this.errorLayout.setErrorType(errorType);
        }
        // The includes run on every pass, after the retry listener and error type have been pushed
        // into errorLayout, so the error layout binds with the current values.
        ViewDataBinding.executeBindingsOn(nameContainer);
        ViewDataBinding.executeBindingsOn(emailContainer);
        ViewDataBinding.executeBindingsOn(mobileContainer);
        ViewDataBinding.executeBindingsOn(profileContainer);
        ViewDataBinding.executeBindingsOn(locationContainer);
        ViewDataBinding.executeBindingsOn(errorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
