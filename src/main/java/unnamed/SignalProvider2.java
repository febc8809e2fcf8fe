/*
 * Keeps only whether a signal source was supplied; zzb wraps a SignalValue(5) when one was and
 * wraps null otherwise.
 */
package unnamed;

public final class SignalProvider2 implements SignalGenerator3 {
    public final boolean hasSource;

    public SignalProvider2(SignalSource source) {
        this.hasSource = source != null;
    }

    @Override
    public int zza() {
        return 36;
    }

    @Override
    public SignalFuture zzb() {
        SignalValue signal;
        if (this.hasSource) {
            signal = new SignalValue(5);
        } else {
            signal = null;
        }

        return BitmapConfigResolver.wrap(signal);
    }
}
