/*
 * A process-wide singleton that holds the user's topic selection as two parallel sets: the full
 * TopicItems and their keywords. It also keeps the menu options looked up by tag and a flag that
 * lets the options bottom sheet appear only once. Its helpers build SSO request parameters, choose
 * a display topic for a news item, read the current MyET section name, and restore saved topics
 * from a JSON preference. Nothing here persists the sets, so they live only as long as the
 * process.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import com.et.reader.activities.BaseActivity
import com.et.reader.models.NewsItem
import com.et.reader.myet.model.response.Insight
import com.et.reader.myet.model.response.MenuOptions
import com.et.reader.myet.model.response.TopicItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.et.reader.sso.library.manager.TILSDKSSOManager
import com.et.reader.company.helper.Interfaces.OnMenuBottomSheetItemClickListener
import com.et.reader.myet.view.fragments.MenuOptionsBottomSheet
import com.et.reader.myet.view.fragments.MyETFragment

object TopicManager {
    /**
     * Set of selected topic keywords
     */
    val selectedKeywords = mutableSetOf<String>()
    
    /**
     * Set of selected topic items (full objects)
     */
    val selectedTopicItems = mutableSetOf<TopicItem>()
    
    var topicsLoaded = false

    /** Set when the profile has to be refetched; MyETFragment clears it after the refresh. */
    var shouldRefreshProfile = false

    var topicsDirty = false
    var keywordsDirty = false
    
    private val topicCache = HashMap<String, Any>()

    /**
     * Searched by getMenuOptionsForTag, which matches each entry's tn against the tag ignoring
     * case.
     */
    var menuOptionsList = ArrayList<MenuOptions.MenuData>()

    /**
     * Set to true after the first bottom sheet is shown. Nothing here resets it, so later
     * showMenuOptions calls show nothing.
     */
    var menuShown = false
    var menuVisible = false
    
    /**
     * Read only by containsSelectedTopic; a null list means no topic is selected.
     */
    var selectedTopics: ArrayList<String>? = null


    /**
     * Replace the selected topics with the given list
     */
    @Synchronized
    fun setTopics(topics: ArrayList<TopicItem>) {
        // An empty list leaves the current selection as it is rather than clearing it.
        if (topics.isNotEmpty()) {
            synchronized(TopicManager::class.java) {
                selectedKeywords.clear()
                selectedTopicItems.clear()
            }
            selectedTopicItems.addAll(topics)

            for (topic in topics) {
                // Topics without a keyword are still stored in selectedTopicItems, so the two sets
                // can differ in size.
                topic.keyword?.let { selectedKeywords.add(it) }
            }
        }
    }
    
    /**
     * Select or deselect a single topic
     */
    @Synchronized
    fun updateTopicSelection(topicItem: TopicItem, isSelected: Boolean) {
        if (isSelected) {
            selectedTopicItems.add(topicItem)
            topicItem.keyword?.let { selectedKeywords.add(it) }
        } else {
            selectedTopicItems.remove(topicItem)
            topicItem.keyword?.let { selectedKeywords.remove(it) }
        }
    }
    
    /**
     * Check if a topic is selected
     */
    fun containsSelectedTopic(topicKey: String?): Boolean {
        return if (selectedTopics != null) {
            // For example, with selectedTopics ["markets"], the key "markets" gives true and
            // "tech" gives false.
            selectedTopics!!.isEmpty().not() && selectedTopics!!.contains(topicKey)
        } else {
            false
        }
    }

    fun showMenuOptions(context: Context, insight: Insight?, menuClickListener: OnMenuBottomSheetItemClickListener?) {
        // The context must be a BaseActivity; any other context throws ClassCastException.
        val activity = context as BaseActivity

        // Showing a fragment after the state is saved or the manager is destroyed would throw, so
        // the call returns without showing.
        if (activity.supportFragmentManager.isStateSaved || activity.supportFragmentManager.isDestroyed) {
            return
        }

        if (insight == null || insight.menuOption.isNullOrEmpty()) {
            return
        }

        val options = TopicManager.getMenuOptionsForTag(insight.menuOption!!)
        // The sheet opens only when the tag has options and no sheet has been shown yet. It then
        // sets menuShown so later calls do nothing.
        if (options.isEmpty() == false && !TopicManager.menuShown) {
            options.size
            val bottomSheet = MenuOptionsBottomSheet(context, insight, menuClickListener)
            bottomSheet.show(activity.supportFragmentManager, "menu_options_bottom_sheet")
            TopicManager.menuShown = true
        } else {
            options.size
        }
    }

    /**
     * Returns the first non-empty options list whose tn matches the tag. A match with empty
     * options keeps the search going. When nothing is found, it returns a new empty list.
     */
    fun getMenuOptionsForTag(tag: String): ArrayList<*> {
        val empty = ArrayList<Any>()
        for (menuData in menuOptionsList) {
            if (tag.equals(menuData.tn, ignoreCase = true)) {
                val options = menuData.options
                if (options.isNullOrEmpty() == false) {
                    return options
                }
            }
        }
        return empty
    }

    fun getUserParams(): HashMap<String, String?> {
        var userParam = HashMap<String, String?>()
        // With no logged-in user, the ssid value is "".
        userParam["ssid"] = TILSDKSSOManager.getInstance().currentUserDetails?.ssoid ?: ""
        userParam["uuid"] = com.et.reader.util.FetchUUID.getInstance().getUuid(null, null)
        return userParam
    }

    fun getTicketParams(): HashMap<String, String?> {
        var userParam = HashMap<String, String?>()
        // Same as getUserParams, except the key here is "ssoid" rather than "ssid", and the ticket
        // id is added.
        userParam["ssoid"] = TILSDKSSOManager.getInstance().currentUserDetails?.ssoid ?: ""
        userParam["uuid"] = com.et.reader.util.FetchUUID.getInstance().getUuid(null, null)
        val prefsManager = com.et.reader.util.Utils.getmSettings()
        val ticket = AppUtilities.getTicketId()

        userParam["ticketid"] = ticket
        return userParam
    }
    
    /**
     * Prefers the topic, then the template, then "". Null and empty both count as absent.
     */
    fun getTopicOrTemplate(newsItem: NewsItem): String {
        val topicText = newsItem.topic
        if (!topicText.isNullOrEmpty()) {
            return topicText
        }

        val templateText = newsItem.template
        if (!templateText.isNullOrEmpty()) {
            return templateText
        }

        return ""
    }

    /**
     * Returns the display name of the section at the MyET pager's current position. Any other
     * context or fragment, a null section list, or an out-of-range position gives "".
     */
    fun getCurrentSectionTopic(context: Context): String {
        if (context is BaseActivity) {
            val baseActivity = context as BaseActivity
            val currentFragment = baseActivity.currentFragment
            
            if (currentFragment is MyETFragment) {
                val myETFragment = currentFragment as MyETFragment
                val sectionTabLayout = myETFragment.binding.container
                val scrollPos = sectionTabLayout.currentItem

                myETFragment.sectionItems?.let { list ->
                    if (scrollPos < list.size) {
                        val sectionItem = list[scrollPos]
                        return sectionItem.dn
                    }
                }
            }
        }
        
        return ""
    }

    /**
     * Parses the saved JSON list of TopicItems. An empty preference or any exception during
     * parsing gives an empty list.
     */
    fun fetchTopicListFromPreferences(context: Context?): ArrayList<TopicItem> {
        try {
            val prefsManager = com.et.reader.util.Utils.getmSettings()
            val selectedTopics =
                AppUtils.getStringPreference(context, "PREFERENCE_KEY_SELECTED_TOPICS")
            if (!TextUtils.isEmpty(selectedTopics)) {
                val typeReference = object : TypeToken<ArrayList<TopicItem>>() {}.type
                return Gson().fromJson<ArrayList<TopicItem>>(
                    selectedTopics,
                    typeReference
                )
            }
        } catch (ex: Exception) {
            ex.message

        }
        return ArrayList<TopicItem>()
    }
}
