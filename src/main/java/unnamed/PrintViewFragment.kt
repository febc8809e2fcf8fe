/*
 * Shows one city's print edition for a chosen date in an in-app web view, lays a subscription
 * blocker over it, and offers the same edition as a PDF download from an options-menu icon.
 * onCreate reads the tab and default city from the arguments. The first onCreateView inflates the
 * layout and picks pdfDateMillis, which is the previous day until the configured availability
 * time. Every onCreateView then runs refreshEdition, which checks PDF eligibility, builds the
 * blocker and loads the web page, in that order. Download progress comes from PdfDownloadViewModel
 * live data into updatePdfDownloadProgress, which drives binding.downloadStatus and the menu
 * icons; onResume re-syncs that state. The blocker variants share blockerViewContainer, one shared
 * video player and one shared "generic_offer_timer", and the release methods called from onDestroy
 * undo the listeners and lifecycle observers they register.
 */
package unnamed

import `in`.slike.player.v3core.ui.RenderingObjects
import com.et.reader.seldelix.SeldeLixHelper
import com.et.reader.activities.databinding.BottomSheetVideoPaywallBinding as PaywallConfig
import com.et.reader.activities.databinding.EpaperFreeTrialBlockerBinding as TrialOfferBinding
import com.et.reader.analytics.GaModel
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.util.Utility
import com.et.reader.helper.PrimeHelper

import `in`.slike.player.v3.analytics.TrackingAttributes

import com.et.reader.analytics.ClickStreamCustomDimension
import `in`.slike.player.v3core.configs.MediaConfig

import com.et.reader.ETApp
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.airbnb.lottie.LottieAnimationView
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.application.ETApplication
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.edition.model.City
import com.et.reader.edition.model.Tabs
import com.et.reader.edition.view.DateDataProvider
import com.et.reader.edition.view.DateMenuItemClickListener
import com.et.reader.fragments.BaseFragment
import com.et.reader.models.GADimensions
import com.et.reader.models.NudgeVideoOrientation
import com.et.reader.models.PdfDownloadData
import com.et.reader.pdfDownload.model.manager.PdfDownloadManager
import com.et.reader.pdfDownload.viewModel.PdfDownloadViewModel
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Page for the "Print View" tab. Several helpers below read PdfDownloadManager's publication and
 * date rather than this fragment's city, so their call order matters.
 */
class PrintViewFragment : BaseFragment() {
    /**
     * Comes from the "key_item" argument. It supplies the default city, the URL template du and
     * the jwtEnabled switch that loadWebEdition uses.
     */
    var tabs: Tabs? = null
    /**
     * Read from the "GA_EVENT_ACTION" argument. sendPageViewEvent uses it as the screen-name
     * prefix and falls back to "EPaper" when it is empty.
     */
    var gaEventAction = ""
    /**
     * Inflated only on the first onCreateView, when fragmentView is still null. Methods that touch
     * binding before then throw; loadEditionContent and trackBlockerImpression check isInitialized
     * first.
     */
    lateinit var binding: com.et.reader.activities.databinding.FragmentPrintViewBinding
    @JvmField
    var city: City? = null
    /**
     * Only showErrorState sets this to true, and while it is true loadEditionContent returns
     * without scheduling the blocker.
     */
    var isLoading: Boolean = false
    /**
     * Delayed job that reveals the blocker. It is cancelled before a new one is launched and when
     * showBlocker finds the feature accessible.
     */
    var loadJob: Job? = null
    /**
     * Last URL built by loadWebEdition. trackBlockerImpression also sends it in the view-item-list
     * bundle.
     */
    var loadUrl: String = ""
    /**
     * Set only in access state 1 of showBlocker. It switches the impression category to the
     * upgrade flow.
     */
    var isUpgradeFlow: Boolean = false
    /**
     * Built by trackBlockerImpression and reused by trackLockedCtaClick for the select-item
     * bundle. It is null until an impression has been tracked.
     */
    var gaBundle: Bundle? = null
    @JvmField
    var trialBlockerData: DynamicBlockerData? = null
    @JvmField
    var freeTrialBinding: TrialOfferBinding? = null
    /**
     * Paywall counterpart of freeTrialBinding. resumePortraitVideo reads it and
     * releaseVideoResources clears it.
     */
    var videoPaywallBinding: PaywallConfig? = null
    var videoBlockerData: DynamicBlockerData? = null
    /**
     * landscapeVideoPlayer and portraitVideoPlayer are both assigned from the same player get()
     * instance, so stopping one stops whatever the other started.
     */
    var landscapeVideoPlayer: `in`.slike.player.v3.SlikePlayer2? = null
    var portraitVideoPlayer: `in`.slike.player.v3.SlikePlayer2? = null
    @JvmField
    var isTodayEdition = false
    /**
     * Set in onCreateView when the PDF for today is not yet available. It adds one day to the age
     * computed in checkPdfDownloadVisibility.
     */
    var usePreviousDayPdf = false
    /**
     * This and the other menu action views below are looked up in onCreateOptionsMenu, so they are
     * null until the menu has been built and every use goes through ?.
     */
    var pdfProgressBar: ProgressBar? = null
    var pdfDownloadIcon: AppCompatImageView? = null
    var pdfDownloadData: PdfDownloadData? = null
    /**
     * The first tap while the file already exists shows the "already downloaded" state and sets
     * this flag. A second tap with the flag set starts a new download, and resetPdfDownloadUi
     * clears it.
     */
    var alreadyDownloadShown = false
    /**
     * Set when showPdfDownloadIcon runs while the print section is not selected.
     * onCreateOptionsMenu consumes it and shows the icon then.
     */
    var pendingPdfIconShow = false
    /**
     * Zero means no download is being timed. It is set at the start and cleared after the
     * completion events, so those events go out once even if progress 100 is delivered again from
     * onResume.
     */
    var downloadStartTime: Long = 0
    var pdfDownloadAnim: LottieAnimationView? = null
    /**
     * Posts the auto-dismiss runnables on the main looper. onDestroy sets it to null, and every
     * postDelayed call goes through ?.
     */
    var handler: Handler? = null
    @JvmField
    var editionFragment: EpaperFragment? = null
    var pdfDownloadMenuView: View? = null
    /**
     * ViewModelLazy scoped to this fragment's own store, so every getViewModel call returns the
     * same PdfDownloadViewModel instance.
     */
    @get:JvmName("getViewModelLazy")
    val viewModel: Lazy<PdfDownloadViewModel> =
        androidx.lifecycle.ViewModelLazy(
            PdfDownloadViewModel::class,
            { viewModelStore },
            { defaultViewModelProviderFactory },
            { defaultViewModelCreationExtras }
        )
    /**
     * Kept so that hidePdfDownloadIcon and showPdfDownloadIcon can toggle the PDF item after
     * onCreateOptionsMenu has returned.
     */
    var optionsMenu: Menu? = null
    var pageIndex = 1

    /**
     * Blocker delay in milliseconds, as a string. Each blocker branch of showBlocker replaces it
     * with that blocker's delayTime.
     */
    var delayTime: String? = "60000"
    /**
     * Starts true. onResume re-syncs the download UI only when this is false, and
     * onCreateOptionsMenu hides the item while it stays true.
     */
    var hidePdfMenuIcon = true
    @JvmField
    var parentEditionFragment: EpaperFragment? = null
    /**
     * Set just before the new web view is added to the container.
     */
    var lastLoadTime: Long = 0
    /** Set once the web edition's page has finished loading the first time (WebViewClientAdapter kind 3). */
    @JvmField
    var iframeLoaded = false
    /**
     * Date of the PDF offered for download, initially "now" in GMT+05:30. onCreateView and
     * onEditionSelectionChanged replace it, and updatePdfDownloadProgress compares it with
     * PdfDownloadManager.pdfDate.
     */
    var pdfDateMillis: Long = Calendar.getInstance(TimeZone.getTimeZone("GMT+05:30")).timeInMillis
    @JvmField
    val datePattern = "dd_MM_yyyy"
    @JvmField
    val analyticsData =
        AnalyticsData(
            "epaper_print_view",
            "Print View",
            GADimensions.getETProductContentType(
                GADimensions.PRODUCT_TYPE.EPAPER
            )
        )

    var isPaywallShown = false

    /**
     * Listener each timer method adds to the shared "generic_offer_timer". It is kept so the old
     * listener can be removed before a new one is added.
     */
    var offerTimerTask: CountdownTextUpdater? = null
    var trialOfferTimerTask: CountdownTextUpdater? = null
    /**
     * True while the trial blocker's inline video is loaded. Player status 16 and
     * releaseOfferTimer set it back to false.
     */
    var isLandscapeVideoActive = false
    var isPortraitVideoActive = false
    /**
     * Used as the mute argument when resumePortraitVideo restarts the paywall video.
     * loadVideoBlockerVideo sets it to true.
     */
    var playerAutoPlay = true

    /**
     * Added to the activity lifecycle when the matching blocker is built, and removed in
     * releaseVideoResources and releaseOfferTimer respectively.
     */
    val portraitLifecycleObserver = VideoLifecycleObserver(this, 0)
    val landscapeLifecycleObserver = VideoLifecycleObserver(this, 1)

    /**
     * A single instance, so the menu click can be restored to the same listener after it has been
     * cleared during a download.
     */
    val pdfDownloadClickListener = PrintViewClickListener(this, 8)

    override fun initViews() {}

    override fun onRefresh() {}

