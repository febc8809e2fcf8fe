/*
 * Renders a stock report landing page as a RecyclerView list, with one row per StockReportSection
 * in the order given. Each section's template string picks a view holder when the row is created:
 * header, benefits (a separate layout for subscribed users), faq or prime, and any other value
 * falls back to the header layout. Every holder extends one base holder, and onBindViewHolder
 * calls its bindData with the section and the shared click listener. The header, unsubscribed
 * benefits and prime rows pass that listener into their bindings. CTA text on the header and prime
 * rows comes from subscription and trial state, read from singletons at bind time.
 */
package com.et.reader.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewStockReportBenefitsItemBinding
import com.et.reader.activities.databinding.ViewStockReportFaqItemBinding
import com.et.reader.activities.databinding.ViewStockReportListingHeaderBinding
import com.et.reader.activities.databinding.ViewStockReportPrimeFeaturesItemBinding
import com.et.reader.activities.databinding.ViewStockReportSubscribedBenefitsItemBinding
import com.et.reader.analytics.GaModel
import com.et.reader.base.filterNotNullValues
import com.et.reader.feed.RootFeedManager
import com.et.reader.helper.PrimeHelper
import com.et.reader.interfaces.StockReportClickListener
import com.et.reader.manager.PrimeBenefitsManager
import com.et.reader.models.GADimensions
import com.et.reader.models.StockReportSection
import com.et.reader.models.prime.PrimeBenefitData
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.util.Utils

/**
 * The list is kept by reference and read by position, so its size and order must match what the
 * adapter was last told.
 */
