/*
 * Factory that builds a new SignalGenerator on each get call, taking its executor and three
 * dependencies from the four providers passed to the constructor.
 */
package unnamed;

import com.google.android.gms.ads.nonagon.signalgeneration.zzj;

import java.util.concurrent.ScheduledExecutorService;

public final class SignalGeneratorFactory implements ConsentProvider {
    public final ScopedProvider2 executorProvider;
    public final ScopedProvider2 dependencyProvider;
    public final ScopedProvider2 zzaProvider;
    public final ScopedProvider2 zzjProvider;

    /**
     * The argument order differs from the field order: the second argument supplies the zzj
     * instance and the fourth supplies the SignalDependency.
     */
    public SignalGeneratorFactory(ScopedProvider2 scopedProvider2, ScopedProvider2 scopedProvider22, ScopedProvider2 scopedProvider23, ScopedProvider2 scopedProvider24) {
        this.executorProvider = scopedProvider2;
        this.zzjProvider = scopedProvider22;
        this.zzaProvider = scopedProvider23;
        this.dependencyProvider = scopedProvider24;
    }

    @Override
    public final SignalGenerator get() {
        // Each provider's result is cast to the constructor's parameter type, so a provider that
        // yields another type fails here with ClassCastException.
        return new SignalGenerator((ScheduledExecutorService) this.executorProvider.get(), (zzj) this.zzjProvider.get(), (com.google.android.gms.ads.nonagon.signalgeneration.zza) this.zzaProvider.get(), (SignalDependency) this.dependencyProvider.get());
    }
}
