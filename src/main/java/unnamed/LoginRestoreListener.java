package unnamed;

/**
 * Actions of a restore-purchase / subscribe blocker: onComplete after the saved login is restored,
 * onError with the failure message, onSubscribeClick when the user picks subscribing instead.
 */
public interface LoginRestoreListener {
    void onComplete();

    void onSubscribeClick();

    void onError(String message);
}
