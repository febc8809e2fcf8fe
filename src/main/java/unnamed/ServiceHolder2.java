/*
 * Creates a NetworkApi service from NetworkClient once per holder instance.
 */
package unnamed;

public final class ServiceHolder2 {

	public final NetworkApi service = new com.et.networking.NetworkClient().createApiService(NetworkApi.class);
}
