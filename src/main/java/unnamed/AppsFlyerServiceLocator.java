/*
 * Holds one NetworkApi service that a NetworkClient builds when the instance is created.
 */
package unnamed;

public final class AppsFlyerServiceLocator {
    public final NetworkApi service = new com.et.networking.NetworkClient().createApiService(NetworkApi.class);
}
