/*
 * Builds the company page's news section by turning each news entry into a row inside one
 * container. setViewData picks up the view model and row data and hands the list to bindNewsItems.
 * bindNewsItems tags each row and download label with its model, URL and index so the shared
 * onClick can route taps. Announcement taps download a PDF, and other taps open the story page. A
 * view-more row follows the list and reports its tap through onViewMoreClickListener.
 * companyDetailViewModel is assigned in setViewData and read later by click analytics, so binding
 * must happen before any tap.
 */
package com.et.reader.company.view.itemview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewNewsAnalysisBinding
import com.et.reader.activities.databinding.LayoutOverviewViewMoreBinding
import com.et.reader.activities.databinding.ViewOverviewNewsBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.company.helper.Interfaces
import com.et.reader.company.model.NewsModel
import com.et.reader.company.model.OverviewNewsModel
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView

@StabilityInferred(parameters = 0)
class OverviewNewsItemView(context: Context) : BaseCompanyDetailItemView(context) {
    /**
     * Null until setViewData runs. It supplies the short name for the headline and the name and
     * dimensions sent with every analytics event.
     */
    private var companyDetailViewModel: CompanyDetailViewModel? = null
    /**
     * Assigned from outside. If it stays null, a view-more tap still logs its analytics event but
     * does nothing else.
     */
    var onViewMoreClickListener: Interfaces.OnViewMoreClickListener? = null

    override fun getLayoutId(): Int {
        return R.layout.item_view_news_analysis
    }

    /**
     * A null object or binding flows through unchanged. A null model shows the no-data layout, and
     * a null binding makes every view update a no-op.
     */
    override fun setViewData(`object`: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        gaStringViewName = "News & Analysis"
        companyDetailViewModel = this.viewModel as CompanyDetailViewModel?
        val binding = thisViewHolder?.getBinding() as ItemViewNewsAnalysisBinding?
        val overviewNewsModel = `object` as OverviewNewsModel?
        bindNewsItems(overviewNewsModel?.newsList, binding)
    }

