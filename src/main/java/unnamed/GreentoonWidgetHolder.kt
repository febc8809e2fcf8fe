/*
 * Binds a recycler row of cartoon images. A grouped item shows a main image, up to two earlier
 * ones and a view-all link. A single item shows one image, and its heading and divider depend on
 * its adapter position, so setAdapterAndPosition must run before setViewData. Each clickable view
 * carries its data in its tag, and onClick reads that tag to open a zoomed dialog or to swap in a
 * full list fragment.
 */
package unnamed

import com.et.reader.views.item.story.BaseStoryItemView

import com.et.reader.activities.databinding.ViewItemStoryGreentoonsBinding as GreentoonWidgetBinding

import androidx.databinding.DataBindingUtil
import com.et.reader.activities.databinding.ViewGreentoonDialogLayoutBinding as GreentoonDialogBinding
import android.content.Context
import androidx.appcompat.app.AlertDialog.Builder
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.et.reader.activities.R
import com.et.reader.fragments.NewsListFragment
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems
import com.et.reader.models.SectionItem

class GreentoonWidgetHolder(context: Context) : BaseStoryItemView(context) {
    lateinit var binding: GreentoonWidgetBinding
    /**
     * Set only by setAdapterAndPosition, and it stays 0 until then.
     */
    var adapterPosition = 0

    override fun setAdapterAndPosition(adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>?, position: Int, item: Any?) {
        adapterPosition = position;
    }

    override fun setViewData(data: Any?, holderBinding: com.et.reader.views.item.BaseRecyclerItemView.ThisViewHolder?) {
        // The cast throws when holderBinding is null or when its binding is of another type.
        binding = holderBinding?.binding as GreentoonWidgetBinding

        if (data is NewsItems) {
            val item = data.arrlistItem
            // An empty group leaves the binding untouched, so the row keeps whatever it showed
            // before.
            if (item.isNotEmpty()) {
                binding.setShowPrevGreentoonBriefView(true)
                binding.setTopHeadingText(data.sectionName)
                binding.setShowDivider(false)
                item[0]?.apply {
                    binding.setImageDate(da)
                    binding.setImageUrl(im)
                    binding.image.tag = this
                }
                // Tags are cleared first, so a recycled row with fewer than three items neither
                // keeps nor opens the items from its previous binding.
                binding.prevGreentoonsContainer.image1.tag = null
                binding.prevGreentoonsContainer.image2.tag = null
                if (item.size >= 2) {
                    item[1]?.apply {
                        binding.setImage1Date(da)
                        binding.setImage1Url(im)
                        binding.prevGreentoonsContainer.image1.tag = this
                    }
                }
                if (item.size >= 3) {
                    item[2]?.apply {
                        binding.setImage2Date(da)
                        binding.setImage2Url(im)
                        binding.prevGreentoonsContainer.image2.tag = this
                    }
                }
                binding.setPrevGreentoonsHeadingText(data.prevText)
                binding.setCtaText(data.ctaText)
                binding.image.setOnClickListener(this)
                binding.prevGreentoonsContainer.viewAllTvContainer.setOnClickListener(this)
                binding.prevGreentoonsContainer.image1.setOnClickListener(this)
                binding.prevGreentoonsContainer.image2.setOnClickListener(this)
                binding.prevGreentoonsContainer.viewAllTvContainer.tag = data
                // Logged on each bind of a non-empty group, not once per screen.
                AnalyticsTracker2.track("Greentoons", "Widget impression", "", null, AnalyticsTarget.GA_SELDELIX)
            }
        } else if (data is NewsItem) {
            binding.setShowPrevGreentoonBriefView(false)
            // True only at adapter position 1. For example, position 1 gets the divider and
            // sectionName, position 2 gets prevText with no divider, and position 5 gets an empty
            // heading.
            binding.setShowDivider(adapterPosition - 1 == 0)
            when (adapterPosition) {
                1 -> binding.setTopHeadingText(data.sectionName)
                2 -> binding.setTopHeadingText(data.prevText)
                else -> binding.setTopHeadingText("")
            }
            binding.setImageDate(data.da)
            binding.setImageUrl(data.im)
            binding.image.tag = data
            binding.image.setOnClickListener(this)
        }
    }

    /**
     * Shows the item's image and date in a dialog that dims the screen behind it to 0.8 and closes
     * on the close button or on an outside touch.
     */
    fun showZoomDialog(item: NewsItem) {
        val dialog = Builder(context).create()
        val dialogBinding = DataBindingUtil.inflate<GreentoonDialogBinding>(
            LayoutInflater.from(context),
            R.layout.view_greentoon_dialog_layout,
            null,
            false,
            null
        ) as GreentoonDialogBinding
        dialogBinding.setImageUrl(item.im)
        dialogBinding.setImageDate(item.da)
        dialogBinding.closeBtn.setOnClickListener { dialog.dismiss() }
        val root = dialogBinding.root
        dialog.setView(root)
        // setView(View) also turns off the view spacing (the alert controller's own flag).
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
        val window = dialog.window
        window?.run {
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setDimAmount(0.8f)
        }
        dialog.setOnDismissListener(DialogWindowDismissListener(window, 1))
        AnalyticsTracker2.track("Greentoons", "Zoom", "", null, AnalyticsTarget.GA_SELDELIX)
    }

    override fun getLayoutId(): Int {
        return R.layout.view_item_story_greentoons
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.image, R.id.image1, R.id.image2 -> {
                // Opens only when bindItem has tagged the view with a NewsItem.
                (v?.tag as? NewsItem)?.let { showZoomDialog(it) }
            }

            R.id.view_all_tv_container -> {
                AnalyticsTracker2.track("Greentoons", "View all toons", "", null, AnalyticsTarget.GA_SELDELIX)
                // Relies on setViewData having tagged this container with the NewsItems group, and
                // the context must be a HostActivity or the cast throws.
                val item = v!!.tag as NewsItems
                ((context as HostActivity).changeFragment(
                    NewsListFragment().apply {
                        setNavigationControl(this@GreentoonWidgetHolder.mNavigationControl)
                        // The new list fragment gets the group's section URL and name and reuses
                        // this view's navigation control.
                        sectionItem = SectionItem().apply {
                            du = item.sectionUrl
                            name = item.sectionName
                        }
                    }
                ))
            }
        }
    }


}
