/*
 * Gives typed access to the two text views of the article referral item layout and holds the same
 * three bindable inputs as the rating item binding: heading, rating and state. All inflate and
 * bind factories resolve to ViewDataBinding with R.layout.view_article_referral_item. The
 * overloads that take no component pass the default one from DataBindingUtil. The getters return
 * the stored fields, and the setters are left to the implementation.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewArticleReferralItemBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the mapped layout and never replaced.
     */
    @NonNull
    public final MontserratSemiBoldTextView text1;
    @NonNull
    public final MontserratRegularTextView text2;
    /**
     * Stored by setHeading and read back only through getHeading, since no view of this layout is
     * bound to it.
     */
    @Bindable
    protected String mHeading;
    @Bindable
    protected String mRating;
    /**
     * Nullable wrapper; a null state is kept as null here and is not replaced with 0.
     */
    @Bindable
    protected Integer mState;

    /**
     * Stores the two views after the base setup; the order of text1 and text2 must match what the
     * implementation passes in.
     */
    public ViewArticleReferralItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MontserratSemiBoldTextView text1, MontserratRegularTextView text2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text1 = text1;
        this.text2 = text2;
    }

    @NonNull
    public static ViewArticleReferralItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the component from DataBindingUtil, so adapters resolve as they
        // do for the other bindings.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewArticleReferralItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the root gets no layout params from a parent.
        return (ViewArticleReferralItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_article_referral_item, null, false, component);
    }

    @NonNull
    public static ViewArticleReferralItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent, the inflater can create layout params from it, and attachToRoot decides
        // whether the view is also added to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewArticleReferralItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewArticleReferralItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_article_referral_item, root, attachToRoot, component);
    }

    public static ViewArticleReferralItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from view_article_referral_item in a binding instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewArticleReferralItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewArticleReferralItemBinding) ViewDataBinding.bind(component, view, R.layout.view_article_referral_item);
    }

    @Nullable
    public String getHeading() {
        // Returns whatever setHeading last stored, or null if it was never called.
        return mHeading;
    }

    /**
     * Sets the variable value for {@code heading}.
     *
     * @param Heading The variable value.
     */
    public abstract void setHeading(@Nullable String Heading);

    @Nullable
    public String getRating() {
        return mRating;
    }

    /**
     * Sets the variable value for {@code rating}.
     *
     * @param Rating The variable value.
     */
    public abstract void setRating(@Nullable String Rating);

    @Nullable
    public Integer getState() {
        return mState;
    }

    /**
     * Sets the variable value for {@code state}.
     *
     * @param State The variable value.
     */
    public abstract void setState(@Nullable Integer State);

}
