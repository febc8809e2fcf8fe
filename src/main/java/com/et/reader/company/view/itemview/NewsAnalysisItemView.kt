/*
 * Renders one company-detail card that lists news, announcement or recommendation entries, and
 * handles taps on those entries. setViewData uses templateType to choose a headline and one of the
 * three lists in NewsAnalysisModel. bindNewsItems then inflates one row per entry into the
 * container and stores the entry, its index and the template type as view tags. onClick reads
 * those tags back and does one of two things: it downloads a PDF, or it opens the story page,
 * logging an analytics event in both cases. companyDetailViewModel is cached during binding so
 * that later clicks can report company details to analytics.
 */
package com.et.reader.company.view.itemview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewNewsAnalysisBinding
import com.et.reader.activities.databinding.ViewNewsAnalysisBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.company.helper.Utils
import com.et.reader.company.model.NewsAnalysisModel
import com.et.reader.company.model.NewsModel
import com.et.reader.company.viewmodel.CompanyDetailViewModel

import java.util.ArrayList

class NewsAnalysisItemView(context: Context) : BaseCompanyDetailItemView(context) {

    /**
     * Must be exactly "News", "Announcement" or "Recos" (case-sensitive) before setViewData runs.
     * Any other value, including null, binds nothing and leaves the headline and rows from any
     * earlier bind.
     */
    var templateType: String? = null
    /**
     * Stays null until the first setViewData call. Clicks before that send null company details to
     * analytics.
     */
    private var companyDetailViewModel: CompanyDetailViewModel? = null


    override fun getLayoutId(): Int {
        return R.layout.item_view_news_analysis
    }

    override fun isMultiTypedItem(): Boolean = true

