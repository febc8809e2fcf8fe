package unnamed;

import android.text.TextUtils;

import com.et.reader.manager.DeepLinkingManager;

import org.json.JSONObject;

/**
 * Runs a message the page posted through WebAppBridge.postMessage on the web view's thread. The
 * message is JSON with a "type"; a "deeplink" message (any case) opens its "value" through the
 * app's deeplink handling. Malformed JSON, other types or an empty value do nothing.
 */
public final class RequestDispatchTask implements Runnable {
    public final WebAppBridge bridge;
    public final String jsonMessage;
    public final boolean fromNative;
    public final int kind;

    public RequestDispatchTask(WebAppBridge bridge, String jsonMessage, boolean fromNative, int kind) {
        this.bridge = bridge;
        this.jsonMessage = jsonMessage;
        this.fromNative = fromNative;
        this.kind = kind;
    }

    @Override
    public final void run() {
        String deeplink = "";
        try {
            JSONObject message = new JSONObject(this.jsonMessage);
            if ("deeplink".equalsIgnoreCase(message.getString("type"))) {
                deeplink = message.getString("value");
            }
        } catch (Exception ignored) {
        }
        if (!TextUtils.isEmpty(deeplink) && this.bridge.host.context != null) {
            DeepLinkingManager.getInstance().handleDeepLinkingSupport(this.bridge.host.context, deeplink);
        }
    }
}
