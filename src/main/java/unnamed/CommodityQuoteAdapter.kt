/*
 * Binds a commodity quote search view. Typing two or more characters into the symbol input fetches
 * matching commodities through CommodityViewModel, and the response listener shows them as
 * dropdown suggestions. Picking a suggestion fills the expiry spinner with that commodity's dates
 * and preselects the first. The get-quote button opens CommodityDetailFragment only when both a
 * commodity and an expiry are set. bindView must run before any text or click callback, because it
 * sets holder, viewModel and the adapters those callbacks dereference.
 */
package unnamed
import com.et.reader.viewmodel.CommodityViewModel

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.fragments.market.CommodityDetailFragment
import com.et.reader.models.BusinessObject
import com.et.reader.models.Commodity
import kotlinx.coroutines.launch
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class CommodityQuoteAdapter(context: Context?) : BaseFeedItemView(
    context,
    0
), TextWatcher, AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener {
    /**
     * Reassigned on each bindView from the view's keyed tag, so the callbacks always act on the
     * most recently bound view.
     */
    private var holder: CommodityViewHolder? = null
    private lateinit var viewModel: CommodityViewModel
    private var suggestionAdapter: ArrayAdapter<Commodity?>? = null
    /**
     * Replaced with a fresh empty list on every bind, so suggestions from an earlier item are not
     * carried over.
     */
    private var suggestions = ArrayList<Commodity?>()
    private var selectedExpiry: String? = null
    var commodity: Commodity? = null
    private var expiryAdapter: ArrayAdapter<String>? = null
    private var expiryDates: ArrayList<String>? = null
    private val layoutId: Int = R.layout.view_commodity_get_quote
    private val exchanges = arrayOf<String>("MCX")
    override fun bindView(
        position: ItemPosition?,
        view: View?,
        parentView: ViewGroup,
        item: Any?,
        ref: Boolean?
    ) {
        var view = view
        if (view == null) {
            view = inflate(layoutId, parentView)
        }

        // This key is set in onCreateViewHolder. A view created elsewhere has no such tag, and the
        // cast below then fails.
        val tHolder = view!!.getTag(R.id.view_stock_share_holding_item)

        holder = tHolder as CommodityViewHolder

        val bo = item as BusinessObject?

        viewModel = ViewModelProvider(context as FragmentHost)[CommodityViewModel::class.java]

        // onClick gets every click on the whole view but acts only when the view id is
        // get_quote_button.
        view!!.setOnClickListener(this)

        // Overwrites only the plain tag; the holder stays reachable under its keyed tag.
        view.tag = bo

        // Matches the length check in onTextChanged: with "g" nothing happens, and with "go" a
        // search starts.
        holder?.getSymbolInput()?.threshold = 2

        // A TextWatcher can be added twice, so removing it first keeps a rebound view from firing
        // two fetches per keystroke.
        holder?.getSymbolInput()?.removeTextChangedListener(this)
        holder?.getSymbolInput()?.addTextChangedListener(this)

        holder?.getSymbolInput()?.onItemClickListener = this

        suggestions = ArrayList<Commodity?>()
        suggestionAdapter = ArrayAdapter<Commodity?>(context, R.layout.view_textview, R.id.textview, suggestions)
        holder?.getSymbolInput()?.setAdapter(suggestionAdapter)

        // Until a commodity is picked, the spinner shows only the "Expiry" placeholder.
        expiryDates = ArrayList<String>()
        expiryDates!!.add("Expiry")
        expiryAdapter = ArrayAdapter<String>(context, R.layout.view_textview, R.id.textview, expiryDates!!)
        holder?.getExpirySpinner()?.setAdapter(expiryAdapter)

        holder?.getExchangeSpinner()?.setAdapter(
            ArrayAdapter<String?>(
                context,
                R.layout.view_textview,
                R.id.textview,
                exchanges
            )
        )
    }

    /**
     * Stores the CommodityViewHolder under a keyed tag so bindView can fetch it from a recycled
     * view.
     */
    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val holder = createHolder(layoutId, parent)

        val br = CommodityViewHolder(this, holder.itemView!!)
        holder.itemView!!.setTag(R.id.view_stock_share_holding_item, br)

        return holder
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Choosing a suggestion also rewrites the text; without this return, that completion would
        // start another search.
        if (holder?.getSymbolInput()?.isPerformingCompletion == true) {
            return
        }
        if (s.length > 1) {
            var string = s.toString()
            try {
                // If encoding fails, the raw typed text is used in the URL.
                string = URLEncoder.encode(string, "utf-8")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
            val items = AppConfig2.getInstance().getCheckFeedItems()

            // A configured quoteListUrl is used only when it is non-empty; otherwise
            // Defaults.quoteListUrl is used.
            val searchUrl: String? = if (items?.commodityData?.quoteListUrl != null && !items.commodityData?.quoteListUrl!!.isEmpty()) items.commodityData!!.quoteListUrl!! else Defaults.quoteListUrl

            if (searchUrl != null) {
                // For example, typing "gold" puts "gold" where the literal "<symbol>" marker was.
                val quoteUrl = searchUrl.replace("<symbol>", string, false)
                val model = viewModel
                model.viewModelScope.launch {
                    model.getQuote(quoteUrl)
                }
            }
            // The fetched result comes back through quoteLiveData to
            // commodityQuoteResponseListener, not from getQuote directly.
            viewModel.quoteLiveData.observe(
                (context as FragmentHost),
                ::commodityQuoteResponseListener
            )
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.get_quote_button) {
            // With no commodity, or with an empty or null expiry, the click does nothing.
            if (commodity != null && !TextUtils.isEmpty(selectedExpiry)) {
                // The chosen expiry is written into the commodity before the commodity is handed
                // to the detail fragment.
                commodity!!.setExpiryDate(selectedExpiry)
                val customViewFragment = CommodityDetailFragment()
                customViewFragment.setCommodity(commodity!!)
                val activity = context as FragmentHost
                activity.openFragment(customViewFragment)
            }
        }
    }

    override fun onItemClick(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
        // A commodity without expiry dates leaves the previous expiry list unchanged and has no
        // selection. Otherwise the first date becomes the default selection.
        commodity = suggestionAdapter!!.getItem(position)
        selectedExpiry = null
        val expiries = commodity?.getExpiryDatesNew()
        if (expiries != null) {
            if (expiries.expirydate != null && !expiries.expirydate.isEmpty()) {
                (context as FragmentHost).showProgress()
                expiryDates!!.clear()
                // Filled in place because expiryAdapter wraps this same list; notifyDataSetChanged
                // then shows the new dates.
                expiryDates!!.addAll(expiries.expirydate)
                expiryAdapter!!.notifyDataSetChanged()
                (context as FragmentHost).hideProgress()
                if (expiryDates != null && !expiryDates!!.isEmpty()) {
                    selectedExpiry = expiryDates!!.get(0)
                }
            }
        }
    }

    private fun commodityQuoteResponseListener(obj: Result?) {
        // An error clears the expiry choices and shows the error message in a toast.
        if (obj is Result.ResultError) {
            (context as FragmentHost).hideProgress()
            expiryDates!!.clear()
            expiryDates!!.add("Expiry")
            expiryAdapter!!.clear()
            expiryAdapter!!.notifyDataSetChanged()
            (context as FragmentHost).showToast((obj as Result.ResultError?)!!.message)
        } else if (obj is Result.SuccessResult<*>) {
            (context as FragmentHost).hideProgress()
            (context as FragmentHost).showHideNoDataLayout(false, context.getString(R.string.no_data))
            if (suggestions != null) {
                // A new adapter replaces the old one, so onItemClick's
                // suggestionAdapter.getItem(position) reads from the same list the dropdown shows.
                suggestionAdapter = ArrayAdapter<Commodity?>(
                    context,
                    R.layout.view_textview,
                    R.id.textview,
                    (obj as Result.SuccessResult<*>?)!!.data as MutableList<Commodity?>
                )
                // The dropdown is attached and opened only if the response holds at least one
                // commodity.
                if (suggestionAdapter != null && (suggestionAdapter!!.getCount() > 0)) {
                    holder!!.getSymbolInput().setAdapter(suggestionAdapter)
                    holder!!.getSymbolInput().showDropDown()
                }
            }
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
        // The spinner's current item is read directly; the position argument is not used.
        val selectedExpirySpinner = if (holder != null && holder!!.getExpirySpinner() != null)
            holder!!.getExpirySpinner().getSelectedItem()
        else
            null
        // Only one of the picked commodity's expiry dates is taken; the placeholder is not.
        if (commodity?.getExpiryDatesNew()?.expirydate?.contains(selectedExpirySpinner.toString()) == true) {
            selectedExpiry = selectedExpirySpinner.toString()
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
