/*
 * AdObject holds one ad request: its URL plus id, ad type, content type, deferral settings, expiry
 * and a banner URL. Setting the URL also picks the provider code from the URL's prefix and strips
 * any "PREFIX::" marker, so both constructors pass the URL through setUrl. The object is
 * Serializable.
 */
package in.slike.player.v3core.mdos;

import androidx.annotation.NonNull;

import java.io.Serializable;

public final class AdObject implements Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable after compatible
     * changes to the class.
     */
    private static final long serialVersionUID = -7718828512143291114L;
    // Ad ID
    private String id = "";
    // Ad URL
    private String url = "";
    // Ad Provider
    private int provider = -10;
    // Type of the content
    private String contentType = "";
    // Type of the Ad
    private int adType = -10;
    // Deferred mode for execution
    public int deferredMode = -1;
    // Deferred time for execution in MS
    public long deferredTimeMS = 0;
    // Expire in
    public long expireIn = -1;
    public String bannerUrl = "";

    /**
     * Provider keeps its -10 default unless the URL matches a known prefix.
     */
    public AdObject(@NonNull String url) {
        setUrl(url);
    }

    public AdObject(@NonNull String id, @NonNull String url, int adType, int deferredMode, long deferredTimeMS, long expireIn, String bannerUrl) {
        setId(id);
        setUrl(url);
        // Content type is not a parameter here, so this keeps its empty default.
        setContentType(contentType);
        setAdType(adType);
        setDeferredMode(deferredMode);
        setDeferredTimeMS(deferredTimeMS);
        // These two fields have no setters, so they are assigned directly.
        this.expireIn = expireIn;
        this.bannerUrl = bannerUrl;
    }

    public int getAdType() {
        return adType;
    }

    public String getContentType() {
        return contentType;
    }

    public int getDeferredMode() {
        return deferredMode;
    }

    public String getId() {
        return id;
    }

    public int getProvider() {
        return provider;
    }

    public String getUrl() {
        return url;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setContentType(@NonNull String contentType) {
        this.contentType = contentType;
    }

    public void setDeferredMode(int deferredMode) {
        this.deferredMode = deferredMode;
    }

    public void setDeferredTimeMS(long deferredTimeMS) {
        this.deferredTimeMS = deferredTimeMS;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public void setProvider(int provider) {
        this.provider = provider;
    }

    public void setUrl(@NonNull String url) {
        this.url = url;
        // Detect the provider from the URL prefix, then drop any "PREFIX::" part
        if (this.url.startsWith("https://pubads.g.doubleclick.net")) {
            this.provider = 1;
        }
        else if (this.url.startsWith("FAN::")) {
            this.provider = 3;
        }
        // The provider check runs first because stripping removes the prefix it needs. split keeps
        // the part after the first "::", so "FAN::abc" becomes "abc" with provider 3.
        if (this.url.contains("::")) {
            this.url = this.url.split("::")[1];
        }
    }
}
