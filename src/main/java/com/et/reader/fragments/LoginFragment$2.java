/*
 * Reacts to SSO callbacks for the login screen's global-session row. An error response does
 * nothing. A loaded user decides whether the "continue as existing user" controls are shown and
 * what they say. The fragment's isGmailLoginOnTop choice picks which of two layouts is filled: the
 * text row or the button row.
 */
package com.et.reader.fragments;

import android.view.View;

import com.et.reader.activities.R;
import com.et.reader.sso.library.models.SSOResponse;
import com.et.reader.sso.library.models.User;

import unnamed.AppUtilities;
import unnamed.SsoResponseListener;
import unnamed.StringFormatter;

/**
 * Listener for SSO events.
 */
class InternalSsoListener implements SsoResponseListener {
    public final LoginFragment fragment;

    public InternalSsoListener(final LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSsoResponse(SSOResponse ssoResponse) {
    }

    @Override
    public final void onUserLoaded(User user) {
        // If there is no user, no session, or an empty session ticket id, both global-login views
        // are hidden and the method returns before any label is set.
        if (user == null || user.getUserSession() == null || !AppUtilities.isNonEmptyString(user.getUserSession().getSessionTickedId())) {
            fragment.binding.buttonLoginAsGlobaluser.setVisibility(View.GONE);
            fragment.binding.textLoginAsGlobaluser.setVisibility(View.GONE);
            return;
        }

        // The Gmail-on-top layout shows only the text row. It prefers the email, then the verified
        // mobile, then the generic TIL string. For example, with no email but a mobile set, the
        // row reads "Continue with " followed by that number.
        if (fragment.isGmailLoginOnTop()) {
            fragment.binding.textLoginAsGlobaluser.setVisibility(View.VISIBLE);
            if (AppUtilities.isNonEmptyString(user.getEmailId()))
                fragment.binding.setGlobalSessionUserIdentifier("Continue with " + user.getEmailId());
            else if (AppUtilities.isNonEmptyString(user.getVerifiedMobileNo()))
                fragment.binding.setGlobalSessionUserIdentifier("Continue with " + user.getVerifiedMobileNo());
            else fragment.binding.setGlobalSessionUserIdentifier(fragment.getString(R.string.login_global_user_msg_TIL));

        } else {
            // Otherwise the button row is shown. A first name wins and gives the message, a space,
            // the trimmed first name, a space and the trimmed last name. Next comes the message, a
            // newline and the email. The generic string is the last fallback.
            fragment.binding.buttonLoginAsGlobaluser.setVisibility(View.VISIBLE);
            if (AppUtilities.isNonEmptyString(user.getFirstName()))
                fragment.binding.tvGlobalLogin.setText(StringFormatter.concat(fragment.getString(R.string.login_global_user_msg), " ", AppUtilities.trimOrEmpty(user.getFirstName()), " ", AppUtilities.trimOrEmpty(user.getLastName())));
            else if (AppUtilities.isNonEmptyString(user.getEmailId()))
                fragment.binding.tvGlobalLogin.setText(fragment.getString(R.string.login_global_user_msg) + "\n" + user.getEmailId());
            else fragment.binding.tvGlobalLogin.setText(fragment.getString(R.string.login_global_user_msg_TIL));
        }
    }
}
