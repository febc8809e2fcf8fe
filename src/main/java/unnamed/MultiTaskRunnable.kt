/*
 * Runs one of several unrelated deferred tasks, chosen by `kind`. `target` and `argument` are cast
 * to the types that kind expects. Kind 5 classifies the active connection into an integer code and
 * hands it to a NetworkStateMonitor. Kind 21 asks a slideshow list to load more. Kinds 22 and 23
 * drive Slike web players. Kind 28 switches the quick-reads pager to a tapped section and then
 * schedules the next story. Any other kind reports an IOException to a FailureListener. Passing
 * the wrong types for a kind throws ClassCastException when the task runs.
 */
package unnamed

import `in`.slike.player.v3core.IMediaStatus

import `in`.slike.player.v3core.utils.SAException


import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import com.et.reader.activities.R
import com.et.reader.fragments.TabbedFragment
import com.et.reader.models.NewsItem
import com.et.reader.quickReads.modals.QuickReadModal
import com.et.reader.quickReads.modals.SectionItem
import `in`.slike.player.v3.tp.SlikeDMWebView
import `in`.slike.player.v3.tp.SlikeFBWebView
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class MultiTaskRunnable(val kind: Int, val target: Any?, val argument: Any?) : Runnable {

    /**
     * Always builds a kind 28 task; `flags` is ignored.
     */
    constructor(fragment: TabbedFragment, sectionItem: SectionItem, flags: Int) : this(28, fragment, sectionItem)

    override fun run() {
        when (kind) {
            5 -> {
                val receiver = target as SmsAndMediaReceiver
                val context = argument as Context
                val state = receiver.target as NetworkStateMonitor
                // A missing ConnectivityManager gives code 0.
                val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager?
                // Map the active connection to a network type code
                val networkType = if (connectivityManager != null) {
                    try {
                        // No active or unconnected network gives 1. For the mobile-family types 0,
                        // 4 and 5 the subtype decides the code: for example, subtype 13 gives 5
                        // and subtype 18 gives 2. Type 1 gives 2 and type 9 gives 7.
                        val networkInfo = connectivityManager.activeNetworkInfo
                        if (networkInfo == null || !networkInfo.isConnected) {
                            1
                        } else {
                            when (networkInfo.type) {
                                0, 4, 5 -> {
                                    when (networkInfo.subtype) {
                                        1, 2 -> 3
                                        3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17 -> 4
                                        13 -> 5
                                        18 -> 2
                                        // Subtype 20 only gives 9 from Android Q; on older
                                        // versions it gives 0.
                                        20 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) 9 else 0
                                        else -> 6
                                    }
                                }
                                1 -> 2
                                6 -> 5
                                9 -> 7
                                else -> 8
                            }
                        }
                    } catch (e: SecurityException) {
                        // When the connectivity query throws SecurityException, the code falls
                        // back to 0.
                        0
                    }
                } else {
                    0
                }
                // On Android S and later, code 5 is not stored here. The context and monitor go to
                // NetworkDisplayInfoHelper.requestDisplayInfo instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && networkType == 5) {
                    NetworkDisplayInfoHelper.requestDisplayInfo(context, state)
                } else {
                    state.setNetworkState(networkType)
                }
            }
            21 -> {
                val slideshowListView = target as SlideshowListView
                val str = argument as String
                // Both flags are set before fetchData, so the fetch runs as a load-more rather
                // than a reload.
                slideshowListView.loadingMore = true
                slideshowListView.reloading = false
                slideshowListView.fetchData(str)
            }
            22 -> SlikeDMWebView.handleEvent(target as SlikeDMWebView, argument as String)
            23 -> {
                loadFacebookPlayer(target as SlikeFBWebView, argument as String)
            }
            28 -> {
                val fragment = target as TabbedFragment
                val sectionItem = argument as SectionItem
                val quickReadsView = fragment.quickReadsView
                // With no adapter, the section switch is skipped, but scheduleNextStory at the end
                // still runs.
                if (quickReadsView.recyclerView.adapter != null) {
                    quickReadsView.viewModel.sectionName = "topnews"
                    val pagerAdapter = quickReadsView.recyclerView.adapter!! as QuickReadPagerAdapter
                    val section = quickReadsView.items[0] as QuickReadModal
                    // Find the section matching either the category id or the category name
                    val sectionItem2 = section.sections.firstOrNull {
                        it.catid.equals(sectionItem.catid, true) || it.catname.equals(sectionItem.catname, true)
                    }
                    val i = pagerAdapter.sectionIndex
                    // With no match, `sectionItem2` is null and indexOf returns -1. The previous
                    // index is then restored and a distribution-point miss is tracked.
                    pagerAdapter.sectionIndex = (quickReadsView.items[0] as QuickReadModal).sections.indexOf(sectionItem2)
                    if (pagerAdapter.sectionIndex == -1) {
                        pagerAdapter.sectionIndex = i
                        quickReadsView.viewModel.trackEvent(
                            PlayerAction.DISTRIBUTION_POINT_MISS, sectionItem.catid, sectionItem.catname)
                    }
                    if (sectionItem2 != null) {
                        if (quickReadsView.viewModel.cache[sectionItem2.catid] != null) {
                            // The cached value is the saved story position for that section.
                            pagerAdapter.storyPosition =
                                (quickReadsView.viewModel.cache[sectionItem2.catid] as Number).toInt()
                            // A cached position equal to the item count points one past the end,
                            // so it steps back. For example, cache 5 with 5 items becomes 4, the
                            // last story.
                            if (pagerAdapter.storyPosition == sectionItem2.items.size) {
                                pagerAdapter.storyPosition--
                            }
                        } else {
                            pagerAdapter.storyPosition = 0
                        }
                        val newsItem = sectionItem2.items[pagerAdapter.storyPosition] as NewsItem
                        quickReadsView.viewModel.trackEvent(
                            PlayerAction.CATEGORY_TAP, newsItem.id, sectionItem2.catname)
                        // The category tap is tracked with the story at the resolved position
                        // before the section is shown.
                        pagerAdapter.showSection(sectionItem2)
                    }
                }
                fragment.quickReadsView.scheduleNextStory()
            }
            // MessengerIpcClient posts a failed request (kind 13) to the request's failure listener.
            else -> (target as FailureListener).onFailure(argument as IOException)
        }
    }

    companion object {
        /**
         * Reads the raw `players` template line by line, restoring a newline after each line. It
         * then fills the placeholders: the width and height are converted from pixels to
         * density-independent units, so a measured width of 1080 at density 3.0 becomes 360.
         */
        private fun loadFacebookPlayer(webView: SlikeFBWebView, videoUrl: String) {
            var data = ""
            try {
                val resources = webView.resources.openRawResource(R.raw.players)
                val streamReader = InputStreamReader(resources, "utf-8")
                val buffer = BufferedReader(streamReader)
                val builder: StringBuilder = StringBuilder()
                while (true) {
                    val line: String = buffer.readLine() ?: break
                    builder.append(line)
                    builder.append("\n")
                }
                resources.close()
                val html = builder.toString().replace("{video_url}", videoUrl)
                    .replace("{width}", (webView.measuredWidth / webView.resources.displayMetrics.density).toInt().toString())
                    .replace("{height}", (webView.measuredHeight / webView.resources.displayMetrics.density).toInt().toString())
                    .replace("{auto_play}", webView.autoPlay.toString())
                    .replace("{show_text}", webView.showText.toString())
                    .replace("{show_captions}", webView.showCaptions.toString())
                PlayerRegistry.instance.getPlayerSettings()
                data = html.replace("{app_id}", "YOUR_FACEBOOK_APP_ID")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Runs even when reading failed, in which case `data` is still empty and that empty
            // page is loaded.
            webView.loadDataWithBaseURL("https://player.example", data, "text/html", "utf-8", null)
        }
    }
}
