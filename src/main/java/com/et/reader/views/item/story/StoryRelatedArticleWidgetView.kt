/*
 * Renders one related-article link from a HashMap payload and opens it through a deep link.
 * setViewData rejects data that is not a map or lacks the hl, title and cmsdata-id keys by
 * collapsing the row to zero height. For valid data initUI expands the row, underlines and fills
 * the headline and title, and stores the msid and premium flag in fields. The headline click
 * listener reads those fields at click time to pick the prime or regular article route for
 * DeepLinkingManager.
 */
package com.et.reader.views.item.story

import android.content.Context
import android.graphics.Paint
import android.view.ViewGroup
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewRelatedArticleWidgetItemBinding
import com.et.reader.manager.DeepLinkingManager
import com.et.reader.views.item.BaseRecyclerItemView

class StoryRelatedArticleWidgetView : BaseStoryItemView {

    /**
     * Assigned at the start of each setViewData; handleParentViewVisibility reads it, so it must
     * not run before the first bind.
     */
    private lateinit var binding: ViewRelatedArticleWidgetItemBinding

    private var articleMsId: String? = null
    /**
     * Only written when the map carries cmsdata-arttype, so otherwise it keeps whatever value it
     * already had.
     */
    private var isPremium: Boolean = false

    constructor(context: Context?) : super(context)

    /**
     * Reassigning layoutParams, rather than only changing height, makes the view request a new
     * layout.
     */
    private fun handleParentViewVisibility(show: Boolean) {
        val params = binding.root.layoutParams
        params.height =
            if (show) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                0
            }
        binding.root.layoutParams = params
    }

    override fun getLayoutId(): Int {
        return R.layout.view_related_article_widget_item
    }

    /**
     * Checks key presence only; a key mapped to null or a non-String still passes, and initUI's
     * as? casts then give null.
     */
    private fun isValidDetails(relatedArticleWidgetData: HashMap<*, *>?): Boolean {
        return relatedArticleWidgetData != null &&
                relatedArticleWidgetData.isNotEmpty() &&
                relatedArticleWidgetData.containsKey("hl") &&
                relatedArticleWidgetData.containsKey("title") &&
                relatedArticleWidgetData.containsKey("cmsdata-id")
    }

    override fun setViewData(data: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        binding = thisViewHolder?.binding as ViewRelatedArticleWidgetItemBinding
        // The safe cast turns non-map data into null, which isValidDetails then rejects.
        val relatedArticleWidgetData = (data as? HashMap<*, *>)
        if(!isValidDetails(relatedArticleWidgetData)){
            this.handleParentViewVisibility(false)
            return
        }
        // isValidDetails has already ruled out null here.
        initUI(relatedArticleWidgetData!!)
    }

    private fun initUI(relatedArticleWidgetData: HashMap<*, *>) {
        this.handleParentViewVisibility(true)
        // OR-ing adds the underline flag while keeping the flags already set on the paint.
        binding.tvHeadline.paintFlags = binding.tvHeadline.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.headLine = relatedArticleWidgetData["hl"] as? String
        binding.title = relatedArticleWidgetData["title"] as? String
        articleMsId = relatedArticleWidgetData["cmsdata-id"] as? String
        if (relatedArticleWidgetData.containsKey("cmsdata-arttype")) {
            // Exact match only: "premium" selects the prime route, any other value such as "news"
            // gives false.
            isPremium =
                relatedArticleWidgetData["cmsdata-arttype"] == "premium"
        }
        binding.tvHeadline.setOnClickListener{
            // A null or empty msid makes the click do nothing.
            if (!articleMsId.isNullOrEmpty()) {
                //for premium article - etapp://primearticleshow/{msid}
                val deepLink =
                    if (isPremium)
                        "etapp://primearticleshow/${articleMsId}"
                    else
                        "etapp://articleshow/${articleMsId}"
                remLog("Trigger related article click. DeepLink = $deepLink . isPremium = $isPremium")
                DeepLinkingManager.getInstance().handleDeepLinkingSupport(
                    mContext,
                    deepLink,
                    mNavigationControl
                )
            }
        }

    }


}
