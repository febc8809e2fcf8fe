/*
 * Binds a payment-status screen: it copies variables set through typed setters or setVariable into
 * views, and turns clicks on three text views into calls on a SubscriptionClickListener. Each
 * setter stores its value, sets one bit in mDirtyFlags under the object's lock, and asks for a
 * rebind. executeBindings later snapshots and clears those bits and touches only the views whose
 * bits are set. Bit 0x4000 means everything, so the first pass after construction writes every
 * view and attaches the click callbacks. The click path reads the current fields at click time, so
 * it needs no rebind to see new values.
 */
package com.dortazo.et.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortazo.et.BR;
import com.dortazo.et.R;
import com.dortazo.et.model.pojo.SubscriptionPlan;
import com.dortazo.et.view.activity.SubscriptionActivity;

/**
 * Implementing the callback listener lets the three click objects built in the constructor route
 * back into _internalCallbackOnClick with source id 1, 2 or 3.
 */
public class FragmentPaymentStatusBindingImpl extends FragmentPaymentStatusBinding implements com.dortazo.et.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression still get a fixed slot in the bindings array:
        // the progress bar in slot 11 and the WhatsApp layout in slot 12. That is why mapBindings
        // is asked for 13 slots (0 to 12).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressbar, 11);
        sViewsWithIds.put(R.id.ll_WhatsApp, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The root FrameLayout (slot 0) and this RelativeLayout (slot 8) are held here because the
     * superclass constructor is not given them; slot 8 is the view whose visibility follows
     * showWhatsApp.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    // listeners
    private final View.OnClickListener mCallback25;
    /**
     * Each callback is final and created once, and executeBindings attaches them only on a full
     * invalidation. The click handler reads the bound fields when the click happens, so replacing
     * the click listener later needs no reattachment.
     */
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback24;

    public FragmentPaymentStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[11]
            , (com.et.fonts.MontserratMediumTextView) bindings[9]
            , (com.et.fonts.MontserratRegularTextView) bindings[3]
            , (com.et.fonts.MontserratRegularTextView) bindings[5]
            , (com.et.fonts.MontserratRegularTextView) bindings[6]
            , (com.et.fonts.MontserratRegularTextView) bindings[4]
            , (com.et.fonts.FaustinaBoldTextView) bindings[2]
            , (com.et.fonts.MontserratMediumTextView) bindings[10]
            , (com.et.fonts.MontserratMediumTextView) bindings[7]
            );
        // Nulling each tag once its view is captured drops the marker the layout used to place
        // that view in the bindings array.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.paymentSuccessfulIv.setTag(null);
        this.tvOptWhatsapp.setTag(null);
        this.tvPaymentDesc.setTag(null);
        this.tvPaymentDescLine3.setTag(null);
        this.tvPaymentDescLine4.setTag(null);
        this.tvPaymentExtraDesc.setTag(null);
        this.tvPaymentHeader.setTag(null);
        this.tvPaymentStatus.setTag(null);
        this.tvPaymentStatus1.setTag(null);
        // Links the root view to this binding so DataBindingUtil can look the binding up from the
        // view later.
        setRootTag(root);
        // listeners
        mCallback25 = new com.dortazo.et.generated.callback.OnClickListener(this, 3);
        // These ids are the sourceId values switched on in _internalCallbackOnClick: 1 goes to
        // tvPaymentStatus1, 2 to tvOptWhatsapp and 3 to tvPaymentStatus, as wired in
        // executeBindings.
        mCallback23 = new com.dortazo.et.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.dortazo.et.generated.callback.OnClickListener(this, 2);
        // Runs after the callbacks exist, because the first executeBindings it schedules attaches
        // them to views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0x4000 alone makes every block in
                // executeBindings run. During construction this also replaces the all-ones initial
                // value of mDirtyFlags.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since executeBindings last
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id; an id this layout does not use returns false, so the caller can
        // tell the variable was not taken. A value of the wrong type fails at its cast, and a null
        // for showWhatsApp or isETPaySubsRecurringMode throws when unboxed to boolean.
        boolean variableSet = true;
        if (BR.whatsAppText == variableId) {
            setWhatsAppText((String) variable);
        }
        else if (BR.paymentDescLine4 == variableId) {
            setPaymentDescLine4((String) variable);
        }
        else if (BR.showWhatsApp == variableId) {
            setShowWhatsApp((boolean) variable);
        }
        else if (BR.clickText == variableId) {
            setClickText((String) variable);
        }
        else if (BR.paymentDesc == variableId) {
            setPaymentDesc((String) variable);
        }
        else if (BR.selectedPlan == variableId) {
            setSelectedPlan((String) variable);
        }
        else if (BR.paymentExtraDesc == variableId) {
            setPaymentExtraDesc((String) variable);
        }
        else if (BR.etpaystatusCode == variableId) {
            setEtpaystatusCode((String) variable);
        }
        else if (BR.headerMessage == variableId) {
            setHeaderMessage((String) variable);
        }
        else if (BR.paymentDescLine3 == variableId) {
            setPaymentDescLine3((String) variable);
        }
        else if (BR.isETPaySubsRecurringMode == variableId) {
            setIsETPaySubsRecurringMode((boolean) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.dortazo.et.view.fragment.listener.SubscriptionClickListener) variable);
        }
        else if (BR.subscriptionPlan == variableId) {
            setSubscriptionPlan((SubscriptionPlan) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((SubscriptionActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable SubscriptionActivity Activity) {
        // Every setter below follows the same order: store the field, set its own bit under the
        // lock, notify property observers, then request a rebind. The bits follow the flag mapping
        // at the end of the class, for example 0x2000 for activity.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setClickText(@Nullable String ClickText) {
        this.mClickText = ClickText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickText);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.dortazo.et.view.fragment.listener.SubscriptionClickListener ClickListener) {
        // Bits 0x400, 0x800, 0x1000 and 0x2000 (recurring mode, click listener, plan, activity)
        // are tested by no block in executeBindings. Those four values reach only the click
        // handler, which reads the fields directly.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setSubscriptionPlan(@Nullable SubscriptionPlan SubscriptionPlan) {
        this.mSubscriptionPlan = SubscriptionPlan;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.subscriptionPlan);
        super.requestRebind();
    }
    @Override
    public void setPaymentExtraDesc(@Nullable String PaymentExtraDesc) {
        this.mPaymentExtraDesc = PaymentExtraDesc;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.paymentExtraDesc);
        super.requestRebind();
    }
    @Override
    public void setEtpaystatusCode(@Nullable String EtpaystatusCode) {
        this.mEtpaystatusCode = EtpaystatusCode;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.etpaystatusCode);
        super.requestRebind();
    }
    @Override
    public void setHeaderMessage(@Nullable String HeaderMessage) {
        this.mHeaderMessage = HeaderMessage;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.headerMessage);
        super.requestRebind();
    }
    @Override
    public void setPaymentDescLine3(@Nullable String PaymentDescLine3) {
        this.mPaymentDescLine3 = PaymentDescLine3;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.paymentDescLine3);
        super.requestRebind();
    }
    @Override
    public void setPaymentDescLine4(@Nullable String PaymentDescLine4) {
        this.mPaymentDescLine4 = PaymentDescLine4;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.paymentDescLine4);
        super.requestRebind();
    }
    @Override
    public void setIsETPaySubsRecurringMode(boolean IsETPaySubsRecurringMode) {
        this.mIsETPaySubsRecurringMode = IsETPaySubsRecurringMode;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.isETPaySubsRecurringMode);
        super.requestRebind();
    }
    @Override
    public void setPaymentDesc(@Nullable String PaymentDesc) {
        this.mPaymentDesc = PaymentDesc;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.paymentDesc);
        super.requestRebind();
    }
    @Override
    public void setShowWhatsApp(boolean ShowWhatsApp) {
        this.mShowWhatsApp = ShowWhatsApp;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showWhatsApp);
        super.requestRebind();
    }
    @Override
    public void setWhatsAppText(@Nullable String WhatsAppText) {
        this.mWhatsAppText = WhatsAppText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.whatsAppText);
        super.requestRebind();
    }
    @Override
    public void setSelectedPlan(@Nullable String SelectedPlan) {
        this.mSelectedPlan = SelectedPlan;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so no observed field can report a change here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means a setter that runs during this pass sets a
        // fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every view in this pass sees the same snapshot.
        java.lang.String whatsAppText = mWhatsAppText;
        java.lang.String paymentDescLine4 = mPaymentDescLine4;
        boolean showWhatsApp = mShowWhatsApp;
        java.lang.String clickText = mClickText;
        java.lang.String paymentDesc = mPaymentDesc;
        java.lang.String paymentExtraDesc = mPaymentExtraDesc;
        java.lang.String etpaystatusCode = mEtpaystatusCode;
        java.lang.String headerMessage = mHeaderMessage;
        java.lang.String paymentDescLine3 = mPaymentDescLine3;
        int mboundView8mboundView8VISIBLE = 0;
        int tvPaymentStatus1AndroidVisibilityVISIBLETvPaymentStatus1AndroidVisibilityGONE = 0;

        // Bit 0x4 (showWhatsApp) or 0x4000 (full invalidation) recomputes both visibilities. For
        // example, true gives mboundView8 VISIBLE and tvPaymentStatus1 GONE, and false gives the
        // reverse, so exactly one of the two is shown.
        if ((dirtyFlags & 0x4004L) != 0) {



                if (showWhatsApp) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }


                // read showWhatsApp ? View.VISIBLE : View.GONE
                mboundView8mboundView8VISIBLE = ((showWhatsApp) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read showWhatsApp ? View.GONE : View.VISIBLE
                tvPaymentStatus1AndroidVisibilityVISIBLETvPaymentStatus1AndroidVisibilityGONE = ((showWhatsApp) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // Applied under the same mask as the computation, since outside it both locals keep their
        // initial 0.
        if ((dirtyFlags & 0x4004L) != 0) {

            this.mboundView8.setVisibility(mboundView8mboundView8VISIBLE);
            this.tvPaymentStatus1.setVisibility(tvPaymentStatus1AndroidVisibilityVISIBLETvPaymentStatus1AndroidVisibilityGONE);
        }
        // Bit 0x80 is etpaystatusCode, which picks the image through
        // ImageBindingAdapter.setImageSource; the same code is also handed to the click listener
        // at click time.
        if ((dirtyFlags & 0x4080L) != 0) {

            com.dortazo.et.view.databindingadapter.ImageBindingAdapter.setImageSource(this.paymentSuccessfulIv, etpaystatusCode);
        }
        // Listeners are attached only on full invalidation because the three callback objects
        // never change.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.tvOptWhatsapp.setOnClickListener(mCallback24);
            this.tvPaymentStatus.setOnClickListener(mCallback25);
            this.tvPaymentStatus1.setOnClickListener(mCallback23);
        }
        // Example: after only setWhatsAppText, dirtyFlags is 0x1. Since 0x1 & 0x4001 is nonzero,
        // this block runs and tvOptWhatsapp gets its text through setContinueReadingClick, while
        // every other block's mask misses and its views stay untouched.
        if ((dirtyFlags & 0x4001L) != 0) {

            com.dortazo.et.view.databindingadapter.ImageBindingAdapter.setContinueReadingClick(this.tvOptWhatsapp, whatsAppText);
        }
        if ((dirtyFlags & 0x4010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentDesc, paymentDesc);
        }
        if ((dirtyFlags & 0x4200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentDescLine3, paymentDescLine3);
        }
        if ((dirtyFlags & 0x4002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentDescLine4, paymentDescLine4);
        }
        if ((dirtyFlags & 0x4040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentExtraDesc, paymentExtraDesc);
        }
        if ((dirtyFlags & 0x4100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentHeader, headerMessage);
        }
        // One clickText bit updates both status text views, of which showWhatsApp leaves only one
        // visible.
        if ((dirtyFlags & 0x4008L) != 0) {

            com.dortazo.et.view.databindingadapter.ImageBindingAdapter.setContinueReadingClick(this.tvPaymentStatus, clickText);
            com.dortazo.et.view.databindingadapter.ImageBindingAdapter.setContinueReadingClick(this.tvPaymentStatus1, clickText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // isETPaySubsRecurringMode
        boolean isETPaySubsRecurringMode = false;
        // etpaystatusCode
        java.lang.String etpaystatusCode = null;
        // clickListener
        com.dortazo.et.view.fragment.listener.SubscriptionClickListener clickListener = null;
        // subscriptionPlan
        SubscriptionPlan subscriptionPlan = null;
        // activity
        SubscriptionActivity activity = null;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // Each case reads the fields at click time, so the listener gets the values last set even
        // if no rebind has run yet. A sourceId other than 1, 2 or 3 matches no case and does
        // nothing.
        switch(sourceId) {
            case 2: {
                // isETPaySubsRecurringMode
                isETPaySubsRecurringMode = mIsETPaySubsRecurringMode;
                // etpaystatusCode
                etpaystatusCode = mEtpaystatusCode;
                // clickListener
                clickListener = mClickListener;
                // subscriptionPlan
                subscriptionPlan = mSubscriptionPlan;
                // activity
                activity = mActivity;


                // With no click listener set, the click is ignored.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    clickListener.onOptInWhatsAppClick(callbackArg_0, activity, etpaystatusCode, isETPaySubsRecurringMode, subscriptionPlan);
                }
                break;
            }
            case 1: {
                // isETPaySubsRecurringMode
                isETPaySubsRecurringMode = mIsETPaySubsRecurringMode;
                // etpaystatusCode
                etpaystatusCode = mEtpaystatusCode;
                // clickListener
                clickListener = mClickListener;
                // subscriptionPlan
                subscriptionPlan = mSubscriptionPlan;
                // activity
                activity = mActivity;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onContinueReadingClick(callbackArg_0, activity, etpaystatusCode, isETPaySubsRecurringMode, subscriptionPlan);
                }
                break;
            }
            // Id 3 (tvPaymentStatus) makes the same onContinueReadingClick call as id 1
            // (tvPaymentStatus1); only id 2, from tvOptWhatsapp, calls onOptInWhatsAppClick.
            case 3: {
                // isETPaySubsRecurringMode
                isETPaySubsRecurringMode = mIsETPaySubsRecurringMode;
                // etpaystatusCode
                etpaystatusCode = mEtpaystatusCode;
                // clickListener
                clickListener = mClickListener;
                // subscriptionPlan
                subscriptionPlan = mSubscriptionPlan;
                // activity
                activity = mActivity;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onContinueReadingClick(callbackArg_0, activity, etpaystatusCode, isETPaySubsRecurringMode, subscriptionPlan);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): whatsAppText
        flag 1 (0x2L): paymentDescLine4
        flag 2 (0x4L): showWhatsApp
        flag 3 (0x8L): clickText
        flag 4 (0x10L): paymentDesc
        flag 6 (0x40L): paymentExtraDesc
        flag 7 (0x80L): etpaystatusCode
        flag 8 (0x100L): headerMessage
        flag 9 (0x200L): paymentDescLine3
        flag 10 (0x400L): isETPaySubsRecurringMode
        flag 11 (0x800L): clickListener
        flag 12 (0x1000L): subscriptionPlan
        flag 13 (0x2000L): activity
        flag 14 (0x4000L): invalidate all
        flags 15-18 (0x8000L-0x40000L): showWhatsApp ? View.VISIBLE : View.GONE
    flag mapping end*/
}
