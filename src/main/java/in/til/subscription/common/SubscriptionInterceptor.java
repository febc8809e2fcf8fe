package in.til.subscription.common;

import unnamed.bca;
import unnamed.bt5;
import unnamed.h76;
import unnamed.i76;
import unnamed.kna;
import unnamed.mka;
import unnamed.t06;

/**
 * One class serves as two interceptors chosen by mode: 0 sets the User-Agent header, and any other
 * value prints timing.
 */
public final class SubscriptionInterceptor implements i76 {
    public final int mode;

    public SubscriptionInterceptor(int mode) {
        this.mode = mode;
    }

    @Override
    public final kna intercept(h76 chain) {
        kna response;
        switch(this.mode) {
            case 0: {
                // Adds the app's User-Agent header to the request.
                bca realChain = (bca)chain;
                t06 request = realChain.e;
                // This stays empty when no config is set.
                String ua = "";
                if(SubscriptionSdk.getSubscriptionConfig() != null) {
                    SubscriptionConfig config = SubscriptionSdk.getSubscriptionConfig();
                    ua = SubscriptionUtils2.getAppUserAgent(config != null?config.getContext():null);
                }

                mka requestBuilder = request.n();
                requestBuilder.d("User-Agent", ua);
                response = realChain.b(requestBuilder.b());
                break;
            }
            default: {
                // Prints the request URL and how long the call took.
                bca realChain = (bca)chain;
                t06 request = realChain.e;
                long startTime = System.nanoTime();
                // The request is forwarded unchanged, and the timing covers the rest of the chain
                // up to the response.
                response = realChain.b(request);
                // Integer division truncates, so 2,500,000 ns elapsed prints 2ms.
                long elapsedMs = (System.nanoTime() - startTime) / 1000000L;
                bt5 api = (bt5)request.b;
                String out = "d+++++++++++++++++++++++++++++++++\nAPI - " + api + "\nTIME - " + elapsedMs + "ms\n+++++++++++++++++++++++++++++++++";
                System.out.println(out);
            }
        }

        return response;
    }

}
