package unnamed;

public final class AppsFlyerServiceHolder {
    /**
     * Built once per holder. The result must implement NetworkApi or the cast throws.
     */
    public final NetworkApi service = (NetworkApi) com.appsflyer.internal.i.b(NetworkApi.class);
}
