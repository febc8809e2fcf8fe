/*
 * ClickDispatcher2LibraryKinds: the kinds 2 of ClickDispatcher2, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from ClickDispatcher2; not built (build/library-kinds.txt, README).
 */
package unnamed

import android.text.TextUtils
import android.view.View
import com.et.reader.activities.R
import com.et.reader.manager.DeepLinkingManager
import com.et.reader.models.BreakingNewsModel
import com.et.reader.models.GADimensions
import com.et.reader.myet.model.response.TopicItem
import java.util.Locale

/**
 * Row click handler that routes on actionType: 1 opens a breaking-news item, 4 sets video quality,
 * 2 handles a bottom-sheet row, and any other value sets playback speed. position is the clicked
 * row's index in the list belonging to that kind.
 */
class ClickDispatcher2LibraryKinds(
    val target: Any?,
    val position: Int,
    val actionType: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
            when (actionType) {
                1 -> openBreakingNews()
                4 -> applyQualitySelection()
                // Kind 2 calls the sheet's list helper twice for the same index, first with the
                // index alone and then with the sheet's sourceId, and then dismisses the sheet
                // while allowing state loss.
                2 -> {
                    val sheet = target as BottomSheetCustomFragment
                    val helper = sheet.listHelper

                    val index = position
                    helper?.onBottomSheetItemClick(index)

                    val sheet1 = sheet
                    val helper1 = sheet1.listHelper
                    val id = sheet1.sourceId

                    // A null sourceId is passed on as -1.
                    val sourceId = id ?: -1
                    helper1?.onBottomSheetItemClick(index, sourceId)
                    sheet1.dismissAllowingStateLoss()
                }
                else -> applySpeedSelection()
            }
    }

    /**
     * position indexes adapter.newsItems, and each item must be a BreakingNewsItemModel. A null or
     * empty url means no tracking and no navigation.
     */
    private fun openBreakingNews() {
        val adapter = target as BreakingNewsPagerAdapter
        val items = adapter.newsItems
        val ctx = adapter.context

        val ctx1 = ctx
        val idx = position
        val itemModel = items[idx] as BreakingNewsModel.BreakingNewsItemModel
        val url = itemModel.url

        if (!TextUtils.isEmpty(url)) {
            AnalyticsTracker2.getInstance()
            AnalyticsTracker2.analyticsEvent(
                "HP_Breaking News",
                "Click",
                url,
                GADimensions.getSubscriberHomeGADimension(null, ctx1),
                AnalyticsTarget.GA_SELDELIX)

            val router = DeepLinkingManager.getInstance()
            val preferences = SubscriberCheckManager2.preferences
            var deepLink = url
            if (!DeeplinkManager.isDeepLink(url)) {
                val host = "etandroidapp://"
                deepLink = host + url
            }
            router.handleInternalDeepLinkingSupport(ctx, deepLink)
        }

    }

    /**
     * Works only when the clicked row differs from adapter.position. After the player update, the
     * subtitle for slot 2 is always refreshed with the clicked item's text, even when the row was
     * already selected.
     */
    private fun applyQualitySelection() {
        val adapter = target as ContentListAdapter
        if (position != adapter.position) {
            val holder = adapter.callback as PlayerHolder
            val qualities = adapter.extras as Array<String?>
            val label = qualities[position]

            val playerInfo = holder.player
            if (label != null) {
                val session = playerInfo.session
                // Track work needs both a session and a live player. Without either, only the
                // stored position and the subtitle change.
                if (session != null && playerInfo.player != null) {
                    // Aligns selectedCount to the first renderer of type 2 that has track groups, else 0
                    val mappedInfo = session.trackSelector.mappedTrackInfo
                    // If no renderer matches the condition below, index 0 is used.
                    var rendererIndex = 0
                    if (mappedInfo != null) {
                        for (i in 0 until mappedInfo.rendererCount) {
                            if (mappedInfo.trackGroupArrays[i].length != 0 && mappedInfo.rendererTypes[i] == 2) {
                                rendererIndex = i
                                break
                            }
                        }
                    }
                    session.selectedCount = rendererIndex

                    val qualityTracks = session.qualityTracks
                    // Because the list is cleared just above, the emptiness check always passes,
                    // and the rebuild depends only on mapped being non-null.
                    qualityTracks.clear()
                    val trackSelector = session.trackSelector
                    val mapped = trackSelector.mappedTrackInfo
                    if (qualityTracks.isEmpty() && mapped != null) {
                        try {
                            // Only the track groups of the renderer at selectedCount are scanned.
                            // Each track with a non-null format that passes the support mask is
                            // recorded with its group and track index before indexQualities runs.
                            session.selectionsList = mapped.trackGroupArrays[session.selectedCount]
                            var groupIndex = 0
                            while (groupIndex < session.selectionsList.length) {
                                val group = session.selectionsList.get(groupIndex)
                                for (trackIndex in 0 until group.length) {
                                    val format = group.formats[trackIndex]
                                    if (format != null) {
                                        // Keeps tracks whose support bits (& 7) equal 4
                                        if ((mapped.formatSupport[session.selectedCount][groupIndex][trackIndex] and 7) == 4) {
                                            val track = QualityTrack()
                                            track.groupIndex = groupIndex
                                            track.trackIndex = trackIndex
                                            track.format = format
                                            qualityTracks.add(track)
                                        }
                                    }
                                }
                                groupIndex++
                            }
                            session.indexQualities()
                        } catch (ex: Exception) {
                            qualityTracks.clear()
                            val builder = TrackParamsBuilder(trackSelector.parameters)
                            val overrides = builder.overrides
                            if (overrides.size() != 0) {
                                overrides.clear()
                            }
                            trackSelector.setParameters(TrackParams(builder))
                        }
                    }

                    // Comparison ignores case, so "auto" and "Auto" both match. Choosing auto
                    // removes all overrides and leaves the choice to the selector.
                    if (label.equals("AUTO".uppercase(), ignoreCase = true)) {
                        val builder = TrackParamsBuilder(trackSelector.parameters)
                        val overrides = builder.overrides
                        if (overrides.size() != 0) {
                            overrides.clear()
                        }
                        trackSelector.setParameters(TrackParams(builder))
                    } else {
                        val selectionMap = session.selectionsByQuality
                        // The lookup key is the label in upper case for the default locale, so
                        // "720p" looks up "720P". A missing key gives null, and no override
                        // changes.
                        val selection = if (selectionMap != null && selectionMap.containsKey(label.uppercase(Locale.getDefault()))) session.selectionsByQuality.get(label.uppercase(Locale.getDefault())) as TrackOverride? else null
                        if (selection != null) {
                            try {
                                // The parameters are rebuilt only when the chosen override differs
                                // from the current one. The override is stored in the per-renderer
                                // map at selectedCount, keyed by that renderer's track group
                                // array, and the map is created if absent.
                                if (selection != session.currentSelection) {
                                    session.currentSelection = selection
                                    val builder = TrackParamsBuilder(trackSelector.parameters)
                                    val index = session.selectedCount
                                    val groups = trackSelector.mappedTrackInfo.trackGroupArrays[index]
                                    val override = session.currentSelection
                                    val overrides = builder.overrides
                                    var map = overrides.get(index) as MutableMap<Any?, Any?>?
                                    if (map == null) {
                                        map = HashMap()
                                        overrides.put(index, map)
                                    }
                                    // The map is written only when the key is absent or holds a
                                    // different override, so picking the same quality again leaves
                                    // it unchanged.
                                    if (!map.containsKey(groups) || map.get(groups) != override) {
                                        map.put(groups, override)
                                    }
                                    trackSelector.setParameters(TrackParams(builder))
                                }

                                val params = trackSelector.parameters
                                val index = session.selectedCount
                                val groups = session.selectionsList
                                val trackMap = params.overrides.get(index) as Map<*, *>?

                                if (trackMap != null) {
                                    val finalSelection = trackMap.get(groups) as TrackOverride?
                                }
                            } catch (ex: Exception) {
                                // Ignore in this context
                            }
                        }
                    }

                    // The label is stored as the current player's quality whenever a session and
                    // player exist, even when no matching override was found.
                    PlayerRegistry.instance.current().selectedQuality = label
                }
            }
            // Storing the index means a second click on the same row skips the whole player
            // update.
            adapter.position = position
        }
        (adapter.context as CallbackAdapter2?)?.updateSubtitle(2, (adapter.items as Array<String?>)[position], null)

    }


    /**
     * Maps the speed label to an index and then to a factor. "1.5" gives index 1 and 1.5f; a label
     * not in the map, such as "1.0", gives -1 and falls back to 1.0f. After this the subtitle for
     * slot 3 is refreshed.
     */
    private fun applySpeedSelection() {

        val adapter = target as ContentListAdapter
        if (position != adapter.position) {
            val holder = adapter.callback as PlayerHolder
            val speeds = adapter.extras as Array<String?>
            val label = speeds[position]
            val p = holder.player
            if (label != null) {
                if (p.player != null) {
                    // ok becomes false only if reading either value throws, which skips the speed
                    // change for this click.
                    var ok = true
                    try {
                        val families = PlaybackParameters2.DEFAULT
                        val http = PlayerHelper.dataCache
                    } catch (ex: Exception) {
                        ok = false
                    }
                    if (ok) {
                        val SPEED_TO_INDEX = mapOf("0.5" to 0, "1.5" to 1, "2.0" to 2, "2.5" to 3, "3.0" to 4)
                        var selectedIndex = SPEED_TO_INDEX[label]
                        if (selectedIndex == null) selectedIndex = -1
                        val speed = when (selectedIndex) {
                            0 -> 0.5f
                            1 -> 1.5f
                            2 -> 2.0f
                            3 -> 2.5f
                            4 -> 3.0f
                            else -> 1.0f
                        }
                        try {
                            // Pitch stays at 1.0 while the speed changes. The player must be an
                            // ExoPlayer; if the cast or the call fails, the error is swallowed and
                            // selectedSpeed keeps its old value.
                            val param = androidx.media3.common.PlaybackParameters(speed, 1.0f)
                            (p.player as androidx.media3.exoplayer.ExoPlayer).setPlaybackParameters(param)
                            PlayerRegistry.instance.current().selectedSpeed = label
                        } catch (e: Exception) {
                            // Ignore in this context
                        }
                    }
                }
            }

            // The clicked index becomes the adapter's selection even when label is null or no
            // player is present.
            adapter.position = position
        }
        (adapter.context as CallbackAdapter2?)?.updateSubtitle(3, (adapter.items as Array<String?>)[position], null)


    }
}