    private fun bindNewsItems(newsList: ArrayList<NewsModel>?, binding: ItemViewNewsAnalysisBinding?) {
        if (binding?.headline != null) {
            // The string resource is filled with the company short name, which may be null when
            // the view model is missing.
            var headerNews = mContext.resources.getString(R.string.company_news_and_analysis, companyDetailViewModel?.companyShortName)
            headerNews = String.format(headerNews)
            binding.headline.text = headerNews
        }
        // Holders are rebound, so the old rows must be cleared first; without this, each bind
        // would append a second copy of the list.
        binding?.newsItemContainer?.removeAllViews()
        if (newsList != null && newsList.size > 0) {
            for (i in newsList.indices) {
                val newsModel = newsList[i]
                val newsItemBinding: ViewOverviewNewsBinding = ViewOverviewNewsBinding.inflate(LayoutInflater.from(mContext))
                newsItemBinding.headline?.text = newsModel.hl
                newsItemBinding.dateTime?.text = com.et.reader.company.helper.Utils.parseNewsTimeFormat(mContext, newsModel.da)

                // The signal is shown only when the nested recommendation text exists, not merely
                // when the recos object does.
                if (newsModel.recos?.recos != null) {
                    newsItemBinding.recosSignal.visibility = View.VISIBLE
                    bindRecosSignal(newsItemBinding.recosSignal, newsModel.recos?.recos)
                } else {
                    newsItemBinding.recosSignal.visibility = View.GONE
                }

                // The label is "Announcement" for a case-insensitive match on sv. Otherwise it is
                // "Recos" whenever a recos object exists, even one with null text, and "News" if
                // not.
                if ("Announcement".equals(newsModel.sv, ignoreCase = true)) {
                    newsItemBinding.type?.text = "Announcement"
                    // An announcement with a null or empty wu keeps its label but gets no icon or
                    // click listener.
                    if (!newsModel.wu.isNullOrEmpty()) {
                        newsItemBinding.type?.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.ic_download_blue), null)
                        // This padding is in pixels, not dp.
                        newsItemBinding.type?.compoundDrawablePadding = 12
                        // Both tags are read back in the type branch of onClick.
                        newsItemBinding.type?.setTag(R.id.tag_download_url, newsModel.wu)
                        newsItemBinding.type?.setTag(R.id.tag_item_index, i)
                        newsItemBinding.type?.setOnClickListener(this)
                    }
                } else {
                    if (newsModel.recos != null) {
                        newsItemBinding.type?.setText("Recos")
                    } else {
                        newsItemBinding.type?.setText("News")
                    }
                }
                // The model and index stored here are what onClick reads back for a row tap.
                newsItemBinding.parentLayout?.tag = newsModel
                newsItemBinding.parentLayout?.setTag(R.id.tag_item_index, i)
                newsItemBinding.parentLayout?.setOnClickListener(this)
                // The last row has no divider; with 3 items, rows 0 and 1 show one and row 2 does
                // not.
                newsItemBinding.dividerView?.visibility = if (i == newsList.size - 1) View.GONE else View.VISIBLE
                if (binding != null) {
                    binding.newsItemContainer?.addView(newsItemBinding.root)
                }
            }
            // View-more is appended only after a non-empty list.
            addViewMoreItem(binding)
        } else {
            // A null or empty list shows the no-data layout and no view-more row.
            val view = LayoutInflater.from(mContext).inflate(R.layout.layout_no_data_available, null, false)
            binding?.newsItemContainer?.addView(view)
        }
    }

    /**
     * The colour follows the recommendation, compared case-insensitively. Any unmatched or null
     * value gets the same green as Buy.
     */
    private fun bindRecosSignal(recosSignalTextView: TextView?, recommendation: String?) {
        recosSignalTextView?.text = recommendation
        if ("Buy".equals(recommendation, ignoreCase = true) || "Accumulate".equals(recommendation, ignoreCase = true) || "Outperform".equals(recommendation, ignoreCase = true)) {
            recosSignalTextView?.setTextColor(ContextCompat.getColor(mContext, R.color.color_009060))
        } else if ("Sell".equals(recommendation, ignoreCase = true) || "Underperform".equals(recommendation, ignoreCase = true) || "Reduce".equals(recommendation, ignoreCase = true)) {
            recosSignalTextView?.setTextColor(ContextCompat.getColor(mContext, R.color.lava))
        } else if ("Hold".equals(recommendation, ignoreCase = true) || "Neutral".equals(recommendation, ignoreCase = true)) {
            recosSignalTextView?.setTextColor(ContextCompat.getColor(mContext, R.color.dove_gray))
        } else {
            recosSignalTextView?.setTextColor(ContextCompat.getColor(mContext, R.color.color_009060))
        }
    }

    /**
     * The event label uses a 1-based position, so index 0 is logged as "Clicks List - 1".
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        // A row tap is first logged as an event. An announcement with a non-empty wu downloads its
        // PDF, while every other row opens the story page by id.
        if (v != null && v.id == R.id.parent_layout) {
            val newsModel = v.tag as NewsModel?
            val index = v.getTag(R.id.tag_item_index) as Int
            AnalyticsTracker.getInstance().trackEvent("News & Analysis", "Clicks List - " + (index + 1), companyDetailViewModel?.companyNameAndId, companyDetailViewModel?.getCompanyPageGADimension(), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            if ("Announcement".equals(newsModel?.sv, ignoreCase = true)) {
                if (!newsModel?.wu.isNullOrEmpty()) {
                    com.et.reader.company.helper.Utils.downloadPDF(context, newsModel?.wu!!)
                }
            } else {
                (mContext as BaseActivity).launchStoryPage(newsModel?.id, mNavigationControl, false)
            }
        } else if (v != null && v.id == R.id.type) {
            // These tags exist only on announcement labels that got a listener in bindNewsItems.
            val url = v.getTag(R.id.tag_download_url) as String?
            val index = v.getTag(R.id.tag_item_index) as Int
            AnalyticsTracker.getInstance().trackEvent("News & Analysis", "Clicks Download - " + (index + 1), companyDetailViewModel?.companyNameAndId, companyDetailViewModel?.getCompanyPageGADimension(), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            if (!url.isNullOrEmpty()) {
                com.et.reader.company.helper.Utils.downloadPDF(v.context, url)
            }
        }
    }

    private fun addViewMoreItem(binding: ItemViewNewsAnalysisBinding?) {
        // It is added as the container's last child, below every news row.
        val viewMoreBinding: LayoutOverviewViewMoreBinding = LayoutOverviewViewMoreBinding.inflate(LayoutInflater.from(context))
        val viewMoreParam: LinearLayout.LayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // Margins are given in dp and converted to pixels: 12 on the sides, 25 on top and 30 at
        // the bottom.
        viewMoreParam.setMargins(Utils.convertDpToPixelInt(12f, mContext), Utils.convertDpToPixelInt(25f, mContext),
            Utils.convertDpToPixelInt(12f, mContext), Utils.convertDpToPixelInt(30f, mContext))
        viewMoreBinding.root.setLayoutParams(viewMoreParam)
        viewMoreBinding.tvViewAll.text = mContext.resources.getString(R.string.View_All_News_and_Analysis)
        viewMoreBinding.root.setOnClickListener {
            AnalyticsTracker.getInstance().trackEvent("News & Analysis", "Clicks View All", companyDetailViewModel?.companyNameAndId, companyDetailViewModel?.getCompanyPageGADimension(), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            // It passes the News key so the listener can tell which section asked for more.
            onViewMoreClickListener?.onViewMoreClick(NewCompanyDetailFragment.ViewMoreClickItems.News.key)
        }
        binding?.newsItemContainer?.addView(viewMoreBinding.root)
    }
}
