/*
 * Ties the views of the fragment_prime_blocker_bottom layout to typed fields and holds the values
 * that layout is bound to: texts, colour strings, image URLs, two Boolean flags, two GaModel
 * analytics objects, an activity and a click listener. Callers get an instance from one of the
 * static bind or inflate factories, which all pass the same layout resource to ViewDataBinding and
 * cast the result. They then push values in through the setters. Each getter returns the last
 * stored field, and the setters are abstract, so a concrete subclass decides how a value is stored
 * and applied to the views.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.analytics.GaModel;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

/**
 * Being abstract, this type cannot be created with new by callers; the factories below are the
 * only entry points.
 */
public abstract class FragmentPrimeBlockerBottomBinding extends ViewDataBinding {

    @NonNull
    public final MontserratRegularTextView alreadyMember;

    @NonNull
    public final LinearLayout benefitsContainer;

    @NonNull
    public final AppCompatImageView closeBtn;

    @NonNull
    public final LinearLayout discountContainer;

    @NonNull
    public final MontserratBoldTextView readFullStory;

    @NonNull
    public final MontserratMediumTextView tvSale;

    @NonNull
    public final MontserratMediumTextView tvTrial;

    @NonNull
    public final MontserratMediumTextView unlockText;

    @NonNull
    public final MontserratBoldTextView viewPlan;

    @Bindable
    protected AppCompatActivity mActivity;

    @Bindable
    protected String mBackgroundColor;

    @Bindable
    protected String mBorderColor;

    @Bindable
    protected StoryItemClickListener mClickListener;

    @Bindable
    protected String mCrossImgUrl;

    @Bindable
    protected String mHeader;

    @Bindable
    protected String mMemberText;

    @Bindable
    protected String mOfferMsg;

    /**
     * The flag is boxed, so null is a third state beside true and false; unboxing the getter's
     * result without a null check throws NullPointerException.
     */
    @Bindable
    protected Boolean mRefMembershipEnable;

    /**
     * The two GaModel fields are passed in as objects, so the binding holds the caller's instance
     * rather than building its own.
     */
    @Bindable
    protected GaModel mRefreshCTAGaObj;

    @Bindable
    protected String mRefreshMembershipClickText;

    @Bindable
    protected String mRefreshMembershipText;

    @Bindable
    protected String mSaleCTA;

    @Bindable
    protected String mSaleHeader;

    @Bindable
    protected String mSaleLeftImgUrl;

    @Bindable
    protected String mSaleRightImgUrl;

    @Bindable
    protected String mSaleSubHeader;

    @Bindable
    protected String mSaleSubHeaderDesc;

    @Bindable
    protected Boolean mShowLoginOrRestoreText;

    @Bindable
    protected GaModel mSignInGaObj;

    @Bindable
    protected String mSignInText;

    @Bindable
    protected String mStartYourTrial;

    @Bindable
    protected String mSubHeader;

