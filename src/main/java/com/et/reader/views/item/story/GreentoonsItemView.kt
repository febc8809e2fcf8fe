/*
 * Shows Greentoons cards in a story list in two forms. setViewData takes the binding from the
 * holder and picks the form by data type. A NewsItems list fills a widget with a main toon, up to
 * two earlier toons and a view-all link. A single NewsItem fills a listing row whose heading
 * depends on the position stored by setAdapterAndPosition, so that call must come first. Each
 * clickable view carries its item in its tag, and onClick reads the tag back to open a zoom dialog
 * or the section listing, logging GA events as it goes.
 */
package com.et.reader.views.item.story

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import androidx.databinding.DataBindingUtil
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewGreentoonDialogLayoutBinding
import com.et.reader.activities.databinding.ViewItemStoryGreentoonsBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.fragments.NewsListFragment
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems
import com.et.reader.models.SectionItem
import com.et.reader.views.item.BaseRecyclerItemView

import java.util.ArrayList

class GreentoonsItemView(context: Context) : BaseStoryItemView(context) {
    lateinit var binding: ViewItemStoryGreentoonsBinding
    /**
     * Set by setAdapterAndPosition and read only when a single listing item is bound; it stays 0
     * until that call.
     */
    var adapterPosition:Int=0;

    override fun getLayoutId(): Int = R.layout.view_item_story_greentoons

    override fun onClick(v: View?) {
        when(v?.id){
            // These image views carry a NewsItem tag; if the tag is null or of another type, the
            // as? cast yields null and the click does nothing.
            com.et.fonts.R.id.image,R.id.image1,R.id.image2->{
                (v.tag as? NewsItem)?.let { openGreentoonInExpandedView(it) }
            }
            // The tag here is the NewsItems stored by populateWidgetView, and it is cast without a
            // check.
            R.id.view_all_tv_container->{
                triggerGa("View all toons")
                openGreentoonListingPage(v.tag as NewsItems)
            }
        }
    }

    override fun setAdapterAndPosition(adapter: RecyclerView.Adapter<*>?, position: Int, data: Any?) {
        adapterPosition=position
    }

    override fun setViewData(data: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        // The holder must carry a ViewItemStoryGreentoonsBinding; a null holder or any other
        // binding type makes this cast throw.
        binding = thisViewHolder?.binding as ViewItemStoryGreentoonsBinding
        if(data is NewsItems){
            // The item list must not be null here; an empty list skips population and leaves the
            // view as it was.
            val newsItemsList = data.arrlistItem!!
            if (newsItemsList.isNotEmpty()) {
                populateWidgetView(newsItemsList, data)
            }
        }else if(data is NewsItem){
            populateSingleItemForListingView(data)
        }
    }

    private fun populateSingleItemForListingView(item: NewsItem?) {
        binding.showPrevGreentoonBriefView = false
        // The divider shows only at adapter position 1.
        binding.showDivider = adapterPosition - 1 == 0

        // Position 1 uses the section name as its heading and position 2 uses the previous-toons
        // text; any other position blanks the heading, so a reused row drops an old one.
        when (adapterPosition) {
            1 -> binding.topHeadingText = item?.sectionName
            2 -> binding.topHeadingText = item?.prevText
            else -> binding.topHeadingText = ""
        }

        item?.let {
            binding.imageDate = it.da
            binding.imageUrl = it.im
            binding.image.tag = it
        }

        binding.image.setOnClickListener(this)
    }

    private fun populateWidgetView(
        newsItemsList: ArrayList<NewsItem>,
        data: NewsItems?,
    ) {
        binding.showPrevGreentoonBriefView = true//show container
        binding.topHeadingText=data?.sectionName
        binding.showDivider=false
        newsItemsList[0]?.let {
            binding.imageDate=it.da
            binding.imageUrl=it.im
            binding.image.tag=it
        }
        // Tags are cleared first, so a list with fewer than three toons leaves no stale item on a
        // reused view; a cleared image then ignores clicks in onClick.
        binding.prevGreentoonsContainer.image1.tag=null
        binding.prevGreentoonsContainer.image2.tag=null
        if(newsItemsList.size>=2){
            newsItemsList[1]?.let {
                binding.image1Date=it.da
                binding.image1Url=it.im
                binding.prevGreentoonsContainer.image1.tag=it
            }
        }
        if(newsItemsList.size>=3){
            newsItemsList[2]?.let {
                binding.image2Date=it.da
                binding.image2Url=it.im
                binding.prevGreentoonsContainer.image2.tag=it
            }
        }
        binding.prevGreentoonsHeadingText=data?.prevText
        binding.ctaText=data?.ctaText

        binding.image.setOnClickListener(this)
        binding.prevGreentoonsContainer.viewAllTvContainer.setOnClickListener(this)
        binding.prevGreentoonsContainer.image1.setOnClickListener(this)
        binding.prevGreentoonsContainer.image2.setOnClickListener(this)

        // onClick reads this tag back to open the listing for the same section.
        binding.prevGreentoonsContainer.viewAllTvContainer.tag=data

        // Logged each time the widget form is bound.
        triggerGa("Widget impression")
    }

    private fun openGreentoonInExpandedView(newsItem: NewsItem) {
        showDialog(newsItem)
        triggerGa("Zoom")
    }

    /**
     * Opens the section listing by handing a SectionItem built from the section URL and name to a
     * new NewsListFragment; mContext must be a BaseActivity for the fragment change.
     */
    private fun openGreentoonListingPage(itemItem: NewsItems) {
        val newsListFragment= NewsListFragment()
        newsListFragment.navigationControl=mNavigationControl

        val sItem= SectionItem()
        sItem.defaultUrl=itemItem.sectionUrl
        sItem.name=itemItem.sectionName

        newsListFragment.sectionItem=sItem

        (mContext as BaseActivity).changeFragment(newsListFragment)
    }


    /**
     * Shows the toon and its date over a background dimmed to 0.8; the close button or a touch
     * outside dismisses it.
     */
    private fun showDialog(newsItem: NewsItem) {
        val alertDialog = AlertDialog.Builder(mContext)
            .create()
        val alertDialogBinding = DataBindingUtil.inflate<ViewGreentoonDialogLayoutBinding>(
            LayoutInflater.from(mContext),
            R.layout.view_greentoon_dialog_layout,
            null,
            false
        )

        alertDialogBinding.imageUrl = newsItem.im
        alertDialogBinding.imageDate = newsItem.da
        alertDialogBinding.closeBtn.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.setView(alertDialogBinding.root)
        alertDialog.setCanceledOnTouchOutside(true)
        alertDialog.show()

        val window = alertDialog.window
        window?.let {
            it.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            it.setDimAmount(0.8f)
        }

        // Clears the dim flag when the dialog goes away, undoing the flag added above.
        alertDialog.setOnDismissListener {
            window?.let { it.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND) }
        }
    }

    /**
     * Every event goes to the Greentoons category with a blank label.
     */
    private fun triggerGa(action: String) {
        AnalyticsTracker.getInstance().trackEvent("Greentoons",action,"", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }
}
