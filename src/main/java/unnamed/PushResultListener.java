package unnamed;

/**
 * Receives the outcome of a rich push action (the result is handed on to the action executor).
 */
public interface PushResultListener {

    void onResult(Object result);
}
