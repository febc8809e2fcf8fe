package unnamed;

public final class AttributionHolder {
    public final AttributionService service;

    public AttributionHolder() {
        this.service = (AttributionService)com.appsflyer.internal.i.b(AttributionService.class);
    }
}
