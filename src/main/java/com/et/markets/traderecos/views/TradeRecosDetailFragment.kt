/*
 * Shows the detail screen for one trade recommendation, chosen by an id and an open or closed
 * status passed in the fragment arguments. On first view creation it asks TRDetailsPageVM to fetch
 * the data, then collects that view model's state while the view is started: it drives the
 * swipe-refresh indicator and either binds the first returned item or fills the error view. bind
 * picks the open or closed card and fills the shared sections: rationale, chart image, report
 * link, history rows and the alert button. It also posts a pass that places the price markers
 * along a stop-loss-to-target bar once the bar is measured. The alert flag lives in the fragment,
 * is copied into the bound item, is flipped by the alert button and is saved in instance state.
 * Taps on the company name, partner button, chart and PDF links leave the screen as TradeRecoSdk
 * events or fragment transactions.
 */
package com.et.markets.traderecos.views

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.et.fonts.MontserratBoldTextView
import com.et.market.traderecos.R
import com.et.markets.traderecos.TradeRecoSdk
import com.et.markets.traderecos.databinding.HistoryItemBinding
import com.et.markets.traderecos.databinding.TradeRecosDetailBinding
import com.et.markets.traderecos.models.CompanyData
import com.et.markets.traderecos.models.IndexData
import com.et.markets.traderecos.eventHandling.TradeRecoEvent
import com.et.markets.traderecos.listeners.OnSingleClickListener
import com.et.markets.traderecos.models.TrListData
import com.et.markets.traderecos.models.TradeRecoListData
import com.et.markets.traderecos.repository.TradeRecoType
import com.et.markets.traderecos.utils.Utility
import com.et.markets.traderecos.viewmodels.TRDetailsPageVM
import com.et.markets.traderecos.viewmodels.TradeRecosVM
import com.et.networking.NetworkState
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min

/**
 * Inflates its view only while mView is null, so a view that is kept is reused when the fragment
 * is shown again and no new fetch starts, while the refresh listener and the state observer are
 * set up again each time.
 */
class TradeRecosDetailFragment : TRBaseFragment() {

    var userPrimeStatus = false
    /**
     * Read from the arguments and passed unchanged into every screen-view event sent by the card
     * display methods.
     */
    private var tabType: String? = null
    /**
     * A null or empty id makes getDataList do nothing, so the screen then never leaves its initial
     * state.
     */
    private var recoId: String? = null
    /**
     * Compared case-insensitively with TradeRecoType.Open.value; any other value, null included,
     * is handled as a closed recommendation.
     */
    private var recoStatus: String? = null
    /**
     * Set from the arguments, then overridden by saved state in onCreate, and flipped by the alert
     * button in bind.
     */
    var alertActive = false
    /**
     * Scoped to the activity, so it is the same instance other fragments of that activity get;
     * here it is only used to look up analyst data for the bottom sheet.
     */
    internal lateinit var parentVM: TradeRecosVM
    /**
     * Scoped to this fragment and created in the same onCreateView block as binding.
     */
    internal lateinit var viewModel: TRDetailsPageVM
    internal lateinit var binding: TradeRecosDetailBinding

    /**
     * binding and viewModel are assigned together in onCreateView, so this check also ensures
     * viewModel exists before getDataList uses it; a refresh or reload that arrives earlier is
     * dropped.
     */
    private fun fetchData() {
        if (::binding.isInitialized) {
            getDataList()
        }
    }

