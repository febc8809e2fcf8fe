/*
 * Builds the personalised section header. The heading and subheading come from the root feed's
 * forYou settings, with string resources as fallback. A Manage click logs an analytics event and
 * opens ManageTopicActivity, and the shown heading is stored in the navigation control's
 * click-stream properties. Like the item view, it fills either its own lazily inflated binding
 * through init and view, or a holder's binding through setViewData.
 */
package com.et.reader.views

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.et.reader.activities.ETActivity
import com.et.reader.activities.ManageTopicActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewForYouSectionHeaderBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.feed.RootFeedManager
import com.et.reader.fragments.TabbedFragment
import com.et.reader.views.item.BaseRecyclerItemView

@StabilityInferred(parameters = 0)
class ForYouSectionHeaderView(context: Context) : BaseRecyclerItemView(context) {
    private val binding: ViewForYouSectionHeaderBinding by lazy {
        ViewForYouSectionHeaderBinding.inflate(LayoutInflater.from(mContext))
    }

    override fun getLayoutId(): Int {
        return R.layout.view_for_you_section_header
    }

    val view: View
        get() = binding.root

    fun init() {
        setViewDataInternal(binding)
    }

    override fun setViewData(item: Any?, thisViewHolder: ThisViewHolder?) {
        // A null holder or a binding of another type makes this cast throw.
        val binding1 = thisViewHolder?.binding as ViewForYouSectionHeaderBinding
        setViewDataInternal(binding1)
    }

    private fun setCDPAnalytics(binding: ViewForYouSectionHeaderBinding) {
        val map = HashMap<String, String>()
        // Reads the heading back from the binding, so this must run after the heading is assigned.
        map["last_widget"] = binding.getHeading().toString()
        ClickStreamCustomDimension.setPropertiesInNavigationControl(mNavigationControl, map)
    }

    /**
     * The action is fixed as "ForYou" and the label as "Manage". The category is "" and the
     * dimensions are empty unless the current fragment is a TabbedFragment, and mContext must be
     * an ETActivity.
     */
    private fun setManageClickGa() {
        var category = ""
        var dfpMapGaDimension = emptyMap<String, String>()
        val label = "Manage"
        val currentFragment = (mContext as ETActivity).currentFragment
        if (currentFragment is TabbedFragment) {
            val tabbedFragment = currentFragment
            category = tabbedFragment.getGaCategory().toString()
            dfpMapGaDimension = tabbedFragment.getMapGaDimension() ?: emptyMap()
        }
        AnalyticsTracker.getInstance().trackEvent(category, "ForYou", label, dfpMapGaDimension, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }

    private fun setViewDataInternal(binding: ViewForYouSectionHeaderBinding) {
        // A missing checkFeedItemsData or forYou entry, and any null or empty title, each fall
        // back to the string resource.
        val forYou = RootFeedManager.getInstance().checkFeedItemsData?.forYou
        binding.heading = if (TextUtils.isEmpty(forYou?.homeTitle)) context.getString(R.string.myet) else forYou?.homeTitle
        binding.subHeading = if (TextUtils.isEmpty(forYou?.homeSubTitle)) context.getString(R.string.recommended_stories_based_on_your_interests) else forYou?.homeSubTitle

        binding.manageLayout.setOnClickListener {
            // The event is logged before the activity starts, on every click.
            setManageClickGa()
            val intent = Intent(context, ManageTopicActivity::class.java)
            context.startActivity(intent)
        }

        // Kept last so it records the heading set above.
        setCDPAnalytics(binding)
    }
}
