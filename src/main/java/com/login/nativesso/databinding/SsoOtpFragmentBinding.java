/*
 * Collects the views of the sso_otp_fragment layout, whose root is a NestedScrollView, into typed
 * fields, and wraps each of six included input fields in its own SsoOtpTextInputFieldBinding.
 * inflate produces the view tree and hands it to bind. bind walks the required ids in a fixed
 * order; for each otpEt id it first finds the included root and then calls
 * SsoOtpTextInputFieldBinding.bind on that subtree to reach its textInput. Any absent id ends the
 * walk and is reported by resource name through ErrorHelper.fail. Because each nested binding
 * searches only its own subtree, all six includes can use the same inner id and still resolve to
 * six distinct editors.
 */
package com.login.nativesso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.login.nativesso.R;

import unnamed.ErrorHelper;
import unnamed.RootViewProvider;
import unnamed.ViewFinder;

/**
 * Has a private constructor and implements RootViewProvider, so instances come only from inflate
 * or bind and expose their root through getRoot.
 */
public final class SsoOtpFragmentBinding implements RootViewProvider {
    @NonNull
    private final NestedScrollView rootView;

    /**
     * A plain View with no cast, so any view class with this id is accepted. otpPageTouchBlocker
     * is handled the same way.
     */
    @NonNull
    public final View border;

    @NonNull
    public final AppCompatImageView businessLogo;

    @NonNull
    public final AppCompatImageView changeImage;

    @NonNull
    public final TextView changeText;

    @NonNull
    public final TextView continueText;

    @NonNull
    public final TextView emailMobileTv;

    @NonNull
    public final TextView errorTv;

    /**
     * Holds a child binding, not a view. The editor is reached as otpEt1.textInput and the
     * include's own root as otpEt1.getRoot(); the same pattern applies through otpEt6.
     */
    @NonNull
    public final SsoOtpTextInputFieldBinding otpEt1;

    @NonNull
    public final SsoOtpTextInputFieldBinding otpEt2;

    @NonNull
    public final SsoOtpTextInputFieldBinding otpEt3;

    @NonNull
    public final SsoOtpTextInputFieldBinding otpEt4;

    @NonNull
    public final SsoOtpTextInputFieldBinding otpEt5;

    @NonNull
    public final SsoOtpTextInputFieldBinding otpEt6;

    @NonNull
    public final LinearLayout otpInputField;

    @NonNull
    public final LinearLayout otpLocalLoaderRow;

    @NonNull
    public final TextView otpLocalLoadingText;

    @NonNull
    public final CircularProgressIndicator otpLocalProgressBar;

    @NonNull
    public final TextView otpMessageTitle;

    @NonNull
    public final View otpPageTouchBlocker;

    @NonNull
    public final TextView resendOtpInText;

    @NonNull
    public final LinearLayout resendOtpLL;

    @NonNull
    public final TextView resendOtpTv;

