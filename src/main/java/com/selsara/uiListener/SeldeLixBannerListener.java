/*
 * Callbacks for a banner being clicked, dismissed or shown.
 */
package com.selsara.uiListener;

public interface SeldeLixBannerListener {
    void seldeLixBannerClicked();
    void seldeLixBannerDismissed();
    void seldeLixBannerVisible();
}
