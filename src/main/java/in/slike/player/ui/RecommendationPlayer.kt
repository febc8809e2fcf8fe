/*
 * Implements IMediaStatus around a nullable PlayerView reference that starts out null.
 */
package `in`.slike.player.ui

import `in`.slike.player.ui.views.PlayerView
import `in`.slike.player.v3core.IMediaStatus

class RecommendationPlayer : IMediaStatus {

    private var playerView: PlayerView? = null

    private fun playVideo() {
    }
}
