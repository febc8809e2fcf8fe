/*
 * Shows a paged, pull-to-refresh list of trade recommendations loaded through TRManageAlertsVM,
 * plus a heading with an inline WhatsApp icon. onCreateView builds the binding, both view models,
 * the adapter and the infinite-scroll listener once, then starts the first fetch. observeViewModel
 * collects the view model's network state, switches the progress, error and list views, and hands
 * each success to populateData. populateData stores pageSummary and loadMore. loadMore and
 * getDataList use those two fields to ask for the next page, and fetchData clears them to start
 * again from page 1.
 */
package com.et.markets.traderecos.views

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.et.fonts.FontFactory
import com.et.market.traderecos.R
import com.et.markets.traderecos.TradeRecoSdk
import com.et.markets.traderecos.databinding.ManageAlertsBinding
import com.et.markets.traderecos.adapters.TradeRecoAdapter as ManageAlertsAdapter
import com.et.markets.traderecos.eventHandling.TradeRecoEvent
import com.et.markets.traderecos.models.PageSummary
import com.et.markets.traderecos.models.TradeRecoListData
import com.et.markets.traderecos.utils.ILoadMore
import com.et.markets.traderecos.utils.InfiniteScrollListener
import com.et.markets.traderecos.repository.TradeRecoType
import com.et.reader.screener.view.WrapContentLinearLayoutManager
import com.et.markets.traderecos.viewmodels.TRManageAlertsVM
import com.et.markets.traderecos.viewmodels.TradeRecoViewModel
import com.et.networking.NetworkState
import kotlinx.coroutines.launch
import unnamed.PaddedImageSpan

class TRManageAlertsFragment : TRBaseFragment(), ILoadMore {
    /**
     * Passed as both spacing arguments of PaddedImageSpan around the heading icon.
     */
    private val springSpacing = 8
    internal lateinit var binding: ManageAlertsBinding
    internal lateinit var viewModel: TRManageAlertsVM
    internal lateinit var adapter: ManageAlertsAdapter
    private lateinit var infiniteScrollListener: InfiniteScrollListener
    /**
     * Read from the arguments in onCreate and only forwarded to the adapter; null when the
     * argument is absent.
     */
    private var tabType: String? = null
    var userPrimeStatus: Boolean = false
    /**
     * Summary of the last page received; null makes getDataList request page 1.
     */
    internal var pageSummary: PageSummary? = null
    /**
     * Set by populateData and cleared by loadMore before it requests a page, so at most one
     * next-page request is pending until the next response arrives.
     */
    internal var loadMore: Boolean = false
    private lateinit var parentVM: TradeRecoViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tabType = arguments?.getString("tab_type", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // mView is kept across view recreation, so the setup and first fetch run only once, while
        // the refresh listener is reattached on every call.
        if (mView == null) {
            binding = ManageAlertsBinding.inflate(inflater, container, false)
            viewModel = ViewModelProvider(this).get<TRManageAlertsVM>(TRManageAlertsVM::class.java)
            parentVM = ViewModelProvider(requireActivity()).get(TradeRecoViewModel::class.java)
            val mLayoutManager = WrapContentLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            binding.tradeRecosListview.setLayoutManager(mLayoutManager)
            // Every reco listed here has an active alert, so the rows are the open-reco cards.
            adapter = ManageAlertsAdapter(tabType, parentVM, TradeRecoType.Open)
            infiniteScrollListener = InfiniteScrollListener(binding.tradeRecosListview.layoutManager as LinearLayoutManager, this)
            binding.tradeRecosListview.addOnScrollListener(infiniteScrollListener)
            binding.tradeRecosListview.setAdapter(adapter)
            mView = binding.root
            fetchData()
        }

        binding.swipeRefreshLayout.setOnRefreshListener { fetchData() }
        return mView
    }

    private fun fetchData() {
        // reload can run through the error view's retry action, so this guard skips the work if
        // the binding was never inflated.
        if (::binding.isInitialized) {
            binding.tradeRecosListview.smoothScrollToPosition(0)
            // Restarts from page 1: the list is cleared and the summary is dropped, so getDataList
            // computes page 0 + 1.
            adapter.updateList(emptyList(), true)
            pageSummary = null
            getDataList()
        }
    }

    private fun getDataList() {
        // For example, a stored pageNo of 2 requests page 3, and a null summary requests page 1.
        val pageNo: Int = pageSummary?.pageNo ?: 0
        viewModel.fetchManageAlertsDataList(pageNo + 1)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // no-op
    }

