package unnamed

import com.et.reader.models.NewsItem

/**
 * Implemented by a host context that handles a story picked in the print-edition widget; the page
 * type tells which placement of the widget reported it.
 */
interface MPWidgetClickListener {
    fun onItemSelected(pageType: PageType, newsItem: NewsItem)
}
