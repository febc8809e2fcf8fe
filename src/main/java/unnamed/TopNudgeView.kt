/*
 * Shows a top-of-home promotional nudge built from dynamic blocker data, or collapses itself to
 * zero height when no nudge applies. The constructor builds a screen-view analytics bundle once,
 * creating the shared tracker objects if they are absent. bind looks up the blocker, attaches the
 * skip and CTA listeners, applies the theme background and fills the image and texts. It then
 * calls updateVisibility, which sends view analytics only when showing and sets the root's height.
 */
package unnamed
import com.et.reader.analytics.GaModel

import com.et.reader.activities.databinding.GenericNudgeViewBinding as NudgeViewHolder

import com.et.reader.manager.FirebaseAnalyticsManager

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.ViewGroup

import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.application.ETApplication
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData

class TopNudgeView(context: Context) : BaseItemView(context) {
    /**
     * Stays null when the binding is not this layout's type, and then bind changes nothing but
     * blocker.
     */
    var holder: NudgeViewHolder? = null
    var blocker: DynamicBlockerData? = null
    val analyticsBundle: Bundle

    init{

        val data = AnalyticsData("Platform Nudge - Android", "Prime Home", "ET Prime")
        // Both shared objects are created only when missing, so existing ones are kept across
        // views.
        if (AnalyticsTracker.instance == null) {
            AnalyticsTracker.instance = AnalyticsTracker(16)
        }
        if (AnalyticsTracker.tracker == null) {
            ETApplication.instance
            AnalyticsTracker.tracker = com.google.firebase.analytics.FirebaseAnalytics.getInstance(ETApplication.getInstance())
        }
        analyticsBundle = AnalyticsTracker.buildScreenViewBundle(data, "Home Page Top Nudge", "Prime Home", "Prime Home")
    }

    private fun setThemeForWidget(tx: NudgeViewHolder) {
        val appPrefs = com.et.reader.util.Utils.getmSettings()
        // Night theme picks the dark-mode header drawable, otherwise the regular one.
        if (AppUtilities.isNightTheme(mContext)) {
            tx.clParent.background = mContext.getDrawable(R.drawable.header_bg_subscriber_drkmde)
        } else {
            tx.clParent.background = mContext.getDrawable(R.drawable.header_bg_subscriber)
        }
    }

    override fun bind(model: Any, holder: ItemHolder2) {
        this.holder = holder.binding as? NudgeViewHolder
        blocker = DynamicDiscountManager.getBlocker("other", "topNudge")
        this.holder?.run {
            val ctaButton = this.btnCta
            val skipBtn = this.btnShowLater
            setThemeForWidget(this)
            // Listeners get code 0 for the skip button and 1 for the CTA, and are attached before
            // the show checks, so a hidden nudge still has them.
            skipBtn.setOnClickListener(NudgeClickListener(this@TopNudgeView, this, 0))
            ctaButton.setOnClickListener(NudgeClickListener(this@TopNudgeView, this, 1))
            blocker?.let { b ->
                val appPrefs = com.et.reader.util.Utils.getmSettings()
                // A show flag that is not a yes value or a null or empty header hides the nudge
                // and ends bind early.
                if (!AppUtilities.isYes(b.show)) {
                    updateVisibility(false)
                    return
                }
                if (b.header.isNullOrEmpty()) {
                    updateVisibility(false)
                    return
                }

                UiHelpers.loadImage16x9(
                    this.imageIv,
                    if (AppUtilities.isNightTheme(mContext)) b.startImgDark else b.startImg
                )
                this.tvHeadline.text = b.header
                // offerText is wrapped in bold tags that Html.fromHtml renders; a null offerText
                // is passed as an empty string.
                this.tvSubHeadline.text = Html.fromHtml(
                        StringFormatter.concat4(b.subHeader,
                            " <b>",
                            b.offerText.orEmpty(),
                            "</b>"
                        )
                )
                // Blocker texts win, and string resources are used only when the blocker leaves
                // them null.
                ctaButton.text = b.ctaText ?: context.getString(R.string._str_subscribe_now)
                val label =
                    b.skipText ?: context.getString(
                        R.string.show_me_later_ul
                    )
                com.et.reader.dataBindingAdapter.TextBindingHelper.bindUnderlineText(skipBtn, label)
                updateVisibility(true)
                return
            }
            // Reached only when no blocker was found.
            updateVisibility(false)
        }
    }

    /**
     * Hiding sets the height to 0 rather than removing the view, so the item keeps its place but
     * takes no space.
     */
    fun updateVisibility(visible: Boolean) {
        if (visible) {
            // With type "x" and headline "Hi" this gives "x | Home Page | Hi"; a null type is
            // written as "null".
            val action = "${blocker?.type} | Home Page | ${holder?.tvHeadline?.text}"
            AnalyticsTracker2.dispatch(
                com.et.reader.analytics.GaModel("Platform Nudge - Android", "Banner Viewed", action),
                AnalyticsTarget.GA_SELDELIX
            )
            FirebaseAnalyticsManager.getInstance()
            val brandInfo = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(blocker?.type ?: "", "", "product_interventions", "top_nudge", "Home Page")
            FirebaseAnalyticsManager.getInstance()
            val viewItemListBundle = FirebaseAnalyticsManager.getInstance().getViewItemListMap(brandInfo, analyticsBundle)
            AnalyticsTracker2.dispatch(com.et.reader.analytics.GaModel(null, viewItemListBundle), AnalyticsTarget.GA_SELDELIX)
        }
        val layoutParams = holder?.root?.layoutParams
        layoutParams?.height = if (visible) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        // Reassigning the params makes the view pick up the new height; with no root or no params
        // nothing changes.
        holder?.root?.layoutParams = layoutParams
    }

    override fun getLayoutId(): Int = R.layout.generic_nudge_view

    override fun isMultiTypedItem(): Boolean = true
}
