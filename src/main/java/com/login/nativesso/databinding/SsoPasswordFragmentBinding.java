/*
 * Binds the sso_password_fragment layout, whose root is a NestedScrollView, to eleven typed child
 * views found by ID. bind resolves the children one by one in declaration order and constructs the
 * wrapper only when all eleven are present. Otherwise the first absent ID is reported by resource
 * name through ErrorHelper.nullPointer. Both inflate overloads lead to bind, and getRoot returns
 * the scroll view for placement.
 */
package com.login.nativesso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.login.nativesso.R;
import com.login.nativesso.widget.SsoBackAwareTextInputEditText;

import unnamed.ErrorHelper;
import unnamed.RootViewProvider;
import unnamed.ViewFinder;

public final class SsoPasswordFragmentBinding implements RootViewProvider {
    @NonNull
    private final NestedScrollView rootView;
    /**
     * Typed as a plain View, so its lookup needs no cast and accepts any view class with this ID.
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
    public final MaterialButton continueButton;
    @NonNull
    public final TextView emailMobileTv;
    @NonNull
    public final TextView errorTv;
    @NonNull
    public final TextView forgotPasswordView;
    @NonNull
    public final TextView messageTitle;
    /**
     * A custom edit text from the widget package. It is looked up with a cast to that class, so
     * the layout must declare this type or a subclass under passwordEt.
     */
    @NonNull
    public final SsoBackAwareTextInputEditText passwordEt;
    @NonNull
    public final TextInputLayout passwordLayout;
    /**
     * Private, so every instance comes from bind, where each argument has already been checked
     * non-null.
     */
    private SsoPasswordFragmentBinding(@NonNull NestedScrollView rootView,
            @NonNull View border,
            @NonNull AppCompatImageView businessLogo,
            @NonNull AppCompatImageView changeImage,
            @NonNull TextView changeText,
            @NonNull MaterialButton continueButton,
            @NonNull TextView emailMobileTv,
            @NonNull TextView errorTv,
            @NonNull TextView forgotPasswordView,
            @NonNull TextView messageTitle,
            @NonNull SsoBackAwareTextInputEditText passwordEt,
            @NonNull TextInputLayout passwordLayout) {
        this.rootView = rootView;
        this.border = border;
        this.businessLogo = businessLogo;
        this.changeImage = changeImage;
        this.changeText = changeText;
        this.continueButton = continueButton;
        this.emailMobileTv = emailMobileTv;
        this.errorTv = errorTv;
        this.forgotPasswordView = forgotPasswordView;
        this.messageTitle = messageTitle;
        this.passwordEt = passwordEt;
        this.passwordLayout = passwordLayout;
    }
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
    @NonNull
    public static SsoPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static SsoPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attach stays false so the result is the
        // layout's own root, which is then added by hand when attachToParent is true; that path
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.sso_password_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static SsoPasswordFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, and any null result breaks out of this
        // block. The order of the eleven checks decides which ID is reported when several are
        // missing; for example, a tree lacking both changeText and errorTv reports changeText.
        missingId: {
            id = R.id.border;
            View border = ViewFinder.findChildViewById(rootView, id);
            if (border == null) {
                break missingId;
            }

            id = R.id.businessLogo;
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

            id = R.id.continueButton;
            MaterialButton continueButton = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
            if (continueButton == null) {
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

            id = R.id.forgotPasswordView;
            TextView forgotPasswordView = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (forgotPasswordView == null) {
                break missingId;
            }

            id = R.id.messageTitle;
            TextView messageTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (messageTitle == null) {
                break missingId;
            }

            id = R.id.passwordEt;
            // A view of the wrong class under this ID fails the cast with a ClassCastException
            // rather than reaching the missing-ID report.
            SsoBackAwareTextInputEditText passwordEt = (SsoBackAwareTextInputEditText) ViewFinder.findChildViewById(rootView, id);
            if (passwordEt == null) {
                break missingId;
            }

            id = R.id.passwordLayout;
            TextInputLayout passwordLayout = (TextInputLayout) ViewFinder.findChildViewById(rootView, id);
            if (passwordLayout == null) {
                break missingId;
            }

            // Reached only after all eleven lookups returned non-null. The root itself is cast, so
            // bind needs a NestedScrollView as its argument.
            return new SsoPasswordFragmentBinding((NestedScrollView) rootView, border, businessLogo,
                    changeImage, changeText, continueButton, emailMobileTv, errorTv,
                    forgotPasswordView, messageTitle, passwordEt, passwordLayout);
        }
        // id still holds the ID whose lookup failed, so getResourceName gives its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorHelper.nullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
