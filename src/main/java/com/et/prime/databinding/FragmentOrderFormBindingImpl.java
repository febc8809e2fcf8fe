/*
 * Binds an order form layout to a SubscriptionPlan and a SubscribeClickListener. Each setter
 * records a bit in mDirtyFlags and requests a rebind, and executeBindings later consumes those
 * bits. The plan's duration and price are written into two text views. On a full refresh the
 * method also attaches validation rules and length limits to the email, mobile, name and slot-3
 * inputs, wires the sign-in view and formats the terms text. Taps on the sign-in view go through
 * mCallback64 into _internalCallbackOnClick, which calls the listener's onSignin only when a
 * listener is set.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.et.prime.BR;
import com.et.prime.R;
import com.et.prime.generated.callback.OnClickListener;
import com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter;
import com.et.prime.view.fragment.listener.SubscribeClickListener;
import com.dortazo.et.model.pojo.SubscriptionPlan;

public class FragmentOrderFormBindingImpl extends FragmentOrderFormBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but carry no binding expression are mapped to slots 9 to 22 of the
        // bindings array; slots 0 to 8 hold the views whose attributes are bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_select_subscription, 9);
        sViewsWithIds.put(R.id.lay_coupon, 10);
        sViewsWithIds.put(R.id.tv_have_a_coupon, 11);
        sViewsWithIds.put(R.id.lay_apply_code, 12);
        sViewsWithIds.put(R.id.tvApply, 13);
        sViewsWithIds.put(R.id.tv_cancel_coupon, 14);
        sViewsWithIds.put(R.id.view_divider, 15);
        sViewsWithIds.put(R.id.til_order_email, 16);
        sViewsWithIds.put(R.id.til_order_phone, 17);
        sViewsWithIds.put(R.id.til_order_name, 18);
        sViewsWithIds.put(R.id.lay_cb, 19);
        sViewsWithIds.put(R.id.cb_terms_conditions, 20);
        sViewsWithIds.put(R.id.tv_termsError, 21);
        sViewsWithIds.put(R.id.button_pay, 22);
    }

    /**
     * The root ScrollView (slot 0) and the input in slot 3 carry expressions but have no field in
     * the base class, so they are kept here.
     */
    private final android.widget.ScrollView mboundView0;
    private final com.et.prime.view.widget.ArialCustomTextInputEditText mboundView3;
    // listeners
    private final View.OnClickListener mCallback64;

    public FragmentOrderFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array, covering slots 0 through 22 used in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private FragmentOrderFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts must follow the base
        // constructor's parameter order, so each slot lands in the matching public view field.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[22]
                , (android.widget.CheckBox) bindings[20]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[16]
                , (com.google.android.material.textfield.TextInputLayout) bindings[18]
                , (com.google.android.material.textfield.TextInputLayout) bindings[17]
                , (com.et.prime.view.widget.MerriWSansRegularCustomTextView) bindings[13]
                , (com.et.prime.view.widget.MerriWSansRegularCustomTextView) bindings[14]
                , (com.et.prime.view.widget.MerriWSansRegularCustomTextView) bindings[11]
                , (com.et.prime.view.widget.MerriWSansBoldCustomTextView) bindings[9]
                , (com.et.prime.view.widget.MerriWSansBoldCustomTextView) bindings[8]
                , (com.et.prime.view.widget.ArialCustomTextView) bindings[2]
                , (com.et.prime.view.widget.ArialCustomTextView) bindings[1]
                , (com.et.prime.view.widget.MerriWSansRegularCustomTextView) bindings[21]
                , (com.et.prime.view.widget.MerriWSansRegularCustomTextView) bindings[7]
                , (android.view.View) bindings[15]
        );
        // mapBindings used these tags to locate the bound views; clearing them frees each view's
        // tag once the views are held in fields.
        this.edtEmail.setTag(null);
        this.edtMob.setTag(null);
        this.edtName.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.et.prime.view.widget.ArialCustomTextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.tvSignIn.setTag(null);
        this.tvSubscriptionPlan.setTag(null);
        this.tvSubscriptionPrice.setTag(null);
        this.tvTermscondition.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new OnClickListener(this, 1);
        // This marks everything dirty, so the first executeBindings runs every block, including
        // the one-time validation setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set here, but it is part of both masks tested in executeBindings (0x4
            // and 0x6). A full refresh therefore redoes both the setup block and the plan text.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from any setter or invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false, so a caller can tell that the variable does not belong to this
        // layout.
        boolean variableSet = true;
        if (BR.subscribeClickListener == variableId) {
            setSubscribeClickListener((SubscribeClickListener) variable);
        } else if (BR.subscriptionPlan == variableId) {
            setSubscriptionPlan((SubscriptionPlan) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubscribeClickListener(@Nullable SubscribeClickListener SubscribeClickListener) {
        this.mSubscribeClickListener = SubscribeClickListener;
        synchronized (this) {
            // No executeBindings mask tests bit 0x1, because the listener is read at click time.
            // Storing the field is what matters; the rebind it requests changes no views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subscribeClickListener);
        super.requestRebind();
    }

    @Override
    public void setSubscriptionPlan(@Nullable SubscriptionPlan SubscriptionPlan) {
        this.mSubscriptionPlan = SubscriptionPlan;
        synchronized (this) {
            // Bit 0x2 is caught by the 0x6 mask, so the next binding pass rereads duration and
            // price.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subscriptionPlan);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so every field-change notification is reported as
        // unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean subscribeClickListenerJavaLangObjectNull = false;
        // subscribeClickListener != null
        subscribeClickListenerJavaLangObjectNull = (mSubscribeClickListener) != (null);
        // With no listener set, a tap on the sign-in view does nothing.
        if (subscribeClickListenerJavaLangObjectNull) {


            mSubscribeClickListener.onSignin(callbackArg_0);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.et.prime.view.fragment.listener.SubscribeClickListener subscribeClickListener = mSubscribeClickListener;
        java.lang.String tvTermsConditionTvTermscondition = null;
        android.content.res.Resources tvTermsConditionTvTermsconditionGetResources = null;
        java.lang.String subscriptionPlanDuration = null;
        com.dortazo.et.model.pojo.SubscriptionPlan subscriptionPlan = mSubscriptionPlan;
        java.lang.String subscriptionPlanPrice = null;


        // 0x6 combines the plan bit 0x2 and the full-refresh bit 0x4. For example, after only
        // setSubscriptionPlan the flags are 0x2, and 0x2 & 0x6 = 2, so price and duration are
        // read. A null plan leaves both as null.
        if ((dirtyFlags & 0x6L) != 0) {


            if (subscriptionPlan != null) {
                // read subscriptionPlan.price
                subscriptionPlanPrice = subscriptionPlan.getPrice();
                // read subscriptionPlan.duration
                subscriptionPlanDuration = subscriptionPlan.getDuration();
            }
        }
        // This runs only when bit 0x4 is set, that is, on the first pass or after invalidateAll.
        // Setting the plan or the listener alone does not reattach the validators or the click
        // listener.
        if ((dirtyFlags & 0x4L) != 0) {

            // validation rules and length limits of the form inputs
            unnamed.FieldValidation.minLength(this.edtEmail, 2, "please enter valid Email", true);
            unnamed.FieldValidation.type(this.edtEmail, "email", null, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.edtMob, 10);
            // Together with the max length of 10 set just above, the mobile field accepts exactly
            // 10 characters.
            unnamed.FieldValidation.minLength(this.edtMob, 10, "please enter valid mobile number", true);
            unnamed.FieldValidation.minLength(this.edtName, 1, "please enter name", true);
            // With the minimum of 1 above, a name must be 1 to 32 characters.
            unnamed.FieldValidation.maxLength(this.edtName, 32, null, false);
            unnamed.FieldValidation.type(this.edtName, null, null, false);
            unnamed.FieldValidation.minLength(this.mboundView3, 0, null, true);
            this.tvSignIn.setOnClickListener(mCallback64);
            // read tvTermsCondition.getResources()
            tvTermsConditionTvTermsconditionGetResources = tvTermscondition.getResources();
            // read tvTermsCondition.getResources().getString(R.string.terms_conditions)
            tvTermsConditionTvTermscondition = tvTermsConditionTvTermsconditionGetResources.getString(R.string.terms_conditions);


            TextViewBindingAdapter.bindTermsAndConditionText(this.tvTermscondition, tvTermsConditionTvTermscondition, "terms & condition", "#222426"
            );
        }
        // This writes the values read in the first 0x6 block. On a full refresh with no plan set,
        // both text views receive null.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubscriptionPlan, subscriptionPlanDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubscriptionPrice, subscriptionPlanPrice);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
