/*
 * Binds one prime-benefit card in a list from a PrimeBenefitItem. It copies the logo, three text
 * lines, colours, CTA URL and first/last position flags into the binding. The heading is read from
 * PrimeBenefitsManager. CTA labels depend on SubscriptionTrialManager: for trial users, each CTA
 * the item defines gets the free-trial or paid-trial text from RootFeedManager and the free-trial
 * flag is raised. Other users see the item's own cta1 and cta2. handleImages then shows either a
 * single image or, for several images, a pager with tab indicators whose height can be capped.
 */
package com.et.reader.views.item.story

import android.content.Context
import android.text.TextUtils
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewPrimeBenefitNormalBinding
import com.et.reader.adapter.PrimeBenefitsImageVPAdapter
import com.et.reader.feed.RootFeedManager
import com.et.reader.manager.PrimeBenefitsManager
import com.et.reader.models.Image
import com.et.reader.models.NewsItem
import com.et.reader.models.PrimeBenefitItem
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView

/**
 * Prime benefits widget component
 */

class PrimeBenefitNormalItemView(context: Context, val isFirstItem: Boolean = false, val isLastItem: Boolean = false, val newsItem: NewsItem) : BaseStoryItemView(context, newsItem) {
    /**
     * Public and read during setViewData, so a caller can change the funnel name before the card
     * is bound.
     */
    var subscriptionFlowFunnel: String = "Subscription Flow ET"
    override fun getLayoutId(): Int = R.layout.view_prime_benefit_normal

    override fun setViewData(obj: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        //obj is PrimeBenefitItem
        val primeBenefitItem = obj as PrimeBenefitItem
        var binding = thisViewHolder?.binding as ViewPrimeBenefitNormalBinding
        binding.run {
            l0Url = primeBenefitItem.logo
            l1 = primeBenefitItem.l1
            l2 = primeBenefitItem.l2
            l3 = primeBenefitItem.l3
            // A null benefit_name becomes an empty location id.
            locationId = primeBenefitItem.benefit_name ?: ""
            // Reset on every bind so a reused holder does not keep the previous item's trial
            // state.
            setFreeTrialEnabled(false)
            if (SubscriptionTrialManager.isTrialUser()) {
                val freeTrialCtaText = if (SubscriptionTrialManager.eligibleForFreeTrial()) {
                    RootFeedManager.getInstance().getFreeTrialCtaText()
                } else {
                    RootFeedManager.getInstance().paidTrialCtaText
                }
                // A CTA the item leaves empty does not get the trial text.
                if (!TextUtils.isEmpty(primeBenefitItem.cta1)) {
                    setL1Cta(freeTrialCtaText)
                }
                if (!TextUtils.isEmpty(primeBenefitItem.cta2)) {
                    setL2Cta(freeTrialCtaText)
                }
                setFreeTrialEnabled(true)
            } else {
                setL1Cta(primeBenefitItem.cta1)
                setL2Cta(primeBenefitItem.cta2)
            }
            ctaUrl = primeBenefitItem.cta_url
            // The same shared heading for every card; null when the manager or its benefits are
            // absent.
            heading = PrimeBenefitsManager.getInstance()?.primeBenefits?.benefitText
            val backgroundColor = primeBenefitItem.backgroundColor
            layoutBgColor = backgroundColor
            fontColor = primeBenefitItem.fontColor
            // The qualifier makes these names resolve to this view's properties rather than to
            // binding members inside the run scope.
            setIsLastItem(this@PrimeBenefitNormalItemView.isLastItem)
            setIsFirstItem(this@PrimeBenefitNormalItemView.isFirstItem)
            navigationControl = mNavigationControl
            clickListener = storyItemClickListener
            setSubscriptionFlowFunnel(this@PrimeBenefitNormalItemView.subscriptionFlowFunnel)
            setNewsItem(this@PrimeBenefitNormalItemView.newsItem)
            handleImages(primeBenefitItem, this)
        }
    }

    private fun handleImages(primeBenefitItem: PrimeBenefitItem, binding: ViewPrimeBenefitNormalBinding) {
        // Null or empty images leave the image views untouched.
        primeBenefitItem.images?.run {
            if(isNotEmpty()){
                if (primeBenefitItem.images.size > 1) {
                    binding.setShowPager(true)
                    if (!primeBenefitItem.maxHeight.isNullOrEmpty()) {
                        // maxHeight is a numeric string treated as dp and halved, so "400" caps
                        // the pager at 200dp converted to pixels; a non-numeric value throws on
                        // toFloat.
                        binding.pager.maxHeight = Utils.convertDpToPixelInt(primeBenefitItem.maxHeight!!
                                .toFloat() / 2, context)
                    }
                    preparePager(binding, primeBenefitItem.images)
                    binding.pager.invalidate()
                } else {
                    binding.setShowPager(false)
                    // With exactly one image the pager is hidden and only that image's URL is
                    // bound.
                    binding.setIv1(primeBenefitItem.images!![0].getImageUrl())
                }
            }
        }
    }

    private fun preparePager(binding: ViewPrimeBenefitNormalBinding, imageUrls: List<Image>) {
        binding.pager.adapter = PrimeBenefitsImageVPAdapter(context, ArrayList(imageUrls))
        // The tabs follow the pager's pages and act as its page indicators.
        binding.tabLayout.setupWithViewPager(binding.pager)
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }
}
