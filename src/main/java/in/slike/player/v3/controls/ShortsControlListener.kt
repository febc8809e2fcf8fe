/*
 * Receives share, WhatsApp, close, logo and page-change actions, and supplies the next playlist
 * id.
 */
package `in`.slike.player.v3.controls

import com.et.markets.traderecos.controls.ShareModel

interface ShortsControlListener {
    fun onShareClick(shareModel: ShareModel)

    val nextPlaylistId: String

    fun onCloseClick()

    fun onWhatsAppClick(shareModel: ShareModel)

    fun onPageChange(currentIndex: Int)
    fun onLogoClick()
}
