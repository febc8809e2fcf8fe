/*
 * Builds a personalization report for the screen described by a NavigationControl. reportUiChanges
 * drops null input and hands the rest to reportForPersonalization. That method maps the
 * BusinessObjectType to a page name, an asset type code and sometimes an activity code, then
 * splits the personalised sections into up to four section values. Every non-empty value goes into
 * a map, and the FCM token is added to it. The map is then passed to
 * PersonalizedNotificationManager.
 */
package com.et.reader.manager

import android.content.Context
import android.text.TextUtils
import com.et.reader.manager.UIChangeReportManager.BusinessObjectType.*
import com.et.reader.models.NavigationControl
import com.et.reader.pushnotification.FCMUtil

object UIChangeReportManager {
    private val TAG = UIChangeReportManager::class.java.name

    @JvmStatic
    fun reportUiChanges(
        context: Context,
        navigationControl: NavigationControl?
    ) {

        // A null navigation control sends no report at all.
        if (navigationControl == null) {
            return
        }

        val parentSection = navigationControl.parentSection

        val currentSection = navigationControl.currentSection

        val personlisedParentSection = navigationControl.personlisedParentSection

        val personlisedCurrentSection = navigationControl.personlisedCurrentSection

        val assetId = navigationControl.businessObjectId

        val assetType = navigationControl.businessObjectType
        // Only the navigation control is forwarded; the values read above are not used by this
        // call.
        reportForPersonalization(context, navigationControl)
    }

    /**
     * The when in reportForPersonalization has a branch for every constant here, plus one for
     * null, so a new constant needs its own branch there.
     */
    enum class BusinessObjectType {
        HOME,
        NEWSLIST,
        DAILYBRIEF,
        ARTICLESHOW,
        WEBVIEW,
        SETTINGS,
        BOOKMARKS,
        LIST_YOUR_BUSINESS,
        LIVEBLOG,
        MOREAPPs,
        RECOMMENDAPP,
        HUB,
        QUICKREAD,
        SEARCH,
        SHOWCASE,
        TOPIC,
        COMMODITY,
        MUTUALFUND,
        FOREX,
        INDICES,
        STOCK,
        MOVERS,
        SLIDESHOWLIST,
        MUTUALFUNDDETAIL,
        COMMODITYDETAIL,
        FEEDBACK,
        LIVETV,
        PORTFOLIO
    }

    /**
     * Joins section and sub-section with "/" and strips the "lhs/" and "tabs/" segments. For
     * example, "lhs/markets" and "stocks" become "lhs/markets/stocks", then "markets/stocks", then
     * ["markets", "stocks"]. Returns null when both inputs are empty.
     */
    private fun getSectionList(
        strSection: String?,
        strSubSection: String?
    ): Array<String>? {
        var sections = ""
        if (!TextUtils.isEmpty(strSection)) {
            sections = "$strSection/"
        }
        // A sub-section equal to the section, ignoring case, is left out so the name is not
        // repeated. With only a section such as "news", the text is "news/", and splitting it
        // yields ["news", ""]. The trailing empty element is later skipped by the isEmpty checks.
        if (!TextUtils.isEmpty(strSubSection) && !strSubSection.equals(strSection, ignoreCase = true)) {
            sections = "$sections$strSubSection"
        }
        if (!TextUtils.isEmpty(sections)) {
            sections = sections.replace("lhs/", "")
            sections = sections.replace("tabs/", "")
            return sections.split("/").toTypedArray()
        }
        return null
    }

