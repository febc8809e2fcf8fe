/*
 * Declares the typed handle for the blocked-story layout: three final view references, seventeen
 * bindable values with getters, and abstract setters that a subclass implements to push those
 * values into the views. Callers get an instance from inflate or bind, which resolve
 * R.layout.view_item_story_prime_blocked_view with the default binding component unless one is
 * passed in. The getters return whatever the last setter stored, which may differ from what is on
 * screen until bindings run. The tag image is the one value kept outside the bindable set, with a
 * concrete setter here instead of an abstract one.
 */
package com.et.reader.activities.databinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.analytics.GaModel;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

import java.util.Map;

public abstract class ViewItemStoryPrimeBlockedViewBinding extends ViewDataBinding {

    /**
     * Binding of the included layout; the implementation forwards all bound values except the
     * story text to this child binding instead of to views of this layout.
     */
    @NonNull
    public final ViewItemStoryPrimeBlockLogoutViewBinding blockStoryContainer;

    /**
     * Located by its id only; no bound value targets it, so code that wants to change it must use
     * the field directly.
     */
    @NonNull
    public final TextView blurUp;

    /**
     * Target of the blocked story text, the one bound value applied to a view of this layout
     * itself.
     */
    @NonNull
    public final FaustinaRegularTextView tvContent;

    /**
     * Each bindable field is written only by the subclass's setter and read back by the getter
     * below; all start null, so a getter returns null until its setter has been called.
     */
    @Bindable
    protected String mBlockedStoryContent;

    @Bindable
    protected StoryItemClickListener mClickListener;

    @Bindable
    protected Bundle mGa4PageView;

    @Bindable
    protected Bundle mGa4Properties;

    @Bindable
    protected String mGaLabel;

    @Bindable
    protected String mHeader;

    @Bindable
    protected String mMemberText;

    /**
     * Passed to the child binding under a different setter name, setPrimeSubscriptionGaDimension;
     * null is allowed and is forwarded as is.
     */
    @Bindable
    protected Map<String, String> mPrimeGaDimensions;

    /**
     * Boxed, so three states are possible: true, false and null when never set; the value is
     * forwarded unchanged and not unboxed here.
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
     * The blocker CTA tag image URL (day or night variant), held for the bound views.
     */
    protected String mTagImage;

    /**
     * The views are resolved before this runs and stored as final, so they stay the same for the
     * life of the binding; _localFieldCount tells the base class how many observed fields to
     * track.
     */
    public ViewItemStoryPrimeBlockedViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewItemStoryPrimeBlockLogoutViewBinding blockStoryContainer, TextView blurUp, FaustinaRegularTextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blockStoryContainer = blockStoryContainer;
        this.blurUp = blurUp;
        this.tvContent = tvContent;
    }

    /**
     * Only stores the value: it sets no dirty bit, sends no property change and requests no
     * rebind, and setVariable has no id for it, so a new tag image shows up only where code reads
     * getTagImage.
     */
    public void setTagImage(@Nullable String TagImage) {
        mTagImage = TagImage;
    }

    @Nullable
    public String getTagImage() {
        return mTagImage;
    }

    /**
     * Each abstract setter is implemented to store the value, mark its dirty bit, notify observers
     * and request a rebind, so the view changes on the next binding pass and not during the call.
     */
    public abstract void setBlockedStoryContent(@Nullable String BlockedStoryContent);

    @Nullable
    public String getBlockedStoryContent() {
        return mBlockedStoryContent;
    }

    public abstract void setClickListener(@Nullable StoryItemClickListener ClickListener);

    @Nullable
    public StoryItemClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setGa4PageView(@Nullable Bundle Ga4PageView);

    @Nullable
    public Bundle getGa4PageView() {
        return mGa4PageView;
    }

    public abstract void setGa4Properties(@Nullable Bundle Ga4Properties);

    @Nullable
    public Bundle getGa4Properties() {
        return mGa4Properties;
    }

    public abstract void setGaLabel(@Nullable String GaLabel);

    @Nullable
    public String getGaLabel() {
        return mGaLabel;
    }

    public abstract void setHeader(@Nullable String Header);

    @Nullable
    public String getHeader() {
        return mHeader;
    }

    public abstract void setMemberText(@Nullable String MemberText);

    @Nullable
    public String getMemberText() {
        return mMemberText;
    }

    public abstract void setPrimeGaDimensions(@Nullable Map<String, String> PrimeGaDimensions);

    @Nullable
    public Map<String, String> getPrimeGaDimensions() {
        return mPrimeGaDimensions;
    }

    public abstract void setRefMembershipEnable(@Nullable Boolean RefMembershipEnable);

    @Nullable
    public Boolean getRefMembershipEnable() {
        return mRefMembershipEnable;
    }

    public abstract void setRefreshCTAGaObj(@Nullable GaModel RefreshCTAGaObj);

    @Nullable
    public GaModel getRefreshCTAGaObj() {
        return mRefreshCTAGaObj;
    }

    public abstract void setRefreshMembershipClickText(@Nullable String RefreshMembershipClickText);

    @Nullable
    public String getRefreshMembershipClickText() {
        return mRefreshMembershipClickText;
    }

    public abstract void setRefreshMembershipText(@Nullable String RefreshMembershipText);

    @Nullable
    public String getRefreshMembershipText() {
        return mRefreshMembershipText;
    }

    public abstract void setSignInGaObj(@Nullable GaModel SignInGaObj);

    @Nullable
    public GaModel getSignInGaObj() {
        return mSignInGaObj;
    }

    public abstract void setSignInText(@Nullable String SignInText);

    @Nullable
    public String getSignInText() {
        return mSignInText;
    }

    public abstract void setStartYourTrial(@Nullable String StartYourTrial);

    @Nullable
    public String getStartYourTrial() {
        return mStartYourTrial;
    }

    public abstract void setSubHeader(@Nullable String SubHeader);

    @Nullable
    public String getSubHeader() {
        return mSubHeader;
    }

    public abstract void setSubscriptionFlowFunnel(@Nullable String SubscriptionFlowFunnel);

    @Nullable
    public String getSubscriptionFlowFunnel() {
        return mSubscriptionFlowFunnel;
    }

    @NonNull
    public static ViewItemStoryPrimeBlockedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads that take no component use DataBindingUtil.getDefaultComponent(),
        // so binding adapters resolve the same way whichever entry point is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the view comes back detached, as with the two-argument overload below.
     */
    @NonNull
    public static ViewItemStoryPrimeBlockedViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemStoryPrimeBlockedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout and returns its binding, which the cast
        // assumes is of this type.
        return (ViewItemStoryPrimeBlockedViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_story_prime_blocked_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewItemStoryPrimeBlockedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns a detached view, so layout parameters from a
        // future parent are not applied at inflation.
        return (ViewItemStoryPrimeBlockedViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_story_prime_blocked_view, null, false, component);
    }

    /**
     * For a view already inflated from this layout; the default component gives the same adapter
     * resolution as inflate.
     */
    public static ViewItemStoryPrimeBlockedViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemStoryPrimeBlockedViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base class check the view against this layout before the cast.
        return (ViewItemStoryPrimeBlockedViewBinding)bind(component, view, R.layout.view_item_story_prime_blocked_view);
    }
}
