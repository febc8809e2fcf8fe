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
 * One listener serves several click kinds, picked by actionType; target must be the type that
 * action casts it to, or the click throws ClassCastException, and position indexes that target's
 * data.
 */
class ClickDispatcher2(
    val target: Any?,
    val position: Int,
    val actionType: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
            // Action 0 opens a report, 1 a breaking-news item, 2 a bottom-sheet choice, 3 a
            // follow, 4 a quality choice; any other value is a speed choice.
            when (actionType) {
                0 -> {
                    val adapter = target as RecosOverviewAdapter
                    val report = v.tag as String?
                    TextFormatUtils.openPdf(adapter.context, report)
                    val sectionDetail = v.getTag(R.id.sub_section_detail)
                    val companyName = v.getTag(R.id.company_name_data)
                    val vm = adapter.viewModel
                    val page = vm.tabSectionItem?.getName()
                    // With section name "Markets" and detail "Equity" this gives
                    // "Page=Markets-Section=Equity"; a null name is rendered as "null".
                    val page1 = "Page=$page-Section=$sectionDetail"

                    if (adapter.source == "watchlist") {
                        // The position is sent 1-based, so position 0 for company "X" sends "1-X".
                        RecosOverviewAdapter.trackWatchlistClick(adapter, "Clicks-Recos-View Report", "${position + 1}-$companyName")
                    } else {
                        AnalyticsTracker2.getInstance()
                        AnalyticsTracker2.trackEvent(
                            "AOS Recos Engagement",
                            StringFormatter.prefixWith(companyName, "View Report-"),
                            page1,
                            GADimensions.getRecosPageGaDimension(vm.tabSectionItem?.getName(), null),
                            AnalyticsTarget.GA_SELDELIX)
                    }

                }
                1 -> openBreakingNews()
                3 -> {
                    val adapter = target as QrCategoriesListAdapter
                    val holder = adapter.delegate as MultiTypeHolder?
                    if (holder != null) {
                        val item = (adapter.extra as ArrayList<*>)[position] as TopicItem
                        InsightTopicsItem.onFollowClick(
                            holder.primary as InsightTopicsItem,
                            holder.secondary as com.et.reader.myet.view.adapters.MyETDiscoverTopicsAdapter,
                            position, item)
                    }
                }
                4 -> applyQualitySelection()
                else -> applySpeedSelection()
            }
    }

    private fun openBreakingNews() {
        val adapter = target as BreakingNewsPagerAdapter
        val items = adapter.newsItems
        val ctx = adapter.context

        val ctx1 = ctx
        val idx = position
        val itemModel = items[idx] as BreakingNewsModel.BreakingNewsItemModel
        val url = itemModel.url

        // A null or empty url is neither tracked nor routed.
        if (!TextUtils.isEmpty(url)) {
            AnalyticsTracker2.getInstance()
            AnalyticsTracker2.trackEvent(
                "HP_Breaking News",
                "Click",
                url,
                GADimensions.getSubscriberHomeGADimension(null, ctx1),
                AnalyticsTarget.GA_SELDELIX)

            val router = DeepLinkingManager.getInstance()
            var deepLink = url
            if (!AppUtilities.isDeepLink(url)) {
                val host = "etandroidapp://"
                deepLink = host + url
            }
            router.handleInternalDeepLinkingSupport(ctx, deepLink)
        }

    }

    private fun applyQualitySelection() {
        val adapter = target as ContentListAdapter
        // Tapping the row that is already selected changes nothing on the player, but the subtitle
        // is still updated below.
        if (position != adapter.position) {
            val holder = adapter.callback as PlayerHolder
            val qualities = adapter.extras as Array<String?>
            val label = qualities[position]

            val playerInfo = holder.player
            if (label != null) {
                val session = playerInfo.session
                if (session != null && playerInfo.player != null) {
                    // Aligns selectedCount to the first renderer of type 2 that has track groups, else 0
                    val mappedInfo = session.trackSelector.mappedTrackInfo
                    var rendererIndex = 0
                    if (mappedInfo != null) {
                        for (i in 0 until mappedInfo.rendererCount) {
                            if (mappedInfo.trackGroupArrays[i].length != 0 && mappedInfo.rendererTypes[i] == 2) {
                                rendererIndex = i
                                break
                            }
                        }
                    }
                    // selectedCount is then used as the renderer index into trackGroupArrays and
                    // formatSupport.
                    session.selectedCount = rendererIndex

                    val qualityTracks = session.qualityTracks
                    qualityTracks.clear()
                    val trackSelector = session.trackSelector
                    val mapped = trackSelector.mappedTrackInfo
                    if (qualityTracks.isEmpty() && mapped != null) {
                        try {
                            // The chosen renderer's groups are kept in selectionsList; they are
                            // later used as the key in the override map.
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
                            // If building the list fails at any point, the list is emptied and
                            // every override is dropped, so no track is forced.
                            qualityTracks.clear()
                            val builder = TrackParamsBuilder(trackSelector.parameters)
                            val overrides = builder.overrides
                            if (overrides.size() != 0) {
                                overrides.clear()
                            }
                            trackSelector.setParameters(TrackParams(builder))
                        }
                    }

                    // "AUTO" matches in any case; choosing it drops every override.
                    if (label.equals("AUTO".uppercase(), ignoreCase = true)) {
                        val builder = TrackParamsBuilder(trackSelector.parameters)
                        val overrides = builder.overrides
                        if (overrides.size() != 0) {
                            overrides.clear()
                        }
                        trackSelector.setParameters(TrackParams(builder))
                    } else {
                        val selectionMap = session.selectionsByQuality
                        val selection = if (selectionMap != null && selectionMap.containsKey(label.uppercase(Locale.getDefault()))) session.selectionsByQuality.get(label) as TrackOverride? else null
                        // A null selection, from a missing map or an unknown label, leaves the
                        // parameters unchanged.
                        if (selection != null) {
                            try {
                                // Choosing the current selection again does not rebuild the
                                // parameters.
                                if (selection != session.currentSelection) {
                                    session.currentSelection = selection
                                    val builder = TrackParamsBuilder(trackSelector.parameters)
                                    val index = session.selectedCount
                                    val groups = trackSelector.mappedTrackInfo.trackGroupArrays[index]
                                    val override = session.currentSelection
                                    val overrides = builder.overrides
                                    // The renderer's override map is created on first use and
                                    // stored in the builder.
                                    var map = overrides.get(index) as MutableMap<Any?, Any?>?
                                    if (map == null) {
                                        map = HashMap()
                                        overrides.put(index, map)
                                    }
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

                    // The label is recorded whenever a session and a player exist, even if no
                    // override was applied.
                    PlayerRegistry.instance.current().selectedQuality = label
                }
            }
            // The row is marked selected even when the label is null or there is no player.
            adapter.position = position
        }
        (adapter.context as CallbackAdapter2?)?.updateSubtitle(2, (adapter.items as Array<String?>)[position], null)

    }


    private fun applySpeedSelection() {

        val adapter = target as ContentListAdapter
        if (position != adapter.position) {
            val holder = adapter.callback as PlayerHolder
            val speeds = adapter.extras as Array<String?>
            val label = speeds[position]
            val p = holder.player
            if (label != null) {
                if (p.player != null) {
                    // If reading either value throws, the speed is left unchanged.
                    var ok = true
                    try {
                        val families = PlaybackParameters2.DEFAULT
                        val http = PlayerHelper.dataCache
                    } catch (ex: Exception) {
                        ok = false
                    }
                    if (ok) {
                        // A label outside this map, such as "1.0", gives index -1 and normal speed
                        // 1.0f; pitch always stays 1.0f.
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
                            val param = androidx.media3.common.PlaybackParameters(speed, 1.0f)
                            (p.player as androidx.media3.exoplayer.ExoPlayer).setPlaybackParameters(param)
                            // The speed label is recorded only if applyParameters did not throw.
                            PlayerRegistry.instance.current().selectedSpeed = label
                        } catch (e: Exception) {
                            // Ignore in this context
                        }
                    }
                }
            }

            adapter.position = position
        }
        (adapter.context as CallbackAdapter2?)?.updateSubtitle(3, (adapter.items as Array<String?>)[position], null)


    }
}
