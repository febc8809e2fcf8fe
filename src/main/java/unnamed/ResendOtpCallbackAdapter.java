package unnamed;

import com.et.reader.sso.library.models.SSOResponse;
import com.login.nativesso.callback.ResendFPOtpCb;
import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILSDKExceptionDto;

public final class ResendOtpCallbackAdapter implements ResendFPOtpCb {
    public final LoginView view;
    public final AppSession presenter;

    public ResendOtpCallbackAdapter(LoginView view, AppSession presenter) {
        this.view = view;
        this.presenter = presenter;
    }

    @Override
    public final void onFailure(ExceptionDTO exceptionDTO) {
        SSOResponse response = StringUtils2.fromExceptionDto(exceptionDTO);
        response.setErrorMsg(String.valueOf(exceptionDTO.errorCode));
        view.showError(response);

        if (exceptionDTO.errorCode == 4000) {
            presenter.handleSessionExpired();
        }
    }

    @Override
    public final void onSdkFailure(TILSDKExceptionDto tILSDKExceptionDto) {
        SSOResponse response = LayoutInflaterUtils.fromSdkExceptionDto(tILSDKExceptionDto);
        response.setErrorMsg(String.valueOf(tILSDKExceptionDto.code));
        view.showError(response);
    }

    @Override
    public final void onSuccess() {
        view.showSuccess(null);
    }
}
