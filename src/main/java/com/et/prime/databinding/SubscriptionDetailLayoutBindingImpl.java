/*
 * Concrete binding for the subscription detail card. The constructor resolves eighteen view slots,
 * tags itself on the root and schedules a full bind. Each rebind reads the Subscription once and
 * pulls out its expiry date, user subscription id, future transaction, payment mode and purchase
 * date. It then derives two visibilities and the transaction-id caption and pushes them into the
 * views through the SubscriptionSettingsBindingAdapter helpers and the text setter. Bit 0x1 marks
 * a new subscription and 0x2 a full invalidation, and either one redraws every bound view, since
 * all of them depend on the single variable.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.et.prime.BR;
import com.et.prime.R;
import com.et.prime.model.pojo.Subscription;

public class SubscriptionDetailLayoutBindingImpl extends SubscriptionDetailLayoutBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding tag fill slots 13 to 17. Slots 0 to 12 hold the
        // tagged views, with the root card at 0 and the status image at 2.
        sViewsWithIds.put(R.id.subsciption_detail_header, 13);
        sViewsWithIds.put(R.id.subsciption_detail_header_separator, 14);
        sViewsWithIds.put(R.id.subsciption_detail_separator, 15);
        sViewsWithIds.put(R.id.subs_pan_payment_container, 16);
        sViewsWithIds.put(R.id.subsciption_detail_separator_cancel, 17);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final ImageView mboundView2;

    public SubscriptionDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots cover indices 0 through 17: thirteen tagged views plus the five id-only
        // views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SubscriptionDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order; for example, the
        // payment container is slot 16 while the status text is slot 1.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[13]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[11]
                , (com.et.prime.view.widget.ArialCustomTextView) bindings[10]
                , (com.et.prime.view.widget.HindVadodraBoldTextView) bindings[8]
                , (com.et.prime.view.widget.HindVadodraTextView) bindings[9]
                , (com.et.prime.view.widget.HindVadodraTextView) bindings[5]
                , (com.et.prime.view.widget.HindVadodraTextView) bindings[1]
                , (com.et.prime.view.widget.HindVadodraBoldTextView) bindings[7]
                , (com.et.prime.view.widget.HindVadodraBoldTextView) bindings[3]
                , (com.et.prime.view.widget.HindVadodraBoldTextView) bindings[4]
                , (com.et.prime.view.widget.HindVadodraTextView) bindings[6]
                , (com.et.prime.view.widget.HindVadodraTextView) bindings[12]
        );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Only tagged views have their tag cleared here; the five id-only views are not touched.
        this.subsciptionVoucherSeparator.setTag(null);
        this.subscriptionCancel.setTag(null);
        this.subscriptionPayment.setTag(null);
        this.subscriptionPaymentType.setTag(null);
        this.subscriptionPurchasedOn.setTag(null);
        this.subscriptionStatus.setTag(null);
        this.subscriptionTotalAmount.setTag(null);
        this.subscriptionTransactionId.setTag(null);
        this.subscriptionTransactionType.setTag(null);
        this.subscriptionValidTill.setTag(null);
        this.subscriptionVoucherRedemption.setTag(null);
        setRootTag(root);
        // This sets the flags to 0x2, so the first executeBindings fills every view even before a
        // subscription is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 sits above the single variable bit, so the mask 0x3 in executeBindings matches a
            // full refresh as well as a new subscription.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            setSubscription((com.et.prime.model.pojo.Subscription) variable);
        }
        else {
            // Ids other than subscription return false; a value of another type for that id fails
            // the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscription(@Nullable Subscription Subscription) {
        this.mSubscription = Subscription;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subscription);
        // The rebind is scheduled and the dirty bits are OR-ed together, so several sets before
        // the next pass result in one run that binds the latest value.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside an existing Subscription object
        // do not refresh the card; call setSubscription again to redraw it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs meanwhile
            // marks the flags again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so every view binds against the same object even if
        // it is replaced during the pass.
        com.et.prime.model.pojo.Subscription subscription = mSubscription;
        String subscriptionUserSubscriptionIdJavaLangObjectNullsubscriptionTransactionDtsubscriptionJavaLangStringTRANSACTIONIDStringFormatTransactionDtsubscriptionUserSubscriptionId = null;
        com.et.prime.model.pojo.SubscriptionVoucher subscriptionFutureTransactionSubscriptionFutureTransaction = null;
        int subscriptionFutureTransactionJavaLangObjectNullInt0Int8 = 0;
        int subscriptionPaymentModeJavaLangStringNullInt0Int8 = 0;
        boolean subscriptionPaymentModeJavaLangStringNull = false;
        boolean subscriptionUserSubscriptionIdJavaLangObjectNull = false;
        boolean subscriptionFutureTransactionJavaLangObjectNull = false;
        String subscriptionExpiryDate = null;
        boolean subscriptionPaymentModeJavaLangStringEmpty1 = false;
        String subscriptionPaymentModeJavaLangStringEmpty = null;
        String subscriptionPurchaseDate = null;
        String subscriptionUserSubscriptionId = null;
        String subscriptionPaymentMode = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // progress Subscription != null
                subscriptionUserSubscriptionIdJavaLangObjectNull = (subscription) != (null);
                // With a null subscription every extracted value stays null, so both visibilities
                // below resolve to GONE.
                if (subscriptionUserSubscriptionIdJavaLangObjectNull) {
                // progress Subscription.getExpiryDate()
                subscriptionExpiryDate = subscription.getExpiryDate();
                // progress Subscription.getUserSubscriptionId()
                subscriptionUserSubscriptionId = subscription.getUserSubscriptionId();
                // progress Subscription.getFutureTransaction()
                subscriptionFutureTransactionSubscriptionFutureTransaction = subscription.getFutureTransaction();
                // progress Subscription.getPaymentMode()
                subscriptionPaymentMode = subscription.getPaymentMode();
                // progress Subscription.getPurchaseDate()
                subscriptionPurchaseDate = subscription.getPurchaseDate();
                }
            // This is plain concatenation: an id of "12345" gives "TRANSACTION ID # 12345", and a
            // null id gives "TRANSACTION ID # null".
            subscriptionUserSubscriptionIdJavaLangObjectNullsubscriptionTransactionDtsubscriptionJavaLangStringTRANSACTIONIDStringFormatTransactionDtsubscriptionUserSubscriptionId = "TRANSACTION ID # " + subscriptionUserSubscriptionId;
            // progress Subscription.getFutureTransaction() != null
            subscriptionFutureTransactionJavaLangObjectNull = (subscriptionFutureTransactionSubscriptionFutureTransaction) != (null);
            // progress TextUtils.isEmpty(Subscription.getPaymentMode())
            subscriptionPaymentModeJavaLangStringEmpty = subscriptionPaymentMode;
            // TextUtils.isEmpty treats both null and "" as empty, so either one hides the payment
            // view.
            subscriptionPaymentModeJavaLangStringEmpty1 = android.text.TextUtils.isEmpty(subscriptionPaymentModeJavaLangStringEmpty);
            // progress !TextUtils.isEmpty(Subscription.getPaymentMode())
            subscriptionPaymentModeJavaLangStringNull = !subscriptionPaymentModeJavaLangStringEmpty1;
        if((dirtyFlags & 0x3L) != 0) {
            if(subscriptionFutureTransactionJavaLangObjectNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(subscriptionPaymentModeJavaLangStringNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
            // progress Subscription.getFutureTransaction() != null ? View.VISIBLE : View.GONE
            subscriptionFutureTransactionJavaLangObjectNullInt0Int8 = ((subscriptionFutureTransactionJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // progress !TextUtils.isEmpty(Subscription.getPaymentMode()) ? View.VISIBLE : View.GONE
            subscriptionPaymentModeJavaLangStringNullInt0Int8 = ((subscriptionPaymentModeJavaLangStringNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter receives the whole subscription, possibly null, rather than one
            // extracted field.
            com.et.prime.view.dataBindingAdapters.SubscriptionSettingsBindingAdapter.setSubscriptionStatusImage(this.mboundView2, subscription);
            this.subsciptionVoucherSeparator.setVisibility(subscriptionFutureTransactionJavaLangObjectNullInt0Int8);
            com.et.prime.view.dataBindingAdapters.SubscriptionSettingsBindingAdapter.setSubscriptionCancelVisibility(this.subscriptionCancel, subscription);
            this.subscriptionPayment.setVisibility(subscriptionPaymentModeJavaLangStringNullInt0Int8);
            com.et.prime.view.dataBindingAdapters.SubscriptionSettingsBindingAdapter.setSubscriptionPaymentMode(this.subscriptionPaymentType, subscription);
            // The same date adapter serves both dates: the purchase date passes "true" as its
            // third argument and the expiry date passes "false".
            com.et.prime.view.dataBindingAdapters.SubscriptionSettingsBindingAdapter.setSubscriptionDateFormat(this.subscriptionPurchasedOn, subscriptionPurchaseDate, "true");
            com.et.prime.view.dataBindingAdapters.SubscriptionSettingsBindingAdapter.setSubscription(this.subscriptionStatus, subscription);
            com.et.prime.view.dataBindingAdapters.SubscriptionSettingsBindingAdapter.setSubscriptionAmount(this.subscriptionTotalAmount, subscription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionTransactionId, subscriptionUserSubscriptionIdJavaLangObjectNullsubscriptionTransactionDtsubscriptionJavaLangStringTRANSACTIONIDStringFormatTransactionDtsubscriptionUserSubscriptionId);
            com.et.prime.view.dataBindingAdapters.SubscriptionSettingsBindingAdapter.setPlanName(this.subscriptionTransactionType, subscription);
            com.et.prime.view.dataBindingAdapters.SubscriptionSettingsBindingAdapter.setSubscriptionDateFormat(this.subscriptionValidTill, subscriptionExpiryDate, "false");
            // The adapter receives the future transaction and the expiry date together; both are
            // null when there is no subscription.
            com.et.prime.view.dataBindingAdapters.SubscriptionSettingsBindingAdapter.setVoucherDetails(this.subscriptionVoucherRedemption, subscriptionFutureTransactionSubscriptionFutureTransaction, subscriptionExpiryDate);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
