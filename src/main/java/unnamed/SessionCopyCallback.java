package unnamed;

import com.et.reader.sso.library.models.SSOResponse;
import com.login.nativesso.callback.CopyGlobalSessionCb;
import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILSDKExceptionDto;

public final class SessionCopyCallback
    implements CopyGlobalSessionCb
{

    public final SsoResponseListener callback;
    public final SsoSessionManager presenter;

    public SessionCopyCallback(SsoSessionManager ssosessionmanager, SsoResponseListener ssoresponselistener)
    {
        presenter = ssosessionmanager;
        callback = ssoresponselistener;
    }

    @Override
    public final void onFailure(ExceptionDTO exceptiondto)
    {
        exceptiondto.getClass();
        if (exceptiondto.errorCode == 4000)
        {
            presenter.initSsoSdk();
        }
        SSOResponse ssoresponse = new SSOResponse();
        ssoresponse.setErrorMsg(exceptiondto.errorMessage);
        callback.onSsoResponse(ssoresponse);
    }

    @Override
    public final void onSdkFailure(TILSDKExceptionDto tilsdkexceptiondto)
    {
        tilsdkexceptiondto.getClass();
    }

    @Override
    public final void onSuccess()
    {
        SsoResponseListener ssoresponselistener = callback;
        SsoSessionManager ssosessionmanager = presenter;
        ssosessionmanager.fetchAppSession(true, new SessionFetchCallback(ssosessionmanager, ssoresponselistener));
    }
}
