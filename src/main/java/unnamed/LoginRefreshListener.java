package unnamed;

/**
 * Result of a login or session refresh: success, a failure with its exception, or an error
 * reported by the login layer.
 */
public interface LoginRefreshListener {
    void onSuccess();

    void onFailure(Exception e);

    void onError(Exception error);
}
