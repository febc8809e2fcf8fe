/*
 * Declares the typed view handle for the layout fragment_email_mapping_after_payment. It keeps
 * final references to fourteen of its views and three bindable values: a background flag, a header
 * string and a title string. The setters are abstract, so a subclass stores each value, marks it
 * dirty and schedules the view updates, while the getters return the stored value. The static
 * inflate and bind overloads all load or attach that same layout and cast the framework result to
 * this type.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.prime.widget.ViewPagerWrapContent;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views are public final fields set once in the constructor, so their references stay valid for
 * the life of the binding.
 */
public abstract class FragmentEmailMappingAfterPaymentBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clEmailView;

    @NonNull
    public final TextInputEditText etEmail;

    @NonNull
    public final TextInputLayout etEmailInputLayout;

    @NonNull
    public final AppCompatImageView ivPaymentSuccess;

    @NonNull
    public final ConstraintLayout llPrivilegeTitle;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final TabLayout tabIndicator;

    @NonNull
    public final MontserratMediumTextView tvContinueToVerify;

    @NonNull
    public final MontserratMediumTextView tvInstruction;

    @NonNull
    public final FaustinaBoldTextView tvPaymentSuccess;

    @NonNull
    public final MontserratSemiBoldTextView tvPrivilegeText;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final ViewPagerWrapContent viewpager;

    /**
     * Null is accepted; the implementing class unboxes it with safeUnbox, so null picks the same
     * drawable as false.
     */
    @Bindable
    protected Boolean mChangeBgColor;

    /**
     * Shown as the text of tvPaymentSuccess by the implementing class.
     */
    @Bindable
    protected String mHeaderMessage;

    /**
     * Shown as the text of tvPrivilegeText by the implementing class.
     */
    @Bindable
    protected String mPrevilegeTitle;

    /**
     * The arguments must come in the same order as the casts in the subclass constructor; several
     * share a type, so a swap would still compile but bind the wrong view.
     */
    public FragmentEmailMappingAfterPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clEmailView, TextInputEditText etEmail, TextInputLayout etEmailInputLayout,
            AppCompatImageView ivPaymentSuccess, ConstraintLayout llPrivilegeTitle, ProgressBar progressbar,
            TabLayout tabIndicator, MontserratMediumTextView tvContinueToVerify,
            MontserratMediumTextView tvInstruction, FaustinaBoldTextView tvPaymentSuccess,
            MontserratSemiBoldTextView tvPrivilegeText, View view1, View view2,
            ViewPagerWrapContent viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clEmailView = clEmailView;
        this.etEmail = etEmail;
        this.etEmailInputLayout = etEmailInputLayout;
        this.ivPaymentSuccess = ivPaymentSuccess;
        this.llPrivilegeTitle = llPrivilegeTitle;
        this.progressbar = progressbar;
        this.tabIndicator = tabIndicator;
        this.tvContinueToVerify = tvContinueToVerify;
        this.tvInstruction = tvInstruction;
        this.tvPaymentSuccess = tvPaymentSuccess;
        this.tvPrivilegeText = tvPrivilegeText;
        this.view1 = view1;
        this.view2 = view2;
        this.viewpager = viewpager;
    }

    /**
     * Abstract so the subclass can set its dirty bit and request a rebind along with storing the
     * value.
     */
    public abstract void setChangeBgColor(@Nullable Boolean ChangeBgColor);

    @Nullable
    public Boolean getChangeBgColor() {
        return mChangeBgColor;
    }

    public abstract void setHeaderMessage(@Nullable String HeaderMessage);

    @Nullable
    public String getHeaderMessage() {
        // Returns the last stored value, which is null before the setter is called.
        return mHeaderMessage;
    }

    public abstract void setPrevilegeTitle(@Nullable String PrevilegeTitle);

    @Nullable
    public String getPrevilegeTitle() {
        return mPrevilegeTitle;
    }

    /**
     * Uses the component from DataBindingUtil, so adapters that depend on it still apply.
     */
    @NonNull
    public static FragmentEmailMappingAfterPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEmailMappingAfterPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and no attaching, so the caller must add the root to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEmailMappingAfterPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflate overloads all lead into inflateInternal with this layout id; the cast relies
        // on that layout mapping to this binding class.
        return ((FragmentEmailMappingAfterPaymentBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.fragment_email_mapping_after_payment, root, attachToRoot,
                        component));
    }

    @Deprecated
    @NonNull
    public static FragmentEmailMappingAfterPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ((FragmentEmailMappingAfterPaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_email_mapping_after_payment, null, false, component));
    }

    public static FragmentEmailMappingAfterPaymentBinding bind(@NonNull View view) {
        // Binds to a view already inflated from this layout instead of creating new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEmailMappingAfterPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        return ((FragmentEmailMappingAfterPaymentBinding) bind(component, view, R.layout.fragment_email_mapping_after_payment));
    }
}
