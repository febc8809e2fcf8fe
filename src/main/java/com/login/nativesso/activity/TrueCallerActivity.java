/*
 * Runs a TcSdk OAuth login with PKCE and hands the resulting authorization code to the backend.
 * onCreate configures and initialises the SDK, generates a random state and a code
 * verifier/challenge pair, then starts authorization through the activity-result launcher. The
 * launcher's result is passed back to the SDK, which answers through onSuccess or onFailure. On
 * success the code and verifier go out in a TrueCallerRequest whose listener takes over, and the
 * activity finishes. Failures are routed through handleTrueCallerFailure, which notifies the
 * callback stored under "TrueCallerLoginCb", removes it and closes the activity.
 */
package com.login.nativesso.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import com.login.nativesso.callback.TrueCallerLoginCb;
import com.login.nativesso.handler.CallbackHandler;
import com.login.nativesso.listener.TrueCallerListener;
import com.login.nativesso.model.ExceptionDTO;
import com.login.nativesso.network.NetworkManager;
import com.login.nativesso.request.TrueCallerRequest;
import com.login.nativesso.utils.LibLog;
import com.login.nativesso.utils.LoginUtility;
import com.login.nativesso.utils.TrueCallerUtility;
import com.truecaller.android.sdk.oAuth.TcOAuthCallback;
import com.truecaller.android.sdk.oAuth.TcOAuthData;
import com.truecaller.android.sdk.oAuth.TcOAuthError;
import com.truecaller.android.sdk.oAuth.TcSdk;
import com.truecaller.android.sdk.oAuth.TcSdkOptions;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Locale;

import org.json.JSONObject;

import unnamed.AppContextHolder2;

public class TrueCallerActivity extends AppContextHolder2 implements TcOAuthCallback, TrueCallerListener.FinishActivityCallBack{

    /**
     * Random OAuth state given to the SDK in onCreate and compared with the state returned in
     * onSuccess.
     */
    String stateRequested;
    TcSdkOptions tcSdkOptions;

    /**
     * Kept because the backend request in onSuccess needs the original verifier, while the SDK
     * only receives its SHA-256 challenge.
     */
    String codeVerifier;
    String codeChallenge;

