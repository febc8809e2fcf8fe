/*
 * An immutable value pairing a session token with an app id, with null-safe field-by-field
 * equality and a matching hash. Two requests are equal when both fields are equal or both are
 * null.
 */
package unnamed;

public final class OverlayDisplayDismissRequest {
    public final String sessionToken;
    public final String appId;

    public OverlayDisplayDismissRequest(String sessionToken, String appId) {
        this.sessionToken = sessionToken;
        this.appId = appId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OverlayDisplayDismissRequest)) {
            return false;
        }
        OverlayDisplayDismissRequest overlayDisplayDismissRequest = (OverlayDisplayDismissRequest) obj;
        String str = this.sessionToken;
        if (str == null) {
            if (overlayDisplayDismissRequest.sessionToken != null) {
                return false;
            }
        } else if (!str.equals(overlayDisplayDismissRequest.sessionToken)) {
            return false;
        }
        String str2 = this.appId;
        if (str2 == null) {
            if (overlayDisplayDismissRequest.appId != null) {
                return false;
            }
        } else if (!str2.equals(overlayDisplayDismissRequest.appId)) {
            return false;
        }
        return true;
    }

    /**
     * Each nullable field contributes 0 when null and is mixed with the constant 1000003 using int
     * overflow. With both fields null, the result is 1000003 * 1000003 truncated to int, which is
     * -721379959.
     */
    @Override
    public final int hashCode() {
        String str = this.sessionToken;
        int hashCode = str == null ? 0 : str.hashCode();
        String str2 = this.appId;
        return ((1000003 ^ hashCode) * 1000003) ^ (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OverlayDisplayDismissRequest{sessionToken=");
        sb.append(this.sessionToken);
        sb.append(", appId=");
        return StringUtils.appendWithSuffix(sb, this.appId, "}");
    }
}
