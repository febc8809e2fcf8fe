/*
 * Binds plain values (strings, two primitive booleans, a nullable Integer status and a nullable
 * Boolean) to the views of a payment-result screen. Each setter stores its value, sets one bit in
 * the shared mDirtyFlags mask and requests a rebind. executeBindings takes a snapshot of the mask
 * under a lock, clears it, and updates only the views whose bits were set. Every check also
 * includes bit 0x200000, which invalidateAll sets, so a full refresh rewrites every view. Empty
 * strings hide their views and labels, three texts fall back to string resources, and the Integer
 * status switches between the loader and the content panel.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.subscription.view.bindingAdapters.SubscriptionBindingAdapter;

/**
 * Passes the located views to the superclass and implements the variable setters it declares,
 * keeping one dirty bit per variable.
 */
public class FragmentTransactionResultBindingImpl extends FragmentTransactionResultBinding  {

    /**
     * Stays null because the layout is mapped without any included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 26 to 34 of the bindings array, so mapBindings can hand out
        // views that have an id but take no binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clTopPaymentCard, 26);
        sViewsWithIds.put(R.id.ivPaymentStatus, 27);
        sViewsWithIds.put(R.id.clPlanCard, 28);
        sViewsWithIds.put(R.id.primeLogo, 29);
        sViewsWithIds.put(R.id.dividerView, 30);
        sViewsWithIds.put(R.id.llReminders, 31);
        sViewsWithIds.put(R.id.clBottomView, 32);
        sViewsWithIds.put(R.id.whatsAppLogo, 33);
        sViewsWithIds.put(R.id.tvContactUs, 34);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Holds one bit per variable from 0x1 up to 0x100000, plus 0x200000 for a full refresh. The
     * all-ones start value never reaches a binding pass, because the constructor's invalidateAll
     * overwrites it with 0x200000.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTransactionResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 35 slots, indexes 0 to 34. Slots 0
        // to 25 are the bound views and 26 to 34 come from sViewsWithIds, so the cast indexes
        // below must match this layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from a fixed slot of the bindings array, and the order must match
        // the superclass constructor's parameters, or the fields get the wrong views or the cast
        // fails at runtime.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.view.View) bindings[30]
            , (com.airbnb.lottie.LottieAnimationView) bindings[27]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ProgressBar) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (com.et.fonts.MontserratRegularTextView) bindings[9]
            , (com.et.fonts.MontserratRegularTextView) bindings[34]
            , (com.et.fonts.MontserratBoldTextView) bindings[24]
            , (com.et.fonts.MontserratRegularTextView) bindings[4]
            , (com.et.fonts.MontserratRegularTextView) bindings[12]
            , (com.et.fonts.MontserratRegularTextView) bindings[13]
            , (com.et.fonts.MontserratBoldTextView) bindings[20]
            , (com.et.fonts.MontserratBoldTextView) bindings[3]
            , (com.et.fonts.MontserratRegularTextView) bindings[14]
            , (com.et.fonts.MontserratRegularTextView) bindings[15]
            , (com.et.fonts.MontserratBoldTextView) bindings[23]
            , (com.et.fonts.MontserratRegularTextView) bindings[10]
            , (com.et.fonts.MontserratRegularTextView) bindings[11]
            , (com.et.fonts.MontserratBoldTextView) bindings[2]
            , (com.et.fonts.MontserratMediumTextView) bindings[18]
            , (com.et.fonts.MontserratMediumTextView) bindings[7]
            , (com.et.fonts.MontserratRegularTextView) bindings[16]
            , (com.et.fonts.MontserratRegularTextView) bindings[17]
            , (com.et.fonts.MontserratBoldTextView) bindings[6]
            , (com.et.fonts.MontserratRegularTextView) bindings[8]
            , (com.et.fonts.MontserratMediumTextView) bindings[21]
            , (com.et.fonts.MontserratBoldTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            );
        // Clears the tag of each bound view once it has been taken from the array.
        this.clReminders.setTag(null);
        this.clWhatsApp.setTag(null);
        this.loaderView.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAmountLabel.setTag(null);
        this.tvContinueReading.setTag(null);
        this.tvDescription.setTag(null);
        this.tvEmailId.setTag(null);
        this.tvEmailIdLabel.setTag(null);
        this.tvFriendlyReminders.setTag(null);
        this.tvHeading.setTag(null);
        this.tvMobileNumber.setTag(null);
        this.tvMobileNumberLabel.setTag(null);
        this.tvOptInForWhatsApp.setTag(null);
        this.tvPaymentMethod.setTag(null);
        this.tvPaymentMethodLabel.setTag(null);
        this.tvPaymentStatus.setTag(null);
        this.tvPlanDescription.setTag(null);
        this.tvPlanDuration.setTag(null);
        this.tvPlanExpiry.setTag(null);
        this.tvPlanExpiryLabel.setTag(null);
        this.tvPlanName.setTag(null);
        this.tvPlanPrice.setTag(null);
        this.tvWhatsAppDesc.setTag(null);
        this.upgradedHeader.setTag(null);
        // Ties this binding to the root view so it can be found from the view later.
        setRootTag(root);
        // Makes the first binding pass write every view, since each setter has only set its own
        // bit so far.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the single full-refresh bit replaces any per-variable
                // bits, and every mask tested in executeBindings contains it.
                mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, counts as pending, so this stays true
            // until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the binding variable id and returns false for an id this layout does not
        // use. A value of the wrong type throws ClassCastException. For the two primitive boolean
        // ids, a null variable throws NullPointerException when it is unboxed.
        boolean variableSet = true;
        if (480 == variableId) {
            setPlanDuration((String) variable);
        }
        else if (216 == variableId) {
            setHeading((String) variable);
        }
        else if (660 == variableId) {
            // Takes a primitive, unlike setShowUpgradeHeader, which accepts a null Boolean that
            // later reads as false.
            setShowWhatsApp((boolean) variable);
        }
        else if (164 == variableId) {
            setEtPayStatusCode((String) variable);
        }
        else if (147 == variableId) {
            setEmailId((String) variable);
        }
        else if (776 == variableId) {
            setUpgradedToText((String) variable);
        }
        else if (409 == variableId) {
            setMobileNumber((String) variable);
        }
        else if (638 == variableId) {
            setShowReminders((boolean) variable);
        }
        else if (813 == variableId) {
            setWhatsAppCtaText((String) variable);
        }
        else if (751 == variableId) {
            setTitle((String) variable);
        }
        else if (99 == variableId) {
            setCtaText((String) variable);
        }
        else if (525 == variableId) {
            setReminderHeading((String) variable);
        }
        else if (485 == variableId) {
            setPlanPrice((String) variable);
        }
        else if (814 == variableId) {
            setWhatsAppDescription((String) variable);
        }
        else if (178 == variableId) {
            // Accepts null; executeBindings treats a null status the same as 0.
            setFetchStatus((Integer) variable);
        }
        else if (483 == variableId) {
            setPlanName((String) variable);
        }
        else if (657 == variableId) {
            setShowUpgradeHeader((Boolean) variable);
        }
        else if (478 == variableId) {
            setPlanDescription((String) variable);
        }
        else if (472 == variableId) {
            setPaymentMethod((String) variable);
        }
        else if (125 == variableId) {
            setDescription((String) variable);
        }
        else if (481 == variableId) {
            setPlanExpiry((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlanDuration(@Nullable String PlanDuration) {
        this.mPlanDuration = PlanDuration;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(480);
        super.requestRebind();
    }
    @Override
    public void setHeading(@Nullable String Heading) {
        this.mHeading = Heading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }
    @Override
    public void setShowWhatsApp(boolean ShowWhatsApp) {
        this.mShowWhatsApp = ShowWhatsApp;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }
    @Override
    public void setEtPayStatusCode(@Nullable String EtPayStatusCode) {
        // Shares its effect with setTitle: the payment status text is rebuilt from both values
        // whenever bit 0x8 or 0x200 is set.
        this.mEtPayStatusCode = EtPayStatusCode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }
    @Override
    public void setEmailId(@Nullable String EmailId) {
        this.mEmailId = EmailId;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    @Override
    public void setUpgradedToText(@Nullable String UpgradedToText) {
        this.mUpgradedToText = UpgradedToText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(776);
        super.requestRebind();
    }
    @Override
    public void setMobileNumber(@Nullable String MobileNumber) {
        this.mMobileNumber = MobileNumber;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(409);
        super.requestRebind();
    }
    @Override
    public void setShowReminders(boolean ShowReminders) {
        this.mShowReminders = ShowReminders;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(638);
        super.requestRebind();
    }
    @Override
    public void setWhatsAppCtaText(@Nullable String WhatsAppCtaText) {
        this.mWhatsAppCtaText = WhatsAppCtaText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(813);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(751);
        super.requestRebind();
    }
    @Override
    public void setCtaText(@Nullable String CtaText) {
        this.mCtaText = CtaText;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setReminderHeading(@Nullable String ReminderHeading) {
        this.mReminderHeading = ReminderHeading;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(525);
        super.requestRebind();
    }
    @Override
    public void setPlanPrice(@Nullable String PlanPrice) {
        this.mPlanPrice = PlanPrice;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(485);
        super.requestRebind();
    }
    @Override
    public void setWhatsAppDescription(@Nullable String WhatsAppDescription) {
        this.mWhatsAppDescription = WhatsAppDescription;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(814);
        super.requestRebind();
    }
    @Override
    public void setFetchStatus(@Nullable Integer FetchStatus) {
        this.mFetchStatus = FetchStatus;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @Override
    public void setPlanName(@Nullable String PlanName) {
        this.mPlanName = PlanName;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(483);
        super.requestRebind();
    }
    @Override
    public void setShowUpgradeHeader(@Nullable Boolean ShowUpgradeHeader) {
        this.mShowUpgradeHeader = ShowUpgradeHeader;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(657);
        super.requestRebind();
    }
    @Override
    public void setPlanDescription(@Nullable String PlanDescription) {
        this.mPlanDescription = PlanDescription;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(478);
        super.requestRebind();
    }
    @Override
    public void setPaymentMethod(@Nullable String PaymentMethod) {
        this.mPaymentMethod = PaymentMethod;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(472);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setPlanExpiry(@Nullable String PlanExpiry) {
        this.mPlanExpiry = PlanExpiry;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(481);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so field changes never mark anything dirty here; updates
        // come only through the setters.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the mask inside the lock. A setter that runs during this pass then
        // sets its bit for the next pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local, so the checks and the view writes below all use the
        // same value.
        String planDuration = mPlanDuration;
        String heading = mHeading;
        boolean showWhatsApp = mShowWhatsApp;
        String etPayStatusCode = mEtPayStatusCode;
        int clRemindersVISIBLEGONE = 0;
        String emailId = mEmailId;
        String upgradedToText = mUpgradedToText;
        String mobileNumber = mMobileNumber;
        boolean showReminders = mShowReminders;
        String whatsAppCtaText = mWhatsAppCtaText;
        int clWhatsAppVISIBLEGONE = 0;
        String title = mTitle;
        String ctaText = mCtaText;
        String reminderHeading = mReminderHeading;
        String planPrice = mPlanPrice;
        String whatsAppDescription = mWhatsAppDescription;
        Integer fetchStatus = mFetchStatus;
        String planName = mPlanName;
        Boolean showUpgradeHeader = mShowUpgradeHeader;
        String planDescription = mPlanDescription;
        String paymentMethod = mPaymentMethod;
        String description = mDescription;
        String planExpiry = mPlanExpiry;

        int tvPlanDurationVISIBLEGONE = 0;
        boolean whatsAppCtaTextEmpty = false;
        boolean ctaTextEmpty = false;
        boolean reminderHeadingEmpty = false;
        boolean fetchStatusInt1 = false;
        boolean fetchStatusInt0 = false;
        int tvHeadingVISIBLEGONE = 0;
        boolean showUpgradeHeaderBoolean = false;
        int tvMobileNumberVISIBLEGONE = 0;
        int tvEmailIdVISIBLEGONE = 0;
        int loaderViewVISIBLEGONE = 0;
        int mboundView1VISIBLEGONE = 0;
        int tvPlanPriceVISIBLEGONE = 0;
        int tvPaymentMethodVISIBLEGONE = 0;
        int tvDescriptionVISIBLEGONE = 0;
        int tvPlanExpiryVISIBLEGONE = 0;
        int tvPlanDescriptionVISIBLEGONE = 0;
        int tvPlanNameVISIBLEGONE = 0;
        int upgradedHeaderVISIBLEGONE = 0;

        // Each test masks one variable bit together with 0x200000. For example, after only
        // setPlanDuration the mask is 0x1: this block runs, but the heading block (0x200002) does
        // not.
        if ((dirtyFlags & 0x200001L) != 0) {
                // TextUtils.isEmpty is true for both null and "", so either value hides the view.
                tvPlanDurationVISIBLEGONE = ((!TextUtils.isEmpty(planDuration)) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x200002L) != 0) {
                tvHeadingVISIBLEGONE = ((!TextUtils.isEmpty(heading)) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x200004L) != 0) {
                clWhatsAppVISIBLEGONE = ((showWhatsApp) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x200010L) != 0) {
                tvEmailIdVISIBLEGONE = ((!TextUtils.isEmpty(emailId)) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x200040L) != 0) {
                tvMobileNumberVISIBLEGONE = ((!TextUtils.isEmpty(mobileNumber)) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x200080L) != 0) {
                clRemindersVISIBLEGONE = ((showReminders) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x200100L) != 0) {
                whatsAppCtaTextEmpty = TextUtils.isEmpty(whatsAppCtaText);
        }
        if ((dirtyFlags & 0x200400L) != 0) {
                ctaTextEmpty = TextUtils.isEmpty(ctaText);
        }
        if ((dirtyFlags & 0x200800L) != 0) {
                reminderHeadingEmpty = TextUtils.isEmpty(reminderHeading);
        }
        if ((dirtyFlags & 0x201000L) != 0) {
                tvPlanPriceVISIBLEGONE = ((!TextUtils.isEmpty(planPrice)) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x204000L) != 0) {
                // a null fetchStatus unboxes to 0
                fetchStatusInt1 = ((androidx.databinding.ViewDataBinding.safeUnbox(fetchStatus))==(1));
                fetchStatusInt0 = ((androidx.databinding.ViewDataBinding.safeUnbox(fetchStatus))==(0));
                if((dirtyFlags & 0x204000L) != 0) {
                    if(fetchStatusInt1) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x204000L) != 0) {
                    if(fetchStatusInt0) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // The content panel is visible only when the status is exactly 1.
                mboundView1VISIBLEGONE = ((fetchStatusInt1) ? (View.VISIBLE) : (View.GONE));
                loaderViewVISIBLEGONE = ((fetchStatusInt0) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x208000L) != 0) {
                tvPlanNameVISIBLEGONE = ((!TextUtils.isEmpty(planName)) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x210000L) != 0) {
                // A null Boolean unboxes to false, so the upgraded header stays hidden until true
                // is set.
                showUpgradeHeaderBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showUpgradeHeader);
                if((dirtyFlags & 0x210000L) != 0) {
                    if(showUpgradeHeaderBoolean) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                upgradedHeaderVISIBLEGONE = ((showUpgradeHeaderBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x220000L) != 0) {
                tvPlanDescriptionVISIBLEGONE = ((!TextUtils.isEmpty(planDescription)) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x240000L) != 0) {
                tvPaymentMethodVISIBLEGONE = ((!TextUtils.isEmpty(paymentMethod)) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x280000L) != 0) {
                tvDescriptionVISIBLEGONE = ((!TextUtils.isEmpty(description)) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x300000L) != 0) {
                tvPlanExpiryVISIBLEGONE = ((!TextUtils.isEmpty(planExpiry)) ? (View.VISIBLE) : (View.GONE));
        }

        // empty texts fall back to the default string resources
        if ((dirtyFlags & 0x200100L) != 0) {
                // Loads the fallback from the target view's own resources, so it follows that
                // view's current configuration.
                whatsAppCtaText = ((whatsAppCtaTextEmpty) ? (tvOptInForWhatsApp.getResources().getString(R.string.opt_in_whatsapp_text)) : (whatsAppCtaText));
        }
        if ((dirtyFlags & 0x200800L) != 0) {
                reminderHeading = ((reminderHeadingEmpty) ? (tvFriendlyReminders.getResources().getString(R.string.some_friendly_reminders)) : (reminderHeading));
        }
        if ((dirtyFlags & 0x200400L) != 0) {
                ctaText = ((ctaTextEmpty) ? (tvContinueReading.getResources().getString(R.string.continue_reading_text)) : (ctaText));
        }
        if ((dirtyFlags & 0x200080L) != 0) {
            // Each view is written only under the same mask used to compute its value, so a value
            // that was not computed in this pass is never applied.
            this.clReminders.setVisibility(clRemindersVISIBLEGONE);
        }
        if ((dirtyFlags & 0x200004L) != 0) {
            this.clWhatsApp.setVisibility(clWhatsAppVISIBLEGONE);
            // The WhatsApp description view takes its visibility from showWhatsApp. Its text comes
            // separately from whatsAppDescription through bit 0x2000.
            this.tvWhatsAppDesc.setVisibility(clWhatsAppVISIBLEGONE);
        }
        if ((dirtyFlags & 0x204000L) != 0) {
            // The loader and the content panel are always set together, so they never drift out of
            // step after a status change.
            this.loaderView.setVisibility(loaderViewVISIBLEGONE);
            this.mboundView1.setVisibility(mboundView1VISIBLEGONE);
        }
        if ((dirtyFlags & 0x201000L) != 0) {
            // The amount label is shown and hidden together with the price, since both use the
            // price's computed visibility.
            this.tvAmountLabel.setVisibility(tvPlanPriceVISIBLEGONE);
            this.tvPlanPrice.setVisibility(tvPlanPriceVISIBLEGONE);
                TextBindingAdapter.setPreComputedText(this.tvPlanPrice, planPrice, null);
        }
        if ((dirtyFlags & 0x200400L) != 0) {
                com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvContinueReading, ctaText, null);
        }
        if ((dirtyFlags & 0x280000L) != 0) {
            this.tvDescription.setVisibility(tvDescriptionVISIBLEGONE);
                TextBindingAdapter.setPreComputedText(this.tvDescription, description, null);
        }
        if ((dirtyFlags & 0x200010L) != 0) {
            this.tvEmailId.setVisibility(tvEmailIdVISIBLEGONE);
                TextBindingAdapter.setPreComputedText(this.tvEmailId, emailId, null);
            // Labels share the value's visibility, so an empty email hides both the label and the
            // value.
            this.tvEmailIdLabel.setVisibility(tvEmailIdVISIBLEGONE);
        }
        if ((dirtyFlags & 0x200800L) != 0) {
                com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvFriendlyReminders, reminderHeading, null);
        }
        if ((dirtyFlags & 0x200002L) != 0) {
            this.tvHeading.setVisibility(tvHeadingVISIBLEGONE);
                TextBindingAdapter.setPreComputedText(this.tvHeading, heading, null);
        }
        if ((dirtyFlags & 0x200040L) != 0) {
            this.tvMobileNumber.setVisibility(tvMobileNumberVISIBLEGONE);
                TextBindingAdapter.setPreComputedText(this.tvMobileNumber, mobileNumber, null);
            this.tvMobileNumberLabel.setVisibility(tvMobileNumberVISIBLEGONE);
        }
        if ((dirtyFlags & 0x200100L) != 0) {
                com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvOptInForWhatsApp, whatsAppCtaText, null);
        }
        if ((dirtyFlags & 0x240000L) != 0) {
            this.tvPaymentMethod.setVisibility(tvPaymentMethodVISIBLEGONE);
                TextBindingAdapter.setPreComputedText(this.tvPaymentMethod, paymentMethod, null);
            this.tvPaymentMethodLabel.setVisibility(tvPaymentMethodVISIBLEGONE);
        }
        // The mask combines etPayStatusCode (0x8) and title (0x200). A change to either passes
        // both current values to setTxnStatusText.
        if ((dirtyFlags & 0x200208L) != 0) {
                SubscriptionBindingAdapter.setTxnStatusText(this.tvPaymentStatus, etPayStatusCode, title);
        }
        if ((dirtyFlags & 0x220000L) != 0) {
            this.tvPlanDescription.setVisibility(tvPlanDescriptionVISIBLEGONE);
                TextBindingAdapter.setPreComputedText(this.tvPlanDescription, planDescription, null);
        }
        if ((dirtyFlags & 0x200001L) != 0) {
            this.tvPlanDuration.setVisibility(tvPlanDurationVISIBLEGONE);
                TextBindingAdapter.setPreComputedText(this.tvPlanDuration, planDuration, null);
        }
        if ((dirtyFlags & 0x300000L) != 0) {
            this.tvPlanExpiry.setVisibility(tvPlanExpiryVISIBLEGONE);
                TextBindingAdapter.setPreComputedText(this.tvPlanExpiry, planExpiry, null);
            // The expiry label is hidden along with an empty expiry value.
            this.tvPlanExpiryLabel.setVisibility(tvPlanExpiryVISIBLEGONE);
        }
        if ((dirtyFlags & 0x208000L) != 0) {
            this.tvPlanName.setVisibility(tvPlanNameVISIBLEGONE);
                TextBindingAdapter.setPreComputedText(this.tvPlanName, planName, null);
        }
        if ((dirtyFlags & 0x202000L) != 0) {
                // Sets the text even while the view is hidden by showWhatsApp, so the text is
                // already current when the view is shown again.
                com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvWhatsAppDesc, whatsAppDescription, null);
        }
        if ((dirtyFlags & 0x210000L) != 0) {
            this.upgradedHeader.setVisibility(upgradedHeaderVISIBLEGONE);
        }
        if ((dirtyFlags & 0x200020L) != 0) {
                // Writes the header text under bit 0x20, apart from its visibility under 0x10000,
                // so the text can change while the header is hidden.
                TextBindingAdapter.setPreComputedText(this.upgradedHeader, upgradedToText, null);
        }
    }
}
