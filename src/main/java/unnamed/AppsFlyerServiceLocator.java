package unnamed;

public final class AppsFlyerServiceLocator {
    public final NetworkApi service = (NetworkApi) new com.et.networking.NetworkClient().createApiService(NetworkApi.class);
}
