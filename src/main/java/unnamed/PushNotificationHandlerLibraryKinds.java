/*
 * PushNotificationHandlerLibraryKinds: the members of PushNotificationHandler that no code of the
 * project calls: getPushHandler, over a holder field and handler type that no file of the project
 * defines (the push task reads the engines in pushHandlers directly). Moved here unchanged from
 * PushNotificationHandler; not built.
 */
package unnamed;

import java.util.HashMap;

public final class PushNotificationHandlerLibraryKinds {
    public final HashMap pushHandlers = new HashMap();

    /**
     * Returns null when no handler is registered under key.
     */
    public final PushHandler getPushHandler(String key) {
        ResponseHolder holder = (ResponseHolder) pushHandlers.get(key);
        if (holder != null) {
            return holder.handler;
        }
        return null;
    }
}
