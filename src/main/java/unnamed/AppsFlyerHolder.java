package unnamed;

public final class AppsFlyerHolder {

    /**
     * Resolved once per holder; a result that is not a NetworkApi throws ClassCastException.
     */
    public final NetworkApi service = (NetworkApi) com.appsflyer.internal.i.b(NetworkApi.class);

}
