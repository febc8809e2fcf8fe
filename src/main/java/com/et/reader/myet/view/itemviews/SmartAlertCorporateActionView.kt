/*
 * Renders one smart-alert corporate-action insight as a recycler row. setAdapterAndPosition stores
 * the position. setViewData casts the holder's binding, copies the adapter-position tag onto the
 * Insight, hides the title and divider for dividend actions, and wires the click listeners. Taps
 * on the name, heading or body go through handleItemClick, which logs an analytics event and opens
 * the company detail screen. The menu button opens a bottom sheet only when menu options exist.
 */
package com.et.reader.myet.view.itemviews

import android.content.Context
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewSmartAlertCorpActionsBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.company.helper.Interfaces
import com.et.reader.company.helper.Utils
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.myet.model.response.Insight
import com.et.reader.myet.utils.MyETManager
import com.et.reader.views.item.BaseRecyclerItemView

/**
 * @desc Smart Alert Corporate Action items on My ET screen
 */
@StabilityInferred(parameters = 0)
class SmartAlertCorporateActionView : BaseRecyclerItemView {
    /**
     * This is assigned on every setViewData call, and handleItemClick reads it later from the
     * click listeners.
     */
    private lateinit var mBinding: ViewSmartAlertCorpActionsBinding
    /**
     * Holds -1 until setAdapterAndPosition supplies the adapter position.
     */
    private var itemPosition = -1

    constructor(context: Context?) : super(context) {}

    override fun getLayoutId(): Int = R.layout.view_smart_alert_corp_actions

    override fun setAdapterAndPosition(adapter: RecyclerView.Adapter<*>?, position: Int, data: Any?) {
        super.setAdapterAndPosition(adapter, position, data)
        itemPosition = position

    }

    override fun setViewData(data: Any?, thisViewHolder: ThisViewHolder?) {
        // This throws if the holder is null or its binding is another type, because of the !! and
        // the cast.
        mBinding = thisViewHolder!!.getBinding() as ViewSmartAlertCorpActionsBinding

        // If data is not an Insight, insight is null and the row binds with null values.
        var insight = data as? Insight
        val positionTAG = thisViewHolder.itemView.getTag(R.string.key_view_adapter_position)
        // The tag must parse as an Int; for example, "3" sets adapterPosition to 3. A non-numeric
        // tag leaves the existing value.
        if(positionTAG != null && positionTAG.toString()?.toIntOrNull() != null && insight != null) {
            insight?.adapterPosition = positionTAG.toString().toInt()
        }

        // A null actionType or insight compares as false, so the row shows the title and divider.
        val isDividend = insight?.actionType.equals("dividend", ignoreCase = true)
        if (isDividend) {
            mBinding.title.visibility = GONE
            mBinding.divider2.visibility = GONE
        } else {
            mBinding.title.visibility = VISIBLE
            mBinding.divider2.visibility = VISIBLE
        }

        mBinding.item = insight
        // A non-numeric timestamp becomes 0L before getSmartDate, while a null or empty one gives
        // an empty date.
        val newsDate = if (!insight?.timeStamp.isNullOrEmpty()) {
            Utils.getSmartDate(insight?.timeStamp?.toLongOrNull() ?: 0L)
        } else ""
        mBinding.newsDate = newsDate
        mBinding.showMenuAction = !insight?.menuOption.isNullOrEmpty()

        mBinding.setSaveArticleListener(object : Interfaces.OnSaveArticleListener {
            override fun onSave(view: View) {}
        })

        mBinding.setShareArticleListener(object : Interfaces.OnShareArticleListener {
            override fun onShare(view: View) {}
        })

        // The name, heading and body all share one click path.
        mBinding.displayNameContainer.setOnClickListener { view: View? ->
            handleItemClick(
                insight
            )
        }

        mBinding.smartAlertHeading.setOnClickListener { view: View? ->
            handleItemClick(
                insight
            )
        }

        mBinding.clNewsItem.setOnClickListener { view: View? ->
            handleItemClick(
                insight
            )
        }

        // Checks menuOption at tap time against the insight captured during this bind.
        mBinding.menuAction.setOnClickListener { view: View? ->
            if (!insight?.menuOption.isNullOrEmpty()) {
                //Show menu options if available only
                MyETManager.showMenuOptionsBottomSheet(mContext, insight, menuBottomSheetItemClickListener)
            }
        }
    }

    private fun handleItemClick(item: Insight?) {
        if (item != null) {
            // The action combines the current tab name with dpName. The label is the one-based
            // position joined to the alert id; for example, adapterPosition 2 and alertId 77 give
            // "3-77".
            AnalyticsTracker.getInstance().trackEvent(
                "MyET Clicks",
                MyETManager.getCurrentTabName(mContext) + "-" + item.dpName,
                (item.adapterPosition + 1).toString() + "-" + item.alertId, null,
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
        }
        val fragment = NewCompanyDetailFragment()
        fragment.sectionItem = null
        fragment.setCompanyId(item?.entityId.toString(), item?.entityNm)
        (context as BaseActivity).changeFragment(fragment)
        // After the first tap, the row root gets its own listener. That listener rebuilds the
        // fragment from the binding's current item and also passes companyType when it is present.
        val rowBinding = mBinding
        rowBinding.root.setOnClickListener { view: View? ->
            val item = rowBinding.item
            val fragment1 = NewCompanyDetailFragment()
            fragment1.sectionItem = null
            fragment1.setCompanyId(item?.entityId.toString(), item?.entityNm)
            if (item != null && item.companyType != null) {
                fragment1.setCompanyType(item.companyType)
            }
            (context as BaseActivity).changeFragment(fragment1)
        }
    }


}
