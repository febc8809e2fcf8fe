/*
 * Relays the result of a passkey delete request to the passkey list fragment's callback. On both
 * failure paths the error is turned into an SSOResponse whose message is set to the numeric error
 * code before it is reported. On success, an analytics event is logged, the progress indicator is
 * hidden and the passkey list is reloaded.
 */
package unnamed;

import com.et.reader.fragments.passkey.PasskeyListFragment;
import com.et.reader.sso.library.models.SSOResponse;
import com.login.nativesso.callback.DeletePasskeyCb;
import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILSDKExceptionDto;

public final class PasskeyDeleteCallback implements DeletePasskeyCb {
    public final PasskeyListFragment.DeletePassKeyCallback fragmentCallback;
    public final SsoSessionManager session;

    public PasskeyDeleteCallback(PasskeyListFragment.DeletePassKeyCallback passkeyListFragment$deletePassKey$1, SsoSessionManager session) {
        this.fragmentCallback = passkeyListFragment$deletePassKey$1;
        this.session = session;
    }

    @Override
    public final void onFailure(ExceptionDTO exceptionDTO) {
        SSOResponse response = CompatHelpers.errorToResponse(exceptionDTO);
        // The message is replaced with the error code as text; for example, code 4000 becomes
        // "4000".
        response.setErrorMsg(String.valueOf(exceptionDTO.errorCode));
        this.fragmentCallback.onDeleteError(response);
        // Only error code 4000 goes on to reinitialise the SSO SDK, and it does so after the error
        // has already been reported to the fragment.
        if (exceptionDTO.errorCode != 4000) {
            return;
        }
        this.session.initSsoSdk();
    }

    @Override
    public final void onSdkFailure(TILSDKExceptionDto tILSDKExceptionDto) {
        SSOResponse fromSdkException = com.et.reader.sso.library.manager.TILSDKSSOManager.toResponse(tILSDKExceptionDto);
        fromSdkException.setErrorMsg(String.valueOf(tILSDKExceptionDto.code));
        this.fragmentCallback.onDeleteError(fromSdkException);
    }

    @Override
    public final void onSuccess() {
        PasskeyListFragment fragment = this.fragmentCallback.getFragment();
        PasskeyListFragment.Companion.trackPasskeyEvent("delete_passkey_success", "settingspage");
        // Progress is hidden before the list reload begins.
        fragment.showProgress(false);
        fragment.getPasskeysList();
    }
}
