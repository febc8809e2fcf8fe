/*
 * Describes a card layout as a data binding: it holds one exposed text view, sixteen observable
 * inputs and the static factories that create the binding. Callers create an instance with
 * inflate, or with bind on an existing view. They then assign inputs through the abstract setters
 * and can read them back through the getters, which return the stored field with no side effects.
 * Setters are abstract so the concrete subclass decides how a change marks views for refresh.
 * Nothing here touches the views directly.
 */
package com.et.reader.activities.databinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.analytics.GaModel;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

import java.util.Map;

public abstract class ViewItemStoryPrimeBlockLogoutViewBinding extends ViewDataBinding {
    /**
     * The only child view exposed to callers; the subclass constructor supplies it, so it is
     * non-null once the binding exists.
     */
    @NonNull
    public final MontserratRegularTextView refreshMembership;
    @Bindable
    protected StoryItemClickListener mClickListener;
    @Bindable
    protected Bundle mGa4PageView;
    @Bindable
    protected Bundle mGa4Properties;
    @Bindable
    protected String mHeader;
    @Bindable
    protected String mItemGaLabel;
    @Bindable
    protected String mMemberText;
    @Bindable
    protected Map<String, String> mPrimeSubscriptionGaDimension;
    /**
     * Boxed so it can be null before the first assignment; the subclass unboxes it with safeUnbox,
     * which yields false for null.
     */
    @Bindable
    protected Boolean mRefMembershipEnable;
    @Bindable
    protected GaModel mRefreshCTAGaObj;
    @Bindable
    protected String mRefreshMembershipClickText;
    @Bindable
    protected String mRefreshMembershipText;
    @Bindable
    protected GaModel mSignInGaObj;
    @Bindable
    protected String mSignInText;
    @Bindable
    protected String mStartYourTrial;
    @Bindable
    protected String mSubHeader;
    @Bindable
    protected String mSubscriptionFlowFunnel;

    /**
     * _localFieldCount is how many observable fields the base class tracks for change callbacks;
     * the subclass passes 0, so no input is watched for internal changes.
     */
    public ViewItemStoryPrimeBlockLogoutViewBinding(Object _bindingComponent, View _root, int _localFieldCount, MontserratRegularTextView refreshMembership) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshMembership = refreshMembership;
    }


    /**
     * The setters below only record the value and schedule a rebind; views change later, when
     * pending bindings execute, not during the call.
     */
    public abstract void setClickListener(@Nullable StoryItemClickListener clickListener);

    public abstract void setGa4PageView(@Nullable Bundle ga4PageView);

    public abstract void setGa4Properties(@Nullable Bundle ga4Properties);

    public abstract void setHeader(@Nullable String header);

    public abstract void setItemGaLabel(@Nullable String itemGaLabel);

    public abstract void setMemberText(@Nullable String memberText);

    public abstract void setPrimeSubscriptionGaDimension(@Nullable Map<String, String> primeSubscriptionGaDimension);

    public abstract void setRefMembershipEnable(@Nullable Boolean refMembershipEnable);

    public abstract void setRefreshCTAGaObj(@Nullable GaModel refreshCTAGaObj);

    public abstract void setRefreshMembershipClickText(@Nullable String refreshMembershipClickText);

    public abstract void setRefreshMembershipText(@Nullable String refreshMembershipText);

    public abstract void setSignInGaObj(@Nullable GaModel signInGaObj);

    public abstract void setSignInText(@Nullable String signInText);

    public abstract void setStartYourTrial(@Nullable String startYourTrial);

    public abstract void setSubHeader(@Nullable String subHeader);

    public abstract void setSubscriptionFlowFunnel(@Nullable String subscriptionFlowFunnel);

    /**
     * Every getter returns the last value passed to its setter, or null if that setter was never
     * called.
     */
    @Nullable
    public StoryItemClickListener getClickListener() {
        return mClickListener;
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
    public String getItemGaLabel() {
        return mItemGaLabel;
    }

    @Nullable
    public String getMemberText() {
        return mMemberText;
    }

    @Nullable
    public Map<String, String> getPrimeSubscriptionGaDimension() {
        return mPrimeSubscriptionGaDimension;
    }

    @Nullable
    public Boolean getRefMembershipEnable() {
        return mRefMembershipEnable;
    }

    @Nullable
    public GaModel getRefreshCTAGaObj() {
        return mRefreshCTAGaObj;
    }

    @Nullable
    public String getRefreshMembershipClickText() {
        return mRefreshMembershipClickText;
    }

    @Nullable
    public String getRefreshMembershipText() {
        return mRefreshMembershipText;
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
    public String getStartYourTrial() {
        return mStartYourTrial;
    }

    @Nullable
    public String getSubHeader() {
        return mSubHeader;
    }

    @Nullable
    public String getSubscriptionFlowFunnel() {
        return mSubscriptionFlowFunnel;
    }

    @NonNull
    public static ViewItemStoryPrimeBlockLogoutViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the shared component from DataBindingUtil, so whatever it supplies applies
        // without the caller passing a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload that takes the binding component explicitly; it inflates the
     * view_item_story_prime_block_logout_view layout into root, and when attachToRoot is false
     * root only supplies layout parameters, as with LayoutInflater.
     */
    @Deprecated
    @NonNull
    public static ViewItemStoryPrimeBlockLogoutViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewDataBinding.<ViewItemStoryPrimeBlockLogoutViewBinding>inflateInternal(inflater, com.et.reader.activities.R.layout.view_item_story_prime_block_logout_view, root, attachToRoot, component));
    }

    /**
     * Inflates with no parent, so LayoutInflater gives the layout's root no parent layout
     * parameters; the caller must attach the returned root view itself.
     */
    @NonNull
    public static ViewItemStoryPrimeBlockLogoutViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemStoryPrimeBlockLogoutViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same layout as the parented overload, but root is null and attachToRoot false, so the
        // result is always a detached view tree.
        return (ViewDataBinding.<ViewItemStoryPrimeBlockLogoutViewBinding>inflateInternal(inflater, com.et.reader.activities.R.layout.view_item_story_prime_block_logout_view, null, false, component));
    }

    /**
     * Wraps a view that is already inflated rather than creating one; the lookup is keyed by this
     * layout's id, so the view should come from that layout.
     */
    public static ViewItemStoryPrimeBlockLogoutViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemStoryPrimeBlockLogoutViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding, so the result is cast to this type for
        // the caller.
        return (ViewItemStoryPrimeBlockLogoutViewBinding)bind(component, view, com.et.reader.activities.R.layout.view_item_story_prime_block_logout_view);
    }
}
