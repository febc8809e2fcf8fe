/*
 * Runs one of two jobs picked by taskId, after casting four untyped arguments to the types that
 * job needs. Task 4 acts as a counter step: it reads and advances one-element arrays owned by the
 * caller, so their state carries over between runs. It also writes a time value into a map, hands
 * the map to KMMCommunication, and cancels the controller's timeout task once enough runs have
 * passed. Any other id rebuilds the history strip of a TradeRecoDetailFragment, adding one
 * inflated row per History item. If a row lacks a required child view, ErrorHelper.nullPointer is
 * called and the run stops.
 */
package unnamed

import androidx.viewbinding.ViewBindings
import `in`.slike.player.v3core.IMediaStatus

import `in`.slike.player.v3core.mdos.AdObject

import `in`.slike.player.v3core.utils.SAException


import android.content.Context
import android.graphics.Color
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import com.et.fonts.MontserratBoldTextView
import com.et.fonts.MontserratMediumTextView
import com.et.markets.traderecos.models.History
import com.et.markets.traderecos.models.TrListData
import com.et.markets.traderecos.views.PdfLinkSpan
import com.et.markets.traderecos.views.TradeRecoDetailFragment
import com.et.reader.activities.R
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdsManager


import java.util.Locale


/**
 * Holds four arguments as Any? and only gives them types inside run. Passing values that don't
 * match the branch picked by taskId makes the casts throw ClassCastException.
 */
class MultiTaskRunnable4(val firstArg: Any?, val secondArg: Any?, val thirdArg: Any?, val fourthArg: Any?, val taskId: Int) : Runnable {


