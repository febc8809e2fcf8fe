/*
 * Renders one headline row of a list, reusing recycled views, and opens the story when the row is
 * tapped. getView inflates the layout only when no view is passed and keeps a MediaWireViewHolder
 * in the view's tag. setViewData then writes the headline and stores the item and position as tags
 * on the container. onClick reads those tags back to build an analytics label and hands the item
 * to ArticleShowPaywallHandler.
 */
package unnamed
import com.et.reader.analytics.GaModel

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.et.reader.activities.R
import com.et.reader.models.BusinessObject
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem

class MediaWireItemView(mContext: Context) : BaseFeedItemView(mContext, 0), View.OnClickListener {
    private var viewHolder: MediaWireViewHolder? = null
    val layoutId = R.layout.item_view_mediawire

    // Stored one-based
    var position = 0
        set(value) {
            // For example, assigning 0 stores 1, and that stored value is what the click label
            // shows.
            field = value + 1
        }

    private fun setViewData(newsItem: NewsItem) {
        // Clears the text, tags and click listener of a reused row, then returns.
        if (TextUtils.isEmpty(newsItem.hl)) {
            viewHolder?.textView?.text = ""
            viewHolder?.container?.setTag(R.id.news_item_1, null)
            viewHolder?.container?.setTag(R.id.position, null)
            viewHolder?.container?.setOnClickListener(null)
            return
        }

        if (viewHolder != null && viewHolder!!.textView != null) {
            viewHolder!!.textView!!.text = newsItem.hl
        }
        if (viewHolder != null && viewHolder!!.container != null) {

            viewHolder!!.container!!
                    .setTag(R.id.news_item_1, newsItem)

            viewHolder!!.container!!
                    .setTag(R.id.position, position)

            viewHolder!!.container!!.setOnClickListener(this)
        }
    }

    fun getView(view: View?, parent: ViewGroup?, businessObj: BusinessObject?): View {
        var returnView: View? = view
        // A null view means there is nothing to recycle, so the layout is inflated and its holder
        // is stored under the view_item_mediawire_single tag, which a recycled view already
        // carries.
        if (view == null) {
            val holder = createViewHolder(layoutId, parent)
            val itemView = holder!!.itemView
            val newHolder = MediaWireViewHolder()
            newHolder.textView = itemView.findViewById<View>(R.id.textView)!! as TextView
            newHolder.container = itemView.findViewById<View>(R.id.container)!! as RelativeLayout
            holder.itemView.setTag(R.id.view_item_mediawire_single, newHolder)
            returnView = holder.itemView
        }
        // The holder field is overwritten on every call, so setViewData writes into the row
        // returned here.
        viewHolder = returnView!!.getTag(R.id.view_item_mediawire_single) as MediaWireViewHolder
        returnView.setOnClickListener(this)
        setViewData(businessObj as NewsItem)
        return returnView
    }

    override fun onClick(v: View?) {
        if (v == null) {
            return
        }

        val item = v.getTag(R.id.news_item_1) as NewsItem
        val position = v.getTag(R.id.position) as Int
        val ga = item.ga
        val wu = item.wu
        var gaLabel: String? = item.hl
        // The label prefers ga, then wu, and falls back to the bare headline without a position;
        // with position 3 and ga "top" it reads "3 - top".
        if (!TextUtils.isEmpty(ga)) {
            gaLabel = "$position - $ga"
        } else if (!TextUtils.isEmpty(wu)) {
            gaLabel = "$position - $wu"
        }
        val gaModel = GaModel()
        gaModel.gaCategory = "AOS HP Featured Stories Clicks"
        gaModel.gaAction = "Featured Stories clicks"
        gaModel.gaLabel = gaLabel
        gaModel.gaDimension = GADimensions.getETHomePageGADimension()
        val handler = ArticleShowPaywallHandler(item, navigationControl, null)
        // Items whose template is "web" open in a web widget, and all others go through the
        // article click flow.
        if ("web" == item.template) {
            handler.openWebWidget(v, item, gaModel)
        } else {
            handler.onArticleClick(v, item, gaModel)
        }
    }

}
