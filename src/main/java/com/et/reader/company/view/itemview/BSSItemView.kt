/*
 * Renders one technical buy/sell signal row in a recycler list from a BuySellSignalItem, and opens
 * a tooltip dialog when the row's info icon is tapped. setViewData first fills the shared
 * last-signal, date, average-return and icon views for the EMA, MACD and weekly stochastic types.
 * A per-type branch then sets the header, region row and headline, while the Heikin-Ashi type
 * takes its own path using the ltp field, the closing price and candle-change text. The private
 * builders return spanned text whose colours, bold runs and arrow icons sit at fixed character
 * offsets inside formatted string resources. The tooltip icon's tag carries the signal type from
 * binding to onClick.
 */
package com.et.reader.company.view.itemview

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewBuySellSignalBinding
import com.et.reader.company.helper.TechnicalBSSCrossoverValue
import com.et.reader.company.helper.TechnicalBSSHeader
import com.et.reader.company.helper.TechnicalBSSHeading
import com.et.reader.company.helper.TechnicalBSSRegionText
import com.et.reader.company.helper.TechnicalBSSType
import com.et.reader.company.helper.ToolTipType
import com.et.reader.company.helper.Utils
import com.et.reader.company.model.BuySellSignalItem
import com.et.reader.company.model.CrossOverItem
import com.et.reader.company.view.ToolTipDialogFragment
import com.et.reader.views.item.BaseRecyclerItemView

/**
 * Row view bound once per item through setViewData. mContext supplies resources and drawables, and
 * it must also be a BaseActivity for launchToolTipDialog to find a fragment manager.
 */
class BSSItemView(context: Context) : BaseRecyclerItemView(context) {
    /**
     * Last traded price as a raw numeric string, assigned from outside this class. Only the
     * Heikin-Ashi branch reads it, so it must be set before setViewData runs for that row to show
     * a price; a null or empty value leaves the price view as it was.
     */
    var ltp: String? = null
    override fun getLayoutId(): Int {
        return R.layout.item_view_buy_sell_signal
    }

