/*
 * Drives the plan-extension screen. It keeps five included sub-layout bindings and a set of text
 * views, shows at most one panel at a time according to an integer fetch status, and fills plan
 * names, dates and prices from the extension feed. Each setter stores its value, sets its own bit
 * in mDirtyFlags and requests a rebind, while changes inside an included binding reach
 * onFieldChange and set that child's bit. executeBindings takes and clears the mask, derives
 * values only for inputs whose bit is set, writes them to the views and then runs the children's
 * pending bindings. The constructor maps every view before invalidateAll queues the first full
 * pass.
 */
package com.dortazo.et.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dortazo.et.BR;
import com.dortazo.et.R;
import com.dortazo.et.view.databindingadapter.RetryHandler;
import com.dortazo.et.view.databindingadapter.TextViewBindingAdapter;


/**
 * Binds variables to the views of the extension layout; its mutable state is mDirtyFlags plus the
 * variable fields it inherits from its base binding, and the mask is only touched inside
 * synchronized(this).
 */
public class FragmentPlanExtensionBindingImpl extends FragmentPlanExtensionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen binding slots: 0 to 11 hold views, 12 to 16 the included layouts and 17 the
        // card.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // Each include under the root (slot 0) is listed by tag name, target slot and layout
        // resource, and the three arrays are matched by position, so reordering one without the
        // others puts a binding of the wrong type in a slot and the constructor's casts fail.
        sIncludes.setIncludes(
            0, new String[] {"layout_error_subs", "layout_upgrade_extension_error", "layout_progress_subs", "fragment_upgrade_extension_login", "fragment_upgrade_status"},
            new int[] {12, 13, 14, 15, 16},
            new int[] {R.layout.layout_error_subs, R.layout.layout_upgrade_extension_error, R.layout.layout_progress_subs,
                R.layout.fragment_upgrade_extension_login, R.layout.fragment_upgrade_status});
        sViewsWithIds = new SparseIntArray();
        // The card has an id but no expressions, so it is found by id and stored in slot 17.
        sViewsWithIds.put(R.id.card, 17);
    }
    /**
     * Bit mask of pending work: 0x1 to 0x10 mark the included bindings, 0x20 to 0x1000 mark the
     * eight variables in setter order, and 0x2000 requests a full pass; higher bits are only set
     * inside executeBindings to record branch choices. The start value -1 marks everything until
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final com.et.fonts.MontserratSemiBoldTextView mboundView3;
    @NonNull
    private final com.et.fonts.MontserratMediumTextView mboundView4;
    @NonNull
    private final com.et.fonts.MontserratMediumTextView mboundView5;
    @NonNull
    private final com.et.fonts.MontserratMediumTextView mboundView6;
    @NonNull
    private final com.et.fonts.MontserratRegularTextView mboundView9;

    public FragmentPlanExtensionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and returns an 18-entry array indexed by slot,
        // which the private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentPlanExtensionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, one per included binding, matching cases 0
        // to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.cardview.widget.CardView) bindings[17]
            , (com.et.fonts.MontserratRegularTextView) bindings[2]
            , (com.dortazo.et.databinding.LayoutErrorSubsBinding) bindings[12]
            , (com.dortazo.et.databinding.LayoutUpgradeExtensionErrorBinding) bindings[13]
            , (com.dortazo.et.databinding.FragmentUpgradeExtensionLoginBinding) bindings[15]
            , (com.dortazo.et.databinding.LayoutProgressSubsBinding) bindings[14]
            , (com.dortazo.et.databinding.FragmentUpgradeStatusBinding) bindings[16]
            , (com.et.fonts.MontserratMediumTextView) bindings[7]
            , (com.et.fonts.MontserratBoldTextView) bindings[10]
            , (com.et.fonts.MontserratRegularTextView) bindings[11]
            , (com.et.fonts.MontserratRegularTextView) bindings[8]
            );
        // Clears the tags that mapBindings used to find each view; header and the four named text
        // views are fields of the base binding.
        this.header.setTag(null);
        // Registers each included binding as a child so that its changes come back through
        // onFieldChange.
        setContainedBinding(this.layoutError);
        setContainedBinding(this.layoutExtensionError);
        setContainedBinding(this.layoutLogin);
        setContainedBinding(this.layoutProgress);
        setContainedBinding(this.layoutSuccessFailure);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.et.fonts.MontserratSemiBoldTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.et.fonts.MontserratMediumTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.et.fonts.MontserratMediumTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.et.fonts.MontserratMediumTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (com.et.fonts.MontserratRegularTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.payableAmountValue.setTag(null);
        this.tvAcceptOffer.setTag(null);
        this.tvCancel.setTag(null);
        this.tvPlanValue.setTag(null);
        // The root is tagged with this binding, and invalidateAll runs last so the first
        // executeBindings writes every view only after all fields are assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, drops any partial bits. 0x2000 alone suffices because every
                // mask tested in executeBindings includes it, so every output is recomputed.
                mDirtyFlags = 0x2000L;
        }
        // Children get their own full pass, since their masks are separate from this one.
        layoutError.invalidateAll();
        layoutExtensionError.invalidateAll();
        layoutProgress.invalidateAll();
        layoutLogin.invalidateAll();
        layoutSuccessFailure.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True when this binding has bits set or any of the five children still has work, so a
            // caller waiting on pending bindings also waits for the included layouts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        if (layoutExtensionError.hasPendingBindings()) {
            return true;
        }
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        if (layoutLogin.hasPendingBindings()) {
            return true;
        }
        if (layoutSuccessFailure.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the children's observation order: 0 extension error, 1 error, 2
        // login, 3 progress, 4 success/failure, which differs from the constructor's argument
        // order. Unknown ids return false, meaning nothing was marked.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutExtensionError((com.dortazo.et.databinding.LayoutUpgradeExtensionErrorBinding) object, fieldId);
            case 1 :
                return onChangeLayoutError((com.dortazo.et.databinding.LayoutErrorSubsBinding) object, fieldId);
            case 2 :
                return onChangeLayoutLogin((com.dortazo.et.databinding.FragmentUpgradeExtensionLoginBinding) object, fieldId);
            case 3 :
                return onChangeLayoutProgress((com.dortazo.et.databinding.LayoutProgressSubsBinding) object, fieldId);
            case 4 :
                return onChangeLayoutSuccessFailure((com.dortazo.et.databinding.FragmentUpgradeStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutExtensionError(com.dortazo.et.databinding.LayoutUpgradeExtensionErrorBinding LayoutExtensionError, int fieldId) {
        // Only a whole-object change (BR._all) sets the child's bit; any other field id returns
        // false and leaves the mask untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutError(com.dortazo.et.databinding.LayoutErrorSubsBinding LayoutError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLogin(com.dortazo.et.databinding.FragmentUpgradeExtensionLoginBinding LayoutLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutProgress(com.dortazo.et.databinding.LayoutProgressSubsBinding LayoutProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSuccessFailure(com.dortazo.et.databinding.FragmentUpgradeStatusBinding LayoutSuccessFailure, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutError.setLifecycleOwner(lifecycleOwner);
        this.layoutExtensionError.setLifecycleOwner(lifecycleOwner);
        this.layoutProgress.setLifecycleOwner(lifecycleOwner);
        this.layoutLogin.setLifecycleOwner(lifecycleOwner);
        this.layoutSuccessFailure.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the typed setter and returns false for ids this layout does not
        // declare. A value of the wrong type throws at the cast, and fetchStatus must be a
        // non-null Integer because it is unboxed into the int setter.
        boolean variableSet = true;
        if (BR.upgradeErrorMsg == variableId) {
            setUpgradeErrorMsg((String) variable);
        }
        else if (BR.retryHandler == variableId) {
            setRetryHandler((RetryHandler) variable);
        }
        else if (BR.errorString == variableId) {
            setErrorString((String) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.fetchStatus == variableId) {
            setFetchStatus((Integer) variable);
        }
        else if (BR.isDeeplink == variableId) {
            setIsDeeplink((Boolean) variable);
        }
        else if (BR.extensionData == variableId) {
            setExtensionData((in.til.subscription.model.feed.PrimePlanExtensionFeed) variable);
        }
        else if (BR.newExpiryDate == variableId) {
            setNewExpiryDate((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpgradeErrorMsg(@Nullable String UpgradeErrorMsg) {
        // Each setter follows the same sequence: store the field, set its own bit under the lock,
        // notify property observers, then request a rebind. Here the bit is 0x20, which only
        // refreshes the extension-error child's message.
        this.mUpgradeErrorMsg = UpgradeErrorMsg;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.upgradeErrorMsg);
        super.requestRebind();
    }
    @Override
    public void setRetryHandler(@Nullable RetryHandler RetryHandler) {
        this.mRetryHandler = RetryHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.retryHandler);
        super.requestRebind();
    }
    @Override
    public void setErrorString(@Nullable String ErrorString) {
        this.mErrorString = ErrorString;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.errorString);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setFetchStatus(int FetchStatus) {
        // Bit 0x200 together with the full-pass bit forms the 0x2200 mask that recomputes every
        // panel's visibility.
        this.mFetchStatus = FetchStatus;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.fetchStatus);
        super.requestRebind();
    }
    @Override
    public void setIsDeeplink(@Nullable Boolean IsDeeplink) {
        // Bit 0x400 drives the accept-view alignment and cancel visibility under mask 0x2400.
        this.mIsDeeplink = IsDeeplink;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.isDeeplink);
        super.requestRebind();
    }
    @Override
    public void setExtensionData(@Nullable in.til.subscription.model.feed.PrimePlanExtensionFeed ExtensionData) {
        // Bit 0x800 refreshes all feed-derived text under mask 0x2800.
        this.mExtensionData = ExtensionData;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.extensionData);
        super.requestRebind();
    }
    @Override
    public void setNewExpiryDate(@Nullable String NewExpiryDate) {
        // Bit 0x1000 is tested as 0x3000 and only forwards the date to the success/failure child.
        this.mNewExpiryDate = NewExpiryDate;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.newExpiryDate);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step, so a setter running during this
            // pass sets bits for the next pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the snapshot; a value changed after this point is still covered by
        // the bit its setter sets for the next pass.
        java.lang.String upgradeErrorMsg = this.mUpgradeErrorMsg;
        com.dortazo.et.view.databindingadapter.RetryHandler retryHandler = this.mRetryHandler;
        java.lang.String errorString = this.mErrorString;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        int fetchStatus = this.mFetchStatus;
        java.lang.Boolean isDeeplink = this.mIsDeeplink;
        in.til.subscription.model.feed.PrimePlanExtensionFeed extensionData = this.mExtensionData;
        java.lang.String newExpiryDate = this.mNewExpiryDate;

        // Locals start at these defaults and are only written to views under the same mask that
        // computed them, so a skipped block does not push a default onto a view.
        int boundView1Visibility = 0;
        boolean fetchStatusIsSuccess = false;
        int layoutErrorVisibile = 0;
        int layoutExtensionErrorVisibile = 0;
        int layoutLoginVisibile = 0;
        int layoutProgressVisibile = 0;
        boolean layoutSuccessFailureIsUpgradeSuccess = false;
        boolean isDeeplinkUnboxed = false;
        int isDeeplinkViewGONE = 0;
        java.lang.String extensionDataExtensionPrice = null;
        java.lang.String extensionDataPlanShortName = null;
        int extensionDataExtendDurationInDays = 0;
        java.lang.String extensionDataAmountPayable = null;
        java.lang.String extensionDataPlanExpireDate = null;
        java.lang.String extensionDataNewExpireDate = null;
        int layoutSuccessFailureRootVisibility = 0;

        // each fetch status shows one of the included layouts or the plan content
        if ((dirtyFlags & 0x2200L) != 0) {
            // Example: fetchStatus 4 makes only layoutLoginIsShown true, so the login include is
            // VISIBLE and the progress, error, extension-error and content panels are GONE; a
            // status outside 0 to 6 leaves every panel GONE.
            boolean layoutExtensionErrorIsShown = fetchStatus == 3;
            boolean layoutErrorIsShown = fetchStatus == 2;
            boolean boundView1IsShown = fetchStatus == 1;
            fetchStatusIsSuccess = fetchStatus == 5;
            boolean layoutLoginIsShown = fetchStatus == 4;
            boolean layoutProgressIsShown = fetchStatus == 0;
            if ((dirtyFlags & 0x2200L) != 0) {
                // These higher bits record which side of each test was taken; within this method
                // only 0x100000, the not-success branch, is read again.
                dirtyFlags |= layoutExtensionErrorIsShown ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x2200L) != 0) {
                dirtyFlags |= layoutErrorIsShown ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x2200L) != 0) {
                dirtyFlags |= boundView1IsShown ? 0x2000000L : 0x1000000L;
            }
            if((dirtyFlags & 0x2200L) != 0) {
                if(fetchStatusIsSuccess) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        // Setting 0x100000 only on the not-success path lets the status-6 test
                        // below run just when status 5 did not already decide the result.
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x2200L) != 0) {
                dirtyFlags |= layoutLoginIsShown ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x2200L) != 0) {
                dirtyFlags |= layoutProgressIsShown ? 0x8000000L : 0x4000000L;
            }
            layoutLoginVisibile = layoutLoginIsShown ? View.VISIBLE : View.GONE;
            layoutProgressVisibile = layoutProgressIsShown ? View.VISIBLE : View.GONE;
            boundView1Visibility = boundView1IsShown
                ? View.VISIBLE : View.GONE;
            layoutExtensionErrorVisibile = layoutExtensionErrorIsShown
                ? View.VISIBLE : View.GONE;
            layoutErrorVisibile = layoutErrorIsShown ? View.VISIBLE : View.GONE;
            layoutSuccessFailureIsUpgradeSuccess = fetchStatusIsSuccess;
        }

        if ((dirtyFlags & 0x2400L) != 0) {
            // safeUnbox turns a null Boolean into false, so a null isDeeplink behaves like false
            // and the cancel view stays visible.
            isDeeplinkUnboxed = ViewDataBinding.safeUnbox(isDeeplink);
                if((dirtyFlags & 0x2400L) != 0) {
                        if(isDeeplinkUnboxed) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                }

            isDeeplinkViewGONE = isDeeplinkUnboxed ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x2800L) != 0) {
            // With a null feed the strings stay null and the day count stays 0, and these defaults
            // are still passed to the adapters below, while mboundView9 receives the null feed
            // itself.
            if (extensionData != null) {
                extensionDataExtensionPrice = extensionData.getExtensionPrice();
                extensionDataPlanShortName = extensionData.getPlanShortName();
                extensionDataExtendDurationInDays = extensionData.getExtendDurationInDays();
                extensionDataNewExpireDate = extensionData.getNewExpireDate();
                extensionDataAmountPayable = extensionData.getAmountPayable();
                extensionDataPlanExpireDate = extensionData.getPlanExpireDate();
            }
        }

        boolean fetchStatusIsFailure = false;
        if ((dirtyFlags & 0x100000L) != 0) {
            // Example: status 5 skips this test and shows the success/failure layout as a success;
            // status 6 sets fetchStatusIsFailure, shows the same layout and leaves
            // isUpgradeSuccess false.
            fetchStatusIsFailure = fetchStatus == 6;
        }
        boolean layoutSuccessFailureIsShown = false;
        if ((dirtyFlags & 0x2200L) != 0) {
            layoutSuccessFailureIsShown = fetchStatusIsSuccess ? true : fetchStatusIsFailure;
            if((dirtyFlags & 0x2200L) != 0) {
                if(layoutSuccessFailureIsShown) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }

            if (layoutSuccessFailureIsShown) {
                layoutSuccessFailureRootVisibility = View.VISIBLE;
            }
            else {
                layoutSuccessFailureRootVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 0x2800L) != 0) {
                // The day count feeds both header and mboundView3 through different adapters, both
                // dates share one date adapter, and the payable amount and struck-through
                // extension price each use their own price adapter.
                TextViewBindingAdapter.setExtensionDays(this.header, extensionDataExtendDurationInDays);
                TextViewBindingAdapter.setExtensionDays1(this.mboundView3, extensionDataExtendDurationInDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, extensionDataPlanShortName);
                TextViewBindingAdapter.setExtensionDates(this.mboundView5, extensionDataPlanExpireDate);
                TextViewBindingAdapter.setExtensionDates(this.mboundView6, extensionDataNewExpireDate);
                // The message adapter takes the whole feed rather than a single field.
                TextViewBindingAdapter.setExtensionMessage(this.mboundView9, extensionData);
                TextViewBindingAdapter.setRoundedPlanPrice(this.payableAmountValue, extensionDataAmountPayable);
                TextViewBindingAdapter.setTextWithStrikeThrough(this.tvPlanValue, extensionDataExtensionPrice);
        }

        if ((dirtyFlags & 0x2200L) != 0) {
            // All visibilities are written together so that, for any status, at most one of the
            // six panels is VISIBLE.
            this.layoutError.getRoot().setVisibility(layoutErrorVisibile);
            this.layoutExtensionError.getRoot().setVisibility(layoutExtensionErrorVisibile);
                this.layoutLogin.getRoot().setVisibility(layoutLoginVisibile);
                this.layoutProgress.getRoot().setVisibility(layoutProgressVisibile);

                // isUpgradeSuccess is true only for status 5, so status 6 shows the same layout
                // with false.
                this.layoutSuccessFailure.setIsUpgradeSuccess(layoutSuccessFailureIsUpgradeSuccess);
                this.layoutSuccessFailure.getRoot().setVisibility(layoutSuccessFailureRootVisibility);

                this.mboundView1.setVisibility(boundView1Visibility);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
                // Each child variable is forwarded only when its own bit or the full-pass bit is
                // set: 0x80 error text, 0x40 retry handler, 0x20 upgrade message, 0x100 click
                // listener.
                this.layoutError.setErrorString(errorString);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
                this.layoutError.setRetryHandler(retryHandler);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
                this.layoutExtensionError.setUpgradeErrorMsg(upgradeErrorMsg);
        }

        if ((dirtyFlags & 0x2100L) != 0) {
                this.layoutSuccessFailure.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
                this.layoutSuccessFailure.setNewExpiryDate(newExpiryDate);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
                // This flag is constant, so it is only sent on a full pass (0x2000).
                this.layoutSuccessFailure.setIsForExtension(true);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
                // isDeeplinkUnboxed goes to setAlignParentLeft for the accept view, and when it is
                // true the cancel view is GONE.
                TextViewBindingAdapter.setAlignParentLeft(this.tvAcceptOffer, isDeeplinkUnboxed);
            this.tvCancel.setVisibility(isDeeplinkViewGONE);
        }
        // Children run their own pending bindings last, after receiving the variables set above,
        // so they show those values in this same pass.
        executeBindingsOn(layoutError);
        executeBindingsOn(layoutExtensionError);
        executeBindingsOn(layoutProgress);
        executeBindingsOn(layoutLogin);
        executeBindingsOn(layoutSuccessFailure);
    }

}
