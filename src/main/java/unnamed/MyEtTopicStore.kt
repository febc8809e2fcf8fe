/*
 * Holds process-wide MyET state in one singleton as mutable JVM static fields: UI flags, the menu
 * options list, the selected topics and a per-article topic cache. setTopics replaces the selected
 * topic items and their keywords wholesale, while updateTopicSelection adds or removes one item at
 * a time, and both keep topicKeywords in step with selectedTopicItems. Menu option lookups match a
 * key against menuOptionsData, and showMenuOptions uses that lookup to open a bottom sheet only
 * while menuOptionsShown is false. Other helpers read saved topics from preferences, build SSO and
 * ticket request parameters, and read the section shown on the current MyET page.
 */
package unnamed


import android.content.Context
import android.text.TextUtils
import com.et.reader.models.NewsItem
import com.et.reader.models.SectionItem
import com.et.reader.myet.model.response.Insight
import com.et.reader.myet.model.response.MenuOptions
import com.et.reader.myet.model.response.TopicItem
import com.et.reader.company.helper.Interfaces.OnMenuBottomSheetItemClickListener
import com.et.reader.myet.view.fragments.MenuOptionsBottomSheet
import com.et.reader.myet.view.fragments.MyETFragment
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashSet

object MyEtTopicStore {

    /**
     * Set by showMenuOptions once a sheet is shown; while it is true, showMenuOptions opens no
     * further sheet.
     */
    @JvmField
    var menuOptionsShown = false
    @JvmField
    var isRefreshing: Boolean = false
    @JvmField
    var isSyncPending: Boolean = false
    @JvmField
    var isSelectionDirty: Boolean = false
    @JvmField
    var menuOptionsData = ArrayList<MenuOptions.MenuData>()

    @JvmField
    var isLoaded: Boolean = false

    /**
     * Keywords of the items in selectedTopicItems, in insertion order with no duplicates;
     * setTopics and updateTopicSelection change both sets together.
     */
    @JvmField
    val topicKeywords = LinkedHashSet<String>()
    /**
     * Null and empty both make isTopicSelected return false.
     */
    @JvmField
    var selectedTopics: ArrayList<String?>? = null
    /**
     * Whether two TopicItems count as the same entry rests on TopicItem's equality.
     */
    @JvmField
    val selectedTopicItems = LinkedHashSet<TopicItem>()

    /**
     * Read by getTopicsForArticle, which expects an ArrayList of strings per article id.
     */
    @JvmField
    val topicCache = HashMap<String, Any>()

    /** The topics cached for the article with this id (topicCache); empty when none are cached. */
    @JvmStatic
    fun getTopicsForArticle(articleId: String?): List<String> {
        // A null id is looked up under the "" key. Generics are erased, so the cast only checks
        // for ArrayList; a missing entry or any other value type yields a fresh empty list.
        @Suppress("UNCHECKED_CAST")
        return (topicCache[articleId ?: ""] as? ArrayList<String>) ?: ArrayList()
    }

    /**
     * Parses the JSON list saved under PREFERENCE_KEY_SELECTED_TOPICS with Gson. The TypeToken
     * carries the element type, so Gson builds TopicItem objects rather than maps. A blank value
     * or any parse failure gives an empty list.
     */
    @JvmStatic
    fun loadSelectedTopics(context: Context): ArrayList<TopicItem> {
        try {
            val jsonArray = AppUtilities.getUserString(context, "PREFERENCE_KEY_SELECTED_TOPICS")
            if (!TextUtils.isEmpty(jsonArray)) {
                return com.google.gson.Gson().fromJson(jsonArray, object : com.google.gson.reflect.TypeToken<ArrayList<TopicItem>>() {}.type) as ArrayList<TopicItem>
            }
        } catch (e: Exception) {
            // The exception is swallowed, and control falls through to the empty list.
            e.message
        }
        return ArrayList<TopicItem>()
    }

    // Get current section topic
    @JvmStatic
    fun getCurrentSectionTopic(context: Context): String {
        // Gives the dn of the section at the pager's current index only when the context is a
        // HostActivity showing a MyETFragment. Any other context, null sectionItems or an index
        // past the end gives "".
        return if (context is HostActivity && context.currentFragment is MyETFragment) {
            val myETFragment = context.currentFragment as MyETFragment

            val currentItem = myETFragment.binding.container.getCurrentItem()

            if (myETFragment.sectionItems != null && currentItem < myETFragment.sectionItems!!.size) {
                (myETFragment.sectionItems!!.get(currentItem) as SectionItem).dn
            } else ""
        } else {
            ""
        }
    }

