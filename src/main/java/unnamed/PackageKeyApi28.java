package unnamed;

/**
 * API 28+ form of a PackageKey: the same package name, pid and uid, compared like the plain key.
 * The framework RemoteUserInfo for these values is built by RemoteUserInfoFactory next to it.
 */
public final class PackageKeyApi28 extends TextRangeKey {
    public PackageKeyApi28(String packageName, int pid, int uid) {
        super(packageName, pid, uid);
    }
}
