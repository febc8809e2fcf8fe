/*
 * Holds one NetworkApi service, created by a new NetworkClient whenever a holder is built.
 */
package unnamed;

public final class AppsFlyerHolder {

    public final NetworkApi service = new com.et.networking.NetworkClient().createApiService(NetworkApi.class);

}
