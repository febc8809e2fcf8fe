/*
 * Downloads a wealth edition PDF and shows its pages in a RecyclerView, with a subscription footer
 * and an end-of-content blocker for users without ETWEED access. onCreate reads the arguments.
 * onViewCreated then gets the view models and registers observers. A deeplink first fetches
 * edition details to rebuild `editions`; otherwise startLoading runs at once. startLoading picks
 * the full or preview URL and asks DownloadViewModel to download it. The download observer passes
 * the finished path to loadPDF, which opens a PdfRenderer off the main thread and installs the
 * adapter on it. Errors lead to showErrorView, whose retry button restarts loading.
 */
package com.et.reader.edition.view

import android.app.Activity
import android.content.Intent
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.WealthEdPdfFragmentBinding
import com.et.reader.adapter.PDFRecyclerAdapter
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsScreenViewModel
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.analytics.GaModel
import com.et.reader.base.DataResponse
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.edition.model.Editions
import com.et.reader.edition.model.WealthEdEnum
import com.et.reader.edition.model.WealthEditionDetailModel
import com.et.reader.edition.model.WealthEditionPDFConfigModel
import com.et.reader.feed.RootFeedManager
import com.et.reader.fragments.BaseFragment
import com.et.reader.helper.PrimeHelper
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.DownloadResponse
import com.et.reader.models.DownloadStatus
import com.et.reader.models.GADimensions
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.util.Utility
import com.et.reader.viewmodel.DownloadViewModel
import com.et.reader.viewmodel.ETActivityViewModel
import com.et.reader.views.CustomWebView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * showFooterMessageCallback is invoked with false from onActivityResultCallback once ETWEED is
 * accessible. The WebViewReachedEnd callback onEndReached is also called by the scroll listener
 * that loadPDF installs.
 */