    @NonNull
    public final TextView timerText;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Receives the six nested bindings already built by bind. It stores references and performs no
     * lookups or checks of its own.
     */
    private SsoOtpFragmentBinding(@NonNull NestedScrollView rootView, @NonNull View border,
            @NonNull AppCompatImageView businessLogo, @NonNull AppCompatImageView changeImage,
            @NonNull TextView changeText, @NonNull TextView continueText,
            @NonNull TextView emailMobileTv, @NonNull TextView errorTv,
            @NonNull SsoOtpTextInputFieldBinding otpEt1,
            @NonNull SsoOtpTextInputFieldBinding otpEt2,
            @NonNull SsoOtpTextInputFieldBinding otpEt3,
            @NonNull SsoOtpTextInputFieldBinding otpEt4,
            @NonNull SsoOtpTextInputFieldBinding otpEt5,
            @NonNull SsoOtpTextInputFieldBinding otpEt6, @NonNull LinearLayout otpInputField,
            @NonNull LinearLayout otpLocalLoaderRow, @NonNull TextView otpLocalLoadingText,
            @NonNull CircularProgressIndicator otpLocalProgressBar,
            @NonNull TextView otpMessageTitle, @NonNull View otpPageTouchBlocker,
            @NonNull TextView resendOtpInText, @NonNull LinearLayout resendOtpLL,
            @NonNull TextView resendOtpTv, @NonNull TextView timerText,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.border = border;
        this.businessLogo = businessLogo;
        this.changeImage = changeImage;
        this.changeText = changeText;
        this.continueText = continueText;
        this.emailMobileTv = emailMobileTv;
        this.errorTv = errorTv;
        this.otpEt1 = otpEt1;
        this.otpEt2 = otpEt2;
        this.otpEt3 = otpEt3;
        this.otpEt4 = otpEt4;
        this.otpEt5 = otpEt5;
        this.otpEt6 = otpEt6;
        this.otpInputField = otpInputField;
        this.otpLocalLoaderRow = otpLocalLoaderRow;
        this.otpLocalLoadingText = otpLocalLoadingText;
        this.otpLocalProgressBar = otpLocalProgressBar;
        this.otpMessageTitle = otpMessageTitle;
        this.otpPageTouchBlocker = otpPageTouchBlocker;
        this.resendOtpInText = resendOtpInText;
        this.resendOtpLL = resendOtpLL;
        this.resendOtpTv = resendOtpTv;
        this.timerText = timerText;
        this.viewPager = viewPager;
    }

