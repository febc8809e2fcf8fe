/*
 * Holds the arguments of one stream-data request and passes them back unchanged when the response
 * arrives. This lets storeStreamFromJson run with the same context, stream, name, page section,
 * prime flag, id and listener as the request it answers.
 */
package in.slike.player.analytics.lite;

import android.content.Context;

import com.android.volley.Response;

/**
 * Receives the stream JSON requested by SAConfigLoader.loadStreamData and hands it, with the
 * request's stream and page meta, to storeStreamFromJson.
 */
final class StreamDataResponseListener implements Response.Listener<String> {
    private final SAConfigLoader loader;
    private final Context context;
    private final SAStream stream;
    private final String name;
    private final String pageSection;
    private final boolean isPrime;
    private final String id;
    private final IStreamListener listener;

    StreamDataResponseListener(SAConfigLoader loader, Context context, SAStream stream, String name, String pageSection, boolean isPrime, String id, IStreamListener listener) {
        this.loader = loader;
        this.context = context;
        this.stream = stream;
        this.name = name;
        this.pageSection = pageSection;
        this.isPrime = isPrime;
        this.id = id;
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        // The raw body is forwarded as it is. No parsing or null check happens here.
        loader.storeStreamFromJson(context, stream, name, pageSection, isPrime, id, listener, response);
    }
}
