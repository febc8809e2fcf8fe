/*
 * Builds the NetworkApi service once, at construction, from a new NetworkClient.
 */
package unnamed;

public final class SearchDataSource {
    public final NetworkApi api;

    public SearchDataSource() {
        api = new com.et.networking.NetworkClient().createApiService(NetworkApi.class);
    }
}
