/*
 * Builds a copy of an Intent for use in a PendingIntent. It checks that a component is set and
 * that the flags n include FLAG_IMMUTABLE, then copies the intent. Unset package, action,
 * category, data and clip data on the copy are filled in only when n lacks that flag.
 */
package unnamed;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

public abstract class PendingIntentSanitizer {
    public static Intent sanitizeForPendingIntent(final int n, final Intent intent) {
        // no mutable parts are requested, so these checks run against an empty mask
        final boolean hasFlags = hasFlags(0, 17);
        final boolean hasFlags2 = hasFlags(0, 9);
        final boolean hasFlags3 = hasFlags(0, 5);
        final boolean hasFlags4 = hasFlags(0, 3);
        Preconditions2.checkArgument("Must set component on Intent.", intent.getComponent() != null);
        // hasFlags(0, 1) is false, so the else branch runs and n must contain 67108864.
        if (hasFlags(0, 1)) {
            Preconditions2.checkArgument("Cannot set mutability flags if PendingIntent.FLAG_IMMUTABLE is set.", !hasFlags(n, 67108864));
        }
        else {
            Preconditions2.checkArgument("Must set PendingIntent.FLAG_IMMUTABLE for SDK >= 23 if no parts of intent are mutable.", hasFlags(n, 67108864));
        }
        // The copy constructor leaves the caller's Intent untouched.
        final Intent intent2 = new Intent(intent);
        fillDefaults: {
            if (!hasFlags(n, 67108864)) {
                if (intent2.getPackage() == null) {
                    intent2.setPackage(intent2.getComponent().getPackageName());
                }
                if (!hasFlags4 && intent2.getAction() == null) {
                    intent2.setAction("");
                }
                if (!hasFlags2 && intent2.getCategories() == null) {
                    intent2.addCategory("");
                }
                if (!hasFlags3 && intent2.getData() == null) {
                    intent2.setDataAndType(Uri.EMPTY, "*/*");
                }
                if (hasFlags) {
                    break fillDefaults;
                }
                if (intent2.getClipData() == null) {
                    intent2.setClipData(emptyClipData);
                }
            }
        }
        return intent2;
    }

    /**
     * True only when every bit of n2 is set in n: hasFlags(5, 4) is true, hasFlags(4, 5) is false,
     * and an n2 of 0 always gives true.
     */
    public static boolean hasFlags(final int n, final int n2) {
        return (n & n2) == n2;
    }

    /**
     * One shared ClipData wrapping a new Intent, assigned to copies that have no clip data.
     */
    public static final ClipData emptyClipData = ClipData.newIntent("", new Intent());
}
