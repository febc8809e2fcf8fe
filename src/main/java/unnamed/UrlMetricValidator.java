/*
 * Decides whether a Firebase Performance network request metric is kept, returning false at the
 * first check that fails. It parses the URL and applies an optional allow-list of domains from a
 * string-array resource. It then checks the host, scheme, user info, port, HTTP method, response
 * code, payload sizes and timing fields. Every rejection calls flushLog before returning false.
 * The single accepting path needs a positive start time, a positive response-completed time and a
 * response code.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.google.firebase.perf.v1.NetworkRequestMetric;

import java.net.URI;
import java.util.Objects;

public final class UrlMetricValidator extends MetricValidator {
    public final Context context;
    public final NetworkRequestMetric metric;
    public static final Logger3 logger = Logger3.getInstance();

    @Override
    public final boolean isValid() {
        NetworkRequestMetric networkRequestMetric = this.metric;
        String metricUrl = networkRequestMetric.getUrl();
        // A null URL, or one made only of whitespace, counts as empty and fails at once.
        boolean isEmpty = metricUrl == null ? true : metricUrl.trim().isEmpty();
        Logger3 logger3 = logger;
        if (isEmpty) {
            networkRequestMetric.getUrl();
            logger3.flushLog();
            return false;
        }
        String url = networkRequestMetric.getUrl();
        NetworkHttpMethod httpMethod = null;
        URI uriCreate;
        if (url != null) {
            try {
                // URI.create throws IllegalArgumentException for a string that is not a valid URI.
                // That case is logged and then treated like a missing URL.
                uriCreate = URI.create(url);
            } catch (IllegalArgumentException | IllegalStateException e) {
                logger3.logError("getResultUrl throws exception %s", e.getMessage());
                uriCreate = null;
            }
        } else {
            uriCreate = null;
        }
        if (uriCreate == null) {
            logger3.flushLog();
            return false;
        }
        Context context = this.context;
        Resources resources = context.getResources();
        // The allow-list is optional. When the app defines no
        // "firebase_performance_whitelisted_domains" array, getIdentifier returns 0 and the domain
        // check is skipped.
        int identifier = resources.getIdentifier("firebase_performance_whitelisted_domains", "array", context.getPackageName());
        if (identifier != 0) {
            Logger3.getInstance().logDebug();
            // The allowed domains are read once and cached
            if (UiHelpers.whitelistedDomains == null) {
                UiHelpers.whitelistedDomains = resources.getStringArray(identifier);
            }
            String host = uriCreate.getHost();
            // A URI without a host skips the allow-list and is rejected by the host check below.
            if (host != null) {
                String[] allwhitelistedDomains = UiHelpers.whitelistedDomains;
                int length = allwhitelistedDomains.length;
                int i = 0;
                while (true) {
                    // Reached after every listed domain was tried without a match, which rejects
                    // the metric.
                    if (i >= length) {
                        uriCreate.toString();
                        logger3.flushLog();
                        return false;
                    }
                    // Matching is by substring. With "example.com" listed, "api.example.com"
                    // passes, and so does "notexample.com".
                    if (host.contains(allwhitelistedDomains[i])) {
                        break;
                    }
                    i++;
                }
            }
        }
        String host2 = uriCreate.getHost();
        // The host must be non-blank and at most 255 characters long.
        if (host2 != null && !host2.trim().isEmpty() && host2.length() <= 255) {
            String scheme = uriCreate.getScheme();
            // Only http and https are accepted, compared ignoring case, so "HTTPS" passes and
            // "ftp" fails.
            if (scheme == null || !"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                logger3.flushLog();
                return false;
            }
            // A URL carrying user info such as "user:pass@host" falls through to the rejection at
            // the end of this block.
            if (uriCreate.getUserInfo() == null) {
                int port = uriCreate.getPort();
                // getPort returns -1 when the URL names no port, and that is allowed. An explicit
                // port of 0 fails.
                if (port != -1 && port <= 0) {
                    logger3.flushLog();
                    return false;
                }
                if (networkRequestMetric.hasHttpMethod()) {
                    httpMethod = networkRequestMetric.getHttpMethod();
                }
                // A missing HTTP method, or HTTP_METHOD_UNKNOWN, leads to the rejection after this
                // block.
                if (httpMethod != null && httpMethod != NetworkHttpMethod.HTTP_METHOD_UNKNOWN) {
                    // The response code and payload sizes are checked only when present. The code
                    // must be positive and the sizes must be zero or more.
                    if (networkRequestMetric.hasHttpResponseCode() && networkRequestMetric.getHttpResponseCode() <= 0) {
                        networkRequestMetric.getHttpResponseCode();
                        logger3.flushLog();
                        return false;
                    }
                    if (networkRequestMetric.hasRequestPayloadBytes() && networkRequestMetric.getRequestPayloadBytes() < 0L) {
                        networkRequestMetric.getRequestPayloadBytes();
                        logger3.flushLog();
                        return false;
                    }
                    if (networkRequestMetric.hasResponsePayloadBytes() && networkRequestMetric.getResponsePayloadBytes() < 0L) {
                        networkRequestMetric.getResponsePayloadBytes();
                        logger3.flushLog();
                        return false;
                    }
                    // The timing checks apply only with a positive client start time. Without one
                    // the metric is rejected after this block.
                    if (networkRequestMetric.hasClientStartTimeUs() && networkRequestMetric.getClientStartTimeUs() > 0L) {
                        if (networkRequestMetric.hasTimeToRequestCompletedUs() && networkRequestMetric.getTimeToRequestCompletedUs() < 0L) {
                            networkRequestMetric.getTimeToRequestCompletedUs();
                            logger3.flushLog();
                            return false;
                        }
                        if (networkRequestMetric.hasTimeToResponseInitiatedUs() && networkRequestMetric.getTimeToResponseInitiatedUs() < 0L) {
                            networkRequestMetric.getTimeToResponseInitiatedUs();
                            logger3.flushLog();
                            return false;
                        }
                        // The response-completed time must be present and positive, and then a
                        // response code is required too. For example start 1000, completed 5000
                        // and code 200 passes, while the same metric without a code fails.
                        if (networkRequestMetric.hasTimeToResponseCompletedUs() && networkRequestMetric.getTimeToResponseCompletedUs() > 0L) {
                            if (!networkRequestMetric.hasHttpResponseCode()) {
                                logger3.flushLog();
                                return false;
                            }
                            return true;
                        }
                        networkRequestMetric.getTimeToResponseCompletedUs();
                        logger3.flushLog();
                        return false;
                    }
                    networkRequestMetric.getClientStartTimeUs();
                    logger3.flushLog();
                    return false;
                }
                Objects.toString(networkRequestMetric.getHttpMethod());
                logger3.flushLog();
                return false;
            }
            logger3.flushLog();
            return false;
        }
        logger3.flushLog();
        return false;
    }

    public UrlMetricValidator(NetworkRequestMetric networkRequestMetric, Context context) {
        this.context = context;
        this.metric = networkRequestMetric;
    }
}
