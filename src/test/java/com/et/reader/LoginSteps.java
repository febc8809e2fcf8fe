package com.et.reader;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.et.reader.activities.LoginActivity;
import com.et.reader.activities.R;
import com.et.reader.fragments.InputPasswordFragment;
import com.et.reader.sso.library.manager.TILSDKSSOManager;
import com.et.reader.util.Utils;

import java.time.Duration;

/**
 * Signs in from home as a reader would, against the SSO stand-in's user in
 * stubs/feeds/files/sso.example/users.json: the drawer's "Sign in", the email button, the user's
 * email, continue, the user's password, continue.
 */
public final class LoginSteps {
    public static final String EMAIL = "reader@mail.example";
    public static final String PASSWORD = "Reader@123";
    /** The code the SSO stand-in sends for each OTP it issues. */
    public static final String OTP = "246810";

    private LoginSteps() {
    }

    /** The fragment that the login screen shows. */
    public static Fragment shown(Activity login) {
        return ((LoginActivity) login).getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /**
     * From the home screen through the email step: returns the login screen, showing the step that
     * the SSO check picked (the password for a known user, sign up for a new email).
     */
    public static Activity toPassword(AppRunner runner, Activity home, String email) throws Exception {
        home.findViewById(R.id.tv_signIn).performClick();
        Activity login = runner.settleUntil(Duration.ofSeconds(10), a -> a instanceof LoginActivity);
        login.findViewById(R.id.button_login_email).performClick();
        runner.settle(Duration.ofSeconds(1));
        ((TextView) login.findViewById(R.id.input_email)).setText(email);
        login.findViewById(R.id.button_continue).performClick();
        Fragment emailStep = shown(login);
        runner.settleUntil(Duration.ofSeconds(15), a -> shown(login) != emailStep);
        return login;
    }

    /** From the home screen to logged in: returns the screen shown once the login screen has closed. */
    public static Activity logIn(AppRunner runner, Activity home) throws Exception {
        Activity login = toPassword(runner, home, EMAIL);
        if (!(shown(login) instanceof InputPasswordFragment)) throw new IllegalStateException("no password step: " + shown(login));
        ((TextView) login.findViewById(R.id.input_password)).setText(PASSWORD);
        login.findViewById(R.id.button_password_continue).performClick();
        return runner.settleUntil(Duration.ofSeconds(20), a -> a != login && Utils.isUserLoggedIn());
    }

    /**
     * Forgets the logged-in user that the session manager keeps in a static field, which outlives
     * the test in Robolectric's shared sandbox: call it after a test that logged in.
     */
    public static void forget() {
        TILSDKSSOManager.getInstance().setCurrentUser(null);
    }
}
