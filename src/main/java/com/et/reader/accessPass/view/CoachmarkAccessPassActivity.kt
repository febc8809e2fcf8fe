/*
 * Full-screen coachmark that places an access-pass nudge at a vertical position passed by the
 * caller and closes when Done is tapped. onCreate inflates the binding before initView, which
 * depends on it. initView then fills the nudge's message, days-left text and colour and logs an
 * impression.
 */
package com.et.reader.accessPass.view

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred

import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ActivityCoachmarkAccessPassBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.util.Utils

@StabilityInferred(parameters = 0)
class CoachmarkAccessPassActivity : BaseActivity() {
    private lateinit var binding: ActivityCoachmarkAccessPassBinding

    /**
     * Reads the platform status_bar_height dimension; if that resource is not found, 0 is returned
     * and no offset is applied.
     */
    private fun getStatusBarHeight(): Int {
        val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
        var statusBarHeight = 0
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId)
        }
        return statusBarHeight
    }

    fun initView() {
        val bundle = intent.extras
        // If extras exist but lack access_pass_pos, getInt gives 0. If there are no extras,
        // position is null and the margin is left as laid out.
        val position = bundle?.getInt("access_pass_pos")
        val nudgePassParams = binding.layoutAccessNudge.root.layoutParams as ViewGroup.MarginLayoutParams
        position?.let {
            // For example, position 300 with a 63 px status bar gives a top margin of 237.
            nudgePassParams.topMargin = it - getStatusBarHeight()
        }

        binding.layoutAccessNudge.setMessage(
            getString(
                R.string.now_enjoy_and_track_your_et_prime_benefits
            )
        )
        binding.layoutAccessNudge.setDuration(
            getString(
                R.string.days_left,
                Utils.getOnboardingDaysLeft()
            )
        )
        binding.layoutAccessNudge.setDurationColor(R.color.color_ed193b_fcbc36)
        // Pushes the bound values to the views immediately instead of waiting for the next frame.
        binding.executePendingBindings()
        binding.tvDoneBtn.setOnClickListener {
            finish()
        }
        // Logged on every initView call, so it is logged again each time the activity is
        // recreated.
        AnalyticsTracker.getInstance().trackEvent(
            "Free Access_Onboarding",
            "Onboarding overlay_impression",
            "",
            null,
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is forced on every API level except 26 (Android O), where the orientation is
        // not set here.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = ActivityCoachmarkAccessPassBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }
}
