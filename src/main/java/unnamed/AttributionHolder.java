/*
 * Holds one AttributionService, which a new NetworkClient builds through createApiService when the
 * holder is constructed.
 */
package unnamed;

public final class AttributionHolder {
    public final AttributionService service;

    public AttributionHolder() {
        this.service = (AttributionService)new com.et.networking.NetworkClient().createApiService(AttributionService.class);
    }
}