    /**
     * Only taps on the tooltip icon act here. The icon's tag is the signal type string stored at
     * the end of setViewData, and it is passed on as the dialog's sub-type.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.signal_tooltip -> launchToolTipDialog(v?.tag as String)
        }
    }

    /**
     * Binds in two passes over the same item: a shared block for the crossover-based types, then
     * an if/else chain keyed on type. A null item leaves the row untouched, and a null binding
     * turns every view write into a no-op through the safe calls.
     */
    override fun setViewData(data: Any?, thisViewHolder: ThisViewHolder?) {
        val signalItem: BuySellSignalItem? = data as BuySellSignalItem?
        val binding = thisViewHolder?.binding as ItemViewBuySellSignalBinding?
        if (signalItem != null) {
            // The shared block covers nine types. Heikin-Ashi is not in it because it has no
            // average return or previous signal, and its branch below fills lastSignalText with a
            // formed-on label instead.
            if (signalItem.type == TechnicalBSSType.EMA5.key || signalItem.type == TechnicalBSSType.EMA10.key || signalItem.type == TechnicalBSSType.EMA14.key || signalItem.type == TechnicalBSSType.EMA20.key || signalItem.type == TechnicalBSSType.EMA50.key || signalItem.type == TechnicalBSSType.EMA200.key || signalItem.type == TechnicalBSSType.MACD_DAILY.key || signalItem.type == TechnicalBSSType.MACD_WEEKLY.key || signalItem.type == TechnicalBSSType.STOCHASTIC_WEEKLY.key) {
                binding?.lastSignalText?.text = mContext.getString(R.string.last_signal)
                // The item's own priceDate is shown with the pattern "dd MMM yyyy", that is a
                // two-digit day, a short month name and a four-digit year.
                binding?.appearedOnValue?.text =
                    Utils.parseDateInFormat(signalItem.priceDate, "dd MMM yyyy")

                // Average return Text
                binding?.averageReturnText?.text = getAverageReturnText(signalItem)

                // Last Signal Value
                if (signalItem.crossoverType.equals("Bearish", true)) {
                    // crossoverType is compared case-insensitively here. A value that is neither
                    // Bearish nor Bullish changes no icon, last-signal date or gain/loss view in
                    // this block, so those views keep whatever they held before.
                    binding?.signalIcon?.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext, R.drawable.ic_bearish
                        )
                    )
                    // The date and gain/loss both come from the most recent older entry with the
                    // same crossover type. A list holding only the current entry therefore yields
                    // empty strings, while a null or empty list leaves both views untouched.
                    if (signalItem.allCrossoverList != null && signalItem.allCrossoverList!!.isNotEmpty() && signalItem.allCrossoverList!!.size > 0) {
                        val lastSignalDate =
                            getLastSignalDate("Bearish", signalItem.allCrossoverList!!)
                        binding?.lastSignalValue?.text = lastSignalDate
                        binding?.lastSignalGainLoss?.text =
                            getLastSignalGainLoss("Bearish", signalItem.allCrossoverList!!)
                    }
                } else if (signalItem.crossoverType.equals("Bullish", true)) {
                    binding?.signalIcon?.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext, R.drawable.ic_bullish
                        )
                    )
                    // Same lookup as the Bearish case, with the Bullish literal passed so the
                    // helpers match only Bullish entries.
                    if (signalItem.allCrossoverList != null && signalItem.allCrossoverList!!.isNotEmpty() && signalItem.allCrossoverList!!.size > 0) {
                        val lastSignalDate =
                            getLastSignalDate("Bullish", signalItem.allCrossoverList!!)
                        binding?.lastSignalValue?.text = lastSignalDate
                        binding?.lastSignalGainLoss?.text =
                            getLastSignalGainLoss("Bullish", signalItem.allCrossoverList!!)
                    }
                }
            }
            // Per-type branch. The EMA types hide the price group, show the appeared-on group and
            // use the first crossover's currentPrice as the region value.
            if (signalItem.type == TechnicalBSSType.EMA5.key) {
                binding?.ltpGroup?.visibility = View.GONE
                binding?.appearedOnGroup?.visibility = View.VISIBLE
                binding?.signalNameHeader?.text = TechnicalBSSHeader.EMA5.header
                binding?.regionText?.text = TechnicalBSSRegionText.EMA5.regionText
                if (signalItem.allCrossoverList != null && signalItem.allCrossoverList!!.isNotEmpty() && signalItem.allCrossoverList!!.size > 0) {
                    // currentPrice is formatted only when it is non-empty; otherwise regionValue
                    // keeps its previous text.
                    if (!signalItem.allCrossoverList!![0].currentPrice.isNullOrEmpty() && binding != null) {
                        // The pattern "%,.2f" asks for grouped thousands and two decimals, so
                        // 1234.5 would become 1,234.50 where the separator is a comma.
                        binding.regionValue?.text = Utils.convertToDecimalFormat(
                            signalItem.allCrossoverList!![0].currentPrice!!,
                            "%,.2f"
                        )
                    }
                }
                // The headline colours the crossover word, as built by getSignalHeadLine; an
                // unknown crossoverType produces empty text.
                binding?.buySellSignalHeadline?.text = getSignalHeadLine(
                    signalItem.crossoverType,
                    TechnicalBSSHeading.EMA5.heading
                )
            } else if (signalItem.type == TechnicalBSSType.EMA10.key) {
                // Same layout as the EMA5 branch. Only the header, region label and heading enum
                // entries differ, and the same holds for the EMA14, EMA20, EMA50 and EMA200
                // branches below.
                binding?.ltpGroup?.visibility = View.GONE
                binding?.appearedOnGroup?.visibility = View.VISIBLE
                binding?.signalNameHeader?.text = TechnicalBSSHeader.EMA10.header
                binding?.regionText?.text = TechnicalBSSRegionText.EMA10.regionText
                if (signalItem.allCrossoverList != null && signalItem.allCrossoverList!!.isNotEmpty() && signalItem.allCrossoverList!!.size > 0) {
                    if (!signalItem.allCrossoverList!![0].currentPrice.isNullOrEmpty() && binding != null) {
                        binding.regionValue?.text = Utils.convertToDecimalFormat(
                            signalItem.allCrossoverList!![0].currentPrice!!,
                            "%,.2f"
                        )
                    }
                }
                binding?.buySellSignalHeadline?.text = getSignalHeadLine(
                    signalItem.crossoverType,
                    TechnicalBSSHeading.EMA10.heading
                )
            } else if (signalItem.type == TechnicalBSSType.EMA14.key) {
                binding?.ltpGroup?.visibility = View.GONE
                binding?.appearedOnGroup?.visibility = View.VISIBLE
                binding?.signalNameHeader?.text = TechnicalBSSHeader.EMA14.header
                binding?.regionText?.text = TechnicalBSSRegionText.EMA14.regionText
                if (signalItem.allCrossoverList != null && signalItem.allCrossoverList!!.isNotEmpty() && signalItem.allCrossoverList!!.size > 0) {
                    if (!signalItem.allCrossoverList!![0].currentPrice.isNullOrEmpty() && binding != null) {
                        binding.regionValue?.text = Utils.convertToDecimalFormat(
                            signalItem.allCrossoverList!![0].currentPrice!!,
                            "%,.2f"
                        )
                    }
                }
                binding?.buySellSignalHeadline?.text = getSignalHeadLine(
                    signalItem.crossoverType,
                    TechnicalBSSHeading.EMA14.heading
                )
            } else if (signalItem.type == TechnicalBSSType.EMA20.key) {
                binding?.ltpGroup?.visibility = View.GONE
                binding?.appearedOnGroup?.visibility = View.VISIBLE
                binding?.signalNameHeader?.text = TechnicalBSSHeader.EMA20.header
                binding?.regionText?.text = TechnicalBSSRegionText.EMA20.regionText
                if (signalItem.allCrossoverList != null && signalItem.allCrossoverList!!.isNotEmpty() && signalItem.allCrossoverList!!.size > 0) {
                    if (!signalItem.allCrossoverList!![0].currentPrice.isNullOrEmpty() && binding != null) {
                        binding.regionValue?.text = Utils.convertToDecimalFormat(
                            signalItem.allCrossoverList!![0].currentPrice!!,
                            "%,.2f"
                        )
                    }
                }
                binding?.buySellSignalHeadline?.text = getSignalHeadLine(
                    signalItem.crossoverType,
                    TechnicalBSSHeading.EMA20.heading
                )
            } else if (signalItem.type == TechnicalBSSType.EMA50.key) {
                binding?.ltpGroup?.visibility = View.GONE
                binding?.appearedOnGroup?.visibility = View.VISIBLE
                binding?.signalNameHeader?.text = TechnicalBSSHeader.EMA50.header
                binding?.regionText?.text = TechnicalBSSRegionText.EMA50.regionText
                if (signalItem.allCrossoverList != null && signalItem.allCrossoverList!!.isNotEmpty() && signalItem.allCrossoverList!!.size > 0) {
                    if (!signalItem.allCrossoverList!![0].currentPrice.isNullOrEmpty() && binding != null) {
                        binding.regionValue?.text = Utils.convertToDecimalFormat(
                            signalItem.allCrossoverList!![0].currentPrice!!,
                            "%,.2f"
                        )
                    }
                }
                binding?.buySellSignalHeadline?.text = getSignalHeadLine(
                    signalItem.crossoverType,
                    TechnicalBSSHeading.EMA50.heading
                )
            } else if (signalItem.type == TechnicalBSSType.EMA200.key) {
                binding?.ltpGroup?.visibility = View.GONE
                binding?.appearedOnGroup?.visibility = View.VISIBLE
                binding?.signalNameHeader?.text = TechnicalBSSHeader.EMA200.header
                binding?.regionText?.text = TechnicalBSSRegionText.EMA200.regionText
                if (signalItem.allCrossoverList != null && signalItem.allCrossoverList!!.isNotEmpty() && signalItem.allCrossoverList!!.size > 0) {
                    if (!signalItem.allCrossoverList!![0].currentPrice.isNullOrEmpty() && binding != null) {
                        binding.regionValue?.text = Utils.convertToDecimalFormat(
                            signalItem.allCrossoverList!![0].currentPrice!!,
                            "%,.2f"
                        )
                    }
                }
                binding?.buySellSignalHeadline?.text = getSignalHeadLine(
                    signalItem.crossoverType,
                    TechnicalBSSHeading.EMA200.heading
                )
            } else if (signalItem.type == TechnicalBSSType.MACD_DAILY.key) {
                binding?.ltpGroup?.visibility = View.GONE
                binding?.appearedOnGroup?.visibility = View.VISIBLE
                binding?.signalNameHeader?.text = TechnicalBSSHeader.MACD_DAILY.header
                // The MACD types use the generic region label and show the first crossover's
                // region text as it is, without number formatting.
                binding?.regionText?.text = mContext.resources.getString(R.string.region)
                if (signalItem.allCrossoverList != null && signalItem.allCrossoverList!!.isNotEmpty() && signalItem.allCrossoverList!!.size > 0) {
                    if (!signalItem.allCrossoverList!![0].region.isNullOrEmpty() && binding != null) {
                        binding.regionValue?.text = signalItem.allCrossoverList!![0].region
                    }
                }
                binding?.buySellSignalHeadline?.text = getSignalHeadLine(
                    signalItem.crossoverType,
                    TechnicalBSSHeading.MACD_DAILY.heading
                )
            } else if (signalItem.type == TechnicalBSSType.MACD_WEEKLY.key) {
                // Weekly MACD binds exactly like the daily branch, apart from the header and
                // heading entries.
                binding?.ltpGroup?.visibility = View.GONE
                binding?.appearedOnGroup?.visibility = View.VISIBLE
                binding?.signalNameHeader?.text = TechnicalBSSHeader.MACD_WEEKLY.header
                binding?.regionText?.text = mContext.resources.getString(R.string.region)
                if (signalItem.allCrossoverList != null && signalItem.allCrossoverList!!.isNotEmpty() && signalItem.allCrossoverList!!.size > 0) {
                    if (!signalItem.allCrossoverList!![0].region.isNullOrEmpty() && binding != null) {
                        binding.regionValue?.text = signalItem.allCrossoverList!![0].region
                    }
                }
                binding?.buySellSignalHeadline?.text = getSignalHeadLine(
                    signalItem.crossoverType,
                    TechnicalBSSHeading.MACD_WEEKLY.heading
                )
            } else if (signalItem.type == TechnicalBSSType.HEKIN_ASHI.key) {
                // Heikin-Ashi shows the price group and hides the appeared-on group, the reverse
                // of every other branch.
                binding?.ltpGroup?.visibility = View.VISIBLE
                binding?.appearedOnGroup?.visibility = View.GONE
                binding?.signalNameHeader?.text = TechnicalBSSHeader.HEKIN_ASHI.header
                // lastSignalText is reused as a formed-on label, and lastSignalValue gets the
                // item's own priceDate rather than an older crossover's date.
                binding?.lastSignalText?.text = mContext.resources.getString(R.string.formed_on)
                val lastSignalDate =
                    Utils.parseDateInFormat(signalItem.priceDate, "dd MMM yyyy")
                binding?.lastSignalValue?.text = lastSignalDate
                if (!ltp.isNullOrEmpty() && binding != null) {
                    binding.ltpValue?.text = Utils.convertToDecimalFormat(ltp!!, "%,.2f")
                }

                // currentHekinAshiClose is checked only for null, so an empty string still reaches
                // the formatter.
                if (signalItem.currentHekinAshiClose != null && binding != null) {
                    binding.preClosePriceVal?.text = Utils.convertToDecimalFormat(
                        signalItem.currentHekinAshiClose!!,
                        "%,.2f"
                    )
                }
                // The close price colour follows the crossover: lava for Bearish and color_009060
                // for Bullish. Any other value keeps the earlier colour, icon and
                // averageReturnText.
                if (signalItem.crossoverType.equals("Bearish", true)) {
                    binding?.preClosePriceVal?.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.lava
                        )
                    )
                    binding?.signalIcon?.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext, R.drawable.ic_bearish
                        )
                    )
                    // For this type, averageReturnText holds the candle-change sentence instead of
                    // an average return.
                    binding?.averageReturnText?.text = getCandleChangeText("Bearish")
                } else if (signalItem.crossoverType.equals("Bullish", true)) {
                    binding?.preClosePriceVal?.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_009060
                        )
                    )
                    binding?.signalIcon?.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext, R.drawable.ic_bullish
                        )
                    )
                    binding?.averageReturnText?.text = getCandleChangeText("Bullish")
                }
                binding?.buySellSignalHeadline?.text = getSignalHeadLine(
                    signalItem.crossoverType,
                    TechnicalBSSHeading.HEKIN_ASHI.heading
                )
            } else if (signalItem.type == TechnicalBSSType.STOCHASTIC_WEEKLY.key) {
                // Weekly stochastic also went through the shared block above. Its headline is set
                // before the region row, and the order has no effect because the two writes target
                // separate views.
                binding?.ltpGroup?.visibility = View.GONE
                binding?.appearedOnGroup?.visibility = View.VISIBLE
                binding?.signalNameHeader?.text = TechnicalBSSHeader.STOCHASTIC_WEEKLY.header
                binding?.buySellSignalHeadline?.text = getSignalHeadLine(
                    signalItem.crossoverType,
                    TechnicalBSSHeading.STOCHASTIC_WEEKLY.heading
                )
                binding?.regionText?.text = mContext.resources.getString(R.string.region)
                if (signalItem.allCrossoverList != null && signalItem.allCrossoverList!!.isNotEmpty() && signalItem.allCrossoverList!!.size > 0) {
                    if (!signalItem.allCrossoverList!![0].region.isNullOrEmpty() && binding != null) {
                        binding.regionValue?.text = signalItem.allCrossoverList!![0].region
                    }
                }
            }
            // The tag and listener are set on every bind, including types that match no branch, so
            // a recycled row always carries the current item's type into onClick.
            binding?.signalTooltip?.tag = signalItem.type
            binding?.signalTooltip?.setOnClickListener(this)
        }
    }

    /**
     * Builds the average-return sentence for Bearish or Bullish items: format the average value,
     * fill the string resource, then insert an arrow image and colour the number. The hard-coded
     * offsets index into the formatted resource text, so they must move whenever that resource's
     * wording or argument order changes.
     */
    private fun getAverageReturnText(signalItem: BuySellSignalItem): CharSequence {
        if (signalItem.crossoverType.equals("Bearish", true)) {
            val arrowDown = ContextCompat.getDrawable(
                mContext,
                R.drawable.ic_down_arrow_red
            )
            // The null check on the left means the `!!` only ever sees a non-null result from
            // isEmpty.
            if (signalItem.averagePriceGainLossBearish != null && !signalItem.averagePriceGainLossBearish?.isEmpty()!!) {
                var avgLossText = Utils.convertToDecimalFormat(
                    signalItem.averagePriceGainLossBearish!!, "%,.2f"
                )
                // The minus sign is stripped because the down arrow carries the direction. For
                // example, -4.56 is formatted and then reduced to 4.56.
                avgLossText = Utils.ignoreNegativeCharacter(avgLossText)
                // Argument order must match the resource's placeholders: value, gainLossDays, the
                // literal Bearish, and gainLossYears.
                val avgReturnText = String.format(
                    mContext.resources.getString(R.string.average_price_decline_string),
                    avgLossText,
                    signalItem.gainLossDays,
                    "Bearish",
                    signalItem.gainLossYears
                )
                val spannableAvgReturnText = SpannableStringBuilder(avgReturnText)
                // If the drawable cannot be loaded, the plain formatted text is returned with no
                // arrow, colour or bold.
                if (arrowDown != null) {
                    arrowDown.setBounds(
                        0, 0, arrowDown.intrinsicWidth,
                        arrowDown.intrinsicHeight
                    )
                    val imageSpan = ImageSpan(arrowDown, ImageSpan.ALIGN_BASELINE)
                    // Trace with avgLossText "4.56" (length 4). A space is inserted at 25 and the
                    // image covers 25 to 26, then a second space at 26 shifts the original
                    // character 25 to index 27. Colour and bold then run from 27 to 32, that is 4
                    // + 28. The formatted text must be at least 25 characters long, or the insert
                    // throws.
                    spannableAvgReturnText.insert(25, " ")
                    spannableAvgReturnText.setSpan(
                        imageSpan,
                        25,
                        26,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    // This second space separates the arrow from the coloured number and is the
                    // reason the colour range starts at 27.
                    spannableAvgReturnText.insert(26, " ")
                    val color = ContextCompat.getColor(mContext, R.color.lava)
                    spannableAvgReturnText.setSpan(
                        ForegroundColorSpan(color), 27, avgLossText.length + 28,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spannableAvgReturnText.setSpan(
                        StyleSpan(Typeface.BOLD), 27,
                        avgLossText.length + 28, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                return spannableAvgReturnText
            }
        } else if (signalItem.crossoverType.equals("Bullish", true)) {
            val arrowUp = ContextCompat.getDrawable(
                mContext,
                R.drawable.ic_up_arrow_green
            )

            // The Bullish path mirrors the Bearish one, but with offsets 22 and 24 and no sign
            // stripping, so a positive average is shown as formatted.
            if (signalItem.averagePriceGainLossBullish != null && !signalItem.averagePriceGainLossBullish?.isEmpty()!!) {
                val avgGainText = Utils.convertToDecimalFormat(
                    signalItem.averagePriceGainLossBullish!!, "%,.2f"
                )
                val avgReturnText = String.format(
                    mContext.resources.getString(R.string.average_price_gain_string),
                    avgGainText,
                    signalItem.gainLossDays,
                    "Bullish",
                    signalItem.gainLossYears
                )
                val spannableAvgReturnText = SpannableStringBuilder(avgReturnText)
                if (arrowUp != null) {
                    arrowUp.setBounds(
                        0, 0, arrowUp.intrinsicWidth,
                        arrowUp.intrinsicHeight
                    )
                    val imageSpan = ImageSpan(arrowUp, ImageSpan.ALIGN_BASELINE)
                    // Trace with avgGainText "1,234.50" (length 8). The image sits on the space
                    // inserted at 22, a second space goes in at 23, and colour and bold cover 24
                    // to 33, that is 8 + 25.
                    spannableAvgReturnText.insert(22, " ")
                    spannableAvgReturnText.setSpan(
                        imageSpan,
                        22,
                        23,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spannableAvgReturnText.insert(23, " ")
                    val color = ContextCompat.getColor(mContext, R.color.color_009060)
                    spannableAvgReturnText.setSpan(
                        ForegroundColorSpan(color), 24, avgGainText.length + 25,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spannableAvgReturnText.setSpan(
                        StyleSpan(Typeface.BOLD), 24,
                        avgGainText.length + 25, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                return spannableAvgReturnText
            }
        }
        // Returned when crossoverType is neither value or the matching average is null or empty,
        // so the text view is cleared.
        return SpannableStringBuilder("")
    }

    /**
     * Builds the Heikin-Ashi candle-change sentence from the candle_change resource and two colour
     * names. Bearish passes green then red, and Bullish passes red then green. Each word is
     * coloured and bolded at fixed offsets that depend on the formatted resource text.
     */
    private fun getCandleChangeText(crossoverType: String?): CharSequence {
        val greenSpan = ForegroundColorSpan(
            ContextCompat.getColor(mContext, R.color.color_009060)
        )
        val redSpan = ForegroundColorSpan(
            ContextCompat.getColor(mContext, R.color.lava)
        )
        // One StyleSpan instance can be attached only once. Setting the same object again moves
        // it, so the second bold range in each branch gets a fresh StyleSpan.
        val bold = StyleSpan(Typeface.BOLD)
        if (crossoverType.equals("Bearish", ignoreCase = true)) {
            val hekinAshiAvgText = String.format(
                mContext.resources.getString(R.string.candle_change),
                mContext.resources.getString(R.string.green),
                mContext.resources.getString(R.string.red)
            )
            val spannableText = SpannableStringBuilder(hekinAshiAvgText)
            // Bearish uses the range 55 to 60 for the first inserted word and 64 to 67 for the
            // second. Bullish swaps the order and uses 55 to 58 and then 62 to 67.
            spannableText.setSpan(
                greenSpan,
                55,
                60,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableText.setSpan(
                bold,
                55,
                60,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableText.setSpan(
                redSpan,
                64,
                67,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableText.setSpan(
                StyleSpan(Typeface.BOLD),
                64,
                67,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            return spannableText
        } else if (crossoverType.equals("Bullish", ignoreCase = true)) {
            val hekinAshiAvgText = String.format(
                mContext.resources.getString(R.string.candle_change),
                mContext.resources.getString(R.string.red),
                mContext.resources.getString(R.string.green)
            )
            val spannableText = SpannableStringBuilder(hekinAshiAvgText)
            // The red span comes first here because the Bullish format call passes the red name as
            // the first argument.
            spannableText.setSpan(
                redSpan,
                55,
                58,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableText.setSpan(
                bold,
                55,
                58,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableText.setSpan(
                greenSpan,
                62,
                67,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableText.setSpan(
                StyleSpan(Typeface.BOLD),
                62,
                67,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            return spannableText
        }
        // Reached for a null or unknown crossoverType, since the nullable equals returns false for
        // null; the empty result blanks the text.
        return SpannableStringBuilder("")
    }

    /**
     * Fills signalHeading with the crossover key and colours the first key.length characters. The
     * heading pattern must therefore start with its placeholder, or the colour lands on the wrong
     * characters.
     */
    private fun getSignalHeadLine(
        crossoverType: String?,
        signalHeading: String,
    ): CharSequence {
        if (crossoverType.equals("Bearish", true)) {
            val sellSignalValue = TechnicalBSSCrossoverValue.Bearish
            // With a key of length n, the red span covers indexes 0 to n of the formatted
            // headline.
            val signalHeadline = String.format(signalHeading, sellSignalValue.key)
            val spannableSignalHeadline = SpannableStringBuilder(signalHeadline)
            val redSpan = ForegroundColorSpan(
                ContextCompat.getColor(mContext, R.color.lava)
            )
            spannableSignalHeadline.setSpan(
                redSpan,
                0,
                sellSignalValue.key.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            return spannableSignalHeadline

        } else if (crossoverType.equals("Bullish", true)) {
            val buySignalValue = TechnicalBSSCrossoverValue.Bullish
            // Bullish mirrors the Bearish path with the green colour and the Bullish key.
            val signalHeadline = String.format(signalHeading, buySignalValue.key)
            val spannableSignalHeadline = SpannableStringBuilder(signalHeadline)
            val greenSpan = ForegroundColorSpan(
                ContextCompat.getColor(mContext, R.color.color_009060)
            )
            spannableSignalHeadline.setSpan(
                greenSpan,
                0,
                buySignalValue.key.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            return spannableSignalHeadline
        }
        return SpannableStringBuilder("")
    }

    /**
     * Returns the gain or loss of the most recent older crossover of the given type as spanned
     * text with an arrow. A result that is missing, empty, or neither negative nor positive gives
     * empty text.
     */
    private fun getLastSignalGainLoss(
        crossOverType: String,
        currentPosts: ArrayList<CrossOverItem>
    ): CharSequence {
        var lastSignalLoss: String? = null
        val postSize = currentPosts.size
        // The first entry is the current signal, so the search starts at the previous one
        for (item in 1 until postSize) {
            val post = currentPosts[item]
            // This equals is case-sensitive, unlike the check in setViewData. List entries match
            // only when their crossoverType is spelled exactly as the literal the caller passes.
            if (post.crossoverType.equals(crossOverType)) {
                lastSignalLoss = post.currentGainLoss
                break
            }
        }
        if (!lastSignalLoss.isNullOrEmpty()) {
            // Utils.isPositiveOrNegative is expected to return -1 or 1 for these branches; any
            // other result falls through to the empty text.
            val assigPositive = Utils.isPositiveOrNegative(lastSignalLoss!!)
            if (assigPositive == -1) {
                val arrowDown =
                    ContextCompat.getDrawable(mContext, R.drawable.ic_down_arrow_red)
                val lastSignalLossText = Utils.convertToDecimalFormat(
                    lastSignalLoss, "%,.2f"
                )
                // The sign is removed so the loss reads as a plain amount next to the down arrow.
                val lastSignalLossCorrectText =
                    Utils.ignoreNegativeCharacter(lastSignalLossText)
                val lastSignalLossText1 = String.format(
                    mContext.resources.getString(R.string.last_signal_loss),
                    lastSignalLossCorrectText
                )
                val lastSignalLossSpannable = SpannableStringBuilder(lastSignalLossText1)
                if (arrowDown != null) {
                    arrowDown.setBounds(
                        0, 0, arrowDown.intrinsicWidth,
                        arrowDown.intrinsicHeight
                    )
                    val imageSpan = ImageSpan(arrowDown, ImageSpan.ALIGN_BASELINE)
                    // Trace with lastSignalLossCorrectText "3.20" (length 4). Two spaces go in at
                    // 6, the image covers the first (6 to 7), and the number that began at 6 now
                    // begins at 8. Colour therefore runs from 8 to 13, that is 4 + 9.
                    lastSignalLossSpannable.insert(6, "  ")
                    lastSignalLossSpannable.setSpan(
                        imageSpan,
                        6,
                        7,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    val color = ContextCompat.getColor(mContext, R.color.lava)
                    lastSignalLossSpannable.setSpan(
                        ForegroundColorSpan(color),
                        8,
                        lastSignalLossCorrectText.length + 9,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                return lastSignalLossSpannable
            } else if (assigPositive == 1) {
                val arrowUp =
                    ContextCompat.getDrawable(mContext, R.drawable.ic_up_arrow_green)
                val lastSignalLossText = Utils.convertToDecimalFormat(
                    lastSignalLoss, "%,.2f"
                )

                // A positive gain keeps its formatted value unchanged, with no sign stripping.
                val lastSignalLossText1 = String.format(
                    mContext.resources.getString(R.string.last_signal_gain),
                    lastSignalLossText
                )
                val lastSignalLossSpannable = SpannableStringBuilder(lastSignalLossText1)
                if (arrowUp != null) {
                    arrowUp.setBounds(
                        0, 0, arrowUp.intrinsicWidth,
                        arrowUp.intrinsicHeight
                    )
                    val imageSpan = ImageSpan(arrowUp, ImageSpan.ALIGN_BASELINE)
                    // Same offsets as the loss branch: the image at 6 and the colour from 8 to
                    // length + 9.
                    lastSignalLossSpannable.insert(6, "  ")
                    lastSignalLossSpannable.setSpan(
                        imageSpan,
                        6,
                        7,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    val color = ContextCompat.getColor(mContext, R.color.color_009060)
                    lastSignalLossSpannable.setSpan(
                        ForegroundColorSpan(color),
                        8,
                        lastSignalLossText.length + 9,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                return lastSignalLossSpannable
            }
        }
        return SpannableStringBuilder("")
    }

    /**
     * Returns the priceDate of the most recent older crossover of the given type, formatted as "dd
     * MMM yyyy".
     */
    private fun getLastSignalDate(
        crossOverType: String?,
        currentPosts: ArrayList<CrossOverItem>,
    ): String {
        var lastSignalDate: String? = null
        val postSize = currentPosts.size
        // The first entry is the current signal, so the search starts at the previous one
        for (item in 1 until postSize) {
            val post = currentPosts[item]
            // The false argument makes the match case-sensitive.
            if (post.crossoverType.equals(crossOverType, false)) {
                lastSignalDate = post.priceDate
                break
            }
        }
        // When no older entry matches, null is passed to the date parser, and a null result
        // becomes an empty string so the caller always gets a String.
        return Utils.parseDateInFormat(lastSignalDate, "dd MMM yyyy") ?: ""
    }

    /**
     * Opens the tooltip dialog with an int Type taken from ToolTipType.BUY_SELL_SIGNALS and the
     * signal type string as SubType.
     */
    private fun launchToolTipDialog(type: String) {
        val toolTipDialogFragment = ToolTipDialogFragment()
        val bundle = Bundle()
        bundle.putInt("Type", ToolTipType.BUY_SELL_SIGNALS.key)
        bundle.putString("SubType", type)
        toolTipDialogFragment.arguments = bundle
        // mContext must be a BaseActivity, because the `as` cast throws ClassCastException for any
        // other context.
        toolTipDialogFragment.show(
            (mContext as BaseActivity).supportFragmentManager,
            "ToolTipDialogFragment"
        )
    }
}
