package unnamed;

public interface FailureCallback {
    void onFailure(final Exception exception);
}
