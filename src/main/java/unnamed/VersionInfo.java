/*
 * An immutable name and version pair. create reports a null or empty name or version through
 * Failures.illegalArgument, with name checked first, and otherwise builds the pair.
 */
package unnamed;

import android.text.TextUtils;

public final class VersionInfo {
    public final String name;
    public final String version;

    public VersionInfo(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public static VersionInfo create(String name, String version) {
        if (TextUtils.isEmpty(name)) {
            Failures.illegalArgument("Name is null or empty");
            // This null is returned only if illegalArgument returns rather than throws, so callers
            // must handle it.
            return null;
        } else if (TextUtils.isEmpty(version)) {
            Failures.illegalArgument("Version is null or empty");
            return null;
        } else {
            return new VersionInfo(name, version);
        }
    }
}
