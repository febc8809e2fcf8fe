/*
 * Hands its stored string to a SignalCallback3 through zzf; the target must be a SignalCallback3,
 * or the cast throws.
 */
package unnamed;

public final class StringFieldWriter implements Applicable {
    public String value;

    @Override
    public void writeTo(Object obj) {
        SignalCallback3 signalCallback3 = (SignalCallback3) obj;
        signalCallback3.zzf(this.value);
    }
}
