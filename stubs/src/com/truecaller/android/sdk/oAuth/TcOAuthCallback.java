// Stand-in for the Truecaller SDK (not served by any registry).
package com.truecaller.android.sdk.oAuth;

public interface TcOAuthCallback {

    void onSuccess(TcOAuthData tcOAuthData);

    void onFailure(TcOAuthError tcOAuthError);

    void onVerificationRequired(TcOAuthError tcOAuthError);
}
