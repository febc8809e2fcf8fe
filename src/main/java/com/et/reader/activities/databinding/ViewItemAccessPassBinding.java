/*
 * Holds the views of the view_item_access_pass layout: a benefits image, a CTA container, a CTA
 * header and subheader, a Lottie animation view, sign-in text and a top message. It also holds
 * nine bindable values: several strings, an image URL, an animation file name, a
 * StoryItemClickListener and a GaModel. Callers create it through inflate or bind and supply
 * values through the abstract setters. The concrete subclass decides how each value is stored and
 * when the views refresh. The getters only return the protected fields, so they give null until a
 * value has been stored.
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
import com.et.reader.analytics.GaModel;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

import androidx.databinding.DataBindingUtil;

public abstract class ViewItemAccessPassBinding extends ViewDataBinding {
    /**
     * Every bindable field here is nullable and starts as null; the getters return them without
     * any lock.
     */
    @Bindable
    protected String mAnimationFileName;
    /**
     * The only non-String bindables are this listener and mSignInGaObj, a GaModel; both are held
     * as plain object references.
     */
    @Bindable
    protected StoryItemClickListener mClickListener;
    @Bindable
    protected String mCtaSubText;
    @Bindable
    protected String mCtaText;
    @Bindable
    protected String mHeaderText;
    @Bindable
    protected String mImageUrl;
    @Bindable
    protected String mMemberText;
    @Bindable
    protected GaModel mSignInGaObj;
    @Bindable
    protected String mSignInText;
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
    public final MontserratRegularTextView signInButton;
    @NonNull
    public final MontserratSemiBoldTextView topMessage;

    /**
     * The seven views arrive in the order the fields are declared, and each is assigned once, so
     * later code can read them without null checks.
     */
    public ViewItemAccessPassBinding(Object obj, View view, int localFieldCount, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, MontserratBoldTextView montserratBoldTextView, MontserratMediumTextView montserratMediumTextView, LottieAnimationView lottieAnimationView, MontserratRegularTextView montserratRegularTextView, MontserratSemiBoldTextView montserratSemiBoldTextView) {
        super(obj, view, localFieldCount);
        this.benefitsImage = appCompatImageView;
        this.ctaContainer = constraintLayout;
        this.ctaHeader = montserratBoldTextView;
        this.ctaSubheader = montserratMediumTextView;
        this.lottieAnimationView = lottieAnimationView;
        this.signInButton = montserratRegularTextView;
        this.topMessage = montserratSemiBoldTextView;
    }

    @NonNull
    public static ViewItemAccessPassBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // The non-deprecated overloads pass DataBindingUtil.getDefaultComponent(). The @Deprecated ones take the
        // component as a plain Object that may be null.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Resolves R.layout.view_item_access_pass through inflateInternal and casts the result to this
     * type; obj is the binding component and may be null.
     */
    @Deprecated
    @NonNull
    public static ViewItemAccessPassBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object obj) {
        return (ViewItemAccessPassBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_item_access_pass, viewGroup, attachToRoot, obj);
    }

    /**
     * Binds a view already inflated from view_item_access_pass instead of creating a new one.
     */
    public static ViewItemAccessPassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemAccessPassBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ViewItemAccessPassBinding) ViewDataBinding.bind(obj, view, R.layout.view_item_access_pass);
    }

    /**
     * Uses the default component and no parent, so the root is returned detached.
     */
    @NonNull
    public static ViewItemAccessPassBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemAccessPassBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Same as the four-argument inflate with a null parent and attachToRoot false.
        return (ViewItemAccessPassBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_item_access_pass, null, false, obj);
    }

    /**
     * Returns the stored file name, or null if none was set; it does not reflect what the Lottie
     * view is currently showing.
     */
    @Nullable
    public String getAnimationFileName() {
        return this.mAnimationFileName;
    }

    @Nullable
    public StoryItemClickListener getClickListener() {
        return this.mClickListener;
    }

    @Nullable
    public String getCtaSubText() {
        return this.mCtaSubText;
    }

    @Nullable
    public String getCtaText() {
        return this.mCtaText;
    }

    @Nullable
    public String getHeaderText() {
        return this.mHeaderText;
    }

    @Nullable
    public String getImageUrl() {
        return this.mImageUrl;
    }

    @Nullable
    public String getMemberText() {
        return this.mMemberText;
    }

    @Nullable
    public GaModel getSignInGaObj() {
        return this.mSignInGaObj;
    }

    @Nullable
    public String getSignInText() {
        return this.mSignInText;
    }

    /**
     * Each setter is abstract and takes a nullable argument, so implementations must accept null
     * for every value.
     */
    public abstract void setAnimationFileName(@Nullable String str);

    public abstract void setClickListener(@Nullable StoryItemClickListener storyItemClickListener);

    public abstract void setCtaSubText(@Nullable String str);

    public abstract void setCtaText(@Nullable String str);

    public abstract void setHeaderText(@Nullable String str);

    public abstract void setImageUrl(@Nullable String str);

    public abstract void setMemberText(@Nullable String str);

    /**
     * Takes a GaModel rather than a String; with setClickListener, it is one of only two setters
     * whose value is not text.
     */
    public abstract void setSignInGaObj(@Nullable GaModel gaModel);

    public abstract void setSignInText(@Nullable String str);
}
