/*
 * Provider with two modes fixed by the constructor used. Mode 0 wraps the source's Set in a
 * KindedValue of kind 1. Mode 1 starts with no source, forwards reads to one attached later
 * through setProvider, and reports a failure, returning null, when read before a source is
 * attached.
 */
package unnamed;

import java.util.Set;

public final class DelegatingProvider implements Provider2 {
    public SignalSource3 provider;
    public final int mode;

    public DelegatingProvider(SignalSource3 signalSource3) {
        this.mode = 0;
        this.provider = signalSource3;
    }

    @Override // unnamed.Provider2
    public final Object zzb() {
        Object obj;
        switch (this.mode) {
            case 0:
                Set<Object> set = (Set) this.provider.zzb();
                return new KindedValue(set, 1);
            default:
                SignalSource3 signalSource3 = this.provider;
                if (signalSource3 != null) {
                    obj = signalSource3.zzb();
                } else {
                    ResultUtils.reportFailure();
                    obj = null;
                }
                return obj;
        }
    }

    /**
     * Attaching works once: a second call reports a failure and keeps the first source.
     */
    public static void setProvider(DelegatingProvider delegatingProvider, SignalSource3 signalSource3) {
        if (delegatingProvider.provider == null) {
            delegatingProvider.provider = signalSource3;
        } else {
            ResultUtils.reportFailure();
        }
    }

    public DelegatingProvider() {
        this.mode = 1;
    }
}
