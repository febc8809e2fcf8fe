/*
 * Checks the Google sign-in request. The test opens the login link and taps the Google button. It
 * then reads the credential request from the view model of the activity that comes up. Only the
 * first credential option is checked: it must be a Google ID option carrying the expected server
 * client id.
 */
package com.login.nativesso.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.credentials.CredentialOption;
import androidx.credentials.GetCredentialRequest;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.LoginActivity;
import com.google.android.libraries.identity.googleid.GetGoogleIdOption;
import com.login.nativesso.viewmodels.SSOGoogleLoginActivityViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The login screen's Google button opens the SSO SDK's credential screen, which asks the
 * credential manager for a Google ID token for the app's web client id.
 */
@RunWith(RobolectricTestRunner.class)
public class GoogleSignInTest {

    @Test
    public void googleButtonAsksTheCredentialManagerForAGoogleIdToken() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            // The screen is asserted to be LoginActivity first, so a wrong route fails here rather
            // than at the tap.
            Activity login = runner.open("etandroidapp://login", Duration.ofSeconds(6));
            assertEquals(LoginActivity.class, login.getClass());
            AppRunner.tap(login, "Continue with Google");
            Activity shown = runner.settle(Duration.ofSeconds(8));
            assertEquals(SsoGoogleLoginDummyActivity.class, shown.getClass());
            // A ViewModelProvider built on the shown activity returns the same view model instance
            // that the activity holds, so this reads the request that the activity set.
            GetCredentialRequest request = new ViewModelProvider((FragmentActivity) shown)
                    .get(SSOGoogleLoginActivityViewModel.class).getRequestLiveData().getValue();
            // Only the first option is inspected; any further options are not checked.
            CredentialOption option = request.getCredentialOptions().get(0);
            assertTrue(String.valueOf(option), option instanceof GetGoogleIdOption);
            assertEquals("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com", ((GetGoogleIdOption) option).getServerClientId());
        }
    }
}
