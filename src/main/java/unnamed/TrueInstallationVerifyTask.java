/*
 * Sends an installation verification request. If an access token comes back, it reports success
 * and then posts the profile with that token as a bearer header. execute picks the alternate or
 * standard endpoint from verifier.useAltVerification and enqueues the call with this object as the
 * callback, so onResult receives the response map. The fields verifier, phoneNumber,
 * installationModel and profile must be set before execute runs.
 */
package unnamed;

import com.truecaller.android.sdk.common.TrueException;
import com.truecaller.android.sdk.common.VerificationCallback;
import com.truecaller.android.sdk.common.models.TrueProfile;
import com.truecaller.android.sdk.common.models.VerifyInstallationModel;

import java.util.Map;

/**
 * Verifies an installation and reports the result to a {@link VerificationCallback}.
 */
public final class TrueInstallationVerifyTask extends TrackListener {

    public TrueProfile profile;
    public TrackedItemState verifier;
    public String phoneNumber;
    public VerifyInstallationModel installationModel;

    public TrueInstallationVerifyTask(VerificationCallback verificationCallback, boolean enableLoggingSec,
                                      int requestCode) {
        super(verificationCallback, enableLoggingSec, requestCode);
    }

    @Override
    public final void execute() {
        TrackedItemState verifier = this.verifier;
        boolean useAltVerification = verifier.useAltVerification;
        VerificationService service = (VerificationService) verifier.verificationService;
        String partnerKey = (String) verifier.partnerKey;
        // Both endpoints take the same phone number, partner key and model; only the service
        // method differs.
        if (useAltVerification) {
            service.verifyInstallationAlternate(phoneNumber, partnerKey, installationModel).enqueue(this);
            return;
        }
        service.verifyInstallation(phoneNumber, partnerKey, installationModel).enqueue(this);
    }

    @Override
    public final void onResult(Object object) {
        Map<String, String> response = (Map<String, String>) object;
        VerificationCallback verificationCallback = (VerificationCallback) _callback;

        // Success depends only on the accessToken key. If requestNonce is missing, it is null.
        if (response.containsKey("accessToken")) {
            //success
            String accessToken = response.get("accessToken");
            String requestNonce = response.get("requestNonce");

            Result requestSuccess = new Result();
            // Result.put takes the value first and the key second.
            requestSuccess.put(accessToken, "accessToken");
            requestSuccess.put(requestNonce, "requestNonce");
            // Success is reported before the profile post is sent, so it does not wait for that
            // call.
            verificationCallback.onRequestSuccess(__requestCode, requestSuccess);

            ProfileCallback profileCallback = new ProfileCallback();
            profileCallback.accessToken = accessToken;
            profileCallback.profile = profile;
            profileCallback.verifier = verifier;
            // The profile callback gets the token, profile and verifier it needs, with retry
            // enabled.
            profileCallback.retryOnFailure = true;
            ((ProfileService) verifier.profileService).postProfile("Bearer " + accessToken, profile).enqueue(profileCallback);
        } else {
            //failure
            String errorType = "Unknown error";
            // Any response without an accessToken is reported with code 1 and the text "Unknown
            // error".
            verificationCallback.onRequestFailure(__requestCode, new TrueException(1, errorType));
        }
    }

}