    /**
     * The topic wins over the template; e.g. with no topic and template "video" the result is
     * "video", and with neither the result is "".
     */
    @JvmStatic
    fun getTopicOrTemplate(newsItem: NewsItem): String {
        return if (!newsItem.getTopic().isNullOrEmpty()) {
            newsItem.getTopic()
        } else if(!newsItem.getTemplate().isNullOrEmpty()) {
            newsItem.getTemplate()
        } else
            ""
    }

    /**
     * Built fresh on each read. ssid holds the current SSO user's ssoid, or "" when there is no
     * user, and uuid comes from FetchUUID.
     */
    @JvmStatic
    val ssoParams: HashMap<String, String>
        // Get SSO params
        get() {
            val hashMap = HashMap<String, String>()
            val user = com.et.reader.sso.library.manager.TILSDKSSOManager.getInstance().currentUserDetails
            hashMap.put("ssid", user?.ssoid ?: "")
            hashMap.put("uuid", com.et.reader.util.FetchUUID.getInstance().getUuid(null, null))
            return hashMap
        }


    /**
     * Uses the same user and uuid lookup as ssoParams, but the id goes under "ssoid" and a
     * ticketid from AppUtilities is added.
     */
    @JvmStatic
    val ticketParams: HashMap<String, String>
        // Get Ticket params
        get() {
            val hashMap = HashMap<String, String>()
            hashMap.put("ssoid", com.et.reader.sso.library.manager.TILSDKSSOManager.getInstance().currentUserDetails?.ssoid ?: "")
            hashMap.put("uuid", com.et.reader.util.FetchUUID.getInstance().getUuid(null, null))
            hashMap.put("ticketid", AppUtilities.getTicketId())
            return hashMap
        }

    // Get menu options
    @JvmStatic
    fun getMenuOptions(key: String): ArrayList<*> {
        val menuOptions = ArrayList<Any>()
        // Returns the options of the first entry whose tn equals the key ignoring case and whose
        // list is non-empty. Matching entries with null or empty options are passed over, and no
        // match gives a new empty list.
        for (data in menuOptionsData) {
            if (key.equals(data.tn, ignoreCase = true)) {
                if (data.options != null && !data.options!!.isEmpty()) {
                    return data.options!!
                }
            }
        }

        return menuOptions
    }

    @JvmStatic
    fun isTopicSelected(topic: String?): Boolean {
        // Otherwise this is a plain contains, so a null topic matches only a null entry.
        if (selectedTopics != null && selectedTopics!!.isEmpty()) return false

        return selectedTopics != null && selectedTopics!!.contains(topic)
    }

    // Show menu options
    @JvmStatic
    fun showMenuOptions(context: Context, insightItem: Insight?, menuBottomSheetItemClickListener: OnMenuBottomSheetItemClickListener) {
        // Any context other than a HostActivity throws ClassCastException here.
        val activity = context as HostActivity
        val fragmentManager = activity.supportFragmentManager
        // A destroyed FragmentManager, or one whose state is already saved, cannot commit the
        // show, so the sheet is only tried while it still can.
        if (!fragmentManager.isDestroyed && !fragmentManager.isStateSaved && insightItem != null && !insightItem.menuOption.isNullOrEmpty()) {
            val options = getMenuOptions(insightItem.menuOption!!)
            if (!options.isEmpty() && !menuOptionsShown) {
                val sizeValue = options.size
                val menuOptionsBottomSheet = MenuOptionsBottomSheet(context, insightItem, menuBottomSheetItemClickListener)
                menuOptionsBottomSheet.show(activity.supportFragmentManager, "menu_options_bottom_sheet")
                // Stays true for later calls, which then show nothing.
                menuOptionsShown = true
            }

        }
    }

    @Synchronized
    fun setTopics(list: ArrayList<TopicItem>) {
        if (list.isEmpty()) {
            return
        }

        synchronized(MyEtTopicStore::class.java) {
            topicKeywords.clear()
            selectedTopicItems.clear()
        }

        // Add all topic items
        selectedTopicItems.addAll(list)

        // Track keywords
        for (item in list) {
            if (item.keyword != null) {
                topicKeywords.add(item.keyword!!)
            }
        }
    }


    /**
     * topicKeywords holds one entry per keyword, so removing an item drops its keyword even when
     * another selected item has the same keyword.
     */
    @Synchronized
    fun updateTopicSelection(topic: TopicItem, isSelected: Boolean) {
        if (isSelected) {
            selectedTopicItems.add(topic)
            if (topic.keyword != null) {
                topicKeywords.add(topic.keyword!!)
            }
        } else {
            selectedTopicItems.remove(topic)
            if (topic.keyword != null) {
                topicKeywords.remove(topic.keyword!!)
            }
        }
    }
}
