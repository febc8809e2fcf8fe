package com.et.reader;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.et.reader.activities.LoginActivity;
import com.et.reader.activities.R;
import com.et.reader.fragments.InputPasswordFragment;
import com.et.reader.sso.library.manager.TILSDKSSOManager;
import com.et.reader.util.Utils;

import java.time.Duration;

/**
 * Signs in from home as a reader would, tapping the words shown, against the SSO stand-in's user in
 * stubs/feeds/files/sso.example/users.json: the drawer's "Sign in", "Continue with Email", the
 * user's email, "Continue", the user's password, "Continue".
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
        openDrawer(runner, home);
        AppRunner.tap(home, "Sign in");
        Activity login = runner.settleUntil(Duration.ofSeconds(10), a -> a instanceof LoginActivity);
        toPasswordStep(runner, login, email);
        return login;
    }

    /** Taps the hamburger and draws the frames in which the drawer slides open. */
    public static void openDrawer(AppRunner runner, Activity home) throws Exception {
        AppRunner.tap(home, "navigation_drawer");
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 10; i++) {
            home.getWindow().getDecorView().draw(canvas);
            runner.settle(Duration.ofMillis(100));
        }
    }

    /** On the login screen's first step: the email option, the email, continue; settles on the next step. */
    public static void toPasswordStep(AppRunner runner, Activity login, String email) throws Exception {
        AppRunner.tap(login, "Continue with Email");
        runner.settle(Duration.ofSeconds(1));
        ((TextView) AppRunner.find(login, "Enter your Email ID")).setText(email);
        Fragment emailStep = shown(login);
        AppRunner.tap(login, "Continue");
        runner.settleUntil(Duration.ofSeconds(15), a -> shown(login) != emailStep);
    }

    /** On the password step: types the password and taps continue. */
    public static void enterPassword(AppRunner runner, Activity login, String password) throws Exception {
        ((TextView) AppRunner.find(login, "Password")).setText(password);
        AppRunner.tap(login, "Continue");
    }

    /** From the home screen to logged in: returns the screen shown once the login screen has closed. */
    public static Activity logIn(AppRunner runner, Activity home) throws Exception {
        Activity login = toPassword(runner, home, EMAIL);
        if (!(shown(login) instanceof InputPasswordFragment)) throw new IllegalStateException("no password step: " + shown(login));
        enterPassword(runner, login, PASSWORD);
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