    /**
     * Each run does exactly one branch, since the two share no state.
     */
    override fun run() {
        when (taskId) {
            4 -> {
                // The arrays are used as mutable boxes at index 0, so the increments below are
                // seen by whoever keeps the same arrays for the next run.
                val innerCallbacksArray = this.firstArg as IntArray
                val fbPlayerReference = this.secondArg as VideoPlayerController
                val innerEventsArray = this.thirdArg as LongArray
                val finalMap = this.fourthArg as HashMap<String, String>
                // The timeout is cancelled with interruption only when the counter is at least 10
                // and the task is still pending. Setting it to null makes later runs skip this
                // check. If the counter starts at 0, the eleventh run is the first to cancel.
                if (innerCallbacksArray[0] >= 10 && fbPlayerReference.timeoutTask != null && !fbPlayerReference.timeoutTask!!.isCancelled) {
                    fbPlayerReference.timeoutTask?.cancel(true)
                    fbPlayerReference.timeoutTask = null
                }
                // The value is stored before it is advanced, so successive runs publish 0, 1000,
                // 2000 when the counter starts at 0.
                finalMap["pfM"] = innerEventsArray[0].toString()

                `in`.slike.player.v3core.KMMCommunication.setHashmapData(finalMap)

                // The advance happens after publishing, which is what gives the one-step lag
                // traced above.
                innerEventsArray[0] += 1000L
                innerCallbacksArray[0]++
            }
            else -> {
                // Any taskId other than 4 lands here.
                val tradeRecoDetailFragment = this.firstArg as TradeRecoDetailFragment
                // The list is nullable, and each element is cast to History inside the loop.
                val tradeRecoHistory = this.secondArg as List<*>?
                val view = this.thirdArg as Context
                val trStrings = this.fourthArg as TrListData
                // If the fragment is detached or its view is gone, nothing is touched.
                if (tradeRecoDetailFragment.isAdded && tradeRecoDetailFragment.view != null) {
                    // Clearing first keeps a repeated run from stacking duplicate rows.
                    if ((tradeRecoDetailFragment.binding.bottomStripBinding as LinearLayout).childCount != 0) {
                        (tradeRecoDetailFragment.binding.bottomStripBinding as LinearLayout).removeAllViews()
                    }
                    // This holds the last index, or -1 for a null list. For 3 items it is 2, so
                    // only row 2 hides its dashed connector.
                    val size = if (tradeRecoHistory != null) tradeRecoHistory.size - 1 else -1

                    if (tradeRecoHistory != null) {
                        for ((i, anyOne) in tradeRecoHistory.withIndex()) {
                            val historyItem = anyOne as History
                            // The parent is passed so layout params resolve, but attachToRoot is
                            // false because the row is added only after every field is filled.
                            val tradeRecoHistoryItem = LayoutInflater.from(view).inflate(R.layout.dsij_latest_update_detail_item_view, tradeRecoDetailFragment.binding.bottomStripBinding as LinearLayout, false)
                            // id follows the lookup chain, so at failure it names the first
                            // missing view: blackDot, dashedLine, dateTime, statusText or subtext.
                            var id = R.id.blackDot
                            if (ViewBindings.findChildViewById<View>(tradeRecoHistoryItem, R.id.blackDot) != null) {
                                id = R.id.dashedLine
                                val dashView = ViewBindings.findChildViewById<View>(tradeRecoHistoryItem, R.id.dashedLine)
                                if (dashView != null) {
                                    val dataText = ViewBindings.findChildViewById<View>(tradeRecoHistoryItem, R.id.dateTime) as MontserratMediumTextView?
                                    if (dataText != null) {
                                        val headingText = ViewBindings.findChildViewById<View>(tradeRecoHistoryItem, R.id.statusText) as MontserratBoldTextView?
                                        if (headingText != null) {
                                            val subText = ViewBindings.findChildViewById<View>(tradeRecoHistoryItem, R.id.subtext) as MontserratMediumTextView?
                                            if (subText != null) {
                                                // The inflated root must be a ConstraintLayout, or
                                                // this cast throws.
                                                val linLayout = tradeRecoHistoryItem as ConstraintLayout

                                                // The History item is kept as the row's tag.
                                                linLayout.tag = historyItem
                                                dashView.visibility = if (i == size) View.GONE else View.VISIBLE
                                                dataText.text = historyItem.timestamp

                                                headingText.text = historyItem.statusText
                                                val statusColour = historyItem.statusColour

                                                // A colour string that fails to parse is ignored,
                                                // and the heading keeps its layout colour.
                                                statusColour?.let {
                                                    kotlin.runCatching {
                                                        Color.parseColor(statusColour)
                                                    }.getOrNull()?.let {
                                                        headingText.setTextColor(it)
                                                    }
                                                }

                                                val comment = historyItem.commentary
                                                // A null commentary becomes empty, and surrounding
                                                // whitespace is removed.
                                                val commentary = (comment?.trim()?.toString() ?: "")
                                                // This is the localized link label that gets
                                                // appended when a report link exists.
                                                val pdfText = (view.getString(R.string.view_pdf))
                                                val reportLink = (historyItem.reportLink)
                                                val spacesBuilder = StringBuilder()
                                                // With commentary "Hold" and a link, the text is
                                                // "Hold" plus a space plus the label. With no
                                                // commentary it is only the label, and with no link
                                                // it is only the commentary.
                                                if (commentary.isNotEmpty()) {
                                                    spacesBuilder.append(commentary)
                                                }
                                                if (!reportLink.isNullOrEmpty()) {
                                                    if ((commentary.isNotEmpty())) {
                                                        spacesBuilder.append(" ")
                                                    }
                                                    spacesBuilder.append(pdfText)
                                                }
                                                val finalTxt = spacesBuilder.toString()
                                                val finalText = SpannableStringBuilder(finalTxt)

                                                // With no link, no movement method is set, so the
                                                // text takes no taps.
                                                if ((reportLink == null || reportLink.isEmpty())) {
                                                    subText.movementMethod = null
                                                } else {
                                                    // The link span covers the last occurrence of the
                                                    // label text, which is the appended label.
                                                    val startIdxPdf = finalTxt.lastIndexOf(pdfText, finalTxt.lastIndex, false)
                                                    // The search is backwards from the end, so a label
                                                    // word inside the commentary is not picked over the
                                                    // appended one.
                                                    if (startIdxPdf >= 0) {
                                                        val endIdxPDF = startIdxPdf + pdfText.length
                                                        finalText.setSpan(
                                                            PdfLinkSpan(
                                                                reportLink,
                                                                trStrings,
                                                                view
                                                            ), startIdxPdf, endIdxPDF, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                                        )
                                                        // The icon follows the label as its own character
                                                        // after the link span, so it isn't part of the
                                                        // clickable range.
                                                        val drawable =
                                                            view.getDrawable(R.drawable.ic_pdf_icon)
                                                        if (drawable != null) {
                                                            // An ImageSpan draws nothing sensible without
                                                            // bounds, so the intrinsic size is used.
                                                            drawable.setBounds(
                                                                0, 0, drawable.intrinsicWidth,
                                                                drawable.intrinsicHeight
                                                            )
                                                            val myImageSpan = ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM)
                                                            // The image span replaces this appended space, at
                                                            // index length-1.
                                                            finalText.append(" ")
                                                            finalText.setSpan(
                                                                myImageSpan, (finalText.length - 1),
                                                                finalText.length,
                                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                                            )
                                                        }
                                                        // Clickable spans only receive taps when the
                                                        // TextView has LinkMovementMethod.
                                                        subText.movementMethod =
                                                            LinkMovementMethod.getInstance()
                                                    }
                                                }
                                                subText.text = finalText

                                                (tradeRecoDetailFragment.binding.bottomStripBinding as LinearLayout).addView(linLayout)

                                                // A fully built row skips the error path below.
                                                continue

                                            }
                                            id = R.id.subtext
                                        } else {
                                            id = R.id.statusText
                                        }
                                    } else {
                                        id = R.id.dateTime
                                    }
                                }
                            }
                            // This is reached only when a lookup failed. getResourceName turns the
                            // id into its resource name for the message.
                            ErrorHelper.nullPointer("Missing required view with ID: ".plus(tradeRecoHistoryItem.resources.getResourceName(id)))
                            // The return ends the whole run, so later items are not added, while
                            // rows already added stay in the strip.
                            return
                        }
                    }
                }
            }
        }
    }
}