    companion object {
        /**
         * Stores the four values under the same keys onCreate reads back; tabType and recoStatus
         * may be null, recoId may not.
         */
        @JvmStatic
        fun newInstance(
            tabType: String?,
            recoId: String,
            recoStatus: String?,
            alertActive: Boolean
        ): TradeRecosDetailFragment {
            return TradeRecosDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("tab_type", tabType)
                    putString("reco_id", recoId)
                    putString("reco_status", recoStatus)
                    putBoolean("alert_active", alertActive)
                }
            }
        }

        // Maps a price to its 0..1 fraction along the target bar
        private fun normalize(min: Double, range: Double, isSell: Boolean, value: Double): Float {
            // Example: min 90, range 20 and value 95 give 0.25; for a sell the result flips to
            // 0.75. The caller guarantees range is above zero and clamps value into range, so the
            // result stays within 0..1.
            val position = ((value - min) / range).toFloat()
            return if (isSell) 1f - position else position
        }

        /**
         * Keeps a label inside the track with a cushion on each side. With a density of 3 the
         * cushion is 24 px: for a 300 px track and a 60 px label, maxMargin is 216, so a raw 250
         * becomes 216 and a raw -10 becomes 24. If the track is too narrow, for example 100 px
         * with a 70 px label (maxMargin 6), the label is centred at 15 instead.
         */
        private fun clampSafe(trackWidthPx: Float, rawMarginPx: Float, labelWidthPx: Float): Float {
            val cushion = Utility.convertDpToPixel(8f)
            val maxMargin = trackWidthPx - labelWidthPx - cushion
            if (maxMargin <= cushion) return (trackWidthPx - labelWidthPx) / 2f
            return rawMarginPx.coerceIn(cushion, maxMargin)
        }

        /**
         * Run from a post on the track view so that the widths read below come from a finished
         * layout. It is a static helper, so the binding and the fragment are passed in explicitly.
         */
        @JvmStatic
        private fun positionChartMarkers(
            binding: TradeRecosDetailBinding,
            slRef: Double,
            targetRef: Double,
            fragment: TradeRecosDetailFragment,
            recoPriceValue: Double,
            currentPriceValue: Double,
            isSell: Boolean
        ) {
            // 1. Measure current widths
            val trackWidthPx = binding.openCard.targetChart.targetTrack.width.toFloat()
            // The reco marker is centred on its price by subtracting half of this width before
            // clamping.
            val recoWidthPx = binding.openCard.targetChart.recoPriceMarker.width.toFloat()
            // Uses the intrinsic width of the arrow's start compound drawable rather than the view
            // width, so the arrow icon itself is centred on the price; with no such drawable the
            // width is 0.
            val refWidthPx =
                binding.openCard.targetChart.arrowCurrentReturn.compoundDrawablesRelative[0]?.intrinsicWidth?.toFloat()
                    ?: 0f
            val cmpWidthPx = binding.openCard.targetChart.currentReturnTextContainer.width.toFloat()

            // 2. Determine min/max values (for percentage mapping)
            val minValue = min(slRef, targetRef)
            val maxValue = max(slRef, targetRef)
            // Example: a buy with stop loss 90 and target 110 gives min 90 and range 20. After the
            // sell swap in bind the pair is just reversed, so min, max and range stay the same,
            // and the flip comes only from isSell in normalize. That leaves the stop loss at the
            // left edge for both buys and sells.
            val range = maxValue - minValue
            // Skip until the track is laid out and the range is valid
            if (trackWidthPx <= 0 || range <= 0.0) {
                // Leaves every marker at its previous translationX; a zero range happens when stop
                // loss and target are equal, both being 0 included.
                return
            }

            val density = fragment.requireContext().getResources().getDisplayMetrics().density

            // ---- RECO PRICE ----
            recoPriceValue.coerceIn(minValue, maxValue)
                .let { normalize(minValue, range, isSell, it) * trackWidthPx - recoWidthPx / 2f }
                .also { rawNormalizeReco ->
                    binding.openCard.targetChart.recoPriceMarker.translationX =
                        clampSafe(trackWidthPx, rawNormalizeReco, recoWidthPx)
                }

            // ---- CURRENT PRICE ----
            currentPriceValue.coerceIn(minValue, maxValue)
                .let { normalize(minValue, range, isSell, it) * trackWidthPx }
                .also { rawNormalizeRef ->

                    binding.openCard.targetChart.arrowCurrentReturn.translationX =
                        clampSafe(trackWidthPx, rawNormalizeRef - refWidthPx / 2f, refWidthPx)
                    // The arrow and the text container are centred on the same raw point, but each
                    // subtracts its own half width and is clamped by its own width, so near an
                    // edge they can stop at different offsets.
                    binding.openCard.targetChart.currentReturnTextContainer.translationX =
                        clampSafe(trackWidthPx, rawNormalizeRef - cmpWidthPx / 2f, cmpWidthPx)
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            tabType = bundle.getString("tab_type", null)
            recoId = bundle.getString("reco_id")
            recoStatus = bundle.getString("reco_status")
            alertActive = bundle.getBoolean("alert_active", false)
        }
        // Saved state wins over the arguments, so a flag the user toggled before recreation is
        // kept even though the arguments still hold the original value.
        if (savedInstanceState != null) {
            alertActive = savedInstanceState.getBoolean("alert_active", alertActive)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The first creation inflates the view, creates both view models and starts the fetch.
        // Later calls with a kept mView skip all of that and return the same root.
        if (mView == null) {
            binding = TradeRecosDetailBinding.inflate(inflater, container, false)
            // ViewModelProvider(this) scopes the view model to this fragment, while
            // requireActivity() scopes parentVM to the host activity.
            viewModel = ViewModelProvider(this).get(TRDetailsPageVM::class.java)
            parentVM = ViewModelProvider(requireActivity()).get(TradeRecosVM::class.java)
            // binding is already assigned at this point, so fetchData passes its guard and the
            // request starts before mView is set.
            fetchData()
            mView = binding.root
        }

        // Set outside the null check, so it is reattached on every onCreateView; each pull calls
        // fetchData again.
        binding.swipeRefreshLayout.setOnRefreshListener { fetchData() }

        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collection in observeViewModel is bound to the view lifecycle, so it stops when the
        // view is destroyed and is started again for each new view.
        observeViewModel()
    }

    private fun getDataList() {
        // With an open status the view model gets "open"; every other status, null included, is
        // sent as "closed".
        if (!recoId.isNullOrEmpty()) {
            val status = if (recoStatus.equals(TradeRecoType.Open.value, true)) "open" else "closed"
            viewModel.fetchDetailsPageData(recoId.orEmpty(), status)
        }
    }

    private fun observeViewModel() {
        // repeatOnLifecycle stops collection below STARTED and restarts it each time the view
        // returns to STARTED, collecting the flow from the start again; it finishes once the view
        // lifecycle is destroyed.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED){
                viewModel.tradeRecosDataResponse.collect { state ->
                    when (state) {
                        // A null state is ignored, so the screen shows nothing new until a real
                        // state arrives.
                        null -> {}

                        is NetworkState.Success<*> -> {
                            binding.swipeRefreshLayout.isRefreshing = false
                            // A payload of another type fails the safe cast and is ignored;
                            // refreshing has already been switched off, so the screen simply keeps
                            // its previous content.
                            val response = state.data as? TradeRecoListData
                            response?.let { data -> populateData(data) }
                        }

                        is NetworkState.Loading<*> -> {
                            // Handle loading state
                            binding.swipeRefreshLayout.isRefreshing = true
                        }

                        is NetworkState<*> -> {
                            // Order matters here: Success and Loading are also NetworkState, so
                            // this branch only catches the remaining states, such as the
                            // NoInternet and NoContent cases that showError tells apart.
                            binding.swipeRefreshLayout.isRefreshing = false
                            // Generic type arguments are erased at runtime, so this cast only
                            // tells the compiler the type that showError's signature needs.
                            @Suppress("UNCHECKED_CAST")
                            showError(state as NetworkState<TradeRecoListData>)
                        }
                    }
                }
            }
        }
    }


    /**
     * Only the first item of the list is bound; an empty list and a null list both end in the same
     * no-data error content.
     */
    internal fun populateData(response: TradeRecoListData) {
        lifecycleScope.launch {
            response.data?.let { list ->
                if (list.isNotEmpty()) {
                    bind(list[0])
                } else {
                    binding.errorView.setErrorContent(getString(R.string.no_data_error), R.drawable.trade_recos_error_image)
                }
            } ?: run {
                binding.errorView.setErrorContent(getString(R.string.no_data_error), R.drawable.trade_recos_error_image)
            }
        }
    }

    /**
     * Sets the alert button's visibility, tint, text and icon colour. The alertActive parameter
     * shadows the field, so the look follows the value passed in rather than the field.
     */
    internal fun setUpAlert(
        container: FrameLayout,
        alertCta: MontserratBoldTextView,
        alertActive: Boolean
    ) {
        // Overrides the visibility bind set just before: the button now needs both the SDK alert
        // flag and an open status, so a closed recommendation always hides it.
        binding.alertCtaContainer.visibility =
            if (TradeRecoSdk.isAlertActivated() && recoStatus.equals(
                    TradeRecoType.Open.value,
                    true
                )
            ) View.VISIBLE else View.GONE
        // Active shows the disable text in neutral colours; inactive shows the set text in white
        // on a red tint.
        if (alertActive) {
            container.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    container.context,
                    R.color.color_e6e6e6_333333
                )
            )
            alertCta.text = getString(R.string.disable_alert)
            TextViewCompat.setCompoundDrawableTintList(
                alertCta, ColorStateList.valueOf(
                    ContextCompat.getColor(
                        alertCta.context,
                        R.color.color_000000_e4e4e4
                    )
                )
            )
            alertCta.setTextColor(
                ContextCompat.getColor(
                    alertCta.context,
                    R.color.color_000000_e4e4e4
                )
            )
        } else {
            container.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_ed193b
                )
            )
            alertCta.text = getString(R.string.set_alert)
            TextViewCompat.setCompoundDrawableTintList(
                alertCta, ColorStateList.valueOf(
                    ContextCompat.getColor(
                        alertCta.context,
                        R.color.color_ffffff
                    )
                )
            )
            alertCta.setTextColor(
                ContextCompat.getColor(
                    alertCta.context,
                    R.color.color_ffffff
                )
            )
        }
    }

    /**
     * Fills the open card from one item. Each call also sends a screen-view event, so every
     * refresh that rebinds sends another one.
     */
    private fun displayOpenCardView(binding: TradeRecosDetailBinding, trListData: TrListData) {
        val card = binding.openCard
        card.recoHeader.tvStatus.text = trListData.status
        trListData.statusColour?.let {
            // Color.parseColor throws on a string it cannot parse; runCatching drops that case and
            // keeps the existing tint.
            runCatching { Color.parseColor(it) }.onSuccess { color ->
                card.recoHeader.tvStatus.backgroundTintList = ColorStateList.valueOf(color)
            }
        }
        // Capitalises only the first character, for example "equity" becomes "Equity"; a null
        // segment leaves the text empty.
        card.recoHeader.tvSegment.text = trListData.segment?.replaceFirstChar { char ->
            if (char.isLowerCase()) char.titlecaseChar() else char
        }
        card.recoHeader.tvDuration.text = trListData.duration
        // The display name is preferred, and the raw company name is used only when it is null.
        card.companyName.text =
            trListData.companyNameDisplay ?: trListData.companyName
        TradeRecoSdk.notifyEvent(TradeRecoEvent.DetailPageScreenView(tabType,trListData.companyName))
        if (!trListData.contract.isNullOrEmpty()) {
            card.companyDate.visibility = View.VISIBLE
            card.companyDate.text = trListData.contract
        } else {
            card.companyDate.visibility = View.GONE
        }
        card.btnBuy.text = trListData.recoAction
        // The action is trimmed and lowercased only for the check. For example, " Buy " picks the
        // green tint while the button still shows " Buy ". A null or blank action hides the
        // button, and any other word gets the neutral tint.
        if (!trListData.recoAction?.trim()?.lowercase().isNullOrEmpty()) {
            when (trListData.recoAction?.trim()?.lowercase()) {
                "buy" -> {
                    card.btnBuy.visibility = View.VISIBLE
                    card.btnBuy.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_1c9c1c
                        )
                    )
                }

                "sell" -> {
                    card.btnBuy.visibility = View.VISIBLE
                    card.btnBuy.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_ed193b
                        )
                    )
                }

                else -> {
                    card.btnBuy.visibility = View.VISIBLE
                    card.btnBuy.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_575757_e4e4e4
                        )
                    )
                }
            }

        } else card.btnBuy.visibility = View.GONE
        // A null timestamp turns into the string "null" through toString(), and that string is
        // what marks an absent date here; otherwise the date is formatted like "5 Mar, 2024".
        card.tvRecoDate.visibility =
            if (trListData.recoTimestamp.toString() == "null") View.GONE else {
                card.tvRecoDate.text = Utility.parseDateInFormat(
                    trListData.recoTimestamp.toString(),
                   "d MMM, yyyy"
                )
                View.VISIBLE
            }
        // The label follows the text that was actually set, so an empty formatted date hides the
        // label even though the date view stays visible.
        card.tvRecoDateLabel.visibility = if (card.tvRecoDate.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        card.tvRecoPrice.text = trListData.recoPrice ?: ""
        card.tvRecoPriceLabel.visibility = if (card.tvRecoPrice.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        card.analystInfo.tvAnalystName.text = trListData.analystName
        // The placeholder is shown while loading and also when the load fails, so a bad logo URL
        // looks the same as a missing one.
        if (!TextUtils.isEmpty(trListData.logoUrl)) {
            Glide.with(this)
                .load(trListData.logoUrl)
                .placeholder(R.drawable.dsij_analyst_placeholder)
                .error(R.drawable.dsij_analyst_placeholder)
                .into(card.analystInfo.ivAnalystLogo)
        } else {
            card.analystInfo.ivAnalystLogo.setImageResource(R.drawable.dsij_analyst_placeholder)
        }
        // The open detail card always shows unlocked content, so these views are hidden on every
        // bind.
        card.lockedContentLayout.root.visibility = View.GONE
        card.lockedCtaLayout.root.visibility = View.GONE
        card.companyNameLock.visibility = View.GONE
        card.analystInfo.btnAboutPartner.text = getString(R.string.about_partner)
        // An empty analyst id is passed on when the item has none; showAboutTradeBottomSheet then
        // returns early if parentVM has no data for it.
        card.analystInfo.btnAboutPartner.setOnClickListener(object : OnSingleClickListener() {

            override fun onSingleClick(v: View?) {
                showAboutTradeBottomSheet(trListData.analystId.orEmpty())
            }
        })
        binding.openCard.companyName.setOnClickListener(object : OnSingleClickListener() {

            override fun onSingleClick(v: View?) {
                openCompanyAndIndicesPage(trListData)
            }
        })

    }

    /**
     * Fills the closed card. The timeline is read by position, with entry 0 as the first action
     * and entry 1 as the second, each with its own action, colour, time and price.
     */
    private fun displayClosedCardView(binding: TradeRecosDetailBinding, trListData: TrListData) {
        val card = binding.closedCard
        card.companyName.setOnClickListener(object : OnSingleClickListener() {

            override fun onSingleClick(v: View?) {
                openCompanyAndIndicesPage(trListData)
            }
        })
        card.recoHeader.tvStatus.text = trListData.status
        trListData.statusColour?.let {
            runCatching { Color.parseColor(it) }.onSuccess { color ->
                card.recoHeader.tvStatus.backgroundTintList = ColorStateList.valueOf(color)
            }
        }
        card.recoHeader.tvSegment.text = trListData.segment?.replaceFirstChar { char ->
            if (char.isLowerCase()) char.titlecaseChar() else char
        }
        card.recoHeader.tvDuration.text = trListData.duration
        card.companyName.text =
            trListData.companyNameDisplay ?: trListData.companyName

        TradeRecoSdk.notifyEvent(TradeRecoEvent.DetailPageScreenView(tabType,trListData.companyName))

        card.companyDate.text = trListData.contract ?: ""
        card.companyDate.visibility = if (card.companyDate.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        // getOrNull keeps a timeline that is short or null from throwing; a missing entry leaves
        // empty text, and that hides the matching view.
        card.timelineLayout.action1.text = trListData.timeline?.getOrNull(0)?.action ?: ""
        card.timelineLayout.action1.visibility =
            if (card.timelineLayout.action1.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        trListData.timeline?.getOrNull(0)?.actionColor?.let {
            runCatching { Color.parseColor(it) }.onSuccess { color ->
                card.timelineLayout.action1.backgroundTintList = ColorStateList.valueOf(color)
            }
        }
        card.timelineLayout.action2.text = trListData.timeline?.getOrNull(1)?.action ?: ""
        card.timelineLayout.action2.visibility =
            if (card.timelineLayout.action2.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        trListData.timeline?.getOrNull(1)?.actionColor?.let {
            runCatching { Color.parseColor(it) }.onSuccess { color ->
                card.timelineLayout.action2.backgroundTintList = ColorStateList.valueOf(color)
            }
        }
        // Uses the same "null" string test as the open card's date, with a longer date and time
        // format.
        card.timelineLayout.dateTxt.visibility =
            if (trListData.timeline?.getOrNull(0)?.timestamp.toString() == "null") View.GONE
            else {
                card.timelineLayout.dateTxt.text = Utility.parseDateInFormat(
                    trListData.timeline?.getOrNull(0)?.timestamp.toString(),
                    "MMM dd, yyyy | hh:mm a"
                )
                View.VISIBLE
            }
        card.timelineLayout.dateExit.visibility =
            if (trListData.timeline?.getOrNull(1)?.timestamp.toString() == "null") View.GONE
            else {
                card.timelineLayout.dateExit.text = Utility.parseDateInFormat(
                    trListData.timeline?.getOrNull(1)?.timestamp.toString(),
                    "MMM dd, yyyy | hh:mm a"
                )
                View.VISIBLE
            }
        card.timelineLayout.price1.text = trListData.timeline?.getOrNull(0)?.price ?: ""
        card.timelineLayout.price1.visibility =
            if (card.timelineLayout.price1.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        card.timelineLayout.price2.text = trListData.timeline?.getOrNull(1)?.price ?: ""
        card.timelineLayout.price2.visibility =
            if (card.timelineLayout.price2.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        val netResultValue = trListData.netResultValue
        val prefix = trListData.netResultTextPrefix
        val postFix = trListData.netResultTextSuffix
        // The container is shown when any one of the three parts is present. For example, a value
        // of "500" with a null prefix and suffix shows only the value view.
        if (!(netResultValue.isNullOrEmpty() && prefix.isNullOrEmpty() && postFix.isNullOrEmpty())) {
            card.timelineLayout.netLossContainer.visibility = View.VISIBLE
            card.timelineLayout.tvNetResultValue.visibility = if (netResultValue.isNullOrEmpty()) View.GONE else View.VISIBLE
            card.timelineLayout.tvNetResultValue.text = netResultValue ?: ""
            card.timelineLayout.tvNetResultPrefix.visibility = if (prefix.isNullOrEmpty()) View.GONE else View.VISIBLE
            card.timelineLayout.tvNetResultPrefix.text = prefix ?: ""
            card.timelineLayout.tvNetResultSuffix.visibility = if (postFix.isNullOrEmpty()) View.GONE else View.VISIBLE
            card.timelineLayout.tvNetResultSuffix.text = postFix ?: ""
            // Only the value text takes the server colour; an unparsable colour keeps the current
            // text colour.
            trListData.netResultColour?.let {
                runCatching { Color.parseColor(it) }.getOrNull()?.let { color ->
                    card.timelineLayout.tvNetResultValue.setTextColor(color)
                }
            }

        } else {
            card.timelineLayout.netLossContainer.visibility = View.GONE
        }
        card.analystInfo.tvAnalystName.text = trListData.analystName
        card.analystInfo.btnAboutPartner.text = getString(R.string.about_partner)
        card.analystInfo.btnAboutPartner.setOnClickListener(object : OnSingleClickListener() {

            override fun onSingleClick(v: View?) {
                showAboutTradeBottomSheet(trListData.analystId.orEmpty())
            }
        })
        if (!TextUtils.isEmpty(trListData.logoUrl)) {

            Glide.with(this)
                .load(trListData.logoUrl)
                .placeholder(R.drawable.dsij_analyst_placeholder)
                .error(R.drawable.dsij_analyst_placeholder)
                .into(card.analystInfo.ivAnalystLogo)
        } else {
            card.analystInfo.ivAnalystLogo.setImageResource(R.drawable.dsij_analyst_placeholder)
        }
        // "up" gets one tint; "down" and every other value, null included, share the second tint.
        if (trListData.netResultFlag == "up") {
            card.timelineLayout.netLossContainer.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_d8f8d8_0a380a
                )
            )
        } else if (trListData.netResultFlag == "down") {
            card.timelineLayout.netLossContainer.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_fde7eb_500613
                )
            )
        } else {
            card.timelineLayout.netLossContainer.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_fde7eb_500613
                )
            )
        }
    }

    /**
     * A null item does nothing. The fragment's alertActive is copied into the item first, so the
     * item carries the flag that may have been restored from saved state.
     */
    fun bind(trListData: TrListData?) {
        trListData?.let {
            it.alertActive = alertActive
            // The same case-insensitive open test as getDataList picks the visible card; the other
            // card is hidden so that only one shows.
            if (recoStatus.equals(TradeRecoType.Open.value, true)) {
                binding.openCard.root.visibility = View.VISIBLE
                binding.closedCard.root.visibility = View.GONE
                binding.alertCtaContainer.visibility =
                    if (TradeRecoSdk.isAlertActivated()) View.VISIBLE else View.GONE
                displayOpenCardView(binding, trListData)
            } else {
                binding.openCard.root.visibility = View.GONE
                binding.closedCard.root.visibility = View.VISIBLE
                binding.alertCtaContainer.visibility = View.GONE
                displayClosedCardView(binding, trListData)
            }
            // Hides the heading and its value together when there is no rationale, so no empty
            // heading is left on screen.
            if (it.callRationale.isNullOrEmpty()){
                binding.tvSubHeading.visibility = View.GONE
                binding.tvSubHeadingVal.visibility = View.GONE
            }else{
                binding.tvSubHeading.visibility = View.VISIBLE
                binding.tvSubHeadingVal.visibility = View.VISIBLE
                binding.tvSubHeadingVal.text = it.callRationale
            }
            // A null or empty URL hides the chart. A URL of only spaces still shows the view, with
            // just the placeholder and no click handler.
            it.imageUrl?.let { imageUrl ->
                if (imageUrl.isNotEmpty()) {
                    binding.trGraphImage.visibility = View.VISIBLE
                    if (!imageUrl.isNullOrBlank()) {
                        Glide.with(this)
                            .load(imageUrl)
                            .placeholder(R.drawable.placeholder_white_16x9)
                            .error(R.drawable.placeholder_white_16x9)
                            .into(binding.trGraphImage)
                        binding.trGraphImage.setOnClickListener(object : OnSingleClickListener() {

                            override fun onSingleClick(v: View?) {
                                openChartView(imageUrl)
                            }
                        })
                    } else {
                        binding.trGraphImage.setImageResource(R.drawable.placeholder_white_16x9)
                    }
                }
                else binding.trGraphImage.visibility = View.GONE
            }?:run{
                binding.trGraphImage.visibility = View.GONE
            }
            // An empty or null report URL hides the button and removes its listener, so an earlier
            // bind's handler cannot fire.
            it.reportUrl?.let { reportUrl->
                if (reportUrl.isNotEmpty()) {
                    binding.viewReport.visibility = View.VISIBLE
                    binding.viewReport.setOnClickListener(object : OnSingleClickListener() {

                        override fun onSingleClick(v: View?) {
                            openPdfReport(it.reportUrl, trListData)
                        }
                    })
                }else {
                    binding.viewReport.visibility = View.GONE
                    binding.viewReport.setOnClickListener(null)
                }
            }?:run {
                binding.viewReport.visibility = View.GONE
                binding.viewReport.setOnClickListener(null)
            }

            // The arrow and text are hidden without a current return, but positionChartMarkers
            // still moves them.
            val hasCurrentReturn: Boolean = it.currentReturn != null
            // Current return arrow and text are shown only when a current return exists
            binding.openCard.targetChart.arrowCurrentReturn.visibility = if (hasCurrentReturn) View.VISIBLE else View.GONE
            binding.openCard.targetChart.currentReturnTextContainer.visibility = if (hasCurrentReturn) View.VISIBLE else View.GONE

            // A missing stop loss falls back to 0.0, and the other three prices go through
            // Utility.parseNumericValue.
            var slRef = it.stopLoss?.minValue ?: 0.0

            var targetRef = Utility.parseNumericValue(it.target?.value)

            val currentPriceValue = Utility.parseNumericValue(it.currentReturn?.value)
            val reco_price = Utility.parseNumericValue(it.recopriceForGraph)

            // For a sell the stop loss and target values are swapped; see positionChartMarkers for
            // how the bar direction follows from isSell.
            val isSell = it.recoAction.equals("sell", true)
            if (isSell) {
                val temp = slRef
                slRef = targetRef
                targetRef = temp
            }

            val currentChange = it.currentReturn?.change ?: ""

            // Chart visibility follows recoPrice, while the marker position uses
            // recopriceForGraph.
            binding.openCard.targetChart.root.visibility =
                if (it.recoPrice.isNullOrEmpty()) View.GONE else View.VISIBLE

            binding.openCard.targetChart.tvStopLossValue.text = it.stopLoss?.value ?: ""
            val minChange = it.stopLoss?.change
            // The change is shown in parentheses, for example "(-5%)"; a null or empty change
            // hides the view.
            if (!minChange.isNullOrEmpty()) {
                binding.openCard.targetChart.tvStopLossAmount.visibility = View.VISIBLE
                binding.openCard.targetChart.tvStopLossAmount.text = "($minChange)"
            } else binding.openCard.targetChart.tvStopLossAmount.visibility = View.GONE
            val maxChange = it.target?.change
            if (!maxChange.isNullOrEmpty()) {
                binding.openCard.targetChart.tvTargetAmount.visibility = View.VISIBLE
                binding.openCard.targetChart.tvTargetAmount.text = "($maxChange)"
            } else binding.openCard.targetChart.tvTargetAmount.visibility = View.GONE
            binding.openCard.targetChart.tvTargetValue.text = it.target?.value ?: ""


            // A non-empty text gets a colon, for example "Current Return:"; an empty one stays
            // empty with no colon.
            val label = StringBuilder()
            label.append(it.currentReturn?.text ?: "")
            if (label.isNotEmpty()) {
                label.append(":")
            }

            binding.openCard.targetChart.tvCurrentReturnLabel.text = label.toString()
            binding.openCard.targetChart.tvCurrentReturnValue.text = currentChange

            // The flag picks the colour: "up" and "down" have their own colours, and any other
            // value, null included, gets the neutral colour.
            when (it.currentReturn?.changeFlag) {
                "up" -> binding.openCard.targetChart.tvCurrentReturnValue.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_198a19_24cb24
                    )
                )

                "down" -> binding.openCard.targetChart.tvCurrentReturnValue.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_ed193b
                    )
                )

                else -> binding.openCard.targetChart.tvCurrentReturnValue.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_575757_e4e4e4
                    )
                )
            }
            // Posting runs the placement after the current layout pass, when the track has a
            // width; the prices are captured now. If the width is still 0, positionChartMarkers
            // returns without moving anything.
            binding.openCard.targetChart.targetTrack.post {
                positionChartMarkers(
                    binding,
                    slRef,
                    targetRef,
                    this,
                    reco_price,
                    currentPriceValue,
                    isSell
                )
            }

            addItemsToLayout(trListData)
            // trListData.alertActive was set from the field at the top of bind, so the button
            // starts in the fragment's state.
            setUpAlert(binding.alertCtaContainer, binding.alertCta, trListData.alertActive)
            // A tap flips the field and the item together and restyles the button. The field is
            // what onSaveInstanceState writes out.
            binding.alertCtaContainer.setOnClickListener(object : OnSingleClickListener() {

                override fun onSingleClick(v: View?) {
                    alertActive = !alertActive
                    trListData.alertActive = alertActive
                    setUpAlert(binding.alertCtaContainer, binding.alertCta, alertActive)
                }
            })
        }
    }


    /**
     * Rebuilds the history rows. The guards skip the work when the fragment is detached or has no
     * view, since the rows need a context and the binding.
     */
    private fun addItemsToLayout(trListData: TrListData) {
        if (!isAdded || view == null) return
        val context = this.context ?: return
        val history = trListData.history
        binding.latestUpdateTitle.visibility =
            if (history.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.latestUpdateListView.post {
            // Checked again because the fragment can be detached or lose its view between posting
            // and running.
            if (!isAdded || view == null) return@post
            if (binding.latestUpdateListView.childCount != 0) {
                // Clears the rows from any earlier bind, so a refresh replaces the history instead
                // of adding to it.
                binding.latestUpdateListView.removeAllViews()
            }
            // The last row hides its dashed connector. A null history gives -1, and no rows are
            // added.
            val lastIndex = history?.lastIndex ?: -1
            history?.forEachIndexed { index, item ->
                val itemLayoutBinding = HistoryItemBinding.inflate(
                    LayoutInflater.from(context),
                    binding.latestUpdateListView, false
                )
                // Each row's root keeps its history item as the tag.
                itemLayoutBinding.root.tag = item
                itemLayoutBinding.dashedLine.visibility = if (index == lastIndex) View.GONE else View.VISIBLE
                itemLayoutBinding.tvTimestamp.text = item.timestamp
                itemLayoutBinding.tvStatusText.text = item.statusText
                item.statusColour?.let {
                    runCatching { Color.parseColor(it) }.getOrNull()?.let { color ->
                        itemLayoutBinding.tvStatusText.setTextColor(color)
                    }
                }

                val content = item.commentary?.trim().orEmpty()
                val pdfText = context.getString(R.string.view_pdf)
                val reportUrl = item.reportLink

                // Example: commentary "Target hit" with a report link gives "Target hit", a space
                // and the view-PDF text. With no commentary only the link text remains, and with
                // no link the text is the commentary alone, possibly empty.
                val combined = buildString {
                    if (content.isNotEmpty()) append(content)
                    if (!reportUrl.isNullOrEmpty()) {
                        if (content.isNotEmpty()) append(" ")
                        append(pdfText)
                    }
                }
                val spannable = SpannableStringBuilder(combined)

                if (!reportUrl.isNullOrEmpty()) {
                    // lastIndexOf matches the appended view-PDF text, not the same words inside
                    // the commentary.
                    val start = combined.lastIndexOf(pdfText)
                    // The link text was just appended whenever reportUrl is set, so the index is
                    // found in that case.
                    if (start >= 0) {
                        val end = start + pdfText.length
                        spannable.setSpan(
                            object : ClickableSpan() {
                                // A tap only sends an OpenPdf event with the row's own link;
                                // opening the file is left to whoever handles the event.
                                override fun onClick(widget: View) {
                                    TradeRecoSdk.notifyEvent(
                                        TradeRecoEvent.OpenPdf(reportUrl, trListData.analystName)
                                    )
                                }

                                // Colours the link text red and removes the default underline.
                                override fun updateDrawState(ds: TextPaint) {
                                    super.updateDrawState(ds)
                                    ds.color = ContextCompat.getColor(context, R.color.color_ed193b)
                                    ds.isUnderlineText = false
                                }
                            },
                            start,
                            end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        val iconDrawable =
                            ContextCompat.getDrawable(context, R.drawable.ic_pdf_icon)
                        iconDrawable?.let { drawable ->
                            drawable.setBounds(
                                0,
                                0,
                                drawable.intrinsicWidth,
                                drawable.intrinsicHeight
                            )
                            // The icon takes the place of a space appended after the link text, so
                            // it sits outside the clickable range and only the words react to
                            // taps.
                            val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)
                            spannable.append(" ")
                            spannable.setSpan(
                                imageSpan,
                                spannable.length - 1,
                                spannable.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        // A ClickableSpan receives taps only when the TextView has a movement
                        // method such as LinkMovementMethod.
                        itemLayoutBinding.tvCommentary.movementMethod = LinkMovementMethod.getInstance()
                    }
                } else {
                    itemLayoutBinding.tvCommentary.movementMethod = null
                }

                itemLayoutBinding.tvCommentary.text = spannable
                binding.latestUpdateListView.addView(itemLayoutBinding.root)
            }
        }

    }


    /**
     * Replaces the activity's container and adds the change to the back stack under one tag, so
     * Back returns here; the kept mView is then reused without a new fetch.
     */
    private fun openChartView(imageUrl: String) {
        activity?.let {
            val tag = ChartZoomFragment.javaClass.simpleName
            val fragment = ChartZoomFragment.newInstance(imageUrl)
            it.supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment, tag)
                .addToBackStack(tag)
                .commit()
        }
    }

    /**
     * Returns early without analyst data for the id. A sheet found under the tag is reused: its
     * arguments are replaced but it is not shown again, and whether it re-reads them is up to the
     * sheet.
     */
    internal fun showAboutTradeBottomSheet(analystId: String) {
        val listData = parentVM.getAnalystData(analystId) ?: return
        // After state is saved, updating or showing the sheet would throw, so it is skipped.
        if (childFragmentManager.isStateSaved) return
        // Try to find existing bottom sheet instance
        val existing =
            childFragmentManager.findFragmentByTag("disclaimer_bottomsheet") as? DisclaimerInfoBottomSheet

        val sheet = existing ?: DisclaimerInfoBottomSheet()

        // Pass the analyst details to the sheet
        sheet.arguments = Bundle().apply {
            putString("trader_name", listData.label ?: "")
            putString("trader_desc", listData.description ?: "")
        }

        // Only show if not already added
        if (!sheet.isAdded && !sheet.isStateSaved) {
            sheet.show(childFragmentManager, "disclaimer_bottomsheet")
        }
    }

    /**
     * Does nothing unless the SDK says the feature is accessible. Only "stock" opens a company
     * page; any other type, null included, opens an index page.
     */
    private fun openCompanyAndIndicesPage(trListData: TrListData) {
        if (!TradeRecoSdk.isFeatureAccessible())
            return

        if (trListData.companyType == "stock") {
            val dataFeed = CompanyData(
                trListData.companyid,
                trListData.companyName
            )
            TradeRecoSdk.notifyEvent(TradeRecoEvent.OpenCompany(dataFeed))
        } else {
            val dataFeed = IndexData(
                trListData.companyid,
                trListData.companyName
            )
            TradeRecoSdk.notifyEvent(TradeRecoEvent.OpenIndex(dataFeed))
        }
    }

    /**
     * A null or empty URL sends no event; otherwise the event is sent from a coroutine in the
     * fragment's lifecycle scope.
     */
    private fun openPdfReport(reportUrl: String?, trListData: TrListData) {
        if (!TextUtils.isEmpty(reportUrl)) {
            lifecycleScope.launch {
                TradeRecoSdk.notifyEvent(
                    TradeRecoEvent.OpenPdf(reportUrl.orEmpty(), trListData.analystName)
                )
            }
        }
    }

    /**
     * Offline and generic failures show a retry action that calls reload, which goes back through
     * fetchData. A NoContent result shows the no-data message with no retry.
     */
    internal fun showError(errorState: NetworkState<TradeRecoListData>) {
        binding.swipeRefreshLayout.isRefreshing = false
        if (errorState is NetworkState.NoInternet) {
            binding.errorView.setErrorContent(R.string.currently_offline, R.drawable.trade_recos_error_image, R.string.action_retry){ reload() }
        } else if (errorState is NetworkState.NoContent) {
            binding.errorView.setErrorContent(getString(R.string.no_data_error), R.drawable.trade_recos_error_image)
        } else {
            binding.errorView.setErrorContent(R.string.something_went_wrong, R.drawable.trade_recos_error_image, R.string.action_retry){ reload() }
        }
    }

    /**
     * Empty override, so this screen adds no menu items.
     */
    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
    }

    /**
     * The title is set on every resume, so it comes back after returning from a screen that
     * changed it.
     */
    override fun onResume() {
        super.onResume()
        (activity as? TradeRecoScreen)?.setActionBarTitle(getString(R.string.hot_picks))
    }

    /**
     * Goes through fetchData, so a retry before the binding exists is ignored.
     */
    override fun reload() {
        fetchData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the current toggle, which onCreate prefers over the argument value when the
        // fragment is recreated.
        outState.putBoolean("alert_active", alertActive)
        super.onSaveInstanceState(outState)
    }
}