    private fun reportForPersonalization(context: Context, navigationControl: NavigationControl) {
        var assetType: String? = null
        var activity: String? = null
        var pageName: String? = null

        val assetTypeObj = navigationControl.businessObjectType
        val parentSection = navigationControl.parentSection
        val currentSection = navigationControl.currentSection
        val personlisedParentSection = navigationControl.personlisedParentSection
        val personalizedCurrentSection = navigationControl.personlisedCurrentSection

        // Each type sets the page name and asset type code; only some types also set an activity
        // code. The codes are sent as the literal strings shown.
        when (assetTypeObj) {
            NEWSLIST -> {
                pageName = "articleList"
                assetType = "3"
            }

            HOME -> {
                pageName = "homepage"
                assetType = "3"
            }

            BOOKMARKS -> {
                pageName = "bookmark"
                assetType = "3"
            }

            HUB -> {
                pageName = "notificationhub"
                assetType = "3"
            }

            // These types report the same page name as ARTICLESHOW but, unlike it, set no activity
            // code.
            DAILYBRIEF, QUICKREAD -> {
                pageName = "articleshow"
                assetType = "3"
            }

            ARTICLESHOW -> {
                pageName = "articleshow"
                activity = "2"
                assetType = "3"
            }

            MOREAPPs -> {
                pageName = "more_apps"
                assetType = "3"
            }

            RECOMMENDAPP -> {
                pageName = "recommended_apps"
                assetType = "3"
            }

            SETTINGS -> {
                pageName = "settings"
                assetType = "3"
            }

            WEBVIEW -> {
                pageName = "webview"
                assetType = "3"
            }

            FEEDBACK -> {
                pageName = "feedback"
                assetType = "3"
            }

            LIVEBLOG -> {
                pageName = "liveblog"
                assetType = "3"
            }

            TOPIC, SEARCH -> {
                pageName = "topic"
                assetType = "3"
            }

            SHOWCASE, SLIDESHOWLIST -> {
                pageName = "slideShow"
                assetType = "3"
            }

            LIVETV -> {
                pageName = "livetv"
                assetType = "3"
            }

            INDICES, MOVERS, LIST_YOUR_BUSINESS -> {
                // These types keep the navigation's own current section as page name
                pageName = currentSection
                // If currentSection is null or empty, the pagename key is left out of the report.
                assetType = "3"
            }

            FOREX -> {
                pageName = "forex"
                assetType = "3"
            }

            MUTUALFUND -> {
                pageName = "mutualfund"
                assetType = "1"
            }

            COMMODITY -> {
                pageName = "commodity"
                assetType = "3"
            }

            // Among the numbered types, STOCK is the only one with asset type "0", and it also
            // sets activity "3".
            STOCK -> {
                pageName = "stocks"
                assetType = "0"
                activity = "3"
            }

            // This shares its page name and asset type with MUTUALFUND and is told apart only by
            // activity "9".
            MUTUALFUNDDETAIL -> {
                pageName = "mutualfund"
                assetType = "1"
                activity = "9"
            }

            COMMODITYDETAIL -> {
                pageName = "commodity"
                assetType = "5"
            }

            PORTFOLIO -> {
                pageName = "portfolio"
                assetType = "3"
            }

            // With no type, pageName, assetType and activity stay null and are omitted. The report
            // then carries only the sections, assetId and the token.
            null -> {}
        }

        var parentSectionValue: String? = null
        var section1Value: String? = null
        var section2Value: String? = null
        var section3Value: String? = null

        // The personalised sections are used here, not parentSection/currentSection.
        val parentSectionList =
            getSectionList(personlisedParentSection, personalizedCurrentSection)
        // Only the first four elements are kept; any deeper segments are dropped.
        if (parentSectionList != null && parentSectionList.isNotEmpty()) {
            parentSectionValue = parentSectionList[0]
            if (parentSectionList.size > 1) {
                section1Value = parentSectionList[1]
            }
            if (parentSectionList.size > 2) {
                section2Value = parentSectionList[2]
            }
            if (parentSectionList.size > 3) {
                section3Value = parentSectionList[3]
            }
        }


        val assetId = navigationControl.businessObjectId
        // Keys are added only for non-empty values, so the receiver sees missing keys rather than
        // null or empty entries.
        val reportParams = HashMap<String, String?>()

        if (!TextUtils.isEmpty(assetType)) {
            reportParams["assettype"] = assetType
        }

        if (!TextUtils.isEmpty(assetId)) {
            reportParams["assetId"] = assetId
        }

        if (!TextUtils.isEmpty(pageName)) {
            reportParams["pagename"] = pageName
        }

        // Keys are offset by one from the variable names: element 0 goes to "section1" and element
        // 3 to "section4".
        if (!TextUtils.isEmpty(parentSectionValue)) {
            reportParams["section1"] = parentSectionValue
        }

        if (!TextUtils.isEmpty(section1Value)) {
            reportParams["section2"] = section1Value
        }

        if (!TextUtils.isEmpty(section2Value)) {
            reportParams["section3"] = section2Value
        }

        if (!TextUtils.isEmpty(section3Value)) {
            reportParams["section4"] = section3Value
        }

        if (!TextUtils.isEmpty(activity)) {
            reportParams["activity"] = activity
        }

        // The report is sent only from inside the token callback, so it always includes the
        // "fcmtoken" entry and the map is mutated there.
        FCMUtil.getFcmToken { fcmToken ->
            reportParams["fcmtoken"] = fcmToken
            PersonalizedNotificationManager.instance
                .updatePersonalizedNotificationEvent(context, reportParams as HashMap<String, String>)
        }
    }
}
