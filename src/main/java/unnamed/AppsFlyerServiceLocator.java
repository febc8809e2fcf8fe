package unnamed;

public final class AppsFlyerServiceLocator {
    public final NetworkApi service = (NetworkApi) com.appsflyer.internal.i.b(NetworkApi.class);
}
