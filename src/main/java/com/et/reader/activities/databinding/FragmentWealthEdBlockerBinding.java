/*
 * Declares the binding for the fragment_wealth_ed_blocker layout, with three parts: ten final view
 * references, ten bindable values (eight strings, a Boolean and a click listener), and static
 * factories that inflate or bind that layout. Each value has a plain getter here, but its setter
 * is abstract, so a subclass decides how a new value marks the binding dirty and reaches the
 * views. Factories without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. Those overloads do the actual inflate or bind against the layout id and
 * cast the result to this type.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class FragmentWealthEdBlockerBinding extends ViewDataBinding {

    /**
     * The view fields are assigned once in the constructor and never reassigned. The annotation
     * promises they are non-null, so a subclass constructor has to pass a real view for each.
     */
    @NonNull
    public final MontserratRegularTextView alreadyMember;

    @NonNull
    public final AppCompatImageView backgroundHalfRect;

    @NonNull
    public final AppCompatImageView bottomBanner;

    @NonNull
    public final AppCompatImageView closeBtn;

    @NonNull
    public final AppCompatImageView topBanner;

    @NonNull
    public final MontserratRegularTextView tvTrial;

    @NonNull
    public final MontserratSemiBoldTextView txtLine1;

    @NonNull
    public final MontserratMediumTextView txtLine2;

    @NonNull
    public final MontserratMediumTextView txtLine3;

    @NonNull
    public final MontserratBoldTextView viewPlan;

    /**
     * These fields back the bindable properties. They are protected so a subclass setter can store
     * into them. Each getter returns the stored field unchanged, and it is null until something
     * sets it.
     */
    @Bindable
    protected String mBannerText;

    @Bindable
    protected String mBottomImageURL;

    @Bindable
    protected String mCtaText;

    @Bindable
    protected String mEditionText;

    @Bindable
    protected String mMemberText;

    @Bindable
    protected View.OnClickListener mPlanPageListener;

    @Bindable
    protected String mPlanText;

    /**
     * This is a boxed Boolean, so it can be null as well as true or false, and any reader has to
     * handle all three states.
     */
    @Bindable
    protected Boolean mShowLoginOrRestoreView;

    @Bindable
    protected String mSignInText;

    @Bindable
    protected String mTopImageURL;

    /**
     * Binds a view that is already inflated, using the default component. The view must come from
     * fragment_wealth_ed_blocker, because the two-argument overload binds against that layout id.
     */
    public static FragmentWealthEdBlockerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout under root. With attachToRoot false, root only supplies layout
     * parameters and the view is not added to it, which is the usual LayoutInflater rule.
     */
    @NonNull
    public static FragmentWealthEdBlockerBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWealthEdBlockerBinding bind(@NonNull View view,
                                                      @Nullable Object component) {
        // The cast holds only if the binding found for this layout is this type. Otherwise it
        // throws ClassCastException.
        return (FragmentWealthEdBlockerBinding) bind(component, view, R.layout.fragment_wealth_ed_blocker);
    }

    @Deprecated
    @NonNull
    public static FragmentWealthEdBlockerBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentWealthEdBlockerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wealth_ed_blocker, root, attachToRoot,
                component);
    }

    /**
     * Inflates with no parent and without attaching, through the deprecated overload below.
     */
    @NonNull
    public static FragmentWealthEdBlockerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWealthEdBlockerBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        return (FragmentWealthEdBlockerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wealth_ed_blocker, null, false, component);
    }

    /**
     * Stores views that the caller has already located. _localFieldCount goes to the base class
     * unchanged.
     */
    public FragmentWealthEdBlockerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   MontserratRegularTextView alreadyMember, AppCompatImageView backgroundHalfRect,
                                   AppCompatImageView bottomBanner, AppCompatImageView closeBtn, AppCompatImageView topBanner,
                                   MontserratRegularTextView tvTrial, MontserratSemiBoldTextView txtLine1,
                                   MontserratMediumTextView txtLine2, MontserratMediumTextView txtLine3, MontserratBoldTextView viewPlan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alreadyMember = alreadyMember;
        this.backgroundHalfRect = backgroundHalfRect;
        this.bottomBanner = bottomBanner;
        this.closeBtn = closeBtn;
        this.topBanner = topBanner;
        this.tvTrial = tvTrial;
        this.txtLine1 = txtLine1;
        this.txtLine2 = txtLine2;
        this.txtLine3 = txtLine3;
        this.viewPlan = viewPlan;
    }

    /**
     * Every getter reads its protected field directly, so an implementation of each abstract
     * setter has to store the value in that field, or the getter will keep returning the old one.
     */
    public abstract void setBannerText(@Nullable String bannerText);

    @Nullable
    public String getBannerText() {
        return mBannerText;
    }

    public abstract void setBottomImageURL(@Nullable String bottomImageURL);

    @Nullable
    public String getBottomImageURL() {
        return mBottomImageURL;
    }

    public abstract void setCtaText(@Nullable String ctaText);

    @Nullable
    public String getCtaText() {
        return mCtaText;
    }

    public abstract void setEditionText(@Nullable String editionText);

    @Nullable
    public String getEditionText() {
        return mEditionText;
    }

    public abstract void setMemberText(@Nullable String memberText);

    @Nullable
    public String getMemberText() {
        return mMemberText;
    }

    /**
     * The listener is stored in the same way as the text values. Attaching it to a view is left to
     * the implementation.
     */
    public abstract void setPlanPageListener(@Nullable View.OnClickListener planPageListener);

    @Nullable
    public View.OnClickListener getPlanPageListener() {
        return mPlanPageListener;
    }

    public abstract void setPlanText(@Nullable String planText);

    @Nullable
    public String getPlanText() {
        return mPlanText;
    }

    public abstract void setShowLoginOrRestoreView(@Nullable Boolean showLoginOrRestoreView);

    @Nullable
    public Boolean getShowLoginOrRestoreView() {
        return mShowLoginOrRestoreView;
    }

    public abstract void setSignInText(@Nullable String signInText);

    @Nullable
    public String getSignInText() {
        return mSignInText;
    }

    public abstract void setTopImageURL(@Nullable String topImageURL);

    @Nullable
    public String getTopImageURL() {
        return mTopImageURL;
    }

}