    /**
     * Shows only minutes and seconds within the hour; hours are dropped. For example, 3725 s gives
     * 3725 % 3600 = 125, and 125 / 60 = 2 minutes, with 3725 % 60 = 5 seconds, so the result is "
     * 02 : 05".
     */
    fun formatCountdown(seconds: Long): String {
        val minutes = seconds % 3600L / 60L
        val remainingSeconds = seconds % 60L
        return String.format(" %02d : %02d", minutes, remainingSeconds)
    }

    /**
     * With no arguments, tabs and city both stay null. Otherwise the city defaults to the tab's
     * defaultCity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            tabs = it.getParcelable("key_item")
            gaEventAction = it.getString("GA_EVENT_ACTION", "")
        }
        city = tabs?.defaultCity
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        // Clears items left from an earlier build, so a rebuilt menu does not duplicate them.
        menu.clear()
        optionsMenu = menu
        inflater.inflate(R.menu.menu_edition_container, menu)
        pendingEventLabel = "ePaper click"
        setupGiftAction(menu)

        // The city action view shows the current city name, or an empty string when there is none.
        val cityMenuItem = menu.findItem(R.id.menu_pick_city)
        cityMenuItem?.actionView?.let { actionView ->
            val cityTextView = actionView.findViewById<TextView>(R.id.tvMenuItem)
            cityTextView.text = city?.name ?: ""
            actionView.setOnClickListener(PrintViewClickListener(this, 2))
        }

        val dateMenuItem = menu.findItem(R.id.menu_pick_date)
        dateMenuItem?.actionView?.let { actionView ->
            val dateTextView = actionView.findViewById<TextView>(R.id.tvMenuItem)
            // Shows the selected date from getSelectedDateMillis as day and short month.
            dateTextView.text =
                Utility.formatDate(
                    getSelectedDateMillis(),
                    "dd MMM"
                )
            actionView.setOnClickListener(PrintViewClickListener(this, 3))
        }

        val pdfDownloadView = menu.findItem(R.id.menu_pdf_download)?.actionView
        pdfDownloadView?.let {
            pdfDownloadIcon = it.findViewById(R.id.ivPdfDownload)
            pdfProgressBar = it.findViewById(R.id.progressBarPdf)
            pdfDownloadAnim = it.findViewById(R.id.pdfDownloadAnim)

            // The background of the PDF action depends on whether the user is subscribed.
            if (ETApp.isUserSubscribed()) {
                it.findViewById<RelativeLayout>(R.id.rlPdfDownload)?.background =
                    hostContext.getDrawable(R.drawable.pdf_download_background_subscriber)
            } else {
                it.findViewById<RelativeLayout>(R.id.rlPdfDownload)?.background =
                    hostContext.getDrawable(R.drawable.pdf_download_background_non_subscriber)
            }

            // Kept so that the download code can detach and reattach the click listener later.
            pdfDownloadMenuView = pdfDownloadView
            pdfDownloadView.setOnClickListener(pdfDownloadClickListener)
        }
        // A deferred show wins over the hidden flag. When neither is set, the item keeps its
        // inflated visibility.
        if (pendingPdfIconShow) {
            pendingPdfIconShow = false
            showPdfDownloadIcon()
        } else if (hidePdfMenuIcon) {
            hidePdfDownloadIcon()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Needed so that onCreateOptionsMenu is called for this fragment.
        setHasOptionsMenu(true)

        // fragmentView is reused when the view is recreated. So binding, pdfDateMillis and handler
        // are set only once, while checkTodayEdition and refreshEdition run on every call.
        if (fragmentView == null) {
            binding = com.et.reader.activities.databinding.FragmentPrintViewBinding.inflate(layoutInflater, null, false)
            // 3 is the same value that resetPdfDownloadUi and startPdfDownload set.
            binding.downloadStatus = 3
            fragmentView = binding.root
            // The error layout's retry reloads the edition.
            binding.retryClickListener = com.et.reader.interfaces.OnRetryPageRefreshListener { retryLoad() }
            // When the config has no PDF data, every alert text below becomes null and the
            // auto-dismiss time falls back to 10 s.
            pdfDownloadData = FeedConfigRepository.instance.messageConfigFeed?.data?.pdfDownloadData

            var dateMillis =
                Calendar
                    .getInstance(
                        TimeZone.getTimeZone("GMT+05:30")
                    ).timeInMillis

            // Until the configured availability time (HHmm) the previous day's PDF is used
            val pdfAvailableTime = pdfDownloadData?.pdfAvailableTime
            // The current time is turned into an HHmm integer and compared with the configured
            // value. If formatTime returns "09:30", that gives 930; with "1000" configured, 930 <=
            // 1000 picks the previous day, while 10:01 gives 1001 and picks today. A non-numeric
            // configured value makes toInt throw.
            if (!pdfAvailableTime.isNullOrEmpty()) {
                val currentTimeMillis = System.currentTimeMillis()
                val timeInHHmm =
                    Integer
                        .parseInt(
                            Utility.formatTime(
                                currentTimeMillis
                            ).replace(
                                ":",
                                ""
                            )
                        )
                if (timeInHHmm <= pdfAvailableTime.toInt()) {
                    usePreviousDayPdf = true
                    // 86400000 ms is one day.
                    dateMillis = dateMillis - 86400000L
                } else {
                    usePreviousDayPdf = false
                }
            }
            pdfDateMillis = dateMillis
            handler = Handler(Looper.getMainLooper())
            TalsanoUtils.trackScreenView("ET - ePaper")
            com.et.reader.manager.SDKManager.instance?.sendClarityEvent("ET - ePaper")
        }
        // Runs before refreshEdition so that showBlocker sees the current isTodayEdition.
        checkTodayEdition()
        refreshEdition()
        return fragmentView
    }

    /**
     * Also sets the flag, so onResume skips the download re-sync and a rebuilt menu keeps the item
     * hidden.
     */
    fun hidePdfDownloadIcon() {
        hidePdfMenuIcon = true
        optionsMenu?.findItem(R.id.menu_pdf_download)?.isVisible = false
    }

    /** Hides the PDF download action of the options menu, as hidePdfDownloadIcon. */
    fun hidePdfMenuIcon() = hidePdfDownloadIcon()

    /**
     * A running download has its progress observer reattached first. The icon is shown only when
     * the parent is an EpaperFragment with the print view selected; any other parent, including
     * none, defers the show through pendingPdfIconShow. Each show that happens sends an "Icon
     * Appears" event.
     */
    fun showPdfDownloadIcon() {
        if (PdfDownloadManager.isDownloadInProgress()) {
            observePdfDownloadProgress()
        }
        val epaperFragment = parentFragment as? EpaperFragment
        val isPrintSection = epaperFragment?.isPrintViewSelected() == true
        if (isPrintSection) {
            pdfDownloadIcon?.visibility = View.GONE
            pdfDownloadAnim?.visibility = View.VISIBLE
            pdfDownloadMenuView?.setOnClickListener(pdfDownloadClickListener)
            hidePdfMenuIcon = false
            optionsMenu?.findItem(R.id.menu_pdf_download)?.isVisible = true
            trackGaEvent(
                "ePaper",
                "Icon Appears",
                city?.name.toString()
            )
        } else {
            pendingPdfIconShow = true
        }
    }

    /**
     * Returns the icon to its idle look: the animation is shown, the static icon and progress bar
     * are hidden, status is 3 and the alert text is empty. The click listener is reattached and
     * both flags are cleared.
     */
    fun resetPdfDownloadUi() {
        hidePdfMenuIcon = false
        alreadyDownloadShown = false
        binding.pdfAlertMessage = ""
        pdfDownloadMenuView?.setOnClickListener(pdfDownloadClickListener)
        pdfProgressBar?.visibility = View.GONE
        pdfDownloadIcon?.visibility = View.GONE
        pdfDownloadAnim?.visibility = View.VISIBLE
        binding.downloadStatus = 3
    }

    /**
     * Uses viewLifecycleOwner, so it must run while the fragment has a view.
     */
    fun observePdfDownloadProgress() {
        AppUtilities.logTrackingEvent(
            "PdfDownload",
            "Listen PDF Download Progress"
        )

        val viewModel = getViewModel()
        // Removes the earlier observer tied to this owner, so the repeated calls from
        // showPdfDownloadIcon, onResume and startPdfDownload do not stack observers.
        viewModel.pdfDownloadProgress.removeObservers(viewLifecycleOwner)
        viewModel.pdfDownloadProgress.observe(
            viewLifecycleOwner,
            Observer { progress ->
                updatePdfDownloadProgress(progress)
            }
        )
    }

