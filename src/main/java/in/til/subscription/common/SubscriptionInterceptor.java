/*
 * Wraps each OkHttp call in one of two behaviours chosen by the constructor's mode. Mode 0
 * forwards a copy of the request carrying a User-Agent header built from the SDK config's context.
 * Any other value forwards the request unchanged, then prints its URL and elapsed time.
 */
package in.til.subscription.common;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class SubscriptionInterceptor implements Interceptor {
    /**
     * Fixed at construction; only 0 selects the header branch, and every other value selects the
     * timing branch.
     */
    public final int mode;

    public SubscriptionInterceptor(int mode) {
        this.mode = mode;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Response response;
        switch(this.mode) {
            case 0: {
                // Adds the app's User-Agent header to the request.
                Interceptor.Chain realChain = chain;
                Request request = realChain.request();
                String ua = "";
                if(SubscriptionSdk.getSubscriptionConfig() != null) {
                    SubscriptionConfig config = SubscriptionSdk.getSubscriptionConfig();
                    ua = SubscriptionUtils2.getAppUserAgent(config != null?config.getContext():null);
                }

                Request.Builder requestBuilder = request.newBuilder();
                // addHeader appends, so a User-Agent already on the request is kept next to this
                // one; with no config the header carries ua's initial value.
                requestBuilder.addHeader("User-Agent", ua);
                response = realChain.proceed(requestBuilder.build());
                break;
            }
            default: {
                // Prints the request URL and how long the call took.
                Interceptor.Chain realChain = chain;
                Request request = realChain.request();
                long startTime = System.nanoTime();
                response = realChain.proceed(request);
                // Integer division truncates, so 2,750,000 ns becomes 2 ms; the span covers later
                // interceptors and the network, and nothing prints if proceed throws.
                long elapsedMs = (System.nanoTime() - startTime) / 1000000L;
                HttpUrl api = request.url();
                String out = "d+++++++++++++++++++++++++++++++++\nAPI - " + api + "\nTIME - " + elapsedMs + "ms\n+++++++++++++++++++++++++++++++++";
                System.out.println(out);
            }
        }

        return response;
    }

}
