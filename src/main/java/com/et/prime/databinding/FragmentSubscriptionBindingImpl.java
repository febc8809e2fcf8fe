/*
 * Binds the subscription screen's variables to its views, and tracks each changed variable as one
 * bit in a single dirty mask. Every setter sets its bit and requests a rebind. executeBindings
 * then takes a snapshot of the mask, clears it, and updates only the views whose masks match:
 * visibility for fetch status, ad-free and deal state, texts from the message map, the deal image
 * and the pricing list. The two included layouts take part in invalidation, pending checks,
 * lifecycle and execution. Clicks on the deal image and the restore-purchase view go through one
 * callback that reads the current listeners only at click time.
 */
package com.et.prime.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.android.billingclient.api.SkuDetails;
import com.et.prime.BR;
import com.et.prime.R;
import com.et.prime.payment.OrderNowClickListener;
import com.et.prime.view.dataBindingAdapters.ImageDataBindingAdapter;
import com.et.prime.view.dataBindingAdapters.RetryHandler;
import com.et.prime.view.dataBindingAdapters.SubscriptionBinding;
import com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter;
import com.et.prime.view.fragment.listener.SubscribeClickListener;
import com.et.prime.view.widget.ArialCustomTextView;
import com.et.prime.view.widget.MerriWSansRegularCustomTextView;

import java.util.HashMap;
import java.util.List;

public class FragmentSubscriptionBindingImpl extends FragmentSubscriptionBinding implements com.et.prime.generated.callback.OnClickListener.Listener {