class WealthEditionPDFFragment constructor(val showFooterMessageCallback: ((Boolean) -> Unit)? = null) : BaseFragment(),
    CustomWebView.WebViewReachedEnd {
    /**
     * Activity-scoped and assigned in onViewCreated, so onBackPressed reads it only after the view
     * has been created.
     */
    lateinit var model: ETActivityViewModel
    private var isWealthEditionDetailDeeplink: Boolean = false
    /**
     * Fragment-scoped and assigned in onViewCreated before addObservers; startLoading and
     * fetchEditionDetails both depend on it.
     */
    lateinit var downloadModel: DownloadViewModel
    /**
     * Holds the preview and full edition URLs that startLoading chooses between; it comes from the
     * arguments or is rebuilt from the detail response.
     */
    private var editions: Editions? = null
    /**
     * Set to true the first time the blocker is shown and never reset here, so the blocker appears
     * at most once per fragment instance.
     */
    private var mWealthEdBlockerPopUpShown: Boolean = false
    /**
     * The URL chosen by the latest startLoading; its msid is passed to the blocker and to footer
     * analytics.
     */
    private var pageUrl: String? = null
    /**
     * Counts retry() calls; loadPDF retries only while this is 0, so a second open failure shows
     * the error view.
     */
    internal var retryCount = 0
    private var templateId: String? = null
    private var wealthEdBlockerFragment: WealthEdBlockerFragment? = null
    private var pdfLink = ""
    /**
     * Used as the toolbar title and as the last segment of the screen name.
     */
    private var pdfDate = ""
    /**
     * Msid used for the deeplink detail fetch; an empty value makes onViewCreated show the error
     * view instead.
     */
    private var keyWealthEditionItemId = ""

    val productType =
        GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.WEALTH_EDITION)
    val analyticsData = AnalyticsData(
        "wealth_edition_pdf", "wealth_edition", productType
    )

    /**
     * The lazy delegate inflates once per fragment instance, so every later access reuses the same
     * binding.
     */
    val binding: WealthEdPdfFragmentBinding by lazy {
        WealthEdPdfFragmentBinding.inflate(layoutInflater)
    }

    /**
     * Prefix for the event category tracked when the footer CTA is tapped.
     */
    private var subscriptionFlowFunnel = "Subscription Flow ET"

    /**
     * Both observers are bound to viewLifecycleOwner, so downloadModel must already be assigned
     * when this runs.
     */
    private fun addObservers() {
        downloadModel.fileLiveData.observe(viewLifecycleOwner, downloadObserver)
        downloadModel.wealthEditionDetailLiveData.observe(viewLifecycleOwner, Observer { response ->
            when (response) {
                is DataResponse.Loading -> {
                    // Fetch status 0 is the loading state. loadPDF sets 1 once pages are shown,
                    // and showErrorView sets 2.
                    binding.setFetchStatus(0)
                }
                is DataResponse.Success -> {
                    // A null payload and a payload without editions both end in the same error
                    // view.
                    val editionDetailModel = response.data as WealthEditionDetailModel?

                    if (editionDetailModel == null) {
                        showErrorView(binding.root.context.getString(R.string.please_try_after_sometime))
                        return@Observer
                    }


                    if (editionDetailModel.editions == null) {
                        showErrorView(binding.root.context.getString(R.string.please_try_after_sometime))
                        return@Observer
                    }

                    // Copies the five fields into a fresh Editions so startLoading can choose
                    // fulledition or previewedition from it.
                    editions = Editions(
                        editionDetailModel.editions!!.title,
                        editionDetailModel.editions!!.showpreview,
                        editionDetailModel.editions!!.im,
                        editionDetailModel.editions!!.previewedition,
                        editionDetailModel.editions!!.fulledition
                    )

                    // A null title becomes an empty toolbar date.
                    pdfDate = editionDetailModel.editions!!.title ?: ""
                    (mContext as BaseActivity).setWealthEditionToolbar(pdfDate)
                    startLoading(false)
                }
                else -> {
                    showErrorView(binding.root.context.getString(R.string.please_try_after_sometime))
                }
            }
        })
    }

    override fun initUiFirstTime() {

    }

    /**
     * DOWNLOADING shows the loader, and DOWNLOAD_FINISHED with a path goes to loadPDF. A finished
     * response without a path changes nothing, so the loader stays. Any status not listed here
     * leaves the UI as it is.
     */
    private val downloadObserver = Observer<DownloadResponse<*>> { response ->
        if (response.status == DownloadStatus.DOWNLOADING) {
            binding.setFetchStatus(0)
        }
        if (response.status == DownloadStatus.DOWNLOAD_FINISHED) {
            response.filePath?.let { loadPDF(it) }
        } else if (response.status == DownloadStatus.NO_INTERNET) {
            showErrorView(binding.root.context.getString(R.string.No_internet_connection_description))
        } else if (response.status == DownloadStatus.LOW_MEMORY) {
            showErrorView(binding.root.context.getString(R.string.free_up_storage_and_try_again))
        } else if (response.status == DownloadStatus.DOWNLOAD_ERROR) {
            showErrorView(binding.root.context.getString(R.string.please_try_after_sometime))
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Sends true while the blocker has never been shown and false after it has.
        model?.sendMessage(!mWealthEdBlockerPopUpShown)
    }

    /**
     * The dialog is dismissed only when added and visible. State loss is allowed because this runs
     * from onStop, after state may already be saved.
     */
    private fun dismissBottomBlockerFragment() {
        wealthEdBlockerFragment?.let { wealthEdBlockerFragment ->
            if (wealthEdBlockerFragment.isAdded && wealthEdBlockerFragment.isVisible) {
                wealthEdBlockerFragment.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Substitutes the msid into the "{msid}" placeholder of the detail URL; the result arrives
     * through wealthEditionDetailLiveData.
     */
    private fun fetchEditionDetails(msId: String) {
        downloadModel.fetchEditionDetails(
            RootFeedManager.getInstance().getWealthEditionDetailDataUrl()
                .replace("{msid}", msId)
        )
    }

    /**
     * Every argument is optional. Missing strings default to "", templateId stays null and the
     * deeplink flag defaults to false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            editions = bundle.getSerializable("KEY_EDITIONS_OBJECT")
                    as Editions?
            pdfLink = bundle.getString("KEY_PDF_LINK", "")
            pdfDate = bundle.getString("KEY_PDF_DATE", "")
            templateId = bundle.getString("key_template_id")
            keyWealthEditionItemId = bundle.getString(
                "key_wealth_edition_item_id",
                ""
            )
            isWealthEditionDetailDeeplink =
                bundle.getBoolean("key_wealth_edition_detail_deeplink")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.getRoot()
    }

    override fun onDestroy() {
        (binding.recyclerView.adapter as? PDFRecyclerAdapter)?.clear()
        super.onDestroy()
    }

    override fun onEndReached() {
        // For users with ETWEED access, openWealthEditionBlocker does nothing.
        openWealthEditionBlocker("page_end")
    }

    /**
     * With templateId equal to BigEditionCard's and pdfDate "D", the name is "wealth
     * edition/latest edition/D". An unknown template gives "wealth edition//D".
     */
    private fun getPdfScreenName() =
        "wealth edition/" + (if (templateId == WealthEdEnum.BigEditionCard.templateId) "latest edition" else if (templateId == WealthEdEnum.SmallEditionCard.templateId) "previous edition" else "") + "/" + pdfDate

    private fun loadPDF(fileUrl: String) {
        if (TextUtils.isEmpty(fileUrl))
            return;

        // The file is opened on the IO dispatcher. It is deleted from disk right after the
        // renderer opens it, and the open descriptor keeps its contents readable.
        lifecycleScope.launch(Dispatchers.IO) {
            val file = File(fileUrl)
            // Declared outside the try so the catch can close whichever of the two was opened
            // before the failure.
            var openedDescriptor: ParcelFileDescriptor? = null
            var openedRenderer: PdfRenderer? = null
            try {
                val parcelFileDescriptor =
                    ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                openedDescriptor = parcelFileDescriptor
                val pdfRenderer = PdfRenderer(parcelFileDescriptor)
                openedRenderer = pdfRenderer
                file.delete()
                val data = RemoteConfigHelper.getInstance().getData(
                    "wealth_edition_config", WealthEditionPDFConfigModel::class.java
                )
                // Falls back to 1.25 when the remote config or its scalingFactor field is missing.
                var scalingFactor = data?.scalingFactor ?: 1.25
                // Adapter, layout manager and listener are view operations, so they run on the
                // main dispatcher.
                withContext(Dispatchers.Main) {
                    binding.recyclerView.adapter =
                        PDFRecyclerAdapter(
                            context,
                            requireActivity(),
                            pdfRenderer,
                            scalingFactor
                        )
                    binding.recyclerView.layoutManager = LinearLayoutManager(context)
                    binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            super.onScrollStateChanged(recyclerView, newState)
                            // Fires when the list cannot scroll further down and scrolling has
                            // settled. This can repeat on every idle at the bottom, but the
                            // blocker flag limits the popup to one showing.
                            if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                                onEndReached()
                            }
                        }
                    })
                    // Status 1 reveals the pages, after which the footer is set and one page view
                    // is sent for this load.
                    binding.setFetchStatus(1)
                    setFooter()
                    sendAnalytics()
                }
            } catch (e: Exception) {
                // Close failures are ignored. The file is deleted again because the failure may
                // have happened before the earlier delete.
                runCatching { openedRenderer?.close() }
                runCatching { openedDescriptor?.close() }
                File(fileUrl).delete()
                // The first failure downloads the file once more; later failures are reported
                if (retryCount == 0) {
                    // retry launches its own coroutine, so this call returns at once.
                    retry()
                } else {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    withContext(Dispatchers.Main) {
                        showErrorView(binding.root.context.getString(R.string.please_try_after_sometime))
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        (mContext as BaseActivity).unLockDrawer()
    }

    override fun onRefresh() {
        // A pull to refresh reloads without the retry flag and leaves retryCount unchanged.
        startLoading(false)
    }

    override fun onResume() {
        super.onResume()
        (mContext as BaseActivity).lockDrawer()
    }

    override fun onStop() {
        super.onStop()
        dismissBottomBlockerFragment()
    }

    private fun openWealthEditionBlocker(from: String) {
        // Only users without ETWEED access get the blocker, and only on its first request. The
        // lambda given to WealthEdBlockerFragment reloads through startLoading(false).
        if (!PrimeHelper.getInstance().isFeatureAccessible("ETWEED")) {
            if (!mWealthEdBlockerPopUpShown) {
                mWealthEdBlockerPopUpShown = true
                wealthEdBlockerFragment = WealthEdBlockerFragment(mContext) {
                    startLoading(false)
                }
                val bottomSheetDialogFragmentBundle = Bundle()
                bottomSheetDialogFragmentBundle.putString("key_from", from)
                // Passes the msid extracted from pageUrl rather than the full URL.
                bottomSheetDialogFragmentBundle.putString(
                    "page_url",
                    Utility.getMsidFromWealthEditionUrl(pageUrl)
                )

                wealthEdBlockerFragment?.arguments = bottomSheetDialogFragmentBundle

                wealthEdBlockerFragment?.show(
                    (mContext as BaseActivity).supportFragmentManager,
                    "bottom_wealth_ed_fragment"
                )
            }
        }
    }

    /**
     * Increments retryCount on the IO dispatcher, then starts loading on the main dispatcher with
     * isRetry true, which is passed on to downloadFile.
     */
    internal fun retry() {
        lifecycleScope.launch(Dispatchers.IO) {
            retryCount++
            withContext(Dispatchers.Main) {
                startLoading(true)
            }
        }
    }

    /**
     * Called from loadPDF after each successful display; mNavigationControl must be non-null
     * because of the !! below.
     */
    internal fun sendAnalytics() {
        sendPageViewAnalytics(
            AnalyticsScreenViewModel(
                getPdfScreenName(),
                FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData),
                null,
                AnalyticsUtil.getEPaperCDPProperties(
                    Utility.createMapForClickStream(
                        "ePaper",
                        "Wealth Edition",
                        "Wealth Edition",
                        false,
                        mNavigationControl!!.clickStreamProperties
                    )
                        , "ETWEED"
                ), null,
                FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties(
                    "wealth_edition",
                    "ePaper"
                )
            ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }

    /**
     * Enables the back button, shows pdfDate through the wealth edition toolbar and clears the
     * plain title.
     */
    override fun setActionBar() {
        (mContext as BaseActivity)?.apply {
            setToolbarBackButtonEnabled(true)
            setWealthEditionToolbar(pdfDate)
            setToolbarTitle("")
        }
    }

    internal fun setFooter() {
        // Users with ETWEED access have the footer hidden in the else branch.
        if (!PrimeHelper.getInstance().isFeatureAccessible("ETWEED")) {
            val wealthEditionDetailFooterBlocker =
                DynamicDiscountManager.getBlocker("ETWEED", "detailFooter")
            binding.setShowFooter(true)
            // A blocker without CTA text falls back to the join_now string.
            val ctaText = wealthEditionDetailFooterBlocker.ctaText ?: getString(R.string.join_now)
            binding.setFooterCTA(ctaText)

            val header = wealthEditionDetailFooterBlocker.header
            val subHeader = wealthEditionDetailFooterBlocker.subHeader
            // If either header or subHeader is null or empty, the two resource strings are used
            // instead. For example, header "A" and subHeader "B" give "A<br>B", which
            // Html.fromHtml renders on two lines.
            var msg =
                if (header.isNullOrEmpty() || subHeader.isNullOrEmpty()) getString(
                    R.string.you_are_watching_preview
                ) + "<br>" + getString(R.string.get_full_access_with_et_prime) else header + "<br>" + subHeader
            if (msg.isEmpty()) {
                binding.setShowFooter(false)
            } else {
                binding.setFooterMsg(Html.fromHtml(msg, Html.FROM_HTML_MODE_LEGACY))
            }
            binding.setPlanPageListener {
                // Access is checked again on each tap, since it can change after the footer was
                // built; a user who now has access is ignored.
                if (PrimeHelper.getInstance().isFeatureAccessible("ETWEED")) return@setPlanPageListener
                AnalyticsTracker.getInstance().trackEvent(
                    subscriptionFlowFunnel + " wealth_edition",
                    "Bottom_Pop_Up_Click",
                    binding.footerCTA,
                    FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData),
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
                val subscriptionFlowGaDimensions = GADimensions.getPrimeSubscriptionFlowGaDimensions(
                    productType, "WealthEdFooter", ""
                )

                val viewItemListBundle: Bundle =
                    FirebaseAnalyticsManager.getInstance()
                        .getViewItemListBundle(
                        Utility.getMsidFromWealthEditionUrl(
                            pageUrl
                        )
                            ?: "",
                        "magazine_edition",
                        "epaper",
                        "wealth_edition",
                        "wealth_editionshow"
                    )

                val selectItemBundle = FirebaseAnalyticsManager.getInstance().getSelectItemBundle(
                    "bottom_banner", binding.footerCTA ?: "",
                    "", viewItemListBundle
                )
                var eventClickWithCdpForBlocker = ClickStreamCustomDimension.getEventWithCdpForBlocker(
                    "epaper_wealth_edition",
                    "click",
                    binding.footerCTA,
                    "",
                    Utility.createMapForClickStream(
                        "ePaper",
                        "ePaper",
                        "Wealth Edition",
                        mNavigationControl!!.clickStreamProperties
                    )
                )
                val ga4PageView = FirebaseAnalyticsManager.getInstance().getGa4PageView(
                    getPdfScreenName(), "wealth_edition", "ePaper", analyticsData
                )
                val gaModel = GaModel(
                    eventClickWithCdpForBlocker,
                    FirebaseAnalyticsManager.getInstance().getSelectItemMap(
                        selectItemBundle, ga4PageView
                    )

                )

                AnalyticsTracker.getInstance().trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)

                // Users eligible for a free trial get one through the activity; everyone else
                // enters the ETWEED subscription flow.
                if (SubscriptionTrialManager.eligibleForFreeTrial() && mContext is BaseActivity) {
                    (mContext as? BaseActivity)?.generateUserTrial(
                        "wealth_edition",
                        "bottom_banner",
                        binding.footerCTA ?: "",
                        "epaper"
                    )
                } else {
                    SubscriptionHelper.launchSubscriptionFlow(
                        requireContext(),
                        "ETWEED",
                        "WealthEdFooter",
                        subscriptionFlowGaDimensions,
                        ClickStreamCustomDimension.getCDPDataForSubsCTA(
                            binding.footerCTA.toString(),
                            "wealth_edition_pdf",
                            "epaper_wealth_edition"
                        ),
                        selectItemBundle,
                        ga4PageView,
                        false
                    )
                }
            }
        } else {
            binding.setShowFooter(false)
        }
    }

    internal fun startLoading(isRetry: Boolean) {
        // A null editions leaves pageUrl null. Then nothing is downloaded and the loader set below
        // stays on screen.
        pageUrl = if (PrimeHelper.getInstance().isFeatureAccessible("ETWEED")) editions?.fulledition else editions?.previewedition
        binding.setFetchStatus(0)
        val data = RemoteConfigHelper.getData(
            "wealth_edition_config", WealthEditionPDFConfigModel::class.java
        )
        // Remote config progress text takes precedence over the bundled loader string.
        binding.setProgressText(
            data?.progressText ?: context?.getString(R.string.wealth_edition_loader_text)
        )
        // Uses the application context, and skips the download when the fragment has no context.
        pageUrl?.let { context?.applicationContext?.let { c -> downloadModel.downloadFile(c, it, isRetry) } }
    }

    fun onActivityResultCallback(requestCode: Int, resultCode: Int, data: Intent?) {
        // A RESULT_OK reload chooses its URL again, so it downloads the full edition if access has
        // been granted since the last load.
        if (resultCode == Activity.RESULT_OK) {
            startLoading(false)
        }

        // Hides the footer message whenever access is now granted, whatever the result code.
        if (PrimeHelper.getInstance().isFeatureAccessible("ETWEED"))
            showFooterMessageCallback?.invoke(false)
    }

    fun showErrorView(description: String) {
        // Status 2 shows the error layout. Its retry button calls startLoading(false) and leaves
        // retryCount unchanged.
        binding.setFetchStatus(2)
        binding.errorLayout?.setErrorType("error")
        binding.errorLayout?.errorDescription?.setText(description)
        binding.errorLayout?.setRetryClickListener {
            startLoading(false)
        }
    }

    override fun showFooterAd(): Boolean {
        return false
    }

    /**
     * The view models must exist before addObservers, and both must come before any load. A
     * deeplink fetches details first, and its observer then calls startLoading.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model = ViewModelProvider(requireActivity())[ETActivityViewModel::class.java]
        downloadModel = ViewModelProvider(this)[DownloadViewModel::class.java]
        addObservers()
        if (isWealthEditionDetailDeeplink) {
            if (keyWealthEditionItemId.isEmpty()) {
                showErrorView(binding.root.context.getString(R.string.please_try_after_sometime))
            } else {
                fetchEditionDetails(keyWealthEditionItemId)
            }
        } else startLoading(false)
    }

    override fun showWealthEditionLogo(): Boolean {
        return true
    }
}