    /**
     * 100 means finished and 0..99 is a percentage. Anything else, such as the -1 from
     * startPdfDownload, shows the starting message. binding.downloadStatus is 0 while running and 1 on
     * success.
     */
    fun updatePdfDownloadProgress(progress: Int) {
        // Set by PdfDownloadManager.setPdfDetails in startPdfDownload. It fills the "<city>"
        // placeholder of every alert text.
        val publicationName = PdfDownloadManager.publication
        when (progress) {
            100 -> {
                // Whole seconds since the start. For example, a download that ends 42 500 ms after
                // downloadStartTime reports 42.
                val totalTimeSeconds =
                    (System.currentTimeMillis() - downloadStartTime) / 1000
                // downloadStartTime is zero when this is a replay, for example from onResume, so
                // the completion and load-time events are skipped then.
                if (downloadStartTime != 0L) {
                    trackGaEvent(
                        "ePaper",
                        "Download Completed",
                        city?.name.toString()
                    )
                    trackGaEvent(
                        "ePaper",
                        "Loadtime_${city?.name}_PDF",
                        totalTimeSeconds.toString()
                    )
                    downloadStartTime = 0L
                }
                binding.pdfHeader = pdfDownloadData?.downloadSuccessHeader?.replace("<city>", publicationName)
                binding.pdfSubHeader = pdfDownloadData?.downloadSuccessMsg
                binding.tvClose.setOnClickListener(PrintViewClickListener(this, 6))
                pdfProgressBar?.visibility = View.GONE
                pdfDownloadIcon?.visibility = View.VISIBLE
                binding.downloadStatus = 1
                // With the listener cleared, the "downloaded" icon does not start another download
                // when tapped.
                pdfDownloadMenuView?.setOnClickListener(null)
                pdfDownloadIcon?.setImageResource(R.drawable.ic_pdf_downloaded)
                pdfDownloadAnim?.visibility = View.GONE
                val successAutoClearRunnable = HideHandlerRunnable(this, 1)
                // The alert clears after alertAutoDismissTime seconds: "5" gives 5000 ms, while a
                // missing or non-numeric value gives 10 000 ms.
                handler?.postDelayed(successAutoClearRunnable, (pdfDownloadData?.alertAutoDismissTime?.toLongOrNull() ?: 10L) * 1000)
                binding.tvOpenPdfCta.setOnClickListener(PrintViewClickListener(this, 7))
                // The finished PDF belongs to another date than the one shown: offer a new download
                if (PdfDownloadManager.pdfDate != pdfDateMillis) {
                    hidePdfMenuIcon = false
                    alreadyDownloadShown = false
                    pdfDownloadMenuView?.setOnClickListener(pdfDownloadClickListener)
                    pdfProgressBar?.visibility = View.GONE
                    pdfDownloadIcon?.visibility = View.GONE
                    pdfDownloadAnim?.visibility = View.VISIBLE
                }
            }
            in 0..99 -> {
                pdfDownloadIcon?.visibility = View.GONE
                pdfDownloadAnim?.visibility = View.GONE
                pdfProgressBar?.visibility = View.VISIBLE
                binding.downloadStatus = 0
                // Also fills "<percent>" in the alert. For example, progress 45 turns "<percent>"
                // into "45".
                pdfProgressBar?.progress = progress
                pdfDownloadMenuView?.setOnClickListener(null)
                binding.pdfAlertMessage = pdfDownloadData?.percentDownloadMsg?.replace("<city>", publicationName)?.replace("<percent>", progress.toString())
                binding.cancelCta =
                    getString(
                        R.string.cancel_text
                    )
                // Each progress update rebinds the cancel CTA.
                binding.tvPdfCancelCta.setOnClickListener(PrintViewClickListener(this, 5))
            }
            else -> {
                // The menu click is disabled until the download ends.
                pdfDownloadMenuView?.setOnClickListener(null)
                binding.pdfAlertMessage = pdfDownloadData?.downloadStartingMsg?.replace("<city>", publicationName)
                binding.downloadStatus = 0
            }
        }
    }

    /**
     * Always resets the icon first and then decides. With the feature switch off, it stops there,
     * so the icon keeps its earlier visibility. Logged-in subscribers pass an age check and a
     * server availability query. Everyone else sees the icon only when showToFreeUsers is a yes
     * value; a missing value hides it.
     */
    fun checkPdfDownloadVisibility() {
        resetPdfDownloadUi()
        val pdfItems = FeedConfigRepository.instance.rootFeedItems
        val isPdfDownloadEnabled =
            if (pdfItems != null && pdfItems.pdfDownload != null && !TextUtils.isEmpty(
                    pdfItems.pdfDownload.enable
                )
            ) {
                // An empty or missing enable value counts as disabled.
                AppUtilities.isYes(pdfItems.pdfDownload.enable)
            } else {
                false
            }
        if (!isPdfDownloadEnabled) {
            return
        }
        if (AppUtilities.isUserLoggedIn() && SubscriptionUISdk.isUserSubscribed(
                ETApplication.getInstance()
            )
        ) {
            // Subscriber path. PDFs older than the allowed number of days are hidden without
            // querying the server.
            val selectedMillis = getSelectedDateMillis()
            // Maximum age, in days, of a downloadable PDF. A missing or non-numeric value, or a
            // parent that is not the edition container, gives 30.
            val validityMinDays =
                (parentFragment as? com.et.reader.edition.EditionContainerFragment)?.editionTabData?.pdfDownloadDurationDays?.toIntOrNull()
                    ?: 30
            // Whole days between now and the selected date, with one extra day when the previous
            // day's PDF is in use. For example, a date selected 3 days ago gives 3, or 4 with
            // usePreviousDayPdf; with the default limit of 30, 30 still passes and 31 hides the
            // icon.
            val diffDays =
                if (usePreviousDayPdf) {
                    (
                        System.currentTimeMillis() -
                            (selectedMillis - 86400000L)
                    ) / 86400000L
                } else {
                    (System.currentTimeMillis() - selectedMillis) / 86400000L
                }

            if (diffDays > validityMinDays) {
                AppUtilities.logTrackingEvent(
                    "PdfDownload",
                    "PDF can not be downloaded for this date. Hide PDF Download icon"
                )
                hidePdfDownloadIcon()
                return
            }
            // This local name shadows the field and holds only the city name, or an empty string.
            val city = city?.name ?: ""
            // Uses pdfDateMillis rather than the selected date used in the age check above.
            val millis = pdfDateMillis
            val date = Utility.formatDate(millis, datePattern)
            AppUtilities.logTrackingEvent(
                "PdfDownload",
                "Fetching Pdf available status for $city Edition on $date"
            )

            val pdfDownloadViewModel = getViewModel()
            // Clears the view model's earlier state before the new query.
            pdfDownloadViewModel.reset()

            // The query is skipped when the city or the date is empty, but the observer below is
            // attached either way.
            if (city.isNotEmpty() && date != null && date.isNotEmpty()) {
                pdfDownloadViewModel.checkPdfAvailableStatus(
                            city,
                            date
                        )
            }

            // Observer kind 2 receives the availability response and decides what the icon shows.
            val observer =
                PdfDownloadObserver(this, 2)
            getViewModel().pdfAvailableResponse.observe(
                viewLifecycleOwner,
                observer
            )
            // Returns here so that subscribers never reach the free-user rules below.
            return
        }
        val freeUserItems = FeedConfigRepository.instance.rootFeedItems
        val hideForFreeUsers =
            if (freeUserItems != null && freeUserItems.pdfDownload != null && !TextUtils.isEmpty(
                    freeUserItems.pdfDownload.showToFreeUsers
                )
            ) {
                // showToFreeUsers must be a yes value for the icon to be shown. A missing or empty
                // value hides it.
                !AppUtilities.isYes(freeUserItems.pdfDownload.showToFreeUsers)
            } else {
                true
            }
        if (hideForFreeUsers) {
            AppUtilities.logTrackingEvent(
                "PdfDownload",
                "Hide Pdf icon for Non Prime users"
            )
            hidePdfDownloadIcon()
            return
        }
        AppUtilities.logTrackingEvent(
            "PdfDownload",
            "User is not logged in. Show PDF Download icon"
        )
        showPdfDownloadIcon()
    }

    /**
     * isRetry only changes the GA action of the "download initiated" event.
     */
    fun startPdfDownload(isRetry: Boolean) {
        // Must come first, because getPdfFilePath and buildPdfFileName read the publication and
        // date from PdfDownloadManager.
        PdfDownloadManager.setPdfDetails(
            city?.name ?: "",
            pdfDateMillis
        )

        val pdfFilePath = getPdfFilePath()

        // An existing file is reported once and no download starts. It shows status 2 with both
        // CTAs; a second call, with alreadyDownloadShown already true, downloads again.
        if (File(pdfFilePath).exists() && !alreadyDownloadShown) {
            alreadyDownloadShown = true
            binding.alreadyDownloadedHeader = pdfDownloadData?.alreadyDownloadedHeader
                ?.replace(
                    "<city>",
                    PdfDownloadManager.publication
                )
            binding.alreadyDownloadedSubHeader = pdfDownloadData?.alreadyDownloadedMsg
            pdfProgressBar?.visibility = View.GONE
            pdfDownloadIcon?.visibility = View.GONE
            binding.downloadStatus = 2
            pdfDownloadAnim?.visibility = View.VISIBLE

            val existingPdfAutoClearRunnable = HideHandlerRunnable(this, 0)
            handler?.postDelayed(
                existingPdfAutoClearRunnable,
                (pdfDownloadData?.alertAutoDismissTime?.toLongOrNull() ?: 10L) * 1000
            )

            binding.tvOpenPdfCtaAlreadyDownloaded.setOnClickListener(PrintViewClickListener(this, 4))
            // The retry listener gets the auto-clear runnable so that it can act on the pending
            // dismiss.
            binding.tvRetryDownload.setOnClickListener(ActionClickListener3(10, this, existingPdfAutoClearRunnable))
            return
        }
        // Error and cancel states are cleared before the observers below are attached.
        val pdfDownloadViewModel = getViewModel()
        pdfDownloadViewModel.resetErrorDownload()
        val statusViewModel = getViewModel()
        statusViewModel.resetPdfDownloadCanceled()
        val items = FeedConfigRepository.instance.rootFeedItems
        var baseUrl = "https://pdf-staging.example/epaper/download/uwpdf"
        // A configured pdfDownloadUrl replaces the built-in base.
        if (items != null && items.pdfDownload != null && !TextUtils.isEmpty(
                items.pdfDownload.pdfDownloadUrl
            )
        ) {
            baseUrl = items.pdfDownload.pdfDownloadUrl
        }
        // Adds the newspaper, publication and date query parameters in that order. The date uses
        // datePattern, the same string as the file name.
        val withNewspaper =
            Utility.addParamsToUrl(
                baseUrl,
                "newspaper",
                "Daily_Ledger"
            )
        val withPublication =
            Utility.addParamsToUrl(
                withNewspaper,
                "publication",
                city?.name ?: ""
            )
        val formattedDate =
            Utility.formatDate(
                pdfDateMillis,
                datePattern
            )
        val finalUrl =
            Utility.addParamsToUrl(
                withPublication,
                "date",
                formattedDate
            )

        PdfDownloadManager.startPdfDownload(
            finalUrl,
            buildPdfFileName(),
            getViewModel()
        )
        binding.downloadStatus = 3
        // If the manager does not report a download in progress right after the start call, the
        // progress value is reset.
        if (!PdfDownloadManager.isDownloadInProgress()) {
            val progressViewModel = getViewModel()
            progressViewModel.resetProgress()
        }
        // This local name shadows the field, which is left unchanged.
        val gaEventAction = if (isRetry) "Download initiated Retry" else "Download initiated"
        trackGaEvent(
            "ePaper",
            gaEventAction,
            PdfDownloadManager.publication
        )
        // Start time for the load-time event sent when progress reaches 100.
        downloadStartTime = System.currentTimeMillis()
        // -1 matches neither 100 nor 0..99, so the starting message is shown.
        updatePdfDownloadProgress(-1)
        observePdfDownloadProgress()
        // Observer kinds 0 and 1 react to the canceled and error live data respectively.
        val statusObserver = PdfDownloadObserver(this, 0)
        getViewModel().pdfDownloadCanceled.observe(
            viewLifecycleOwner,
            statusObserver
        )
        val resultObserver = PdfDownloadObserver(this, 1)
        getViewModel().pdfDownloadError.observe(
            viewLifecycleOwner,
            resultObserver
        )
    }

