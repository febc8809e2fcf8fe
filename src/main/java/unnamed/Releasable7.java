package unnamed;

public interface Releasable7 {

    /**
     * Shared no-op reference (release does nothing), created once when the interface is initialized.
     */
    Releasable7 EMPTY_INSTANCE = () -> { };

    void release();
}
