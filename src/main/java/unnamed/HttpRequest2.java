package unnamed;

import org.apache.http.HttpMessage;

import kotlin.coroutines.CoroutineContext;

public interface HttpRequest2 extends HttpMessage, ContextProvider {

    InstanceRegistry2 getAttributes();

    HttpMethod3 getMethod();

    HttpUrl2 getUrl();

    @Override
    CoroutineContext getCoroutineContext();
}
