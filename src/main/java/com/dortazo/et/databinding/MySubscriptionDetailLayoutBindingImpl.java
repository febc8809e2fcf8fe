/*
 * Binds one SubscriptionPlan to the views of a subscription detail card. setSubscription, or
 * setVariable with BR.subscription, stores the plan, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings later takes and clears the dirty bits under
 * the object lock. If either bit is set, it reads the plan's fields once and works out the derived
 * text and visibilities. It then pushes them into the views, mostly through static
 * SubscriptionSettingsBindingAdapter methods. The lock is held only while the flags are read or
 * changed, never while views are updated.
 */
package com.dortazo.et.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortazo.et.BR;
import com.dortazo.et.R;


public class MySubscriptionDetailLayoutBindingImpl extends MySubscriptionDetailLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subsciption_detail_header, 14);
        sViewsWithIds.put(R.id.subsciption_detail_header_separator, 15);
        sViewsWithIds.put(R.id.subsciption_detail_separator, 16);
        sViewsWithIds.put(R.id.subs_pan_payment_container, 17);
        sViewsWithIds.put(R.id.subsciption_detail_separator_cancel, 18);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public MySubscriptionDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 19-slot array (indexes 0 to 18), which the
        // private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MySubscriptionDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes must match the layout's view order; a wrong index gives a
        // ClassCastException or the wrong view. The 0 is the number of observable local fields,
        // which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[12]
            , (com.dortazo.et.view.widget.ArialCustomTextView) bindings[10]
            , (com.et.fonts.HindVadodraBoldTextView) bindings[8]
            , (com.et.fonts.HindVadodraTextView) bindings[9]
            , (com.et.fonts.HindVadodraTextView) bindings[5]
            , (com.et.fonts.HindVadodraTextView) bindings[1]
            , (com.et.fonts.HindVadodraBoldTextView) bindings[7]
            , (com.et.fonts.HindVadodraBoldTextView) bindings[3]
            , (com.et.fonts.HindVadodraBoldTextView) bindings[4]
            , (com.dortazo.et.view.widget.ArialCustomTextView) bindings[11]
            , (com.et.fonts.HindVadodraTextView) bindings[6]
            , (com.et.fonts.HindVadodraTextView) bindings[13]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Each bound view's tag is reset to null once mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.subsciptionVoucherSeparator.setTag(null);
        this.subscriptionCancel.setTag(null);
        this.subscriptionPayment.setTag(null);
        this.subscriptionPaymentType.setTag(null);
        this.subscriptionPurchasedOn.setTag(null);
        this.subscriptionStatus.setTag(null);
        this.subscriptionTotalAmount.setTag(null);
        this.subscriptionTransactionId.setTag(null);
        this.subscriptionTransactionType.setTag(null);
        this.subscriptionUpgrade.setTag(null);
        this.subscriptionValidTill.setTag(null);
        this.subscriptionVoucherRedemption.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even if no plan is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the full-rebind bit
                // 0x2.
                mDirtyFlags = 0x2L;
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
        if (BR.subscription == variableId) {
            // A value of another type throws ClassCastException here; setVariable returns false
            // only for a variable id it does not own.
            setSubscription((com.dortazo.et.model.pojo.SubscriptionPlan) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubscription(@Nullable com.dortazo.et.model.pojo.SubscriptionPlan Subscription) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mSubscription = Subscription;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subscription);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied to a local and cleared in one locked step, so a setter that runs
        // during the view updates sets a fresh bit and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean subscriptionPaymentModeJavaLangStringEmptyBoolean = false;
        java.lang.String subscriptionTransactionIdHashTagSubscriptionUserSubscriptionId = null;
        java.lang.String subscriptionUserSubscriptionId = null;
        int subscriptionPaymentModeJavaLangStringEmpty3 = 0;
        int subscriptionFutureTransactionNull2 = 0;
        com.dortazo.et.model.pojo.SubscriptionPlan subscription = mSubscription;
        java.lang.String subscriptionExpiryDate = null;
        java.lang.String subscriptionPurchaseDate = null;
        com.dortazo.et.model.pojo.SubscriptionVoucher subscriptionFutureTransaction = null;
        boolean subscriptionFutureTransactionNull = false;
        boolean subscriptionPaymentModeJavaLangStringEmpty = false;
        java.lang.String subscriptionPaymentMode = null;

        // 0x3 covers both the subscription bit and the invalidate bit, so either one recomputes
        // every derived value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null plan every read stays null: the transaction text becomes
                // "TRANSACTION ID # null", both visibilities become GONE, and the adapters receive
                // null.
                if (subscription != null) {
                    // read subscription.expiryDate
                    subscriptionExpiryDate = subscription.getExpiryDate();
                    // read subscription.userSubscriptionId
                    subscriptionUserSubscriptionId = subscription.getUserSubscriptionId();
                    // read subscription.futureTransaction
                    subscriptionFutureTransaction = subscription.getFutureTransaction();
                    // read subscription.paymentMode
                    subscriptionPaymentMode = subscription.getPaymentMode();
                    // read subscription.purchaseDate
                    subscriptionPurchaseDate = subscription.getPurchaseDate();
                }


                // read ("TRANSACTION ID # ") + (subscription.userSubscriptionId)
                subscriptionTransactionIdHashTagSubscriptionUserSubscriptionId = ("TRANSACTION ID # ") + (subscriptionUserSubscriptionId);
                // read subscription.futureTransaction != null
                subscriptionFutureTransactionNull = (subscriptionFutureTransaction) != (null);
                // read TextUtils.isEmpty(subscription.paymentMode)
                subscriptionPaymentModeJavaLangStringEmptyBoolean = android.text.TextUtils.isEmpty(subscriptionPaymentMode);

            // These extra bits record which branch was taken, but only in the local copy; they
            // never reach mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(subscriptionFutureTransactionNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read subscription.futureTransaction != null ? View.VISIBLE : View.GONE
                subscriptionFutureTransactionNull2 = ((subscriptionFutureTransactionNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read !TextUtils.isEmpty(subscription.paymentMode)
                subscriptionPaymentModeJavaLangStringEmpty = ((subscriptionPaymentModeJavaLangStringEmptyBoolean) ? (false) : (true));

            if((dirtyFlags & 0x3L) != 0) {
                if(subscriptionPaymentModeJavaLangStringEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read !TextUtils.isEmpty(subscription.paymentMode) ? View.VISIBLE : View.GONE
                subscriptionPaymentModeJavaLangStringEmpty3 = ((subscriptionPaymentModeJavaLangStringEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The status image, cancel visibility, payment type, status, amount, plan name and
            // upgrade criteria each get the whole plan and derive their own output.
            com.dortazo.et.view.databindingadapter.SubscriptionSettingsBindingAdapter.setSubscriptionStatusImage(this.mboundView2, subscription);
            this.subsciptionVoucherSeparator.setVisibility(subscriptionFutureTransactionNull2);
            com.dortazo.et.view.databindingadapter.SubscriptionSettingsBindingAdapter.setSubscriptionCancelVisibility(this.subscriptionCancel, subscription);
            this.subscriptionPayment.setVisibility(subscriptionPaymentModeJavaLangStringEmpty3);
            com.dortazo.et.view.databindingadapter.SubscriptionSettingsBindingAdapter.setSubscriptionPaymentMode(this.subscriptionPaymentType, subscription);
            // Purchased-on and valid-till share one date adapter; only the last argument differs,
            // "true" for the purchase date and "false" for the expiry date.
            com.dortazo.et.view.databindingadapter.SubscriptionSettingsBindingAdapter.setSubscriptionDateFormat(this.subscriptionPurchasedOn, subscriptionPurchaseDate, "true");
            com.dortazo.et.view.databindingadapter.SubscriptionSettingsBindingAdapter.setSubscription(this.subscriptionStatus, subscription);
            com.dortazo.et.view.databindingadapter.SubscriptionSettingsBindingAdapter.setSubscriptionAmount(this.subscriptionTotalAmount, subscription);
            TextViewBindingAdapter.setText(this.subscriptionTransactionId, subscriptionTransactionIdHashTagSubscriptionUserSubscriptionId);
            com.dortazo.et.view.databindingadapter.SubscriptionSettingsBindingAdapter.setPlanName(this.subscriptionTransactionType, subscription);
            com.dortazo.et.view.databindingadapter.SubscriptionSettingsBindingAdapter.setUpgradeCriteria(this.subscriptionUpgrade, subscription);
            com.dortazo.et.view.databindingadapter.SubscriptionSettingsBindingAdapter.setSubscriptionDateFormat(this.subscriptionValidTill, subscriptionExpiryDate, "false");
            // The voucher text takes the future transaction and the expiry date, so a change in
            // either reaches it through the same subscription bit.
            com.dortazo.et.view.databindingadapter.SubscriptionSettingsBindingAdapter.setVoucherDetails(this.subscriptionVoucherRedemption, subscriptionFutureTransaction, subscriptionExpiryDate);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
