/*
 * Binds a commodity quote search row. Typing requests matching commodities, picking one fills the
 * expiry list, and the get-quote button opens a CommodityDetailFragment for that commodity and
 * expiry. createViewHolder stores a GetQuoteHolder as a keyed view tag. bindItemView reads that
 * tag back and must run first, because it sets viewModel, holder and the adapters. Keystrokes go
 * through searchFutures to FetchUrlAction code 9 and back through viewModel.getQuote into
 * suggestions. onItemClick and onItemSelected set commodity and selectedExpiry, which onClick
 * reads.
 */
package unnamed
import com.et.reader.feed.RootFeedManager
import com.et.reader.viewmodel.CommodityViewModel

import android.content.Context
import android.text.TextUtils
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.et.networking.NetworkState
import com.et.reader.activities.R
import com.et.reader.fragments.market.CommodityDetailFragment
import com.et.reader.models.BusinessObject
import com.et.reader.models.Commodity
import kotlinx.coroutines.launch
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class GetQuoteItemView(ctx: Context) : BaseFeedItemView(ctx, 0), TextWatcher, AdapterView.OnItemClickListener,
    AdapterView.OnItemSelectedListener {


    var commodity: Commodity? = null
    lateinit var viewModel: CommodityViewModel

    private val layoutId = R.layout.view_commodity_get_quote

    private var holder: GetQuoteHolder? = null
    private var suggestionAdapter: ArrayAdapter<Commodity>? = null
    private var suggestions = ArrayList<Commodity>()

    override fun bindItemView(
        parent: MultiTypeAdapter?, view: View?, vg: ViewGroup?,
        item: Any?, recycled: Boolean?
    ) {
        val stockShareHoldingItemView = view ?: inflateAndTrackView(layoutId = layoutId, vg = vg)
        // The keyed tag must hold a GetQuoteHolder, as createViewHolder sets it; otherwise this
        // cast throws.
        holder = stockShareHoldingItemView.getTag(R.id.view_stock_share_holding_item) as GetQuoteHolder
        val stockShareHolding = item as BusinessObject?
        val hostActivity = context as HostActivity
        val viewModelStore = hostActivity.viewModelStore
        val viewModelFactory = hostActivity.defaultViewModelProviderFactory
        viewModel = ViewModelProvider(
            viewModelStore, viewModelFactory,
            StringUtils2.defaultCreationExtras(
                hostActivity, viewModelStore, viewModelFactory
            )
        ).get(CommodityViewModel::class.java)

        // onClick acts only for a view whose id is get_quote_button, so a click on any other view
        // does nothing.
        stockShareHoldingItemView.setOnClickListener(this)

        stockShareHoldingItemView.tag = stockShareHolding

        // Two matches the s.length > 1 test in searchFutures, so a single character neither
        // searches nor opens the dropdown.
        holder?.searchInput?.threshold = 2
        // Removing first keeps a rebound, recycled view from holding this watcher twice, which
        // would search twice per keystroke.
        holder?.searchInput?.removeTextChangedListener(this)
        holder?.searchInput?.addTextChangedListener(this)
        holder?.searchInput?.onItemClickListener = this

        suggestions = ArrayList()
        // The adapter is built on the suggestions list itself, which the getQuote observer clears
        // and refills before notifying it.
        suggestionAdapter = ArrayAdapter(mContext, R.layout.view_textview, R.id.textview, suggestions)
        holder?.searchInput?.setAdapter(suggestionAdapter)

        expiryDates = java.util.ArrayList()
        // This placeholder shows until a commodity is picked; onItemSelected ignores it because it
        // is not in the commodity's expiry list.
        expiryDates!!.add("Expiry")
        expiryAdapter = ArrayAdapter(mContext, R.layout.view_textview, R.id.textview, expiryDates!!)
        holder?.expirySpinner?.adapter = expiryAdapter

        val adapter = ArrayAdapter(
            mContext,
            R.layout.view_textview, R.id.textview, exchanges
        )
        holder?.exchangeSpinner?.adapter = adapter

    }


    override fun afterTextChanged(p0: Editable?) {
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }


    override fun createViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val holder = super.inflateViewHolder(layoutId, parent)
        val getQuoteHolder = GetQuoteHolder(
            this@GetQuoteItemView,
            holder.itemView
        )
        holder.itemView.setTag(R.id.view_stock_share_holding_item, getQuoteHolder)
        return holder
    }

    override fun onClick(v: View?) {

        val commodity = commodity
        // A click needs a picked commodity and a non-empty expiry. The expiry is written into the
        // commodity object itself, the same object handed to the fragment.
        if (v!!.id == R.id.get_quote_button && commodity != null && !TextUtils.isEmpty(
                selectedExpiry
            )
        ) {
            commodity.expiryDate = selectedExpiry
            val fragment = CommodityDetailFragment()
            fragment.commodity = this.commodity
            (mContext as HostActivity).addFragment(fragment)
        }
    }

    private fun searchFutures(s: String) {
        if (s.length > 1) {

            var char = s
            try {
                // Spaces become plus signs and reserved characters become percent escapes, e.g.
                // "crude oil" becomes "crude+oil"; if encoding throws, the raw text is used.
                char = URLEncoder.encode(s, "utf-8")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }


            val checkFeedItems = FeedConfigRepository.instance.checkFeedItems
            // The URL from the feed config wins when non-empty; otherwise RootFeedManager's default is used,
            // and if that is null no request is made.
            val url =
                if (!checkFeedItems?.commodityData?.quoteListUrl.isNullOrEmpty()) checkFeedItems!!.commodityData!!.quoteListUrl!! else RootFeedManager.getInstance().getCommodityQuoteSuggestionURL()
            url?.let {
                val quoteUrl = it.replace("<symbol>", char)
                viewModel.viewModelScope.launch {
                    FetchUrlAction(viewModel, quoteUrl, 9).run()
                }
            }

            // Only SUCCESS responses change the list. It is cleared and then refilled, so a
            // success with null data leaves no suggestions.
            viewModel.getQuote.observe(context as HostActivity) { responses ->
                if (responses.status == NetworkState.SUCCESS) {

                    suggestions.clear()
                    val data = responses.data
                    data?.let {
                        it as List<Commodity>
                        suggestions.addAll(it)
                    }
                    suggestionAdapter?.notifyDataSetChanged()

                }
            }

        }
    }

    override fun onItemClick(adapterView: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
        val commodity = suggestionAdapter!!.getItem(p2)
        this.commodity = commodity
        this.selectedExpiry = null

        val expiryDatesNew = commodity?.expiryDatesNew

        val expirydate = expiryDatesNew?.expirydate
        // A commodity with no expiry dates leaves the previous expiry list as it was and has no
        // selected expiry.
        if (expiryDatesNew != null && !expirydate.isNullOrEmpty()) {
            (mContext as HostActivity).hideKeyboard()
            // Contents are replaced in place because expiryAdapter was built on this same list.
            expiryDates!!.clear()
            expiryDates!!.addAll(expirydate)
            expiryAdapter!!.notifyDataSetChanged()
            if (!expiryDates.isNullOrEmpty()) {
                // The first date is preselected without touching the spinner, e.g. a list of
                // "28AUG" and "30SEP" makes "28AUG" the selected expiry.
                this.selectedExpiry = expiryDates!![0]
            }
        }
    }

    private var expiryDates: java.util.ArrayList<String>? = null
    private var selectedExpiry: String? = null
    private var expiryAdapter: ArrayAdapter<String>? = null

    override fun onItemSelected(adapterView: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
        val selected = holder?.expirySpinner?.selectedItem.toString()
        // Only values in the chosen commodity's expiry list are accepted. The placeholder, a null
        // selection (read as the text "null") or a missing commodity leaves selectedExpiry as it
        // was.
        if (commodity?.expiryDatesNew?.expirydate?.contains(selected) == true) {
            this.selectedExpiry = selected
        }
    }

    override fun onNothingSelected(p0: AdapterView<*>?) {

    }

    override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {

        // Choosing a suggestion rewrites the text and fires this callback; returning here stops
        // that from starting a new search for the chosen item.
        if (holder?.searchInput?.isPerformingCompletion == true) {
            return
        }
        searchFutures(p0.toString())

    }

    private val exchanges = arrayOf("MCX")


}
