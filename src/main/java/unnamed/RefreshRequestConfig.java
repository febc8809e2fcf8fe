package unnamed;

/**
 * Which Graph endpoint refreshes an access token and with which grant type. Facebook tokens and
 * Instagram tokens use different pairs.
 */
public final class RefreshRequestConfig {
    public final String graphPath;
    public final String grantType;

    public RefreshRequestConfig(String graphPath, String grantType) {
        this.graphPath = graphPath;
        this.grantType = grantType;
    }

    public final String getGraphPath() {
        return this.graphPath;
    }

    public final String getGrantType() {
        return this.grantType;
    }
}
