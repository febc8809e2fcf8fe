package unnamed;

public interface Releasable7 {

    /**
     * Shared constant created once, when the interface is initialized.
     */
    ErrorMapper EMPTY_INSTANCE = new ErrorMapper(1);

    void release();
}
