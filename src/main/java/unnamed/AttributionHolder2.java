/*
 * Builds one NetworkApi service per instance through a new NetworkClient.
 */
package unnamed;

public final class AttributionHolder2 {
    public final NetworkApi attribution = new com.et.networking.NetworkClient().createApiService(NetworkApi.class);
}
