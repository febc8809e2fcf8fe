/*
 * Turns the eight row variables into view state. Each setter stores its value, raises one bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes all raised bits at once and
 * updates only the view groups whose mask overlaps them. Bit 0x100 is the refresh bit that
 * invalidateAll sets and every mask contains, so the first pass after construction touches every
 * group. Nothing is observed for changes, so only setter calls or invalidateAll cause redraws.
 */
package com.dortazo.et.databinding;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratExtraBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.google.android.material.tabs.TabLayout;
import com.dortazo.et.BR;
import com.dortazo.et.common.ViewPagerWrapContent;
import com.dortazo.et.model.pojo.PrimeExtraBenefits;
import com.dortazo.et.view.databindingadapter.ImageBindingAdapter;
import com.dortazo.et.view.fragment.listener.SubscriptionClickListener;

/**
 * Binds one extra-benefit row of the plans list: the heading row on the first item, the benefit's
 * logo and l1/l2/l3 texts, either the single image or the image pager, the CTA links, and the
 * divider that the last item hides. The layout's children carry no binding tags, so the fifteen
 * views are taken from the root in the order the base class declares them.
 */
public class ItemSubscriptionExtraBenefitsPartBindingImpl extends ItemSubscriptionExtraBenefitsPartBinding {

    /**
     * The layout root; its only use is as the target of the benefit's background color.
     */
    @NonNull
    private final ViewGroup mboundView0;

    public ItemSubscriptionExtraBenefitsPartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets a single slot, so only the root at index 0 is found by tag; the other
        // constructor fetches the children by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemSubscriptionExtraBenefitsPartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 0 observable fields and passes children 0 to 14 by index. If the layout's child
        // order or view types change, these casts throw ClassCastException or bind the wrong view.
        super(bindingComponent, root, 0
            , ((ViewGroup) root).getChildAt(0)
            , (RelativeLayout) ((ViewGroup) root).getChildAt(1)
            , (Barrier) ((ViewGroup) root).getChildAt(2)
            , (AppCompatImageView) ((ViewGroup) root).getChildAt(3)
            , (AppCompatImageView) ((ViewGroup) root).getChildAt(4)
            , (LinearLayout) ((ViewGroup) root).getChildAt(5)
            , (LinearLayout) ((ViewGroup) root).getChildAt(6)
            , (MontserratExtraBoldTextView) ((ViewGroup) root).getChildAt(7)
            , (ViewPagerWrapContent) ((ViewGroup) root).getChildAt(8)
            , (RelativeLayout) ((ViewGroup) root).getChildAt(9)
            , (MontserratBoldTextView) ((ViewGroup) root).getChildAt(10)
            , (TabLayout) ((ViewGroup) root).getChildAt(11)
            , (MontserratExtraBoldTextView) ((ViewGroup) root).getChildAt(12)
            , (MontserratMediumTextView) ((ViewGroup) root).getChildAt(13)
            , (MontserratRegularTextView) ((ViewGroup) root).getChildAt(14)
            );
        this.mboundView0 = (ViewGroup) bindings[0];
        // Clears the root's layout tag, and setRootTag then registers this binding on the root
        // view; invalidateAll schedules the first full pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x100 rather than OR-ing it in; every mask below includes
            // that bit, so all four groups run on the next pass.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A value of the wrong type throws ClassCastException at its cast, and an unknown id
        // returns false with nothing changed.
        boolean variableSet = true;
        if (BR.imageUrl == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (BR.benefitsHeading == variableId) {
            setBenefitsHeading((java.lang.String) variable);
        }
        else if (BR.isFirstItem == variableId) {
            setIsFirstItem((java.lang.Boolean) variable);
        }
        else if (BR.showCtaOnPlans == variableId) {
            setShowCtaOnPlans((java.lang.Boolean) variable);
        }
        else if (BR.subscriptionClickListener == variableId) {
            setSubscriptionClickListener((SubscriptionClickListener) variable);
        }
        else if (BR.primeExtraBenefit == variableId) {
            setPrimeExtraBenefit((PrimeExtraBenefits) variable);
        }
        else if (BR.showPager == variableId) {
            setShowPager((java.lang.Boolean) variable);
        }
        else if (BR.isLastItem == variableId) {
            setIsLastItem((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable java.lang.String imageUrl) {
        // Every setter follows the same steps: store the value, set its own bit under the lock,
        // notify its BR id, then request a rebind. Several setters in a row can therefore be
        // served by one pass that sees all their bits.
        this.mImageUrl = imageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }

    @Override
    public void setBenefitsHeading(@Nullable java.lang.String benefitsHeading) {
        this.mBenefitsHeading = benefitsHeading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.benefitsHeading);
        super.requestRebind();
    }

    @Override
    public void setIsFirstItem(@Nullable java.lang.Boolean isFirstItem) {
        this.mIsFirstItem = isFirstItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isFirstItem);
        super.requestRebind();
    }

    @Override
    public void setShowCtaOnPlans(@Nullable java.lang.Boolean showCtaOnPlans) {
        this.mShowCtaOnPlans = showCtaOnPlans;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showCtaOnPlans);
        super.requestRebind();
    }

