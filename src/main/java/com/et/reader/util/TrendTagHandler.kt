/*
 * Html.TagHandler that styles the text inside trend tags. An opening tag drops a zero-length
 * marker span at the current end of the output. The closing tag finds the latest such marker,
 * removes it, and colours the enclosed range. The colour is green or red for UP or DOWN, and
 * otherwise the given textColor or a default. An optional typeface and a 1.2x size increase can
 * also be applied.
 */
package com.et.reader.util

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.core.content.ContextCompat
import com.et.reader.activities.R
import org.xml.sax.XMLReader

class TrendTagHandler(val context: Context, trendType: TrendType, private val typeFace : Typeface?, textColor : Int?, private val resizeTrend: Boolean? = false) : Html.TagHandler {

    /**
     * This holds only the chosen colour; end() copies it into a new span each time.
     */
    private var bgSpan: ForegroundColorSpan = ForegroundColorSpan(
        ContextCompat.getColor(context, when (trendType) {
            TrendType.UP -> R.color.positive_text_color_009b2c
            TrendType.DOWN -> R.color.negative_text_color
            else -> textColor ?: com.talrivo.R.color.color_000000_e4e4e4
        })
    )
    private var typefaceSpan : CustomTypefaceSpan? = null
    init {
        typeFace?.let { typeface ->
            typefaceSpan = CustomTypefaceSpan("",typeface)
        }
    }

    fun containsTrend(inputString: String?): Boolean {
       // Matching "trend>" detects both opening and closing trend tags.
       return inputString?.contains("trend>") ?: false
    }
    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        if(opening) {
            if(tag.equals("trend",ignoreCase = true)) {
                start(output, Trend())
            }
        }else{
            if(tag.equals("trend",ignoreCase = true)) {
                end(output, Trend::class.java)
            }
        }
    }


    /**
     * A SPAN_MARK_MARK span of zero length records where the tag opened, and it stays at that spot
     * as text is appended after it.
     */
    private fun start(output: Editable, mark: Any) {
        val len = output.length
        output.setSpan(mark, len, len, Spanned.SPAN_MARK_MARK)
    }

    private fun end(output: Editable, kind: Class<*>) {
        val obj = getLast(output, kind)
        val where = output.getSpanStart(obj)
        val len = output.length
        output.removeSpan(obj)
        if (where != len) {
            // A span instance can be attached to only one range, so each closed tag gets fresh
            // span objects. If the tag encloses no text (where == len), nothing is styled.
            output.setSpan(ForegroundColorSpan(bgSpan.foregroundColor),where,len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            typeFace?.let {
                output.setSpan(CustomTypefaceSpan("",it),where,len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if (resizeTrend == true)
                output.setSpan(RelativeSizeSpan(1.2f),where,len,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * The loop walks the spans from the last to the first and returns the most recent marker, so
     * nested trend tags close innermost first. It returns null when no marker exists.
     */
    private fun getLast(text: Editable, kind: Class<*>): Any? {
        val objs = text.getSpans(0, text.length, kind)
        if (objs.isNotEmpty()) {
            var i = objs.size
            while (i > 0) {
                if (text.getSpanFlags(objs[i - 1]) == Spannable.SPAN_MARK_MARK) {
                    return objs[i - 1]
                }
                i--
            }
        }
        return null
    }
    class Trend
}
