/*
 * Drives a currency-converter header row in a feed list. It builds and binds the row's views and
 * fills in defaults, then turns the entered amount, currency labels, commission choice and shown
 * date into a conversion request sent through the view model. Replies come back through the view
 * model's live data to onCurrencyItemsAndConversionDetailsFetched, which accepts only a reply for
 * the currency pair last requested and scales its per-unit rate by the stored amount.
 * fetchCurrencies separately loads the currency list off the main thread, finds the EUR and USD
 * positions and hands the list to the host activity's picker. createViewHolder must run before
 * bindItemView, and bindItemView sets currentHolder, which later callbacks read.
 */
package unnamed

import com.et.reader.constants.Constants.Fonts
import unnamed.AppUtilities
import com.et.reader.views.item.market.ForexConverterHeaderView.OnCurrencyChangeListener as CurrencyChangeListener

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.models.BusinessObject
import java.text.ParseException
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The context is cast to HostActivity throughout, so it must be that activity; parent is the
 * container used for inflating when bindItemView gets no view to reuse.
 */
class ForexConverterHeader(context: Context, var parent: BaseCustomView) : BaseFeedItemView(context, 0) {

    override val layoutResId = R.layout.view_forex_converter_header
    /**
     * Assigned on each bind; the reply handler and selectedCurrencyName read it, so neither may
     * run before the first bindItemView.
     */
    lateinit var currentHolder: ForexConverterHolder
    var fromCurrencyCode: String? =null
    var toCurrencyCode: String?= null
    /**
     * Created on first use with the application context; createViewHolder observes its live data.
     */
    private val viewModel by lazy { ForexConverterViewModel(context.applicationContext as Application) }
    var currencyChangeListener: CurrencyChangeListener? = null
    val repository = BenchmarksRepository()
    var selectedDate = ""
    val changeWatcher = CurrencyTextWatcher(this)
    /**
     * Zero-based positions into the fetched currency list; fetchCurrencies moves them to the EUR
     * and USD entries and selectedCurrencyName reads them.
     */
    var fromCurrencyIndex = 0
    var toCurrencyIndex = 0
    /**
     * Pair of the last request sent; a reply whose first entry names a different pair is ignored,
     * so it cannot overwrite the result of a later request.
     */
    var fromCurrencyValue: String = ""
    var toCurrencyValue : String = ""
    var commissionIndex =0
    /**
     * Amount typed for the last request; the request always asks for one unit, so this is the
     * multiplier applied to the returned rate.
     */
    private var requestedAmountValue: BigDecimal = BigDecimal.ONE

