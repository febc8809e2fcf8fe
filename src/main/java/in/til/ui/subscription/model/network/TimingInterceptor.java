/*
 * Measures, in milliseconds, how long the rest of the chain takes for each network exchange, and
 * prints the URL and time to standard output.
 */
package in.til.ui.subscription.model.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class TimingInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // The cast needs OkHttp's own chain type; any other Chain implementation throws
        // ClassCastException here.
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();
        long systemNanoTime = System.nanoTime();
        Response response = realChain.proceed(request);
        // Integer division truncates: 2,499,999 ns is reported as 2ms.
        long timeTaken = (System.nanoTime() - systemNanoTime) / 1000000L;
        String message = "d" + "+++++++++++++++++++++++++++++++++\nAPI - " + request.url() + "\nTIME - " + timeTaken + "ms" + "\n+++++++++++++++++++++++++++++++++";
        System.out.println((Object) message);
        return response;
    }
}
