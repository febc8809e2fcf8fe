/*
 * Relays results from a TrueCallerLoginCb to an SsoResponseListener. Failures become SSOResponse
 * objects whose error message is the numeric error code. Success shows the optional progress
 * dialog, then fetches the app session with a SessionFetchCallback that carries the two stored
 * strings and the listener, so the final response reaches it.
 */
package unnamed;

import com.et.reader.sso.library.manager.TILSDKSSOManager;

import android.app.ProgressDialog;

import com.et.reader.sso.library.models.SSOResponse;
import com.login.nativesso.callback.TrueCallerLoginCb;
import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILSDKExceptionDto;

public final class TrueCallerLoginListener implements TrueCallerLoginCb {
   public final ProgressDialog dialog;
   public final SsoSessionManager session;
   public final String arg1;
   public final String arg2;
   public final SsoResponseListener listener;

   public TrueCallerLoginListener(SsoResponseListener listener, SsoSessionManager session, ProgressDialog dialog, String arg1, String arg2) {
      this.dialog = dialog;
      this.session = session;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.listener = listener;
   }

   @Override
   public final void onLoginFailure(ExceptionDTO exception) {
      // The listener is told first; error code 4000 then also reinitialises the SSO SDK.
      SSOResponse response = CompatHelpers.errorToResponse(exception);
      response.setErrorMsg(String.valueOf(exception.errorCode));
      this.listener.onSsoResponse(response);
      if (exception.errorCode == 4000) {
         this.session.initSsoSdk();
      }

   }

   @Override
   public final void onLoginSuccess() {
      // A null dialog is allowed, and a dialog that is already showing is not shown again.
      if (this.dialog != null) {
         ProgressDialog progressDialog = this.dialog;
         if (!progressDialog.isShowing()) {
            progressDialog.show();
         }
      }

      SsoResponseListener responseListener = this.listener;
      SsoSessionManager sessionManager = this.session;
      String first = this.arg1;
      String second = this.arg2;
      sessionManager.fetchAppSession(true, new SessionFetchCallback(sessionManager, first, second, responseListener, 1));
   }

   @Override
   public final void onSdkFailure(TILSDKExceptionDto exception) {
      // SDK failures are converted through TILSDKSSOManager.toResponse and, unlike login failures,
      // never reinitialise the SDK.
      SSOResponse response = TILSDKSSOManager.toResponse(exception);
      response.setErrorMsg(String.valueOf(exception.code));
      this.listener.onSsoResponse(response);
   }
}