    /**
     * Describes the 13 mapped view slots: the root slot 0 includes layout_error at slot 10 and
     * layout_progress at slot 11.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
            0,
            new String[] {"layout_error", "layout_progress"},
            new int[] {10, 11},
            new int[] {R.layout.layout_error,
                        R.layout.layout_progress});
        // Views found only by id rather than by binding tag; lay_bottom lands in slot 12 of the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_bottom, 12);
    }
    // views
    private final FrameLayout mboundView0;
    /**
     * Views that are bound but not exposed by the base class, indexed by their slot in the
     * bindings array.
     */
    private final RelativeLayout mboundView1;
    private final ArialCustomTextView mboundView3;
    private final MerriWSansRegularCustomTextView mboundView4;
    private final MerriWSansRegularCustomTextView mboundView5;
    private final MerriWSansRegularCustomTextView mboundView6;
    private final LinearLayout mboundView7;
    private final ImageView mboundView8;
    /**
     * Click wrappers that pass ids 1 and 2 to _internalCallbackOnClick, which routes each id to
     * its listener.
     */
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback22;
    // dirty flags, all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 13-slot array with the layout's views and included bindings, which
        // the private constructor then hands out by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the two included bindings, and these are the field ids 0
        // and 1 handled in onFieldChange.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[12]
            , (LayoutErrorBinding) bindings[10]
            , (LayoutProgressBinding) bindings[11]
            , (MerriWSansRegularCustomTextView) bindings[9]
            , (RecyclerView) bindings[2]
            );
        // Each bound view's tag is cleared after mapping, so the layout tag does not remain on the
        // view.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ArialCustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (MerriWSansRegularCustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (MerriWSansRegularCustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (MerriWSansRegularCustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.restorePurchase.setTag(null);
        this.rvPricing.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.et.prime.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.et.prime.generated.callback.OnClickListener(this, 2);
        // Narrows the all-ones initial mask to the full-rebind bit and schedules the first binding
        // pass.
        invalidateAll();
    }

    /**
     * 0x8000 is part of every mask tested in executeBindings, so this single bit forces every view
     * to be rebound on the next pass; both includes are also fully invalidated.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        layoutError.invalidateAll();
        layoutProgress.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit of this binding's own mask is set, or if either included
     * binding has unbound changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id to the typed setter and returns false for an unknown id. The boolean and
     * int casts unbox, so passing null for isPrimeDealEnabled, isAdFreeUser or fetchStatus throws
     * NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.subscription == variableId) {
            setSubscription((List<SkuDetails>) variable);
        }
        else if (BR.isPrimeDealEnabled == variableId) {
            setIsPrimeDealEnabled((boolean) variable);
        }
        else if (BR.bannerUrl == variableId) {
            setBannerUrl((String) variable);
        }
        else if (BR.subscribeClickListner == variableId) {
            setSubscribeClickListner((SubscribeClickListener) variable);
        }
        else if (BR.retryHandler == variableId) {
            setRetryHandler((RetryHandler) variable);
        }
        else if (BR.errorString == variableId) {
            setErrorString((String) variable);
        }
        else if (BR.isAdFreeUser == variableId) {
            setIsAdFreeUser((boolean) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.fetchStatus == variableId) {
            setFetchStatus((int) variable);
        }
        else if (BR.orderNowClickListener == variableId) {
            setOrderNowClickListener((OrderNowClickListener) variable);
        }
        else if (BR.dimension == variableId) {
            setDimension((String) variable);
        }
        else if (BR.tncUrl == variableId) {
            setTncUrl((String) variable);
        }
        else if (BR.messageConfig == variableId) {
            setMessageConfig((HashMap<String, String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same pattern: store the field, OR its own bit under the lock (here
     * 0x4 for subscription), notify observers of that property, then request a rebind. Setting the
     * same value again still marks it dirty.
     */
    @Override
    public void setSubscription(List<SkuDetails> Subscription) {
        this.mSubscription = Subscription;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subscription);
        super.requestRebind();
    }
    @Override
    public void setIsPrimeDealEnabled(boolean IsPrimeDealEnabled) {
        this.mIsPrimeDealEnabled = IsPrimeDealEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isPrimeDealEnabled);
        super.requestRebind();
    }
    @Override
    public void setBannerUrl(String BannerUrl) {
        this.mBannerUrl = BannerUrl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bannerUrl);
        super.requestRebind();
    }
    /**
     * Bit 0x20 appears in no mask in executeBindings, because the listener is read fresh inside
     * _internalCallbackOnClick; the same holds for clickListener (0x200) and tncUrl (0x2000).
     */
    @Override
    public void setSubscribeClickListner(SubscribeClickListener SubscribeClickListner) {
        this.mSubscribeClickListner = SubscribeClickListner;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.subscribeClickListner);
        super.requestRebind();
    }
    @Override
    public void setRetryHandler(RetryHandler RetryHandler) {
        this.mRetryHandler = RetryHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.retryHandler);
        super.requestRebind();
    }
    @Override
    public void setErrorString(String ErrorString) {
        this.mErrorString = ErrorString;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.errorString);
        super.requestRebind();
    }
    @Override
    public void setIsAdFreeUser(boolean IsAdFreeUser) {
        this.mIsAdFreeUser = IsAdFreeUser;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.isAdFreeUser);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    /**
     * For example, setFetchStatus(2) sets 0x400, and on the next pass the 0x8400 block shows the
     * error root and hides the progress root and mboundView1.
     */
    @Override
    public void setFetchStatus(int FetchStatus) {
        this.mFetchStatus = FetchStatus;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.fetchStatus);
        super.requestRebind();
    }
    @Override
    public void setOrderNowClickListener(OrderNowClickListener OrderNowClickListener) {
        this.mOrderNowClickListener = OrderNowClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.orderNowClickListener);
        super.requestRebind();
    }
    @Override
    public void setDimension(String Dimension) {
        this.mDimension = Dimension;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.dimension);
        super.requestRebind();
    }
    @Override
    public void setTncUrl(String TncUrl) {
        this.mTncUrl = TncUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.tncUrl);
        super.requestRebind();
    }
    @Override
    public void setMessageConfig(HashMap<String, String> MessageConfig) {
        this.mMessageConfig = MessageConfig;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.messageConfig);
        super.requestRebind();
    }

    /**
     * Included bindings report changes under local ids 0 and 1; only a whole-object change
     * (BR._all) marks them dirty, and any other field id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutError((LayoutErrorBinding) object, fieldId);
            case 1 :
                return onChangeLayoutProgress((LayoutProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutError(LayoutErrorBinding LayoutError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutProgress(LayoutProgressBinding LayoutProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Gives both included bindings the same lifecycle owner, so any lifecycle-aware data they
     * observe follows this screen.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutError.setLifecycleOwner(lifecycleOwner);
        this.layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Copies the mask and zeroes it under the lock, so a setter that runs during this pass sets a
     * bit for the next pass and its change is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int booleanMIsPrimeDealEnabledViewVisibleViewGone = 0;
        List<SkuDetails> Subscription = mSubscription;
        boolean IsPrimeDealEnabled = mIsPrimeDealEnabled;
        int fetchStatusInt2ViewGoneViewVisible = 0;
        String BannerUrl = mBannerUrl;
        com.et.prime.view.fragment.listener.SubscribeClickListener SubscribeClickListner = mSubscribeClickListner;
        int fetchStatusInt1ViewVisibleViewGone = 0;
        RetryHandler RetryHandler = mRetryHandler;
        java.lang.String ErrorString = mErrorString;
        int booleanMIsAdFreeUserViewGoneViewVisible = 0;
        boolean IsAdFreeUser = mIsAdFreeUser;
        android.view.View.OnClickListener ClickListener = mClickListener;
        boolean fetchStatusInt1 = false;
        boolean fetchStatusInt0 = false;
        int fetchStatus = mFetchStatus;
        boolean fetchStatusInt2 = false;
        int fetchStatusInt1ViewLayoutProgressRootViewVisibleViewGone = 0;
        com.et.prime.payment.OrderNowClickListener OrderNowClickListener = mOrderNowClickListener;
        java.lang.String Dimension = mDimension;
        java.lang.String TncUrl = mTncUrl;
        java.util.HashMap<java.lang.String, java.lang.String> MessageConfig = mMessageConfig;
        java.lang.String paymentPlanGroupMessageConfigGetRefundText = null;
        java.lang.String paymentPlanGroupMessageConfigGETReadingExperiencePlanPage = null;
        java.lang.String paymentPlanGroupMessageConfigGetArchiveStoriesPlanPage = null;
        java.lang.String paymentPlanGroupMessageConfigGetRestorePurchase = null;
        java.lang.String paymentPlanGroupMessageConfigGetInsightRichPlanPage = null;

        // Deal-image visibility: VISIBLE when isPrimeDealEnabled is true, otherwise GONE.
        if ((dirtyFlags & 0x8008L) != 0) {
            if ((dirtyFlags & 0x8008L) != 0) {
                if(IsPrimeDealEnabled) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                booleanMIsPrimeDealEnabledViewVisibleViewGone = IsPrimeDealEnabled ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The ad-free flag is inverted here: an ad-free user gets GONE for mboundView7, and any
        // other user gets VISIBLE.
        if ((dirtyFlags & 0x8100L) != 0) {
            if ((dirtyFlags & 0x8100L) != 0) {
                if(IsAdFreeUser) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
                booleanMIsAdFreeUserViewGoneViewVisible = IsAdFreeUser ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // fetchStatus is compared with 0, 1 and 2 to get three flags. For example, status 0 gives
        // VISIBLE for the progress root and GONE for the others, status 1 shows only mboundView1,
        // and status 2 shows only the error root. Any other value hides all three.
        if ((dirtyFlags & 0x8400L) != 0) {
            if ((dirtyFlags & 0x8400L) != 0) {
                    fetchStatusInt2 = ViewDataBinding.safeUnbox(fetchStatus == 2 ? Boolean.TRUE : Boolean.FALSE);
                if((dirtyFlags & 0x8400L) != 0) {
                    if(fetchStatusInt2) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0x8400L) != 0) {
                    fetchStatusInt1 = ViewDataBinding.safeUnbox(fetchStatus == 1 ? Boolean.TRUE : Boolean.FALSE);
                if((dirtyFlags & 0x8400L) != 0) {
                    if(fetchStatusInt1) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0x8400L) != 0) {
                    fetchStatusInt0 = ViewDataBinding.safeUnbox(fetchStatus == 0 ? Boolean.TRUE : Boolean.FALSE);
                if((dirtyFlags & 0x8400L) != 0) {
                    if(fetchStatusInt0) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
                fetchStatusInt2ViewGoneViewVisible = fetchStatusInt2 ? android.view.View.VISIBLE : android.view.View.GONE;
                fetchStatusInt1ViewVisibleViewGone = fetchStatusInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
            if(fetchStatusInt0) {
                    fetchStatusInt1ViewLayoutProgressRootViewVisibleViewGone = android.view.View.VISIBLE;
            }
            else {
                    fetchStatusInt1ViewLayoutProgressRootViewVisibleViewGone = android.view.View.GONE;
            }
        }
        // Runs on a message-map change or a full rebind. A null map leaves all five strings null,
        // so each target view receives null text, and a key missing from the map does the same for
        // its view.
        if ((dirtyFlags & 0xc000L) != 0) {
            if (MessageConfig != null) {
                    paymentPlanGroupMessageConfigGetRefundText = MessageConfig.get("refund_text");
                    paymentPlanGroupMessageConfigGETReadingExperiencePlanPage = MessageConfig.get("reading_experience_plan_page");
                    paymentPlanGroupMessageConfigGetArchiveStoriesPlanPage = MessageConfig.get("archive_stories_plan_page");
                    paymentPlanGroupMessageConfigGetRestorePurchase = MessageConfig.get("restore_purchase");
                    paymentPlanGroupMessageConfigGetInsightRichPlanPage = MessageConfig.get("insight_rich_plan_page");
            }
        }

        // Applies the three fetch-status visibilities together, so that one of the progress,
        // content and error views is shown at a time for statuses 0 to 2.
        if ((dirtyFlags & 0x8400L) != 0) {

            this.layoutError.getRoot().setVisibility(fetchStatusInt2ViewGoneViewVisible);
            this.layoutProgress.getRoot().setVisibility(fetchStatusInt1ViewLayoutProgressRootViewVisibleViewGone);
            this.mboundView1.setVisibility(fetchStatusInt1ViewVisibleViewGone);
        }
        // The error text and retry handler are pushed into the included error binding, which binds
        // them during its own pass at the end of this method.
        if ((dirtyFlags & 0x8080L) != 0) {

            this.layoutError.setErrorString(ErrorString);
        }
        if ((dirtyFlags & 0x8040L) != 0) {

            this.layoutError.setRetryHandler(RetryHandler);
        }
        if ((dirtyFlags & 0xc000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, paymentPlanGroupMessageConfigGetRefundText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, paymentPlanGroupMessageConfigGetInsightRichPlanPage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, paymentPlanGroupMessageConfigGetArchiveStoriesPlanPage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, paymentPlanGroupMessageConfigGETReadingExperiencePlanPage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.restorePurchase, paymentPlanGroupMessageConfigGetRestorePurchase);
        }
        // Runs only on a full rebind: it sets the static start icon on the three plan-feature
        // texts and attaches both click wrappers once, since the wrappers never change.
        if ((dirtyFlags & 0x8000L) != 0) {

            TextViewBindingAdapter.setCompoundDrawableCompat(this.mboundView4, ViewDataBinding.getDrawableFromResource(this.mboundView4, R.drawable.ic_et_prime_icon), null, null, null);
            TextViewBindingAdapter.setCompoundDrawableCompat(this.mboundView5, ViewDataBinding.getDrawableFromResource(this.mboundView5, R.drawable.ic_et_prime_icon), null, null, null);
            TextViewBindingAdapter.setCompoundDrawableCompat(this.mboundView6, ViewDataBinding.getDrawableFromResource(this.mboundView6, R.drawable.ic_et_prime_icon), null, null, null);
            this.mboundView8.setOnClickListener(mCallback21);
            this.restorePurchase.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x8100L) != 0) {

            this.mboundView7.setVisibility(booleanMIsAdFreeUserViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x8008L) != 0) {

            this.mboundView8.setVisibility(booleanMIsPrimeDealEnabledViewVisibleViewGone);
        }
        // Mask 0x9010 combines bannerUrl (0x10), dimension (0x1000) and the full bit, so changing
        // either value reloads the deal image with both current values.
        if ((dirtyFlags & 0x9010L) != 0) {

            ImageDataBindingAdapter.setPrimeDealImage(this.mboundView8, BannerUrl, Dimension);
        }
        // Mask 0x8804 rebinds the pricing list when the SKU list (0x4) or the order listener
        // (0x800) changes, passing both together.
        if ((dirtyFlags & 0x8804L) != 0) {

            SubscriptionBinding.bindSubscription(this.rvPricing, Subscription, OrderNowClickListener);
        }
        // Runs any pending bindings of the includes now, after their variables were set above, so
        // they reflect this pass without waiting for another frame.
        executeBindingsOn(layoutError);
        executeBindingsOn(layoutProgress);
    }
    /**
     * Reads the fields at click time rather than capturing them during binding, so a listener or
     * URL set later takes effect without a rebind.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;
        // subscribeClickListner
        com.et.prime.view.fragment.listener.SubscribeClickListener subscribeClickListner = mSubscribeClickListner;
        // tncUrl
        java.lang.String tncUrl = mTncUrl;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        switch(sourceId) {
            // Id 1 comes from the deal image: it asks the subscribe listener to open the terms
            // with the current tncUrl, and does nothing if the listener is null.
            case 1: {
                // subscribeClickListner != null
                boolean subscribeClickListnerJavaLangObjectNull = false;
                subscribeClickListnerJavaLangObjectNull = (subscribeClickListner) != (null);
                if (subscribeClickListnerJavaLangObjectNull) {
                    subscribeClickListner.openTermsAndCondition(callbackArg_0, tncUrl);
                }
                break;
            }
            // Id 2 comes from the restore-purchase view and forwards the clicked view to the
            // generic click listener, if one is set.
            case 2: {
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
