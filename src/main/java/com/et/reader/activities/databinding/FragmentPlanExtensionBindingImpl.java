/*
 * Binds a subscription plan-extension screen: a card with plan name, extension days, old and new
 * expiry dates, a message and prices, plus four included layouts for the error, progress, login
 * and success/failure states. Setters store a variable, set its bit in mDirtyFlags and request a
 * rebind. executeBindings later snapshots those bits and pushes only the affected values into
 * views, through binding adapters and the included bindings. The integer fetch status alone
 * decides which of the plan card and the four included layouts is visible. Changes inside included
 * bindings arrive through onFieldChange, and every pass ends by running the children's own pending
 * bindings.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for the plan-extension layout. The inherited class holds the public view fields
 * and the variable fields, while this class maps views and computes what each pass writes.
 */
public class FragmentPlanExtensionBindingImpl extends FragmentPlanExtensionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seventeen binding slots in all. The root (slot 0) owns the four includes,
        // which fill slots 12 to 15 in the listed order, so the layout names, slot indexes and
        // layout ids must stay aligned position by position.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_upgrade_extension_error", "layout_progress_subs", "fragment_upgrade_extension_login", "fragment_upgrade_status"},
            new int[] {12, 13, 14, 15},
            new int[] {com.et.reader.activities.R.layout.layout_upgrade_extension_error, com.et.reader.activities.R.layout.layout_progress_subs, com.et.reader.activities.R.layout.fragment_upgrade_extension_login, com.et.reader.activities.R.layout.fragment_upgrade_status});
        sViewsWithIds = new android.util.SparseIntArray();
        // The card has an id but no binding expression, so it gets the last slot, 16, which the
        // constructor casts to CardView.
        sViewsWithIds.put(com.et.reader.activities.R.id.card, 16);
    }
    // one bit per included layout and variable; 0x2000 rebinds everything
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    /**
     * Plan card content; only fetch status 1 makes it visible.
     */
    @NonNull
    private final android.widget.RelativeLayout rootRelative;
    /**
     * Shows the extension length, bound from the same day count as the header.
     */
    @NonNull
    private final com.et.fonts.MontserratSemiBoldTextView extensionDaysText;
    @NonNull
    private final com.et.fonts.MontserratMediumTextView planNameText;
    @NonNull
    private final com.et.fonts.MontserratMediumTextView expireDateText;
    @NonNull
    private final com.et.fonts.MontserratMediumTextView newExpireDateText;
    @NonNull
    private final com.et.fonts.MontserratRegularTextView messageText;

    /**
     * mapBindings walks the inflated tree once and returns the 17-element array of views and
     * included bindings, indexed as in the static tables.
     */
    public FragmentPlanExtensionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 4 gives one observed field per included binding. The mapped slots
     * are handed to the inherited constructor in its parameter order; the remaining slots become
     * the private view fields below.
     */
    private FragmentPlanExtensionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[16]
            , (com.et.fonts.MontserratRegularTextView) bindings[2]
            , (com.et.reader.activities.databinding.LayoutUpgradeExtensionErrorBinding) bindings[12]
            , (com.et.reader.activities.databinding.FragmentUpgradeExtensionLoginBinding) bindings[14]
            , (com.et.reader.activities.databinding.LayoutProgressSubsBinding) bindings[13]
            , (com.et.reader.activities.databinding.FragmentUpgradeStatusBinding) bindings[15]
            , (com.et.fonts.MontserratMediumTextView) bindings[7]
            , (com.et.fonts.MontserratBoldTextView) bindings[10]
            , (com.et.fonts.MontserratRegularTextView) bindings[11]
            , (com.et.fonts.MontserratRegularTextView) bindings[8]
            );
        // Layout tags only let mapBindings find the views, so each is cleared once its view has
        // been captured.
        this.header.setTag(null);
        // Links each included binding to this one as its container, so the children rebind as part
        // of this binding's passes.
        setContainedBinding(this.layoutExtensionError);
        setContainedBinding(this.layoutLogin);
        setContainedBinding(this.layoutProgress);
        setContainedBinding(this.layoutSuccessFailure);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.rootRelative = (android.widget.RelativeLayout) bindings[1];
        this.rootRelative.setTag(null);
        this.extensionDaysText = (com.et.fonts.MontserratSemiBoldTextView) bindings[3];
        this.extensionDaysText.setTag(null);
        this.planNameText = (com.et.fonts.MontserratMediumTextView) bindings[4];
        this.planNameText.setTag(null);
        this.expireDateText = (com.et.fonts.MontserratMediumTextView) bindings[5];
        this.expireDateText.setTag(null);
        this.newExpireDateText = (com.et.fonts.MontserratMediumTextView) bindings[6];
        this.newExpireDateText.setTag(null);
        this.messageText = (com.et.fonts.MontserratRegularTextView) bindings[9];
        this.messageText.setTag(null);
        this.payableAmountValue.setTag(null);
        this.tvAcceptOffer.setTag(null);
        this.tvCancel.setTag(null);
        this.tvPlanValue.setTag(null);
        // Tags the root with this binding so a later lookup of the binding on the same view
        // returns this instance.
        setRootTag(root);
        // Runs last, after every field is assigned, because it marks everything dirty and
        // schedules the first full pass, which reads those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The full-rebind bit alone is enough, since every
                // block in executeBindings tests a mask that contains 0x2000.
                mDirtyFlags = 0x2000L;
        }
        // The children are invalidated too, because their own flags decide what executeBindingsOn
        // redraws at the end of the pass.
        layoutExtensionError.invalidateAll();
        layoutProgress.invalidateAll();
        layoutLogin.invalidateAll();
        layoutSuccessFailure.invalidateAll();
        // Schedules a pass instead of binding at once, so several setter calls made together lead
        // to one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, then each child, so a pending change anywhere in the
            // tree keeps this binding reported as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each numeric variable id maps to one setter, and the value is cast to that setter's
        // type. A wrong type throws ClassCastException, and an unlisted id returns false so the
        // caller can tell the value was not consumed.
        boolean variableSet = true;
        if (774 == variableId) {
            setUpgradeErrorMsg((java.lang.String) variable);
        }
        else if (534 == variableId) {
            setRetryHandler((com.et.reader.subscription.model.listener.RetryHandler) variable);
        }
        else if (160 == variableId) {
            setErrorString((java.lang.String) variable);
        }
        else if (67 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (170 == variableId) {
            setExtensionObj((in.til.subscription.model.feed.PrimePlanExtensionFeed) variable);
        }
        else if (178 == variableId) {
            // The Integer is unboxed to call setFetchStatus(int), so passing null here throws
            // NullPointerException.
            setFetchStatus((java.lang.Integer) variable);
        }
        else if (292 == variableId) {
            setIsDeeplink((java.lang.Boolean) variable);
        }
        else if (619 == variableId) {
            setShowOnlyErrorMessage((java.lang.Boolean) variable);
        }
        else if (419 == variableId) {
            setNewExpiryDate((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Stores the value, marks bit 0x80 under the lock, then notifies observers and schedules a
        // pass; executeBindings forwards the listener to the success/failure layout.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setErrorString(@Nullable java.lang.String ErrorString) {
        // Only stores the value; unlike the setters that mark a bit, it sets no dirty bit and
        // requests no rebind.
        this.mErrorString = ErrorString;
    }
    @Override
    public void setExtensionObj(@Nullable in.til.subscription.model.feed.PrimePlanExtensionFeed ExtensionObj) {
        // Bit 0x100 drives every view filled from the feed: header, days, plan name, both dates,
        // message and both prices.
        this.mExtensionObj = ExtensionObj;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    @Override
    public void setIsDeeplink(@Nullable java.lang.Boolean IsDeeplink) {
        this.mIsDeeplink = IsDeeplink;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(292);
        super.requestRebind();
    }
    @Override
    public void setUpgradeErrorMsg(@Nullable java.lang.String UpgradeErrorMsg) {
        this.mUpgradeErrorMsg = UpgradeErrorMsg;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(774);
        super.requestRebind();
    }
    @Override
    public void setShowOnlyErrorMessage(@Nullable java.lang.Boolean ShowOnlyErrorMessage) {
        this.mShowOnlyErrorMessage = ShowOnlyErrorMessage;
    }
    @Override
    public void setFetchStatus(int FetchStatus) {
        // Bit 0x200 reruns the visibility choice for the plan card and all four included layouts.
        this.mFetchStatus = FetchStatus;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @Override
    public void setRetryHandler(@Nullable com.et.reader.subscription.model.listener.RetryHandler RetryHandler) {
        this.mRetryHandler = RetryHandler;
    }
    @Override
    public void setNewExpiryDate(@Nullable java.lang.String NewExpiryDate) {
        // Bit 0x1000 falls inside mask 0x3000 together with 0x2000, and that block forwards the
        // date to the success/failure layout.
        this.mNewExpiryDate = NewExpiryDate;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(419);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, so anything it observes follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutExtensionError.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
        layoutLogin.setLifecycleOwner(lifecycleOwner);
        layoutSuccessFailure.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order in which the included bindings are registered, and each
        // case casts to that child's binding type.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutExtensionError((com.et.reader.activities.databinding.LayoutUpgradeExtensionErrorBinding) object, fieldId);
            case 1 :
                return onChangeLayoutLogin((com.et.reader.activities.databinding.FragmentUpgradeExtensionLoginBinding) object, fieldId);
            case 2 :
                return onChangeLayoutProgress((com.et.reader.activities.databinding.LayoutProgressSubsBinding) object, fieldId);
            case 3 :
                return onChangeLayoutSuccessFailure((com.et.reader.activities.databinding.FragmentUpgradeStatusBinding) object, fieldId);
        }
        // Unknown local field ids report no change.
        return false;
    }
    private boolean onChangeLayoutExtensionError(com.et.reader.activities.databinding.LayoutUpgradeExtensionErrorBinding LayoutExtensionError, int fieldId) {
        // Field id 0 means the child binding changed as a whole. The bit makes mDirtyFlags
        // nonzero, and returning true tells the framework to schedule a rebind; other field ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLogin(com.et.reader.activities.databinding.FragmentUpgradeExtensionLoginBinding LayoutLogin, int fieldId) {
        // Same rule, using bit 0x2 for the login layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutProgress(com.et.reader.activities.databinding.LayoutProgressSubsBinding LayoutProgress, int fieldId) {
        // Same rule, using bit 0x4 for the progress layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSuccessFailure(com.et.reader.activities.databinding.FragmentUpgradeStatusBinding LayoutSuccessFailure, int fieldId) {
        // Same rule, using bit 0x8 for the success/failure layout.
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
        // Snapshots and clears the flags under the lock, so a setter running mid-pass sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals once, so the whole pass sees one consistent set of values
        // even if a setter changes a field meanwhile.
        java.lang.String upgradeErrorMsg = mUpgradeErrorMsg;
        android.view.View.OnClickListener clickListener = mClickListener;
        in.til.subscription.model.feed.PrimePlanExtensionFeed extensionObj = mExtensionObj;
        int fetchStatus = mFetchStatus;
        java.lang.Boolean isDeeplink = mIsDeeplink;
        java.lang.String newExpiryDate = mNewExpiryDate;
        // These defaults are what adapters receive when the feed is null: null strings and a day
        // count of 0.
        java.lang.String planShortName = null;
        java.lang.String extensionPrice = null;
        java.lang.String paydAmount = null;
        java.lang.String expireDate = null;
        int extendDurationInDays = 0;
        java.lang.String planExpireDate = null;
        int intErrorLayoutVisible = 0;
        int intPlanLayoutVisible = 0;
        int intLoginVisible = 0;
        int intProgressLayout = 0;
        int intSuccessVisible = 0;
        boolean intSuccess = false;
        boolean safeUnboxDeeplink = false;
        int intCancelVisible = 0;

        // Runs on a full rebind or a new feed. With a null feed the strings stay null and the days
        // stay 0, and those defaults are still passed to the adapters below.
        if ((dirtyFlags & 0x2100L) != 0) {

                if (extensionObj != null) {
                    // read extensionObj.planShortName
                    planShortName = extensionObj.getPlanShortName();
                    // read extensionObj.extensionPrice
                    extensionPrice = extensionObj.getExtensionPrice();
                    // read extensionObj.amountPayable
                    paydAmount = extensionObj.getAmountPayable();
                    // read extensionObj.newExpireDate
                    expireDate = extensionObj.getNewExpireDate();
                    // read extensionObj.extendDurationInDays
                    extendDurationInDays = extensionObj.getExtendDurationInDays();
                    // read extensionObj.planExpireDate
                    planExpireDate = extensionObj.getPlanExpireDate();
                }
        }
        // Each status comparison is evaluated once. The bits OR-ed into the local dirtyFlags copy
        // below only record which branch each condition took, and never reach mDirtyFlags.
        if ((dirtyFlags & 0x2200L) != 0) {

                    // read fetchStatus == 3
                    boolean fetchStatus3 = (fetchStatus) == (3);
                    // read fetchStatus == 1
                    boolean fetchStatus1 = (fetchStatus) == (1);
                    // read fetchStatus == 5
                    boolean fetchStatus5 = (fetchStatus) == (5);
                    // read fetchStatus == 4
                    boolean fetchStatus4 = (fetchStatus) == (4);
                    // read fetchStatus == 0
                    boolean fetchStatus0 = (fetchStatus) == (0);
                if((dirtyFlags & 0x2200L) != 0) {
                    if(fetchStatus3) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x2200L) != 0) {
                    if(fetchStatus1) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // The not-5 branch sets 0x100000, the bit that later allows the status-6 check.
                // For example, status 6 sets 0x10100000, so fetchStatus6 becomes true.
                if((dirtyFlags & 0x2200L) != 0) {
                    if(fetchStatus5) {
                            dirtyFlags |= 0x20200000L;
                    }
                    else {
                            dirtyFlags |= 0x10100000L;
                    }
                }
                if((dirtyFlags & 0x2200L) != 0) {
                    if(fetchStatus4) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x2200L) != 0) {
                    if(fetchStatus0) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // read fetchStatus == 3 ? View.VISIBLE : View.GONE
                    intErrorLayoutVisible = ((fetchStatus3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read fetchStatus == 1 ? View.VISIBLE : View.GONE
                    intPlanLayoutVisible = ((fetchStatus1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read fetchStatus == 4 ? View.VISIBLE : View.GONE
                    intLoginVisible = ((fetchStatus4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read fetchStatus == 0 ? View.VISIBLE : View.GONE
                    intProgressLayout = ((fetchStatus0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read fetchStatus == 5
                    intSuccess = fetchStatus5;
            }
        // A null isDeeplink unboxes to false, leaving the cancel button VISIBLE; only TRUE makes
        // it GONE.
        if ((dirtyFlags & 0x2400L) != 0) {

                    // read safe unbox isDeeplink
                    safeUnboxDeeplink = androidx.databinding.ViewDataBinding.safeUnbox(isDeeplink);
                if((dirtyFlags & 0x2400L) != 0) {
                    if(safeUnboxDeeplink) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read safe unbox isDeeplink ? View.GONE : View.VISIBLE
                    intCancelVisible = ((safeUnboxDeeplink) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        // fetchStatus == 6 is only read when fetchStatus is not 5
        boolean fetchStatus6 = ((dirtyFlags & 0x100000L) != 0) && ((fetchStatus) == (6));
        // Status 5 or 6 shows the success/failure layout. For status 6, intSuccess is false and
        // fetchStatus6 is true, so the layout is visible and setIsUpgradeSuccess receives false. A
        // status outside 0, 1, 3, 4, 5 and 6 leaves all five areas GONE.
        if ((dirtyFlags & 0x2200L) != 0) {

                    // read fetchStatus == 5 ? true : fetchStatus == 6
                    boolean showSuccessLayout = (intSuccess) ? (true) : (fetchStatus6);
                if((dirtyFlags & 0x2200L) != 0) {
                    if(showSuccessLayout) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                    // read showSuccessLayout ? View.VISIBLE : View.GONE
                    intSuccessVisible = ((showSuccessLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // batch finished
        if ((dirtyFlags & 0x2100L) != 0) {
                // api target 1

                com.et.reader.subscription.view.bindingAdapters.SubscriptionBindingAdapter.setExtensionDays(this.header, extendDurationInDays);
                // The header and the days text get the same day count through two different
                // adapters.
                com.et.reader.subscription.view.bindingAdapters.SubscriptionBindingAdapter.setExtensionDays1(this.extensionDaysText, extendDurationInDays);
                com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.planNameText, planShortName, null);
                com.et.reader.subscription.view.bindingAdapters.SubscriptionBindingAdapter.setExtensionDates(this.expireDateText, planExpireDate);
                com.et.reader.subscription.view.bindingAdapters.SubscriptionBindingAdapter.setExtensionDates(this.newExpireDateText, expireDate);
                // The message adapter receives the whole feed, null included, rather than a single
                // field.
                com.et.reader.subscription.view.bindingAdapters.SubscriptionBindingAdapter.setExtensionMessage(this.messageText, extensionObj);
                com.et.reader.subscription.view.bindingAdapters.SubscriptionBindingAdapter.setRoundedPlanPrice(this.payableAmountValue, paydAmount);
                com.et.reader.subscription.view.bindingAdapters.SubscriptionBindingAdapter.setTextWithStrikeThrough(this.tvPlanValue, extensionPrice);
        }
        // The upgrade error text goes into the error layout's own variable, which that layout
        // applies in its pass run by executeBindingsOn below.
        if ((dirtyFlags & 0x2010L) != 0) {
                // api target 1

                this.layoutExtensionError.setUpgradeErrorMsg(upgradeErrorMsg);
        }
        // For status 0, 1, 3, 4, and 5 or 6, exactly one of these views becomes visible. The
        // success layout is also told whether the status was 5.
        if ((dirtyFlags & 0x2200L) != 0) {
                // api target 1

                this.layoutExtensionError.getRoot().setVisibility(intErrorLayoutVisible);
                this.layoutLogin.getRoot().setVisibility(intLoginVisible);
                this.layoutProgress.getRoot().setVisibility(intProgressLayout);
                this.layoutSuccessFailure.setIsUpgradeSuccess(intSuccess);
                this.layoutSuccessFailure.getRoot().setVisibility(intSuccessVisible);
                this.rootRelative.setVisibility(intPlanLayoutVisible);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
                // api target 1

                this.layoutSuccessFailure.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
                // api target 1

                this.layoutSuccessFailure.setNewExpiryDate(newExpiryDate);
        }
        // Reached only on a full rebind, since no setter marks a bit that reaches this block; the
        // success/failure layout is always told it serves an extension.
        if ((dirtyFlags & 0x2000L) != 0) {
                // api target 1

                this.layoutSuccessFailure.setIsForExtension(java.lang.Boolean.TRUE);
        }
        // Both the accept button's alignment and the cancel button's visibility follow the same
        // unboxed deeplink flag.
        if ((dirtyFlags & 0x2400L) != 0) {
                // api target 1

                com.et.reader.subscription.view.bindingAdapters.SubscriptionBindingAdapter.setAlignParentLeft(this.tvAcceptOffer, safeUnboxDeeplink);
                this.tvCancel.setVisibility(intCancelVisible);
        }
        // The children bind last, after receiving their new variables above, so each child's pass
        // sees this pass's values.
        executeBindingsOn(layoutExtensionError);
        executeBindingsOn(layoutProgress);
        executeBindingsOn(layoutLogin);
        executeBindingsOn(layoutSuccessFailure);
    }

}
