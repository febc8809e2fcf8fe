/*
 * Key for a remote caller made of a package name, pid and uid. Equality and hashing go entirely to
 * a delegate chosen by platform level, so two keys match only when their delegates are equal.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

public final class PackageKey {
    public TextRangeKey delegate;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PackageKey)) {
            return false;
        } else {
            return this.delegate.equals(((PackageKey)other).delegate);
        }
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    public PackageKey(String packageName, int pid, int uid) {
        // A null name is rejected before the emptiness check.
        if (packageName == null) {
            ErrorHelper.nullPointer("package shouldn't be null");
            throw null;
        }
        if (TextUtils.isEmpty(packageName)) {
            ThrowHelper.throwIllegalArgument("packageName should be nonempty");
            throw null;
        }
        // API 28 (Android P) and later use a PackageKeyApi28 delegate; earlier versions use
        // TextRangeKey.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            PackageKeyApi28 key = new PackageKeyApi28(packageName, pid, uid);
            RemoteUserInfoFactory.createRemoteUserInfo(pid, uid, packageName);
            this.delegate = key;
            return;
        }
        this.delegate = new TextRangeKey(packageName, pid, uid);
    }

    /**
     * Leaves delegate null, so hashCode, or comparing this instance with another key, throws
     * NullPointerException.
     */
    public PackageKey() {}
}
