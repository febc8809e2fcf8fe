/*
 * Declares the binding surface for the generic blocker layout: seven view references handed in by
 * a subclass, and five bindable values with getters that return the last stored value. The values
 * are a call-to-action label, a description, an offer message, a spannable sign-in text and a
 * title. Setters are abstract, so storing a value and triggering a redraw is left to the subclass.
 * The static inflate and bind helpers all end in ViewDataBinding calls keyed on
 * R.layout.view_generic_blocker, and the shorter ones fill in DataBindingUtil's default component.
 */
package com.et.reader.activities.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewGenericBlockerBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.et.fonts.MontserratMediumTextView freeTrialText;
    @NonNull
    public final com.et.fonts.MontserratMediumTextView freeTrialTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView lock;
    @NonNull
    public final com.et.fonts.MontserratSemiBoldTextView offerDesc;
    @NonNull
    public final com.et.fonts.MontserratRegularTextView signInTv;
    @NonNull
    public final android.widget.LinearLayout signInWall;
    @NonNull
    public final com.et.fonts.MontserratBoldTextView startFreeTrial;
    /**
     * Each of these five values stays null until a setter stores one; the getters below return
     * them as stored.
     */
    @Bindable
    protected String mCtaText;
    @Bindable
    protected String mDesc;
    @Bindable
    protected String mOfferMsg;
    @Bindable
    protected SpannableString mSignInText;
    @Bindable
    protected String mTitle;

    /**
     * The parameter order must match the order in which the subclass casts its bindings entries.
     * freeTrialText and freeTrialTitle share a type, so swapping them would compile and silently
     * bind the wrong view.
     */
    public ViewGenericBlockerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.et.fonts.MontserratMediumTextView freeTrialText
        , com.et.fonts.MontserratMediumTextView freeTrialTitle
        , androidx.appcompat.widget.AppCompatImageView lock
        , com.et.fonts.MontserratSemiBoldTextView offerDesc
        , com.et.fonts.MontserratRegularTextView signInTv
        , android.widget.LinearLayout signInWall
        , com.et.fonts.MontserratBoldTextView startFreeTrial
    ) {
        // _localFieldCount is passed through to ViewDataBinding as the number of observable fields
        // the binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.freeTrialText = freeTrialText;
        this.freeTrialTitle = freeTrialTitle;
        this.lock = lock;
        this.offerDesc = offerDesc;
        this.signInTv = signInTv;
        this.signInWall = signInWall;
        this.startFreeTrial = startFreeTrial;
    }

    public abstract void setCtaText(@Nullable String CtaText);
    @Nullable
    public String getCtaText() {
        return mCtaText;
    }

    public abstract void setDesc(@Nullable String Desc);
    @Nullable
    public String getDesc() {
        return mDesc;
    }

    public abstract void setOfferMsg(@Nullable String OfferMsg);
    @Nullable
    public String getOfferMsg() {
        return mOfferMsg;
    }

    public abstract void setSignInText(@Nullable SpannableString SignInText);
    @Nullable
    public SpannableString getSignInText() {
        return mSignInText;
    }

    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ViewGenericBlockerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads that are not deprecated always take the component from
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates view_generic_blocker with the given parent and attach choice and returns its
     * binding; the component is passed through unchanged.
     */
    @Deprecated
    @NonNull
    public static ViewGenericBlockerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewGenericBlockerBinding>inflateInternal(inflater, R.layout.view_generic_blocker, root, attachToRoot, component);
    }
    @NonNull
    public static ViewGenericBlockerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewGenericBlockerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is returned detached, and the caller
        // must add it to a hierarchy.
        return androidx.databinding.ViewDataBinding.<ViewGenericBlockerBinding>inflateInternal(inflater, R.layout.view_generic_blocker, null, false, component);
    }
    /**
     * Binds a view that was already inflated from view_generic_blocker instead of inflating a new
     * one.
     */
    public static ViewGenericBlockerBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewGenericBlockerBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the layout id selecting this binding type.
        return (ViewGenericBlockerBinding)bind(component, view, R.layout.view_generic_blocker);
    }
}
