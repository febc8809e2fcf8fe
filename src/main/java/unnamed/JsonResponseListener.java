/*
 * Completes a SettableFuture from a JSON callback: either the parsed result or an error is put
 * into the future, and the pending request is marked complete on every path through the finally
 * blocks.
 */
package unnamed;
import com.google.common.util.concurrent.SettableFuture;


import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResponseListener implements JsonCallback {
    public final SettableFuture future;
    public final PendingRequest pendingRequest;
    public final JsonRequest request;

    public JsonResponseListener(JsonRequest request, PendingRequest pendingRequest, SettableFuture future) {
        this.request = request;
        this.pendingRequest = pendingRequest;
        this.future = future;
    }

    @Override
    public final void handleError(String message) {
        // A null message gives a LoadException with no message. An IllegalStateException is
        // ignored, and the finally block still calls complete.
        try {
            if (message == null) {
                this.future.setException(new LoadException());
                return;
            }
            this.future.setException(new LoadException(message));
        } catch (IllegalStateException unused) {
        } finally {
            this.pendingRequest.complete();
        }
    }

    @Override
    public final void handleJson(JSONObject json) {
        try {
            // The request's parser is cast to JsonResultParser. A JSONException from parsing fails
            // the future instead of escaping to the caller.
            this.future.set(((JsonResultParser) this.request.parser).parse(json));
        } catch (IllegalStateException unused) {
        } catch (JSONException e) {
            this.future.setException(e);
        } finally {
            this.pendingRequest.complete();
        }
    }
}
