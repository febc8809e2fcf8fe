package ai.welraro.android.sdk.messaging;

/**
 * Callbacks of Expert.get: the cached agent first (may be null), then the fetched one or an error
 * message.
 */
public interface ExpertRetrievalListener {

    void OnExpertRetrievalStarted(Expert cachedExpert);

    void OnExpertRetrieved(Expert expert);

    void OnExpertRetrievalFailed(String message);
}