    @Override
    public void setSubscriptionClickListener(@Nullable SubscriptionClickListener subscriptionClickListener) {
        this.mSubscriptionClickListener = subscriptionClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.subscriptionClickListener);
        super.requestRebind();
    }

    @Override
    public void setPrimeExtraBenefit(@Nullable PrimeExtraBenefits primeExtraBenefit) {
        this.mPrimeExtraBenefit = primeExtraBenefit;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.primeExtraBenefit);
        super.requestRebind();
    }

    @Override
    public void setShowPager(@Nullable java.lang.Boolean showPager) {
        this.mShowPager = showPager;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.showPager);
        super.requestRebind();
    }

    @Override
    public void setIsLastItem(@Nullable java.lang.Boolean isLastItem) {
        this.mIsLastItem = isLastItem;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isLastItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declared no observable fields, so no field change ever marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock before binding, so a setter called
        // during the pass raises its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final java.lang.String imageUrl = mImageUrl;
        final java.lang.String benefitsHeading = mBenefitsHeading;
        // safeUnbox turns a null Boolean into false. A null isFirstItem therefore hides the
        // header, a null isLastItem shows the divider, and a null showPager shows the single
        // image.
        final boolean firstItem = androidx.databinding.ViewDataBinding.safeUnbox(mIsFirstItem);
        final boolean ctaOnPlans = androidx.databinding.ViewDataBinding.safeUnbox(mShowCtaOnPlans);
        final SubscriptionClickListener clickListener = mSubscriptionClickListener;
        final PrimeExtraBenefits benefit = mPrimeExtraBenefit;
        final boolean pagerShown = androidx.databinding.ViewDataBinding.safeUnbox(mShowPager);
        final boolean lastItem = androidx.databinding.ViewDataBinding.safeUnbox(mIsLastItem);

        // 0x141 covers imageUrl, showPager and refresh. Example: setShowPager(true) raises 0x40,
        // and 0x40 & 0x141 is 0x40, so the pager is shown, the image view hidden and its drawable
        // cleared.
        if ((dirtyFlags & 0x141L) != 0) {
            // One image shows the single image view, more than one the pager.
            this.pagerLayout.setVisibility(pagerShown ? View.VISIBLE : View.GONE);
            this.imageView.setVisibility(pagerShown ? View.GONE : View.VISIBLE);
            // An image loads only while the pager is hidden and the URL is non-null. Otherwise the
            // drawable is set to null so the view does not keep an earlier image.
            if (!pagerShown && imageUrl != null) {
                ImageBindingAdapter.bindImage(this.imageView, imageUrl);
            } else {
                this.imageView.setImageDrawable(null);
            }
        }
        // 0x106 covers the heading text, the first-item flag and refresh, so a change to either
        // updates both header views together.
        if ((dirtyFlags & 0x106L) != 0) {
            this.headerLayout.setVisibility(firstItem ? View.VISIBLE : View.GONE);
            this.memebershipBenefitsHeader.setText(benefitsHeading);
        }
        // 0x180 covers isLastItem and refresh; only a row flagged as last hides its divider.
        if ((dirtyFlags & 0x180L) != 0) {
            this.divider.setVisibility(lastItem ? View.GONE : View.VISIBLE);
        }
        // 0x138 covers the CTA flag, the listener, the benefit and refresh. With a null benefit
        // the whole block is skipped, and these views keep what they showed before.
        if ((dirtyFlags & 0x138L) != 0 && benefit != null) {
            ImageBindingAdapter.setBgColor(this.mboundView0, benefit.getBackgroundColor());
            if (benefit.getLogo() != null) {
                ImageBindingAdapter.bindImage(this.ivL0, benefit.getLogo());
            } else {
                this.ivL0.setImageDrawable(null);
            }
            this.tvL1.setText(benefit.getL1());
            this.tvL2.setText(benefit.getL2());
            this.tvL3.setText(benefit.getL3());
            // A link shows only when showCtaOnPlans is true and its text is non-empty, and
            // TextUtils.isEmpty counts null as empty; l2Cta is gated on cta2.
            this.l1Cta.setVisibility(ctaOnPlans && !TextUtils.isEmpty(benefit.getCta1()) ? View.VISIBLE : View.GONE);
            this.l2Cta.setVisibility(ctaOnPlans && !TextUtils.isEmpty(benefit.getCta2()) ? View.VISIBLE : View.GONE);
            this.primeWidgetStoryStartTrial.setText(benefit.getCta1());
            // The URL is read once and captured by the lambda, so both links open the URL the
            // benefit held at bind time. With no listener, both click handlers are removed.
            final String ctaUrl = benefit.getCta_url();
            View.OnClickListener ctaClick = clickListener == null ? null : v -> clickListener.openChromeTab(v, ctaUrl);
            this.l1Cta.setOnClickListener(ctaClick);
            this.l2Cta.setOnClickListener(ctaClick);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): benefitsHeading
        flag 2 (0x4L): isFirstItem
        flag 3 (0x8L): showCtaOnPlans
        flag 4 (0x10L): subscriptionClickListener
        flag 5 (0x20L): primeExtraBenefit
        flag 6 (0x40L): showPager
        flag 7 (0x80L): isLastItem
        flag 8 (0x100L): null
    flag mapping end*/
}
