/*
 * Endpoint named GDPR_CONSENT at path /opengdpr, with a caller-supplied long; each createMatcher
 * call returns a new AnalyticsManager.
 */
package unnamed;

public final class GdprConsentEndpoint extends BaseEndpoint {
    public GdprConsentEndpoint(long value) {
        super("GDPR_CONSENT", value);
    }

    @Override
    public final String getPath() {
        return "/opengdpr";
    }

    @Override
    public final ResponseMatcher createMatcher() {
        return new AnalyticsManager();
    }
}
