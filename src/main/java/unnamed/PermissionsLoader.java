/*
 * Caches a TreeSet of permissions read through PermissionsReader and calls a subclass hook when
 * nothing was obtained. Subclasses supply the app id and client token.
 */
package unnamed;

import java.util.Collection;
import java.util.TreeSet;

public abstract class PermissionsLoader {
    public TreeSet permissions;

    public final synchronized void loadPermissions(boolean forceReload) {
        TreeSet current;
        // Reads only when forced or when the cache is null or empty, so a filled cache survives
        // repeat calls.
        if (forceReload || (current = this.permissions) == null || current.isEmpty()) {
            PermissionsReader reader = PermissionsReader.INSTANCE;
            boolean crashed = CrashGuard.crashedObjects.contains(PermissionsReader.class);
            TreeSet loaded = null;
            // The reader is skipped once CrashGuard lists it as crashed; a skipped or failed read
            // leaves loaded null, and that null replaces any previously cached set.
            if (!crashed) {
                try {
                    loaded = reader.readPermissions(this);
                } catch (Throwable e) {
                    CrashGuard.reportCrash(PermissionsReader.class, e);
                }
            }
            this.permissions = loaded;
        }
        Collection result = this.permissions;
        if (result == null || result.isEmpty()) {
            onEmptyPermissions();
        }
    }

    public abstract String getAppId();

    public abstract String getClientToken();

    public String getDefaultPermissions() {
        return "id_token,token,signed_request,graph_domain";
    }

    public void onEmptyPermissions() {
    }
}
