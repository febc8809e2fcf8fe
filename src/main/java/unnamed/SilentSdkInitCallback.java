/*
 * Implements every SdkInitializeCb callback as a no-op, so SDK initialization success, failure and
 * SDK failure are all ignored.
 */
package unnamed;

import com.login.nativesso.callback.SdkInitializeCb;
import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILSDKExceptionDto;

public final class SilentSdkInitCallback implements SdkInitializeCb {
    @Override // com.login.nativesso.callback.SdkInitializeCb
    public final void onFailure(ExceptionDTO exceptionDTO) {
    }

    @Override // com.login.nativesso.callback.SdkInitializeCb
    public final void onSdkFailure(TILSDKExceptionDto exceptionDTO) {
    }

    @Override // com.login.nativesso.callback.SdkInitializeCb
    public final void onSuccess() {
    }
}
