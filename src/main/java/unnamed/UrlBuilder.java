package unnamed;

import com.ixvevel.colombia.android.service.ColombiaAdRequest;
import com.ixvevel.colombia.android.service.PublisherAdRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

/**
 * Builds the ad server URL of one native ad request (AdRequestTask mode 3): one "slot" parameter
 * per slot (its PublisherAdRequest.getAdSlot key), with its section, then the page referrer and the
 * audience gender when known. The host is a placeholder; the ad server's address is not in the tree.
 */
public final class UrlBuilder {

    static final String BASE_URL = "https://ads.tracker.example/v1/native";

    private UrlBuilder() {
    }

    public static String buildUrl(ColombiaAdRequest request) {
        StringBuilder url = new StringBuilder(BASE_URL);
        char separator = '?';
        List<PublisherAdRequest> slots = request.getAdRequests();
        if (slots != null) {
            for (PublisherAdRequest slot : slots) {
                url.append(separator).append("slot=").append(encode(slot.getAdSlot()));
                separator = '&';
                if (slot.getSectionId() != null) {
                    url.append("&sec=").append(encode(slot.getSectionId()));
                }
            }
        }
        if (request.getReferer() != null) {
            url.append(separator).append("ref=").append(encode(request.getReferer()));
            separator = '&';
        }
        if (request.getGender() != null) {
            url.append(separator).append("gen=").append(encode(request.getGender().name()));
        }
        return url.toString();
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
