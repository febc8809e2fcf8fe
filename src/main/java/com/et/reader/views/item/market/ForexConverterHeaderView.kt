/*
 * Shows a currency converter header inside a list: the user picks two currencies, an amount, a
 * commission step and a date, and the view asks ForexViewModel for a rate and writes the results
 * back into its widgets. onCreateHolder builds a ThisViewHolder and stores it as a keyed tag, then
 * onGetViewCalled reads it into mViewHolder and setDataNClick wires the clicks and fires a first
 * request. Requests go out through getExchangeValues, and replies come back through a single
 * observer per instance, added by initObserver and formatted by setExchangeValues. Currency
 * choices come from a separate coroutine fetch that opens a single-choice dialog.
 */
package com.et.reader.views.item.market

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.et.networking.NetworkState
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.base.DataResponse
import com.et.reader.constants.Constants
import com.et.reader.feed.RootFeedManager
import com.et.reader.market.repository.MarketRepo
import com.et.reader.models.BusinessObject
import com.et.reader.models.ForexConverterResponseItems
import com.et.reader.models.ForexCurrencyListItems
import com.et.reader.models.ForexCurrencyListItems.ForexCurrencyListItem
import com.et.reader.util.Utils
import com.et.reader.viewmodel.ForexViewModel
import com.et.reader.views.BaseView
import com.et.reader.views.item.BaseItemView
import com.et.reader.views.item.BaseViewHolder

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.launch

/**
 * Fills the header and keeps state that survives rebinding: the last bound holder, the currencies
 * of the last request and the date picker fields. Replies are written into whichever holder is
 * bound when they arrive.
 */
