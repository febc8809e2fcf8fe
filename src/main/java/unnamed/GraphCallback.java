package unnamed;

import com.facebook.GraphRequest;

/**
 * Callback for one Graph API request: onCompleted receives the request's GraphResponse. It is the
 * SDK's GraphRequest.Callback, so implementations can be handed to GraphRequest directly.
 */
public interface GraphCallback extends GraphRequest.Callback {
}
