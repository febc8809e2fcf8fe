package unnamed;

public final class AttributionHolder2 {
    /**
     * Set once per holder, at construction, and cast to NetworkApi.
     */
    public final NetworkApi attribution = (NetworkApi) com.appsflyer.internal.i.b(NetworkApi.class);
}