class ForexConverterHeaderView(context: Context?, var parent: BaseView?) : BaseItemView(
    context
) {
    private val mLayoutId = R.layout.view_forex_converter_header
    /**
     * Set on every bind in onGetViewCalled and read by the observer and the date helpers, so those
     * write into the most recently bound row. It is dereferenced with !!, so setInitialDate and
     * updateDisplay need a bind to have happened first.
     */
    var mViewHolder: ThisViewHolder? = null
    /**
     * Written only when a request is actually sent, so the observer labels a reply with the
     * currencies of the latest request rather than whatever the unit views show when it arrives.
     */
    var fromCurrencyValue = ""
    var toCurrencyValue = ""


    /**
     * Scoped to the hosting activity, so every header in that activity shares one ForexViewModel
     * and one response stream. The context must be an AppCompatActivity, or the cast throws on
     * first access.
     */
    private val viewModel: ForexViewModel by lazy {
        (context as AppCompatActivity).let {
            ViewModelProvider(it).get(ForexViewModel::class.java)
        }
    }
    private val marketRepo = MarketRepo()
    /**
     * Receives the raw response item after the views have been filled.
     */
    internal var onCurrencyChangeListener: OnCurrencyChangeListener? = null

    fun setOnCurrencyChangeListener(onCurrencyChangeListener: OnCurrencyChangeListener?) {
        this.onCurrencyChangeListener = onCurrencyChangeListener
    }

    /**
     * Callback for the parent, called once per successful reply that carries exchange items.
     */
    interface OnCurrencyChangeListener {
        fun onCurrencyChanged(forexConverterResponseItem: ForexConverterResponseItems.ForexConverterResponseItem?)
    }

    /**
     * Builds a new list on each access. The entry at position n (n from 1 to 5) is the +n% option,
     * which getCommissionRateVAlues relies on when it turns the position into a number.
     */
    private val commissionRate: ArrayList<String>
        get() {
            val list = ArrayList<String>()
            list.add("SELECT")
            list.add("+1%(ATM RATE)")
            list.add("+2%(ATM RATE)")
            list.add("+3%(ATM RATE)")
            list.add("+4%(ATM RATE)")
            list.add("+5%(ATM RATE)")
            return list
        }

    /**
     * Maps the spinner position to the commission sent in the request: position 0 ("SELECT") gives
     * an empty string and position 3 gives "3", matching "+3%".
     */
    private fun getCommissionRateVAlues(spinnerValue : Int) : String {
        var commRate : String = ""
        if (0 == spinnerValue) { commRate = "" }
        else {
            commRate = spinnerValue.toString()
        }

        return commRate

    }

    /**
     * Date picker state: month is 0-based as DatePickerDialog hands it over, and each string built
     * from it adds 1.
     */
    private var mYear = 0
    private var mMonth = 0
    private var mDay = 0

    /**
     * Both bounds are built in onClick_DatePicker before the dialog opens, and the date-set
     * listener parses them, so the listener depends on that order.
     */
    private var oneYearBackedDate: String? = null
    private var currentDateString: String? = null

    /**
     * Reads the amount, commission, date and currencies from the holder, fills the URL
     * placeholders and asks the view model to convert. The reply is handled later by the observer
     * from initObserver, not here. With isSwap the two currencies trade places on screen before
     * the request is built.
     */
    private fun getExchangeValues(thisViewHolder: ThisViewHolder, isSwap: Boolean) {

        val fromCurrency: String
        val toCurrency: String

        // Characters up to and including space are trimmed from both ends, so " 25 " is treated as
        // 25.
        val amount: String = thisViewHolder.edit_forex_converter_value.text.toString().trim { it <= ' ' }

        // Only non-negative whole numbers that fit in an Int pass. A decimal point, a minus sign
        // or a too-long amount shows the snackbar instead of sending a request.
        if (!TextUtils.isEmpty(amount) && TextUtils.isDigitsOnly(amount) && amount.toIntOrNull() != null) {

                val amountValue : Int = amount.toInt()
                // Spinner position, not a percentage; see getCommissionRateVAlues.
                val commissionRate = thisViewHolder.spinnerCommRate.selectedItemPosition
                val commRate : String = getCommissionRateVAlues(commissionRate)

                val date: String = thisViewHolder.forex_converter_forthisdate_value.text.toString()

                // The on-screen date "MMM dd, yyyy" is turned back into "MM-dd-yyyy" for the URL.
                val newdate = convertToDateFormat(date)

                // Splitting "MM-dd-yyyy" on "-" gives month, day and year in that order, zero
                // padded, so a date in March, day 5 yields month "03" and day "05".
                val (month,day,year) = newdate!!.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                // Left USD and right INR give fromCurrency INR and toCurrency USD, after which the
                // left unit shows INR and the right shows USD.
                if (isSwap)
                {
                    toCurrency = thisViewHolder.forex_converter_unit_left.text.toString()
                    fromCurrency = thisViewHolder.forex_converter_unit_right.text.toString()
                    thisViewHolder.forex_converter_left_currency.text = fromCurrency
                    thisViewHolder.forex_converter_right_currency.text = toCurrency

                    thisViewHolder.forex_converter_unit_left.text = fromCurrency
                    thisViewHolder.forex_converter_unit_right.text = toCurrency

                    // The literal word "currency" in the string resource is replaced by the code,
                    // so the label names the new base currency right away, before the reply fills
                    // in the rates.
                    var sellString =
                        mContext.getString(R.string.forex_converter_sell_1)
                    sellString = sellString.replace("currency", fromCurrency)
                    thisViewHolder.forex_converter_sell.text = sellString

                    var buyString =
                        mContext.getString(R.string.forex_converter_buy_1)
                    buyString = buyString.replace("currency", fromCurrency)
                    thisViewHolder.forex_converter_buy.text = buyString
                }
                else
                {
                    // Without a swap the units are read as shown: left is the source and right is
                    // the target.
                    fromCurrency = thisViewHolder.forex_converter_unit_left.text.toString()
                    toCurrency = thisViewHolder.forex_converter_unit_right.text.toString()
                    thisViewHolder.forex_converter_left_currency.text = fromCurrency
                    thisViewHolder.forex_converter_right_currency.text = toCurrency
                }

                // The amount placeholder is always "1", so the reply is a per-unit rate. The
                // user's amount is applied locally in setExchangeValues when the reply arrives.
                val URL = RootFeedManager.instance.getForexConvertorURL()
                    .replace("<fromcur>", fromCurrency)
                    .replace("<tocur>", toCurrency)
                    .replace("<commission>", commRate).
                    replace("<amount>", "1") .replace("<day>", day)
                    .replace("<month>", month)
                    .replace("<year>", year)

                // An empty feed URL stays empty after the replacements, and then nothing is sent
                // and the stored currencies keep their earlier values.
                if (TextUtils.isEmpty(URL))
                    return

                // Recorded just before sending so the observer can label the reply. A reply from
                // an earlier request that arrives after this still gets the new labels.
                fromCurrencyValue = fromCurrency
                toCurrencyValue = toCurrency

                // Fire and forget. The reply reaches the observer added in initObserver.
                viewModel.forexConvert(URL)
        }
        else
            (mContext as BaseActivity).showMessageSnackbar("Please enter a numeric value")
    }

    /**
     * The drop-down reuses the spinner item layout, and the entries come from commissionRate in
     * its fixed order.
     */
    private fun getNSetCommissionRateSpinnerData(): ArrayAdapter<String> {

        val dataAdapter = ArrayAdapter<String>(mContext, R.layout.spinner_forex_converter, commissionRate)
        dataAdapter.setDropDownViewResource(R.layout.spinner_forex_converter)
        return dataAdapter
    }

    private var forexConverterView: ForexConverterView? = null

    /**
     * Last currency code picked in the dialog. The OK handler writes it into the left or right
     * unit view.
     */
    private var selectedCurrency: String? = ""

    //display dialog for currency listing
    fun onCreateDialogSingleChoice(values: Any?, title: String?, isLeftCurrency : Boolean, mForexCurrencyItemList : ArrayList<ForexCurrencyListItem>): Dialog {
        // Use the Builder class for convenient dialog construction
        val builder = AlertDialog.Builder(mContext)
        // The caller passes the labels as a typed array, which this cast requires.
        val items = values as Array<String>
        // The second entry starts checked, so pressing OK without choosing picks position 1. The
        // label list is built in the same order as mForexCurrencyItemList, so a checked position
        // indexes that list directly.
        builder.setTitle(title)
            .setSingleChoiceItems(items, 1) { dialog, which -> }
            .setPositiveButton("OK") { dialog, id ->

                val selectedPosition = (dialog as AlertDialog).listView.checkedItemPosition
                // Guards the lookup against a position beyond the item list. Only the unit text
                // changes here; no conversion is requested until switch or convert is tapped.
                if(selectedPosition < mForexCurrencyItemList.size)
                {
                    selectedCurrency = mForexCurrencyItemList.get(selectedPosition).currencyCode

                    if(isLeftCurrency)
                        mViewHolder!!.forex_converter_unit_left.text = selectedCurrency
                    else
                        mViewHolder!!.forex_converter_unit_right.text = selectedCurrency

                }
            }
            .setNegativeButton("Cancel") { dialog, id ->
                // User cancelled the dialog
            }
        // Create the AlertDialog object and return it
        return builder.create()
    }

    //fetch currency listing and show it in a dialog
    private fun requestDataForCurrencyListing(url: String?, mRequestDataFromNetwork: Boolean, isLeftCurrency : Boolean) {
        // TextUtils.isEmpty is true for null as well, which makes the url!! below hold.
        if (TextUtils.isEmpty(url)) return

        (mContext as BaseActivity).showProgressBar()
        // The coroutine runs on the main thread while the fetch suspends, and is cancelled when
        // the activity is destroyed. Every branch hides the progress bar shown just before.
        (mContext as AppCompatActivity).lifecycleScope.launch {
        // Suspends until the list fetch completes. Success with a non-null list opens the dialog,
        // and any other outcome only hides the progress bar.
        val dataResponse = marketRepo.fetchForexCurrencyList(url!!)
        when (dataResponse) {
            is DataResponse.Success -> {
                val mForexConverterListResponse : ForexCurrencyListItems? = dataResponse.data

                // A success without a list is handled like a failure: the bar is hidden and no
                // dialog opens.
                if(mForexConverterListResponse != null && mForexConverterListResponse.forexCurrencyItemArrayList != null)
                {
                    //Currency data to be populated:-
                    val mForexCurrencyItemList = mForexConverterListResponse.forexCurrencyItemArrayList!!
                    populateListViewForCurrencyListing(mForexCurrencyItemList, isLeftCurrency)

                    (mContext as BaseActivity).hideProgressBar()
                }
                else {
                    (mContext as BaseActivity).hideProgressBar()
                }
            }
            else -> {
                (mContext as BaseActivity).hideProgressBar()
            }

        }
        }
    }

    //populate dailog for currency listing
    private fun populateListViewForCurrencyListing(
        mForexCurrencyItemList: java.util.ArrayList<ForexCurrencyListItem>, isLeftCurrency : Boolean
    ) {


        // Each label reads "Country (CODE)", in list order, so the dialog position matches the
        // item index used by the OK handler.
        val mCurrencyArrayList = java.util.ArrayList<String>()

        for (i in mForexCurrencyItemList.indices) {
            val forexCurrencyListItem: ForexCurrencyListItem = mForexCurrencyItemList[i]!!
                mCurrencyArrayList.add(
                    (forexCurrencyListItem.country).toString() + " (" + (forexCurrencyListItem.currencyCode).toString() + ")")
        }


        // The isLeftCurrency flag is passed through so the OK handler knows which unit view to
        // update.
        val forexCurrencyListDialog =
            onCreateDialogSingleChoice(mCurrencyArrayList.toTypedArray(), "Currency", isLeftCurrency, mForexCurrencyItemList)
        forexCurrencyListDialog.show()
    }


    /**
     * Runs on every bind. It resets the amount to 1 and the date to today, reassigns all click
     * listeners and sends one conversion request, so each rebind shows a fresh rate for the
     * current currencies.
     */
    private fun setDataNClick(thisViewHolder: ThisViewHolder) {

        //setting a default values in text box
        thisViewHolder.edit_forex_converter_value.setText("1")

        // Both currency buttons fetch the same list; only the flag for which side to update
        // differs.
        val url = "https://feeds.example/forex/currencymaster"

        //onClick on change left currency
        thisViewHolder.forex_converter_tap_to_change_left.setOnClickListener {
            // The second argument is not read by requestDataForCurrencyListing; the third marks
            // the left side.
            requestDataForCurrencyListing(url,true, true)
        }

        //onClick on change Right currency
        thisViewHolder.forex_converter_tap_to_change_right.setOnClickListener {
            requestDataForCurrencyListing(url,true, false)
        }

        //spinner
        thisViewHolder.spinnerCommRate.adapter = getNSetCommissionRateSpinnerData()

        // Writes through mViewHolder, so it relies on onGetViewCalled having set it before calling
        // this method.
        setInitialDate()  //Initialising date

        //date
        thisViewHolder.forex_converter_forthisdate_value.setOnClickListener {
            onClick_DatePicker()
        }

        //Get exchange values and assign it to HEADER Views

        getExchangeValues(thisViewHolder, false)


        //onClick of switch button
        thisViewHolder.forex_converter_switch_image.setOnClickListener {

            // Swaps the units and then converts with the current amount, commission and date.
            getExchangeValues(thisViewHolder, true)
        }

        //onClick of convert button
        thisViewHolder.forex_converter_convert_button.setOnClickListener {

            getExchangeValues(thisViewHolder, false)
        }
    }

    /**
     * Guard for initObserver, since every ThisViewHolder constructor calls it.
     */
    private var isObserverAdded = false

    /**
     * This is called from every ThisViewHolder init, but only the first call adds an observer
     * tied to the activity lifecycle. The observer writes into mViewHolder, which is the most
     * recently bound holder.
     */
    fun initObserver() {
            if (isObserverAdded) return
            isObserverAdded = true

            viewModel.forexConvertResponse.observe(
                mContext as BaseActivity,
                Observer {

                    // Loading changes nothing. Error, no-internet and no-content only hide the
                    // progress bar and leave the previous figures on screen.
                    when (it) {
                       is NetworkState.Loading -> {

                        }

                        is NetworkState.Error, is NetworkState.NoInternet, is NetworkState.NoContent -> {
                            (mContext as BaseActivity).hideProgressBar()
                        }

                        is NetworkState.Success -> {
                            (mContext as BaseActivity).hideProgressBar()
                            // A null payload still reaches setExchangeValues, which does nothing
                            // for a null item.
                            val data = it.data as ForexConverterResponseItems?

                            val thisViewHolder: ThisViewHolder? =
                                mViewHolder
                            // If nothing is bound yet, the reply is dropped.
                            thisViewHolder?.let {
                                    val amount: String  = thisViewHolder.edit_forex_converter_value.text.toString().trim { it <= ' ' }
                                    // The multiplier is read from the field when the response
                                    // arrives, not when the request was sent, so edits made in
                                    // between are used. A field that is no longer a whole number
                                    // leaves the views unchanged.
                                    val amountValue : Int = amount.toIntOrNull() ?: return@let

                                this.setExchangeValues(
                                    data?.forexConverterResponseItem,
                                    thisViewHolder,
                                    amountValue, fromCurrencyValue, toCurrencyValue
                                )
                            }
                        }
                    }
                }
            )
    }

    /**
     * Turns a per-unit reply into on-screen text: the asking price times the amount goes in the
     * converted field, and the two rate lines get colored spans. Each figure is formatted with
     * four decimals, so an asking price of 83.25 and an amount of 10 give the rate "83.2500" and
     * the converted value "832.5000".
     */
    private fun setExchangeValues(
        forexConverterresponseItem: ForexConverterResponseItems.ForexConverterResponseItem?,
        thisViewHolder: ThisViewHolder, value : Int, fromCurrency : String, toCurrency: String) {

        if(forexConverterresponseItem != null &&
            forexConverterresponseItem.forexConverterExchangeItems != null)
        {
            val forexConverterExchangeItems = forexConverterresponseItem.forexConverterExchangeItems

            // Defaults shown when parsing fails. Any assignment made before the failing step keeps
            // its value.
            var exchangeRate: String = "0"
            var sellRate: String = "0"
            var buyRate: String = "0"
            var variable1 : Float = 0F
            var sellRateVar : Float = 0F
            var buyRateVar : Float = 0F

            // An empty exchange list or a price string that is not a number throws here and is
            // caught. If the first step fails, every figure shows "0".
            try {
                //Exchange Rate
                sellRateVar = forexConverterExchangeItems[0]?.askingPrice?.toFloat() ?: 0F
                buyRateVar = forexConverterExchangeItems[0]?.biddingPrice?.toFloat() ?: 0F
                variable1 = value.toFloat()
                buyRate = java.lang.String.format("%.4f", buyRateVar)

                //Sell Rate
                sellRate = java.lang.String.format("%.4f", sellRateVar)
                // The multiplication happens after sellRate is formatted, so the rate line stays
                // per unit while only the converted value is scaled.
                sellRateVar *= variable1

                //Converted Value
                exchangeRate = java.lang.String.format("%.4f", sellRateVar)
            } catch (e: Exception) {
                e.printStackTrace()
            }


            // The per-unit rate appears next to the right currency, and the product goes into the
            // converted field.
            thisViewHolder.forex_converter_right_currency_unit.text = sellRate
            thisViewHolder.edit_forex_converter_currency.setText(exchangeRate)

            //Populate Sell String
            var sellString =
                mContext.getString(R.string.forex_converter_sell_1)
            sellString = sellString.replace("currency", fromCurrency)
            // The prefix length marks where the grey label ends. The colored rate starts one
            // character later, after the space that follows.
            val sellPrefixLength = sellString.length
            sellString += " "
            sellString += buyRate
            sellString += " "
            sellString += toCurrency

            // A prefix of length 10 and a rate of length 7 give grey over 0 to 10, color over 11
            // to 18 and grey from 19 to the end, with the two single spaces left unstyled.
            val spannableStringSellBuilder: Spannable = SpannableString(sellString)
            spannableStringSellBuilder.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        mContext,
                        R.color.grey_font
                    )
                ), 0, sellPrefixLength,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The end index is exclusive, so the span covers exactly the rate characters.
            spannableStringSellBuilder.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_ed193b
                    )
                ),
                sellPrefixLength + 1,
                sellPrefixLength + 1 + buyRate.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // This span starts past the second space and runs to the end, covering the currency
            // code.
            spannableStringSellBuilder.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        mContext,
                        R.color.grey_font
                    )
                ), sellPrefixLength + 2 + buyRate.length,
                sellString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            thisViewHolder.forex_converter_sell.text= spannableStringSellBuilder

            //Populate Buy String
            var buyString =
                mContext.getString(R.string.forex_converter_buy_1)
            buyString = buyString.replace("currency", fromCurrency)
            // Same layout as the line above: prefix, space, rate, space, code, with the rate shown
            // in green.
            val buyPrefixLength = buyString.length
            buyString += " "
            buyString += sellRate
            buyString += " "
            buyString += toCurrency

            val spannableStringBuyBuilder: Spannable = SpannableString(buyString)
            spannableStringBuyBuilder.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        mContext,
                        R.color.grey_font
                    )
                ), 0, buyPrefixLength,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableStringBuyBuilder.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        mContext,
                        R.color.appGreenColor
                    )
                ),
                buyPrefixLength + 1,
                buyPrefixLength + 1 + sellRate.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableStringBuyBuilder.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        mContext,
                        R.color.grey_font
                    )
                ), buyPrefixLength + 2 + sellRate.length,
                buyString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            thisViewHolder.forex_converter_buy.text = spannableStringBuyBuilder

            // Called only after both lines are set, and only when the reply carried exchange
            // items.
            if (onCurrencyChangeListener != null)
                onCurrencyChangeListener!!.onCurrencyChanged(forexConverterresponseItem)

        }

    }

    /**
     * Calendar months are 0-based, so month index 2 becomes "3". The trailing space in the built
     * string is trimmed away in convertToDate.
     */
    private fun setInitialDate() {
        val cal = Calendar.getInstance()
        val year = cal[Calendar.YEAR]
        val dateSelected: String = "${cal[Calendar.MONTH] + 1}-${cal[Calendar.DAY_OF_MONTH]}-$year "
        val convertToDate = convertToDate(dateSelected)
        mViewHolder!!.forex_converter_forthisdate_value.text = convertToDate

    }

    /**
     * Records today and the date one year earlier as "d/M/yyyy" strings before opening the picker
     * at today.
     */
    fun onClick_DatePicker() {
        val cal = Calendar.getInstance()
        mYear = cal[Calendar.YEAR]
        mMonth = cal[Calendar.MONTH]
        mDay = cal[Calendar.DAY_OF_MONTH]

        // These strings use the 1-based month, as does the selected date built in the
        // listener, so all three dates match the MM field of the parser.
        oneYearBackedDate = mDay.toString() + "/" + (mMonth + 1) + "/" + (mYear - 1)

        currentDateString = mDay.toString() + "/" + (mMonth + 1) + "/" + mYear

        // DatePickerDialog takes a 0-based month, so mMonth is passed unchanged.
        val datePickerDialog = DatePickerDialog(mContext, mDateSetListener, mYear, mMonth, mDay)
        datePickerDialog.show()
    }

    /**
     * Accepts a date strictly after the same day one year back and not after today. Selecting
     * today is allowed, since a date equal to currentDate is not after it. The day exactly one
     * year back is rejected with a toast.
     */
    private val mDateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
        mYear = year
        mMonth = monthOfYear
        mDay = dayOfMonth

        var oneYearAgoDate: Date? = null
        var selectedDate: Date? = null
        var currentDate: Date? = null

        // Single-digit days and months parse under dd/MM, so "5/3/yyyy" and "05/03/yyyy" give the
        // same Date.
        val mSimpleDateFormat: SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy")

        try {
            oneYearAgoDate = mSimpleDateFormat.parse(oneYearBackedDate)
            selectedDate = mSimpleDateFormat.parse("$mDay/${mMonth + 1}/$mYear")
            currentDate = mSimpleDateFormat.parse(currentDateString)

        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // Each of the three strings carries no time of day, so the comparisons work on whole days.
        if (selectedDate!!.after(oneYearAgoDate)) {
            if (selectedDate.after(currentDate)) {
                Toast.makeText(this.mContext, "Future Dates are not allowed", Toast.LENGTH_SHORT)
                    .show()
            } else {
                updateDisplay()
            }
        } else {
            Toast.makeText(this.mContext, "Forex don't have data beyond one year", Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * forexConverterView stays null unless the parent is a ForexConverterView.
     */
    init {
        if(parent is ForexConverterView)
            forexConverterView = parent as ForexConverterView
    }

    /**
     * Only the label changes. The new date is used at the next switch or convert tap, when
     * getExchangeValues reads the label back.
     */
    private fun updateDisplay() {
        //convert date to format MMM dd,yyyy
        val dateSelected: String = "${mMonth + 1}-$mDay-$mYear "
        val convertToDate = convertToDate(dateSelected)
        mViewHolder!!.forex_converter_forthisdate_value.text = convertToDate

    }

    /**
     * Stores the holder under a keyed tag, so the plain view tag set later in onGetViewCalled does
     * not overwrite it.
     */
    override fun onCreateHolder(parent: ViewGroup?, position: Int): RecyclerView.ViewHolder {
        val viewHolder = getViewHolder(mLayoutId, parent) as CustomViewHolder
        val thisViewHolder = ThisViewHolder(viewHolder.itemView)
        viewHolder.itemView.setTag(R.id.forex_converter_header, thisViewHolder)
        return viewHolder
    }

    override fun onGetViewCalled(
        recyclerViewAdapter: RecyclerView.Adapter<*>?,
        convertView: View?,
        parent: ViewGroup?,
        item: Any?,
        isParentHorizontal: Boolean?
    ): View {

        // A recycled view already carries its holder tag; a new view gets one only if getNewView
        // builds it through onCreateHolder.
        val view = convertView ?: super.getNewView(mLayoutId, this.parent)

        // Each bind retargets mViewHolder, and with it the observer and the date picker, to this
        // row.
        mViewHolder = view.getTag(R.id.forex_converter_header) as ThisViewHolder?

        val businessObject = item as BusinessObject?
        super.getPopulatedView(view, this.parent, businessObject)
        // Must follow the assignment of mViewHolder, because setInitialDate reads that field.
        setDataNClick(mViewHolder!!)
        // Uses the unkeyed tag, separate from the forex_converter_header key that holds the
        // ThisViewHolder.
        view.tag = businessObject
        return view
    }

    /**
     * Finds every widget once and applies fonts. Building a holder also triggers initObserver,
     * which is where the shared view model is first resolved.
     */
    inner class ThisViewHolder(view: View) :
        BaseViewHolder() {

        var forex_converter_left_currency_unit: TextView
        var forex_converter_left_currency: TextView
        var forex_converter_equals: TextView
        var forex_converter_right_currency_unit: TextView
        var forex_converter_right_currency: TextView
        var edit_forex_converter_value: EditText
        var edit_forex_converter_currency: EditText
        var forex_converter_unit_left: TextView
        var forex_converter_tap_to_change_left: TextView
        var forex_converter_unit_right: TextView
        var forex_converter_tap_to_change_right: TextView
        var forex_converter_switch_image: ImageView
        var spinnerCommRate: Spinner //Commission Rate
        var forex_converter_forthisdate_value: TextView
        var forex_converter_sell: TextView
        var forex_converter_buy: TextView
        var forex_converter_convert_button: TextView


        init {

            forex_converter_left_currency_unit = view.findViewById(R.id.forex_converter_left_currency_unit)
            forex_converter_left_currency = view.findViewById(R.id.forex_converter_left_currency)
            forex_converter_equals = view.findViewById(R.id.forex_converter_equals)
            forex_converter_right_currency_unit = view.findViewById(R.id.forex_converter_right_currency_unit)
            forex_converter_right_currency = view.findViewById(R.id.forex_converter_right_currency)

            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_SEMIBOLD, forex_converter_left_currency_unit)
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_SEMIBOLD, forex_converter_left_currency)
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_SEMIBOLD, forex_converter_right_currency_unit)
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_SEMIBOLD, forex_converter_right_currency)
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_SEMIBOLD, forex_converter_equals)

            edit_forex_converter_value = view.findViewById(R.id.edit_forex_converter_value)
            edit_forex_converter_currency = view.findViewById(R.id.edit_forex_converter_currency)
            forex_converter_unit_left = view.findViewById(R.id.forex_converter_unit_left)
            forex_converter_tap_to_change_left = view.findViewById(R.id.forex_converter_tap_to_change_left)
            forex_converter_unit_right = view.findViewById(R.id.forex_converter_unit_right)
            forex_converter_tap_to_change_right = view.findViewById(R.id.forex_converter_tap_to_change_right)
            forex_converter_switch_image = view.findViewById(R.id.forex_converter_switch_image)

            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, forex_converter_unit_right)
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, forex_converter_unit_left)

            spinnerCommRate = view.findViewById(R.id.spinnerCommissionRate)
            val commissionRateHeader = view.findViewById<TextView>(R.id.commission_rate_header)
            val forThisDateHeader = view.findViewById<TextView>(R.id.for_this_date_header)

            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, commissionRateHeader)
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, forThisDateHeader)

            forex_converter_forthisdate_value = view.findViewById(R.id.forex_converter_forthisdate_value)

            forex_converter_sell = view.findViewById(R.id.forex_converter_sell)
            forex_converter_buy = view.findViewById(R.id.forex_converter_buy)
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, forex_converter_sell)
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, forex_converter_buy)

            forex_converter_convert_button = view.findViewById(R.id.forex_converter_convert_button)
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_SEMIBOLD, forex_converter_convert_button)

            val forex_converter_conditions = view.findViewById<TextView>(R.id.forex_converter_conditions)
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, forex_converter_conditions)
            // Only the first holder's call adds the observer. Later holders are reached through
            // mViewHolder instead.
            initObserver()

        }
    }

    /**
     * Converters between the request form "MM-dd-yyyy" and the display form "MMM dd, yyyy". Each
     * returns null when parsing fails.
     */
    companion object {

        /**
         * Turns "3-5-yyyy" into "Mar 05, yyyy", with the month name taken from the default locale.
         */
        private fun convertToDate(date: String): String? {

            val newDate : String
            val trimmedDate = date.trim { it <= ' ' }
            val inputFormat = SimpleDateFormat("MM-dd-yyyy")
            var date: Date? = null
            try {
                date = inputFormat.parse(trimmedDate)
            } catch (e: ParseException) {
                e.printStackTrace()
                return null
            }

            val outputFormat = SimpleDateFormat("MMM dd, yyyy")
            newDate = StringBuilder(outputFormat.format(date)).toString()
            return newDate
        }

        /**
         * The inverse of convertToDate, producing zero-padded "03-05-yyyy", which
         * getExchangeValues splits into its three parts.
         */
        private fun convertToDateFormat(date: String): String? {

            val newDate : String
            val trimmedDate = date.trim { it <= ' ' }
            val inputFormat = SimpleDateFormat("MMM dd, yyyy")
            var date: Date? = null
            try {
                date = inputFormat.parse(trimmedDate)
            } catch (e: ParseException) {
                e.printStackTrace()
                return null
            }

            val outputFormat = SimpleDateFormat("MM-dd-yyyy")
            newDate = StringBuilder(outputFormat.format(date)).toString()
            return newDate
        }

    }

}
