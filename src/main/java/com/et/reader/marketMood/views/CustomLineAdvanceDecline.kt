/*
 * Draws a horizontal bar of three back-to-back segments sized by the advance, decline and
 * no-change counts, with each count written as a label below it. Values are fixed in init, and
 * onDraw recomputes every coordinate from them through percentOf, which scales a count by
 * totalchange onto the pixel length total. Segments run left to right in green, red and grey
 * paint; labels sit at the left edge, past the decline segment's width, and flush right.
 */
package com.et.reader.marketMood.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View

import com.et.reader.activities.R

class CustomLineAdvanceDecline(context: Context?, startColor: Int, midColor: Int, endColor: Int, decline: Float, advance: Float,
                               nochange: Float, total: Float, totalchange: Float) : View(context) {
    private val paintRed: Paint
    private val paintGrey: Paint
    private val paintGreen: Paint
    private val paintBlack: Paint
    private var mDecline=0f
    private var mAdvance=0f
    private var mNochange=0f
    private var totalWidth = 0f
    private var mTotalChange=0f
    /**
     * Returns count / mTotalChange * of, so advance 30, totalchange 50 and total 500 give 300
     * pixels. A zero mTotalChange yields Infinity or NaN coordinates.
     */
    private fun percentOf(percent: Float, of: Float): Float {
        return (percent / mTotalChange).toFloat() * of
    }

    /**
     * Only the three bar paints get this; the 25-pixel stroke sets the bar thickness around y =
     * 10, while paintBlack keeps its defaults.
     */
    private fun setPaintProperty(currentPaint: Paint) {
        currentPaint.isDither = true
        currentPaint.style = Paint.Style.STROKE
        currentPaint.strokeWidth = 25f
        currentPaint.isElegantTextHeight = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawLine(0f, 10f, percentOf(mAdvance, totalWidth), 10f, paintGreen)
        canvas.drawRoundRect(10f, 10f, percentOf(mAdvance, totalWidth), 10f, 10f, 10f, paintGreen)
        canvas.drawOval(0f, 10f, percentOf(mAdvance, totalWidth), 10f, paintGreen)

        // Each segment starts where the previous one ends, so the bar reaches total only when the
        // three counts sum to totalchange.
        canvas.drawLine(percentOf(mAdvance, totalWidth), 10f, percentOf(mAdvance, totalWidth) + percentOf(mDecline, totalWidth), 10f, paintRed)
        canvas.drawLine((percentOf(mAdvance, totalWidth) + percentOf(mDecline, totalWidth)), 10f, (percentOf(mAdvance, totalWidth)
                + percentOf(mNochange, totalWidth) + percentOf(mDecline, totalWidth)), 10f, paintGrey)


        val p = Paint()
        p.color = Color.TRANSPARENT
        p.style = Paint.Style.FILL
        canvas.drawPaint(p)
        p.color = Color.BLUE
        p.textSize = resources.getDimension(R.dimen.dimen_13sp)

        paintGreen.textSize = resources.getDimension(R.dimen.dimen_13sp)
        paintRed.textSize = resources.getDimension(R.dimen.dimen_13sp)
        paintGrey.textSize = resources.getDimension(R.dimen.dimen_13sp)
        paintBlack.textSize = resources.getDimension(R.dimen.dimen_13sp)

        paintGreen.setStyle(Paint.Style.FILL)
        paintRed.setStyle(Paint.Style.FILL)
        paintGrey.setStyle(Paint.Style.FILL)
        val measuredWidthChange = paintGrey.measureText(mAdvance.toInt().toString())

        if (mAdvance.toInt() !=0) {
            canvas.drawText(mAdvance.toInt().toString(), 0f, resources.getDimension(R.dimen.text_size_30), paintBlack)
        }
        // Half the room left in the advance segment beside its label. Advance width 300 and label
        // width 20 give 140, so a decline width of 100 puts the decline label at x = 240.
        val startPoint = (percentOf(mAdvance, totalWidth) - measuredWidthChange) / 2
        if (mDecline.toInt() !=0) {
            canvas.drawText(mDecline.toInt().toString(), percentOf(mDecline, totalWidth) + startPoint, resources.getDimension(R.dimen.text_size_30), paintBlack)
        }
        // This local shadows View.measuredWidth, so the view's width below is reached through
        // this.
        val measuredWidth = paintGrey.measureText(mNochange.toInt().toString())

        // right-aligned against the view's measured width
        if (mNochange.toInt() != 0) {
             canvas.drawText(mNochange.toInt().toString(), this.measuredWidth - measuredWidth, (resources.getDimension(R.dimen.text_size_30)), paintBlack)
        }

    }

    init {
        paintRed = Paint()
        paintRed.color = resources.getColor(R.color.color_ed193b)
        paintGrey = Paint()
        paintGrey.color = resources.getColor(R.color.color_a0a0a0)
        paintGreen = Paint()
        paintGreen.color = resources.getColor(R.color.color_709c53)
        paintBlack = Paint()
        paintBlack.color = resources.getColor(R.color.color_222222_cccccc)

        // These are set only here, so new counts need a new view.
        mDecline = decline
        mAdvance = advance
        mNochange = nochange
        totalWidth = total
        mTotalChange = totalchange
        setPaintProperty(paintGreen)
        setPaintProperty(paintGrey)
        setPaintProperty(paintRed)
    }
}
