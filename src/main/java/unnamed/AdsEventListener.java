/*
 * On an ad error, builds the click-tracking URL list for the request from its ad config's click
 * URLs and hands that list to the dispatcher to send.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AdsEventListener implements AdErrorListener {
    public final UrlListBuilder builder;
    public final SignalCallback2 adConfig;
    public final SignalListener request;
    public final UrlDispatcher dispatcher;

    public AdsEventListener(SignalListener request, UrlDispatcher dispatcher, UrlListBuilder builder) {
        this.request = request;
        this.dispatcher = dispatcher;
        this.builder = builder;
        // The request's response config must be a SignalCallback2, or this cast throws when the
        // listener is built.
        this.adConfig = (SignalCallback2) request.response.config;
    }

    @Override
    public final void onAdError(AdErrorParcel error) {
        List customClickAdUrls = this.adConfig.clickUrls;
        ArrayList<String> urls = this.builder.buildUrls(this.request, null, customClickAdUrls);
        this.dispatcher.dispatch(urls);
    }
}
