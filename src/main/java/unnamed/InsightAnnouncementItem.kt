/*
 * Binds one insight announcement row: it copies the adapter position from the view tag into the
 * Insight, fills the binding's item, formatted date and menu flag, and wires the click handlers.
 * Taps on the name container, the description or the whole card all go through one listener, which
 * logs the click and opens the company detail screen. A tap on the icon opens a quote screen
 * instead. The listeners capture the Insight from this bind call, so each rebind replaces them.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewSmartAlertAnnouncementBinding
import com.et.reader.myet.model.response.Insight
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class InsightAnnouncementItem(context : Context) : BaseItemView(context) {

    lateinit var binding : ViewSmartAlertAnnouncementBinding

    override fun getLayoutId() = R.layout.view_smart_alert_announcement

    override fun bind(item: Any?, holder: ItemHolder2) {

        binding = holder.binding as ViewSmartAlertAnnouncementBinding
        val announcement = item as? Insight

        // The tag may be of any type, so it is read through toString; a missing or non-numeric tag
        // leaves the Insight's adapterPosition unchanged.
        val position = holder.itemView.getTag(R.string.key_view_adapter_position)
        if (position != null && position.toString().toIntOrNull() != null && announcement != null) {
            announcement.adapterPosition = position.toString().toInt()
        }

        binding.item = announcement

        // A numeric timestamp in epoch millis is shown as a month abbreviation, day and 12-hour
        // time with an AM/PM marker. A non-numeric one becomes 0L. A missing or empty one gives an
        // empty label.
        val actionLabel = if (!TextUtils.isEmpty(announcement?.timeStamp)) {
            val timeStamp = announcement?.timeStamp?.toLongOrNull() ?: 0L
            SimpleDateFormat("MMM dd, hh:mm aa", Locale.UK).format(Date(timeStamp))
        } else ""
        binding.newsDate = actionLabel

        val menuData = announcement?.menuOption
        // The menu action is shown only when menuOption is non-null and has at least one entry.
        binding.showMenuAction = !(menuData == null || menuData.isEmpty())

        binding.saveArticleListener = SaveArticleListenerAdapter(ViewIdApplier(1))
        binding.shareArticleListener = ShareArticleListenerAdapter(IndexedViewListener(1))
        val listener = View.OnClickListener { view ->

            if (view!= null) {
                // Clicks from the three text and card views are folded into R.id.titleText so the
                // when below handles them. Any other view id reaching this listener, such as
                // through pdfListener, matches no branch and does nothing.
                val id = if (view.id == binding.displayNameContainer.id
                    || view.id == binding.smartAlertDesc.id
                    || view.id == binding.clNewsItem.id) R.id.titleText else view.id
                when (id) {
                    R.id.titleText -> {
                        trackAnnouncementClick(announcement)
                    }
                }
            }
        }
        binding.pdfListener = listener

        binding.displayNameContainer.setOnClickListener {
            listener.onClick(it)
        }

        binding.smartAlertDesc.setOnClickListener {
            listener.onClick(it)
        }

        binding.clNewsItem.setOnClickListener {
            listener.onClick(it)
        }

        binding.smartAlertIcon.setOnClickListener {
            if (announcement != null) {
                // A quote screen opens only when the base API URL is non-empty.
                if (!APIUrlsUtil.getBaseApiUrl(false).isEmpty()) {
                    if (!announcement.exchange.isNullOrEmpty()) {
                        MarketUtilityController.launchQuoteFragment(announcement.entityNm, announcement.entityId, announcement.exchange, context,false, navigationControl, "", TOI.MYET_FEED, "")
                    } else {
                        // Without an exchange, a positive numeric entityId is passed as the id.
                        // For example, "123" is passed as "123", while "abc" or "0" parse to 0 and
                        // entityNm is passed in its place, with companyType as the third argument.
                        val parsedId = if (announcement.entityId.isNullOrEmpty()) 0 else (announcement.entityId.toIntOrNull() ?: 0)
                        MarketUtilityController.launchQuoteFragment(
                            announcement.entityNm,
                            if (parsedId > 0) parsedId.toString() else announcement.entityNm, announcement.companyType, context, false, navigationControl, "",TOI.MYET_FEED, ""
                        )
                    }
                }
            }
        }
    }

    /**
     * Does nothing unless announcementData is present. The tracked label is 1-based, so
     * adapterPosition 0 with alertId A gives "1-A". The fragment switch expects the context to be
     * a BaseActivity2.
     */
    fun trackAnnouncementClick(announcement: Insight?) {
        if (announcement != null && announcement.announcementData != null) {
            AnalyticsTracker2.track("MyET Clicks", "${MyEtTopicStore.getCurrentSectionTopic(hostContext)}-${announcement.dpName}", "${announcement.adapterPosition + 1}-${announcement.alertId}", null, AnalyticsTarget.GA_SELDELIX)
            val companyDetailFragment = CompanyDetailFragment()
            navigationControl?.let { companyDetailFragment.navigationControl = it }
            companyDetailFragment.companyId = announcement.entityId
            companyDetailFragment.companyType = announcement.companyType
            companyDetailFragment.exchange = announcement.exchange
            (context as BaseActivity2).changeFragment(companyDetailFragment)
        }
    }
}