    override fun bindItemView(
            adapter: MultiTypeAdapter?,
            convertView: View?,
            parent: ViewGroup,
            feedback: Any?,
            forceReturn: Boolean?
    ) {

        var convertViewNew = convertView
        // The layout is inflated against the constructor's parent, not the ViewGroup argument.
        if (convertViewNew == null) {
            convertViewNew = inflateAndTrackView(layoutResId, this.parent)
        }

        // Reads the holder from the keyed tag written in createViewHolder; a view without that tag
        // yields null, and casting null to this non-null type throws.
        currentHolder = convertViewNew!!.getTag(R.id.forex_converter_header) as ForexConverterHolder

        val businessObject = feedback as BusinessObject?

        convertViewNew.setOnClickListener(this)
        // Each bind resets the amount to 1, re-attaches listeners and fires a fresh conversion
        // request.
        setDataNClick(currentHolder)
        // Goes into the plain tag, leaving the keyed holder tag in place for the next bind.
        convertViewNew.tag = businessObject
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        val leftCurrencyUnit: TextView
        val equalsText: TextView
        var commissionTV: TextView? = null
        var dateTV: TextView? = null


        var viewHolder = createViewHolder(layoutResId, parent)
        val view = viewHolder.itemView
        val holder = ForexConverterHolder()

        leftCurrencyUnit = view.findViewById(R.id.forex_converter_left_currency_unit)
        holder.leftCurrency = view.findViewById(R.id.forex_converter_left_currency)
        equalsText = view.findViewById(R.id.forex_converter_equals)
        holder.rightCurrencyUnit = view.findViewById(R.id.forex_converter_right_currency_unit)
        holder.rightCurrency = view.findViewById(R.id.forex_converter_right_currency)

        AppUtilities.applyFontFamily(mContext, Fonts.MONTSERRAT_SEMIBOLD, leftCurrencyUnit)
        AppUtilities.applyFontFamily(mContext, Fonts.MONTSERRAT_SEMIBOLD, holder.leftCurrency)
        AppUtilities.applyFontFamily(mContext, Fonts.MONTSERRAT_SEMIBOLD, holder.rightCurrencyUnit)
        AppUtilities.applyFontFamily(mContext, Fonts.MONTSERRAT_SEMIBOLD, holder.rightCurrency)
        AppUtilities.applyFontFamily(mContext, Fonts.MONTSERRAT_SEMIBOLD, equalsText)

        holder.valueEdit = view.findViewById(R.id.edit_forex_converter_value)
        holder.currencyEdit = view.findViewById(R.id.edit_forex_converter_currency)
        holder.leftUnit = view.findViewById(R.id.forex_converter_unit_left)
        holder.tapToChangeLeft = view.findViewById(R.id.forex_converter_tap_to_change_left)
        holder.rightUnit = view.findViewById(R.id.forex_converter_unit_right)
        holder.switchImage = view.findViewById(R.id.forex_converter_switch_image)
        holder.tapToChangeRight = view.findViewById(R.id.forex_converter_tap_to_change_right)

        AppUtilities.applyFontFamily(mContext, Fonts.MONTSERRAT_REGULAR, holder.rightUnit)
        AppUtilities.applyFontFamily(mContext, Fonts.MONTSERRAT_REGULAR, holder.leftUnit)

        holder.commissionSpinner = view.findViewById(R.id.spinnerCommissionRate)
        commissionTV = view.findViewById(R.id.commission_rate_header)
        dateTV = view.findViewById(R.id.for_this_date_header)

        AppUtilities.applyFontFamily(mContext, Fonts.MONTSERRAT_REGULAR, commissionTV)
        AppUtilities.applyFontFamily(mContext, Fonts.MONTSERRAT_REGULAR, dateTV)

        holder.forThisDateValue = view.findViewById(R.id.forex_converter_forthisdate_value)


        holder.sell = view.findViewById(R.id.forex_converter_sell)
        holder.buy = view.findViewById(R.id.forex_converter_buy)

        AppUtilities.applyFontFamily(mContext, Fonts.MONTSERRAT_REGULAR, holder.sell)
        AppUtilities.applyFontFamily(mContext, Fonts.MONTSERRAT_REGULAR, holder.buy)

        holder.convertButton = view.findViewById(R.id.forex_converter_convert_button)

        AppUtilities.applyFontFamily(mContext, Fonts.MONTSERRAT_SEMIBOLD, holder.convertButton)

        AppUtilities.applyFontFamily(mContext, Fonts.MONTSERRAT_REGULAR, view.findViewById<View>(R.id.forex_converter_conditions) as TextView?)

        // Registered once per created holder, with the activity as lifecycle owner; every observer
        // writes to currentHolder, so replies update the most recently bound holder.
        viewModel.liveData.observe(mContext as HostActivity, ::onCurrencyItemsAndConversionDetailsFetched)

        viewHolder.itemView.setTag(R.id.forex_converter_header, holder)

        return viewHolder
    }


