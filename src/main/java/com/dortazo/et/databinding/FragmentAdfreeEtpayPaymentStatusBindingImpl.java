/*
 * Keeps the views of a payment-status screen in step with string and boolean variables that
 * callers set, and routes taps on tvPaymentStatus to a click listener. Most setters store their
 * value, OR one bit into mDirtyFlags and ask for a rebind; executeBindings later takes and clears
 * those bits under the object's lock and updates a view only when its mask shares a bit with them.
 * invalidateAll sets bit 0x200000, which every mask in executeBindings includes, so the first pass
 * after construction binds all views. A tap goes through mCallback16 to _internalCallbackOnClick,
 * which reads the activity, status code, auto-renew flag and plan when tapped.
 */
package com.dortazo.et.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortazo.et.BR;
import com.dortazo.et.R;
import com.dortazo.et.generated.callback.OnClickListener;
import com.dortazo.et.model.pojo.SubscriptionPlan;
import com.dortazo.et.view.activity.SubscriptionActivity;
import com.dortazo.et.view.fragment.listener.SubscriptionClickListener;


    /**
     * Implementing OnClickListener.Listener lets the click wrapper held in mCallback16 call back
     * into _internalCallbackOnClick with the source id it was created with.
     */
    public class FragmentAdfreeEtpayPaymentStatusBindingImpl extends FragmentAdfreeEtpayPaymentStatusBinding implements OnClickListener.Listener {

    /**
     * Null because this layout maps no included layouts into the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to slots 11 to 14 of the bindings
     * array; mapBindings fills slots 0 to 10 from the views that carry binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ScrollView mboundView0;
    /**
     * One click wrapper, created once in the constructor and attached to tvPaymentStatus only
     * during a full binding pass.
     */
    private final View.OnClickListener mCallback16;
    /**
     * Holds one bit per variable plus 0x200000 for a full rebind. Starting at -1 sets every bit,
     * so hasPendingBindings reports true until the constructor's invalidateAll narrows the value
     * to 0x200000.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressbar, 11);
        sViewsWithIds.put(R.id.ll_friendly_reminders_1, 12);
        sViewsWithIds.put(R.id.ll_friendly_reminders_2, 13);
        sViewsWithIds.put(R.id.ll_friendly_reminders_3, 14);
    }

    public FragmentAdfreeEtpayPaymentStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is the length of the bindings array, slots 0 through 14, which covers the highest
        // slot, 14, used by the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentAdfreeEtpayPaymentStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, so no field change is ever tracked and
        // onFieldChange can return false. Each cast takes a fixed slot, for example bindings[12]
        // to bindings[14] for the three reminder containers registered in sViewsWithIds.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ProgressBar) bindings[11]
                , (com.et.fonts.HindVadodraBoldTextView) bindings[4]
                , (com.et.fonts.HindVadodraTextView) bindings[5]
                , (com.et.fonts.HindVadodraTextView) bindings[6]
                , (com.et.fonts.HindVadodraTextView) bindings[7]
                , (com.et.fonts.HindVadodraTextView) bindings[3]
                , (com.dortazo.et.view.widget.ArialCustomTextView) bindings[8]
                , (com.dortazo.et.view.widget.ArialCustomTextView) bindings[9]
                , (com.et.fonts.HindVadodraBoldTextView) bindings[2]
                , (com.et.fonts.HindVadodraBoldTextView) bindings[10]
        );
        this.mboundView0 = (ScrollView) bindings[0];
        // The root and each bound view have their tags cleared here because those tags were used
        // only by mapBindings to place the views into their slots.
        this.mboundView0.setTag(null);
        this.paymentSuccessfulIv.setTag(null);
        this.tvFriendlyReminders.setTag(null);
        this.tvFriendlyReminders1.setTag(null);
        this.tvFriendlyReminders2.setTag(null);
        this.tvFriendlyReminders3.setTag(null);
        this.tvPaymentDesc.setTag(null);
        this.tvPaymentDescOthers.setTag(null);
        this.tvPaymentExtraDesc.setTag(null);
        this.tvPaymentHeader.setTag(null);
        this.tvPaymentStatus.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        this.mCallback16 = new OnClickListener(this, 1);
        // Runs last, after every view and mCallback16 exist, because it schedules the first full
        // pass that reads them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one setters and executeBindings take, so a bit written on another
        // thread is seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String nonRecurringFriendlyReminder2 = null;
        String deductedAmount = null;
        String paymentDescOthers = null;
        String friendlyReminder1 = null;
        String friendlyReminder3 = null;
        String clickText = null;
        String paymentExtraDescOthers = null;
        boolean isRecurring = false;
        String etpaystatusCode = null;
        String headerMessage = null;
        String nonRecurringFriendlyReminder1 = null;
        String nonRecurringFriendlyReminder3 = null;
        String friendlyReminder2 = null;
        boolean trial = false;
        String emailid = null;
        String friendlyReminder = null;
        // Taking and zeroing the flags under one lock means a setter that runs during the pass
        // below sets fresh bits and schedules another pass instead of having its change lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Value Extraction
        nonRecurringFriendlyReminder2 = mNonRecurringFriendlyReminder2;
        deductedAmount = mDeductedAmount;
        paymentDescOthers = mPaymentDescOthers;
        friendlyReminder1 = mFriendlyReminder1;
        friendlyReminder3 = mFriendlyReminder3;
        clickText = mClickText;
        paymentExtraDescOthers = mPaymentExtraDescOthers;
        isRecurring = mIsRecurring;
        etpaystatusCode = mEtpaystatusCode;
        headerMessage = mHeaderMessage;
        nonRecurringFriendlyReminder1 = mNonRecurringFriendlyReminder1;
        nonRecurringFriendlyReminder3 = mNonRecurringFriendlyReminder3;
        friendlyReminder2 = mFriendlyReminder2;
        trial = mTrial;
        emailid = mEmailid;
        friendlyReminder = mFriendlyReminder;

        // Each mask lists the variable bits that feed one view plus the full-rebind bit. Example:
        // setEtpaystatusCode sets 0x400, and 0x200400 & 0x400 is nonzero, so the image and both
        // status-dependent visibilities update while masks without 0x400 skip their views.
        if ((dirtyFlags & 0x200400L) != 0) {
            com.dortazo.et.view.databindingadapter.ImageBindingAdapter.setImageSource(this.paymentSuccessfulIv, etpaystatusCode);
            com.dortazo.et.view.databindingadapter.TextViewBindingAdapter.bindVisibilityBasedOnStatusCode(this.tvPaymentDescOthers, etpaystatusCode);
            com.dortazo.et.view.databindingadapter.TextViewBindingAdapter.bindVisibilityBasedOnStatusCode(this.tvPaymentExtraDesc, etpaystatusCode);
        }
        if ((dirtyFlags & 0x280000L) != 0) {
            // TextViewBindingAdapter here is the androidx adapter imported at the top; calls to
            // the app's own adapter with the same simple name are written fully qualified.
            TextViewBindingAdapter.setText(this.tvFriendlyReminders, friendlyReminder);
        }
        // 0x26120a combines emailid 0x40000, trial 0x20000, nonRecurringFriendlyReminder1 0x1000,
        // isRecurring 0x200, friendlyReminder1 0x8 and deductedAmount 0x2. A single setEmailid
        // call matches this mask, 0x244201 and 0x240000, so reminders 1 and 2 and the payment
        // description are all rebound.
        if ((dirtyFlags & 0x26120aL) != 0) {
            com.dortazo.et.view.databindingadapter.TextViewBindingAdapter.bindAdFreeETPAYSuccessRemindersWithEmail(this.tvFriendlyReminders1, friendlyReminder1, emailid, isRecurring, nonRecurringFriendlyReminder1, deductedAmount, trial);
        }
        if ((dirtyFlags & 0x244201L) != 0) {
            com.dortazo.et.view.databindingadapter.TextViewBindingAdapter.bindAdFreeETPAYSuccessReminders(this.tvFriendlyReminders2, friendlyReminder2, emailid, isRecurring, nonRecurringFriendlyReminder2);
        }
        if ((dirtyFlags & 0x202210L) != 0) {
            com.dortazo.et.view.databindingadapter.TextViewBindingAdapter.setRecurringAndNonRecurringText(this.tvFriendlyReminders3, friendlyReminder3, nonRecurringFriendlyReminder3, isRecurring);
        }
        if ((dirtyFlags & 0x240000L) != 0) {
            com.dortazo.et.view.databindingadapter.TextViewBindingAdapter.setEmailPaymentDesc(this.tvPaymentDesc, emailid);
        }
        if ((dirtyFlags & 0x200004L) != 0) {
            TextViewBindingAdapter.setText(this.tvPaymentDescOthers, paymentDescOthers);
        }
        if ((dirtyFlags & 0x200080L) != 0) {
            TextViewBindingAdapter.setText(this.tvPaymentExtraDesc, paymentExtraDescOthers);
        }
        if ((dirtyFlags & 0x200800L) != 0) {
            TextViewBindingAdapter.setText(this.tvPaymentHeader, headerMessage);
        }
        // No setter sets 0x200000, so the listener is attached only in a pass that follows
        // invalidateAll.
        if ((dirtyFlags & 0x200000L) != 0) {
            this.tvPaymentStatus.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x200020L) != 0) {
            com.dortazo.et.view.databindingadapter.ImageBindingAdapter.setContinueReadingClick(this.tvPaymentStatus, clickText);
        }
    }

    /**
     * The fields are read once into locals, so a setter running during the click cannot give the
     * listener a mix of old and new values. The listener receives the view that was tapped as its
     * first argument.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
// mClickListener != null
        boolean mClickListenerJavaLangObjectNull = false;
        // mClickListener
        SubscriptionClickListener mClickListener = this.mClickListener;
        // mSubscriptionPlan
        SubscriptionPlan mSubscriptionPlan = this.mSubscriptionPlan;
        // mActivity
        SubscriptionActivity mActivity = this.mActivity;
        // mEtpaystatusCode
        String mEtpaystatusCode = this.mEtpaystatusCode;
        // mIsAutoRenew
        boolean mIsAutoRenew = this.mIsAutoRenew;


        // With no listener set, the tap does nothing.
        mClickListenerJavaLangObjectNull = (mClickListener) != (null);
        if (mClickListenerJavaLangObjectNull) {


            mClickListener.onContinueReadingClick(callbackArg_0, mActivity, mEtpaystatusCode, mIsAutoRenew, mSubscriptionPlan);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: any pending variable bits are dropped because the
            // full-rebind bit alone matches every mask.
            mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an id that this layout does not declare, so the caller can tell the
        // variable was not taken; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.nonRecurringFriendlyReminder2 == variableId) {
            setNonRecurringFriendlyReminder2((String) variable);
        }
        else if (BR.deductedAmount == variableId) {
            setDeductedAmount((String) variable);
        }
        else if (BR.paymentDescOthers == variableId) {
            setPaymentDescOthers((String) variable);
        }
        else if (BR.friendlyReminder1 == variableId) {
            setFriendlyReminder1((String) variable);
        }
        else if (BR.friendlyReminder3 == variableId) {
            setFriendlyReminder3((String) variable);
        }
        else if (BR.clickText == variableId) {
            setClickText((String) variable);
        }
        else if (BR.paymentDesc == variableId) {
            setPaymentDesc((String) variable);
        }
        else if (BR.paymentExtraDescOthers == variableId) {
            setPaymentExtraDescOthers((String) variable);
        }
        else if (BR.isAutoRenew == variableId) {
            // The Boolean is unboxed into a boolean parameter, so passing null for isAutoRenew,
            // isRecurring or trial throws NullPointerException.
            setIsAutoRenew((Boolean) variable);
        }
        else if (BR.isRecurring == variableId) {
            setIsRecurring((Boolean) variable);
        }
        else if (BR.etpaystatusCode == variableId) {
            setEtpaystatusCode((String) variable);
        }
        else if (BR.headerMessage == variableId) {
            setHeaderMessage((String) variable);
        }
        else if (BR.nonRecurringFriendlyReminder1 == variableId) {
            setNonRecurringFriendlyReminder1((String) variable);
        }
        else if (BR.nonRecurringFriendlyReminder3 == variableId) {
            setNonRecurringFriendlyReminder3((String) variable);
        }
        else if (BR.friendlyReminder2 == variableId) {
            setFriendlyReminder2((String) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((SubscriptionClickListener) variable);
        }
        else if (BR.subscriptionPlan == variableId) {
            setSubscriptionPlan((SubscriptionPlan) variable);
        }
        else if (BR.trial == variableId) {
            setTrial((Boolean) variable);
        }
        else if (BR.emailid == variableId) {
            setEmailid((String) variable);
        }
        else if (BR.friendlyReminder == variableId) {
            setFriendlyReminder((String) variable);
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
    public void setNonRecurringFriendlyReminder2(String NonRecurringFriendlyReminder2) {
        this.mNonRecurringFriendlyReminder2 = NonRecurringFriendlyReminder2;
        synchronized (this) {
            // The setter pattern: store, mark the bit under the lock, notify observers of the
            // property, then schedule a rebind. A second call before the pass only re-sets the
            // same bit, so one pass covers both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.nonRecurringFriendlyReminder2);
        super.requestRebind();
    }

    @Override
    public void setDeductedAmount(String DeductedAmount) {
        this.mDeductedAmount = DeductedAmount;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.deductedAmount);
        super.requestRebind();
    }

    @Override
    public void setPaymentDescOthers(String PaymentDescOthers) {
        this.mPaymentDescOthers = PaymentDescOthers;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.paymentDescOthers);
        super.requestRebind();
    }

    @Override
    public void setFriendlyReminder1(String FriendlyReminder1) {
        this.mFriendlyReminder1 = FriendlyReminder1;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.friendlyReminder1);
        super.requestRebind();
    }

    @Override
    public void setFriendlyReminder3(String FriendlyReminder3) {
        this.mFriendlyReminder3 = FriendlyReminder3;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.friendlyReminder3);
        super.requestRebind();
    }

    @Override
    public void setClickText(String ClickText) {
        this.mClickText = ClickText;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.clickText);
        super.requestRebind();
    }

    @Override
    public void setPaymentDesc(String PaymentDesc) {
        this.mPaymentDesc = PaymentDesc;
    }

    @Override
    public void setPaymentExtraDescOthers(String PaymentExtraDescOthers) {
        this.mPaymentExtraDescOthers = PaymentExtraDescOthers;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.paymentExtraDescOthers);
        super.requestRebind();
    }

    @Override
    public void setIsAutoRenew(boolean IsAutoRenew) {
        this.mIsAutoRenew = IsAutoRenew;
        synchronized (this) {
            // Bit 0x100 appears in no mask in executeBindings, so no view changes; the value is
            // read only when tvPaymentStatus is tapped.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.isAutoRenew);
        super.requestRebind();
    }

    @Override
    public void setIsRecurring(boolean IsRecurring) {
        this.mIsRecurring = IsRecurring;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.isRecurring);
        super.requestRebind();
    }

    @Override
    public void setEtpaystatusCode(String EtpaystatusCode) {
        this.mEtpaystatusCode = EtpaystatusCode;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.etpaystatusCode);
        super.requestRebind();
    }

    @Override
    public void setHeaderMessage(String HeaderMessage) {
        this.mHeaderMessage = HeaderMessage;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.headerMessage);
        super.requestRebind();
    }

    @Override
    public void setNonRecurringFriendlyReminder1(String NonRecurringFriendlyReminder1) {
        this.mNonRecurringFriendlyReminder1 = NonRecurringFriendlyReminder1;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.nonRecurringFriendlyReminder1);
        super.requestRebind();
    }

    @Override
    public void setNonRecurringFriendlyReminder3(String NonRecurringFriendlyReminder3) {
        this.mNonRecurringFriendlyReminder3 = NonRecurringFriendlyReminder3;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.nonRecurringFriendlyReminder3);
        super.requestRebind();
    }

    @Override
    public void setFriendlyReminder2(String FriendlyReminder2) {
        this.mFriendlyReminder2 = FriendlyReminder2;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.friendlyReminder2);
        super.requestRebind();
    }

    @Override
    public void setClickListener(SubscriptionClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // Like 0x100, bits 0x8000, 0x10000 and 0x100000 for the listener, plan and activity
            // match no mask, and those values take effect at the next click.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setSubscriptionPlan(SubscriptionPlan SubscriptionPlan) {
        this.mSubscriptionPlan = SubscriptionPlan;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.subscriptionPlan);
        super.requestRebind();
    }

    @Override
    public void setTrial(boolean Trial) {
        this.mTrial = Trial;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.trial);
        super.requestRebind();
    }

    @Override
    public void setEmailid(String Emailid) {
        this.mEmailid = Emailid;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.emailid);
        super.requestRebind();
    }

    @Override
    public void setFriendlyReminder(String FriendlyReminder) {
        this.mFriendlyReminder = FriendlyReminder;
        synchronized (this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.friendlyReminder);
        super.requestRebind();
    }

    @Override
    public void setActivity(SubscriptionActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the constructor registered zero observable fields, so there is no
        // field whose change could require a rebind.
        return false;
    }
}
