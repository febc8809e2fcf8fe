/*
 * Draws a row of page dots over a RecyclerView whose layout manager is a LinearLayoutManager, one
 * dot per item up to maxDot, and fills the dot of the first fully visible item. Dot centres are
 * computed once, on the first onDrawOver, and reused for every later frame and for touch
 * hit-testing. isIndicatorPressing lets a touch handler scroll the list to the dot that was
 * touched.
 */
package com.et.reader.adapter

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.DisplayMetrics
import android.view.MotionEvent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.R

import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

class DotIndicatorRecyclerViewDecorator(
    val context: Context,
    var count: Int,
    val maxDot: Int = 10,
    val unSelectedColor: Int = Color.parseColor("#5b514f"),
    val selectedColor: Int = Color.RED
): RecyclerView.ItemDecoration() {


    /**
     * Used in fill style to draw every unselected dot.
     */
    private var paintStroke = Paint().apply {
        this.style = Paint.Style.FILL
        strokeWidth = 4f
        color = unSelectedColor
    }
    private val paintFill = Paint().apply {
        style = Paint.Style.FILL
        color = selectedColor
    }
    /**
     * Centre points of the dots, in item order; stays empty when showDots is false.
     */
    private val indicators = mutableListOf<Pair<Float, Float>>()
    private var indicatorRadius: Float  = 30f
    private var indicatorPadding = 180f
    private var activeIndicator = 0
    private var showDots = false
    private var isInitialized = false

    init {
        indicatorRadius = context.resources.getDimension(R.dimen.dimen_3dp)
        indicatorPadding = context.resources.getDimension(R.dimen.dimen_5dp)
        // Dots are only shown when there is more than one item
        if (count > 1) {
            showDots = true
        }
        // showDots is decided before clamping, and count is then limited to the range 0 to maxDot.
        // For example, 15 items with maxDot 10 give 10 dots, and 1 item gives a count of 1 but no
        // dots.
        count = max(min(count, maxDot), 0)
    }

    private fun checkIfIndicatorPressing(touchX: Float, touchY: Float): Int? {
        for (i in indicators.indices) {
            // A touch counts when it lies within two radii of a dot's centre; the first matching
            // dot in order wins.
            if (sqrt((indicators[i].first - touchX).toDouble().pow(2) + (indicators[i].second - touchY).toDouble().pow(2)) <= indicatorRadius * 2) {
                return i
            }
        }
        return null
    }

    private fun drawCircle(canvas: Canvas, x: Float, y: Float, isFill: Boolean = false) {
        canvas.drawCircle(
            x,
            y,
            indicatorRadius,
            if (isFill) paintFill else paintStroke
        )
    }

    private fun setupIndicators(recyclerView: RecyclerView) {
        isInitialized = true
        val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
        val width = displayMetrics.widthPixels
        var xPosition =
            (width - ((indicatorRadius * 2) * count + indicatorPadding * (count - 1))) / 2
        val yPosition =
            recyclerView.height.toFloat() - ((indicatorRadius * 2) * count) / 2
        if (showDots) {
            for (i in 0 until count) {
                indicators.add(xPosition to yPosition)
                xPosition += indicatorRadius * 2 + indicatorPadding
            }
        }
    }

    fun isIndicatorPressing(motionEvent: MotionEvent, recyclerView: RecyclerView): Boolean {
        checkIfIndicatorPressing(motionEvent.x, motionEvent.y)?.let {
            recyclerView.scrollToPosition(it)
        }
        // Always returns false, so the event is not reported as consumed even when the list
        // scrolls.
        return false
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (!isInitialized) {
            setupIndicators(parent)
        }
        if (showDots) {
            if (parent.adapter != null) {
                for (i in 0 until count) {
                    drawCircle(canvas, indicators[i].first, indicators[i].second)
                }
                (parent.layoutManager as LinearLayoutManager).also {
                    // A position of -1, when no item is fully visible, keeps the previous active
                    // dot. Positions past the last dot map to that dot, e.g. position 12 with 10
                    // dots selects index 9.
                    val position = it.findFirstCompletelyVisibleItemPosition()
                    if (position >= 0) {
                        activeIndicator = min(position, count - 1)
                    }
                }
                if (showDots) {
                    drawCircle(
                        canvas,
                        indicators[activeIndicator].first,
                        indicators[activeIndicator].second,
                        true
                    )
                }
            }
        }
    }

}
