/*
 * Routes a banner click to the host's bottomBannerListener: kind 0 calls onPrimaryAction, and any
 * other kind calls onSecondaryAction.
 */
package unnamed

import android.view.View

class BottomBannerClickListener2(
    val host: WhatsAppBannerView,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 0) {
            host.bottomBannerListener.onPrimaryAction()
        } else {
            host.bottomBannerListener.onSecondaryAction()
        }
    }
}
