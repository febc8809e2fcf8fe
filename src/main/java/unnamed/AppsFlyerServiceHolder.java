/*
 * Creates one NetworkApi implementation through NetworkClient when the holder is built, and keeps
 * it.
 */
package unnamed;

public final class AppsFlyerServiceHolder {
    public final NetworkApi service = new com.et.networking.NetworkClient().createApiService(NetworkApi.class);
}
