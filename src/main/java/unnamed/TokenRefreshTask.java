/*
 * Completion callback for a Facebook Graph request batch that refreshes the current access token.
 * request supplies an optional new token string, expiry values and graph domain. When pending is
 * true, the three collected permission sets replace the old token's sets. A replacement
 * AccessToken is built from these values, falling back to the old token's fields. The shared flag
 * in callbackManager.state is cleared on every return and before any exception is rethrown.
 */
package unnamed;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.GraphRequestBatch;

import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TokenRefreshTask implements GraphRequestBatch.Callback {
    public final NewsWidgetManager callbackManager;
    public final AccessToken currentToken;
    public final HashSet permissionsDeclined;
    public final HashSet permissionsExpired;
    public final HashSet permissionsGranted;
    public final AppInfoJsonProvider request;
    public final AtomicBoolean pending;

    public TokenRefreshTask(AppInfoJsonProvider appInfoJsonProvider, AccessToken accessToken, AtomicBoolean atomicBoolean, HashSet hashSet, HashSet hashSet2, HashSet hashSet3, NewsWidgetManager newsWidgetManager) {
        this.request = appInfoJsonProvider;
        this.currentToken = accessToken;
        this.pending = atomicBoolean;
        this.permissionsGranted = hashSet;
        this.permissionsDeclined = hashSet2;
        this.permissionsExpired = hashSet3;
        this.callbackManager = newsWidgetManager;
    }

    @Override
    public final void onBatchCompleted(GraphRequestBatch batch) {
        refreshToken(batch);
    }

    public final void refreshToken(GraphRequestBatch refreshCallback) {
        Date expires;
        Date expirationTime;
        AccessToken accessToken = this.currentToken;
        AtomicBoolean atomicBoolean = this.pending;
        // This flag is set to false on each exit path, including the catch block.
        AtomicBoolean atomicBoolean2 = (AtomicBoolean) this.callbackManager.state;
        refreshCallback.getClass();
        AppInfoJsonProvider appInfoJsonProvider = this.request;
        String tokenString = (String) appInfoJsonProvider.keys;
        int expiresAt = appInfoJsonProvider.size;
        Long dataAccessExpiration = (Long) appInfoJsonProvider.heapPositions;
        String domain = (String) appInfoJsonProvider.indices;
        try {
            com.facebook.AccessTokenManager analyticsTracker3 = com.facebook.AccessTokenManager.Companion.getInstance();
            if ((analyticsTracker3.getCurrentAccessToken()) == null) {
                atomicBoolean2.set(false);
                return;
            }
            AccessToken accessToken2 = analyticsTracker3.getCurrentAccessToken();
            // Stops without changes when no token is current or the current one belongs to a
            // different user than the token this refresh began with.
            if ((accessToken2 != null ? accessToken2.getUserId() : null) != accessToken.getUserId()) {
                atomicBoolean2.set(false);
                return;
            }
            // Nothing to apply: no permission results, no new token string and no absolute expiry.
            if (!atomicBoolean.get() && tokenString == null && expiresAt == 0) {
                atomicBoolean2.set(false);
                return;
            }
            expires = accessToken.getExpires();
            // size is an absolute expiry in seconds and wins; otherwise freeHead is seconds from
            // now. Example: freeHead 3600 sets expiry one hour ahead, and both zero keep the old
            // expiry.
            if (this.request.size != 0) {
                expires = new Date(this.request.size * 1000L);
            } else if (this.request.freeHead != 0) {
                long now = new Date().getTime();
                expires = new Date(this.request.freeHead * 1000L + now);
            }
            Collection hashSet = atomicBoolean.get() ? this.permissionsGranted : (Collection) accessToken.getPermissions();
            Collection hashSet2 = atomicBoolean.get() ? this.permissionsDeclined : (Collection) accessToken.getDeclinedPermissions();
            Collection hashSet3 = atomicBoolean.get() ? this.permissionsExpired : (Collection) accessToken.getExpiredPermissions();
            AccessTokenSource source = accessToken.getSource();
            Date date = new Date();
            // Likewise seconds since the epoch, converted to milliseconds.
            if (dataAccessExpiration != null) {
                expirationTime = new Date(dataAccessExpiration.longValue() * 1000);
            } else {
                expirationTime = accessToken.getDataAccessExpirationTime();
            }
            String str3 = domain == null ? accessToken.getGraphDomain() : domain;
            // The last-refresh time becomes now, while application ID, user ID and source come
            // from the old token.
            AccessToken accessToken3 = new AccessToken(tokenString == null ? accessToken.getToken() : tokenString, accessToken.getApplicationId(), accessToken.getUserId(), hashSet, hashSet2, hashSet3, source, expires, date, expirationTime, str3);
            analyticsTracker3.setCurrentAccessToken(accessToken3); // also broadcasts and caches, as setCurrentToken(token, true)
            atomicBoolean2.set(false);
        } catch (Throwable th) {
            atomicBoolean2.set(false);
            throw th;
        }
    }
}
