/*
 * Draws a horizontal bar split into three colored segments, each paired with a count label. init
 * inflates the layout and reads four color resource IDs from XML attributes. setAdvDecData and
 * setPeriodicData then fill the labels and segments from a SearchResult, using either
 * advance/decline/no-change figures or low/mid/high zone figures. Each segment's width is a share
 * of a fixed fraction of the screen width, not of the parent. The drawable and label gravity of
 * each segment are chosen from which of the three percents are 0.0, so that the visible ends look
 * rounded.
 */
package com.et.reader.marketMood.views

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.et.reader.activities.R
import com.et.reader.marketMood.data.models.SearchResult
import kotlin.math.max
import com.et.reader.activities.databinding.MarketBreadthCustomLineBinding

class GenericCustomLine : ConstraintLayout {
    /**
     * Set in init, which each constructor calls, so it is ready before either setter runs.
     */
    private lateinit var binding: MarketBreadthCustomLineBinding

    /**
     * The four color fields hold color resource IDs, not color ints; they are resolved with
     * context.getColor when used.
     */
    private var textColor: Int = 0
    private var advanceColor: Int = 0
    private var declineColor: Int = 0
    private var noChangeColor: Int = 0

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        binding = MarketBreadthCustomLineBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true
        )
        // Attributes missing from XML fall back to the default color resources given below.
        var typedArray = context.obtainStyledAttributes(attrs, R.styleable.GenericCustomLine, 0, 0)
        textColor = typedArray.getResourceId(
            R.styleable.GenericCustomLine_generic_line_text_color,
            R.color.color_000000_e4e4e4
        )
        advanceColor = typedArray.getResourceId(
            R.styleable.GenericCustomLine_generic_line_advance_color_type,
            R.color.color_ed193b
        )
        declineColor = typedArray.getResourceId(
            R.styleable.GenericCustomLine_generic_line_decline_color_type,
            R.color.color_ffd697
        )
        noChangeColor = typedArray.getResourceId(
            R.styleable.GenericCustomLine_generic_line_no_change_color_type,
            R.color.color_709c53
        )
        typedArray.recycle()
    }

    /**
     * Hides the segment when percent is zero or negative, tints it, and sets its width in pixels.
     */
    private fun updateBar(view: View, @ColorRes color: Int, percent: Double) {
        view.visibility = if (percent > 0.0) View.VISIBLE else View.GONE
        view.backgroundTintList = ColorStateList.valueOf(context.getColor(color))

        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        // Example: on a 1080px-wide screen with this dimension at 105px, the usable width is 864 -
        // 105 = 759px. A percent of 0.5 yields 379px, and 0.0 yields the 1px floor while the view
        // stays GONE.
        val totalWidth = context.resources.getDimensionPixelSize(R.dimen.dimen_35dp)
        // Share of 80% of the screen width less the spacing, never narrower than 1px
        layoutParams.width =
            max((((Resources.getSystem().displayMetrics.widthPixels * 0.8) - totalWidth) * percent).toInt(), 1)

        // Reassigning the params requests a new layout so the width takes effect.
        view.layoutParams = layoutParams
    }

    /**
     * Hides the label when count is zero or negative; the text is the plain decimal count.
     */
    private fun setCountText(textView: TextView, @ColorRes color: Int, count: Int) {
        textView.visibility = if (count > 0) View.VISIBLE else View.GONE
        textView.setTextColor(context.getColor(color))
        textView.text = "$count"
    }

    /**
     * Fills the three segments with advances, declines and no-change, then rounds the outer ends
     * of the visible segments and aligns their labels.
     */
    fun setAdvDecData(searchResult: SearchResult) {
        binding.run {
            // The binding's text_1..3 / line_1..3 are the first, middle and last segments.
            val titleText = text1
            val subtitleText = text2
            val valueText = text3
            val headerView = line1
            val dividerView = line2
            val footerView = line3
            setCountText(titleText, textColor, searchResult.advances.toInt())
            setCountText(subtitleText, textColor, searchResult.declines.toInt())
            setCountText(valueText, textColor, searchResult.noChange.toInt())

            updateBar(headerView, advanceColor, searchResult.advancePercent())
            updateBar(dividerView, declineColor, searchResult.declinePercent())
            updateBar(footerView, noChangeColor, searchResult.noChangePercent())

            // Branches are tried in order and the first match wins, so the three two-zero cases
            // come before the one-zero cases; when all three percents are 0.0, the first branch
            // applies. Each branch sets only the views it names, so views it skips keep the
            // gravity and background from an earlier call. Example: advance 0.0, decline 0.6,
            // no-change 0.4 fails the first three tests and takes the fourth, giving the middle
            // segment a left-rounded end and the last a right-rounded end.
            when {
                // Only the last segment is non-zero: it is rounded on both ends and its label is
                // centered.
                searchResult.advancePercent() == 0.0 && searchResult.declinePercent() == 0.0 -> {
                    valueText.gravity = Gravity.CENTER
                    footerView.setBackgroundResource(R.drawable.round_left_right)
                }

                searchResult.declinePercent() == 0.0 && searchResult.noChangePercent() == 0.0 -> {
                    titleText.gravity = Gravity.CENTER
                    headerView.setBackgroundResource(R.drawable.round_left_right)
                }

                searchResult.advancePercent() == 0.0 && searchResult.noChangePercent() == 0.0 -> {
                    subtitleText.gravity = Gravity.CENTER
                    dividerView.setBackgroundResource(R.drawable.round_left_right)
                }

                // The middle and last segments remain, and their labels go to the two edges.
                searchResult.advancePercent() == 0.0 -> {
                    subtitleText.gravity = Gravity.START
                    valueText.gravity = Gravity.END
                    dividerView.setBackgroundResource(R.drawable.round_left)
                    footerView.setBackgroundResource(R.drawable.round_right)
                }

                searchResult.noChangePercent() == 0.0 -> {
                    titleText.gravity = Gravity.START
                    subtitleText.gravity = Gravity.END
                    headerView.setBackgroundResource(R.drawable.round_left)
                    dividerView.setBackgroundResource(R.drawable.round_right)
                }

                else -> {
                    // All three are non-zero: the outer segments get rounded ends and the middle
                    // one a plain rectangle.
                    titleText.gravity = Gravity.START
                    subtitleText.gravity = Gravity.CENTER
                    valueText.gravity = Gravity.END
                    headerView.setBackgroundResource(R.drawable.round_left)
                    dividerView.setBackgroundResource(R.drawable.middle_rect)
                    footerView.setBackgroundResource(R.drawable.round_right)
                }
            }
        }
    }

    /**
     * Same layout rules as setAdvDecData, fed with low, mid and high zone counts and percents; the
     * advance, decline and no-change colors are reused for low, mid and high.
     */
    fun setPeriodicData(searchResult: SearchResult) {
        binding.run {
            // The binding's text_1..3 / line_1..3 are the first, middle and last segments.
            val titleText = text1
            val subtitleText = text2
            val valueText = text3
            val headerView = line1
            val dividerView = line2
            val footerView = line3
            setCountText(titleText, textColor, searchResult.lowZone.toInt())
            setCountText(subtitleText, textColor, searchResult.midZone.toInt())
            setCountText(valueText, textColor, searchResult.highZone.toInt())

            updateBar(headerView, advanceColor, searchResult.lowPercent())
            updateBar(dividerView, declineColor, searchResult.midPercent())
            updateBar(footerView, noChangeColor, searchResult.highPercent())

            // Same branch order as setAdvDecData, with low, mid and high in place of advance,
            // decline and no-change.
            when {
                searchResult.lowPercent() == 0.0 && searchResult.midPercent() == 0.0 -> {
                    valueText.gravity = Gravity.CENTER
                    footerView.setBackgroundResource(R.drawable.round_left_right)
                }

                searchResult.midPercent() == 0.0 && searchResult.highPercent() == 0.0 -> {
                    titleText.gravity = Gravity.CENTER
                    headerView.setBackgroundResource(R.drawable.round_left_right)
                }

                searchResult.lowPercent() == 0.0 && searchResult.highPercent() == 0.0 -> {
                    subtitleText.gravity = Gravity.CENTER
                    dividerView.setBackgroundResource(R.drawable.round_left_right)
                }

                searchResult.lowPercent() == 0.0 -> {
                    subtitleText.gravity = Gravity.START
                    valueText.gravity = Gravity.END
                    dividerView.setBackgroundResource(R.drawable.round_left)
                    footerView.setBackgroundResource(R.drawable.round_right)
                }

                searchResult.highPercent() == 0.0 -> {
                    titleText.gravity = Gravity.START
                    subtitleText.gravity = Gravity.END
                    headerView.setBackgroundResource(R.drawable.round_left)
                    dividerView.setBackgroundResource(R.drawable.round_right)
                }

                else -> {
                    titleText.gravity = Gravity.START
                    subtitleText.gravity = Gravity.CENTER
                    valueText.gravity = Gravity.END
                    headerView.setBackgroundResource(R.drawable.round_left)
                    dividerView.setBackgroundResource(R.drawable.middle_rect)
                    footerView.setBackgroundResource(R.drawable.round_right)
                }
            }
        }
    }
}
