/*
 * Shows a wealth edition as downloaded PDF pages. It picks the full or the preview edition URL
 * based on feature access and asks DownloadViewModel to fetch that file. It then reacts to the
 * file LiveData by switching the binding between the loader, the rendered pages and an error
 * footer. When opened from a deeplink, it first fetches edition details for the item id, rebuilds
 * its Editions from them and then runs the same load. model and downloadModel are lateinit and
 * only set in onViewCreated, so refreshHeader, onRefresh, loadEdition and the retry button all
 * depend on the view having been created.
 */
package unnamed

import com.et.reader.edition.view.WealthEdBlockerFragment as WealthEditionItem
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.activities.databinding.WealthEdPdfFragmentBinding as ZoomableStoryBinding
import com.et.reader.viewmodel.DownloadViewModel
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.edition.model.Editions
import com.et.reader.edition.model.WealthEdEnum
import com.et.reader.edition.model.WealthEditionPDFConfigModel
import com.et.reader.fragments.BaseFragment
import com.et.reader.models.GADimensions

/**
 * Optional callback; onLoginResult invokes it with false when PrimeHelper reports the edition
 * feature as accessible.
 */
class EditionPdfFragment(
    private val onResult: ((deeplink: Boolean) -> Unit)? = null
) : BaseFragment() {

    private var editions: Editions? = null
    /**
     * Only dismissed by this class, in onStop, and only while it is both added and visible.
     */
    internal var dialog: WealthEditionItem? = null
    /**
     * Used as the toolbar title and as the last segment of buildEditionLabel; it comes from the
     * arguments or, on a deeplink, from the fetched detail title.
     */
    private var pdfDate: String = ""
    /**
     * Substituted for {msid} in the detail URL; an empty value makes the deeplink path show an
     * error instead of fetching.
     */
    private var itemId: String = ""
    private var templateId: String? = null
    /**
     * The URL last chosen by loadEdition; it stays null when editions or its chosen field is null,
     * and then no download starts.
     */
    internal var editionUrl: String? = null
    private var position: Int = 0
    /**
     * refreshHeader posts the negation of this flag, so false posts true.
     */
    internal var toggled: Boolean = false
    private var deeplink = false
    lateinit var model: SettingsViewModel
    private val contentType =
        GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.WEALTH_EDITION)
    val analytics = AnalyticsData("wealth_edition_pdf", "wealth_edition", contentType)

    /**
     * Inflated lazily with no parent and reused, so the observers, showError and onCreateView all
     * share one view tree.
     */
    val binding by lazy {
        ZoomableStoryBinding.inflate(
            layoutInflater, null, false
        )
    }
    private val SUBSCRIPTION_FLOW = "Subscription Flow ET"
    /**
     * The edition download, as in WealthEditionPDFFragment: a finished file is rendered into the
     * page list (SuspendBlockContinuation mode 16), a failure shows the error footer.
     */
    private val adObserver = Observer<com.et.reader.models.DownloadResponse<*>> { value ->
        when (value.status) {
            com.et.reader.models.DownloadStatus.DOWNLOADING -> binding.setFetchStatus(0)
            // Without a file path nothing is rendered and the loading state set by DOWNLOADING
            // remains.
            com.et.reader.models.DownloadStatus.DOWNLOAD_FINISHED -> value.filePath?.let {
                CoroutineLauncher.launch(lifecycleScope, null, null, SuspendBlockContinuation(it, this, null, 16), 3)
            }
            // Each failure status maps to its own message in the error footer; statuses not listed
            // here are ignored.
            com.et.reader.models.DownloadStatus.NO_INTERNET -> showError(binding.root.context.getString(R.string.No_internet_connection_description))
            com.et.reader.models.DownloadStatus.LOW_MEMORY -> showError(binding.root.context.getString(R.string.free_up_storage_and_try_again))
            com.et.reader.models.DownloadStatus.DOWNLOAD_ERROR -> showError(binding.root.context.getString(R.string.please_try_after_sometime))
            else -> {}
        }
    }

    override fun initViews() {}

    private lateinit var downloadModel: DownloadViewModel

    override fun refreshHeader() {
        super.refreshHeader()
        model.navigationState.postValue(!toggled)
    }

    /**
     * The date becomes the activity title while the toolbar's own title is cleared.
     */
    override fun updateToolbarState() {
        (hostActivity() as BaseActivity).apply {
            setToolbarBackButtonEnabled(true)
            setTitle(pdfDate)
            setToolbarTitle("", false)
        }
    }

    override fun isSectionAdEligible(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments leave the defaults: deeplink false, itemId and pdfDate empty,
        // templateId null.
        arguments?.let {
            it.apply {
                editions = getSerializable("KEY_EDITIONS_OBJECT") as Editions?
                getString("KEY_PDF_LINK", "")
                pdfDate = getString("KEY_PDF_DATE", "")
                templateId = getString("key_template_id")
                itemId = getString("key_wealth_edition_item_id", "")
                deeplink = getBoolean("key_wealth_edition_detail_deeplink")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onDestroy() {
        // Only a PdfPageAdapter is cleared; any other adapter type, or none, is skipped.
        binding.recyclerView.let {
            (it.adapter as? PdfPageAdapter)?.let {
                it.clear()
            }
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        (hostActivity() as BaseActivity).unLockDrawer()
    }

    override fun onRefresh() {
        loadEdition(false)
    }

    override fun onResume() {
        super.onResume()
        (hostActivity() as BaseActivity).lockDrawer()
    }

    override fun onStop() {
        super.onStop()
        if (dialog?.isAdded == true && dialog?.isVisible == true) {
            // Allows state loss because onStop can run after the instance state has been saved.
            dialog?.dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Activity-scoped so the navigation state is shared with the host, while the download
        // model is scoped to this fragment.
        model = ViewModelProvider(requireActivity()).get(SettingsViewModel::class.java)
        downloadModel = ViewModelProvider(this).get(DownloadViewModel::class.java).apply {
            // Observers use viewLifecycleOwner, so a re-created view does not stack duplicate
            // observers.
            fileLiveData.observe(viewLifecycleOwner, adObserver)

            // The deeplink's edition details: their editions are taken over and downloaded, a
            // failure or a response without editions shows the error footer.
            wealthEditionDetailLiveData.observe(viewLifecycleOwner, object : Observer<com.et.reader.base.DataResponse<*>> {
                override fun onChanged(value: com.et.reader.base.DataResponse<*>) {
                    if (value is com.et.reader.base.DataResponse.Loading) {
                        binding.setFetchStatus(0)
                        return
                    }
                    // A non-Success value, a payload of another type, or missing editions all lead
                    // to the error below.
                    val detail = (value as? com.et.reader.base.DataResponse.Success)?.data as? com.et.reader.edition.model.WealthEditionDetailModel
                    val detailEditions = detail?.editions
                    if (detailEditions == null) {
                        showError(binding.root.context.getString(R.string.please_try_after_sometime))
                        return
                    }
                    // The detail's fields are copied into a new Editions, and loadEdition then
                    // chooses the full or preview URL from it.
                    editions = Editions(detailEditions.title, detailEditions.showpreview, detailEditions.im, detailEditions.previewedition, detailEditions.fulledition)
                    pdfDate = detailEditions.title ?: ""
                    loadEdition(false)
                }
            })
        }

        // The deeplink path returns early; its load is started later by the detail observer once
        // the details arrive.
        if (deeplink) {
            val msid = itemId.takeIf {
                it.isNotEmpty()
            } ?: run {
                val error = binding.root.context.getString(R.string.please_try_after_sometime)
                showError(error)
                return
            }
            val iConfig = FeedConfigRepository.shared
            val rootFeedItems = AppConfigManager.getInstance().rootFeedItems
            // Uses the root feed's wealthEditionShowApi when it is non-empty, otherwise the
            // built-in detail URL; every {msid} placeholder is replaced with the item id.
            val url = (
                    if (rootFeedItems != null && !TextUtils.isEmpty(
                            rootFeedItems.wealthEditionShowApi
                        )
                    ) rootFeedItems.wealthEditionShowApi else com.et.reader.constants.UrlConstants.ET_WEALTH_EDITION_DETAIL_URL
                    ).replace("{msid}", msid)
            downloadModel.fetchEditionDetails(url)
            return
        }

        loadEdition(false)
    }

    /**
     * With a templateId matching BigEditionCard and pdfDate "X", the result is "wealth
     * edition/latest edition/X"; a null or unmatched templateId gives "wealth edition//X".
     */
    fun buildEditionLabel(): String {
        val editionType = when {
            templateId.equals(WealthEdEnum.BigEditionCard.templateId, ignoreCase = false) -> {
                "latest edition"
            }

            templateId.equals(WealthEdEnum.SmallEditionCard.templateId, ignoreCase = false) ->
                "previous edition"

            else -> ""
        }
        return "wealth edition/$editionType/$pdfDate"
    }

    fun onLoginResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Reloads only on RESULT_OK, but the callback check below runs whatever the result code.
        if (Activity.RESULT_OK == resultCode) loadEdition(false)
        if (com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETWEED")) {
            onResult?.invoke(false)
        }
    }

    fun showError(message: String) {
        // Switches to the error state, sets the message, and makes retry rerun loadEdition without
        // refresh.
        binding.setFetchStatus(2)
        binding.errorLayout?.setErrorType("error")
        binding.errorLayout?.errorDescription?.setText(message)
        binding.errorLayout?.setRetryClickListener { loadEdition(false) }
    }

    fun loadEdition(refresh: Boolean) {
        editionUrl = when {
            // Users with the feature get the full edition URL, everyone else gets the preview.
            com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETWEED") -> editions?.fulledition
            else -> editions?.previewedition
        }

        binding.setFetchStatus(0)
        // Prefers the progress text from remote config and falls back to the string resource; this
        // is null when detached.
        binding.progressText = RemoteConfigHelper.getData("wealth_edition_config", WealthEditionPDFConfigModel::class.java)?.progressText
            ?: context?.getString(R.string.wealth_edition_loader_text)

        // The download is skipped when there is no URL or the fragment has no context.
        editionUrl?.let { url ->
            context?.applicationContext?.let {
                downloadModel.downloadFile(it, url, refresh)
            }
        }
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}

/** The host's navigation (bottom bar) state events, under the name this fragment uses. */
private val SettingsViewModel.navigationState get() = navigationEvents
