package unnamed;

import android.content.Context;
import android.text.TextUtils;

import in.slike.player.v3core.configs.MediaConfig;
import in.slike.player.v3core.configs.PageConfig;

/**
 * The values AdsController.requestAds puts on one IMA ad tag: the content title (v_t), its
 * duration in whole seconds (vid_d) and the media they describe, plus the page's custom targeting
 * params for cust_params.
 */
public final class AdTagBuilder {
    public String v_t = "";
    public int vid_d;
    public MediaConfig media;

    /**
     * The page targeting as one key=value string, e.g. pid=P&section=S&vendor=V&sg=G&url=U&
     * description_url=D&correlator=T. The vendor is the cached stream's, or "prefetch" without
     * one; empty optional values are left out, and an empty section is sent as "_". The correlator
     * is the current time, so each request differs. The caller encodes the result as one value.
     */
    public String buildCustParams(PageConfig pageConfig) {
        String vendor = "prefetch";
        unnamed.MediaConfig stream = media != null ? PlayerRegistry.instance.getCachedStream(media.getResolvedId()) : null;
        if (stream != null && !TextUtils.isEmpty(stream.vendor)) {
            vendor = stream.vendor;
        }
        String section = customSection(pageConfig.section);
        Context context = TrackingUtils.getApplicationContext();
        String url = context != null ? context.getPackageName() : "";
        StringBuilder builder = new StringBuilder("pid=").append(pageConfig.pid).append('&');
        builder.append("section=").append(section.isEmpty() ? "_" : section);
        builder.append("&vendor=").append(vendor);
        if (!TextUtils.isEmpty(pageConfig.sgParams)) builder.append("&sg=").append(pageConfig.sgParams);
        if (!TextUtils.isEmpty(url)) builder.append("&url=").append(url);
        if (!TextUtils.isEmpty(pageConfig.descriptionURL)) builder.append("&description_url=").append(pageConfig.descriptionURL);
        return builder.append("&correlator=").append(System.currentTimeMillis()).toString();
    }

    /**
     * The first two levels of a dotted section path, each cumulative and joined by an encoded
     * comma: "Movies.Empire_Season_1.s5" gives "Movies%2CMovies_Empire_Season_1". Null or empty
     * gives "".
     */
    static String customSection(String section) {
        if (TextUtils.isEmpty(section)) return "";
        String[] parts = section.split("\\.");
        int levels = Math.min(parts.length, 2);
        StringBuilder result = new StringBuilder();
        StringBuilder level = new StringBuilder();
        for (int i = 0; i < levels; i++) {
            if (i > 0) level.append('_');
            level.append(parts[i]);
            if (i > 0) result.append("%2C");
            result.append(level);
        }
        return result.toString();
    }
}
