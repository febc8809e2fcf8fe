package unnamed;

/**
 * Listener that receives SectionResult values and a separate completion notification.
 */
public interface ResultListener {
    void onResult(SectionResult sectionResult);

    void onComplete();
}
