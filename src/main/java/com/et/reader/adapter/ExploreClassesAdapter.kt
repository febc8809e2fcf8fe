/*
 * Fills a ViewPager with one card per course entry, and each card's root view is also its page
 * key. instantiateItem inflates a binding and fills in the tag, rating, texts and image from the
 * entry. It also wires a click that logs an analytics event and then opens the entry's link, and
 * adds the view to the container. destroyItem and isViewFromObject rely on that same view being
 * returned as the key.
 */
package com.et.reader.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.databinding.ExploreCourseItemViewBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.analytics.GaModel
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.CourseItem
import com.et.reader.util.Utility
import com.et.reader.util.Utils

/**
 * itemList may be null or hold null entries. getCount reports 0 for a null list, and a null entry
 * renders with blank texts and a hidden tag and rating.
 */
class ExploreClassesAdapter(
    val mContext: Context,
    val itemList: List<CourseItem?>?
) : PagerAdapter() {

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return itemList?.size ?: 0
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding =
            ExploreCourseItemViewBinding.inflate(LayoutInflater.from(mContext), container, false)
        if (itemList != null) {
            val item = itemList[position]
            binding.executePendingBindings()
            if (!item?.tag.isNullOrEmpty()) {
                binding.itemTag.visibility = View.VISIBLE
                binding.itemTag.text = item?.tag
            } else {
                binding.itemTag.visibility = View.GONE
            }
            if (!item?.rating.isNullOrEmpty()) {
                binding.itemRating.visibility = View.VISIBLE
                binding.itemRating.text = item?.rating
            } else {
                binding.itemRating.visibility = View.GONE
            }
            binding.itemCategory.text = item?.category
            binding.itemTopic.text = item?.topic
            binding.itemCta.text = item?.ctaText
            // The dark image falls back to the light one when the entry has none.
            Utility.setImageWithGlide(binding.itemImage,
                item?.img,
                item?.imgDark ?: item?.img)
            binding.root.setOnClickListener {
                // With no category, the analytics title becomes "spotlight_learn_widget Explore
                // Courses", while the tab still gets a null title.
                val category = item?.category ?: "Explore Courses"
                sendAnalytics(category)
                // mContext must be a BaseActivity; any other Context makes this cast throw when
                // the card is tapped.
                Utils.openGenericChromeTab(mContext as BaseActivity, item?.link, item?.category)
            }
            container.addView(binding.root)
        }
        return binding.root
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    private fun sendAnalytics(title: String) {
        // Every click is logged with the same fixed page data; only the first GaModel field
        // changes with the title.
        val analyticsData = AnalyticsData("Careers", "Explore Courses", "")
        val gaModel = GaModel("spotlight_learn_widget $title",
            "Click",
            "click_know_more",
            FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData),
            AnalyticsUtil.getSeldeLixProperties(analyticsData))
        AnalyticsTracker.getInstance().trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }
}