    override fun onResume() {
        super.onResume()
        (activity as? TradeRecoScreen)?.setActionBarTitle(getString(R.string.manage_alerts))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            // Collection runs while the view is at least CREATED and is cancelled when the view is
            // destroyed, so binding is not touched after that.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.trManageAlertsDataResponse.collect { errorState ->
                    val isSuccess = errorState is NetworkState.Success
                    binding.heading.visibility = if (isSuccess) View.VISIBLE else View.GONE
                    // The spinner stays hidden during a swipe refresh, because the swipe layout
                    // shows its own indicator.
                    binding.progressBar.visibility = if (errorState is NetworkState.Loading && !binding.swipeRefreshLayout.isRefreshing
                    ) View.VISIBLE else View.GONE
                    binding.heading.visibility = if (isSuccess) View.VISIBLE else View.GONE
                    binding.trErrorView.visibility = if (errorState is NetworkState.Error || errorState is NetworkState.NoInternet || errorState is NetworkState.NoContent) View.VISIBLE else View.GONE
                    // The list's visibility follows the error view, so the list stays visible
                    // while loading.
                    binding.tradeRecosListview.visibility = if (binding.trErrorView.visibility == View.GONE) View.VISIBLE else View.GONE
                    showError(errorState)
                    if (isSuccess) {
                        binding.swipeRefreshLayout.isRefreshing = false
                        (errorState as NetworkState.Success).data?.let {
                            populateData(it)
                        }
                    }
                }
            }
        }
    }

    internal fun populateData(response: TradeRecoListData) {
        lifecycleScope.launch {
            // Every returned item is marked with an active alert before it reaches the adapter.
            response.data?.forEach {
                it.alertActive = true
            }
            val listItems = response.data ?: emptyList()
            pageSummary = response.pageSummary
            // With no summary the page counts as 1 of 0, so the list is replaced and no further
            // pages are requested. Page 2 of 5 sets loadMore to true and passes false to
            // updateList; page 5 of 5 sets loadMore to false.
            val pageNo = pageSummary?.pageNo ?: 1
            val totalPages = pageSummary?.totalPages ?: 0
            loadMore = pageNo < totalPages
            adapter.updateList(listItems, pageNo == 1)
            // The event is sent for every page received and carries the first item's company name,
            // or null when the page is empty.
            val event = TradeRecoEvent.ManageAlertsPageScreenView(response.data?.getOrNull(0)?.companyName)
            TradeRecoSdk.notifyEvent(event)
            // U+FFFC is the object replacement character, used here as the placeholder that the
            // icon span draws over.
            val headingText = "You’ll now receive real-time updates on " + "\uFFFC" + "WhatsApp" + " for your trades."
            val spannableString = SpannableStringBuilder(headingText)
            val start = headingText.indexOf("\uFFFC")
            val end = start + 1
            val whatsAppTxt = "WhatsApp"
            val startBold = headingText.indexOf(whatsAppTxt)
            val endBold = startBold + whatsAppTxt.length
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_whatsapp_icon)
            drawable?.let { drawable ->
                val textSizePx = binding.heading.textSize.toInt()
                // Scales the icon to the text height while keeping its aspect ratio. For example,
                // 42px text and a 32x24 intrinsic icon give a width of 42 / 24 * 32 = 56.
                val adjustedWidth = (textSizePx.toFloat() / drawable.intrinsicHeight * drawable.intrinsicWidth).toInt()
                drawable.setBounds(0, 0, adjustedWidth, textSizePx)
                val iconSpan = PaddedImageSpan(drawable, springSpacing, springSpacing)
                // If the drawable cannot be loaded, the placeholder character is left without an
                // icon span.
                spannableString.setSpan(iconSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            spannableString.setSpan(StyleSpan(Typeface.BOLD), startBold, endBold, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // onClick does nothing. The span is used for its draw state: bold Montserrat in the
            // theme colour with no underline.
            val clickSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                    ds.color = ContextCompat.getColor(requireContext(), R.color.color_000000_ffffff)
                    ds.typeface = FontFactory.getFont(requireContext(), "fonts/Montserrat-Bold.ttf")
                }
            }

            // This span covers the text from the icon placeholder to the end of "WhatsApp".
            spannableString.setSpan(clickSpan, start, endBold, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding.heading.text = spannableString
            // A ClickableSpan only receives touches with LinkMovementMethod, and the transparent
            // highlight stops the pressed text from showing a background.
            binding.heading.setMovementMethod(LinkMovementMethod.getInstance())
            binding.heading.setHighlightColor(Color.TRANSPARENT)
        }
    }

    internal fun showError(errorState: NetworkState<TradeRecoListData>) {
        // Every state except Loading, including Success, stops the refresh indicator.
        if (errorState !is NetworkState.Loading) binding.swipeRefreshLayout.isRefreshing = false
        // NoInternet shows the offline message with retry, NoContent shows a message without an
        // action, and every other state shows the generic message with retry.
        if (errorState is NetworkState.NoInternet) {
            binding.trErrorView.setErrorContent(R.string.currently_offline, actionText = R.string.action_retry) {
                reload()
            }
        } else if (errorState is NetworkState.NoContent) {
            binding.trErrorView.setErrorContent(R.string.no_data_error)
        } else {
            binding.trErrorView.setErrorContent(R.string.something_went_wrong,
                actionText = R.string.action_retry) { reload() }
        }
    }

    override fun loadMore() {
        // The check and reset run inside the posted block, so repeated scroll callbacks add at
        // most one footer and one request until populateData sets loadMore again.
        binding.tradeRecosListview.post {
            if (loadMore) {
                loadMore = false
                adapter.addLoadMore()
                getDataList()
            }
        }
    }

    /**
     * A retry always reloads the whole list from page 1.
     */
    override fun reload() {
        fetchData()
    }

    /**
     * No arguments are set here, so tabType stays null for fragments created this way.
     */
    companion object {
        @JvmStatic
        fun newInstance(): TRManageAlertsFragment = TRManageAlertsFragment()
    }
}
