package unnamed;

/**
 * The failed state of a load: no data, the error message, not loading.
 */
public final class ErrorResult extends ResourceState {
    public ErrorResult(String error) {
        // Code 2 drops the data, so only the error message is kept.
        super(2, null, error, false);
    }
}