class StockReportAdapter(private val sectionsList: List<StockReportSection>, private val stockReportClickListener: StockReportClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  override fun getItemCount(): Int {
    return sectionsList.size
  }

  // Each position is its own view type so onCreateViewHolder can look up the section's template
  override fun getItemViewType(position: Int): Int {
    return position
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Every holder built by this adapter is a StockReportBaseViewHolder subclass, so the check
    // only guards the cast. Any other holder would be left unbound.
    when (holder) {
      is StockReportBaseViewHolder -> holder.bindData(sectionsList[position], stockReportClickListener)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // viewType equals the adapter position here, so that position's section decides the layout.
    return getViewHolderFromPosition(viewType, parent)
  }

  private fun getViewHolderFromPosition(
      viewType: Int,
      parent: ViewGroup
  ): StockReportBaseViewHolder {
    // Template matching is exact and case-sensitive. For example, "Header" or any other unmatched
    // value takes the else branch and gets the header layout.
    return when (sectionsList[viewType].template) {
      "header" -> StockReportHeaderViewHolder.getViewHolder(parent)
      "benefits" -> {
        // Subscription state is read once, when the holder is created, not on bind. A holder
        // already made for a position keeps its layout if that state later changes.
        if (PrimeHelper.getInstance().isUserSubscribed()) {
          StockReportSubscribedBenefitsViewHolder.getViewHolder(parent)
        } else {
          StockReportBenefitViewHolder.getViewHolder(parent)
        }
      }
      "faq" -> StockReportFAQViewHolder.getViewHolder(parent)
      "prime" -> StockReportPrimeFeaturesViewHolder.getViewHolder(parent)
      else -> StockReportHeaderViewHolder.getViewHolder(parent)
    }
  }

  /**
   * Wraps the generic binding. The empty bindData is only a default; every subclass here overrides
   * it.
   */
  open class StockReportBaseViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(
      binding.root
  ) {
    open fun bindData(section: StockReportSection, stockReportClickListener: StockReportClickListener) {}
  }

  class StockReportHeaderViewHolder(private val viewBinding: ViewStockReportListingHeaderBinding) :
      StockReportBaseViewHolder(viewBinding) {

    override fun bindData(section: StockReportSection, stockReportClickListener: StockReportClickListener) {
      // Only the first section item is used. When sectionItems is null or empty, the CTA, title
      // and image are left unset.
      val sectionData = section.sectionItems?.getOrNull(0)

      if (sectionData != null) {
        // CTA precedence: an expired user gets the membership string, then free-trial eligibility,
        // then paid-trial eligibility, and only otherwise the section's own cta.
        if (PrimeHelper.getInstance().isUserExpired()) {
          viewBinding.startYourTrial =
              viewBinding.root.context.resources.getString(R.string.START_YOUR_MEMBERSHIP)
        } else if (SubscriptionTrialManager.eligibleForFreeTrial()) {
          viewBinding.startYourTrial =
              RootFeedManager.getInstance().getFreeTrialCtaText()
        } else if (SubscriptionTrialManager.eligibleForPaidTrial()) {
          viewBinding.startYourTrial =
              RootFeedManager.getInstance().paidTrialCtaText
        } else {
          viewBinding.startYourTrial = sectionData.cta
        }

        viewBinding.header = sectionData.title
        // Night mode swaps in image_dark, checked through the header view's context.
        if (Utils.isNightMode(viewBinding.stockReportHeader.context)) {
          viewBinding.imgUrl = sectionData.image_dark
        } else {
          viewBinding.imgUrl = sectionData.image
        }
      }
      // The footer splits at the first '?', which stays with the black part: "New here? Sign in"
      // gives blackText "New here?" and redText " Sign in". With no '?', indexOf is -1, so
      // blackText is empty and redText is the whole text. A null or empty footer leaves both
      // unset.
      val footerText = section.footerText
      if (!footerText.isNullOrEmpty()) {
        viewBinding.blackText = footerText.substring(0, footerText.indexOf("?") + 1)
        viewBinding.redText = footerText.substring(footerText.indexOf("?") + 1, footerText.length)
      }
      // The listener and GA object are set on every bind, even when sectionData is null.
      viewBinding.stockReportClickListener = stockReportClickListener
      viewBinding.gaObj = getGaObj()
    }

    private fun getGaObj(): GaModel {
      // A fresh sign-in GA event is built on each bind, with fixed category, action and label and
      // the landing-page dimensions.
      val gaModel = GaModel()
      gaModel.gaCategory = "ET Login"
      gaModel.gaAction = "Sign in"
      gaModel.gaLabel = "Stock Report Benefit Page SignIn"
      gaModel.gaDimension = GADimensions.getStockReportsGADimension("Stock Reports Landing page").filterNotNullValues()
      return gaModel
    }

    companion object {
      /**
       * Inflates with attachToRoot false because RecyclerView attaches the row itself. The cast
       * matches the binding generated for this layout.
       */
      fun getViewHolder(parent: ViewGroup): StockReportHeaderViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.view_stock_report_listing_header, parent, false
        ) as ViewStockReportListingHeaderBinding
        return StockReportHeaderViewHolder(binding)
      }
    }
  }

  class StockReportBenefitViewHolder(private val viewBinding: ViewStockReportBenefitsItemBinding) :
      StockReportBaseViewHolder(viewBinding) {

    /**
     * Hands the item list and the sampleReport id straight to the binding without checks, so null
     * values pass through unchanged.
     */
    override fun bindData(section: StockReportSection, stockReportClickListener: StockReportClickListener) {
      viewBinding.header = section.title
      viewBinding.subHeader = section.subTitle
      viewBinding.benefits = section.sectionItems
      viewBinding.footerText = section.footerText
      viewBinding.stockReportClickListener = stockReportClickListener
      viewBinding.sampleReportId = section.sampleReport
    }

    companion object {
      /**
       * Same inflation pattern as the header factory, for the unsubscribed benefits layout.
       */
      fun getViewHolder(parent: ViewGroup): StockReportBenefitViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.view_stock_report_benefits_item, parent, false
        ) as ViewStockReportBenefitsItemBinding
        return StockReportBenefitViewHolder(binding)
      }
    }
  }

  class StockReportFAQViewHolder(private val viewBinding: ViewStockReportFaqItemBinding) :
      StockReportBaseViewHolder(viewBinding) {

    /**
     * FAQ rows bind only the section title; the click listener is not used.
     */
    override fun bindData(section: StockReportSection, stockReportClickListener: StockReportClickListener) {
      viewBinding.faqText = section.title
    }

    companion object {
      /**
       * Same inflation pattern, for the FAQ layout.
       */
      fun getViewHolder(parent: ViewGroup): StockReportFAQViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.view_stock_report_faq_item, parent, false
        ) as ViewStockReportFaqItemBinding
        return StockReportFAQViewHolder(binding)
      }
    }
  }

  class StockReportSubscribedBenefitsViewHolder(private val viewBinding: ViewStockReportSubscribedBenefitsItemBinding) :
      StockReportBaseViewHolder(viewBinding) {

    /**
     * Unlike the unsubscribed benefits row, no click listener or sample report is set here;
     * footerSubText is bound instead.
     */
    override fun bindData(section: StockReportSection, stockReportClickListener: StockReportClickListener) {
      viewBinding.header = section.title
      viewBinding.subHeader = section.subTitle
      viewBinding.benefits = section.sectionItems
      viewBinding.subFooterText = section.footerSubText
      val fName = Utils.getUserFirstName()
      // Fills the <username> placeholder. With footerText "<username>, your benefits" and no first
      // name, the result is "Hi User, your benefits". With a first name, that name replaces the
      // placeholder, read again through a second getUserFirstName call.
      if (fName.isNullOrEmpty()) {
        viewBinding.userNameBenefit = section.footerText.replace("<username>", "Hi User")
      } else {
        viewBinding.userNameBenefit =
            section.footerText.replace("<username>", Utils.getUserFirstName())
      }
    }

    companion object {
      /**
       * Same inflation pattern, for the subscribed benefits layout.
       */
      fun getViewHolder(parent: ViewGroup): StockReportSubscribedBenefitsViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.view_stock_report_subscribed_benefits_item, parent, false
        ) as ViewStockReportSubscribedBenefitsItemBinding
        return StockReportSubscribedBenefitsViewHolder(binding)
      }
    }
  }

  class StockReportPrimeFeaturesViewHolder(private val viewBinding: ViewStockReportPrimeFeaturesItemBinding) :
      StockReportBaseViewHolder(viewBinding) {

    override fun bindData(section: StockReportSection, stockReportClickListener: StockReportClickListener) {
      // The title falls back to "Why" when PrimeBenefitsManager has no instance, no benefits, or a
      // null or empty title.
      var title = getPrimeFeaturesItemViewTitle()
      if (title.isNullOrEmpty()) title = "Why"
      viewBinding.title = title
      viewBinding.whyEtPrimeLogo.visibility = View.VISIBLE
      // A new PrimeBenefitsAdapter is built on each bind. Its list is null when the manager or its
      // benefits are missing.
      viewBinding.primeBenefitsRecyclerView.adapter = PrimeBenefitsAdapter(getPrimeFeatures())
      viewBinding.footerText = section.footerText
      // The GA label and dimension are fixed strings for the view-plans action on this row.
      viewBinding.gaLabel = "Stock Report Benefit Page View Plans"
      viewBinding.gaDimension = "Stock Reports Landing page"
      viewBinding.stockReportClickListener = stockReportClickListener
      // Only the first item is used; a null or empty list sets nothing. Unlike the header, expiry
      // is not checked here: free trial, then paid trial, then the section's CTA.
      val sectionData = section.sectionItems?.getOrNull(0)
      if (sectionData != null) {
        if (SubscriptionTrialManager.eligibleForFreeTrial()) {
          viewBinding.viewPlansText =
              RootFeedManager.getInstance().getFreeTrialCtaText()
        } else if (SubscriptionTrialManager.eligibleForPaidTrial()) {
          viewBinding.viewPlansText =
              RootFeedManager.getInstance().paidTrialCtaText
        } else {
          viewBinding.viewPlansText = sectionData.cta
        }
        viewBinding.reportHeader = sectionData.title
      }
    }

    /**
     * Both helpers re-read the manager's current primeBenefits, so the title and the list reflect
     * its state at bind time.
     */
    private fun getPrimeFeatures(): ArrayList<PrimeBenefitData>? {
      val primeBenefitsSection = PrimeBenefitsManager.getInstance()?.primeBenefits
      return primeBenefitsSection?.benefitsList
    }

    private fun getPrimeFeaturesItemViewTitle(): String? {
      val primeBenefitsSection = PrimeBenefitsManager.getInstance()?.primeBenefits
      return primeBenefitsSection?.title
    }

    companion object {
      /**
       * Same inflation pattern, for the prime features layout.
       */
      fun getViewHolder(parent: ViewGroup): StockReportPrimeFeaturesViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.view_stock_report_prime_features_item, parent, false
        ) as ViewStockReportPrimeFeaturesItemBinding
        return StockReportPrimeFeaturesViewHolder(binding)
      }
    }
  }
}
