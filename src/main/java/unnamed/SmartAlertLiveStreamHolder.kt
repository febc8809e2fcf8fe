/*
 * Renders a smart alert row for an Insight that carries live stream data: title, images, expert
 * name, view count, live icon and a formatted timestamp. bind does the per-item work. It also
 * copies the adapter position from the item view's tag onto the Insight. A row click goes through
 * handleLiveStreamAlertsClickCallback, which sends analytics and then opens a web page for the
 * event. An eventStatus of 3 means live throughout.
 */
package unnamed

import com.et.reader.activities.databinding.ViewSmartAlertLivestreamBinding

import android.content.Context
import android.text.TextUtils
import com.et.reader.activities.R
import com.et.reader.myet.model.response.Insight
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SmartAlertLiveStreamHolder(context : Context) : BaseItemView(context){

    /**
     * Assigned at the start of every bind, so reading it before the first bind throws.
     */
    lateinit var binding: ViewSmartAlertLivestreamBinding

    /**
     * Menu-icon click: receives the row's Insight (possibly null) and this view. The list's host
     * sets it to show the menu options; until then the click does nothing.
     */
    var optionClickListener: (Insight?, SmartAlertLiveStreamHolder) -> Unit = { _, _ -> }

    /**
     * Row click: analytics first, then the Athena live page (status 3) or the recorded event page
     * (needs the expert id). Without an event id only the analytics is sent.
     */
    fun handleLiveStreamAlertsClickCallback(item: Insight?, livedata: com.et.reader.views.liveStream.ResultItem) {
        // The analytics depend on the hosting screen. Inside MyETFragment the action is Watchlive
        // or Watchnow by status. Anywhere else it is always Watchnow, with smart alert dimensions;
        // for a null item these use the string "null" for the entity id and name.
        if (context is com.et.reader.activities.BaseActivity && (context as com.et.reader.activities.BaseActivity).currentFragment is com.et.reader.myet.view.fragments.MyETFragment) {
            val action = if (livedata.eventStatus == 3) "Watchlive" else "Watchnow"
            com.et.reader.analytics.AnalyticsTracker.getInstance().trackEvent(
                "MyET Clicks", "LiveStream",
                action, null, com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
        } else {
            com.et.reader.analytics.AnalyticsTracker.getInstance().trackEvent(
                "AOS Smart Alerts Clicks", "LiveStream", "Watchnow",
                null, com.et.reader.models.GADimensions.getSmartAlertGaDimension(
                    "Smart Alerts", "",
                    item?.entityId.toString(), item?.entityNm.toString()
                ), com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
        }
        if (livedata.eventId != null) {
            // A null eventStatus or any value other than 3 takes the recorded-event path.
            if (livedata.eventStatus != null && livedata.eventStatus == 3) {
                val url = com.et.reader.feed.RootFeedManager.getInstance().getAthenaLiveEventUrl(livedata.eventId, livedata.seoName)
                com.et.reader.company.helper.Utils.openAthenaWebView(url, context, false)
            } else {
                val userID = livedata.meta?.userData?.expertID
                // Without an expert id, the recorded page is not opened and the click only sends
                // analytics.
                if (userID != null) {
                    val url = com.et.reader.feed.RootFeedManager.getInstance().getAthenaRecorderEventUrl(userID.toString(), livedata.eventId, livedata.seoName)
                    com.et.reader.company.helper.Utils.openAthenaWebView(url, context, false)
                }
            }
        }
    }

    override fun bind(data: Any?, dataBinding: ItemHolder2) {
        binding = dataBinding.binding as ViewSmartAlertLivestreamBinding
        var smartAlertSection = data as? Insight
        // The tag is parsed through its string form, so both an Int tag and a numeric string work.
        // A missing or non-numeric tag leaves the Insight's adapterPosition unchanged.
        var adapterPosition = dataBinding.itemView.getTag(R.string.key_view_adapter_position)
        if (adapterPosition != null &&adapterPosition.toString().toIntOrNull() != null &&smartAlertSection != null){
            smartAlertSection.adapterPosition = adapterPosition.toString().toInt()
        }
        smartAlertSection?.let { section->

            section.liveData?.let { livedata->

                binding.setTitle(livedata.title)

                binding.setStreamUrl(livedata.eventImageUrl)
                binding.setUserName(livedata.meta?.userData?.expertName)
                // This false value is overwritten after this block by the menuOption check, which
                // also runs for items without live data.
                binding.setShowMenuAction(false)
                binding.setUserImageUrl(livedata.meta?.userData?.expertImagePath)
                // Live events show the concurrent view count and the live icon; all other events
                // show the total view count without the icon.
                if(livedata.eventStatus == 3){
                    binding.setViewCounts(livedata?.concurrentViewsText)
                    // the label is looked up but not applied to the binding
                    context.getString(R.string.watch_live)
                    binding.setShowLiveIcon(true)
                }
                else{
                    binding.setViewCounts(livedata.totalViewsText)
                    // the label is looked up but not applied to the binding
                    context.getString(R.string.watch_now)
                    binding.setShowLiveIcon(false)
                }

                // The listener captures this bind's section and livedata, so a later bind with
                // live data replaces it with the new item.
                binding.root.setOnClickListener {
                    handleLiveStreamAlertsClickCallback(section,livedata)
                }
            }
        }
        var actionText = if(!TextUtils.isEmpty(smartAlertSection?.timeStamp)){
            // The timestamp is read as epoch milliseconds. Non-numeric text falls back to 0, which
            // formats the epoch start in the device time zone. Locale.UK fixes the month names and
            // the am/pm markers.
            val time = smartAlertSection?.timeStamp?.toLongOrNull()?:0
            SimpleDateFormat("MMM dd, hh:mm aa", Locale.UK).format(Date(time)).toString()
        }
        else
            ""
        binding.setNewsDate(actionText)
        // The menu icon is shown only when menuOption is non-empty; a null Insight or a null list
        // hides it.
        binding.setShowMenuAction(!smartAlertSection?.menuOption.isNullOrEmpty())
        // The save and share listeners do nothing when called.
        binding.setSaveArticleListener(object : com.et.reader.company.helper.Interfaces.OnSaveArticleListener {
            override fun onSave(view: android.view.View) {}
        })


        binding.setShareArticleListener(object : com.et.reader.company.helper.Interfaces.OnShareArticleListener {
            override fun onShare(view: android.view.View) {}
        })
        // Passes the possibly null Insight and this holder; until the host replaces the default
        // listener, the click has no effect.
        binding.menuAction.setOnClickListener { optionClickListener.invoke(smartAlertSection,this) }
    }

    override fun getLayoutId(): Int {
        // The layout whose generated binding bind casts to ViewSmartAlertLivestreamBinding.
        return R.layout.view_smart_alert_livestream
    }


}
