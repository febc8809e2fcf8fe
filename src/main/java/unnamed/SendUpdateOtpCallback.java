package unnamed;

import com.login.nativesso.callback.SendUpdateOtpCb;
import com.login.nativesso.model.ExceptionDTO;
import com.login.nativesso.model.SendUpdateOtpDTO;

import in.til.core.integrations.TILSDKExceptionDto;

/**
 * SDK callback of SsoSessionManager.sendUpdateOtp: the uuid of the sent OTP, or the failure with
 * its code (true for an SSO failure, false for an SDK failure), reaches the OtpUpdateListener.
 */
public final class SendUpdateOtpCallback implements SendUpdateOtpCb {
    public final OtpUpdateListener listener;

    public SendUpdateOtpCallback(OtpUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(SendUpdateOtpDTO sendUpdateOtpDTO) {
        String uuid = sendUpdateOtpDTO != null ? sendUpdateOtpDTO.getUuid() : null;
        listener.onUpdateOtpSuccess(uuid != null ? uuid : "");
    }

    @Override
    public final void onFailure(ExceptionDTO exceptionDTO) {
        listener.onUpdateOtpFailed(true, exceptionDTO != null ? exceptionDTO.errorCode : 0);
    }

    @Override
    public final void onSdkFailure(TILSDKExceptionDto tilsdkExceptionDto) {
        listener.onUpdateOtpFailed(false, tilsdkExceptionDto != null ? tilsdkExceptionDto.code : 0);
    }
}
