/*
 * Routes the two choices of the login-options picker to the fragment: the primary choice starts
 * email login with argument 1, and the secondary choice starts passkey login.
 */
package com.et.reader.fragments;

import com.et.reader.fragments.login.LoginOptionsSelectedListener;

/**
 * Forwards login option selections to the fragment.
 */
class InternalLoginOptionsListener implements LoginOptionsSelectedListener {
    public final LoginFragment fragment;

    public InternalLoginOptionsListener(final LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPrimarySelected() {
        fragment.startEmailLogin(1);
    }

    @Override
    public final void onSecondarySelected() {
        fragment.startPasskeyLogin();
    }
}
