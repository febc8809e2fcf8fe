/*
 * Two Robolectric scenarios run the whole app through AppRunner. One starts home, opens the login
 * deeplink, taps the passkey button and reads the credential request held by the SSO view model.
 * The other logs in through LoginSteps and opens the passkeys page from settings. Each test owns
 * its AppRunner in a try-with-resources block, and the @After hook clears the logged-in user.
 */
package com.et.reader.fragments.passkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.credentials.CredentialOption;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetPublicKeyCredentialOption;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.et.reader.AppRunner;
import com.et.reader.LoginSteps;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.LoginActivity;
import com.login.nativesso.activity.SsoGoogleLoginDummyActivity;
import com.login.nativesso.viewmodels.SSOGoogleLoginActivityViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * With passkey login on in the root feed, login offers "passkey"; tapping it fetches the
 * served passkey challenge and hands a passkey request with it to the credential manager (the
 * stand-in device holds no passkey, so the request stays open).
 */
@RunWith(RobolectricTestRunner.class)
public class PasskeysTest {

    /**
     * Runs after each test, pass or fail, so that a login made by one test cannot carry into
     * whichever test runs next.
     */
    @After
    public void forgetTheUser() {
        LoginSteps.forget();
    }

    @Test
    public void passkeyLoginAsksTheCredentialManagerWithTheServedChallenge() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            // Home must be up before the login deeplink is opened, and the activity it gives must
            // be LoginActivity itself before its button is tapped.
            Activity login = runner.open("etandroidapp://login", Duration.ofSeconds(6));
            assertEquals(LoginActivity.class, login.getClass());
            AppRunner.tap(login, "Continue with Passkey");
            Activity shown = runner.settle(Duration.ofSeconds(8));
            assertEquals(SsoGoogleLoginDummyActivity.class, shown.getClass());
            // ViewModelProvider keyed on the shown activity returns the instance already stored
            // for that activity, so this reads the same view model the screen uses; getValue gives
            // its latest posted request, which must be set here or the next line fails.
            GetCredentialRequest request = new ViewModelProvider((FragmentActivity) shown)
                    .get(SSOGoogleLoginActivityViewModel.class).getRequestLiveData().getValue();
            // Only the first option is checked: it must be a public-key option whose request JSON
            // carries the served challenge string exactly as it came from the feed.
            CredentialOption option = request.getCredentialOptions().get(0);
            assertTrue(String.valueOf(option), option instanceof GetPublicKeyCredentialOption);
            assertTrue(((GetPublicKeyCredentialOption) option).getRequestJson(),
                    ((GetPublicKeyCredentialOption) option).getRequestJson().contains("dGsdHQzpTXtjlx7twPNtiZPbN5VzUCIcVL"));
        }
    }

    @Test
    public void readerWithNoPasskeysIsToldSo() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            Activity home = runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            // This test logs in first, because the passkeys page lists the logged-in reader's own
            // passkeys.
            LoginSteps.logIn(runner, home);
            Activity shown = runner.open("etandroidapp://settings", Duration.ofSeconds(5));
            AppRunner.tap(shown, "Passkeys");
            // the served list of a reader with no passkeys carries none
            runner.settleUntil(Duration.ofSeconds(15), a -> AppRunner.visibleTexts(a).contains("No passkeys available"));
            // The wait ends on whichever activity shows the text, but this assertion checks the
            // settings activity itself, so the message must be on that screen.
            assertTrue(AppRunner.visibleTexts(shown).toString(), AppRunner.visibleTexts(shown).contains("No passkeys available"));
        }
    }
}
