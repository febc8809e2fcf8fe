package unnamed;


/**
 * Builds a service request from the current version info and the shared default ad size info.
 */
public final class VersionInfoSupplier2 implements Provider2 {
    public final javax.inject.Provider delegate;

    public VersionInfoSupplier2(VersionInfoSupplier versionInfoSupplier) {
        this.delegate = versionInfoSupplier;
    }

    @Override
    public final ServiceRequest get() {
        VersionInfoParcel parcel = ((VersionInfoSupplier) this.delegate).getVersionInfo();
        AdSizeInfo adSizeInfo = ThreadPools.defaultInfo;
        // Fails here if the shared ad size info has not been set.
        Checks.checkNotNull(adSizeInfo);
        return new ServiceRequest(parcel, adSizeInfo);
    }
}
