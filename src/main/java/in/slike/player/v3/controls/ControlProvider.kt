/*
 * Supplies a layout as an Int and builds PlayerControls for a controller view and player.
 */
package `in`.slike.player.v3.controls

import android.view.ViewGroup
import com.et.markets.traderecos.controls.PlayerControls
import `in`.slike.player.v3.SLPlayer

interface ControlProvider {
    fun getControls(controllerView: ViewGroup, player: SLPlayer): PlayerControls
    fun getLayout() : Int
}
