/*
 * Receives IMA ads-loader, ad-event and ad-error callbacks and builds ad-tag query strings. When
 * the loader reports a loaded AdsManager, onAdsManagerLoaded keeps it and registers this object on
 * it, so later events and errors arrive at onAdEvent and onAdError. buildAdTagUrl reads
 * slikeConfig to pick the vendor, and two static helpers escape and split query text.
 */
package unnamed;

import android.text.TextUtils;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;

import java.util.LinkedHashMap;

public final class AdsController2 implements AdEvent.AdEventListener, AdErrorEvent.AdErrorListener, AdsLoader.AdsLoadedListener
{
    public int retryCount = 0;
    /**
     * Optional; while it is null, buildAdTagUrl keeps the default vendor.
     */
    public in.slike.player.v3core.configs.MediaConfig slikeConfig;
    public AdsManager adsManager;

    public String contentId;

    /**
     * Escapes only '=', '&' and ','; '%' and every other character stay as they are. Escaping '='
     * first is harmless because "%3D" contains none of the later characters. Example: "a=b&c,d"
     * becomes "a%3Db%26c%2Cd". A null value throws.
     */
    public static String encodeQueryValue(String value) {
        if (value.contains("=")) value = value.replace("=", "%3D");
        if (value.contains("&")) value = value.replace("&", "%26");
        if (value.contains(",")) value = value.replace(",", "%2C");
        return value;
    }
    /**
     * Builds only the query part: "pid=…&section=_&vendor=…&url=…&correlator=<ms>". The vendor and
     * package name go in unescaped. Any exception, such as a null package name, makes the result
     * "".
     */
    public final String buildAdTagUrl(in.slike.player.v3core.configs.PageConfig str) {
        String uri = "";
        try {
            String vendor = "prefetch";
            if(slikeConfig != null) {
                // The cached stream is looked up by the resolved id, and its vendor replaces
                // "prefetch" only when it is non-empty.
                MediaConfig config = PlayerRegistry.streamLoader.getCachedStream(slikeConfig.getResolvedId());
                if (config != null && !TextUtils.isEmpty(config.vendor)) {
                    vendor = config.vendor;
                }
            }
            String packageName = TrackingUtils.getPackageName();
            StringBuilder builder = new StringBuilder();
            builder.append("pid=");
            builder.append(str.pid);
            builder.append("&section=");
            builder.append("_");
            if (!vendor.isEmpty()) {
                builder.append("&vendor=");
                builder.append(vendor);
            }
            if (!packageName.isEmpty()) {
                builder.append("&url=");
                builder.append(packageName);
            }
            builder.append("&correlator=");
            // The current time in milliseconds makes strings built at different moments differ.
            builder.append(System.currentTimeMillis());
            return builder.toString();
        } catch (Exception e) {
        }
        return uri;
    }

    /**
     * Splits on '&' and cuts each pair at its first '=', so values may themselves contain '='. A
     * piece with no '=', including an empty input, makes substring throw
     * StringIndexOutOfBoundsException. A repeated key keeps its first position and takes the last
     * value. Example: "a=1&b=x=y" gives {a=1, b=x=y}.
     */
    public static LinkedHashMap<String, String> parseQueryParams(String params) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        for (String kv : params.split("&")) {
            int eq = kv.indexOf('=');
            String k = kv.substring(0, eq);
            String v = kv.substring(eq + 1);
            map.put(k, v);
        }
        return map;
    }

    @Override
    public final void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent) {
        // Registering for both errors and events here routes all later manager callbacks into this
        // object.
        adsManager = adsManagerLoadedEvent.getAdsManager();
        adsManager.addAdErrorListener(this);
        adsManager.addAdEventListener(this);
    }

    @Override
    public final void onAdEvent(AdEvent adEvent) {
        // Quartile, click, skip and completion events go through handleAdEvent first; event types
        // not listed return with nothing done.
        switch (adEvent.getType()) {
            case LOADED:
                throw null;
            case STARTED:
                throw null;
            case CONTENT_PAUSE_REQUESTED:
                throw null;
            case CONTENT_RESUME_REQUESTED:
                throw null;
            case FIRST_QUARTILE:
                handleAdEvent(adEvent);
                throw null;
            case MIDPOINT:
                handleAdEvent(adEvent);
                throw null;
            case THIRD_QUARTILE:
                handleAdEvent(adEvent);
                throw null;
            case CLICKED:
                handleAdEvent(adEvent);
                throw null;
            case SKIPPED:
                handleAdEvent(adEvent);
                throw null;
            case COMPLETED:
                handleAdEvent(adEvent);
                throw null;
            case ALL_ADS_COMPLETED:
                handleAdEvent(adEvent);
                throw null;
            default:
                return;
        }
    }
    @Override
    public final void onAdError(AdErrorEvent adErrorEvent) {
        throw null;
    }

    public static void handleAdEvent(AdEvent adEvent) {
        if (adEvent.getAd() != null) {
            adEvent.getAd().getAdId();
            throw null;
        }
        throw null;
    }

}
