/*
 * AdSupplierLibraryKinds: the kinds 0, 1, 2, 3 of AdSupplier, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from AdSupplier; not built (build/library-kinds.txt, README).
 */
package unnamed;

import java.lang.ref.WeakReference;

/**
 * Provider that supplies one of several values taken from an AdContext;
 * the kind passed at construction selects which one.
 */
public final class AdSupplierLibraryKinds implements Provider2 {

    public final AdContext source;
    public final int kind;

    public AdSupplierLibraryKinds(AdContext source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                WeakReference weakReference = this.source.contextReference;
                Checks.checkNotNull(weakReference);
                return weakReference;
            case 1:
                return new ContextHolder(this.source.applicationContext);
            case 2:
                return new AdClientContext(this.source.applicationContext, this.source.versionInfo);
            case 3:
                AdsRuntime adsUtil = AdsRuntime.utils();
                VersionInfoParcel versionInfo = this.source.versionInfo;
                String sessionId = adsUtil.userAgent(this.source.applicationContext, versionInfo.afmaVersion);
                Checks.checkNotNull(sessionId);
                return sessionId;
            default:
                return Long.valueOf(this.source.startTimeMillis);
        }
    }
}
