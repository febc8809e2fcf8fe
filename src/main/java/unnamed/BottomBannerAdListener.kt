/*
 * Handles the outcome of a bottom banner ad request for the host activity. On success it first
 * hides the banner when banners are switched off by the app flag or by remote config, or when the
 * current screen is a sticky TabbedFragment. Otherwise it clears the banner container and puts in
 * a remove-ads row from RemoveAdsAdapter and the new ad view, but only when the container's ad tag
 * matches the current screen. It then runs a flip-in animation on the ad and attaches a
 * TransitionEndListener that receives the views and the flip-out set. Both outcomes log an
 * analytics event when analytics are enabled.
 */
package unnamed

import com.et.reader.ETApp
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import com.et.reader.activities.R
import com.et.reader.fragments.TabbedFragment
import com.et.reader.models.BusinessObject
import com.et.reader.videoShowRevamp.view.VideoDetailActivity

/**
 * topMargin is used only as the corner radius of the remove-ads row.
 */
class BottomBannerAdListener(
    val host: BaseActivity2,
    val topMargin: Float,
) : AdLoadCallback4 {
    override fun onAdLoaded(adView: View) {
        if (!ETApp.isBottomBannerEnabled || !AppConfigManager.getInstance().getConfig().showfa) {
            host.hideBottomBanner()
            return
        }

        val currentFragment = host.currentFragment
        // Sticky tabbed screens never get the banner, even when banners are enabled.
        if (currentFragment is TabbedFragment && currentFragment.isSticky) {
            host.hideBottomBanner()
            return
        }

        // Without a banner container nothing is shown and no analytics event is sent.
        val bannerContainer = host.bannerContainer ?: return
        bannerContainer.visibility = View.VISIBLE
        host.adContainer!!.visibility = View.VISIBLE
        bannerContainer.clearAnimation()
        val mContext = host.activityContext
        // The height is read before the old views are removed. A container that has not been laid
        // out yet measures 0, so this gives false.
        val isBannerVisible = bannerContainer.measuredHeight > 10
        val adContainer = host.adContainer
        // Old ad views are dropped first, so a second load replaces the banner instead of stacking
        // a new one under it.
        bannerContainer.removeAllViews()
        val removeAdsAdapter = RemoveAdsAdapter(mContext)
        removeAdsAdapter.cornerRadius = topMargin
        removeAdsAdapter.showDivider = false
        val currentFragment1 = host.currentFragment
        val remove = removeAdsAdapter.bindView(null, adContainer, BusinessObject())

        // The ad is only shown and animated while the banner still belongs to the current screen
        var isAttached = true
        if ((mContext is VideoDetailActivity && (bannerContainer.getTag(R.id.ad_tag) == mContext.hashCode()))) {
            adContainer!!.addView(remove)
            bannerContainer.addView(adView)
        } else if (currentFragment1 == null || bannerContainer.getTag(R.id.ad_tag) != currentFragment1.hashCode()) {
            isAttached = false
        } else {
            adContainer!!.addView(remove)
            bannerContainer.addView(adView)
        }

        if (isAttached) {
            val entrySet1 = AnimatorInflater.loadAnimator(
                host.applicationContext,
                R.animator.ad_flipping_in
            ) as ObjectAnimator
            entrySet1.setTarget(adView)
            entrySet1.setDuration(400L)
            val animator = AnimatorInflater.loadAnimator(
                host.applicationContext,
                R.animator.ad_flipping_out
            ) as ObjectAnimator
            animator.setTarget(adView)
            animator.setDuration(400L)
            val holderView = AnimatorSet()
            ObjectAnimator.ofFloat(adView, "alpha", 1.0f, 0.2f).setDuration(400L)
            holderView.play(entrySet1)
            val entrySet = AnimatorSet()
            ObjectAnimator.ofFloat(adView, "alpha", 1.0f)
                .setDuration(400L)
            entrySet.play(animator)
            holderView.addListener(
                TransitionEndListener(
                    isBannerVisible,
                    bannerContainer,
                    adContainer,
                    host,
                    mContext,
                    remove,
                    adView,
                    entrySet
                )
            )
            // Only the flip-in set is started here. The flip-out set goes to
            // TransitionEndListener.
            holderView.start()
        }
        // This runs even when the ad was not attached, so a success is counted for every load that
        // got past the checks above.
        if (AppConfigManager.getInstance().isAnalyticsEnabled()) {
            AnalyticsTracker2.track(
                "Ad Response",
                "Bottom Banner",
                "Success",
                null,
                AnalyticsTarget.GA_SELDELIX
            )
        }
    }

    /**
     * When banners are enabled, a failure only logs the event. The banner that is already showing
     * stays as it is.
     */
    override fun onAdFailed2(errorMsg: String) {
        if (!ETApp.isBottomBannerEnabled || !AppConfigManager.getInstance().getConfig().showfa) {
            host.hideBottomBanner()
            return
        }

        if (AppConfigManager.getInstance().isAnalyticsEnabled()) {
            AnalyticsTracker2.track(
                "Ad Response",
                "Bottom Banner",
                "Fail",
                null,
                AnalyticsTarget.GA_SELDELIX
            )
        }
    }
}
