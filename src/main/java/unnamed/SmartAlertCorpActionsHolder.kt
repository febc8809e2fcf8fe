/*
 * Binds one corporate-action Insight to a list row and handles taps on it. bind saves the row's
 * adapter position into the insight, hides the title and divider for dividends, and formats the
 * timestamp. It also shows the menu action only when options exist, and wires the click listeners.
 * onInsightClicked reads the saved position for its analytics label, then opens a
 * CompanyDetailFragment for the insight's entity. Because bind writes adapterPosition, it must run
 * before a click for the label to match the row.
 */
package unnamed

import com.et.reader.activities.databinding.ViewSmartAlertCorpActionsBinding
import com.et.reader.myet.utils.MyETManager

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.et.reader.activities.R
import com.et.reader.myet.model.response.Insight
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SmartAlertCorpActionsHolder(context: Context) : BaseItemView(context) {
    lateinit var binding: ViewSmartAlertCorpActionsBinding
    override fun getLayoutId(): Int {
        return R.layout.view_smart_alert_corp_actions
    }

    override fun bind(`object`: Any?, holder: ItemHolder2) {
        binding = holder.binding as ViewSmartAlertCorpActionsBinding
        val smartAlertHeaderModel: Insight? = `object` as? Insight

        // The tag is parsed through toString; a missing or non-numeric tag leaves the insight's
        // previous adapterPosition unchanged.
        val adapterPositionTag = holder.itemView.getTag(R.string.key_view_adapter_position)
        adapterPositionTag?.let {
            val adapterPosition = it.toString().toIntOrNull()
            if (adapterPosition != null && smartAlertHeaderModel != null) {
                smartAlertHeaderModel.adapterPosition = adapterPosition
            }
        }

        // Case-insensitive. A null model or actionType counts as not a dividend, so the title and
        // divider stay visible.
        if ("dividend"?.equals(smartAlertHeaderModel?.actionType, ignoreCase = true) == true) {
            binding.title.visibility = View.GONE
            binding.divider2.visibility = View.GONE
        } else {
            binding.title.visibility = View.VISIBLE
            binding.divider2.visibility = View.VISIBLE
        }

        binding.item = smartAlertHeaderModel

        // The timestamp is read as epoch milliseconds. An unparsable value falls back to 0 instead
        // of failing, and Locale.UK gives English month names.
        val headerText = if (!TextUtils.isEmpty(smartAlertHeaderModel?.timeStamp)) {
            val ts = smartAlertHeaderModel?.timeStamp?.toLongOrNull() ?: 0L
            SimpleDateFormat("MMM dd, hh:mm aa", Locale.UK).format(
                Date(
                    ts
                )
            )
        } else {
            ""
        }

        binding.newsDate = headerText

        val menuOption = smartAlertHeaderModel?.menuOption

        // Hidden for both null and empty menu options.
        binding.showMenuAction = !menuOption.isNullOrEmpty()

        binding.setSaveArticleListener(SaveArticleListenerAdapter(ViewIdApplier(0)))
        binding.setShareArticleListener(ShareArticleListenerAdapter(IndexedViewListener(0)))
        binding.displayNameContainer.setOnClickListener(InsightClickListener2(this, smartAlertHeaderModel,0))

        binding.smartAlertHeading.setOnClickListener(InsightClickListener2(this, smartAlertHeaderModel,1))

        binding.clNewsItem.setOnClickListener(InsightClickListener2(this, smartAlertHeaderModel,2))

        binding.menuAction.setOnClickListener(InsightClickListener2(smartAlertHeaderModel, this,3))
    }


    /**
     * With a null insight, analytics is skipped and companyId becomes the string "null".
     */
    fun onInsightClicked(insight: Insight?) {
        insight?.let {

            val dpName = StringHelpers.concat(
                MyETManager.getCurrentTabName(mContext),
                "-",
                it.dpName
            )

            // The label uses a 1-based position, so adapterPosition 2 with alertId X gives "3-X".
            val action = StringFormatter.concat(
                it.adapterPosition + 1,
                "-",
                it.alertId
            )

            AnalyticsTracker2.getInstance()
            AnalyticsTracker2.track(
                "MyET Clicks",
                dpName,
                action,
                null,
                AnalyticsTarget.GA_SELDELIX
            )
        }


        val corporateActionsFragment =
            CompanyDetailFragment().apply {
                sectionItem = null
                companyId = insight?.entityId.toString()
            }
        (context as BaseActivity2).changeFragment(corporateActionsFragment)

        // The root listener reads the row's current item when tapped, so a recycled row opens its
        // own company.
        val rowBinding = binding
        rowBinding.root.setOnClickListener { InsightClickListener2(rowBinding.item, this, 4).onClick(it) }

    }
}
