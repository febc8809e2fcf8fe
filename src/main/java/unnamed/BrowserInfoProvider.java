/*
 * Reports which browser client is calling into the media browser service, using the root recorded
 * in the shared ServiceState.
 */
package unnamed;

import com.bumptech.glide.integration.compose.RequestState;

import android.service.media.MediaBrowserService;

public final class BrowserInfoProvider extends RequestState {
    public final ServiceState state;

    public BrowserInfoProvider(ServiceState state) {
        super(state);
        this.state = state;
    }

    @Override
    public final androidx.media3.session.legacy.MediaSessionManager.RemoteUserInfo getCallingBrowser() {
        androidx.media3.session.legacy.MediaSessionManager.RemoteUserInfo controllerId;
        ServiceState serviceState = this.state;
        BrowserRoot browserRoot = serviceState.currentRoot;
        // A null currentRoot means no callback context is active; the message passed to
        // ErrorUtils.throwState lists the callbacks where the call is allowed.
        if (browserRoot != null) {
            // For the default root, the caller comes from the platform service's
            // getCurrentBrowserInfo, which is why the host is cast to PlatformBrowserService. Any
            // other root supplies its stored identity.
            if (browserRoot == serviceState.defaultRoot) {
                MediaBrowserService service = (PlatformBrowserService) this.host;
                controllerId = new androidx.media3.session.legacy.MediaSessionManager.RemoteUserInfo(service.getCurrentBrowserInfo());
            } else {
                controllerId = browserRoot.identity;
            }
            return controllerId;
        }
        ErrorUtils.throwState("This should be called inside of onGetRoot, onLoadChildren, onLoadItem, onSearch, or onCustomAction methods");
        return null;
    }
}
