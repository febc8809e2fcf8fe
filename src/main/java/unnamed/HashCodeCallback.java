/*
 * Reacts to an event map by reading its "hashCode" entry and, when that equals the host session's
 * key, queues a CallbackTask on the session's config executor. The kind fixed at construction
 * picks the task code: kind 0 queues code 4, any other kind queues code 5. A null map, an empty or
 * missing hash, or a mismatched key does nothing.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public final class HashCodeCallback implements EventHandler2 {
    public final RequestSession host;
    public final int kind;

    public HashCodeCallback(RequestSession cacheManager, int i) {
        this.kind = i;
        this.host = cacheManager;
    }

    @Override
    public final void handle(Map map, Object obj) {
        // The obj argument is never read; only the map decides the outcome.
        switch (this.kind) {
            case 0:
                if (map != null) {
                    String str = (String) map.get("hashCode");
                    if (!TextUtils.isEmpty(str)) {
                        RequestSession cacheManager = this.host;
                        if (str.equals(cacheManager.key)) {
                            cacheManager.config.execute(new CallbackTask(this, 4));
                        }
                    }
                }
                return;
            default:
                if (map != null) {
                    String str2 = (String) map.get("hashCode");
                    if (!TextUtils.isEmpty(str2)) {
                        RequestSession cacheManager2 = this.host;
                        if (str2.equals(cacheManager2.key)) {
                            cacheManager2.config.execute(new CallbackTask(this, 5));
                        }
                    }
                }
                return;
        }
    }
}
