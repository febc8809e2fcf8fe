/*
 * Immutable ModelHolder that pairs a ResultHolder3 with four values copied once from a
 * SerializableBase: the cache entry, last-updated time, refresher status and settings. Every
 * getter returns the stored field, so later results from the source's getters are not picked up.
 */
package unnamed;

import retrofit2.http.Headers;
import org.apache.http.HttpStatus;

public final class ContentStateHolder extends ModelHolder {

    public final ResultHolder3 model;

    public final MediaType3 cacheEntry;

    public final Long lastUpdated;

    public final HttpStatus refresher;

    public final Headers settings;

    /**
     * The second argument becomes model. The first only supplies the other four fields and is not
     * kept.
     */
    public ContentStateHolder(SerializableBase priceAlertRequest, ResultHolder3 updateAlertRequest) {
        this.model = updateAlertRequest;
        this.cacheEntry = priceAlertRequest.getCacheEntry();
        this.lastUpdated = priceAlertRequest.getLastUpdated();
        this.refresher = priceAlertRequest.getRefresher();
        this.settings = priceAlertRequest.getSettings();
    }

    @Override
    public final Long getLastUpdated() {
        return this.lastUpdated;
    }

    @Override
    public final MediaType3 getCacheEntry() {
        return this.cacheEntry;
    }

    @Override
    public final Headers getSettings() {
        return this.settings;
    }

    @Override
    public final HttpStatus getRefresher() {
        return this.refresher;
    }

    @Override
    public final ResultHolder3 getModel() {
        return this.model;
    }
}
