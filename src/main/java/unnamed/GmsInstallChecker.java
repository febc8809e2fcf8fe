/*
 * Checks the installed com.google.android.gms package and caches the result in static fields.
 * isGmsTrusted fetches the package's signing data only once and remembers the outcome.
 * hasPendingGmsSession looks for an installer session for that package, then falls back to whether
 * the app is enabled.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class GmsInstallChecker {
    public static final int STATE_INIT = 0;
    public static boolean gmsValid;
    public static final AtomicBoolean initialized;
    public static boolean gmsChecked;
    public static final AtomicBoolean reported;

    static {
        initialized = new AtomicBoolean();
        reported = new AtomicBoolean();
    }

    public static boolean isGmsTrusted(final Context context) {
        // The lookup runs only until gmsChecked is set. The finally block sets it even when the
        // package is missing, so a failed lookup is not retried.
        if (!GmsInstallChecker.gmsChecked) {
            try {
                if (false) {
                    throw (PackageManager.NameNotFoundException) null;
                }
                // The flag value passed depends on whether the platform is below API 28 (P).
                final PackageInfo packageInfo = ManagerHolder.getManager(context).getPackageInfo("com.google.android.gms", Build.VERSION.SDK_INT < Build.VERSION_CODES.P ? 64 : 134217792);
                SignatureChecker.init(context);
                // gmsValid becomes true only when the package info exists, matches returns false
                // for false, and matches returns true for true.
                if (packageInfo != null && !SignatureChecker.matches(packageInfo, false) && SignatureChecker.matches(packageInfo, true)) {
                    GmsInstallChecker.gmsValid = true;
                } else {
                    GmsInstallChecker.gmsValid = false;
                }
            } catch (PackageManager.NameNotFoundException ex) {
            } finally {
                GmsInstallChecker.gmsChecked = true;
            }
        }

        // Any build type other than "user" counts as trusted, whatever the check found.
        return GmsInstallChecker.gmsValid || !"user".equals(Build.TYPE);
    }

    public static boolean hasPendingGmsSession(final Context context) {
        final List<PackageInstaller.SessionInfo> sessions;
        try {
            // Any failure while listing installer sessions makes the whole method return false.
            sessions = context.getPackageManager().getPackageInstaller().getAllSessions();
        } catch (Exception ex) {
            return false;
        }
        final Iterator<PackageInstaller.SessionInfo> iterator = sessions.iterator();
        while (iterator.hasNext()) {
            if ("com.google.android.gms".equals(iterator.next().getAppPackageName())) {
                return true;
            }
        }
        try {
            // With no session for the package, the result is the installed app's enabled flag, and
            // false if the app is not installed.
            return context.getPackageManager().getApplicationInfo("com.google.android.gms", 8192).enabled;
        } catch (PackageManager.NameNotFoundException ex) {
            return false;
        }
    }

}
