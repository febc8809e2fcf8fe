package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Dependencies the ads runtime starts with: the SDK version info, the caller's context (weakly
 * held), the application context and the start time. AdsInitializer fills one before building
 * the SignalGraphComponent; AdSupplier, VersionInfoSupplier and ContextProvider2 read from it.
 */
public final class AdContext {
    public VersionInfoParcel versionInfo;
    public WeakReference<Context> contextReference;
    public Context applicationContext;
    public long startTimeMillis;
}
