/*
 * Routes a banner click to the owner's listener: code 0 reports a click, and any other code
 * reports the banner closed.
 */
package unnamed

import android.view.View

class BottomBannerClickListener(
    val owner: GiftFooterBannerView,
    val any: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (any) {
            0 -> {
                owner.listener?.onBannerClicked()
            }

            else -> {
                owner.listener?.onBannerClosed()
            }
        }
    }
}
