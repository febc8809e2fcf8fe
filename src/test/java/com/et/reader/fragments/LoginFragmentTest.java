package com.et.reader.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.et.reader.AppRunner;
import com.et.reader.LoginSteps;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.LoginActivity;
import com.et.reader.activities.R;
import com.et.reader.sso.library.manager.TILSDKSSOManager;
import com.et.reader.util.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The drawer's My ET asks a signed-out reader to sign in: tap the email option, enter an email, and the served SSO check
 * leads to the password step; a wrong password is refused and the user's password logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {

    @After
    public void forgetTheUser() {
        LoginSteps.forget();
    }

    @Test
    public void verifiedUserLogsInWithThePassword() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            Activity home = runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            LoginSteps.openDrawer(runner, home);
            ExpandableListView drawer = home.findViewById(R.id.navigationList);
            // scrolls the drawer to its last two items, "My ET" and "My Portfolio"
            drawer.setSelection(drawer.getExpandableListAdapter().getGroupCount() - 2);
            runner.settle(Duration.ofSeconds(1));
            AppRunner.tap(home, "My ET");
            Activity login = runner.settleUntil(Duration.ofSeconds(10), a -> a instanceof LoginActivity);
            assertTrue(String.valueOf(login), login instanceof LoginActivity);
            LoginSteps.toPasswordStep(runner, login, LoginSteps.EMAIL);
            Fragment shown = LoginSteps.shown(login);
            assertTrue(String.valueOf(shown) + AppRunner.onScreenTexts(login), shown instanceof InputPasswordFragment);

            // the SSO stand-in's user (stubs/feeds/files/sso.example/users.json): a wrong password is refused
            LoginSteps.enterPassword(runner, login, "Wrong@123");
            runner.settle(Duration.ofSeconds(3));
            assertFalse(Utils.isUserLoggedIn());
            ((TextView) AppRunner.find(login, "Wrong@123")).setText(LoginSteps.PASSWORD);
            AppRunner.tap(login, "Continue");
            Activity after = runner.settleUntil(Duration.ofSeconds(20), a -> a != login && Utils.isUserLoggedIn());
            assertTrue(String.valueOf(after), after instanceof ETActivity && login.isFinishing());
            assertEquals("Asha", TILSDKSSOManager.getInstance().getCurrentUserDetails().getFirstName());
        }
    }

    @Test
    public void refusedPasswordLeavesThePasswordStepUndimmed() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            Activity home = runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            Activity login = LoginSteps.toPassword(runner, home, LoginSteps.EMAIL);
            assertTrue(String.valueOf(LoginSteps.shown(login)), LoginSteps.shown(login) instanceof InputPasswordFragment);
            // the login content is dimmed and disabled while the request runs; a refusal must undo that
            LoginSteps.enterPassword(runner, login, "Wrong@123");
            runner.settle(Duration.ofSeconds(3));
            assertFalse(Utils.isUserLoggedIn());
            View content = login.findViewById(R.id.content_frame_login);
            assertEquals(1f, content.getAlpha(), 0f);
            assertTrue(content.isEnabled());
        }
    }
}
