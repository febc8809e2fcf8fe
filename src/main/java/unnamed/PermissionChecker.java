package unnamed;

import android.content.ContentResolver;
import android.content.Context;

public final class PermissionChecker {
    public Context context;
    public ContentResolver resolver;

    static {
        // Reading the lock forces PermissionRegistry to initialise before any check runs.
        Object obj = PermissionRegistry.LOCK;
    }

    /**
     * Returns true only when the underlying check returns 0 (PERMISSION_GRANTED). Any other result
     * counts as denied.
     */
    public final boolean hasPermission(CacheKey5 call, String str) {
        int i = call.index;
        Context context = this.context;
        // A negative index means the check goes by package name instead of process and user ids
        return (i < 0 ? context.getPackageManager().checkPermission(str, call.name) != 0 : context.checkPermission(str, i, call.flags) != 0) ^ true;
    }
}
