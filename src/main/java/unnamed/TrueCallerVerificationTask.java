/*
 * Fetches a profile with a bearer token. On success it copies the token and request nonce onto the
 * profile, stores the profile under the key "profile" and reports it to the callback with apiType.
 * serviceHolder and accessToken must be set before execute runs.
 */
package unnamed;

import com.truecaller.android.sdk.common.VerificationCallback;
import com.truecaller.android.sdk.common.models.TrueProfile;

public final class TrueCallerVerificationTask extends BaseVerificationTask {
  public ServiceHolder serviceHolder;
  public String accessToken;
  public String requestNonce;
  
  @Override
  public final void execute() {
    ServiceHolder holder = serviceHolder;
    // The header value is "Bearer " plus the token, e.g. "Bearer abc"; a null token gives "Bearer
    // null".
    String token = accessToken;
    ((ProfileService)holder.service).fetchProfile(("Bearer " + token)).enqueue(this);
  }
  @Override
  public final void onSuccess(Object result) {
    TrueProfile trueProfile = (TrueProfile)result;
    // The token and nonce are copied onto the returned profile.
    trueProfile.accessToken = accessToken;
    trueProfile.requestNonce = requestNonce;
    ProfileData profileData = new ProfileData();
    profileData.put(trueProfile, "profile");
    ((VerificationCallback)callback).onRequestSuccess(apiType, profileData);
  }
  
  public TrueCallerVerificationTask(VerificationCallback vc, boolean throwableException, int apiType) {
    super(vc, throwableException, apiType);
  }
}