    private fun onCurrencyItemsAndConversionDetailsFetched(item: CurrencyConverterModel?) {
        if (item != null) {
            // A non-success status or missing list shows a failure message; a null model means the
            // request itself failed.
            if (item!!.status.equals("success") && item.forexList != null) {
                val responseFrom: CurrenciesResult? = item!!.forexList?.get(0)
                // Only the first list entry is checked; a reply for another pair changes nothing
                // and leaves the progress dialog as it is.
                if ((responseFrom != null) && responseFrom?.getFromcurrencycode().equals(fromCurrencyValue) && responseFrom?.getTocurrencycode().equals(toCurrencyValue)) {
                    (mContext as HostActivity).hideProgressDialog()
                    val commissionSpinner = currentHolder.commissionSpinner
                    // The reply's commission rate is used as the spinner position: a rate of 3
                    // selects "+3%(ATM RATE)".
                    commissionSpinner.setSelection(responseFrom?.getCommisionrate()?.toInt()!!)

                    val rate: Float = responseFrom?.getRate()?.toFloat()!!
                    // Float.toBigDecimal goes through the float's string form, so a rate of 1.08
                    // times an amount of 250 gives 270.00, shown by toPlainString without exponent
                    // notation.
                    val multiplied = rate.toBigDecimal() * requestedAmountValue

                    val sb = StringBuilder().append(multiplied.toPlainString())
                    currentHolder.currencyEdit!!.setText(sb)
                    currentHolder.forThisDateValue?.setText(Alignment.formatDate(item.forexList?.get(0)?.getDate()))
                    currentHolder.forThisDateValue?.setOnClickListener(HeaderClickAction(this, 2))
                }
            } else {
                (mContext as HostActivity).showMessage("Conversion failed")
            }
        } else {
            (mContext as HostActivity).showMessage("Connection failed")
        }
    }


    /**
     * Position 0 is a placeholder meaning no commission; positions 1 to 5 are the percentages, and
     * convertAmount sends the position itself as the rate.
     */
    private fun getCommissionRate(): ArrayList<String> {
        var commissionRates = ArrayList<String>();
        commissionRates.add("SELECT")
        commissionRates.add("+1%(ATM RATE)")
        commissionRates.add("+2%(ATM RATE)")
        commissionRates.add("+3%(ATM RATE)")
        commissionRates.add("+4%(ATM RATE)")
        commissionRates.add("+5%(ATM RATE)")
        return commissionRates
    }

    private fun getNSetCommissionRateSpinnerData(): ArrayAdapter<String?> {
        val adapter = ArrayAdapter<String?>(mContext, R.layout.spinner_forex_converter, getCommissionRate())
        adapter.setDropDownViewResource(R.layout.spinner_forex_converter)
        return adapter
    }

    @SuppressLint("SetTextI18n")
    private fun setDataNClick(holder: ForexConverterHolder) {

        holder.valueEdit!!.setText("1")
        // HeaderClickAction receives this header plus a code telling which view was tapped: 0 and
        // 1 for the two tap-to-change labels, 2 for the date.
        holder.tapToChangeLeft!!.setOnClickListener(HeaderClickAction(this, 0))
        holder.tapToChangeRight!!.setOnClickListener(HeaderClickAction(this, 1))
        holder.commissionSpinner!!.setAdapter(getNSetCommissionRateSpinnerData())

        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val date = calendar[Calendar.MONTH] + 1 /*Calendar.MONTH Index starts from 0 */
        val d = calendar[Calendar.DATE]

        // Month-day-year without zero padding and with a trailing space, passed through
        // Alignment.formatDate; convertAmount later parses the shown text as "MMM dd, yyyy", so
        // the two formats must agree.
        val currentDate = "$date-$d-$year "
        currentHolder.forThisDateValue?.setText(Alignment.formatDate(currentDate))

        holder.forThisDateValue?.setOnClickListener(HeaderClickAction(this, 2))

        // Converts with whatever currency labels are on screen at bind time.
        convertAmount(holder, false)

        // HeaderClickAction2 gets the holder as well, with code 0 for the switch image and 1 for
        // the convert button.
        holder.switchImage!!.setOnClickListener(HeaderClickAction2(this, holder, 0))

        holder.convertButton!!.setOnClickListener(HeaderClickAction2(this, holder, 1))
    }



    companion object {
        val INITIAL_STATE : Int = 0
    }

    fun setOnCurrencyChangeListener(callback: CurrencyChangeListener?) {
        currencyChangeListener = callback
    }

