package unnamed;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

/**
 * The media browser service side a ServiceDeathRecipient belongs to: the handler its cleanup is
 * posted on and the connected clients, keyed by each client's Messenger binder.
 */
public class ConnectionHost {
    public final Handler handler;
    public final Map clients;

    public ConnectionHost(Handler handler) {
        this.handler = handler;
        this.clients = new HashMap();
    }
}
