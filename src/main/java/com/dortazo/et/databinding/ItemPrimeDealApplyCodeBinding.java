/*
 * Declares the binding for the prime deal code layout. The constructor receives seven views and
 * keeps them in public final fields, and eight bindable fields hold a dialog, two interface
 * callbacks, a click listener, a discounts list, error text, a progress bar and a deal
 * verification object. Each bindable field has a concrete getter that returns it directly, while
 * every setter is abstract. Static inflate and bind helpers create the binding for
 * item_prime_deal_apply_code, using the default component when none is given.
 */
package com.dortazo.et.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratExtraBoldTextView;
import com.et.fonts.MontserratRegularTextInputEditText;
import com.et.fonts.MontserratRegularTextView;
import com.dortazo.et.R;
import com.et.reader.subscription.model.pojo.SubscriptionDiscounts;
import com.dortazo.et.model.pojo.VerifyDealCode;
import com.dortazo.et.view.fragment.listener.SubscriptionClickListener;
import com.dortazo.et.view.interfaces.SubscriptionInterfaces;

import java.util.ArrayList;

public abstract class ItemPrimeDealApplyCodeBinding extends ViewDataBinding {

    /**
     * The seven view references are assigned once in the constructor; being final, they cannot be
     * replaced afterwards.
     */
    @NonNull
    public final LinearLayout dealCodeContainer;
    @NonNull
    public final MontserratRegularTextView dealCodeError;
    @NonNull
    public final MontserratRegularTextInputEditText enterDealCode;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llParentApplyDeal;
    @NonNull
    public final RecyclerView recyclerViewDynamicOffers;
    @NonNull
    public final MontserratExtraBoldTextView tvEnterDealCode;

    /**
     * The bindable fields are public and start null; the getters below return them as stored.
     */
    @Bindable
    public SubscriptionInterfaces.OnDealCodeDialogClosed mDealDialogClosed;

    @Bindable
    public Dialog mDealDialogInstance;

    /**
     * The discounts list is held by reference, so later changes to the same ArrayList are visible
     * through getDiscounts.
     */
    @Bindable
    public ArrayList<SubscriptionDiscounts> mDiscounts;

    @Bindable
    public String mErrorText;

    @Bindable
    public SubscriptionInterfaces.OnAPICreation mOnAPICreation;

    /**
     * Holds a ProgressBar that is not among the seven views passed to the constructor.
     */
    @Bindable
    public ProgressBar mPbPrimeDealCode;

    @Bindable
    public SubscriptionClickListener mSubscriptionClickListener;

    @Bindable
    public VerifyDealCode mVerifyDealCodeObj;

    /**
     * The first three arguments go straight to ViewDataBinding; the seven views follow in a fixed
     * order, so reordering these parameters would break every subclass super call.
     */
    public ItemPrimeDealApplyCodeBinding(Object localFieldCount, View rootView, int ignored,
        LinearLayout dealCodeContainer, MontserratRegularTextView dealCodeError,
        MontserratRegularTextInputEditText enterDealCode, ImageView ivClose,
        LinearLayout llParentApplyDeal, RecyclerView recyclerViewDynamicOffers,
        MontserratExtraBoldTextView tvEnterDealCode) {
        super(localFieldCount, rootView, ignored);
        this.dealCodeContainer = dealCodeContainer;
        this.dealCodeError = dealCodeError;
        this.enterDealCode = enterDealCode;
        this.ivClose = ivClose;
        this.llParentApplyDeal = llParentApplyDeal;
        this.recyclerViewDynamicOffers = recyclerViewDynamicOffers;
        this.tvEnterDealCode = tvEnterDealCode;
    }
    /**
     * Overloads without a component pass DataBindingUtil.getDefaultComponent(), and all of them inflate
     * item_prime_deal_apply_code.
     */
    @NonNull
    public static ItemPrimeDealApplyCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPrimeDealApplyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells inflateInternal which layout to inflate; the root is attached to
        // root only when attachToRoot is true.
        return ViewDataBinding.<ItemPrimeDealApplyCodeBinding>inflateInternal(inflater, R.layout.item_prime_deal_apply_code, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPrimeDealApplyCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPrimeDealApplyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the returned root has no parent, and layout params a
        // parent would supply are not applied.
        return ViewDataBinding.<ItemPrimeDealApplyCodeBinding>inflateInternal(inflater, R.layout.item_prime_deal_apply_code, null, false, component);
    }
    @NonNull
    public static ItemPrimeDealApplyCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPrimeDealApplyCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // bind inflates nothing; the cast succeeds only if view is the root of this layout.
        return (ItemPrimeDealApplyCodeBinding)bind(component, view, R.layout.item_prime_deal_apply_code);
    }

    /**
     * Setters are abstract and paired with concrete getters, so a subclass decides what storing a
     * value triggers, while reads return the field as it was last stored.
     */
    public abstract void setDealDialogClosed(@Nullable SubscriptionInterfaces.OnDealCodeDialogClosed DealDialogClosed);
    @Nullable
    public SubscriptionInterfaces.OnDealCodeDialogClosed getDealDialogClosed() {
        return mDealDialogClosed;
    }
    public abstract void setDealDialogInstance(@Nullable Dialog DealDialogInstance);
    @Nullable
    public Dialog getDealDialogInstance() {
        return mDealDialogInstance;
    }
    public abstract void setDiscounts(@Nullable ArrayList<SubscriptionDiscounts> Discounts);
    @Nullable
    public ArrayList<SubscriptionDiscounts> getDiscounts() {
        return mDiscounts;
    }
    public abstract void setErrorText(@Nullable String ErrorText);
    @Nullable
    public String getErrorText() {
        return mErrorText;
    }
    public abstract void setOnAPICreation(@Nullable SubscriptionInterfaces.OnAPICreation OnAPICreation);
    @Nullable
    public SubscriptionInterfaces.OnAPICreation getOnAPICreation() {
        return mOnAPICreation;
    }
    public abstract void setPbPrimeDealCode(@Nullable ProgressBar PbPrimeDealCode);
    @Nullable
    public ProgressBar getPbPrimeDealCode() {
        return mPbPrimeDealCode;
    }
    public abstract void setSubscriptionClickListener(@Nullable SubscriptionClickListener SubscriptionClickListener);
    @Nullable
    public SubscriptionClickListener getSubscriptionClickListener() {
        return mSubscriptionClickListener;
    }
    public abstract void setVerifyDealCodeObj(@Nullable VerifyDealCode VerifyDealCodeObj);
    /**
     * Returns null until a deal verification object has been stored.
     */
    @Nullable
    public VerifyDealCode getVerifyDealCodeObj() {
        return mVerifyDealCodeObj;
    }

}
