/*
 * Holds typed references to the views of the smart-alert feedback layout: a heading, a message, a
 * rating bar, a text input with its container and a submit button. It also holds four bindable
 * values: the edit message, the hint, the message and a rating flag. Static factories inflate the
 * layout or attach to an existing view through ViewDataBinding, which returns the concrete
 * subclass that implements the abstract setters. The getters only return what was last stored, and
 * no value is read back from the views.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextInputEditText;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ViewSmartAlertFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final TextInputLayout feedbackContainer;

    @NonNull
    public final MontserratRegularTextInputEditText feedbackEdit;

    @NonNull
    public final MontserratRegularTextView feedbackMsg;

    @NonNull
    public final RatingBar feedbackRating;

    @NonNull
    public final MontserratBoldTextView heading;

    @NonNull
    public final ConstraintLayout smartAlertFeedbackRoot;

    @NonNull
    public final MontserratBoldTextView submitBtn;

    /**
     * Nullable backing fields, written only through the abstract setters so the subclass can mark
     * them dirty and schedule a rebind.
     */
    @Bindable
    protected String mFeedbackEditMsg;

    @Bindable
    protected String mHintText;

    @Bindable
    protected String mMessage;

    /**
     * This holds a Boolean flag, not the RatingBar's numeric star value.
     */
    @Bindable
    protected Boolean mRating;

    /**
     * The views arrive already located by the subclass; _localFieldCount sets how many observed
     * fields the base class tracks.
     */
    public ViewSmartAlertFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputLayout feedbackContainer, MontserratRegularTextInputEditText feedbackEdit, MontserratRegularTextView feedbackMsg, RatingBar feedbackRating, MontserratBoldTextView heading, ConstraintLayout smartAlertFeedbackRoot, MontserratBoldTextView submitBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedbackContainer = feedbackContainer;
        this.feedbackEdit = feedbackEdit;
        this.feedbackMsg = feedbackMsg;
        this.feedbackRating = feedbackRating;
        this.heading = heading;
        this.smartAlertFeedbackRoot = smartAlertFeedbackRoot;
        this.submitBtn = submitBtn;
    }

    @Nullable
    public String getFeedbackEditMsg() {
        return mFeedbackEditMsg;
    }

    public abstract void setFeedbackEditMsg(@Nullable String feedbackEditMsg);

    @Nullable
    public String getHintText() {
        return mHintText;
    }

    public abstract void setHintText(@Nullable String hintText);

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    public abstract void setMessage(@Nullable String message);

    @Nullable
    public Boolean getRating() {
        return mRating;
    }

    public abstract void setRating(@Nullable Boolean rating);

    /**
     * All non-deprecated entry points use the shared component from DataBindingUtil.
     */
    @NonNull
    public static ViewSmartAlertFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the form is not added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSmartAlertFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSmartAlertFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the form's root has no layout params until it is added to
        // a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_smart_alert_feedback, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ViewSmartAlertFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_smart_alert_feedback, root, attachToRoot, component);
    }

    /**
     * Reuses views already inflated from this layout instead of creating new ones.
     */
    public static ViewSmartAlertFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSmartAlertFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the lookup create a binding for this layout, and the result is cast
        // to this abstract type.
        return (ViewSmartAlertFeedbackBinding)bind(component, view, R.layout.view_smart_alert_feedback);
    }
}