    /**
     * Every row and every download button registers this view as its listener, so they are told
     * apart by view id. The data comes only from the tags set in bindNewsItems.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        if (v?.id == R.id.parent_layout) {
            val newsModel = v.tag as NewsModel?
            val newsItemType = v.getTag(R.id.tag_item_type) as String?
            val itemIndex = v.getTag(R.id.tag_item_index) as Int
            // The check ignores case, so "announcement" also counts. Announcement rows download wu
            // as a PDF instead of opening a story, and a null or empty wu makes the tap do
            // nothing.
            if ("Announcement".equals(newsModel?.sv,true)) {
                if (newsModel?.wu != null&&newsModel?.wu?.isNotEmpty()==true){
                    // The label uses a 1-based position, so the first entry of the "News" template
                    // logs "Clicks News - 1".
                    AnalyticsTracker.getInstance().trackEvent("News & Analysis", "Clicks $newsItemType - ${itemIndex + 1}",
                        companyDetailViewModel?.companyNameAndId, companyDetailViewModel?.getCompanyPageGADimension(), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                    Utils.downloadPDF(context, newsModel?.wu!!)
                }
            } else {
                // For non-announcement rows, wu is passed where the announcement branch passes the
                // company name and id.
                AnalyticsTracker.getInstance().trackEvent("News & Analysis", "Clicks $newsItemType - ${itemIndex + 1}", newsModel?.wu,
                    companyDetailViewModel?.getCompanyPageGADimension(), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                // Opening a story page needs the hosting activity, so the context is cast to
                // BaseActivity.
                val mContext = this.mContext as BaseActivity
                mContext.launchStoryPage(newsModel?.id, mNavigationControl, false)
            }
        } else if (v?.id == com.talrivo.R.id.download) {
            // The URL and index come from the tags set on the download button in bindNewsItems.
            val downloadUrl = v.getTag(R.id.tag_download_url) as String?
            val itemIndex = v.getTag(R.id.tag_item_index) as Int
            if (downloadUrl?.isNotEmpty() == true) {
                // This label uses the raw 0-based index, so the first entry logs "Clicks Download
                // Announcements - 0".
                AnalyticsTracker.getInstance().trackEvent("News & Analysis", "Clicks Download Announcements - $itemIndex",
                    companyDetailViewModel?.companyNameAndId, companyDetailViewModel?.getCompanyPageGADimension(), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                Utils.downloadPDF(context, downloadUrl)
            }
        }
    }

    override fun setViewData(`object`: Any?, thisViewHolder: ThisViewHolder?) {
        // The view model is cached here so that onClick can use it after binding.
        companyDetailViewModel = this.viewModel as CompanyDetailViewModel?
        val itemBinding: ItemViewNewsAnalysisBinding? = thisViewHolder?.binding as ItemViewNewsAnalysisBinding?
        val newsAnalysisModel = `object` as NewsAnalysisModel?
        when (templateType) {
            "News" -> {
                // The headline resource is chosen to match the template branch.
                itemBinding?.headline?.text = mContext.resources.getString(R.string.news_and_analysis)
                bindNewsItems(newsAnalysisModel?.newsList, itemBinding, templateType)
            }
            "Announcement" -> {
                itemBinding?.headline?.text = mContext.resources.getString(R.string.announcements)
                bindNewsItems(newsAnalysisModel?.announcementList, itemBinding, templateType)
            }
            "Recos" -> {
                itemBinding?.headline?.text = mContext.resources.getString(R.string.recos)
                bindNewsItems(newsAnalysisModel?.recosList, itemBinding, templateType)
            }
        }
    }

    private fun bindNewsItems(newsList: ArrayList<NewsModel>?, itemBinding: ItemViewNewsAnalysisBinding?, templateType: String?) {
        // Old rows are cleared first; otherwise a rebind would append to the rows from the
        // previous bind.
        itemBinding?.newsItemContainer?.removeAllViews()
        if (newsList?.isNotEmpty() == true) {
            // This holds the last valid index and is used to spot the final row; for 3 entries it
            // is 2.
            val newsListSize = newsList.size - 1
            for (newsIndex in newsList.indices) {
                val newsModel = newsList[newsIndex]
                // Each row gets a fresh binding inflated without a parent, and it is attached to
                // the container at the end of the loop.
                val binding: ViewNewsAnalysisBinding = ViewNewsAnalysisBinding.inflate(LayoutInflater.from(mContext))
                val rootView = binding.root
                // Set Headline
                binding.headline?.text = newsModel.hl

                // Set Date & time
                binding.dateTime?.text = Utils.parseNewsTimeFormat(mContext, newsModel.da)

                // Bind Recommendation signal
                if (newsModel.recos?.recos != null) {
                    // The signal is shown only when the nested recos value exists; otherwise it is
                    // removed from the layout.
                    binding.recosSignal?.visibility = View.VISIBLE
                    bindRecosSignal(binding.recosSignal, newsModel.recos?.recos)
                } else {
                    binding.recosSignal?.visibility = View.GONE
                }

                // Download button visibility
                if ("Announcement".equals(newsModel.sv,true) && newsModel.wu != null&&newsModel.wu?.isNotEmpty()==true) {
                    // The download button follows the same condition onClick uses for announcement
                    // rows: sv matches "Announcement" ignoring case and wu is non-empty.
                    binding.download?.visibility = View.VISIBLE
                    binding.download?.setTag(R.id.tag_item_index, newsIndex)
                    binding.download?.setTag(R.id.tag_download_url, newsModel.wu)
                    binding.download?.setOnClickListener(this)
                } else {
                    binding.download?.visibility = View.GONE
                }

                // Set bind data to view
                binding.parentLayout?.tag = newsModel
                binding.parentLayout?.setTag(R.id.tag_item_index, newsIndex)
                binding.parentLayout?.setTag(R.id.tag_item_type, templateType)
                binding.parentLayout?.setOnClickListener(this)
                // The divider is hidden only on the last row, so the rows only have dividers
                // between them.
                binding.dividerView?.visibility = if (newsIndex == newsListSize) View.GONE else View.VISIBLE
                itemBinding?.newsItemContainer?.addView(rootView)
            }
        } else {
            // A null or empty list shows the no-data layout inside the container instead of any
            // rows.
            val view = LayoutInflater.from(mContext).inflate(R.layout.layout_no_data_available, null, false)
            itemBinding?.newsItemContainer?.addView(view)
        }
    }

    /**
     * The recommendation text is shown as-is, and its colour is picked by a case-insensitive match
     * against three groups. Any other value, including null, gets the same colour as the Buy
     * group; for example, "hold" gets dove_gray and "Strong Buy" gets color_009060.
     */
    private fun bindRecosSignal(recosSignalTextView: TextView?, recommendation: String?) {
        recosSignalTextView?.text = recommendation
        when {
            "Buy".equals(recommendation,true) || "Accumulate".equals(recommendation,true) || "Outperform".equals(recommendation,true) -> {
                recosSignalTextView?.setTextColor(ContextCompat.getColor(mContext, R.color.color_009060))
            }
            "Sell".equals(recommendation,true) || "Underperform".equals(recommendation,true) || "Reduce".equals(recommendation,true) -> {
                recosSignalTextView?.setTextColor(ContextCompat.getColor(mContext, R.color.lava))
            }
            "Hold".equals(recommendation,true) || "Neutral".equals(recommendation,true) -> {
                recosSignalTextView?.setTextColor(ContextCompat.getColor(mContext, R.color.dove_gray))
            }
            else -> {
                recosSignalTextView?.setTextColor(ContextCompat.getColor(mContext, R.color.color_009060))
            }
        }

    }
}
