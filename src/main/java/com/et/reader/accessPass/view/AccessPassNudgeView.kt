/*
 * Builds a tappable nudge bar for the access pass. Its text, days left and progress come from
 * AccessPassManager and Utils, and a bundled Lottie animation plays in it. A tap logs an analytics
 * event and opens AccessPassBottomSheet. getItemView must run before the binding field is read,
 * since it is the only place that lateinit is assigned.
 */
package com.et.reader.accessPass.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred

import com.et.reader.accessPass.model.AccessPassManager
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.LayoutAccessPassNudgeBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.listener.OnSingleClickListener
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseItemView

import androidx.databinding.DataBindingUtil

@StabilityInferred(parameters = 0)
class AccessPassNudgeView(context: Context?) : BaseItemView(context) {
    private val mLayoutId: Int
    private lateinit var binding: LayoutAccessPassNudgeBinding

    init {
        mLayoutId = R.layout.layout_access_pass_nudge
    }

    fun getItemView(): View {
        val binding = DataBindingUtil.inflate<LayoutAccessPassNudgeBinding>(
            LayoutInflater.from(mContext),
            mLayoutId,
            null,
            false
        )
        this.binding = binding
        binding.message = AccessPassManager.getAccessPassNudgeText(mContext)
        // The days-left count is formatted into the days_left string resource.
        binding.duration = mContext.getString(R.string.days_left, Utils.getOnboardingDaysLeft())
        binding.progress = AccessPassManager.getProgressValue()

        binding.lottieAnimationView.setAnimation("anim/nudge_dropdown_anim.json")
        // durationColor receives a color resource id, not a resolved color value.
        binding.durationColor = R.color.color_fcbc36

        binding.root.setOnClickListener(object: OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                AnalyticsTracker.getInstance().trackEvent(
                    "Free Access_Nudge bar",
                    "Drop Down Click",
                    "",
                    null,
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
                // The event is tracked even when the context is not a BaseActivity; only the sheet
                // is skipped then, because showing it needs that activity's fragment manager.
                if (mContext !is BaseActivity) return

                AccessPassBottomSheet()
                    .show((mContext as BaseActivity).supportFragmentManager, "access_pass_bottom_sheet")
            }
        })

        return binding.root
    }
}
