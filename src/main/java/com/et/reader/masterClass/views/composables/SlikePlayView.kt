package com.et.reader.masterClass.views.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.et.reader.activities.R
import com.et.reader.constants.Constants
import com.et.reader.gdpr.CompliancePolicyHelper
import com.et.reader.helper.PrimeHelper
import `in`.slike.player.ui.views.PlayerView
import `in`.slike.player.v3.SlikePlayer2
import `in`.slike.player.v3.analytics.TrackingAttributes
import `in`.slike.player.v3core.ConfigLoader
import `in`.slike.player.v3core.configs.MediaConfig
import `in`.slike.player.v3core.ui.RenderingObjects
import `in`.slike.player.v3core.utils.Pair

/**
 * Slike video of a Learn & Grow card (testimonial or widget card), played inline in a PlayerView
 * with the settings MasterClassAdapter uses for its widget player: ads skipped, the card's page
 * template, looping, no YouTube fullscreen. Playback starts at 0 when the view is created; the
 * shared player is stopped when the composable leaves the composition. A blank videoId shows
 * nothing.
 */
@Composable
fun SlikePlayView(
    modifier: Modifier = Modifier,
    title: String,
    videoId: String?,
    poster: String,
    isAutoplay: Boolean = false
) {
    if (videoId.isNullOrBlank()) return
    AndroidView(
        modifier = modifier,
        factory = { context ->
            PlayerView(context).also { playerView ->
                val media = MediaConfig(videoId)
                media.setTitle(title)
                media.setPoster(poster)
                ConfigLoader.get().userConfig.isPrime = PrimeHelper.getInstance().isUserSubscribed
                ConfigLoader.get().policyEnforceConfig.skipAds(true)
                ConfigLoader.get().pageConfig.pageTemplate = Constants.Template.MASTER_CLASS_WIDGET
                ConfigLoader.get().playerConfig.autoPlay = isAutoplay
                ConfigLoader.get().playerConfig.isHideMuteIcon = false
                ConfigLoader.get().playerConfig.isHideYTFullscreen = true
                ConfigLoader.get().playerConfig.loop = true
                CompliancePolicyHelper.instance.updateSlikeConfig()
                SlikePlayer2.get().playMedia(
                    media,
                    RenderingObjects(playerView, R.id.container, playerView.layoutContainer),
                    Pair(0, 0L),
                    TrackingAttributes(
                        Constants.Template.MASTER_CLASS_WIDGET,
                        Constants.Template.MASTER_CLASS_WIDGET,
                        ""
                    ),
                    null
                )
            }
        }
    )
    DisposableEffect(videoId) {
        onDispose { SlikePlayer2.get().stop() }
    }
}
