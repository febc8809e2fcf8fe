package unnamed

import com.et.reader.watchlist.models.AnnouncementCategory

/**
 * Told by AnnouncementCategoryAdapter when a category is selected or deselected.
 */
interface AnnouncementTagListener {
    fun onTagsDataCLick(category: AnnouncementCategory)

    fun onTagsDataRemove(category: AnnouncementCategory)
}
