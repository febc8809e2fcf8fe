package com.et.reader.articleShow.fragments

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import com.et.reader.activities.R
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import unnamed.AdLogger
import unnamed.AnalyticsManager
import com.et.reader.activities.BaseActivity
import unnamed.BottomBlockerPopup
import unnamed.CoroutineStateHolder
import unnamed.ExperimentConfig
import unnamed.ClickActionListener2
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy as LogFlag
import unnamed.RatingAutoShowRunnable
import unnamed.RatingConfigHolder
import com.et.reader.manager.ArticleRatingManager.RatingType as ShowType
import unnamed.SnackbarCustomArticleRatingBinding

/**
 * Builds and shows the story-rating popup. Returns at once while the held popup is still on
 * screen, so a second one is never stacked on top.
 */
fun ArticleShowFragment.showArticleRating(forceShow: Boolean, showType: ShowType) {
    if (pendingTask != null && pendingTask!!.isShown()) return
    val snackbarRateBinding = SnackbarCustomArticleRatingBinding.inflate(LayoutInflater.from(getHostActivity()))
    snackbarRateBinding.setSelectedRating(0)

    val flexboxLayoutManager = FlexboxLayoutManager(getHostActivity())
    flexboxLayoutManager.setFlexDirection(FlexDirection.ROW)
    flexboxLayoutManager.setJustifyContent(JustifyContent.CENTER)
    snackbarRateBinding.rvReaction.layoutManager = flexboxLayoutManager
    snackbarRateBinding.rateDialogBox.setIndicator(false)
    snackbarRateBinding.setTitle("RATE THIS STORY")
    snackbarRateBinding.blockerClose.setOnClickListener(ClickActionListener2(this, 2))

    snackbarRateBinding.rateDialogBox.setData(RatingConfigHolder.instance.getConfig().getRatingOptions())
    snackbarRateBinding.rateDialogBox.setRating("5", true)
    val lastQuestionResponseIndex = CoroutineStateHolder(0)
    snackbarRateBinding.rateDialogBox.setRatingStarValueChangeListener(
        RatingValueChangeListener(
            lastQuestionResponseIndex,
            snackbarRateBinding,
            this,
            showType
        )
    )
    // The popup is attached to main_container of the host activity; the host must be a
    // BaseActivity or this cast throws.
    val parent0 = getHostActivity() as BaseActivity
    val parent = parent0.findViewById<ViewGroup>(R.id.main_container)

    // With no container, or a detached one, nothing is shown and no analytics event is sent.
    if (parent == null || parent.parent == null)
        return

    // A popup already held is shown again as it is unless forceShow is set; the binding inflated
    // above is used only when a new popup is created here.
    if (pendingTask == null || forceShow) {
        pendingTask = BottomBlockerPopup(
            parent.context,
            parent,
            snackbarRateBinding.root,
            RatingDismissCallback()
        ).apply {
            addCallback(
                RatingPopupListener(
                    snackbarRateBinding,
                    this@showArticleRating
                )
            )
        }
        pendingTask?.duration = -2
        pendingTask?.view?.setPadding(0, 0, 0, 0)

    }

    pendingTask?.show()

    // AUTO shows schedule RatingAutoShowRunnable after "rating_dialog_display_time" seconds, e.g.
    // "15" gives 15000 ms; an empty value gives 10000 ms. A non-numeric value makes toInt throw
    // NumberFormatException.
    if (showType == ShowType.AUTO) {
        Handler(Looper.getMainLooper()).postDelayed(
            RatingAutoShowRunnable(
                this,
                3
            ), ExperimentConfig.getString("rating_dialog_display_time").takeIf { it.isNotEmpty() }?.toInt()?.times(
                1000L
            ) ?: 10000L
        )
        // Auto shows are logged through AnalyticsManager and manual shows through AdLogger, both
        // under "Story Rating".
        AnalyticsManager.getInstance().trackEvent(
            "Story Rating",
            "AutoShow_Popup",
            "",
            null,
            LogFlag.GA_SELDELIX
        )

    } else
        AdLogger.logEvent(
            "Story Rating",
            "ManualShow_Popup",
            "",
            null,
            LogFlag.GA_SELDELIX
        )
}
