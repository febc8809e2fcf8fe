package unnamed;

/**
 * Version of the ads client: the services build, the client jar build and whether the client
 * runs as a jar or the lite SDK. {@code afmaVersion} is the version string sent with requests.
 * Own class for the ads SDK's internal version parcel, with the members its copies here use.
 */
public final class VersionInfoParcel {

    /** Services build the copies here were written against. */
    public static final int SDK_VERSION = 243799000;

    public final String afmaVersion;
    public final int buddyApkVersion;
    public final int clientJarVersion;
    public final boolean isClientJar;
    public final boolean isLiteSdk;

    public VersionInfoParcel(int buddyApkVersion, int clientJarVersion, boolean isClientJar, boolean isLiteSdk) {
        this.afmaVersion = "afma-sdk-a-v" + buddyApkVersion + "." + clientJarVersion + "." + (isClientJar ? "0" : isLiteSdk ? "2" : "1");
        this.buddyApkVersion = buddyApkVersion;
        this.clientJarVersion = clientJarVersion;
        this.isClientJar = isClientJar;
        this.isLiteSdk = isLiteSdk;
    }

    /** The version info of this package's own client. */
    public static VersionInfoParcel forPackage() {
        return new VersionInfoParcel(SDK_VERSION, SDK_VERSION, true, false);
    }
}