    /**
     * The covariant return type gives callers the NestedScrollView directly, without a cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes are not resolved into layout params.
     */
    @NonNull
    public static SsoOtpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static SsoOtpFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is forced off so that inflate returns the layout root, which bind later casts
        // to NestedScrollView. Letting the inflater attach would make it return parent instead.
        View root = inflater.inflate(R.layout.sso_otp_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Succeeds only if all twenty-four top-level ids are present and each of the six includes
     * contains its own textInput, which makes thirty lookups in total.
     */
    @NonNull
    public static SsoOtpFragmentBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        // A miss breaks out of this labeled block with id set to the id that was not found,
        // skipping the constructor. Lookups stop at the first miss, so only that one id is
        // reported.
        missingId: {
            id = R.id.border;
            View border = ViewFinder.findChildViewById(rootView, id);
            if (border == null) {
                break missingId;
            }

            id = R.id.businessLogo;
            // If the layout gives this id to a view of another class, this cast throws
            // ClassCastException instead of reaching the missing-view error.
            AppCompatImageView businessLogo = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
            if (businessLogo == null) {
                break missingId;
            }

            id = R.id.changeImage;
            AppCompatImageView changeImage = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
            if (changeImage == null) {
                break missingId;
            }

            id = R.id.changeText;
            TextView changeText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (changeText == null) {
                break missingId;
            }

            id = R.id.continueText;
            TextView continueText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (continueText == null) {
                break missingId;
            }

            id = R.id.emailMobileTv;
            TextView emailMobileTv = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (emailMobileTv == null) {
                break missingId;
            }

            id = R.id.errorTv;
            TextView errorTv = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (errorTv == null) {
                break missingId;
            }

            id = R.id.otpEt1;
            // Each include is fetched as a plain View because its type is checked inside the
            // nested bind, which casts it to FrameLayout.
            View otpEt1 = ViewFinder.findChildViewById(rootView, id);
            if (otpEt1 == null) {
                break missingId;
            }
            // The nested bind runs immediately, before any later id is looked up. If this include
            // has no textInput, the error is raised inside that call and names textInput rather
            // than otpEt1.
            SsoOtpTextInputFieldBinding binding_otpEt1 = SsoOtpTextInputFieldBinding.bind(otpEt1);

            id = R.id.otpEt2;
            View otpEt2 = ViewFinder.findChildViewById(rootView, id);
            if (otpEt2 == null) {
                break missingId;
            }
            SsoOtpTextInputFieldBinding binding_otpEt2 = SsoOtpTextInputFieldBinding.bind(otpEt2);

            id = R.id.otpEt3;
            View otpEt3 = ViewFinder.findChildViewById(rootView, id);
            if (otpEt3 == null) {
                break missingId;
            }
            SsoOtpTextInputFieldBinding binding_otpEt3 = SsoOtpTextInputFieldBinding.bind(otpEt3);

            id = R.id.otpEt4;
            View otpEt4 = ViewFinder.findChildViewById(rootView, id);
            if (otpEt4 == null) {
                break missingId;
            }
            SsoOtpTextInputFieldBinding binding_otpEt4 = SsoOtpTextInputFieldBinding.bind(otpEt4);

            id = R.id.otpEt5;
            View otpEt5 = ViewFinder.findChildViewById(rootView, id);
            if (otpEt5 == null) {
                break missingId;
            }
            SsoOtpTextInputFieldBinding binding_otpEt5 = SsoOtpTextInputFieldBinding.bind(otpEt5);

            id = R.id.otpEt6;
            View otpEt6 = ViewFinder.findChildViewById(rootView, id);
            if (otpEt6 == null) {
                break missingId;
            }
            // The six fields are bound in order from otpEt1 to otpEt6. All six share one type, so
            // passing them to the constructor out of order would compile but swap which editor
            // each field refers to.
            SsoOtpTextInputFieldBinding binding_otpEt6 = SsoOtpTextInputFieldBinding.bind(otpEt6);

            id = R.id.otpInputField;
            LinearLayout otpInputField = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (otpInputField == null) {
                break missingId;
            }

            id = R.id.otpLocalLoaderRow;
            LinearLayout otpLocalLoaderRow = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (otpLocalLoaderRow == null) {
                break missingId;
            }

            id = R.id.otpLocalLoadingText;
            TextView otpLocalLoadingText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (otpLocalLoadingText == null) {
                break missingId;
            }

            id = R.id.otpLocalProgressBar;
            CircularProgressIndicator otpLocalProgressBar = (CircularProgressIndicator) ViewFinder.findChildViewById(rootView, id);
            if (otpLocalProgressBar == null) {
                break missingId;
            }

            id = R.id.otpMessageTitle;
            TextView otpMessageTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (otpMessageTitle == null) {
                break missingId;
            }

            id = R.id.otpPageTouchBlocker;
            View otpPageTouchBlocker = ViewFinder.findChildViewById(rootView, id);
            if (otpPageTouchBlocker == null) {
                break missingId;
            }

            id = R.id.resendOtpInText;
            TextView resendOtpInText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (resendOtpInText == null) {
                break missingId;
            }

            id = R.id.resendOtpLL;
            LinearLayout resendOtpLL = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (resendOtpLL == null) {
                break missingId;
            }

            id = R.id.resendOtpTv;
            TextView resendOtpTv = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (resendOtpTv == null) {
                break missingId;
            }

            id = R.id.timerText;
            TextView timerText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (timerText == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Passes the binding_ locals rather than the raw include views. The root cast comes
            // last, after every child lookup has succeeded.
            return new SsoOtpFragmentBinding((NestedScrollView) rootView, border, businessLogo, changeImage, changeText, continueText, emailMobileTv, errorTv, binding_otpEt1, binding_otpEt2, binding_otpEt3, binding_otpEt4, binding_otpEt5, binding_otpEt6, otpInputField, otpLocalLoaderRow, otpLocalLoadingText, otpLocalProgressBar, otpMessageTitle, otpPageTouchBlocker, resendOtpInText, resendOtpLL, resendOtpTv, timerText, viewPager);
        }
        // id still holds the id that was missing from this layout, and getResourceName turns it
        // into a package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorHelper.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
