/*
 * Shows an offer's remaining time in the plan-page layout of the fragment that owns the timer.
 * Each tick rebuilds the label from the prefix plus bold, colored minute and second figures. When
 * time runs out, the timer either hides the label or hands the same timerInfo back to the fragment
 * to start the display again. Both callbacks return early once the fragment has no context.
 */
package `in`.til.ui.subscription.view.fragments

import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import androidx.fragment.app.Fragment
import com.et.reader.activities.R
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import `in`.til.ui.subscription.model.common.TypefaceStyleSpan
import `in`.til.ui.subscription.model.pojo.TimerInfoModel
import `in`.til.ui.subscription.view.customTextViews.SdkRegularTextView

/**
 * Counts down in one-second ticks, writing the prefix followed by the styled minutes and seconds
 * into the fragment's tvOfferTime text view. The fragment is a SubscriptionFragment or a
 * PlanPageFragment; both bind fragment_plan_page.
 */
class OfferCountDownTimer(
    millisInFuture: Long,
    val fragment: Fragment,
    val prefix: Spanned,
    val resumeOnFinish: Boolean,
    val timerInfo: TimerInfoModel
) : CountDownTimer(millisInFuture, 1000) {

    /**
     * Resolved on every access rather than cached; a fragment of any other type makes the cast
     * throw ClassCastException.
     */
    private val binding: `in`.til.ui.subscription.databinding.FragmentPlanPageBinding
        get() = if (fragment is PlanPageFragment) fragment.binding else (fragment as SubscriptionFragment).binding

    override fun onTick(millisUntilFinished: Long) {
        // A null context means the fragment is detached, so the view is not touched.
        if (fragment.context == null) return
        // Example: 125400 ms gives 125 s, so mins 2 and sec 5.
        val mins = (millisUntilFinished / 1000) / 60
        val sec = (millisUntilFinished / 1000) % 60

        // Under 1000 ms left truncates to 0 s, so the label is hidden instead of showing the
        // prefix alone.
        if (millisUntilFinished / 1000 == 0L) {
            binding.tvOfferTime.visibility = View.GONE
        } else {
            val builder = SpannableStringBuilder()
            builder.append(prefix)
            // Zero parts are skipped: 120000 ms shows only the minutes, trailing space included.
            if (mins > 0) {
                val minutes = SpannableStringBuilder(mins.toString())
                // The span covers just the digits; the appended words stay unstyled.
                minutes.setSpan(TypefaceStyleSpan(
                        SubscriptionUtils2.getBoldTypeface(),
                        binding.root.context.getColor(R.color.color_ed193b)
                    ), 0, mins.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append(minutes)
                builder.append(" minutes ")
            }

            if (sec > 0) {
                val seconds = SpannableStringBuilder(sec.toString())
                seconds.setSpan(TypefaceStyleSpan(
                        SubscriptionUtils2.getBoldTypeface(),
                        binding.root.context.getColor(R.color.color_ed193b)
                    ), 0, sec.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append(seconds).append(" seconds")
            }
            binding.tvOfferTime.text = builder
        }
    }

    override fun onFinish() {
        if (fragment.context == null) return
        // Restarting goes back through the fragment with false as the second argument.
        if (resumeOnFinish) {
            if (fragment is PlanPageFragment) fragment.startOfferTimer(timerInfo, false)
            else (fragment as SubscriptionFragment).showOfferTimer(timerInfo, false)
        }
        else binding.tvOfferTime.visibility = View.GONE
    }

}
