package in.til.ui.subscription.model.network;

import unnamed.HttpRequest;
import unnamed.HttpResponse;
import unnamed.RealRequestChain;
import unnamed.RequestChain;
import unnamed.RequestInterceptor;

/**
 * Added only when logging is enabled; prints each call's URL and elapsed time to standard output.
 */
public final class TimingInterceptor implements RequestInterceptor {
    @Override
    public final HttpResponse intercept(RequestChain chain) {
        RealRequestChain realChain = (RealRequestChain) chain;
        HttpRequest request = realChain.request;
        long systemNanoTime = System.nanoTime();
        HttpResponse response = realChain.proceed(request);
        // Integer division truncates to whole milliseconds: 2,999,999 ns prints as 2ms.
        long timeTaken = (System.nanoTime() - systemNanoTime) / 1000000L;
        String message = "d" + "+++++++++++++++++++++++++++++++++\nAPI - " + request.url + "\nTIME - " + timeTaken + "ms" + "\n+++++++++++++++++++++++++++++++++";
        System.out.println((Object) message);
        return response;
    }
}