    /**
     * Registered as a field initializer because the activity-result API requires registration
     * before the activity is started.
     */
    private final ActivityResultLauncher<Intent> launcher =
            registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), result -> handleActivityResult(result));


    /**
     * The callback is looked up, invoked once and then cleared so a later login cannot reuse it.
     * finish() runs even when no callback was registered.
     */
    private void handleTrueCallerFailure(ExceptionDTO exceptionDTO){
        TrueCallerLoginCb callback = (TrueCallerLoginCb) CallbackHandler.getCallback("TrueCallerLoginCb");
        if (callback != null) {
            callback.onLoginFailure(exceptionDTO);
        }
        CallbackHandler.clearCallback("TrueCallerLoginCb");
        finish();
    }

    private void handleActivityResult(ActivityResult result) {
        try {
            // The instance is cleared in onDestroy, so a result that arrives with no live instance
            // is reported as a failure. Any exception from the SDK is reported the same way.
            if (TcSdk.getInstance() != null) {
                TcSdk.getInstance().onActivityResultObtained(TrueCallerActivity.this, result.getResultCode(), result.getData());
            } else {
                handleTrueCallerFailure(LoginUtility.getExceptionDto("SDK_NOT_INITIALIZED", "Truecaller SDK not initialized properly"));
                return;
            }
        } catch (Exception ex) {
            LibLog.logException(ex);
            handleTrueCallerFailure(LoginUtility.getExceptionDto("SDK_NOT_INITIALIZED", "Truecaller SDK not initialized properly"));
        }
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Bundle bundle = getIntent().getExtras();
            if (bundle == null) {
                // Without extras the SDK is never set up, so the failure is reported and the activity closes.
                handleTrueCallerFailure(LoginUtility.getExceptionDto("SDK_NOT_INITIALIZED", "Truecaller SDK not initialized properly"));
                return;
            }
            tcSdkOptions = new TcSdkOptions
                    .Builder(this, this)
                    .loginTextPrefix(0)
                    .ctaText(1)
                    .buttonShapeOptions(128)
                    .footerType(1)
                    .build();

            TcSdk.init(tcSdkOptions);
            // Checked right after init. If the OAuth flow is not usable, the login fails with 4012
            // before any state or keys are generated.
            if (!TcSdk.getInstance().isOAuthFlowUsable()) {
                handleTrueCallerFailure(LoginUtility.getExceptionDto(4012, "TRUECALLER_NOT_USABLE_ERROR"));
                return;
            }
            // Optional extra. When it is absent, the SDK keeps its default locale.
            String language = bundle.getString("Language");
            if (language != null) {
                Locale locale = new Locale(language);
                TcSdk.getInstance().setLocale(locale);
            }
            // 130 random bits printed in base 32 give at most 26 characters (130 / 5 bits per
            // digit), since leading zeros are dropped.
            stateRequested = new BigInteger(130, new SecureRandom()).toString(32);
            TcSdk.getInstance().setOAuthState(stateRequested);

            TcSdk.getInstance().setOAuthScopes(new String[]{"profile", "phone", "email"});
            // 64 random bytes encode to an 86-character URL-safe string without padding or line
            // breaks.
            byte[] randomBytes = new byte[64];
            new SecureRandom().nextBytes(randomBytes);
            codeVerifier = Base64.encodeToString(randomBytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);

            try {
                byte[] bytes = codeVerifier.getBytes("US-ASCII");
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                messageDigest.update(bytes, 0, bytes.length);
                byte[] digestBytes = messageDigest.digest();
                // The 32-byte digest encodes to 43 URL-safe characters. This is the S256 challenge
                // that the verifier sent later must hash to.
                codeChallenge = Base64.encodeToString(digestBytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
                // A null challenge marks that hashing failed, and the check below turns this into
                // error 4027.
                codeChallenge = null;
            }
            if (codeChallenge != null) {
                TcSdk.getInstance().setCodeChallenge(codeChallenge);
                TcSdk.getInstance().getAuthorizationCode(TrueCallerActivity.this, launcher);
            } else {
                handleTrueCallerFailure(LoginUtility.getExceptionDto(4027, "TRUECALLER_NOT_USABLE_ERROR"));
            }
        } catch (Exception ex) {
            LibLog.logException(ex);
            // Any other setup exception is reported with its own messages as code and text.
            handleTrueCallerFailure(LoginUtility.getExceptionDto(ex.getMessage(), ex.getLocalizedMessage()));
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the SDK singleton whenever the activity is destroyed, so the next launch starts
        // from a fresh TcSdk.init.
        TcSdk.clear();
    }

    @Override
    public void onFailure(TcOAuthError tcOAuthError) {
        int errorCode = tcOAuthError.getErrorCode();
        handleTrueCallerFailure(LoginUtility.getExceptionDto(TrueCallerUtility.getErrorCode(errorCode), TrueCallerUtility.getErrorStr(errorCode)));
    }

    @Override
    public void onSuccess(TcOAuthData tcOAuthData) {
        // A response whose state differs from the one generated in onCreate is rejected with 4022
        // and is never sent to the backend.
        if (tcOAuthData.getState().equals(stateRequested)) {
            tcOAuthData.getAuthorizationCode();
            TrueCallerListener callback = new TrueCallerListener(this, tcOAuthData.getAuthorizationCode());
            JSONObject jsonObject = TrueCallerRequest.getRequest(tcOAuthData.getAuthorizationCode(), codeVerifier);
            // The listener serves as both the success and the error handler of the request. It
            // receives this activity, which implements its FinishActivityCallBack.
            TrueCallerRequest request = new TrueCallerRequest(jsonObject, callback, callback);
            NetworkManager.getInstance().sendRequest(request);
            // The activity closes right after sending, and the outcome is delivered through the
            // listener instead of here.
            finish();
        } else {
            handleTrueCallerFailure(LoginUtility.getExceptionDto(4022, "Truecaller error"));

        }

    }

    @Override
    public void onVerificationRequired(TcOAuthError tcOAuthError) {
    }
}
