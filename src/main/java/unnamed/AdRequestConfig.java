/*
 * Holds the settings for one ad request: identifiers, page details, network timeouts, player
 * reporting values, and maps that hold ad cues for each player mode. getBids uses the shared
 * StreamLoader's retryLimit to pick maps from sizeMap and timeoutMap and then pick an ad list for
 * a cue key. Each getBids call reassigns bidMap, and it reassigns keyMap when timeoutMap has an
 * entry, so those two fields reflect the latest lookup. updateLoadState tracks the last state
 * string seen, and toString joins the request values with the loader's ad settings into one
 * string.
 */
package unnamed;

import in.slike.player.v3core.mdos.AdObject;

import in.slike.player.v3core.utils.Pair;

import android.text.TextUtils;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public final class AdRequestConfig implements Serializable {
    /**
     * Fixed serial version, so serialized instances stay readable while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = -299482035708790442L;

    public String appName = "";
    public String appKey;
    public boolean cacheEnabled = false;
    public String contentUrl = "";
    public String pageTitle = "";
    public String referrer = "";
    public String language = "";
    public int connectTimeoutMs = 8000;
    public String adSlot = "";

    public int readTimeoutMs = 3000;

    public String apiBaseUrl;
    public String appSecret;
    public int writeTimeoutMs = 4000;

    public int retryDelayMs = 300;
    public int pollIntervalMs = 3000;

    public int batchSize = 2000;
    public int sleepMs = 3000;
    public boolean debugEnabled = false;
    /** Whether playback starts muted (StreamLoader.initialize applies it to the player settings). */
    public boolean startMuted = false;

    /**
     * Pair of a state byte and a string. It starts as (0, ""), updateLoadState sets it to (1, s),
     * and a state byte of 2 blocks any further update.
     */
    public Pair loadState = new Pair((byte) 0, "");

    public final HashMap pendingBids = new HashMap();

    public final HashMap cachedBids = new HashMap();
    /**
     * getBids replaces this with the sizeMap entry for the current mode, which may be null;
     * getBidMap puts an empty map back in that case.
     */
    public HashMap bidMap = new HashMap();

    /**
     * Keyed by the loader's retryLimit; each value is a HashMap from cue key to Ads, read by
     * getBids.
     */
    public final HashMap sizeMap = new HashMap();
    /**
     * Keyed the same way as sizeMap; a non-empty entry here is searched instead of the sizeMap
     * entry.
     */
    public final HashMap timeoutMap = new HashMap();
    /**
     * Replaced only when timeoutMap has an entry for the current mode, so otherwise it keeps the
     * map from an earlier call.
     */
    public HashMap keyMap = new HashMap();
    public int lastStatus = -1;


    public long fetchStartTime = 0;
    public long refreshIntervalMs = 5000;
    public boolean isLoading = false;
    public long maxAgeMs = 8000;
    public long lastLoadTime = 0;
    public String sessionId;
    public String deviceId;
    public String sdkVersion;
    public String userAgent;
    public int responseCode;

    // Player reporting and ad pacing settings read by the session controller and the IMA engine.
    /** Smallest interval between two playback reports; below 6000 ms the controller uses 6000. */
    public int minReportInterval = 6000;
    /** Log configuration string of the feed; empty when logging is off. */
    public String logConfig = "";
    /** Added to 4 to give the reported type of a mid-roll ad. */
    public int adTypeBase = 0;
    /** Playback time (ms) after which the controller reports the duration threshold (status 40). */
    public long durationThreshold = 30000L;
    /** Ad timeout (ms): reported with each rendered ad, and the longest gap between ad events. */
    public long adTimeoutMs = 8000L;
    public String channel = "";
    public String trackerProfile = "";
    public String playerBuild = "";
    /** Index of the cue point whose ad was requested last, -1 before any. */
    public int lastCuePointIndex = -1;
    /** Smallest gap (ms) between two mid-roll ads; -1 means the default of 5000. */
    public long minAdGapMs = -1L;

    public AdRequestConfig()
    {
        new HashMap();
    }

    /**
     * Returns up to count ads for the cue key. The search uses keyMap when it is non-empty,
     * otherwise bidMap. A miss on the key falls back to the "default" entry. If there is still no
     * cue, or either mode map is null, the result is an empty list. Example: mode 3, empty keyMap,
     * bidMap {"default": A}, key "pre" → "pre" misses → A.getAdsList(count).
     */
    public List getBids(int count, String key)
    {
        HashMap sizes = sizeMap;
        if(sizes != null)
        {
            HashMap timeouts = timeoutMap;
            if(timeouts != null)
            {
                StreamLoader loader = PlayerRegistry.instance;
                bidMap = (HashMap) sizes.get(loader.retryLimit);
                HashMap hashmap = (HashMap) timeouts.get(loader.retryLimit);
                if(hashmap != null)
                {
                    keyMap = hashmap;
                }
                if(keyMap == null)
                {
                    keyMap = new HashMap();
                }
                // Calling getBidMap here also replaces a null bidMap with an empty one, so the
                // lookups below cannot fail on it.
                if(keyMap != null && getBidMap() != null)
                {
                    int mode = loader.retryLimit;
                    HashMap current = keyMap;
                    // In mode 5 the key argument is ignored and the cue stored under the
                    // empty-string key is used; a null ads list becomes an empty list.
                    if(mode == 5)
                    {
                        in.slike.player.v3core.Ads cue = (in.slike.player.v3core.Ads) (current.size() == 0 ? bidMap : keyMap).get("");
                        if(cue == null)
                        {
                            return new ArrayList();
                        }
                        List entries = cue.getAdsList(count);
                        if(entries == null)
                        {
                            return new ArrayList();
                        } else
                        {
                            return entries;
                        }
                    }
                    in.slike.player.v3core.Ads cue = (in.slike.player.v3core.Ads) (current.size() == 0 ? bidMap : keyMap).get(key);
                    if(cue == null)
                    {
                        cue = (in.slike.player.v3core.Ads) (keyMap.size() == 0 ? bidMap : keyMap).get("default");
                        if(cue == null)
                        {
                            return new ArrayList();
                        }
                    }
                    List entries = cue.getAdsList(count);
                    if(entries.isEmpty())
                    {
                        return cue.getAdsList(count);
                    }
                    // Collects the non-empty URLs only to test whether any entry has one.
                    ArrayList unitIds = new ArrayList();
                    for(int index = 0; index < entries.size(); index++)
                    {
                        String unitId = ((AdObject) entries.get(index)).getUrl();
                        if(!unitId.isEmpty())
                        {
                            unitIds.add(unitId);
                        }
                    }
                    // When every entry has an empty URL, the "default" cue of bidMap is used
                    // instead, even if keyMap was searched; without that cue the original entries
                    // are returned.
                    if(unitIds.isEmpty())
                    {
                        in.slike.player.v3core.Ads fallback = (in.slike.player.v3core.Ads) bidMap.get("default");
                        if(fallback != null)
                        {
                            return fallback.getAdsList(count);
                        }
                    }
                    return entries;
                } else
                {
                    return new ArrayList();
                }
            }
        }
        return new ArrayList();

    }

    /**
     * Lazily replaces a null bidMap, so callers always get a map.
     */
    public HashMap getBidMap()
    {
        if(bidMap == null)  bidMap = new HashMap();
        return bidMap;
    }

    /**
     * A null or empty s changes nothing. A string that equals the current one, ignoring case,
     * keeps the current pair and its state byte. Example: (0, "") with "Pre" → (1, "Pre"); a later
     * "pre" leaves it unchanged.
     */
    public void updateLoadState(String s)
    {
        byte loadingState = (byte)1;
        if(!TextUtils.isEmpty(s))
        {
            Pair state = loadState;
            if(((Byte) state.first).byteValue() == 2)
            {
                return;
            }
            if(!((String) state.second).equalsIgnoreCase(s))
            {
                loadState = new Pair(Byte.valueOf(loadingState), s);
                return;
            }
        }
    }


    /**
     * Joins the internal-ads flag, the URL-encoded content URL, the ad slot, the URL-encoded page
     * title and the loader's ads config text, using empty separators. An empty URL or title, or a
     * failed encoding, adds nothing for that part.
     */
    @Override
    public String toString()
    {
        Locale.getDefault();
        StreamLoader loader = PlayerRegistry.instance;
        // Dereferences the settings, so a null settings object fails here with
        // NullPointerException before the flag is read.
        loader.getPlayerSettings().getClass();
        boolean flag = loader.getPlayerSettings().useInternalAds;

        String url = contentUrl;
        String trackingLanguage = TrackingUtils.sLanguage;
        String encodedTitle = "";
        String encodedUrl;
        if(!TextUtils.isEmpty(url))
        {
            try
            {
                // UTF-8 support is required on every Java platform, so the catch path serves only
                // as a fallback to an empty string.
                encodedUrl = URLEncoder.encode(url, "UTF-8");
            }
            catch(UnsupportedEncodingException unsupportedencodingexception)
            {
                unsupportedencodingexception.printStackTrace();
                encodedUrl = "";
            }
        } else
        {
            encodedUrl = "";
        }

        String slot = adSlot;
        String title = pageTitle;
        if(!TextUtils.isEmpty(title))
        {
            try
            {
                encodedTitle = URLEncoder.encode(title, "UTF-8");
            }
            catch(UnsupportedEncodingException unsupportedencodingexception1)
            {
                unsupportedencodingexception1.printStackTrace();
            }
        }
        String adsConfig = loader.getAdsConfig().toString();

        // The builder already holds the flag, the encoded URL and the slot; the title and the ads
        // config are passed to appendAll after it.
        return StringConcat.appendAll(new StringBuilder("").append(flag).append("").append(encodedUrl).append(slot), "", encodedTitle, adsConfig);
    }
}
