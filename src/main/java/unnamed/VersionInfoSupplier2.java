package unnamed;


/**
 * Builds a service request from the current version info and the shared default executor.
 */
public final class VersionInfoSupplier2 implements Provider2 {
    public final javax.inject.Provider delegate;

    public VersionInfoSupplier2(VersionInfoSupplier versionInfoSupplier) {
        this.delegate = versionInfoSupplier;
    }

    @Override
    public final ServiceRequest get() {
        VersionInfoParcel parcel = ((VersionInfoSupplier) this.delegate).getVersionInfo();
        ListeningExecutorAdapter adSizeInfo = ThreadPools.defaultExecutor;
        // Fails here if the shared default executor has not been set.
        Checks.checkNotNull(adSizeInfo);
        return new ServiceRequest(parcel, adSizeInfo);
    }
}
