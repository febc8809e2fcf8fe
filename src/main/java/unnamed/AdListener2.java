package unnamed;

/**
 * Told whether an ad or a listing card loaded (true) or failed (false).
 */
public interface AdListener2 {
    void onAdResult(boolean loaded);
}
