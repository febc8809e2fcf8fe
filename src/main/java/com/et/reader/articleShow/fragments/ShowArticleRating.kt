/*
 * Extension on ArticleShowFragment that builds the story-rating bar from a data-binding layout and
 * shows it at the bottom of the activity's main container. The fragment's pendingTask field holds
 * the bar between calls. A bar that is already visible stops a new one, and an existing bar is
 * reused unless forceShow asks for a fresh one. Star changes go to a listener that shares a Job
 * holder with this call, and the bar's callback receives the binding and the fragment. AUTO shows
 * also post a delayed runnable.
 */
package com.et.reader.articleShow.fragments

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import com.et.reader.activities.R
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.et.reader.analytics.AnalyticsTracker
import unnamed.AnalyticsManager
import com.et.reader.activities.BaseActivity
import com.et.reader.views.CustomSnackBar
import kotlin.jvm.internal.Ref
import com.et.reader.util.RemoteConfigHelper
import unnamed.ClickActionListener2
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy
import unnamed.ArticleShowRunnable
import com.et.reader.manager.ArticleRatingManager
import com.et.reader.manager.ArticleRatingManager.RatingType
import com.et.reader.activities.databinding.SnackbarCustomArticleRatingBinding
import com.google.android.material.snackbar.BaseTransientBottomBar.ContentViewCallback
import kotlinx.coroutines.Job

fun ArticleShowFragment.showArticleRating(forceShow: Boolean, showType: RatingType) {
    // A visible bar blocks any new one, even when forceShow is true.
    if (pendingTask != null && pendingTask!!.isShown) return
    val snackbarRateBinding = SnackbarCustomArticleRatingBinding.inflate(LayoutInflater.from(mContext))
    snackbarRateBinding.state = 0

    val flexboxLayoutManager = FlexboxLayoutManager(mContext)
    flexboxLayoutManager.setFlexDirection(FlexDirection.ROW)
    flexboxLayoutManager.setJustifyContent(JustifyContent.CENTER)
    snackbarRateBinding.chipsRecycler.layoutManager = flexboxLayoutManager
    snackbarRateBinding.ratingView.setIndicator(false)
    snackbarRateBinding.heading = "RATE THIS STORY"
    snackbarRateBinding.closeImage.setOnClickListener(ClickActionListener2(this, 2))

    snackbarRateBinding.ratingView.setData(ArticleRatingManager.instance.getRatingTextData())
    snackbarRateBinding.ratingView.updateStars("5", true)
    // Holder for a Job, empty at first, passed to the star listener so it can keep one Job across
    // star changes.
    val lastQuestionResponseIndex = Ref.ObjectRef<Job?>()
    snackbarRateBinding.ratingView.setRatingStarValueChangeListener(
        ArticleShowFragmentShowArticleRating2(
            lastQuestionResponseIndex,
            snackbarRateBinding,
            this,
            showType
        )
    )
    // The cast throws ClassCastException if mContext is not a BaseActivity.
    val parent0 = mContext as BaseActivity
    val parent = parent0.findViewById<ViewGroup>(R.id.main_container)

    // Returns before pendingTask is touched, so nothing is shown when the main container is
    // missing or has no parent; the inflated binding is dropped.
    if (parent == null || parent.parent == null)
        return

    // An earlier bar is reused as it is unless forceShow replaces it. Only a new bar gets the
    // callback, the duration and the zero padding.
    if (pendingTask == null || forceShow) {
        pendingTask = CustomSnackBar(
            parent,
            snackbarRateBinding.root,
            object : ContentViewCallback {
                override fun animateContentIn(delay: Int, duration: Int) {}
                override fun animateContentOut(delay: Int, duration: Int) {}
            }
        ).apply {
            addCallback(
                ArticleShowFragmentShowArticleRating4(
                    snackbarRateBinding,
                    this@showArticleRating
                )
            )
        }
        // In BaseTransientBottomBar, -2 means indefinite length, so the bar does not time out on
        // its own.
        pendingTask?.duration = -2
        pendingTask?.view?.setPadding(0, 0, 0, 0)

    }

    pendingTask?.show()

    if (showType == RatingType.AUTO) {
        // The delay comes from remote config in seconds: "7" gives 7000 ms, and an empty value
        // gives 10000 ms. A non-numeric value makes toInt throw NumberFormatException.
        Handler(Looper.getMainLooper()).postDelayed(
            ArticleShowRunnable(
                this,
                3
            ), RemoteConfigHelper.getInstance().getStringValue("rating_dialog_display_time").takeIf { it.isNotEmpty() }?.toInt()?.times(
                1000L
            ) ?: 10000L
        )
        // Auto shows are logged through AnalyticsManager and manual shows through AnalyticsTracker, both
        // under "Story Rating".
        AnalyticsManager.getInstance().trackEvent(
            "Story Rating",
            "AutoShow_Popup",
            "",
            null,
            AnalyticsStrategy.GA_SELDELIX
        )

    } else
        AnalyticsTracker.getInstance().trackEvent(
            "Story Rating",
            "ManualShow_Popup",
            "",
            null,
            AnalyticsStrategy.GA_SELDELIX
        )
}