    override fun onResume() {
        super.onResume()
        AppUtilities.logTrackingEvent(
            "PdfDownload",
            "onResume: hidePdfMenuIcon = $hidePdfMenuIcon"
        )
        // Only when the icon has not been hidden: a running download is re-observed, a finished
        // one is replayed as 100, and anything else goes back to idle.
        if (!hidePdfMenuIcon) {
            if (PdfDownloadManager.isDownloadInProgress()) {
                observePdfDownloadProgress()
            } else if (PdfDownloadManager.isPdfDownloadedSuccessFully()) {
                updatePdfDownloadProgress(100)
            } else {
                resetPdfDownloadUi()
            }
        }
    }

    /**
     * Shows the blocker either at once, when isPrimeLoaded is set, or after delayMillis. It does
     * nothing when the blocker is already visible or isLoading is true. delayMillis must be
     * numeric; "60000", for example, waits 60 s.
     */
    fun loadEditionContent(
        delayMillis: String,
        isRetry: Boolean,
    ) {
        val primeEnabled = ETApp.isPrimeLoaded
        if (primeEnabled) {
            binding.blockerContainer.visibility = View.VISIBLE
            trackBlockerIfVisible(isRetry)
            return
        }
        if (::binding.isInitialized && binding.blockerContainer.visibility == View.VISIBLE) return
        if (isLoading) return
        // Cancels any earlier delayed reveal, so only the latest one fires.
        if (loadJob?.isActive == true) {
            loadJob?.cancel(null)
        }
        // Shows the blocker once the configured delay has passed
        loadJob =
            TalsanoUtils.getCoroutineScope(lifecycle).launch {
                delay(delayMillis.toLong())
                binding.blockerContainer.visibility = View.VISIBLE
                trackBlockerIfVisible(isRetry)
            }
    }

    fun loadWebEdition(
        city: String,
        time: String?,
    ) {
        // Each failed check shows the error state and returns before any web view is created.
        if (!AppUtilities.isNetworkConnected(context)) {
            showErrorState(
                getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection)
            )
            return
        }

        val urlTemplate = tabs?.du
        if (urlTemplate.isNullOrEmpty()) {
            showErrorState(
                getString(R.string.something_went_wrong),
                getString(R.string.oops_this_should_not_have_happened)
            )
            return
        }

        // An empty city or date counts as an error, the same as a missing template.
        if (city.isEmpty() || time.isNullOrEmpty()) {
            showErrorState(
                getString(R.string.something_went_wrong),
                getString(R.string.oops_this_should_not_have_happened)
            )
            return
        }
        // Status 1 is set on this path; showErrorState sets 2.
        binding.fetchStatus = 1
        // Fills the tab's template: "<city>" becomes the city id and "<date>" the ddMMyyyy string.
        loadUrl =
            urlTemplate
                .replace("<city>", city)
                .replace("<date>", time)

        val webView = InAppWebView(context, loadUrl)
        webView.loadHandler = TypedWrapper2(this, 22)
        // Cookies and the script bridge are added only when jwtEnabled is true; a null or false
        // value skips them.
        if (tabs?.jwtEnabled != null) {
            if (tabs?.jwtEnabled == true) {
                val cookies = ArrayList<String>()
                // The token and its expiry go into two cookies named "eToken" and "eToken_expiry".
                cookies.add("eToken=" + SubscriptionUISdk.getJwtToken(hostContext))
                cookies.add("eToken_expiry=" + SubscriptionUISdk.getJwtTokenExpiry(hostContext))
                webView.setCookies(cookies)
                webView.setJSBridgeName("tilAppWebBridge")
                webView.jsBridgeEnabled = true
            }
        }
        webView.setAdditionalHeaderForEpaper(true)
        val messageConfig = MessageConfigHolder.messageConfigData?.messageConfig
        var loaderText = ""
        // The loader text comes from the "epaper_loader_text" config key and is empty when that
        // key is absent.
        if (messageConfig != null && messageConfig.containsKey("epaper_loader_text")) {
            messageConfig["epaper_loader_text"]?.let { loaderText = it }
        }
        webView.setLoaderText(loaderText)
        webView.scrollListenerEnabled = true
        webView.initViews()

