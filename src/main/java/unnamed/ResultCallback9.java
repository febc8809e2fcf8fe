package unnamed;

public interface ResultCallback9 {
    void onResult(boolean flag, int value, Object result, CodedException error);

    /**
     * Optional hook; the default ignores status, so implementers only need onResult.
     */
    default void onEvent(AdsStatus status) {
    }
}
