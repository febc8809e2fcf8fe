package unnamed;

/**
 * Names one app package; each subclass (TruecallerPackage, MessengerPackageProvider) returns a
 * fixed package name.
 */
public abstract class PackageNameProvider {
    public abstract String getPackageName();
}
