/*
 * Keeps the student-plan header, discount text and underlined buy link in step with their bound
 * strings, and makes the whole root layout forward taps to
 * SubscriptionClickListener.openStudentPlanPage. Each setter stores its value, sets one bit in
 * mDirtyFlags (0x1 discount, 0x2 listener, 0x4 heading, 0x8 buy link) and requests a rebind.
 * executeBindings redraws only the views whose bit, or the full-refresh bit 0x10, is set. The tap
 * goes through mCallback1, which reads the current listener only at click time.
 */
package com.dortazo.et.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortazo.et.BR;
import com.dortazo.et.R;

public class ItemSubscriptionStudentPlanPartBindingImpl extends ItemSubscriptionStudentPlanPartBinding implements com.dortazo.et.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only studentProfileIv is found by id, in slot 4, because no expression is bound to it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.student_profile_iv, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * mapBindings fills five slots: 0 is the root layout, 1 to 3 are the header, discount and
     * buy-link texts, and 4 is the image.
     */
    public ItemSubscriptionStudentPlanPartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSubscriptionStudentPlanPartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow superclass parameter order: buy link from slot 3, discount from slot 2,
        // header from slot 1, image from slot 4.
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratMediumTextView) bindings[3]
            , (com.et.fonts.MontserratMediumTextView) bindings[2]
            , (com.et.fonts.MontserratBoldTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to find the bound views. studentProfileIv was found by id, so it
        // gets no call here.
        this.rootLayout.setTag(null);
        this.studentProfileBuyPlan.setTag(null);
        this.studentProfileDiscount.setTag(null);
        this.studentProfileHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dortazo.et.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so that the first pass attaches mCallback1 and fills every
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask that executeBindings tests, so assigning it rebinds
                // everything.
                mDirtyFlags = 0x10L;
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
        if (BR.discountText == variableId) {
            setDiscountText((String) variable);
        }
        else if (BR.subscriptionClickListener == variableId) {
            setSubscriptionClickListener((com.dortazo.et.view.fragment.listener.SubscriptionClickListener) variable);
        }
        else if (BR.heading == variableId) {
            setHeading((String) variable);
        }
        else if (BR.buyLinkText == variableId) {
            setBuyLinkText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiscountText(@Nullable String DiscountText) {
        this.mDiscountText = DiscountText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.discountText);
        super.requestRebind();
    }
    @Override
    public void setSubscriptionClickListener(@Nullable com.dortazo.et.view.fragment.listener.SubscriptionClickListener SubscriptionClickListener) {
        this.mSubscriptionClickListener = SubscriptionClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subscriptionClickListener);
        super.requestRebind();
    }
    @Override
    public void setHeading(@Nullable String Heading) {
        this.mHeading = Heading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.heading);
        super.requestRebind();
    }
    @Override
    public void setBuyLinkText(@Nullable String BuyLinkText) {
        this.mBuyLinkText = BuyLinkText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.buyLinkText);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String discountText = mDiscountText;
        java.lang.String heading = mHeading;
        java.lang.String buyLinkText = mBuyLinkText;

        // Attached only on a full refresh, because mCallback1 is final. Putting it on the root
        // makes the whole item tappable.
        if ((dirtyFlags & 0x10L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
        // Mask 0x18 is the buy-link bit or the full-refresh bit. After setBuyLinkText alone,
        // dirtyFlags is 0x8, so only this branch runs.
        if ((dirtyFlags & 0x18L) != 0) {

            com.dortazo.et.view.databindingadapter.TextViewBindingAdapter.bindUnderlineText(this.studentProfileBuyPlan, buyLinkText);
        }
        // Mask 0x11 is the discount bit or the full-refresh bit.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.studentProfileDiscount, discountText);
        }
        // Mask 0x14 is the heading bit or the full-refresh bit.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.studentProfileHeader, heading);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dortazo.et.view.fragment.listener.SubscriptionClickListener subscriptionClickListener = mSubscriptionClickListener;
        // subscriptionClickListener != null
        boolean subscriptionClickListenerJavaLangObjectNull = false;

        // With no listener set, a tap is ignored. sourceId is not checked, because only callback
        // id 1 exists.
        subscriptionClickListenerJavaLangObjectNull = (subscriptionClickListener != null);
        if (subscriptionClickListenerJavaLangObjectNull) {

            subscriptionClickListener.openStudentPlanPage(callbackArg_0);
        }
    }
}
