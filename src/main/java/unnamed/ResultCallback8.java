package unnamed;

/**
 * Callback that receives a CrashEvent result.
 */
public interface ResultCallback8 {
    void onResult(CrashEvent result);
}
