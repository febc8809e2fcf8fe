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
 * One runnable serves many unrelated tasks. taskId selects the branch, and each branch casts the
 * four arguments to its own types. Any taskId outside 0 to 19 falls into the trade-reco branch at
 * the end.
 */
class MultiTaskRunnable4(val firstArg: Any?, val secondArg: Any?, val thirdArg: Any?, val fourthArg: Any?, val taskId: Int) : Runnable {


    override fun run() {
        when (taskId) {
            4 -> {
                // These single-element arrays act as counters that outlive this run. Each run
                // reports the current value and then adds 1000, so runs starting from 0 report 0,
                // 1000, 2000.
                val innerCallbacksArray = this.firstArg as IntArray
                val fbPlayerReference = this.secondArg as VideoPlayerController
                val innerEventsArray = this.thirdArg as LongArray
                val finalMap = this.fourthArg as HashMap<String, String>
                // Once the call count has reached 10, a pending timeout task is cancelled and
                // cleared.
                if (innerCallbacksArray[0] >= 10 && fbPlayerReference.timeoutTask != null && !fbPlayerReference.timeoutTask!!.isCancelled) {
                    fbPlayerReference.timeoutTask?.cancel(true)
                    fbPlayerReference.timeoutTask = null
                }
                finalMap["pfM"] = innerEventsArray[0].toString()

                `in`.slike.player.v3core.KMMCommunication.setHashmapData(finalMap)

                innerEventsArray[0] += 1000L
                innerCallbacksArray[0]++
            }
            6 -> {
                val promotionIndex = this.firstArg as ImaVideoAdPlayer

                val adEvent = this.secondArg as AdEvent?
                val cueRef = this.thirdArg as AdObject?
                val currentAdsManager = this.fourthArg as AdsManager?

                val tracker = promotionIndex.adBreakTracker

                //Ensuring Ad Minimum Play is completed
                if (tracker.minPlayStartedAt != -1L && System.currentTimeMillis() - tracker.minPlayStartedAt >= PlayerRegistry.streamLoader.streamConfig.minAdPlayMs) {
                    tracker.minPlayStartedAt = -1L
                    tracker.track(31)
                }

                // The ad duration is taken from the first event that carries an ad. The IMA
                // duration is in seconds and is truncated here.
                if (tracker.adDuration == 0L) {
                    val ad = adEvent!!.getAd()
                    tracker.adDuration = if (ad != null) ad.getDuration().toLong() else 0L
                }

                // A null event type maps to -1, and any mapped value without a branch matches
                // nothing in this when.
                when ((if (adEvent!!.getType() != null) AdEventSwitchMap.map[adEvent.getType().ordinal] else -1)) {
                    1 -> {
                        if (adEvent.getAd() != null) {
                            if (adEvent.getAd().getAdWrapperIds().size > 0) {
                                PlayerRegistry.streamLoader.playerSettings.adWrapperType = 3
                            } else {
                                PlayerRegistry.streamLoader.playerSettings.adWrapperType = 1
                            }
                        }
                        AdStateManager.state = AdLoadingState()
                        tracker.dispatch(23, adEvent, cueRef?.trackingData)
                    }
                    2 -> {
                        val ad = adEvent.getAd()
                        if (ad != null) {
                            ad.getVastMediaBitrate()
                            ad.getVastMediaWidth()
                            ad.getVastMediaHeight()
                            ad.getDuration()
                            ad.getAdId()
                            ad.getCreativeId()
                            ad.getAdSystem()
                            ad.getTitle()
                            ad.getAdPodInfo()?.getPodIndex()
                            ad.getAdPodInfo()?.getAdPosition()
                            ad.getAdPodInfo()?.getTotalAds()
                            ad.isSkippable()
                            ad.isLinear
                        }
                        tracker.player?.setBackground(Color.BLACK)
                        AdStateManager.state = AdPlayingState()
                        tracker.track(35)
                        if (tracker.player != null) {
                            adEvent.getAd()?.getVastMediaHeight()
                            adEvent.getAd()?.getVastMediaWidth()
                            `in`.slike.player.v3core.ConfigLoader.get().playerConfig
                        }
                        tracker.adDuration = 0L
                        tracker.playedMs = 0L
                        tracker.pausedMs = 0L
                        tracker.startedAt = System.currentTimeMillis()
                        tracker.phase = 0
                        // STARTED resets all timing state and arms the minimum-play check.
                        tracker.minPlayStartedAt = System.currentTimeMillis()
                        val adPlayer = tracker.player
                        if (adPlayer != null) {
                            val playbackAttributes =
                                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build()
                            val focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                                .setAudioAttributes(playbackAttributes).build()
                            adPlayer.audioManager.requestAudioFocus(focusRequest)
                        }
                    }
                    3 -> {
                        if (tracker.playState == 2) {
                            tracker.player?.setBackground(Color.BLACK)
                        }
                        tracker.track(24)
                    }
                    4 -> {
                        AdStateManager.state = TouchEventHandler()
                        tracker.stopTracking()
                        tracker.track(25)
                    }
                    5 -> {
                        AdStateManager.state = AdBufferingState()
                        tracker.track(36)
                        // The pause banks the played time from the latest progress event, not from
                        // the moment of pausing. Any time between that event and the pause is not
                        // counted.
                        tracker.pausedMs = tracker.playedMs
                    }
                    6 -> {
                        tracker.track(37)
                        tracker.startedAt = System.currentTimeMillis()
                    }
                    7 -> {
                        // Played time is the time since the last start or resume plus what was
                        // banked at pause. For example, start at 0, last progress at 4000 and
                        // pause there (pausedMs 4000), resume at 10000, progress at 12000: 12000 +
                        // 4000 - 10000 = 6000 ms.
                        tracker.playedMs =
                                System.currentTimeMillis() + tracker.pausedMs - tracker.startedAt
                        try {
                            // Event 30 is sent only when played time exceeds lastPosition by more
                            // than 1000 ms. lastPosition is not updated in this branch.
                            if (tracker.playedMs - tracker.lastPosition > 1000) {
                                tracker.dispatch(30, adEvent, cueRef?.trackingData)
                                val ad = adEvent.getAd()
                                if (ad != null && ad.getVastMediaBitrate() > 0) {
                                    ad.getVastMediaBitrate()
                                    ad.getVastMediaWidth()
                                    ad.getVastMediaHeight()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    8 -> {
                        tracker.phase = 1
                        tracker.dispatch(32, adEvent, cueRef?.trackingData)
                    }
                    9 -> {
                        tracker.phase = 2
                        tracker.dispatch(33, adEvent, cueRef?.trackingData)
                    }
                    10 -> {
                        tracker.phase = 3
                        tracker.dispatch(34, adEvent, cueRef?.trackingData)
                    }
                    11 -> {
                        tracker.dispatch(28, adEvent, cueRef?.trackingData)
                    }
                    12 -> {
                        AdStateManager.state = TouchEventHandler()
                        tracker.dispatch(29, adEvent, cueRef?.trackingData)
                    }
                    13 -> {
                        AdStateManager.state = TouchEventHandler()
                        tracker.dispatch(26, adEvent, cueRef?.trackingData)
                    }
                    15 -> {
                        tracker.player?.setBackground(Color.TRANSPARENT)
                        AdStateManager.state = TouchEventHandler()
                        tracker.dispatch(27, adEvent, cueRef?.trackingData)
                        // Completion clears the timing state in the same way as STARTED.
                        tracker.adDuration = 0L
                        tracker.playedMs = 0L
                        tracker.pausedMs = 0L
                        tracker.startedAt = System.currentTimeMillis()
                        tracker.phase = 0
                        tracker.stopTracking()
                    }
                    17 -> {
                        tracker.player?.setBackground(Color.TRANSPARENT)
                        AdStateManager.state = AdErrorState()
                        AdBreakTracker.reset()
                        val eventNonlinear = NonLinearErrorEvent()
                        tracker.dispatchError(eventNonlinear, 39)
                        tracker.notifier?.notifyError(
                            false,
                            39,
                            null,
                            SAException(
                                eventNonlinear.getError().message,
                                eventNonlinear.getError().errorCodeNumber
                            )
                        )
                        tracker.stopTracking()
                    }
                }

                // While the loader is muted, both the player's current manager and the one passed
                // in are paused. The passed manager must be non-null at this point.
                if ((adEvent.getType() === AdEvent.AdEventType.STARTED || adEvent.getType() === AdEvent.AdEventType.AD_PROGRESS)
                    && PlayerRegistry.streamLoader.muted) {
                    if (promotionIndex.adsManager != null) {
                        promotionIndex.adsManager!!.pause()
                    }
                    currentAdsManager!!.pause()
                }

                if (adEvent.getType() === AdEvent.AdEventType.STARTED) {
                    val streamLoader = PlayerRegistry.streamLoader
                    val muted = `in`.slike.player.v3core.ConfigLoader.get().playerConfig.isMute
                    val muteButton = promotionIndex.muteButton

                    // The mute button must exist in both branches. It is shown only when the
                    // player settings are not muted, and its icon follows SimilarRecoConfig.
                    if (!muted) {
                        muteButton?.visibility = View.VISIBLE
                        muteButton!!.setImageResource(
                            if (`in`.slike.player.v3.SlikePlayer2.get().isMuted) R.drawable.ic_baseline_volume_off_24 else R.drawable.ic_baseline_volume_up_24
                        )
                        muteButton.setOnClickListener(VolumeToggleListener(promotionIndex, 0))
                    } else {
                        muteButton!!.visibility = View.GONE
                    }

                    `in`.slike.player.v3core.ConfigLoader.get().playerConfig
                    promotionIndex.fullscreenButton?.visibility = View.VISIBLE
                    promotionIndex.fullscreenButton?.setOnClickListener(VolumeToggleListener(promotionIndex, 1))

                    // Fullscreen mode 2 is used when the loader is initialized, and mode 1
                    // otherwise.
                    if (streamLoader.isInitialized) {
                        promotionIndex.setFullscreenMode(2)
                    } else {
                        promotionIndex.setFullscreenMode(1)
                    }
                }
            }
            else -> {
                val tradeRecoDetailFragment = this.firstArg as TradeRecoDetailFragment
                val tradeRecoHistory = this.secondArg as List<*>?
                val view = this.thirdArg as Context
                val trStrings = this.fourthArg as TrListData
                if (tradeRecoDetailFragment.isAdded && tradeRecoDetailFragment.view != null) {
                    // Rows from an earlier run are removed so the history is not shown twice.
                    if ((tradeRecoDetailFragment.binding.bottomStripBinding as LinearLayout).childCount != 0) {
                        (tradeRecoDetailFragment.binding.bottomStripBinding as LinearLayout).removeAllViews()
                    }
                    // size is the last index. The dashed connector is hidden on the final row.
                    val size = if (tradeRecoHistory != null) tradeRecoHistory.size - 1 else -1

                    if (tradeRecoHistory != null) {
                        for ((i, anyOne) in tradeRecoHistory.withIndex()) {
                            val historyItem = anyOne as History
                            val tradeRecoHistoryItem = LayoutInflater.from(view).inflate(R.layout.dsij_latest_update_detail_item_view, tradeRecoDetailFragment.binding.bottomStripBinding as LinearLayout, false)
                            // id always names the first required view not found. The error below
                            // reports it, and return stops the remaining rows.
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
                                                val linLayout = tradeRecoHistoryItem as ConstraintLayout

                                                linLayout.tag = historyItem
                                                dashView.visibility = if (i == size) View.GONE else View.VISIBLE
                                                dataText.text = historyItem.timestamp

                                                headingText.text = historyItem.statusText
                                                val statusColour = historyItem.statusColour

                                                statusColour?.let {
                                                    // An unparsable colour string is ignored and the
                                                    // default text colour stays.
                                                    kotlin.runCatching {
                                                        Color.parseColor(statusColour)
                                                    }.getOrNull()?.let {
                                                        headingText.setTextColor(it)
                                                    }
                                                }

                                                val comment = historyItem.commentary
                                                val commentary = (comment?.trim()?.toString() ?: "")
                                                val pdfText = (view.getString(R.string.view_pdf))
                                                val reportLink = (historyItem.reportLink)
                                                val spacesBuilder = StringBuilder()
                                                if (commentary.isNotEmpty()) {
                                                    spacesBuilder.append(commentary)
                                                }
                                                if (!reportLink.isNullOrEmpty()) {
                                                    if ((commentary.isNotEmpty())) {
                                                        spacesBuilder.append(" ")
                                                    }
                                                    // The PDF label is placed after the commentary,
                                                    // separated by one space, and only when a report
                                                    // link exists.
                                                    spacesBuilder.append(pdfText)
                                                }
                                                val finalTxt = spacesBuilder.toString()
                                                val finalText = SpannableStringBuilder(finalTxt)

                                                if ((reportLink == null || reportLink.isEmpty())) {
                                                    subText.movementMethod = null
                                                } else {
                                                    // The link span covers the first occurrence of the
                                                    // label text.
                                                    val startIdxPdf = finalTxt.indexOf(pdfText, 0, false)
                                                    if (startIdxPdf >= 0) {
                                                        val endIdxPDF = startIdxPdf + pdfText.length
                                                        finalText.setSpan(
                                                            PdfLinkSpan(
                                                                reportLink,
                                                                trStrings,
                                                                view
                                                            ), startIdxPdf, endIdxPDF, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                                        )
                                                        val drawable =
                                                            view.getDrawable(R.drawable.ic_pdf_icon)
                                                        if (drawable != null) {
                                                            drawable.setBounds(
                                                                0, 0, drawable.intrinsicWidth,
                                                                drawable.intrinsicHeight
                                                            )
                                                            val myImageSpan = ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM)
                                                            // A trailing space is appended so the PDF icon has a
                                                            // character to sit on.
                                                            finalText.append(" ")
                                                            finalText.setSpan(
                                                                myImageSpan, (finalText.length - 1),
                                                                finalText.length,
                                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                                            )
                                                        }
                                                        // LinkMovementMethod lets clickable spans in the
                                                        // text receive taps.
                                                        subText.movementMethod =
                                                            LinkMovementMethod.getInstance()
                                                    }
                                                }
                                                subText.text = finalText

                                                (tradeRecoDetailFragment.binding.bottomStripBinding as LinearLayout).addView(linLayout)

                                                // The row is complete, so the missing-view error
                                                // below is skipped.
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
                            ErrorHelper.nullPointer("Missing required view with ID: ".plus(tradeRecoHistoryItem.resources.getResourceName(id)))
                            return
                        }
                    }
                }
            }
        }
    }
}
