package unnamed;

/**
 * Callback given one Result per onResult call.
 */
public interface ResultListener {
    void onResult(Object result);

    /**
     * Listener that receives section result values and a separate completion notification.
     * Implementers only handle onResult; a section result is delivered the same way.
     */
    default void onSectionResult(Object sectionResult) {
        onResult(sectionResult);
    }

    default void onComplete() {
    }
}
