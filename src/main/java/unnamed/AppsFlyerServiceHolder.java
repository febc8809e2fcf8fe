package unnamed;

public final class AppsFlyerServiceHolder {
    /**
     * Built once per holder. The result must implement NetworkApi or the cast throws.
     */
    public final NetworkApi service = (NetworkApi) new com.et.networking.NetworkClient().createApiService(NetworkApi.class);
}
