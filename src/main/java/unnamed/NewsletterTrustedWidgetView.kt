/*
 * Binds a newsletter subscription row from either a NewsItem or a NewsItems entry. For logged-in
 * users it starts getNewsLetter in an activity-scoped view model and observes suggestionsLiveData.
 * For logged-out users it hides the row when a stored preference says they already subscribed. A
 * hidden row is shrunk to height 1. Otherwise the binding gets the widget's text, click handling
 * and horizontal item list, and a GA impression is sent. onItemVisible separately reports a
 * home-feed event when the row scrolls into view.
 */
package unnamed

import com.et.reader.analytics.ClickStreamCustomDimension
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.et.reader.activities.R
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems
import com.et.reader.models.NewsletterTrustedWidget
import com.et.reader.viewmodel.NewsLetterItemViewModel
import com.et.reader.activities.databinding.ViewItemNewsletterSubscribeBinding as ComplimentaryBenefitBinding
import com.et.reader.sso.library.models.User
import kotlinx.coroutines.launch

class NewsletterTrustedWidgetView(context: Context) : BaseItemView(context) {
    lateinit var binding: ComplimentaryBenefitBinding
    var loggedIn: Boolean = false
    var hideView: Boolean = false
    lateinit var newsletterTrustedWidget: NewsletterTrustedWidget
    var widgetView: Boolean = false
    /**
     * Comes from the activity's store, so every instance of this view in the same activity shares
     * one view model.
     */
    val newsLetterItemViewModel: NewsLetterItemViewModel

    init {
        // Construction throws ClassCastException unless the context is a BaseActivity2.
        val activity = context as BaseActivity2
        val viewModelStore = activity.viewModelStore
        val viewModelProviderFactory = activity.defaultViewModelProviderFactory
        newsLetterItemViewModel = ViewModelProvider(
            viewModelStore,
            viewModelProviderFactory,
            StringUtils.getCreationExtras(
                activity,
                viewModelStore,
                viewModelProviderFactory
            )
        )[NewsLetterItemViewModel::class.java]
    }

    override fun bind(data: Any?, holder: ItemHolder2?) {
        // A null holder makes this cast throw, because the target type is non-null.
        binding = holder?.binding as ComplimentaryBenefitBinding

        val prefs = com.et.reader.util.Utils.getmSettings()
        this.loggedIn = AppUtilities.isUserLoggedIn()

        val navigationControl = this@NewsletterTrustedWidgetView.navigationControl
        // A missing "page_template" entry turns into the text "null".
        val trackMap = cdpProperties.get("page_template").toString()

        ClickStreamCustomDimension.setLastClickInNavigationControl(navigationControl, trackMap, "newsletter_trustedwidget")

        if (data != null) {
            if (data is NewsItem) {
                newsletterTrustedWidget = (data as NewsItem).newsletterTrustedWidget
                val pos: String = (data as NewsItem).pos
                // Only position 0 shows the top divider; a non-numeric pos throws
                // NumberFormatException.
                binding.showTopDivider = pos.toInt() == 0
                binding.widgetViewType = false
            } else if (data is NewsItems) {
                newsletterTrustedWidget = (data as NewsItems).newsletterTrustedWidget
                binding.showTopDivider = false
                binding.widgetViewType = true
            }

            // On the first bind, data must be a NewsItem or NewsItems, or the lateinit
            // newsletterTrustedWidget read below throws.
            if (this.loggedIn) {
                val ssoManager = com.et.reader.sso.library.manager.TILSDKSSOManager.getInstance()
                val user: User? = ssoManager.currentUserDetails
                // Falls back to an empty email when the user has no email id.
                val emailId = if (!TextUtils.isEmpty(user?.emailId)) {
                    ssoManager.currentUserDetails?.emailId
                } else ""

                val secCode = newsletterTrustedWidget.secName
                val email = emailId ?: ""
                // The request starts only when the widget has a section name.
                if (!TextUtils.isEmpty(secCode)) {
                    newsLetterItemViewModel.viewModelScope.launch {
                        newsLetterItemViewModel.getNewsLetter(secCode, email)
                    }
                }

                val liveData = newsLetterItemViewModel.suggestionsLiveData
                // The activity is the lifecycle owner, so this observer stays registered until the
                // activity is destroyed, not just while this row is shown.
                liveData.observe(this@NewsletterTrustedWidgetView.context as BaseActivity2, NewsletterSubscribeObserver(this, 0))
            } else {
                // hideView is assigned only here, so for logged-in users it keeps whatever value
                // it already had.
                hideView =
                    com.et.reader.util.Utils.getBooleanFromUserSettingsPreferences(context, "newsletter_subscribed_for_logout_user", false)
            }

            if (hideView) {
                var layoutParams = binding.getRoot().layoutParams
                if (layoutParams != null) {
                    // Collapses the row to 1 pixel high instead of removing it from the list.
                    layoutParams.height = 1
                }
            } else {
                binding.headline = newsletterTrustedWidget.hl
                binding.buttonText = newsletterTrustedWidget.subBtn
                binding.header = newsletterTrustedWidget.trustedItems.header
                binding.subHeader = newsletterTrustedWidget.trustedItems.subHeader
                binding.loggedIn = this.loggedIn
                // Every visible bind starts in the not-subscribed state.
                binding.subscribed = false

                binding.btnContainer.setOnClickListener(NavigationClickListener(this, 3))

                val trustedItems = newsletterTrustedWidget.trustedItems.items
                val onSelect = OnSelect(12, this, trustedItems)
                // The scroll view is told the item count and gets an OnSelect built with code 12
                // over the same items.
                binding.hScrollView.setViewRecycleListener(trustedItems.size, onSelect)

                val analyticsManager = AnalyticsManager()
                binding.hScrollView.setOnScrollListener(analyticsManager)
                // Applies the bound values immediately, so the row has its final content before it
                // is measured.
                binding.executePendingBindings()

                val tracker = AnalyticsTracker2.getInstance()

                val map = GADimensions.getETHomePageGADimension()

                // Sends an impression to GA on each bind that does not hide the row.
                AnalyticsTracker2.track("ETtech newsletter App", "Impression", "", map, AnalyticsTarget.GA)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.view_item_newsletter_subscribe

    override fun onItemVisible(pos: Int, data: Any?) {
        // Each visible event gets a new, empty parameter map and both flags set to false.
        val params: HashMap<String?, Any?> = HashMap<String?, Any?>()
        val prefKey = "Newsletter Trustedwidget"

        this@NewsletterTrustedWidgetView.trackHomeFeedEvent(
            prefKey,
            false,
            false,
            params,
            data,
            pos
        )
    }
}