    /**
     * Uses whatever component DataBindingUtil holds as its default, which is null unless the app
     * has set one.
     */
    public static FragmentPrimeBlockerBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPrimeBlockerBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Follows LayoutInflater rules: with attachToRoot true the inflated views are added to
        // root, and with false a non-null root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPrimeBlockerBottomBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the fragment_prime_blocker_bottom layout, because the result is
        // cast to this type.
        return (FragmentPrimeBlockerBottomBinding)ViewDataBinding.bind(component, view, R.layout.fragment_prime_blocker_bottom);
    }

    @Deprecated
    @NonNull
    public static FragmentPrimeBlockerBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or at the no-parent variant, so the layout resource is the
        // same for all of them.
        return (FragmentPrimeBlockerBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_prime_blocker_bottom, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPrimeBlockerBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add getRoot() to a view hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPrimeBlockerBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the layout params on the XML root have no
        // parent to be resolved against.
        return (FragmentPrimeBlockerBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_prime_blocker_bottom, null, false, component);
    }

    /**
     * The view arguments are stored in the same order they are listed, and each one fills the
     * field of the same name.
     */
    public FragmentPrimeBlockerBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, MontserratRegularTextView alreadyMember, LinearLayout benefitsContainer, AppCompatImageView closeBtn, LinearLayout discountContainer, MontserratBoldTextView readFullStory, MontserratMediumTextView tvSale, MontserratMediumTextView tvTrial, MontserratMediumTextView unlockText, MontserratBoldTextView viewPlan) {
        // The superclass constructor must run first, and _localFieldCount tells ViewDataBinding
        // how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.alreadyMember = alreadyMember;
        this.benefitsContainer = benefitsContainer;
        this.closeBtn = closeBtn;
        this.discountContainer = discountContainer;
        this.readFullStory = readFullStory;
        this.tvSale = tvSale;
        this.tvTrial = tvTrial;
        this.unlockText = unlockText;
        this.viewPlan = viewPlan;
    }

    /**
     * The activity is held as a field, so the binding keeps a reference to it for as long as the
     * binding itself is kept.
     */
    public abstract void setActivity(@Nullable AppCompatActivity activity);

    @Nullable
    public AppCompatActivity getActivity() {
        return mActivity;
    }

    public abstract void setBackgroundColor(@Nullable String backgroundColor);

    @Nullable
    public String getBackgroundColor() {
        return mBackgroundColor;
    }

    public abstract void setBorderColor(@Nullable String borderColor);

    @Nullable
    public String getBorderColor() {
        return mBorderColor;
    }

    public abstract void setClickListener(@Nullable StoryItemClickListener clickListener);

    @Nullable
    public StoryItemClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setCrossImgUrl(@Nullable String crossImgUrl);

    @Nullable
    public String getCrossImgUrl() {
        return mCrossImgUrl;
    }

    public abstract void setHeader(@Nullable String header);

    @Nullable
    public String getHeader() {
        return mHeader;
    }

    public abstract void setMemberText(@Nullable String memberText);

    @Nullable
    public String getMemberText() {
        return mMemberText;
    }

    public abstract void setOfferMsg(@Nullable String offerMsg);

    @Nullable
    public String getOfferMsg() {
        return mOfferMsg;
    }

    public abstract void setRefMembershipEnable(@Nullable Boolean refMembershipEnable);

    @Nullable
    public Boolean getRefMembershipEnable() {
        return mRefMembershipEnable;
    }

    public abstract void setRefreshCTAGaObj(@Nullable GaModel refreshCTAGaObj);

    @Nullable
    public GaModel getRefreshCTAGaObj() {
        return mRefreshCTAGaObj;
    }

    public abstract void setRefreshMembershipClickText(@Nullable String refreshMembershipClickText);

    @Nullable
    public String getRefreshMembershipClickText() {
        return mRefreshMembershipClickText;
    }

    public abstract void setRefreshMembershipText(@Nullable String refreshMembershipText);

    @Nullable
    public String getRefreshMembershipText() {
        return mRefreshMembershipText;
    }

    public abstract void setSaleCTA(@Nullable String saleCTA);

    @Nullable
    public String getSaleCTA() {
        return mSaleCTA;
    }

    public abstract void setSaleHeader(@Nullable String saleHeader);

    @Nullable
    public String getSaleHeader() {
        return mSaleHeader;
    }

    public abstract void setSaleLeftImgUrl(@Nullable String saleLeftImgUrl);

    @Nullable
    public String getSaleLeftImgUrl() {
        return mSaleLeftImgUrl;
    }

    public abstract void setSaleRightImgUrl(@Nullable String saleRightImgUrl);

    @Nullable
    public String getSaleRightImgUrl() {
        return mSaleRightImgUrl;
    }

    public abstract void setSaleSubHeader(@Nullable String saleSubHeader);

    @Nullable
    public String getSaleSubHeader() {
        return mSaleSubHeader;
    }

    public abstract void setSaleSubHeaderDesc(@Nullable String saleSubHeaderDesc);

    @Nullable
    public String getSaleSubHeaderDesc() {
        return mSaleSubHeaderDesc;
    }

    /**
     * Like setRefMembershipEnable, this takes a boxed Boolean, so null is a valid value distinct
     * from false.
     */
    public abstract void setShowLoginOrRestoreText(@Nullable Boolean showLoginOrRestoreText);

    @Nullable
    public Boolean getShowLoginOrRestoreText() {
        return mShowLoginOrRestoreText;
    }

    /**
     * The GaModel passed here is what getSignInGaObj later returns.
     */
    public abstract void setSignInGaObj(@Nullable GaModel signInGaObj);

    @Nullable
    public GaModel getSignInGaObj() {
        return mSignInGaObj;
    }

    public abstract void setSignInText(@Nullable String signInText);

    @Nullable
    public String getSignInText() {
        return mSignInText;
    }

    public abstract void setStartYourTrial(@Nullable String startYourTrial);

    @Nullable
    public String getStartYourTrial() {
        return mStartYourTrial;
    }

    public abstract void setSubHeader(@Nullable String subHeader);

    @Nullable
    public String getSubHeader() {
        // Returns null until setSubHeader has stored a value.
        return mSubHeader;
    }
}
