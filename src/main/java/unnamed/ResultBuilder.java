/*
 * Declares a chainable builder: each setter returns a ResultBuilder so calls can be strung
 * together, isReady and isEnabled report state, and getResult produces a StreamInfoSnapshot.
 */
package unnamed;

public interface ResultBuilder {

    ResultBuilder setAdapterConfig(Object providerHolder2);

    ResultBuilder setCallback(ResultCallback resultCallback);

    ResultBuilder setErrorCode(int errorCode);

    ResultBuilder setCause(Throwable cause);

    ResultBuilder setMessage(String str);

    ResultBuilder setFlag(boolean flag);

    ResultBuilder setClientInfo(AdErrorParcel clientInfo);

    ResultBuilder setSessionId(String sessionId);

    ResultBuilder setRequestId(String requestId);

    ResultBuilder buildBase();

    ResultBuilder clear();

    boolean isReady();

    boolean isEnabled();

    StreamInfoSnapshot getResult();
}
