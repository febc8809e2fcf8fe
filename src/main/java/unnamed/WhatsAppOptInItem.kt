/*
 * Shows an opt-in story text row: it inflates view_item_optin_story_text and renders the bound
 * object, taken as a string, as HTML in that layout's text view.
 */
package unnamed

import android.app.Activity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewItemOptinStoryTextBinding
import com.et.reader.models.NewsItem
import com.et.reader.views.item.BaseRecyclerItemView
import com.et.reader.views.item.story.StoryTextItemView

class WhatsAppOptInItem(newsItem: NewsItem?, activity: Activity) : StoryTextItemView(activity, newsItem) {

    override fun getLayoutId(): Int = R.layout.view_item_optin_story_text

    override fun setViewData(businessObject: Any?, viewHolder: BaseRecyclerItemView.ThisViewHolder) {
        val binding = viewHolder.binding as ViewItemOptinStoryTextBinding
        // A null object passes through as a null string, while a non-String object throws
        // ClassCastException.
        setTextViewHTML(binding.htmlTexview, businessObject as String?)
    }
}
