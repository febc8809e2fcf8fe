package unnamed;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * Parsed configuration of one ad (one entry of the ad server's response) as the ad loaders,
 * renderers and overlay presenters read it. Only the values those callers read are kept.
 */
public final class SignalCallback2 {
    /** Raw JSON of the ad's config, handed to adapters and web views. */
    public JSONObject config = new JSONObject();
    /** Payload JSON of the request settings (web view settings task). */
    public JSONObject payload = new JSONObject();
    /** The ad response (html + base url) the ad renders from. */
    public AdResponse adResponse;
    /** Ad response shown in an overlay. */
    public AdResponse response;
    /** Source html/base url of an app-open ad. */
    public AdResponse sourceInfo;
    /** Custom-render html/base url (mediation path). */
    public AdResponse renderData;
    /** Custom-render html/base url (custom renderer path). */
    public AdResponse renderSpec;
    /** Impression-tracking entries of a custom render. */
    public List renderInfos = Collections.EMPTY_LIST;
    /** Click-ping urls of the ad (reported again when the ad errors). */
    public List<String> clickUrls = Collections.emptyList();
    /** Mediation adapter class names to try, in order. */
    public List<String> adapterClassNames = Collections.emptyList();
    /** Server extras handed to mediation adapters. */
    public Bundle extras = new Bundle();
    public boolean showTestLabel;
    /** Whether the native headline is prefixed with the test-ad label. */
    public boolean prefixHeadline;
    /** Opaque payload forwarded with load-timing events. */
    public Object eventPayload;
    /** Ad source id used as the key of load-timing records. */
    public String sourceId;
    public String adUnitId;
    public String adFormat;
    /** Error to report for this ad, if any. */
    public RewardItemParcel error;
    /** Overlay settings. */
    public int orientation = -1;
    public boolean overlayImmersive;
    public boolean overlayResumable;
    public String overlayUrl;
    public boolean useRewardSettings;
    /** App-open overlay settings. */
    public String baseUrl;
    public boolean isCustomClose;
    public boolean skipButtonEnabled;
    /** Whether visibility tracking is on for this ad. */
    public boolean enabled;
    /** Items to collect when the host collects pending items; null when none. */
    public PendingItems pendingItems;

}
