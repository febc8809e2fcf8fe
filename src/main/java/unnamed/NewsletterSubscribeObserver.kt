/*
 * Handles a single value from one of a newsletter widget's view-model streams. In mode 0 it
 * collapses the widget when the delivered feed has a different service id. In other modes it
 * applies a subscribe result to the widget's binding, sends an analytics event and, for logged-out
 * users, stores a preference flag. Each mode removes the observer from its own stream, so it must
 * be registered on suggestionsLiveData for mode 0 and on postLiveData otherwise.
 */
package unnamed

import androidx.lifecycle.Observer
import com.et.reader.util.Utils
import android.widget.Toast
import com.et.reader.activities.R
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsFeed

/**
 * Observer shared by two newsletter widget streams: mode 0 watches the feed,
 * any other mode watches the subscribe result. Each removes itself after the first value.
 */
class NewsletterSubscribeObserver(
    @JvmField val widget: NewsletterTrustedWidgetView,
    @JvmField val mode: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                // A null feed skips the collapse check but still unregisters below.
                val newsFeedItem = value as NewsFeed?
                if (newsFeedItem != null && newsFeedItem.serviceId != widget.newsletterTrustedWidget.serviceId) {
                    // collapse the widget when the feed belongs to another service
                    val layoutParams = widget.binding.root.layoutParams
                    // With no layout params on the root, the widget keeps its size.
                    if (layoutParams != null) {
                        layoutParams.height = 1
                    }
                }
                widget.newsLetterItemViewModel.suggestionsLiveData.removeObserver(this)
            }
            else -> {
                // This cast is non-null, so a null value in this mode throws.
                val status = value as com.et.reader.viewmodel.NewsLetterItemViewModel.SubscribeStatus
                // A false status only shows a toast and leaves the button text and subscribed
                // state unchanged.
                if (status.status) {
                    widget.binding.setButtonText(widget.context.getString(R.string.subscribed_text))
                    widget.binding.setSubscribed(true)
                    val loggedIn = widget.loggedIn
                    val tag = AnalyticsTarget.GA
                    // Both branches send the same event, and only the label differs: "Loggedin" or
                    // "LoggedOut".
                    if (loggedIn) {
                        AnalyticsTracker2.getInstance()
                        val gaDimensions = GADimensions.getETHomePageGADimension()
                        AnalyticsTracker2.track("ETtech newsletter App", "Subscribe", "Loggedin", gaDimensions, tag)
                    } else {
                        val preferences = Utils.getmSettings()
                        // Only logged-out users get this flag written to user settings.
                        Utils.writeBooleanToUserSettingsPreferences(widget.context, "newsletter_subscribed_for_logout_user", true)
                        AnalyticsTracker2.getInstance()
                        val gaDimensions = GADimensions.getETHomePageGADimension()
                        AnalyticsTracker2.track("ETtech newsletter App", "Subscribe", "LoggedOut", gaDimensions, tag)
                    }
                } else {
                    Toast.makeText(widget.context, "Error while subscribing to Newsletter", Toast.LENGTH_SHORT).show()
                }
                // Removal follows either outcome, so this instance handles only the first
                // subscribe result.
                widget.newsLetterItemViewModel.postLiveData.removeObserver(this)
            }
        }
    }
}