    fun fetchCurrencies(isFromFroex: Boolean) {
        val url = "https://api.example/forex/currencymaster"
        if(TextUtils.isEmpty(url)) {
            return
        }
        (mContext as HostActivity).showProgressDialog()
        // GlobalScope.launch with no dispatcher runs on Dispatchers.Default, so every UI call
        // below is wrapped in withContext(Dispatchers.Main).
        GlobalScope.launch {
            val result = repository.fetchCurrencies_new(url)
            if (result is CurrencyModel) {
                if (result.getStatus().equals("success") && result.currencyResult != null) {
                    withContext(Dispatchers.Main) { (mContext as HostActivity).hideProgressDialog() }
                    // Each item's rank minus one is used as a list position, so ranks are taken as
                    // 1-based in list order: an item of rank 5 checks index 4, and if that entry
                    // is EUR, fromCurrencyIndex becomes 4. A code that is never found leaves its
                    // index unchanged.
                    result.currencyResult.forEach { item ->
                        fromCurrencyIndex = if(result.currencyResult.get(item.rank-1).getCurrencycode().equals("EUR")) item.rank-1 else fromCurrencyIndex
                        toCurrencyIndex = if(result.currencyResult.get(item.rank-1).getCurrencycode().equals("USD")) item.rank-1 else toCurrencyIndex
                    }
                    // Runs before the fallback below, so the label shows whatever index the loop
                    // left.
                    withContext(Dispatchers.Main) { selectedCurrencyName(isFromFroex, result) }
                    fromCurrencyCode = result.currencyResult.get(fromCurrencyIndex).getCurrencycode()
                    toCurrencyCode = result.currencyResult.get(toCurrencyIndex).getCurrencycode()
                    // The pair expected in replies is set to EUR and USD whatever the list
                    // contained.
                    fromCurrencyValue = "EUR"
                    toCurrencyValue = "USD"
                    // If the entry at the index is not EUR, for example when no EUR was found, the
                    // index falls back to 0; the label set above is not redone.
                    fromCurrencyIndex = if(result.currencyResult.get(fromCurrencyIndex).getCurrencycode().equals("EUR")) fromCurrencyIndex else 0
                    toCurrencyIndex = if (result.currencyResult.get(toCurrencyIndex).getCurrencycode().equals("USD")) toCurrencyIndex else 0
                    // The picker receives the full list and a ClickAction carrying which side is
                    // being changed.
                    withContext(Dispatchers.Main) {
                        (mContext as HostActivity).setOnClickCurrencyPicker(result, ClickAction(this@ForexConverterHeader, isFromFroex))
                    }

                } else {
                    withContext(Dispatchers.Main) {
                        (mContext as HostActivity).hideProgressDialog()
                        (mContext as HostActivity).showMessage("Service is down")
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    (mContext as HostActivity).hideProgressDialog()
                    (mContext as HostActivity).showMessage("Connection failed")
                }
            }
        }
    }

    /**
     * Normally the from code is read from holder.leftUnit and the to code from holder.rightUnit;
     * with shouldReverseConvert they are read the other way round and the labels are then swapped
     * on screen. The locals pair left and right names crosswise with the holder's fields.
     */
    fun convertAmount(holder: ForexConverterHolder, shouldReverseConvert: Boolean) {
        val valueEdit = holder.valueEdit
        val leftcurrency = holder.rightCurrency
        val rightcurrency = holder.leftCurrency
        val rightUnit = holder.leftUnit!!
        val leftUnit = holder.rightUnit!!
        var value: String = valueEdit!!.text.toString()
        value = value.trim { it <= ' ' }
        // Only plain digits that fit in an Int are accepted, so a sign, a decimal point, a
        // too-long amount or an empty field produces the message instead.
        if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value) && value.toIntOrNull() != null) {
            // The checks above leave only digits, so this is a non-negative whole number.
            val requestedAmount = value.toBigDecimal()
            val commissionRateindex = holder.commissionSpinner!!.getSelectedItemPosition()
            // Position 0 sends an empty commission; position 3 sends "3".
            val commissionRate = if (commissionRateindex == 0) "" else commissionRateindex.toString()
            val fromCurrencyCode: String = if (shouldReverseConvert) leftUnit.text.toString() else rightUnit.text.toString()
            val toCurrencyCode: String = if (shouldReverseConvert) rightUnit.text.toString() else leftUnit.text.toString()


            var selectedDate1: String? = holder.forThisDateValue?.text.toString().trim { it <= ' ' }

            // Text like "Jan 05" plus a comma and a year is reparsed and reformatted as
            // "MM-dd-yyyy", so the split below yields zero-padded month, day and four-digit year
            // strings.
            val format = SimpleDateFormat("MMM dd, yyyy")

            try {
                val date: Date = format.parse(selectedDate1)

                val f1 = SimpleDateFormat("MM-dd-yyyy")

                selectedDate1 = (StringBuilder(f1.format(date))).toString()
            } catch (e1: ParseException) {
                e1.printStackTrace()
                selectedDate1 = null
            }

            var dateArr: Array<String> =
                    selectedDate1!!.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val month = dateArr[0]
            val day = dateArr[1]
            val year: String = dateArr[2]!!
            // With holder.rightUnit showing EUR and holder.leftUnit showing USD, the request goes
            // EUR to USD; afterwards holder.leftUnit and holder.leftCurrency show EUR and the
            // right side shows USD, so the next reversed call flips back.
            if (shouldReverseConvert) {
                val currLeftUnit = leftUnit.text.toString()
                val currRightUnit = rightUnit.text.toString()

                rightcurrency!!.text = currLeftUnit
                leftcurrency.text = currRightUnit
                rightUnit.text = currLeftUnit
                leftUnit.text = currRightUnit
                // The sell and buy strings contain the literal word "currency", which is replaced
                // by the from and to codes.
                var text = mContext.getString(R.string.forex_converter_sell_1)
                holder.sell?.setText(text.replace("currency", currLeftUnit, false));
                text = mContext.getString(R.string.forex_converter_buy_1)
                holder.buy?.setText(text.replace("currency", currRightUnit, false));

            } else {


                // In the normal direction only the currency labels are rewritten, matching the
                // unit labels the codes came from.
                rightcurrency!!.text = fromCurrencyCode
                leftcurrency!!.text = toCurrencyCode
            }
            // Each angle-bracket placeholder is replaced with a plain string.
            var url: String = "https://api.example/cal/jsp/currency/currency.jsp?outputtype=json&fromcur=<fromcur>&tocur=<tocur>&commision=<commission>&amount=<amount>&day=<day>&month=<month>&year=<year>"
            url = url.replace("<fromcur>", fromCurrencyCode)
            url = url.replace("<tocur>", toCurrencyCode)
            url = url.replace("<commission>", commissionRate)
            // The amount is always 1, so the reply's rate is a per-unit rate, which the reply
            // handler multiplies by the entered amount before writing it to currencyEdit.
            url = url.replace("<amount>", "1")
            url = url.replace("<day>", day)
            url = url.replace("<month>", month)
            url = url.replace("<year>", year)
            if(TextUtils.isEmpty(url)) {
                return
            }

            // Stored just before sending so the reply handler can match this pair and scale by
            // this amount.
            fromCurrencyValue = fromCurrencyCode
            toCurrencyValue = toCurrencyCode
            requestedAmountValue = requestedAmount

            // The reply arrives through the live data observed in createViewHolder.
            viewModel.fireRequest(url)
        } else {
            (mContext as HostActivity).showMessage("Please enter a numeric value")
        }
    }

    /**
     * The from side writes the code at fromCurrencyIndex into holder.rightUnit and
     * holder.leftCurrency; the other side writes the code at toCurrencyIndex into holder.leftUnit
     * and holder.rightCurrency. A null result leaves those fields with null text.
     */
    fun selectedCurrencyName(isFromCurr: Boolean, result: CurrencyModel?) {

            if (isFromCurr) {
                currentHolder.rightUnit?.setText(result?.currencyResult?.get(fromCurrencyIndex)?.getCurrencycode())
                currentHolder.leftCurrency?.setText(result?.currencyResult?.get(fromCurrencyIndex)?.getCurrencycode())

            } else {
                currentHolder.leftUnit?.setText(result?.currencyResult?.get(toCurrencyIndex)?.getCurrencycode())
                currentHolder.rightCurrency?.setText(result?.currencyResult?.get(toCurrencyIndex)?.getCurrencycode())

            }


    }
}
