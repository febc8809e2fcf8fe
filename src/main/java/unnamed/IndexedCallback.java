package unnamed;

import com.et.reader.activities.BaseActivity;
import com.et.reader.helper.PrimeHelper;
import com.et.reader.sso.library.models.SSOResponse;
import com.et.reader.sso.library.models.User;

/**
 * One-tap login result of the slideshow widget (kind 27): once a user is loaded the slideshow is
 * fetched again, and for ad-free users the footer ad is hidden. A failed login changes nothing.
 */
public final class IndexedCallback implements SsoResponseListener {
    public final SlideshowWidget widget;
    public final int kind;

    public IndexedCallback(SlideshowWidget widget, int kind) {
        this.widget = widget;
        this.kind = kind;
    }

    @Override
    public void onSsoResponse(SSOResponse response) {
    }

    @Override
    public void onUserLoaded(User user) {
        widget.fetchPage(widget.defaultUrl, false, true, false);
        if (PrimeHelper.getInstance().isAdFreeUser() && widget.context instanceof BaseActivity) {
            ((BaseActivity) widget.context).hideFooterAd();
        }
    }
}
