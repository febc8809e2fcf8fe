/*
 * Builds Taboola classic ad units for story items from the cmsdata attributes read out of a value
 * string. It also tracks which article ids were seen while the process runs. Callers record ids
 * with addToVisitedArticle, test them with isArticleVisited, and pass that result to
 * initTaboolaAdUnit, which then gives a visited article its own placement name. Ad load success or
 * failure is passed on to an optional ViewRenderingListener.
 */
package com.et.reader.util

import android.content.Context
import com.et.reader.listener.ViewRenderingListener
import com.et.reader.views.item.story.BaseStoryItemView
import com.cyratra.android.TBLClassicPage
import com.cyratra.android.TBLClassicUnit
import com.cyratra.android.listeners.TBLClassicListener

object AdUtil {

    /**
     * Null and empty ids never enter this set, which persists in this object until
     * clearVisitedArticleSet empties it.
     */
    private var visitedArticleSet = HashSet<String>()

    @JvmStatic
    fun addToVisitedArticle(id: String?) {
        if (id != null && id.isNotEmpty()) {
            visitedArticleSet.add(id)
        }
    }

    @JvmStatic
    fun clearVisitedArticleSet() {
        visitedArticleSet.clear()
    }

    /**
     * Maps the "cmsdata-placement-type" attribute to a Taboola unit placement type value.
     *
     * @param placementType value of the "cmsdata-placement-type" attribute
     * @return Integer
     */
    @JvmStatic
    private fun getPlacementTypeValue(placementType: String): Int {
        // "bottom" gives 1 and "feed" gives 2. Any other text, including an empty string, gives 0.
        return if ("bottom" == placementType) {
            1
        } else if ("feed" == placementType) {
            2
        } else {
            0
        }
    }

    @JvmStatic
     fun initTaboolaAdUnit(context: Context?, classicPage: TBLClassicPage?, value: String?, isArticleVisited: Boolean, listener: ViewRenderingListener? = null): TBLClassicUnit? {
        var tblClassicUnit: TBLClassicUnit? = null
        // If any required input is null or the value is empty, nothing is built and null is
        // returned.
        if (context != null && value != null && value.isNotEmpty() && classicPage != null) {
            // A visited article gets " Revisit" appended. For example, a placement of "Mid
            // Article" becomes "Mid Article Revisit".
            val taboolaPlacement = (BaseStoryItemView.getAtrribute(value, "cmsdata-placement")
                    + if (isArticleVisited) " Revisit" else "")
            val taboolaMode = BaseStoryItemView.getAtrribute(value, "cmsdata-mode")
            val taboolaPlacementType = BaseStoryItemView.getAtrribute(value, "cmsdata-placement-type")

            // The !! requires the placement type attribute to be found; a null lookup throws here.
            tblClassicUnit = classicPage.build(context,
                    taboolaPlacement,
                    taboolaMode,
                    getPlacementTypeValue(taboolaPlacementType!!),
                    object : TBLClassicListener() {
                        // A true argument means an ad arrived and false means it failed. With no
                        // listener, neither result is reported.
                        override fun onAdReceiveSuccess() {
                            listener?.viewAdded(true)
                        }

                        override fun onAdReceiveFail(error: String?) {
                            listener?.viewAdded(false)
                        }
                    })
            if (tblClassicUnit != null) {
                val taboolaExtraProperties: MutableMap<String, String> = HashMap()
                taboolaExtraProperties["darkMode"] = "true"
                // The dark mode property is only passed in night mode
                if (Utils.isNightMode(context)) {
                    tblClassicUnit.setUnitExtraProperties(taboolaExtraProperties)
                }
                // Extra properties are set before fetchContent, so they are in place when content
                // is requested.
                tblClassicUnit.fetchContent()
            }
        }
        return tblClassicUnit
    }

    @JvmStatic
    fun isArticleVisited(id: String?): Boolean {
        // A null or empty id always counts as not visited.
        return if (id != null && id.isNotEmpty()) {
            visitedArticleSet.contains(id)
        } else false
    }
}
