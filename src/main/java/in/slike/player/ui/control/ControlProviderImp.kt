/*
 * Supplies the custom_shorts_layout layout resource and, on each getControls call, builds a new
 * ShortsControlImp bound to the given controller view and SLPlayer.
 */
package `in`.slike.player.ui.control

import android.view.ViewGroup

import `in`.slike.player.ui.R
import `in`.slike.player.v3.SLPlayer
import `in`.slike.player.v3.controls.ControlProvider
import `in`.slike.player.v3.controls.ShortsControl

class ControlProviderImp: ControlProvider {
    override fun getControls(controllerView: ViewGroup, player: SLPlayer): ShortsControl {
         return ShortsControlImp(controllerView, player)
    }

    override fun getLayout(): Int {
        return R.layout.custom_shorts_layout
    }
}
