/*
 * Holds MyET state for the whole process in one singleton: followed topics (kept both as items and
 * as keyword strings), keyword lists per article, menu option data, a cache of liked article ids
 * and several reload flags. Follow changes go through updateFollowList or allFollowedTopics, which
 * keep the item set and the keyword set in step under the object's lock. The liked cache stays
 * null until loadSavedArticleLikedList fills it from preferences on the IO dispatcher, and
 * saveArticleLikeListToPreferences writes it back. It also builds request header maps from the
 * current SSO user and UUID, and decides when the menu options bottom sheet may be shown.
 */
package com.et.reader.myet.utils

import android.content.Context
import android.text.TextUtils
import com.et.reader.activities.BaseActivity
import com.et.reader.application.ETApplication
import com.et.reader.company.helper.Interfaces.OnMenuBottomSheetItemClickListener
import com.et.reader.feed.RootFeedManager
import com.et.reader.models.NewsItem
import com.et.reader.myet.model.response.Insight
import com.et.reader.myet.model.response.MenuOptions
import com.et.reader.myet.model.response.TopicItem
import com.et.reader.myet.view.fragments.MenuOptionsBottomSheet
import com.et.reader.myet.view.fragments.MyETFragment
import com.et.reader.sso.library.manager.TILSDKSSOManager
import com.et.reader.util.FetchUUID
import com.et.reader.util.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object MyETManager {

    /**
     * Keywords of followed topics, kept in step with followTopicItemList; the LinkedHashSet keeps
     * insertion order and drops duplicates.
     */
    private val followTopicList: MutableSet<String> = LinkedHashSet()

    /**
     * Followed TopicItem objects; whether two items count as duplicates depends on TopicItem's
     * equals and hashCode.
     */
    private val followTopicItemList: MutableSet<TopicItem> = LinkedHashSet()

    /**
     * Keyword lists cached by msId, filled through setArticleKeywordListMap and emptied by
     * resetArticleKeywordListMap and resetData.
     */
    private var articleKeywordListMap: HashMap<String, List<String>> = HashMap()

    /**
     * Nothing in this object fills this list; getMenuOptions searches it by template name.
     */
    var menuOptionsList: ArrayList<MenuOptions.MenuData> = ArrayList()

    /**
     * Liked article ids, oldest first. It is null until loadSavedArticleLikedList finishes, and
     * while it is null the add, remove and lookup methods change nothing or return false.
     * Volatile, so the assignment made on the IO thread is visible to other threads.
     */
    @Volatile
    var likeArticleList: ArrayList<String>? = null

    /**
     * Set to true when the sheet is shown; this object never sets it back to false, so later show
     * requests are refused while it stays true.
     */
    var isMenuOptionsBottomSheetVisible: Boolean = false

    var shouldReloadMyFeed: Boolean = false
    var shouldReloadSmartAlert: Boolean = false
    var refreshWatchListCache: Boolean = false
    var hitAPIForPendingTopicForOnboardedUser: Boolean = false

    /**
     * Returns the topic if it is non-empty, else the template if non-empty, else an empty string;
     * for example, topic "" and template "news" gives "news", and a null newsItem gives "".
     */
    @JvmStatic
    fun getGaTopicName(newsItem: NewsItem?): String = if(newsItem?.topic.isNullOrEmpty().not()) newsItem?.topic!! else if(newsItem?.template.isNullOrEmpty().not()) newsItem?.template!! else ""

    /**
     * Returns the selected tab title only when the context is a BaseActivity whose current
     * fragment is a MyETFragment; every other case, including a null context, gives an empty
     * string.
     */
    @JvmStatic
    fun getCurrentTabName(context: Context?): String =
        (context as? BaseActivity)?.currentFragment.let { if (it is MyETFragment) it.selectedTabTitle else "" }

    @JvmStatic
    fun getHeaderMap(): HashMap<String, String> {
        val headerMap: HashMap<String, String> = HashMap()
        // With no signed-in user the ssid entry is still present, with an empty value.
        val ssoId = TILSDKSSOManager.getInstance().currentUserDetails?.ssoid.orEmpty()
        headerMap["ssid"] = ssoId
        headerMap["uuid"] = FetchUUID.getInstance().getUuid()
        return headerMap
    }

    /**
     * Same as getHeaderMap, except the SSO id goes under "ssoid" and a "ticketid" entry is added.
     */
    @JvmStatic
    fun getHeaderMapForRatingAPI(): HashMap<String, String> {
        val headerMapRating: HashMap<String, String> = HashMap()
        val ssoId = TILSDKSSOManager.getInstance().currentUserDetails?.ssoid.orEmpty()
        headerMapRating["ssoid"] = ssoId
        headerMapRating["uuid"] = FetchUUID.getInstance().getUuid()
        headerMapRating["ticketid"] = Utils.getTicketId()
        return headerMapRating
    }

    /**
     * Same as getHeaderMap plus the value of Utils.getTicketId under "tid".
     */
    @JvmStatic
    fun getHeaderMapWithTID(): HashMap<String, String> {
        val headerMapAlert: HashMap<String, String> = HashMap()
        val ssoId = TILSDKSSOManager.getInstance().currentUserDetails?.ssoid.orEmpty()
        headerMapAlert["ssid"] = ssoId
        headerMapAlert["uuid"] = FetchUUID.getInstance().getUuid()
        headerMapAlert["tid"] = Utils.getTicketId()
        return headerMapAlert
    }

    /**
     * Adds or removes the item and its keyword together; an item with a null keyword changes only
     * the item set.
     */
    @Synchronized
    fun updateFollowList(isAdded: Boolean, item: TopicItem) {
        if (isAdded) {
            followTopicItemList.add(item)
            item.keyword?.let { followTopicList.add(it) }
        } else {
            followTopicItemList.remove(item)
            item.keyword?.let { followTopicList.remove(it) }
        }
    }

    /**
     * A null or empty keyword, or an empty follow set, gives false.
     */
    fun isFollowed(keyword: String?): Boolean {
        val mutableListOfFollowedTopics: Set<String> = followTopicList
        return if (keyword.isNullOrEmpty() || mutableListOfFollowedTopics.isEmpty()) false
        else mutableListOfFollowedTopics.contains(keyword)
    }

    /**
     * Returns the backing set itself, so later follow changes show through it.
     */
    val allTopicsList: Set<String>
        get() = followTopicList

    val allFollowedTopics: Set<TopicItem>
        get() = followTopicItemList

    /**
     * Replaces both sets with the given list; an empty list leaves the current follows as they are
     * rather than clearing them.
     */
    @Synchronized
    fun allFollowedTopics(list: ArrayList<TopicItem>) {
        if (list.isNotEmpty()) {
            clearFollowList()
            followTopicItemList.addAll(list)
            for (item in list) {
                if (item.keyword != null) followTopicList.add(item.keyword!!)
            }
        }
    }

    @JvmStatic
    @Synchronized
    fun clearFollowList() {
        followTopicList.clear()
        followTopicItemList.clear()
    }

    /**
     * Returns an empty list for an msId that has no entry.
     */
    fun getArticleKeywordListFromMap(msId: String): List<String> =
        if (articleKeywordListMap.containsKey(msId)) articleKeywordListMap!![msId]!!
        else emptyList()

    fun setArticleKeywordListMap(msId: String, list: List<String>) {
        articleKeywordListMap!![msId] = list
    }

    fun resetArticleKeywordListMap() {
        articleKeywordListMap.clear()
    }

    @JvmStatic
    fun getArticleId(insight: Insight?): String? = insight?.alertId

    /**
     * Returns the options of the first entry whose tn matches the template ignoring case and whose
     * options are non-empty; for example, template "NEWS" matches tn "news". Otherwise it returns
     * a new empty list.
     */
    fun getMenuOptions(template: String): ArrayList<MenuOptions.MenuData.MenuItem> {
        var list: ArrayList<MenuOptions.MenuData.MenuItem> = ArrayList()
        for (menuData in menuOptionsList) {
            if (template.equals(menuData.tn, ignoreCase = true)
                && !menuData.options.isNullOrEmpty()
            ) {
                list = menuData.options!!
                break
            }
        }
        return list
    }

    /**
     * Stores the list as Gson JSON under the key. A null or empty list writes nothing, so the
     * previously stored value stays. Errors are printed, not thrown.
     */
    fun saveTopicListToPreferences(
        ctx: Context?,
        key: String,
        list: ArrayList<TopicItem>?
    ) {
        try {
            if (list != null && list.isNotEmpty()) {
                Utils.writeToUserSettingsPreferencesWithApply(
                    ctx,
                    key,
                    Gson().toJson(list)
                )
            }
        } catch (e: Exception) {
            println("Error in Saving list, e = " + e.message)
        }
    }

    /**
     * Returns an empty list when ctx is null, nothing is stored or parsing fails; Gson can return
     * null when the stored JSON is null, hence the nullable return type.
     */
    fun fetchTopicListFromPreferences(ctx: Context?, key: String): ArrayList<TopicItem>? {
        var list: ArrayList<TopicItem>? = ArrayList()
        try {
            if (ctx != null) {
                val listFromPref = Utils.getUserSettingsPreferences(ctx, key)
                if (!TextUtils.isEmpty(listFromPref)) {
                    list = Gson().fromJson(
                        listFromPref,
                        object : TypeToken<ArrayList<TopicItem>>() {}.type
                    )
                }
            }
        } catch (e: Exception) {
            println("Error in fetching list from preferences, e = " + e.message)
        }
        return list
    }

    @JvmStatic
    fun loadSavedArticleLikedList() {
        // Launches on a fresh IO scope that is not tied to any lifecycle, so callers that read
        // likeArticleList before it completes see null.
        CoroutineScope(Dispatchers.IO).launch {
            likeArticleList = fetchSavedLikedArticlesList(ETApplication.mInstance)
        }
    }

    /**
     * Reads the same preference key that saveLikeListToPreferences writes, and returns an empty
     * list when no value is stored or parsing fails.
     */
    private fun fetchSavedLikedArticlesList(ctx: Context?): ArrayList<String> {
        var list: ArrayList<String> = ArrayList()
        try {
            if (ctx != null) {
                val listFromPref = Utils.getUserSettingsPreferences(
                    ctx,
                    "preference_like_articles_list"
                )
                if (!TextUtils.isEmpty(listFromPref)) {
                    val listType = object : TypeToken<ArrayList<String>>() {}.type
                    list = Gson().fromJson(listFromPref, listType)
                }
            }
        } catch (e: Exception) {
            println("Error in fetching news read list, e = " + e.message)
        }
        return list
    }

    /**
     * Unlike saveTopicListToPreferences, an empty list is still written, which clears the stored
     * likes.
     */
    fun saveLikeListToPreferences(ctx: Context?, list: ArrayList<String>?) {
        try {
            if (list != null) {
                Utils.writeToUserSettingsPreferencesWithApply(
                    ctx,
                    "preference_like_articles_list",
                    Gson().toJson(list)
                )
            }
        } catch (e: Exception) {
            println("Error in Saving like list, e = " + e.message)
        }
    }

    @JvmStatic
    fun addLikedArticlesList(id: String?) {
        println("Article id going in cache list = $id")
        // Empty ids and ids already in the list are skipped. With a cache limit of 3 and list [a,
        // b, c], adding d removes a and gives [b, c, d].
        if (!TextUtils.isEmpty(id) && likeArticleList?.contains(id) != true) {
            val cacheLimit = RootFeedManager.getInstance().getLikedCacheSize()
            // Drop the oldest entry once the cache is full
            if ((likeArticleList?.size ?: 0) >= cacheLimit) likeArticleList?.removeAt(0)
            likeArticleList?.add(id!!)
            println("Article Id added in Like List. List size = ${likeArticleList?.size}, id = $id")
        } else println("Article Id is already in liked list. List Size = ${likeArticleList?.size}")
    }

    @JvmStatic
    fun removeArticle(id: String?) {
        if (!id.isNullOrEmpty()) {
            println("Article id $id is removed from cache")
            likeArticleList?.remove(id)
        }
    }

    @JvmStatic
    fun isArticleLiked(id: String?): Boolean =
        likeArticleList?.isEmpty() != true && likeArticleList?.contains(id) == true

    @JvmStatic
    fun saveArticleLikeListToPreferences() {
        println("Like Data saved to preferences : list size = ${likeArticleList?.size}")
        // A null list is not written, so the stored list keeps its previous contents.
        saveLikeListToPreferences(ETApplication.mInstance, likeArticleList)
    }

    @JvmStatic
    fun showMenuOptionsBottomSheet(
        mContext: Context,
        insight: Insight?,
        menuBottomSheetItemClickListener: OnMenuBottomSheetItemClickListener?
    ) {
        // The cast throws if mContext is not a BaseActivity.
        val activity = mContext as BaseActivity

        // The sheet is not shown once the fragment manager is destroyed or has saved its state,
        // because committing a dialog fragment after state is saved throws.
        if (!activity.supportFragmentManager.isDestroyed && !activity.supportFragmentManager.isStateSaved && insight != null
            && !insight.menuOption.isNullOrEmpty()
        ) {
            val list = getMenuOptions(insight.menuOption!!)
            // The visible flag blocks a second sheet, and it is set only after show has been
            // called.
            if (list.isNotEmpty() && !isMenuOptionsBottomSheetVisible) {
                println("Showing Menu Options Bottom Sheet, list size = ${list.size}")
                MenuOptionsBottomSheet(mContext, insight, menuBottomSheetItemClickListener)
                    .show(activity.supportFragmentManager, "menu_options_bottom_sheet")
                isMenuOptionsBottomSheetVisible = true
            } else
                println("Do not show Bottom Sheet, list size = ${list.size} and isMenuOptionsBottomSheetVisible = $isMenuOptionsBottomSheetVisible")
        }
    }

    /**
     * Clears the onboarding flag, the stored likes and the stored selected topics, plus the
     * in-memory keyword map and follow sets; likeArticleList in memory and the reload flags are
     * left as they are.
     */
    fun resetData(context: Context?) {
        Utils.writeBooleanToUserSettingsPreferences(context, "user_onboarded_on_my_et", false)
        Utils.writeToUserSettingsPreferencesWithApply(context, "preference_like_articles_list", "")
        Utils.writeToUserSettingsPreferencesWithApply(context, "PREFERENCE_KEY_SELECTED_TOPICS", null)
        resetArticleKeywordListMap()
        clearFollowList()
    }
}
