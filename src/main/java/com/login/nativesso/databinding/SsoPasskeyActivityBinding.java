/*
 * Binds the sso_passkey_activity layout to typed fields: a RelativeLayout root holding a circular
 * progress indicator. inflate always routes through bind. bind performs a single child lookup and
 * reports the indicator's resource name through ErrorHelper.nullPointer if it is absent.
 */
package com.login.nativesso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.login.nativesso.R;

import unnamed.ErrorHelper;
import unnamed.RootViewProvider;
import unnamed.ViewFinder;

public final class SsoPasskeyActivityBinding implements RootViewProvider {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final CircularProgressIndicator circularProgressIndicator;
    /**
     * Holds the same RelativeLayout object as rootView, because bind takes it from the root rather
     * than from a child lookup.
     */
    @NonNull
    public final RelativeLayout parentLL;
    private SsoPasskeyActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull CircularProgressIndicator circularProgressIndicator,
            @NonNull RelativeLayout parentLL) {
        this.rootView = rootView;
        this.circularProgressIndicator = circularProgressIndicator;
        this.parentLL = parentLL;
    }
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static SsoPasskeyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static SsoPasskeyActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so inflate returns the layout root itself. When
        // attachToParent is true the root is added by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.sso_passkey_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static SsoPasskeyActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.circularProgressIndicator;
            CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewFinder.findChildViewById(rootView, id);
            if (circularProgressIndicator == null) {
                break missingId;
            }

            // No lookup is done for parentLL; the root is cast directly. This step cannot report a
            // missing ID, though a root that is not a RelativeLayout fails the cast.
            RelativeLayout parentLL = (RelativeLayout) rootView;

            return new SsoPasskeyActivityBinding((RelativeLayout) rootView, circularProgressIndicator,
                    parentLL);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ErrorHelper.nullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
