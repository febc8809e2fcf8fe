/*
 * Decides whether a stored token needs replacing, judging by its auth token text and by its
 * creation time plus lifetime against the wall clock.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class ExpiryChecker {
    public static ExpiryChecker instance;
    public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    public final com.google.firebase.installations.time.Clock clock;

    public ExpiryChecker(com.google.firebase.installations.time.Clock clock) {
        this.clock = clock;
    }

    public final boolean isExpired(TokenEntry token) {
        if (!TextUtils.isEmpty(token.authToken)) {
            // Example: created at 1000 s with a 7200 s lifetime ends at 8200; at 4000 s the cutoff
            // is 7600, so it is still valid.
            long expiresAt = token.creationTimeSecs + token.expiresInSecs;
            this.clock.getClass();
            // a token counts as expired one hour before its real end
            if (expiresAt >= System.currentTimeMillis() / 1000L + 3600L) {
                return false;
            }
        }
        return true;
    }
}
