/*
 * Renders one video row. It sizes the thumbnail and player frame from the screen width, fills the
 * binding's headline, date, thumbnail and visibility flags, and routes taps to analytics and to
 * the shared VideoDetailViewModel. The description is the story followed by a "show less" text
 * made clickable to collapse it, while tvMore expands it; both only flip showDescription. onBind
 * resets all per-row state because the holder is recycled across positions.
 */
package com.et.reader.videoShowRevamp.view

import android.content.Context
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.et.fonts.R
import com.et.reader.activities.databinding.ListItemPlayerViewBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.listener.OnSingleClickListener
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.VideoDetailItem
import com.et.reader.videoShowRevamp.viewModel.VideoDetailViewModel
import `in`.slike.player.ui.views.PlayerView

class PlayerViewHolder(val mBinding: ListItemPlayerViewBinding, val viewModel: VideoDetailViewModel) : RecyclerView.ViewHolder(mBinding.root) {

    var videoSurfaceView: PlayerView = mBinding.videoSurfaceView
    var mediaContainer: FrameLayout = videoSurfaceView.findViewById(R.id.container)
    val flPlayerView: FrameLayout = mBinding.flPlayerView
    /**
     * Both heights are fixed once per holder, multiplying before integer division: on a 1080 px
     * wide screen the thumbnail is 810 px and the player 607 px (607.5 truncated).
     */
    private var thumbImageHeight = mBinding.root.context.resources.displayMetrics.widthPixels * 3 / 4
    private var videoViewHeight = mBinding.root.context.resources.displayMetrics.widthPixels * 9 / 16

    private fun getDescription(videoItem: VideoDetailItem?, context: Context): String {
        return if (videoItem == null)
            ""
        else
            videoItem.story + context.getString(com.et.reader.activities.R.string.show_less)
    }

    /**
     * Each link is searched for after the previous match, so links must appear in text order. A
     * link that isn't found gets no span and leaves the start at -1, so the next link is sought
     * from index 0. For "story Show less" with link "Show less", the span covers 6 to 15.
     */
    private fun makeClickableText(text: String, textView: TextView, vararg links: kotlin.Pair<String, View.OnClickListener>) {
        val spannableString = SpannableString(text)
        var startIndexOfLink = -1
        for (pair in links) {
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    Selection.setSelection((view as TextView).text as Spannable, 0)
                    view.invalidate()
                    pair.second.onClick(view)
                }

                // Only sets the colour. Because the base implementation isn't called, no default
                // underline is applied.
                override fun updateDrawState(textPaint: TextPaint) {
                    textPaint.color = ContextCompat.getColor(textView.context, com.et.reader.activities.R.color.color_238def)
                }
            }
            startIndexOfLink = text.indexOf(pair.first, startIndexOfLink + 1)
            if (startIndexOfLink >= 0) {
                spannableString.setSpan(clickableSpan, startIndexOfLink, startIndexOfLink + pair.first.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // LinkMovementMethod routes touches to the clickable spans.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    private fun triggerClickAnalytics(it: AnalyticsData, position: Int) {
        AnalyticsTracker.getInstance().trackEvent(
            "AOS VideoDetail Videoshow Clicks", "Videoshow", "$position - ${it.url}",
            FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(it), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }

    fun triggerShareAnalytics(it: AnalyticsData, position: Int) {
        AnalyticsTracker.getInstance().trackEvent(
            "AOS VideoDetail Videoshow Share", "Videoshow", "$position - ${it.url}",
            FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(it), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }

    fun onBind(videoItem: VideoDetailItem?, playing: Boolean, position: Int) {
        // Tagging the root lets code that holds only the row view reach its holder.
        mBinding.root.tag = this
        mBinding.ivThumb.layoutParams.height = thumbImageHeight
        flPlayerView.layoutParams.height = videoViewHeight
        mBinding.showProgress = playing
        mBinding.showPlayer = playing
        mBinding.headLineText = videoItem?.headLine
        mBinding.dateText = videoItem?.dtline
        videoSurfaceView.hideCloseButton()
        videoSurfaceView.hideShareButton()
        // A fresh id on each bind keeps different rows' player containers from sharing one id.
        mediaContainer.id = View.generateViewId()

        val videoData = AnalyticsData("videoshow", "VideoDetail", null, videoItem?.newsItemId,
            true, videoItem?.webUrl)

        Glide.with(mBinding.ivThumb.context).load(videoItem?.thumb).into(mBinding.ivThumb)
        // Collapsed on every bind so a recycled row doesn't keep an earlier item's expanded state.
        mBinding.showDescription = false
        // Taps with no item do nothing. Otherwise analytics get the one-based position (row 2 is
        // logged as "3 - url") and the view model gets the zero-based one.
        mBinding.clPlayerView.setOnClickListener {
            videoItem?.let {
                triggerClickAnalytics(videoData, position+1)
                viewModel.playVideoAtPosition(position)
            }
        }
        mBinding.shareArticle.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                videoItem?.let {
                    triggerShareAnalytics(videoData, position+1)
                    viewModel.shareVideoItem(videoItem)
                }
            }
        })

        makeClickableText(getDescription(videoItem, mBinding.description.context), mBinding.description, kotlin.Pair(mBinding.description.context.getString(com.et.reader.activities.R.string.show_less),
            View.OnClickListener {
                mBinding.showDescription = false
            }))
        mBinding.tvMore.setOnClickListener { mBinding.showDescription = true }

        // Applies the binding variables now rather than on the next frame, so the row shows the
        // new item before it is drawn.
        mBinding.executePendingBindings()
    }
}
