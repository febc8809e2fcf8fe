/*
 * Reports which media browser client is behind the request the wrapped MediaService is currently
 * handling.
 */
package unnamed;

import androidx.media3.session.ConnectionState;

import android.media.session.MediaSessionManager;
import android.service.media.MediaBrowserService;

public final class CurrentBrowserInfoProvider extends BrowserProvider {
    public final MediaService service;

    public CurrentBrowserInfoProvider(MediaService service) {
        super(service);
        this.service = service;
    }

    @Override
    public final BrowserInfo getBrowserInfo() {
        MediaService service = this.service;
        ConnectionState state = service.currentState;
        // A null state means no request is in progress. The message names the callbacks during
        // which this call is valid.
        if (state == null) {
            Failures.illegalState("This should be called inside of onGetRoot, onLoadChildren, onLoadItem, onSearch, or onCustomAction methods");
            return null;
        } else if (state == service.connectedState) {
            MediaBrowserService browserService = (FrameworkBrowserService) this.browserService;
            browserService.getClass();
            MediaSessionManager.RemoteUserInfo currentBrowserInfo = browserService.getCurrentBrowserInfo();
            return new BrowserInfo(currentBrowserInfo);
        } else {
            return state.info;
        }
    }
}
