/*
 * Declares the typed binding for the fragment_prime_feature_blocker_bottom layout: three public
 * view fields, twelve bindable variables with getters, and abstract setters that a concrete
 * subclass implements. Static bind and inflate methods create the binding or attach it to an
 * existing view for that layout. The shorter overloads pass DataBindingUtil's default component on
 * to the deprecated overloads that take an explicit component.
 */
package com.et.reader.activities.databinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.analytics.GaModel;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

public abstract class FragmentPrimeFeatureBlockerBottomBinding extends ViewDataBinding {

    // views
    @NonNull
    public final MontserratRegularTextView alreadyMember;
    @NonNull
    public final MontserratBoldTextView btnCta;
    @NonNull
    public final AppCompatImageView closeBtn;
    // variables
    @Bindable
    protected StoryItemClickListener mClickListener;
    @Bindable
    protected String mCtaText;
    @Bindable
    protected Bundle mGa4PageView;
    @Bindable
    protected Bundle mGa4Properties;
    @Bindable
    protected String mHeader;
    @Bindable
    protected String mMemberText;
    @Bindable
    protected String mOfferText;
    /**
     * Kept as a boxed Boolean, so null is a state distinct from false until a subclass unboxes it.
     */
    @Bindable
    protected Boolean mShowLoginRestoreView;
    @Bindable
    protected GaModel mSignInGaObj;
    @Bindable
    protected String mSignInText;
    @Bindable
    protected String mSubHeader;
    @Bindable
    protected String mSubscriptionFlowFunnel;

    /**
     * localFieldCount tells the base class how many observable fields the subclass tracks; the
     * three view arguments become the public final fields and are never reassigned.
     */
    public FragmentPrimeFeatureBlockerBottomBinding(Object handler, View view, int localFieldCount, MontserratRegularTextView alreadyMember, MontserratBoldTextView btnCta, AppCompatImageView closeBtn) {
        super(handler, view, localFieldCount);
        this.alreadyMember = alreadyMember;
        this.btnCta = btnCta;
        this.closeBtn = closeBtn;
    }


    /**
     * Uses the app-wide default component from DataBindingUtil rather than a null
     * component. Binding adapters that need that component then still work.
     */
    public static FragmentPrimeFeatureBlockerBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated.
     */
    @Deprecated
    public static FragmentPrimeFeatureBlockerBottomBinding bind(@NonNull View view, @Nullable Object maybeBindingComponent) {
        // Binds an existing view that was inflated from this layout; the result of the lookup by
        // layout id is cast to this type.
        return (FragmentPrimeFeatureBlockerBottomBinding) ViewDataBinding.bind(maybeBindingComponent, view, R.layout.fragment_prime_feature_blocker_bottom);
    }

    @NonNull
    public static FragmentPrimeFeatureBlockerBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component; attachToRoot decides whether the new view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated.
     */
    @Deprecated
    @NonNull
    public static FragmentPrimeFeatureBlockerBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout by its id and returns the binding for it, adding the view to root
        // only when attachToRoot is true.
        return (FragmentPrimeFeatureBlockerBottomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_prime_feature_blocker_bottom, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPrimeFeatureBlockerBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, for callers that add the root view
        // themselves.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated.
     */
    @Deprecated
    @NonNull
    public static FragmentPrimeFeatureBlockerBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes null as the parent and false for attaching, so the view comes back detached.
        return (FragmentPrimeFeatureBlockerBottomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_prime_feature_blocker_bottom, null, false, bindingComponent);
    }
    /**
     * Getters return the stored field directly, which is null if the matching setter was never
     * called.
     */
    @Nullable
    public StoryItemClickListener getClickListener() {
        return mClickListener;
    }
    @Nullable
    public String getCtaText() {
        return mCtaText;
    }
    @Nullable
    public Bundle getGa4PageView() {
        return mGa4PageView;
    }
    @Nullable
    public Bundle getGa4Properties() {
        return mGa4Properties;
    }
    @Nullable
    public String getHeader() {
        return mHeader;
    }
    @Nullable
    public String getMemberText() {
        return mMemberText;
    }
    @Nullable
    public String getOfferText() {
        return mOfferText;
    }
    /**
     * Returns the boxed value, which may be null rather than false.
     */
    @Nullable
    public Boolean getShowLoginRestoreView() {
        return mShowLoginRestoreView;
    }
    @Nullable
    public GaModel getSignInGaObj() {
        return mSignInGaObj;
    }
    @Nullable
    public String getSignInText() {
        return mSignInText;
    }
    @Nullable
    public String getSubHeader() {
        return mSubHeader;
    }
    @Nullable
    public String getSubscriptionFlowFunnel() {
        return mSubscriptionFlowFunnel;
    }
    /**
     * Leaves it to the subclass which dirty bits and views each variable touches when set.
     */
    public abstract void setClickListener(@Nullable StoryItemClickListener ClickListener);
    public abstract void setCtaText(@Nullable String CtaText);
    public abstract void setGa4PageView(@Nullable Bundle Ga4PageView);
    public abstract void setGa4Properties(@Nullable Bundle Ga4Properties);
    public abstract void setHeader(@Nullable String Header);
    public abstract void setMemberText(@Nullable String MemberText);
    public abstract void setOfferText(@Nullable String OfferText);
    public abstract void setShowLoginRestoreView(@Nullable Boolean ShowLoginRestoreView);
    public abstract void setSignInGaObj(@Nullable GaModel SignInGaObj);
    public abstract void setSignInText(@Nullable String SignInText);
    public abstract void setSubHeader(@Nullable String SubHeader);
    public abstract void setSubscriptionFlowFunnel(@Nullable String SubscriptionFlowFunnel);
}