        // Removes the previous edition view, so each load replaces it rather than stacking a new
        // one.
        binding.customViewContainer.removeAllViews()
        val layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
        lastLoadTime = System.currentTimeMillis()
        binding.customViewContainer.addView(webView.getPopulatedView(), layoutParams)
    }

    /**
     * Also hides the blocker and sets isLoading, which keeps loadEditionContent from bringing the
     * blocker back.
     */
    fun showErrorState(
        title: String,
        note: String,
    ) {
        isLoading = true
        binding.fetchStatus = 2
        binding.errorHeader = title
        binding.errorMessage = note
        binding.blockerContainer.visibility = View.GONE
    }

    fun retryLoad() {
        refreshEdition()
    }

    /**
     * Checks PDF eligibility first, then builds the blocker, then loads the page for the city id
     * and the selected date.
     */
    fun refreshEdition() {
        checkPdfDownloadVisibility()
        showBlocker()
        loadWebEdition(
            city?.id ?: "",
            Utility.formatDate(
                getSelectedDateMillis(),
                "ddMMyyyy"
            )
        )
    }

    /**
     * Ignored when there is no view. Unlike refreshEdition, it does not rebuild the blocker, and
     * it takes pdfDateMillis straight from the selected date with no previous-day shift.
     */
    fun onEditionSelectionChanged() {
        if (view == null) {
            return
        }
        // Rebuilding the menu refreshes the city and date labels.
        activity?.invalidateMenu()
        pdfDateMillis = getSelectedDateMillis()
        checkPdfDownloadVisibility()
        loadWebEdition(
            city?.id ?: "",
            Utility.formatDate(
                getSelectedDateMillis(),
                "ddMMyyyy"
            )
        )
    }

    /**
     * Replaces this fragment's own earlier listener. If the shared timer is already running, the
     * new listener only joins it; otherwise the timer starts with the configured duration.
     */
    fun startOfferTimer() {
        val manager =
            InstanceRegistry.getInstance(
                "generic_offer_timer"
            )
        offerTimerTask?.let { manager.listeners.remove(it) }
        val task = CountdownTextUpdater(this, 0)
        offerTimerTask = task
        if (manager.isRunning) {
            manager.addListener(task)
            return
        }
        manager.start(Utility.getGenericOfferTimerDuration(), offerTimerTask)
    }

    /**
     * Does nothing when portraitVideoId is empty or the activity is not an ActivityBase; in the
     * latter case the GA event has already been sent.
     */
    fun openFreeTrialVideo(
        binding: TrialOfferBinding,
        blockerData: DynamicBlockerData,
    ) {
        val portraitId = blockerData.portraitVideoId
        if (!portraitId.isNullOrEmpty()) {
            val dimensions =
                GADimensions.getPrimeSubscriptionFlowGaDimensions(
                    GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.EPAPER),
                    "Print View-ET-EPaper",
                    ""
                )
            AnalyticsTracker2.dispatch(
                GaModel(
                    "Subscription Flow ET - Free Trial",
                    "video_click",
                    "Print View-ET-EPaper",
                    dimensions
                ),
                AnalyticsTarget.GA_SELDELIX
            )

            val ftActivity = activity as? ActivityBase ?: return
            val landscapeVideoManager = landscapeVideoPlayer
            // The inline video is paused before the full-screen portrait video opens in
            // videoContainer.
            landscapeVideoManager?.pause()
            Utility.launchNudgeVideoPlayer(
                ftActivity,
                portraitId,
                NudgeVideoOrientation.PORTRAIT,
                binding.videoContainer,
                // The inline trial video paused above picks up again when the full-screen video closes.
                { resumeLandscapeVideo() }
            )
        }
    }

    /**
     * Paywall counterpart of openFreeTrialVideo.
     */
    fun openPaywallVideo(
        binding: PaywallConfig,
        blockerData: DynamicBlockerData,
    ) {
        val portraitId = blockerData.portraitVideoId
        if (!portraitId.isNullOrEmpty()) {
            val dimensions =
                GADimensions.getPrimeSubscriptionFlowGaDimensions(
                    GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.EPAPER),
                    "Print View-ET-EPaper",
                    ""
                )
            AnalyticsTracker2.dispatch(
                GaModel(
                    "Subscription Flow ET",
                    "video_click",
                    "Print View-ET-EPaper",
                    dimensions
                ),
                AnalyticsTarget.GA_SELDELIX
            )

            val ftActivity = activity as? ActivityBase ?: return
            portraitVideoPlayer?.pause()
            // Marking the video inactive makes resumePortraitVideo reload it rather than just
            // calling play.
            isPortraitVideoActive = false
            Utility.launchNudgeVideoPlayer(
                ftActivity,
                portraitId,
                NudgeVideoOrientation.PORTRAIT,
                binding.videoHost,
                { resumePortraitVideo() }
            )
        }
    }

    /**
     * Same scheme as startOfferTimer, with its own listener kind and field, so both listeners can
     * be on the shared timer at once.
     */
    fun startTrialOfferTimer() {
        val manager =
            InstanceRegistry.getInstance(
                "generic_offer_timer"
            )

        trialOfferTimerTask?.let { manager.listeners.remove(it) }

        val task = CountdownTextUpdater(this, 1)
        trialOfferTimerTask = task

        if (manager.isRunning) {
            manager.addListener(task)
            return
        }
        manager.start(Utility.getGenericOfferTimerDuration(), trialOfferTimerTask)
    }

    /**
     * Tears down the trial blocker: it unregisters the timer listener, stops the shared player
     * only when the trial video is active, removes the lifecycle observer and drops the binding,
     * the data and the player reference.
     */
    fun releaseOfferTimer() {
        offerTimerTask?.let { task ->
            InstanceRegistry.getInstance("generic_offer_timer").listeners.remove(task)
            offerTimerTask = null
        }

        if (isLandscapeVideoActive) {
            try {
                isLandscapeVideoActive = false
                `in`.slike.player.v3.SlikePlayer2.get().stop()
                freeTrialBinding?.playerView?.destroyControl()
            } catch (e: Exception) {
                // Errors from stopping the player are caught and ignored here.
                e.message
            }
        }
        activity?.lifecycle?.removeObserver(landscapeLifecycleObserver)
        freeTrialBinding = null
        trialBlockerData = null
        landscapeVideoPlayer = null
    }

    /**
     * Same teardown for the video paywall, with its own listener, observer and fields.
     */
    fun releaseVideoResources() {
        trialOfferTimerTask?.let { task ->
            InstanceRegistry.getInstance("generic_offer_timer").listeners.remove(task)
            trialOfferTimerTask = null
        }

        if (isPortraitVideoActive) {
            try {
                isPortraitVideoActive = false
                `in`.slike.player.v3.SlikePlayer2.get().stop()
                videoPaywallBinding?.playerView?.destroyControl()
            } catch (e: Exception) {
                e.message
            }
        }
        activity?.lifecycle?.removeObserver(portraitLifecycleObserver)
        videoPaywallBinding = null
        videoBlockerData = null
        portraitVideoPlayer = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared first, so later postDelayed calls through handler?. do nothing.
        handler = null
        releaseOfferTimer()
        releaseVideoResources()
    }

    /**
     * Compares the stored extended-offer date with today in "yyyy-MM-dd" form, using the default
     * time zone. A stored date from another day is cleared.
     */
    fun checkTodayEdition() {
        val today =
            SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.getDefault()
            ).format(
                Date()
            )

        val extendedDate =
            com.et.reader.util.Utils
                .getExtendedOfferDate(context)

        isTodayEdition = extendedDate == today

        // If extended offer is active but date has changed, turn it off
        if (extendedDate.isNotEmpty() && extendedDate != today) {
            com.et.reader.util.Utils
                .clearExtendedOfferDate(context)
            isTodayEdition = false
        }
    }

    /**
     * Picks one blocker in this order: none when the feature is accessible, then the video
     * free-trial blocker, then the video paywall, then the regular blocker chosen by access state.
     * Each built blocker replaces the container's children and sets delayTime.
     */
    fun showBlocker() {
        if (com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETEPPR")) {
            loadJob?.let {
                if (it.isActive) {
                    loadJob?.cancel(null)
                }
            }
            // Access granted: any pending delayed reveal is cancelled and the blocker is hidden.
            binding.blockerContainer.visibility = View.GONE
            return
        }

        val showVideoTrialView =
            SubscriptionTrialManager.shouldShowVideoViewForFreeTrial()

        if (showVideoTrialView) {
            val blockerData =
                DynamicDiscountManager.getBlocker(
                    "ETEPPR",
                    "trialBlocker"
                )
            val container = binding.blockerViewContainer
            trialBlockerData = blockerData
            container.removeAllViews()
            val extraBinding: TrialOfferBinding? =
                TrialOfferBinding.inflate(
                    layoutInflater,
                    container,
                    false
                )
            freeTrialBinding = extraBinding

            if (extraBinding != null) {
                val bgImage = extraBinding.bgImage
                val imgStart = extraBinding.startImage
                container.addView(extraBinding.root)

                // The night theme picks the dark background. A missing image hides the view.
                val url: String?
                if (AppUtilities.isNightTheme(context)) {
                    url = blockerData.bgImgDark
                } else {
                    url = blockerData.bgImg
                }

                if (!url.isNullOrEmpty()) {
                    UiHelpers.loadImage16x9(bgImage, url)
                } else {
                    bgImage.visibility = View.GONE
                }
                blockerData.header?.let {
                    extraBinding.headerText.text =
                        Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
                }
                val startContainer = extraBinding.startContainer
                // The start container stays visible until the video's first frame (status 6) hides
                // it.
                startContainer.visibility = View.VISIBLE
                extraBinding.divider.visibility = View.GONE

                // Use dark/light image based on current theme
                val startImageUrl =
                    if (AppUtilities.isNightTheme(
                            context
                        )
                    ) {
                        blockerData.startImgDark
                    } else {
                        blockerData.startImg
                    }
                if (!startImageUrl.isNullOrEmpty()) {
                    UiHelpers.loadImage16x9(imgStart, startImageUrl)
                } else {
                    imgStart.visibility = View.GONE
                }

                extraBinding.ctaButton.setOnClickListener(
                    BlockerClickListener5(
                        this,
                        extraBinding,
                        blockerData,
                        0
                    )
                )
                extraBinding.skipButton.setOnClickListener(
                    BlockerClickListener5(
                        this,
                        extraBinding,
                        blockerData,
                        1
                    )
                )

                // Posted so that the video loads after the inflated view has been added and laid
                // out.
                extraBinding.root.post {
                    loadLandscapeVideo(
                        extraBinding,
                        blockerData
                    )
                }

                // The timer shows only when showTimer is "true", in any case, and the configured
                // duration is positive.
                val shouldShowTimer =
                    blockerData.showTimer.equals(
                        "true",
                        ignoreCase = true
                    )
                val timerDuration =
                    Utility
                        .getGenericOfferTimerDuration()
                if (shouldShowTimer && timerDuration > 0) {
                    extraBinding.timerContainer.visibility = View.VISIBLE
                    val offerText =
                        if (isTodayEdition) {
                            // On an extended-offer day, extendedOfferText is used, falling back to
                            // offerText when it is null.
                            blockerData.extendedOfferText ?: blockerData.offerText
                        } else {
                            blockerData.offerText
                        }
                    offerText?.let {
                        extraBinding.offerText.text = Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
                    }
                    startOfferTimer()
                } else {
                    extraBinding.timerContainer.visibility = View.GONE
                }

                blockerData.ctaText?.let {
                    extraBinding.ctaText.text =
                        Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
                }
                val ctaSubText = blockerData.ctaSubText
                if (ctaSubText != null) {
                    extraBinding.ctaSubText.text =
                        Html.fromHtml(ctaSubText, Html.FROM_HTML_MODE_COMPACT)
                    extraBinding.ctaSubText.visibility = View.VISIBLE
                } else {
                    extraBinding.ctaSubText.visibility = View.GONE
                }

                // Close button
                extraBinding.closeButton.setOnClickListener {
                    trackLockedCtaClick(blockerData.ctaText ?: "")
                }

                // Skip text
                val skipText = blockerData.skipText
                if (skipText != null) {
                    extraBinding.skipText.text =
                        Html.fromHtml(skipText, Html.FROM_HTML_MODE_COMPACT)
                    extraBinding.skipContainer.visibility = View.VISIBLE
                } else {
                    extraBinding.skipContainer.visibility = View.GONE
                }

                activity?.lifecycle?.addObserver(
                    landscapeLifecycleObserver
                )
            }
            // Reached even when inflation returned null.
            delayTime =
                blockerData.delayTime
            return
        }

        // Check if video paywall should be shown
        val shouldShowVideoPaywall =
            Utility.shouldShowVideoBlocker()

        if (shouldShowVideoPaywall) {
            val blockerData =
                DynamicDiscountManager.getBlocker(
                    "ETEPPR",
                    "videoBlocker"
                )
            val container = binding.blockerViewContainer
            videoBlockerData = blockerData
            container.removeAllViews()
            val paywallConfig: PaywallConfig? =
                PaywallConfig.inflate(
                    layoutInflater,
                    container,
                    false
                )
            videoPaywallBinding = paywallConfig

            if (paywallConfig != null) {
                val ivBackground = paywallConfig.bgImage
                container.addView(paywallConfig.root)

                paywallConfig.progressView.visibility = View.GONE
                // Re-checked here so that the offer text below uses today's extended-offer state.
                checkTodayEdition()

                val bgImageUrl: String?
                if (AppUtilities.isNightTheme(context)) {
                    bgImageUrl = blockerData.bgImgDark
                } else {
                    bgImageUrl = blockerData.bgImg
                }

                if (!bgImageUrl.isNullOrEmpty()) {
                    UiHelpers.loadImage16x9(ivBackground, bgImageUrl)
                } else {
                    ivBackground.visibility = View.GONE
                }

                blockerData.header?.let {
                    paywallConfig.headerText.text =
                        Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
                }

                val divider = paywallConfig.startDivider
                val startImgView = paywallConfig.startImage
                divider.visibility = View.VISIBLE
                // The video paywall shows the divider and hides hiddenView.
                paywallConfig.hiddenView.visibility = View.GONE

                val startImageUrl: String?
                if (AppUtilities.isNightTheme(context)) {
                    startImageUrl = blockerData.startImgDark
                } else {
                    startImageUrl = blockerData.startImg
                }

                if (!startImageUrl.isNullOrEmpty()) {
                    UiHelpers.loadImage16x9(startImgView, startImageUrl)
                } else {
                    startImgView.visibility = View.GONE
                }

                paywallConfig.startButton.setOnClickListener(
                    PaywallVideoClickListener(
                        this,
                        paywallConfig,
                        blockerData,
                        0
                    )
                )
                paywallConfig.closeButton.setOnClickListener(
                    PaywallVideoClickListener(
                        this,
                        paywallConfig,
                        blockerData,
                        1
                    )
                )
                // Posted for the same reason as the trial video: the view must be in place first.
                paywallConfig.root.post {
                    loadVideoBlockerVideo(
                        paywallConfig,
                        blockerData
                    )
                }

                blockerData.desc?.let {
                    paywallConfig.descText.text =
                        Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
                }

                val shouldShowTimer =
                    blockerData.showTimer.equals(
                        "true",
                        ignoreCase = true
                    )
                val timerDuration =
                    Utility
                        .getGenericOfferTimerDuration()
                if (shouldShowTimer && timerDuration > 0) {
                    paywallConfig.timerText.visibility = View.VISIBLE
                    paywallConfig.timerSeparator.visibility = View.VISIBLE
                    val offerText =
                        if (isTodayEdition) {
                            blockerData.extendedOfferText ?: blockerData.offerText
                        } else {
                            blockerData.offerText
                        }
                    offerText?.let {
                        paywallConfig.timerText.text =
                            Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
                    }
                    startTrialOfferTimer()
                } else {
                    paywallConfig.timerText.visibility = View.GONE
                    paywallConfig.timerSeparator.visibility = View.GONE
                }

                blockerData.ctaText?.let {
                    paywallConfig.ctaText.text =
                        Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
                }

                // The paywall CTA goes straight to the locked-CTA flow.
                paywallConfig.ctaButton.setOnClickListener {
                    trackLockedCtaClick(blockerData.ctaText ?: "")
                }

                val btnLogin = paywallConfig.skipButton
                // The skip button is shown only to logged-out users.
                btnLogin.visibility =
                    if (!AppUtilities.isUserLoggedIn()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                btnLogin.setOnClickListener(PrintViewClickListener(this, 0))

                activity?.lifecycle?.addObserver(
                    portraitLifecycleObserver
                )
            }
            delayTime =
                blockerData.delayTime
            return
        }

        // Regular blocker logic
        val blockerData =
            DynamicDiscountManager.getBlocker(
                "ETEPPR",
                "blocker"
            )
        val accessState =
            Utility
                .getTypeForBlocker(
                    "ETEPPR"
                )
        // Access state 1 builds the upgrade blocker, 2 the renew blocker, and any other value the
        // subscribe blocker.
        when (accessState) {
            1 -> {
                isUpgradeFlow = true
                val container = binding.blockerViewContainer
                container.removeAllViews()
                val upgradeBinding =
                    com.et.reader.activities.databinding.EpaperUpgradePaywallBlockerBinding.inflate(
                        layoutInflater,
                        container,
                        false
                    )

                if (!AppUtilities.isNightTheme(context)) {
                    upgradeBinding.bgBlocker.visibility = View.VISIBLE
                } else {
                    upgradeBinding.bgBlocker.visibility = View.GONE
                }
                container.addView(upgradeBinding.root)
                upgradeBinding.setTitle(blockerData.header ?: "")
                upgradeBinding.setSubtitle(blockerData.subHeader ?: "")
                blockerData.listDesc?.let {
                    // listDesc holds the benefits joined by "_divider_". For example,
                    // "A_divider_B" becomes the list [A, B].
                    upgradeBinding.setBenefitList(Utility.splitString(it, "_divider_").toList())
                }
                upgradeBinding.setCtaText(blockerData.ctaText ?: "")
                upgradeBinding.epaperCta.setOnClickListener(
                    ActionClickListener3(
                        9,
                        this,
                        upgradeBinding
                    )
                )
                delayTime =
                    blockerData.delayTime
            }

            // Renew blocker. It fetches the "blocker" data again, but delayTime is still taken
            // from the first fetch.
            2 -> {
                val container = binding.blockerViewContainer
                val renewBlockerData =
                    DynamicDiscountManager.getBlocker(
                        "ETEPPR",
                        "blocker"
                    )
                container.removeAllViews()
                val restoreBinding =
                    com.et.reader.activities.databinding.EpaperRenewPaywallBlockerBinding.inflate(
                        layoutInflater,
                        container,
                        false
                    )
                if (!AppUtilities.isNightTheme(context)) {
                    restoreBinding.bgBlocker.visibility = View.VISIBLE
                } else {
                    restoreBinding.bgBlocker.visibility = View.GONE
                }
                // The source label sent with the CTA depends only on the login state.
                var source =
                    "Prime - Checkout PayU - Non Loggedin"
                if (AppUtilities.isUserLoggedIn()) {
                    source =
                        "Prime - Checkout PayU - Loggedin"
                }
                container.addView(restoreBinding.root)
                restoreBinding.setTitle(renewBlockerData.header ?: "")
                restoreBinding.setSubtitle(renewBlockerData.subHeader ?: "")
                // Offers are shown only where sale is enabled for the region; elsewhere the offer
                // text is empty.
                if (AppUtilities.isSaleEnabledInRegion()) {
                    restoreBinding.setOffers(renewBlockerData.offerText ?: "")
                } else {
                    restoreBinding.setOffers("")
                }
                restoreBinding.setBlackText(getString(R.string.block_story_account_msg))
                restoreBinding.setRedText(getString(R.string.restore_purchase))
                renewBlockerData.listDesc?.let {
                    restoreBinding.setBenefitList(Utility.splitString(it, "_divider_").toList())
                }
                restoreBinding.setCtaText(renewBlockerData.ctaText ?: "")
                restoreBinding.epaperCta.setOnClickListener(
                    PrintViewCtaClickListener(this, source, renewBlockerData.ctaText)
                )
                restoreBinding.signInTxt.setOnClickListener(
                    PrintViewRestoreClickListener(
                        this,
                        0
                    )
                )
                delayTime =
                    blockerData.delayTime
            }

            else -> {
                val proceedContainer = binding.blockerViewContainer
                proceedContainer.removeAllViews()
                val proceedBinding =
                    com.et.reader.activities.databinding.EpaperSubscribePaywallBlockerBinding.inflate(
                        layoutInflater,
                        proceedContainer,
                        false
                    )

                if (AppUtilities.isNightTheme(context)) {
                    proceedBinding.bgBlocker.visibility = View.GONE
                } else {
                    proceedBinding.bgBlocker.visibility = View.VISIBLE
                }
                var source = ""
                if (AppUtilities.isUserLoggedIn()) {
                    proceedBinding.signInTxt.visibility = View.GONE
                    source = "Prime - Checkout PayU - Loggedin"
                } else {
                    proceedBinding.signInTxt.visibility = View.VISIBLE
                    source = "Prime - Checkout PayU - Non Loggedin"
                }
                proceedContainer.addView(proceedBinding.root)
                proceedBinding.setTitle(blockerData.header ?: "")
                proceedBinding.setSubtitle(blockerData.subHeader ?: "")
                if (AppUtilities.isSaleEnabledInRegion()) {
                    proceedBinding.setOffers(blockerData.offerText ?: "")
                } else {
                    proceedBinding.setOffers("")
                }
                // Paid-trial info is shown only to eligible users, and tapping it uses listener
                // kind 1.
                if (SubscriptionTrialManager.eligibleForPaidTrial()) {
                    proceedBinding.trialInfo.visibility = View.VISIBLE
                } else {
                    proceedBinding.trialInfo.visibility = View.GONE
                }
                blockerData.listDesc?.let {
                    proceedBinding.setBenefitList(Utility.splitString(it, "_divider_").toList())
                }
                proceedBinding.setCtaText(blockerData.ctaText ?: "")
                // Logged-in subscribers get no login or restore row. Logged-in users without a
                // subscription get the restore-purchase text, and logged-out users get the sign-in
                // text.
                if (AppUtilities.isUserLoggedIn()) {
                    val isSubscribed =
                        PrimeHelper
                            .getInstance()
                            .isUserSubscribed()
                    if (isSubscribed) {
                        proceedBinding.setShowLoginOrRestoreView(false)
                    } else {
                        proceedBinding.setBlackText(getString(R.string.block_story_account_msg))
                        proceedBinding.setRedText(getString(R.string.restore_purchase))
                        proceedBinding.setShowLoginOrRestoreView(true)
                    }
                } else {
                    proceedBinding.setBlackText(getString(R.string.block_story_account_msg))
                    proceedBinding.setRedText(getString(R.string.sign_in_normal))
                    proceedBinding.setShowLoginOrRestoreView(true)
                }
                proceedBinding.trialInfo.setOnClickListener(
                    PrintViewClickListener(
                        this,
                        1
                    )
                )
                proceedBinding.epaperCta.setOnClickListener(
                    PrintViewCtaClickListener(this, source, blockerData.ctaText)
                )
                proceedBinding.signInTxt.setOnClickListener(
                    PrintViewRestoreClickListener(
                        this,
                        1
                    )
                )
                delayTime =
                    blockerData.delayTime
            }
        }
    }

    /**
     * Plays the loaded trial video again; otherwise reloads it from the kept binding and data.
     * After releaseOfferTimer both are null, so nothing happens.
     */
    fun resumeLandscapeVideo() {
        if (isLandscapeVideoActive) {
            landscapeVideoPlayer?.play()
        } else {
            val trialBinding = freeTrialBinding
            val blockerData = trialBlockerData
            if (trialBinding != null && blockerData != null) {
                loadLandscapeVideo(trialBinding, blockerData)
            }
        }
    }

    /**
     * Same for the paywall video, reapplying the mute choice before playing.
     */
    fun resumePortraitVideo() {
        if (isPortraitVideoActive) {
            // Reapplies the mute choice kept in playerAutoPlay before playing.
            portraitVideoPlayer?.mute(playerAutoPlay)
            portraitVideoPlayer?.play()
        } else {
            val paywallConfig = videoPaywallBinding
            val blockerData = videoBlockerData
            if (paywallConfig != null && blockerData != null) {
                loadVideoBlockerVideo(paywallConfig, blockerData)
            }
        }
    }

    /**
     * An empty landscapeVideoId returns early and leaves isLandscapeVideoActive false. Both
     * blockers use the same SlikePlayer2.get(), so whatever is playing is stopped before
     * loading.
     */
    fun loadLandscapeVideo(
        freeTrialBinding: TrialOfferBinding,
        blockerData: DynamicBlockerData,
    ) {
        // A missing id leaves the player reference and the active flag unchanged.
        val slikeId = blockerData.landscapeVideoId
        if (slikeId.isNullOrEmpty()) return

        // Stops whatever the shared player is playing, which may be the other blocker's video.
        landscapeVideoPlayer = `in`.slike.player.v3.SlikePlayer2.get()
        landscapeVideoPlayer?.stop()

        val playerView = freeTrialBinding.playerView
        val playerContainer = RenderingObjects(playerView, R.id.container, playerView.getLayoutContainer())
        val detailsModel = MediaConfig()
        detailsModel.setSlikeId(slikeId)

        val playerSettings = PlayerRegistry.getStreamLoader()
        // These settings go to the global config from ConfigLoader.get(), so they apply to the
        // shared player, and the last video loaded decides them.
        `in`.slike.player.v3core.ConfigLoader.get().playerConfig.isMute = false
        `in`.slike.player.v3core.ConfigLoader.get().playerConfig.showControls = false
        playerSettings.getPlayerSettings().setAutoPlay(true)
        playerSettings.getSettings()
        `in`.slike.player.v3core.ConfigLoader.get().playerConfig.enableFullscreen = false
        playerView.getControl()?.hideSettingButton()
        `in`.slike.player.v3core.ConfigLoader.get().playerConfig.resizeMode = `in`.slike.player.v3core.ui.AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
        // Uses the keepAspectRatio extension at the end of this file, which sets the fixed-width
        // resize mode again.
        playerSettings.getPlayerSettings().keepAspectRatio = true

        val trackingAttributes = TrackingAttributes("topnews", "topnews", "", SeldeLixHelper.getInstance().getUuId())

        // Player states as the paywall video sheet handles them: 5 ready, 6 first frame, 8
        // buffering, 16 stopped; the player view gets every other status.
        val videoListener = object : `in`.slike.player.v3core.IMediaStatus {
            override fun onStatus(status: Int, data: `in`.slike.player.v3core.Status) {
                when (status) {
                    5 -> {
                        playerView.showProgress(false)
                        playerView.refresh()
                    }
                    6 -> {
                        playerView.showProgress(false)
                        freeTrialBinding.startContainer.visibility = View.GONE
                        freeTrialBinding.videoContainer.visibility = View.VISIBLE
                    }
                    8 -> playerView.showProgress(true)
                    // Status 16 marks the video inactive, so the next resume reloads it rather
                    // than calling play.
                    16 -> isLandscapeVideoActive = false
                }
                playerView.onStatus(data)
            }
        }
        // Binding gets a null lifecycle when the context is not an ActivityBase.
        playerView.bindLifecycle((context as? ActivityBase)?.lifecycle, videoListener)

        val analyticsListener = playerView.getControl()
        if (analyticsListener != null) {
            analyticsListener.hideShareButton()
            analyticsListener.hideFullScreenButton()
            analyticsListener.hideSettingButton()
            analyticsListener.hideCloseButton()
        }

        // Starts muted even though the config above sets isMute to false.
        landscapeVideoPlayer?.mute(true)
        landscapeVideoPlayer?.playMedia(detailsModel, playerContainer, `in`.slike.player.v3core.utils.Pair(0, 0L), trackingAttributes, videoListener)

        // A tap on the player area uses listener kind 0 with this binding.
        playerView.getLayoutContainer()
            ?.setOnClickListener(
                ControlClickListener(
                    freeTrialBinding,
                    0
                )
            )
        // Set only after playMedia returns. If an earlier step throws, the flag stays false.
        isLandscapeVideoActive = true
    }

    /**
     * Mirrors loadLandscapeVideo for the paywall. Its id also comes from landscapeVideoId, and
     * status 6 swaps the start layout for the poster and video layouts. It sets playerAutoPlay to
     * true, which resumePortraitVideo later passes to mute.
     */
    fun loadVideoBlockerVideo(
        videoPaywallBinding: PaywallConfig,
        blockerData: DynamicBlockerData,
    ) {
        val slikeId = blockerData.landscapeVideoId
        if (slikeId.isNullOrEmpty()) return

        portraitVideoPlayer = `in`.slike.player.v3.SlikePlayer2.get()
        portraitVideoPlayer?.stop()

        val playerView = videoPaywallBinding.playerView
        val playerContainer = RenderingObjects(playerView, R.id.container, playerView.getLayoutContainer())
        val detailsModel = MediaConfig()
        detailsModel.setSlikeId(slikeId)

        val playerSettings = PlayerRegistry.getStreamLoader()
        `in`.slike.player.v3core.ConfigLoader.get().playerConfig.isMute = false
        `in`.slike.player.v3core.ConfigLoader.get().playerConfig.showControls = false
        playerSettings.getPlayerSettings().setAutoPlay(true)
        playerSettings.getSettings()
        `in`.slike.player.v3core.ConfigLoader.get().playerConfig.enableFullscreen = false
        playerView.getControl()?.hideSettingButton()
        playerAutoPlay = true
        `in`.slike.player.v3core.ConfigLoader.get().playerConfig.resizeMode = `in`.slike.player.v3core.ui.AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
        playerSettings.getPlayerSettings().keepAspectRatio = true

        val trackingAttributes = TrackingAttributes("topnews", "topnews", "", SeldeLixHelper.getInstance().getUuId())

        val videoListener = object : `in`.slike.player.v3core.IMediaStatus {
            override fun onStatus(status: Int, data: `in`.slike.player.v3core.Status) {
                when (status) {
                    5 -> {
                        playerView.showProgress(false)
                        playerView.refresh()
                    }
                    6 -> {
                        playerView.showProgress(false)
                        videoPaywallBinding.startLayout.visibility = View.GONE
                        videoPaywallBinding.posterLayout.visibility = View.VISIBLE
                        videoPaywallBinding.videoLayout.visibility = View.VISIBLE
                    }
                    8 -> playerView.showProgress(true)
                    // Cleared so that resumePortraitVideo reloads the video rather than calling
                    // play.
                    16 -> isPortraitVideoActive = false
                }
                playerView.onStatus(data)
            }
        }
        playerView.bindLifecycle((context as? ActivityBase)?.lifecycle, videoListener)

        val analyticsListener = playerView.getControl()
        if (analyticsListener != null) {
            analyticsListener.hideShareButton()
            analyticsListener.hideFullScreenButton()
            analyticsListener.hideSettingButton()
            analyticsListener.hideCloseButton()
        }

        portraitVideoPlayer?.mute(true)
        portraitVideoPlayer?.playMedia(detailsModel, playerContainer, `in`.slike.player.v3core.utils.Pair(0, 0L), trackingAttributes, videoListener)

        // A tap on the player area uses PaywallClickListener2 kind 2 with this binding.
        playerView.getLayoutContainer()
            ?.setOnClickListener(
                PaywallClickListener2(
                    videoPaywallBinding,
                    2
                )
            )
        // Set only after playMedia returns, as in the landscape loader.
        isPortraitVideoActive = true
    }

    /**
     * Fires only when the binding exists and the blocker is visible. It stores gaBundle for later
     * CTA clicks, takes its category from isUpgradeFlow and its label from isRetry.
     */
    fun trackBlockerImpression(isRetry: Boolean) {
        if (::binding.isInitialized && binding.blockerContainer.visibility == View.VISIBLE) {
            val clstrmParams =
                ClickStreamCustomDimension.getEventWithCdpForBlocker("", "impression", "Subscribe Now", "", Utility.buildAnalyticsParams("ePaper", "Print View", "Print View", navigationControl?.clickStreamProperties))
            val name = if (isRetry) "print_view Pdf Download Click" else "print_view"

            gaBundle =
                FirebaseAnalyticsManager.getInstance().getViewItemListBundle("", loadUrl, "epaper", name, city?.name ?: "")

            val subsFlow = if (isUpgradeFlow) "Upgrade Flow ET - Checkout" else "Subscription Flow ET"

            val dimensions = GADimensions.getCommonGADimension(true)
            val mergedParams = FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData, HashMap(dimensions))
            val viewItemList = FirebaseAnalyticsManager.getInstance().getViewItemListMap(gaBundle, getPdfGaBundle())
            AnalyticsTracker2.dispatch(
                GaModel(subsFlow, "Blocker Impression", name, mergedParams, null, clstrmParams, viewItemList, null),
                AnalyticsTarget.GA_SELDELIX
            )
        }
    }

    /**
     * Tracks the impression only when the parent EpaperFragment has the print view selected.
     */
    fun trackBlockerIfVisible(isRetry: Boolean) {
        AppUtilities.isUserLoggedIn()
        val fragment = parentFragment as? EpaperFragment
        if (fragment?.isPrintViewSelected() == true) {
            trackBlockerImpression(isRetry)
        }
    }

    /**
     * Every event built here carries the fragment's analyticsData in its GA4 mandatory map.
     */
    fun trackGaEvent(
        category: String,
        label: String,
        value: String,
    ) {
        AnalyticsTracker2.dispatch(
            GaModel(category, label, value, FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData, null)),
            AnalyticsTarget.GA_SELDELIX
        )
    }

    /**
     * The download directory, the separator and the name from buildPdfFileName.
     */
    fun getPdfFilePath(): String {
        val path = "${PdfDownloadManager.getpdfDownloadDirPath()}${File.separator}${buildPdfFileName()}"
        return path
    }

    /**
     * Built from PdfDownloadManager's publication and date, not from this fragment's city, so it
     * matches the current download only after setPdfDetails has run.
     */
    fun buildPdfFileName(): String {
        val publication = PdfDownloadManager.publication
        val date = Utility.formatDate(PdfDownloadManager.pdfDate, datePattern)
        return "Daily_Ledger_${publication}_$date" + ".pdf"
    }

    /**
     * Always returns the same instance from the lazy above.
     */
    fun getViewModel(): PdfDownloadViewModel = viewModel.value

    /**
     * Falls back to the date provider (EditionContainerFragment pages), then to the current time
     * when no edition fragment is set.
     */
    fun getSelectedDateMillis(): Long = editionFragment?.getStartTimeForTab("Print View")
        ?: mDateDataProvider?.getSelectedDateMillis("Print View") ?: System.currentTimeMillis()

    /** Date picker of EditionContainerFragment pages, which have no EpaperFragment parent. */
    private var mDateMenuItemClickListener: DateMenuItemClickListener? = null
    /**
     * Consulted by getSelectedDateMillis when editionFragment is null or returns no time for the
     * tab.
     */
    private var mDateDataProvider: DateDataProvider? = null

    fun setDateClickListener(menuItemClickListener: DateMenuItemClickListener?) {
        mDateMenuItemClickListener = menuItemClickListener
    }

    fun setDateDataProvider(dataProvider: DateDataProvider?) {
        mDateDataProvider = dataProvider
    }

    /** Date menu tap without an EpaperFragment parent: the container shows its picker. */
    fun onDateMenuClicked() {
        // Nothing happens when no listener has been set.
        mDateMenuItemClickListener?.onDateMenuItemClicked("Print View")
    }

    /**
     * With an empty gaEventAction and the city "Delhi", the screen name is "EPaper/Home-Print
     * View-Delhi"; a null city is written as "null". It ends with an impression, which fires only
     * while the blocker is visible.
     */
    fun sendPageViewEvent() {
        val str1 = if (gaEventAction.isNotEmpty()) gaEventAction else "EPaper"
        val screenName = "$str1/Home-Print View-${city?.name}"
        val deeplinkUrl = navigationControl?.deeplinkUrl
        val deepLinkParams = Utility.parseUtmParams(deeplinkUrl)
        val template = FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("print", "ePaper")
        val baseParams = FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData, null)
        val dimensions = AnalyticsParams.buildPageParams("print", "")
        val screenParams =
            Utility.buildAnalyticsParamsWithFlag(
                "ePaper",
                "Print View",
                screenName,
                false,
                null
            )
        com.et.reader.analytics.AnalyticsUtil.getEPaperCDPProperties(
            screenParams,
            "ETEPPR"
        )
        // UTM parameters from the deeplink are merged into the screen-view template.
        val allParams = AnalyticsParams.mergeMaps(template, deepLinkParams)
        trackScreenView(
            com.et.reader.analytics.AnalyticsScreenViewModel(
                screenName,
                baseParams,
                dimensions,
                screenParams,
                null,
                allParams
            ),
            AnalyticsTarget.GA_SELDELIX
        )
        trackBlockerImpression(false)
    }

    /**
     * Uses the fixed "EPaper" prefix, whatever gaEventAction is.
     */
    fun getPdfGaBundle(): Bundle? {
        return FirebaseAnalyticsManager.getInstance().getGa4PageView("EPaper/Home-Print View-${city?.name}", "print", "ePaper", analyticsData)
    }

    /**
     * Users eligible for a free trial have a trial generated and nothing else; the host activity
     * must be a BaseActivity2, because the cast is unchecked. Users who already have access get
     * nothing. Everyone else gets the subscription flow and a select-item event.
     */
    fun trackLockedCtaClick(eventLabel: String) {
        if (SubscriptionTrialManager.eligibleForFreeTrial()) {
            (requireActivity() as BaseActivity2).generateUserTrial("Print View", "paywall_blocker_cta", eventLabel, "epaper")
            return
        }
        if (com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETEPPR")) return

        val deeplinkName = "Print View-ET-EPaper"
        val flow =
            GADimensions.getPrimeSubscriptionFlowGaDimensions(
                GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.EPAPER),
                deeplinkName,
                ""
            )

        val customProps =
            Utility
                .buildAnalyticsParams("ePaper", "ePaper", "Print View", navigationControl?.clickStreamProperties)
        com.et.reader.analytics.AnalyticsUtil.getEPaperCDPProperties(
            customProps,
            "ETEPPR"
        )
        val eventProperties = ClickStreamCustomDimension.getEventWithCdpForBlocker("epaper_print_view", "click", eventLabel, "", customProps)

        // Uses the gaBundle from the last impression, which is null if no impression has been
        // tracked.
        val returnProps = FirebaseAnalyticsManager.getInstance().getSelectItemBundle("paywall_blocker_cta", eventLabel, "", gaBundle)

        com.et.reader.helper.SubscriptionHelper.launchSubscriptionFlow(
            requireContext(),
            "ETEPPR",
            deeplinkName,
            flow,
            ClickStreamCustomDimension.getCDPDataForSubsCTA(eventLabel, "print", "epaper_print_view"),
            returnProps,
            getPdfGaBundle(),
            false
        )

        val selectItem = FirebaseAnalyticsManager.getInstance().getSelectItemMap(returnProps, getPdfGaBundle())
        AnalyticsTracker2.dispatch(GaModel(eventProperties, selectItem), AnalyticsTarget.GA_SELDELIX)
    }

    /**
     * Fragments of this page should be created through newInstance, so that onCreate finds its
     * arguments.
     */
    companion object {
        /** Page of the edition pager: the tab goes in "key_item", the GA action in "GA_EVENT_ACTION". */
        @JvmStatic
        fun newInstance(tabs: Tabs?, gaEventAction: String?): PrintViewFragment {
            val fragment = PrintViewFragment()
            val bundle = Bundle()
            bundle.putParcelable("key_item", tabs)
            bundle.putString("GA_EVENT_ACTION", gaEventAction)
            fragment.arguments = bundle
            return fragment
        }
    }
}

/**
 * Whether the player keeps the video's aspect ratio, by scaling it to the view's width (the resize
 * mode the blocker videos set on the shared player config as well).
 */
private var `in`.slike.player.v3core.configs.PlayerConfig.keepAspectRatio: Boolean
    get() = resizeMode == `in`.slike.player.v3core.ui.AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
    set(keep) {
        // Only true does anything: it sets the fixed-width mode. False leaves the current mode
        // unchanged, and the getter reports true only for fixed width.
        if (keep) resizeMode = `in`.slike.player.v3core.ui.AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
    }
