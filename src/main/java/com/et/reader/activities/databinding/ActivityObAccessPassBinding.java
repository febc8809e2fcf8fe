/*
 * Defines the typed binding for the access-pass onboarding screen. It holds the eight views
 * (image, CTA container and texts, Lottie animation, skip button, validity text and greeting) as
 * public final fields. It also holds five nullable String values: CTA text, CTA sub-text, image
 * URL, greeting text and valid-till text. Subclasses implement the setters and decide when a
 * change rebinds; the getters return the last stored value. The bind and inflate factories all use
 * R.layout.activity_ob_access_pass, with DataBindingUtil.getDefaultComponent() when no component
 * is given.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityObAccessPassBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView benefitsImage;
    @NonNull
    public final ConstraintLayout ctaContainer;
    @NonNull
    public final MontserratBoldTextView ctaHeader;
    @NonNull
    public final MontserratMediumTextView ctaSubheader;
    @NonNull
    public final LottieAnimationView lottieAnimationView;
    @NonNull
    public final MontserratSemiBoldTextView skipButton;
    @NonNull
    public final MontserratRegularTextView subscriptionValidTill;
    @NonNull
    public final MontserratSemiBoldTextView userGreet;
    @Bindable
    protected String mCtaSubText;
    @Bindable
    protected String mCtaText;
    @Bindable
    protected String mImageUrl;
    @Bindable
    protected String mUserGreetText;
    @Bindable
    protected String mValidTillText;

    /**
     * The subclass finds the views and passes them in this order. _localFieldCount sizes the table
     * of observed fields.
     */
    public ActivityObAccessPassBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView benefitsImage, ConstraintLayout ctaContainer
            , MontserratBoldTextView ctaHeader, MontserratMediumTextView ctaSubheader
            , LottieAnimationView lottieAnimationView, MontserratSemiBoldTextView skipButton
            , MontserratRegularTextView subscriptionValidTill, MontserratSemiBoldTextView userGreet
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.benefitsImage = benefitsImage;
        this.ctaContainer = ctaContainer;
        this.ctaHeader = ctaHeader;
        this.ctaSubheader = ctaSubheader;
        this.lottieAnimationView = lottieAnimationView;
        this.skipButton = skipButton;
        this.subscriptionValidTill = subscriptionValidTill;
        this.userGreet = userGreet;
    }

    /**
     * For a view that is already inflated. The overload below casts the result to this type.
     */
    public static ActivityObAccessPassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityObAccessPassBinding bind(@NonNull View view
            , @Nullable Object component) {
        // The layout id tells the library which binding class to produce.
        return (ActivityObAccessPassBinding) bind(component, view, R.layout.activity_ob_access_pass);
    }

    @NonNull
    public static ActivityObAccessPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot) {
        // root and attachToRoot follow LayoutInflater.inflate semantics.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityObAccessPassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityObAccessPassBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        // No parent and not attached, so the caller must place getRoot() in a hierarchy.
        return (ActivityObAccessPassBinding) inflateInternal(inflater, R.layout.activity_ob_access_pass, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityObAccessPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends at this call or the one above.
        return (ActivityObAccessPassBinding) inflateInternal(inflater, R.layout.activity_ob_access_pass, root, attachToRoot, component);
    }

    public abstract void setCtaSubText(@Nullable String CtaSubText);

    @Nullable
    public String getCtaSubText() {
        return mCtaSubText;
    }

    public abstract void setCtaText(@Nullable String CtaText);

    @Nullable
    public String getCtaText() {
        return mCtaText;
    }

    /**
     * Only a URL string is stored here. How the image is loaded from it depends on the
     * implementing class.
     */
    public abstract void setImageUrl(@Nullable String ImageUrl);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    public abstract void setUserGreetText(@Nullable String UserGreetText);

    @Nullable
    public String getUserGreetText() {
        return mUserGreetText;
    }

    /**
     * Same contract as the other abstract setters; getValidTillText returns the stored value.
     */
    public abstract void setValidTillText(@Nullable String ValidTillText);

    @Nullable
    public String getValidTillText() {
        return mValidTillText;
    }
}
