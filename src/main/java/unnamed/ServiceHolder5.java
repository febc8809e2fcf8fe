/*
 * Creates a UserActivityApi through a new NetworkClient each time it is constructed.
 */
package unnamed;

public final class ServiceHolder5 {
    public final UserActivityApi service = new com.et.networking.NetworkClient().createApiService(UserActivityApi.class);
}
