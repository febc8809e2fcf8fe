/*
 * Declares an interceptor that works on a request and response through a Chain, whose proceed
 * passes a request and response on.
 */
package in.slike.player.v3core.medialoader.tinyhttpd.interceptor;

import in.slike.player.v3core.medialoader.tinyhttpd.request.Request;
import in.slike.player.v3core.medialoader.tinyhttpd.response.Response;

public interface Interceptor {

    void intercept(Chain chain);

    interface Chain {

        Request request();

        Response response();

        void proceed(Request request, Response response);
    }
}
