package ai.welraro.android.sdk;

/**
 * Result of a public SDK call: success with the value, or failure with the error.
 */
public interface Callback<T> {

    void success(T response);

    void failure(WelraroException exception);
}
