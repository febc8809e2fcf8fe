/*
 * Fills one buy/sell signal card from a BuySellSignalItem and writes the result into the
 * SignalDetailBinding that the ItemHolder2 holds. bind picks a variant from the item's type string
 * and its crossover direction, then writes dates, prices, coloured headlines and return text
 * decorated with an arrow. The styled text comes from helper methods that format a string resource
 * or pattern and attach colour, bold and image spans at fixed character offsets, so those offsets
 * depend on the resource wording staying as it is. Crossover history is read from
 * allCrossoverList: index 0 supplies the current region or price, and the helpers search from
 * index 1 onward for the first entry with the same direction. The ltp field must be set before
 * bind for the Heikin-Ashi variant to show a last traded price. The tooltip button stores the item
 * type as its tag so that onClick can open the matching tooltip dialog.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.company.model.BuySellSignalItem
import com.et.reader.company.model.CrossOverItem

/**
 * Bearish text in this class is coloured with R.color.lava and bullish text with
 * R.color.color_009060.
 */
class BuySellSignalItemView(context: Context?) : BaseItemView(context) {
    /**
     * Last traded price, read only by the HEKIN_ASHI branch of bind at bind time, so a caller must
     * assign it before binding; null or empty leaves ltpValue as it was.
     */
    var ltp: String? = null

