package unnamed;

/**
 * Callback given one Result per onResult call.
 */
public interface ResultListener {
    void onResult(Result result);
}
