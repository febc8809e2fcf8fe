/*
 * Wraps the sso_otp_text_input_field layout, whose root is a FrameLayout holding one
 * SsoBackAwareTextInputEditText with id textInput, so that each included copy can be bound on its
 * own. bind searches only below the root it is given, so many copies on one screen each resolve to
 * their own editor.
 */
package com.login.nativesso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.login.nativesso.R;
import com.login.nativesso.widget.SsoBackAwareTextInputEditText;

import unnamed.ErrorHelper;
import unnamed.RootViewProvider;
import unnamed.ViewFinder;

public final class SsoOtpTextInputFieldBinding implements RootViewProvider {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SsoBackAwareTextInputEditText textInput;

    private SsoOtpTextInputFieldBinding(@NonNull FrameLayout rootView,
            @NonNull SsoBackAwareTextInputEditText textInput) {
        this.rootView = rootView;
        this.textInput = textInput;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SsoOtpTextInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SsoOtpTextInputFieldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is kept off so that the inflater returns this layout's root rather than
        // parent.
        View root = inflater.inflate(R.layout.sso_otp_text_input_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SsoOtpTextInputFieldBinding bind(@NonNull View rootView) {
        int id;
        // There is a single lookup; a miss sets id to textInput, and that is the name the error
        // reports.
        missingId: {
            id = R.id.textInput;
            SsoBackAwareTextInputEditText textInput = (SsoBackAwareTextInputEditText) ViewFinder.findChildViewById(rootView, id);
            if (textInput == null) {
                break missingId;
            }

            // The cast makes a FrameLayout root a precondition of bind; any other root type throws
            // ClassCastException here.
            return new SsoOtpTextInputFieldBinding((FrameLayout) rootView, textInput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ErrorHelper.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