    /**
     * Casts the item and binding, then runs two independent passes. The first fills the shared
     * last-signal and average-return rows for nine of the ten recognised types (all but
     * HEKIN_ASHI); the second sets the header, region and headline text for each type. A non-null
     * object of another class makes the cast throw ClassCastException, and a null item leaves the
     * view untouched. Views are only written, never cleared, so a field skipped because a value is
     * missing keeps what it last showed.
     */
    override fun bind(`object`: Any?, holder: ItemHolder2) {
        val item: BuySellSignalItem? = `object` as BuySellSignalItem?
        val binding: SignalDetailBinding? = holder.binding as SignalDetailBinding?

        if (null != item) {
            // Only these types get the appeared-on date and the average-return sentence; a type
            // outside both lists gets nothing but the tooltip tag at the end.
            if ((item.type == "EMA5") || (item.type == "EMA10") || (item.type == "EMA14") || (item.type == "EMA20") || (item.type == "EMA50") || (item.type == "EMA200") || (item.type == "MACD_DAILY") || (item.type == "MACD_WEEKLY") || (item.type == "STOCHASTIC_WEEKLY")) {
                // Label for the previous-signal row; its value is filled further down from the
                // crossover history.
                binding?.lastSignalText?.text = context.getString(R.string.last_signal)
                binding?.appearedOnValue?.text =
                    TextFormatUtils.formatTimestamp(item.priceDate, "dd MMM yyyy")

                // crossoverType is matched ignoring case here. Bearish uses the bearish average
                // and Bullish the bullish one; any other direction, or an empty average, yields an
                // empty builder, which blanks the row.
                binding?.averageReturnText?.text =
                    if (item.crossoverType.equals("Bearish", ignoreCase = true)) {
                        val arrowStrike: Drawable? = context.getDrawable(R.drawable.ic_down_arrow_red)
                        var averageLoss = item.averagePriceGainLossBearish
                        if ((null != averageLoss) && (averageLoss.isNotEmpty())) {
                            averageLoss = TextFormatUtils.formatNumber(averageLoss, "%,.2f")
                            try {
                                // Removes the first character of the formatted figure, so an
                                // output such as -3.25 becomes 3.25 beside the red arrow. An empty
                                // string makes substring throw, and the caught exception leaves
                                // the text unchanged.
                                averageLoss = averageLoss.substring(1)
                            } catch (e: IndexOutOfBoundsException) {
                            }

                            // The placeholders of the resource are filled in this order: the
                            // formatted amount, gainLossDays, the fixed word Bearish, then
                            // gainLossYears.
                            val fullString: String = String.format(
                                StringUtils.m(
                                    context,
                                    R.string.average_price_decline_string
                                ),
                                averageLoss,
                                item.gainLossDays,
                                "Bearish",
                                item.gainLossYears
                            )
                            // A builder is used because spans are inserted and attached after
                            // formatting, which shifts later character positions.
                            val spanString = SpannableStringBuilder(fullString)

                            // When the drawable cannot be loaded, the plain sentence is returned
                            // without any inserted spaces, colour or bold.
                            if (null != arrowStrike) {
                                // Set drawable bounds
                                arrowStrike.setBounds(
                                    0,
                                    0,
                                    arrowStrike.intrinsicWidth,
                                    arrowStrike.intrinsicHeight
                                )
                                // Bounds are set first because ImageSpan draws the drawable at its
                                // current bounds; ALIGN_BASELINE rests the arrow on the text
                                // baseline.
                                val imageSpan = ImageSpan(arrowStrike, DynamicDrawableSpan.ALIGN_BASELINE)

                                // Fixed position of the arrow in the decline sentence. It only
                                // lines up while the resource text before the amount keeps its
                                // length, and a sentence shorter than 25 characters makes insert
                                // throw IndexOutOfBoundsException.
                                val first: Int = 25
                                // The image span replaces this first space with the arrow. The
                                // second space, inserted at the span's exclusive end, stays
                                // outside the image and separates the arrow from the amount.
                                spanString.insert(first, " ")
                                spanString.setSpan(imageSpan, first, first + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                spanString.insert(first + 1, " ")

                                val firstRed: Int = first + 1
                                val colorLava: Int = context.getColor(R.color.lava)
                                val colorForgroundSpanUsedRed= ForegroundColorSpan(colorLava)
                                // Colour and bold run from firstRed+1 to firstRed+len+2, which is
                                // len+1 characters after the gap. With first 25 and amount 3.25
                                // (length 4), the arrow sits at 25, the gap at 26, and the spans
                                // cover 27 up to 32.
                                spanString.setSpan(colorForgroundSpanUsedRed, firstRed + 1, firstRed + averageLoss!!.length + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                spanString.setSpan(StyleSpan(Typeface.BOLD), firstRed + 1, firstRed + averageLoss.length + 2,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            }
                            spanString
                        } else {
                            SpannableStringBuilder()
                        }
                    } else if (item.crossoverType.equals("Bullish", ignoreCase = true)) {
                        // Mirrors the bearish branch with the green up arrow and position 22, but
                        // keeps the formatted gain whole instead of dropping its first character.
                        val arrowStrike: Drawable? = context.getDrawable(R.drawable.ic_up_arrow_green)
                        var averageGain = item.averagePriceGainLossBullish
                        if ((null != averageGain) && (averageGain.isNotEmpty())) {
                            averageGain = TextFormatUtils.formatNumber(averageGain, "%,.2f")

                            // The arguments follow the same order as the decline sentence, with
                            // the fixed word Bullish in third place.
                            val fullString: String = String.format(
                                StringUtils.m(context, R.string.average_price_gain_string),
                                averageGain, item.gainLossDays,
                                "Bullish", item.gainLossYears
                            )
                            val spanString = SpannableStringBuilder(fullString)

                            if (null != arrowStrike) {
                                // Set drawable bounds
                                arrowStrike.setBounds(
                                    0,
                                    0,
                                    arrowStrike.intrinsicWidth,
                                    arrowStrike.intrinsicHeight
                                )
                                val imageSpan = ImageSpan(arrowStrike, DynamicDrawableSpan.ALIGN_BASELINE)

                                // firstGreen is 23, so the colour and bold run from 24 up to
                                // len+25. For example, an amount of 1,250.00 (length 8) is
                                // highlighted from 24 up to 33.
                                val first: Int = 22
                                spanString.insert(first, " ")
                                spanString.setSpan(imageSpan, first, first + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                spanString.insert(first + 1, " ")

                                val firstGreen: Int = first + 1
                                val colorGreen: Int = context.getColor(R.color.color_009060)
                                val colorForgroundSpanUsedGreen =ForegroundColorSpan(colorGreen)
                                spanString.setSpan(colorForgroundSpanUsedGreen, firstGreen + 1, firstGreen + averageGain.length + 2,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                spanString.setSpan(StyleSpan(Typeface.BOLD), firstGreen + 1, firstGreen + averageGain.length + 2,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            }
                            spanString
                        } else {
                            SpannableStringBuilder()
                        }
                    } else {
                        SpannableStringBuilder()
                    }

                // Sets the direction icon and the previous-signal row. The history search in the
                // helpers compares case-sensitively, so list entries must spell Bearish or Bullish
                // exactly, even though crossoverType is matched ignoring case here.
                if (item.crossoverType.equals("Bearish", ignoreCase = true)) {
                    binding?.signalIcon?.setImageDrawable(context.getDrawable(R.drawable.ic_bearish))
                    // Both helpers read only from index 1 on, so a list of size 1 gives no
                    // matching entry and empty gain/loss text.
                    if ((null != item.allCrossoverList) && (item.allCrossoverList.isNotEmpty()) && (item.allCrossoverList.size > 0)) {
                        binding?.lastSignalValue?.text =
                            getCrossoverPriceDate("Bearish", item.allCrossoverList)
                        binding?.lastSignalGainLoss?.text = buildLastSignalText(
                            "Bearish",
                            item.allCrossoverList
                        )
                    }
                } else if (item.crossoverType.equals("Bullish", ignoreCase = true)) {
                    binding?.signalIcon?.setImageDrawable(context.getDrawable(R.drawable.ic_bullish))
                    if ((null != item.allCrossoverList) && (item.allCrossoverList.isNotEmpty()) && (item.allCrossoverList.size > 0)) {
                        binding?.lastSignalValue?.text =
                            getCrossoverPriceDate("Bullish", item.allCrossoverList)
                        binding?.lastSignalGainLoss?.text = buildLastSignalText(
                            "Bullish",
                            item.allCrossoverList
                        )
                    }
                }
            }

            // Second pass keyed by type. The EMA variants hide the LTP group, show the appeared-on
            // group, and display the first crossover entry's currentPrice as the EMA value.
            if (item.type == "EMA5") {
                binding?.ltpGroup?.visibility = GONE
                binding?.appearedOnGroup?.visibility = VISIBLE
                binding?.signalNameHeader?.text = "5 Day EMA Crossover"
                binding?.regionText?.text = "5D EMA:"
                if ((null != item.allCrossoverList) && (item.allCrossoverList.isNotEmpty()) && (item.allCrossoverList.size > 0)) {
                    // Index 0 is treated as the current crossover, and the cast throws
                    // ClassCastException if the list holds another class. A null or empty price
                    // leaves regionValue as it was.
                    val region = (item.allCrossoverList[0] as CrossOverItem).currentPrice
                    if ((null != region) && (region.isNotEmpty())) {
                        binding?.regionValue?.text =
                            TextFormatUtils.formatNumber(region, "%,.2f")
                    }
                }
                // Only the leading direction word is coloured; for example, Bullish signal on
                // daily chart shows Bullish in green.
                binding?.buySellSignalHeadline?.text =
                    buildSignalHeadline(item.crossoverType, "%s signal on daily chart")
            } else if (item.type == "EMA10") {
                binding?.ltpGroup?.visibility = GONE
                binding?.appearedOnGroup?.visibility = VISIBLE
                binding?.signalNameHeader?.text = "10 Day EMA Crossover"
                binding?.regionText?.text = "10D EMA:"
                if ((null != item.allCrossoverList) && (item.allCrossoverList.isNotEmpty()) && (item.allCrossoverList.size > 0)) {
                    val region = (item.allCrossoverList[0] as CrossOverItem).currentPrice
                    if ((null != region) && (region.isNotEmpty())) {
                        binding?.regionValue?.text =
                            TextFormatUtils.formatNumber(region, "%,.2f")
                    }
                }
                binding?.buySellSignalHeadline?.text =
                    buildSignalHeadline(item.crossoverType, "%s signal on daily chart")
            } else if (item.type == "EMA14") {
                binding?.ltpGroup?.visibility = GONE
                binding?.appearedOnGroup?.visibility = VISIBLE
                binding?.signalNameHeader?.text = "14 Day EMA Crossover"
                binding?.regionText?.text = "14D EMA:"
                if ((null != item.allCrossoverList) && (item.allCrossoverList.isNotEmpty()) && (item.allCrossoverList.size > 0)) {
                    val region = (item.allCrossoverList[0] as CrossOverItem).currentPrice
                    if ((null != region) && (region.isNotEmpty())) {
                        binding?.regionValue?.text =
                            TextFormatUtils.formatNumber(region, "%,.2f")
                    }
                }
                binding?.buySellSignalHeadline?.text =
                    buildSignalHeadline(item.crossoverType, "%s signal on daily chart")
            } else if (item.type == "EMA20") {
                binding?.ltpGroup?.visibility = GONE
                binding?.appearedOnGroup?.visibility = VISIBLE
                binding?.signalNameHeader?.text = "20 Day EMA Crossover"
                binding?.regionText?.text = "20D EMA:"
                if ((null != item.allCrossoverList) && (item.allCrossoverList.isNotEmpty()) && (item.allCrossoverList.size > 0)) {
                    val region = (item.allCrossoverList[0] as CrossOverItem).currentPrice
                    if ((null != region) && (region.isNotEmpty())) {
                        binding?.regionValue?.text =
                            TextFormatUtils.formatNumber(region, "%,.2f")
                    }
                }
                binding?.buySellSignalHeadline?.text =
                    buildSignalHeadline(item.crossoverType, "%s signal on daily chart")
            } else if (item.type == "EMA50") {
                binding?.ltpGroup?.visibility = GONE
                binding?.appearedOnGroup?.visibility = VISIBLE
                binding?.signalNameHeader?.text = "50 Day EMA Crossover"
                binding?.regionText?.text = "50D EMA:"
                if ((null != item.allCrossoverList) && (item.allCrossoverList.isNotEmpty()) && (item.allCrossoverList.size > 0)) {
                    val region = (item.allCrossoverList[0] as CrossOverItem).currentPrice
                    if ((null != region) && (region.isNotEmpty())) {
                        binding?.regionValue?.text =
                            TextFormatUtils.formatNumber(region, "%,.2f")
                    }
                }
                binding?.buySellSignalHeadline?.text =
                    buildSignalHeadline(item.crossoverType, "%s signal on daily chart")
            } else if (item.type == "EMA200") {
                binding?.ltpGroup?.visibility = GONE
                binding?.appearedOnGroup?.visibility = VISIBLE
                binding?.signalNameHeader?.text = "200 Day EMA Crossover"
                binding?.regionText?.text = "200D EMA:"
                if ((null != item.allCrossoverList) && (item.allCrossoverList.isNotEmpty()) && (item.allCrossoverList.size > 0)) {
                    val region = (item.allCrossoverList[0] as CrossOverItem).currentPrice
                    if ((null != region) && (region.isNotEmpty())) {
                        binding?.regionValue?.text =
                            TextFormatUtils.formatNumber(region, "%,.2f")
                    }
                }
                binding?.buySellSignalHeadline?.text =
                    buildSignalHeadline(item.crossoverType, "%s signal on daily chart")
            } else if (item.type == "MACD_DAILY") {
                // The MACD and stochastic variants put the entry's region text, unformatted, under
                // the region label instead of a price.
                binding?.ltpGroup?.visibility = GONE
                binding?.appearedOnGroup?.visibility = VISIBLE
                binding?.signalNameHeader?.text = "MACD Crossover"
                binding?.regionText?.text = context.resources.getString(R.string.region)
                if ((null != item.allCrossoverList) && (item.allCrossoverList.isNotEmpty()) && (item.allCrossoverList.size > 0)) {
                    val region = (item.allCrossoverList[0] as CrossOverItem).region
                    if ((null != region) && (region.isNotEmpty())) {
                        binding?.regionValue?.text = region
                    }
                }
                binding?.buySellSignalHeadline?.text =
                    buildSignalHeadline(item.crossoverType, "%s signal on daily chart")
            } else if (item.type == "MACD_WEEKLY") {
                binding?.ltpGroup?.visibility = GONE
                binding?.appearedOnGroup?.visibility = VISIBLE
                binding?.signalNameHeader?.text = "MACD Crossover"
                binding?.regionText?.text = context.resources.getString(R.string.region)
                if ((null != item.allCrossoverList) && (item.allCrossoverList.isNotEmpty()) && (item.allCrossoverList.size > 0)) {
                    val region = (item.allCrossoverList[0] as CrossOverItem).region
                    if ((null != region) && (region.isNotEmpty())) {
                        binding?.regionValue?.text = region
                    }
                }
                // The only difference from MACD_DAILY is the weekly headline pattern.
                binding?.buySellSignalHeadline?.text =
                    buildSignalHeadline(item.crossoverType, "%s signal on weekly chart")
            } else if (item.type == "HEKIN_ASHI") {
                // Heikin-Ashi is outside the first pass, so it shows the LTP group instead of
                // appeared-on, writes its own formed-on date into lastSignalValue, and builds its
                // return text from the candle-colour sentence.
                binding?.ltpGroup?.visibility = VISIBLE
                binding?.appearedOnGroup?.visibility = GONE
                binding?.signalNameHeader?.text = "Heikin-Ashi Changeover"
                binding?.lastSignalText?.text = context.resources.getString(R.string.formed_on)
                binding?.lastSignalValue?.text =
                    TextFormatUtils.formatTimestamp(item.priceDate, "dd MMM yyyy")
                // The non-short-circuit and is still null-safe because the second operand uses a
                // safe call.
                if ((null != ltp) and (ltp?.isNotEmpty() == true)) {
                    binding?.ltpValue?.text =
                        TextFormatUtils.formatNumber(ltp, "%,.2f")
                }
                // The previous-close row shows currentHekinAshiClose, coloured by direction below.
                // A direction other than Bearish or Bullish leaves its colour, the icon and the
                // return text unchanged.
                if (null != item.currentHekinAshiClose) {
                    binding?.preCloseValue?.text =
                        TextFormatUtils.formatNumber(item.currentHekinAshiClose, "%,.2f")
                }
                if (item.crossoverType.equals("Bearish", ignoreCase = true)) {
                    binding?.preCloseValue?.setTextColor(context.getColor(R.color.lava))
                    binding?.signalIcon?.setImageDrawable(context.getDrawable(R.drawable.ic_bearish))
                    binding?.averageReturnText?.text = buildCandleChangeText("Bearish")
                } else if (item.crossoverType.equals("Bullish", ignoreCase = true)) {
                    binding?.preCloseValue?.setTextColor(context.getColor(R.color.color_009060))
                    binding?.signalIcon?.setImageDrawable(context.getDrawable(R.drawable.ic_bullish))
                    binding?.averageReturnText?.text = buildCandleChangeText("Bullish")
                }
                binding?.buySellSignalHeadline?.text =
                    buildSignalHeadline(item.crossoverType, "%s indication on daily chart")
            } else if (item.type == "STOCHASTIC_WEEKLY") {
                binding?.ltpGroup?.visibility = GONE
                binding?.appearedOnGroup?.visibility = VISIBLE
                binding?.signalNameHeader?.text = "Stochastic Crossover"
                // Here the headline is written before the region row; each writes a different
                // view, so the order has no effect.
                binding?.buySellSignalHeadline?.text =
                    buildSignalHeadline(item.crossoverType, "%s signal on weekly chart")
                binding?.regionText?.text = context.resources.getString(R.string.region)
                if ((null != item.allCrossoverList) && (item.allCrossoverList.isNotEmpty()) && (item.allCrossoverList.size > 0)) {
                    val region = (item.allCrossoverList[0] as CrossOverItem).region
                    if ((null != region) && (region.isNotEmpty())) {
                        binding?.regionValue?.text = region
                    }
                }
            }

            // The tag carries the type to onClick, which reads it back as the tooltip SubType.
            // This runs for every non-null item, whatever its type.
            binding?.signalTooltip?.tag = item.type
            binding?.signalTooltip?.setOnClickListener(this)
        }
    }

    /**
     * Layout resource that this item view reports to its base class.
     */
    override fun getLayoutId(): Int {
        return R.layout.item_view_buy_sell_signal
    }

    fun buildLastSignalText(
        type: String,
        allCrossoverList: ArrayList<*>
    ): SpannableStringBuilder {
        var gainLoss: String? = null
        // Index 0 is skipped because bind uses it as the current crossover; the break keeps the
        // first match rather than the last.
        for (j in 1 until allCrossoverList.size) {
            val crossOverItem: CrossOverItem = allCrossoverList[j] as CrossOverItem
            if (crossOverItem.crossoverType.equals(type, ignoreCase = false)) {
                gainLoss = crossOverItem.currentGainLoss
                break
            }
        }
        if ((null != gainLoss) && (gainLoss.isNotEmpty())) {
            // An unparsable value counts as neither gain nor loss
            val gainLossDbl: Double = try {
                gainLoss.toDouble()
            } catch (e: NumberFormatException) {
                0.0
            }

            // A negative value takes the loss branch; only the colour span is added here, without
            // the bold used in bind.
            if (gainLossDbl.compareTo(0.0) < 0) {
                val arrowStrike: Drawable? = context.getDrawable(R.drawable.ic_down_arrow_red)
                var averageLoss: String? = TextFormatUtils.formatNumber(gainLoss, "%,.2f")
                try {
                    // Same removal of the first character as in bind's loss branch; an empty
                    // result keeps the unmodified text.
                    averageLoss = averageLoss?.substring(1)
                } catch (e: IndexOutOfBoundsException) {
                }

                val fullString: String = String.format(
                    StringUtils.m(context, R.string.last_signal_loss), averageLoss
                )
                val spanString = SpannableStringBuilder(fullString)

                if (null != arrowStrike) {
                    // Set drawable bounds
                    arrowStrike.setBounds(
                        0,
                        0,
                        arrowStrike.intrinsicWidth,
                        arrowStrike.intrinsicHeight
                    )
                    val imageSpan = ImageSpan(arrowStrike, DynamicDrawableSpan.ALIGN_BASELINE)

                    // Two spaces are inserted at once and the image covers only the first, so for
                    // an amount of length n the colour runs from 8 up to n+9. For example, 12.40
                    // is coloured from 8 up to 14.
                    val first: Int = 6
                    spanString.insert(first, "  ")
                    spanString.setSpan(imageSpan, first, first + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    val firstRed: Int = first + 1
                    val colorLava: Int = context.getColor(R.color.lava)
                    val colorForgroundSpanUsedRed= ForegroundColorSpan(colorLava)
                    spanString.setSpan(colorForgroundSpanUsedRed,firstRed + 1, firstRed + averageLoss!!.length + 2,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                return spanString
            } else if (gainLossDbl.compareTo(0.0) > 0) {
                val arrowStrike: Drawable? = context.getDrawable(R.drawable.ic_up_arrow_green)
                val averageGain: String = TextFormatUtils.formatNumber(gainLoss, "%,.2f")

                val fullString: String = String.format(StringUtils.m(context, R.string.last_signal_gain), averageGain)
                val spanString = SpannableStringBuilder(fullString)

                if (null != arrowStrike) {
                    // Set drawable bounds
                    arrowStrike.setBounds(0, 0, arrowStrike.intrinsicWidth, arrowStrike.intrinsicHeight)
                    val imageSpan = ImageSpan(arrowStrike, DynamicDrawableSpan.ALIGN_BASELINE)

                    // Same offsets as the loss branch, so the gain sentence must also place its
                    // amount right after the first six characters.
                    val first: Int = 6
                    spanString.insert(first, "  ")
                    spanString.setSpan(imageSpan, first, first + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    val firstGreen: Int = first + 1
                    val colorGreen: Int = context.getColor(R.color.color_009060)
                    val colorForgroundSpanUsedGreen =ForegroundColorSpan(colorGreen)
                    spanString.setSpan(colorForgroundSpanUsedGreen,firstGreen + 1, firstGreen + averageGain.length + 2,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                return spanString
            }
        }
        // Reached when no entry matches, when the value is null or empty, or when it parses to
        // zero.
        return SpannableStringBuilder()
    }

    /**
     * Fills the single %s in pattern with Bearish or Bullish and colours characters 0 up to 7, so
     * the direction word must be the pattern's first token. type is matched ignoring case, and
     * null or any other value gives an empty builder.
     */
    fun buildSignalHeadline(
        type: String?,
        pattern: String
    ): SpannableStringBuilder {
        if (type.equals("Bearish", ignoreCase = true)) {
            val fullString: String = java.lang.String.format(pattern, "Bearish")
            val spanString = SpannableStringBuilder(fullString)

            val colorLava: Int = context.getColor(R.color.lava)
            val colorForgroundSpanUsedRed= ForegroundColorSpan(colorLava)
            spanString.setSpan(colorForgroundSpanUsedRed, 0, "Bearish".length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            return spanString
        } else if (type.equals("Bullish", ignoreCase = true)) {
            val fullString: String = java.lang.String.format(pattern, "Bullish")
            val spanString = SpannableStringBuilder(fullString)

            val colorGreen: Int = context.getColor(R.color.color_009060)
            val colorForgroundSpanUsedGreen =ForegroundColorSpan(colorGreen)
            spanString.setSpan(colorForgroundSpanUsedGreen, 0, "Bullish".length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            return spanString
        } else {
            return SpannableStringBuilder()
        }
    }

    /*
     * Heikin-Ashi text about the candle changing between 'red' and 'green',
     * with both colour words highlighted
     */
    fun buildCandleChangeText(type: String): SpannableStringBuilder {
        // Spans are built up front. For Bearish, candle_change receives green then red, and 55 up
        // to 60 turns green while 64 up to 67 turns red; Bullish swaps both the words and the
        // ranges.
        val green: Int = context.getColor(R.color.color_009060)
        val forgroundSpanUsedGreen= ForegroundColorSpan(green)
        val red: Int = context.getColor(R.color.lava)
        val forgroundSpanUsedRed= ForegroundColorSpan(red)
        // This instance is attached once per call, to the second word, while the first word gets a
        // fresh StyleSpan. Setting one span object twice on the same text would keep only its last
        // range.
        val styleBoldSpan: StyleSpan = StyleSpan(Typeface.BOLD)

        if (type.equals("Bearish", ignoreCase = true)) {
            val fullString: String = String.format(
                StringUtils.m(
                    context,
                    R.string.candle_change
                ), context.resources.getString(R.string.green),
                context.resources.getString(R.string.red)
            )

            val spanString = SpannableStringBuilder(fullString)

            // These offsets are absolute, so rewording or translating candle_change, or changing
            // the red and green strings, moves the highlight off the words. A result shorter than
            // 67 characters makes setSpan throw IndexOutOfBoundsException.
            spanString.setSpan(forgroundSpanUsedGreen, 55, 60, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spanString.setSpan(StyleSpan(Typeface.BOLD), 55, 60, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            spanString.setSpan(forgroundSpanUsedRed, 64, 67, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spanString.setSpan(styleBoldSpan, 64, 67, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            return spanString
        } else if (type.equals("Bullish", ignoreCase = true)) {
            val fullString: String = String.format(
                StringUtils.m(
                    context,
                    R.string.candle_change
                ), context.resources.getString(R.string.red),
                context.resources.getString(R.string.green)
            )

            val spanString = SpannableStringBuilder(fullString)

            // The widths mirror the Bearish branch: 3 characters first (55 up to 58), then 5
            // characters (62 up to 67).
            spanString.setSpan(forgroundSpanUsedRed, 55, 58, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spanString.setSpan(StyleSpan(Typeface.BOLD), 55, 58, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            spanString.setSpan(forgroundSpanUsedGreen, 62, 67, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spanString.setSpan(styleBoldSpan, 62, 67, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            return spanString
        } else {
            return SpannableStringBuilder()
        }
    }

    /**
     * Handles only the tooltip button, whose tag must be the String set in bind or the cast
     * throws. The dialog receives Type 2 and the signal type as SubType. The context must be a
     * BaseActivity to reach its fragment manager; another context type makes the cast throw, and a
     * null context makes the non-null assertion throw.
     */
    override fun onClick(v: View?) {
        if ((null != v) && (v.id == R.id.signal_tooltip)) {
            val tooltipText = v.tag as String
            val toolTipdialog = ToolTipDialogFragment()
            val tooltipBundle: Bundle? = Bundle()
            tooltipBundle?.putInt("Type", 2)
            tooltipBundle?.putString("SubType", tooltipText)
            toolTipdialog.setArguments(tooltipBundle)
            toolTipdialog.show(
                (context as BaseActivity?)!!.supportFragmentManager,
                "ToolTipDialogFragment"
            )
        }


    }

    /**
     * Uses the same search as buildLastSignalText: the first entry from index 1 whose
     * crossoverType equals type with exact case. Its priceDate is formatted as dd MMM yyyy, and
     * when nothing matches, null is what reaches formatTimestamp.
     */
    fun getCrossoverPriceDate(type: String, allCrossoverItemList: ArrayList<*>): String? {
        var date: String? = null
        for (j in 1 until allCrossoverItemList.size) {
            val crossOverItem: CrossOverItem = allCrossoverItemList[j] as CrossOverItem
            if (crossOverItem.crossoverType.equals(type, ignoreCase = false)) {
                date = crossOverItem.priceDate
                break
            }
        }
        return TextFormatUtils.formatTimestamp(date, "dd MMM yyyy")
    }
}
