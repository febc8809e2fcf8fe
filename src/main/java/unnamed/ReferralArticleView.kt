/*
 * Binds a referral row in an article list from the shared referral config. When the config exists
 * and is enabled, it shows the message underlined, shows or hides the first text by the showNew
 * flag, and sends an impression event; otherwise it collapses the row to zero height.
 */
package unnamed
import com.et.reader.analytics.GaModel

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import com.et.reader.activities.R
import com.et.reader.models.NavigationControl

class ReferralArticleView(context: Context, val navigationControl: NavigationControl) : BaseStoryItem(context) {
    lateinit var binding: TwoTextViewsBinding

    override fun bind(item: Any?, lm: ItemHolder2) {
        // Set first because setContentVisible does nothing until binding is initialised.
        binding = lm.binding as TwoTextViewsBinding
        val referralArticleDetailInfo = FeedConfigRepository.Companion.shared.referralArticleDetailInfo
        if (referralArticleDetailInfo != null) {
            val preferences = com.et.reader.util.Utils.getmSettings()
            if (AppUtilities.isYes(FeedConfigRepository.Companion.shared.referralArticleDetailInfo?.enable)) {
                binding.text2.text = FeedConfigRepository.Companion.shared.referralArticleDetailInfo?.message.toString()
                // Adding the underline with "or" keeps any paint flags already set on the view.
                binding.text2.setPaintFlags(binding.text2.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
                binding.text1.setVisibility(if (AppUtilities.isYes(FeedConfigRepository.Companion.shared.referralArticleDetailInfo?.showNew)) View.VISIBLE else View.GONE)
                setContentVisible(true)
            } else {
                setContentVisible(false)
            }
        } else {
            setContentVisible(false)
        }
        // The click listener is applied on every bind, even when the row is collapsed. The
        // impression event is sent only on binds that show the row.
        binding.root.setOnClickListener(ClickActionListener2(this, 1))

        // Uses the same condition as the branch that expands the row, so impressions match visible
        // rows.
        if (referralArticleDetailInfo != null && AppUtilities.isYes(referralArticleDetailInfo.enable)) {
            val qv = GaModel("referral_discovery", "Impression", "prime_article_AOS_Main", null, AnalyticsParams.buildContentParams(""))
            AnalyticsTracker2.getInstance()
            AnalyticsTracker2.dispatch(qv, AnalyticsTarget.GA_SELDELIX)
        }
    }

    /**
     * Collapses by setting height to 0 instead of changing visibility. The call does nothing if
     * bind has not run or the root has no layout params yet.
     */
    fun setContentVisible(visible: Boolean) {
        if (::binding.isInitialized) {
            val layoutParams = binding.root.layoutParams
            if (layoutParams != null) {
                layoutParams.height = if (!visible) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
                binding.root.layoutParams = layoutParams
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.view_article_referral_item
    }

}
