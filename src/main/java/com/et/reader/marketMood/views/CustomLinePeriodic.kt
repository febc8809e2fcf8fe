/*
 * Draws the same three-segment bar and labels as CustomLineAdvanceDecline, but in a different
 * order: the decline segment comes first in paintGreen, advance follows in paintRed, and no-change
 * ends in paintGrey. Labels are written before the bars here, so the bars paint over any overlap.
 * Lengths come from percentOf, which scales each count by totalchange onto total pixels.
 */
package com.et.reader.marketMood.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View

import com.et.reader.activities.R

class CustomLinePeriodic(context: Context?, startColor: Int, midColor: Int, endColor: Int,
                         decline: Float, advance: Float, nochange: Float, total: Float, totalchange: Float) : View(context) {
    private val paintRed: Paint
    private val paintGrey: Paint
    private val paintGreen: Paint
    private val paintBlack: Paint
    private var mDecline =0f
    private var mAdvance=0f
    private var mNochange=0f
    private var totalWidth = 0f
    private var mTotalChange=0f

    /**
     * Returns count / mTotalChange * of, so decline 20, totalchange 50 and total 500 give 200
     * pixels. A zero mTotalChange yields Infinity or NaN.
     */
    private fun percentOf(percent: Float, of: Float): Float {
        return (percent / mTotalChange).toFloat() * of
    }

    /**
     * Applied to the three bar paints only; the 25-pixel stroke gives the bars their thickness
     * around y = 10.
     */
    private fun setPaintProperty(currentPaint: Paint) {
        currentPaint.isDither = true
        currentPaint.style = Paint.Style.STROKE
        currentPaint.strokeWidth = 25f
        currentPaint.isElegantTextHeight = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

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

        val measuredWidthChange = paintGrey.measureText(mDecline.toInt().toString())

        if (mDecline.toInt() !=0) {
            canvas.drawText(mDecline.toInt().toString(), 0f, resources.getDimension(R.dimen.text_size_30), paintBlack)
        }
        // The offset comes from the decline segment and its label, then is added to the advance
        // width. Decline width 200 and label width 16 give 92, so advance width 100 places the
        // advance label at x = 192, inside the decline segment that ends at 200.
        val startPoint = (percentOf(mDecline, totalWidth) - measuredWidthChange) / 2
        if(mAdvance.toInt() !=0) {
            canvas.drawText(mAdvance.toInt().toString(), percentOf(mAdvance, totalWidth) + startPoint, resources.getDimension(R.dimen.text_size_30), paintBlack)
        }

        // This shadows View.measuredWidth, hence this.measuredWidth in the call below.
        val measuredWidth = paintGrey.measureText(mNochange.toInt().toString())

        // right-aligned against the view's measured width
        if (mNochange.toInt() != 0) {
            canvas.drawText(mNochange.toInt().toString(), this.measuredWidth - measuredWidth, (resources.getDimension(R.dimen.text_size_30)), paintBlack)
        }

        canvas.drawLine(0f, 10f, percentOf(mDecline, totalWidth), 10f, paintGreen)
        canvas.drawLine((percentOf(mDecline, totalWidth)), 10f, (percentOf(mDecline, totalWidth) + percentOf(mAdvance, totalWidth)), 10f, paintRed)
        // Grey starts at the decline plus advance width and ends at the sum of all three widths,
        // so it reaches total only when the counts add up to totalchange.
        canvas.drawLine((percentOf(mDecline, totalWidth) + percentOf(mAdvance, totalWidth)), 10f, (percentOf(mDecline, totalWidth)
                + percentOf(mNochange, totalWidth) + percentOf(mAdvance, totalWidth)), 10f, paintGrey)
    }

    init {
        paintRed = Paint()
        paintRed.color = resources.getColor(R.color.color_ffd697)
        paintGrey = Paint()
        paintGrey.color = resources.getColor(R.color.color_709c53)
        paintGreen = Paint()
        paintGreen.color = resources.getColor(R.color.color_ed193b)
        paintBlack = Paint()
        paintBlack.color = resources.getColor(R.color.color_222222_cccccc)

        // These are stored once, and no member changes them afterwards.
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
