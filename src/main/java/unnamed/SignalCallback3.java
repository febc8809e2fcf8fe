/*
 * Callback with two methods: zze takes an untyped object and zzf takes a string.
 */
package unnamed;

public interface SignalCallback3 {
    void zze(Object zzbd);

    void zzf(String str);
}
