package unnamed;

/**
 * Callback given one Result per onResult call.
 */
public interface ResultListener {
    void onResult(Result result);

    /**
     * Listener that receives SectionResult values and a separate completion notification.
     */
    void onResult(SectionResult sectionResult);

    void onComplete();
}
