/*
 * A list item that lets the user search commodities by typed text, pick one from the suggestions,
 * choose an expiry date and then open a detail screen for it. onGetViewCalled binds the holder,
 * gets the shared view model and puts fresh adapters on the search field and both spinners. Typing
 * two or more characters runs loadData, whose observer fills the suggestion adapter. Picking a
 * suggestion records commodity and refills the expiry spinner, the spinner listener can change
 * selectedExpiryDate, and the button calls showCompanyDetail. onGetViewCalled must run before any
 * typing, because loadData needs viewModel and mViewHolder.
 */
package com.et.reader.views.item.market

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AdapterView.OnItemClickListener
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.et.networking.NetworkState
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.constants.Constants
import com.et.reader.feed.RootFeedManager
import com.et.reader.fragments.market.CommodityDetailFragment
import com.et.reader.models.BusinessObject
import com.et.reader.models.Commodity
import com.et.reader.models.CommodityGetQuoteItemModel
import com.et.reader.util.Utils
import com.et.reader.viewmodel.CommodityViewModel
import com.et.reader.views.item.BaseItemView
import com.et.reader.views.item.BaseViewHolder
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class CommodityGetQuoteItemView(context: Context?) : BaseItemView(context), TextWatcher, OnItemClickListener,
    OnItemSelectedListener {
    /**
     * Suggestion adapter, rebuilt on every bind and filled by loadData's observer; onItemClick
     * reads the chosen Commodity from it by position.
     */
    private var mAdapter: ArrayAdapter<Commodity>? = null
    private var mViewHolder: ThisViewHolder? = null
    private val mLayoutId = R.layout.view_commodity_get_quote
    /**
     * Set only in onGetViewCalled, so calling loadData before a bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: CommodityViewModel
    /**
     * The picked suggestion, set by onItemClick and read by onItemSelected and showCompanyDetail.
     */
    var commodity: Commodity? = null
    /**
     * The expiry adapter is built over this same list object, so the clear and addAll in
     * onItemClick show in the spinner once notifyDataSetChanged runs.
     */
    private var expiryDatesList: ArrayList<String>? = null
    private var expiryItemsAdapter: ArrayAdapter<String>? = null
    /**
     * Must be non-empty for showCompanyDetail to open anything.
     */
    private var selectedExpiryDate: String? = null
    /**
     * Kept beside mAdapter, which holds its own copy, so both are cleared and refilled together.
     */
    private var commodityArrayList: ArrayList<Commodity> = ArrayList()

    private val mcxArray = arrayOf("MCX")

    /**
     * Requests commodity quote suggestions for the typed text and fills the suggestion adapter
     */
    private fun loadData(isRefresh: Boolean, criteria: String) {
        var criteria = criteria
        try {
            // Makes the text URL-safe, for example "gold bar" becomes "gold+bar"; if encoding
            // fails, the raw text is used.
            criteria = URLEncoder.encode(criteria, "utf-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        // With no URL, no request is sent, but the observer below is still attached.
        val quoteCommoditySuggestionUrl: String? = RootFeedManager.getInstance().getCommodityQuoteSuggestionURL()
        quoteCommoditySuggestionUrl?.let {
                // Every "<symbol>" placeholder in the template is replaced by the encoded text.
                val buildURL= it.replace("<symbol>",criteria)
                viewModel.getQuoteData(buildURL);
        }
        // getQuoteData has already swapped in a fresh quoteData, so the observer goes on the new
        // instance; earlier instances receive no further values.
        viewModel.quoteData.observe((context as BaseActivity), Observer { result ->
            if (result is NetworkState.Success<*>) {
                // Loading and error states are ignored, and a null or empty list leaves the
                // earlier suggestions on screen.
                val commodityGetQuoteItemModel = result.data as CommodityGetQuoteItemModel?
                if (commodityGetQuoteItemModel != null) {
                    val commodityList = commodityGetQuoteItemModel.commodity
                    if (commodityList!= null && !commodityList.isEmpty()) {
                        // Both lists are cleared before refilling so results from earlier
                        // keystrokes don't pile up.
                        commodityArrayList.clear()

                        mAdapter?.clear();
                        commodityArrayList.addAll(commodityGetQuoteItemModel.commodity!!)
                        mAdapter?.addAll(commodityGetQuoteItemModel.commodity)
                        mAdapter?.notifyDataSetChanged()
                    }
                }
            }
        })
    }

    override fun afterTextChanged(s: Editable?) {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onClick(view: View) {
        super.onClick(view)
        val id = view.id
        if (id == R.id.get_quote_button) {
            showCompanyDetail()
        }
    }

    /**
     * Stores a ThisViewHolder in the item view's tag under this id, and onGetViewCalled reads it
     * back from there.
     */
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val holder = getViewHolder(mLayoutId, parent) as CustomViewHolder
        val viewHolder = ThisViewHolder(holder.itemView)
        holder.itemView.setTag(R.id.view_stock_share_holding_item, viewHolder)
        return holder
    }

    override fun onGetViewCalled(
        gv: RecyclerView.Adapter<*>?,
        v: View?,
        dispatcher: ViewGroup?,
        data: Any?,
        mIsAboveFold: Boolean?
    ): View {
        var view = v
        if (view == null) {
            view = super.getNewView(mLayoutId, dispatcher)
        }
        // The cast throws if the view carries no ThisViewHolder under this tag id.
        mViewHolder = view?.getTag(R.id.view_stock_share_holding_item) as ThisViewHolder
        val businessObject: BusinessObject? = data as BusinessObject?
        viewModel = ViewModelProvider((context as BaseActivity)).get(CommodityViewModel::class.java)
        super.getPopulatedView(view, dispatcher, businessObject)
        view.setTag(businessObject)
        // A threshold of 2 matches the length check in onTextChanged.
        mViewHolder?.autoCompleteTextView?.setThreshold(2)
        // Removing before adding keeps a rebind from attaching this watcher twice to the same
        // field.
        mViewHolder?.autoCompleteTextView?.removeTextChangedListener(this)
        mViewHolder?.autoCompleteTextView?.addTextChangedListener(this)
        mViewHolder?.autoCompleteTextView?.setOnItemClickListener(this)

        // Each bind starts with an empty suggestion list and a new adapter holding its own copy of
        // it.
        commodityArrayList = ArrayList()


        mAdapter = ArrayAdapter<Commodity>(
            mContext,
            R.layout.view_textview,
            R.id.textview, ArrayList(commodityArrayList)
        )
        mViewHolder?.autoCompleteTextView?.setAdapter(mAdapter)
        expiryDatesList = ArrayList()
        // The placeholder entry "Expiry" is in no commodity's date list, so onItemSelected never
        // takes it as a date.
        expiryDatesList?.add("Expiry")
        expiryItemsAdapter = ArrayAdapter<String>(
            mContext, R.layout.view_textview,
            R.id.textview, expiryDatesList as ArrayList<String>
        )
        mViewHolder?.spinnerExpiryList?.setAdapter(expiryItemsAdapter)



        // A fixed one-entry spinner with no selection listener.
        var mcxAdapter = ArrayAdapter<String>(
            mContext, R.layout.view_textview,
            R.id.textview, mcxArray
        )
        mViewHolder?.spinnerMCX?.setAdapter(mcxAdapter)



        return view!!
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The position indexes mAdapter, which holds the latest suggestion list.
        commodity = mAdapter!!.getItem(position)
        selectedExpiryDate = null

        // A commodity without expiry dates leaves the expiry list as it was and has no
        // selectedExpiryDate.
        if (commodity?.expiryDatesNew != null && commodity?.expiryDatesNew?.expirydate != null &&
            !commodity?.expiryDatesNew?.expirydate!!.isEmpty()
        ) {
            (mContext as BaseActivity).hideSoftKeyBoard()
            expiryDatesList!!.clear()
            expiryDatesList!!.addAll(commodity?.expiryDatesNew?.expirydate!!)
            expiryItemsAdapter!!.notifyDataSetChanged()
            // The list was just filled from a non-empty list, so the first date becomes the
            // default; for dates [A, B], A is used until the spinner selects B.
            if (expiryDatesList?.isEmpty() == false) {
                selectedExpiryDate = expiryDatesList!!.get(0)
            }
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Reads the spinner's current item, not the position, and accepts it only if the picked
        // commodity lists that date.
        val selectedExpiry = mViewHolder?.spinnerExpiryList?.getSelectedItem()
        if (commodity?.expiryDatesNew?.expirydate?.contains(selectedExpiry.toString()) == true) {
            selectedExpiryDate = selectedExpiry.toString()
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        // While a suggestion is being written into the field, no new fetch is started.
        if (mViewHolder?.autoCompleteTextView != null && mViewHolder?.autoCompleteTextView!!.isPerformingCompletion()) {
            return
        }
        // A single character is ignored; typing "go" calls loadData with "go".
        if (s.length > 1) {
            loadData(true, s.toString())
        }
    }

    /**
     * Does nothing unless both a commodity and an expiry are set; it writes the expiry into the
     * commodity before handing it to the detail fragment.
     */
    fun showCompanyDetail() {

        if (commodity != null) {
            if (!TextUtils.isEmpty(selectedExpiryDate) ) {
                commodity?.setExpiryDate(selectedExpiryDate)
                val sector = CommodityDetailFragment()
                sector.setCommodityDetailItem(commodity)
                (mContext as BaseActivity).changeFragment(sector)
            }
        }



    }

    /**
     * An inner class, so it can register the outer item as the click and selection listener once,
     * when the holder is created.
     */
    inner class ThisViewHolder(itemView: View) : BaseViewHolder() {
        val autoCompleteTextView: AutoCompleteTextView
        val mCommodityQuoteHeader: TextView?
        val spinnerExpiryList: Spinner
        val spinnerMCX: Spinner
        val mGetQuoteButton: Button

        init {
            // This id comes from the com.et.fonts R class, while the other ids come from the app's
            // own R.
            autoCompleteTextView = itemView.findViewById<View>(com.et.fonts.R.id.autoComplete) as AutoCompleteTextView
            autoCompleteTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_search_grey, 0)
            mCommodityQuoteHeader = itemView.findViewById<View>(R.id.commodityQuoteHeader) as TextView?
            spinnerExpiryList = itemView.findViewById<View>(R.id.spinnerExpiry) as Spinner
            spinnerMCX = itemView.findViewById<View>(R.id.spinnerMCX) as Spinner
            mGetQuoteButton = itemView.findViewById<View>(R.id.get_quote_button) as Button
            mGetQuoteButton.setOnClickListener(this@CommodityGetQuoteItemView)
            spinnerExpiryList.setOnItemSelectedListener(this@CommodityGetQuoteItemView)
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_BOLD, mCommodityQuoteHeader)
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, autoCompleteTextView)
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_SEMIBOLD, mGetQuoteButton)
        }
    }
}
