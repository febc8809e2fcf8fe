/*
 * Shows a company's corporate actions as an expandable list, loaded for the company held by the
 * parent fragment's CompanyDetailViewModel. onViewCreated gets this fragment's own
 * CorporateActionsViewModel, observes its live data, then calls fetchData, which builds the
 * request URL from the parent's overview model and asks the view model to load it. A non-null
 * result sets fetchStatus to 1 and rebuilds the list with a header holding a top banner ad, a
 * footer with an optional master class banner, and a fresh adapter. A null result or a missing
 * company id shows the error state instead. Retry and company refresh both just repeat fetchData.
 */
package com.et.reader.company.view

import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.FragmentCompanyCorporateActionsBinding
import com.et.reader.activities.databinding.MasterClassEntryPointItemViewBinding
import com.et.reader.ads.AdHelper
import com.et.reader.ads.listeners.Interfaces
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.company.adapter.CorporateActionsAdapter
import com.et.reader.company.model.CorporateActionsModel
import com.et.reader.company.model.OverviewModel
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.et.reader.company.viewmodel.CorporateActionsViewModel
import com.et.reader.feed.RootFeedManager
import com.et.reader.manager.AdManager
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.util.Utils

class CorporateActionsFragment : CompanyBaseChildFragment<FragmentCompanyCorporateActionsBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_company_corporate_actions

    private lateinit var corporateActionViewModel: CorporateActionsViewModel

    /**
     * Assigned in bindCorporateActionAdapter before serveTopAd runs there, so the ad code can read
     * the company name and type from it.
     */
    private var companyDetailViewModel: CompanyDetailViewModel? = null
    /**
     * Inflated and added to the list only once, so later binds after a retry reuse the same
     * footer; showErrorView hides it and each bind shows it again.
     */
    private var masterClassFooterView: View? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        corporateActionViewModel =
            ViewModelProvider(this).get(CorporateActionsViewModel::class.java)
        // Observing with viewLifecycleOwner ties the subscription to the view, so results stop
        // arriving once the view is destroyed.
        attachObserver()

        fetchData()
    }

    override fun refreshCompanyData() {
        this.onRetryClicked()
    }

    private fun attachObserver() {
        corporateActionViewModel.corporateActionsLiveData.observe(viewLifecycleOwner,
            Observer { corporateActionsModel ->

                corporateActionsModel?.let {
                    // fetchStatus values used here: 0 while loading (fetchData), 1 when loaded, 2
                    // on error (showErrorView).
                    dataBinding.fetchStatus = 1
                    // set Adapter
                    bindCorporateActionAdapter(corporateActionsModel)
                } ?: kotlin.run {
                    // A null model from the view model is treated as a failed load.
                    showErrorView()
                }
            })
    }

    private fun bindCorporateActionAdapter(corporateActionsModel: CorporateActionsModel) {
        val companyDetailViewModel =
            ViewModelProvider(parentFragment!!).get(CompanyDetailViewModel::class.java)
        this.companyDetailViewModel = companyDetailViewModel
        val companyName = companyDetailViewModel?.companyName
        val headerView =
            layoutInflater.inflate(R.layout.company_corporate_actions_header_item, null)
        // serve company ad
        serveTopAd(headerView?.findViewById<ViewGroup>(R.id.ad_view))
        // A header is added only when the list has none, so the list keeps the header from the
        // first bind.
        if (dataBinding.listView.headerViewsCount == 0) {
            dataBinding.listView.addHeaderView(headerView)
            dataBinding.listView.setHeaderDividersEnabled(false)
        }

        /* --------- adding master class footer view ---------*/
        if (masterClassFooterView == null) {
            masterClassFooterView = layoutInflater.inflate(
                R.layout.company_corporate_actions_masterclass_footer,
                null
            )
            dataBinding.listView.addFooterView(masterClassFooterView)
        }
        masterClassFooterView?.visibility = View.VISIBLE
        // The banner is rebuilt on every bind, replacing whatever the footer container held
        // before.
        displayMasterClassBanner(masterClassFooterView!!)

        val corporateActionsAdapter =
            CorporateActionsAdapter(
                corporateActionsModel,
                mContext,
                dataBinding.listView,
                companyName,
                companyDetailViewModel
            )
        // Each bind replaces the adapter; the same adapter also handles group expand and group
        // click events.
        dataBinding.listView.setAdapter(corporateActionsAdapter)
        dataBinding.listView.setOnGroupExpandListener(corporateActionsAdapter)
        dataBinding.listView.setOnGroupClickListener(corporateActionsAdapter)
        // PP or DVR companies open the second group (index 1); all others open the first (index
        // 0).
        if (companyDetailViewModel != null && companyDetailViewModel.isCompanyPPorDVR()) {
            dataBinding.listView.expandGroup(1)
        } else {
            dataBinding.listView.expandGroup(0)
        }
    }

    /**
     * The banner is shown only when the master class banner response has a companyCorpAction with
     * non-empty ctaText and webUrl; otherwise the container is emptied so a banner from an earlier
     * bind disappears.
     */
    private fun displayMasterClassBanner(footerView: View) {
        val container =
            footerView.findViewById<LinearLayoutCompat>(R.id.master_class_container) ?: return
        val webEngageBanner = RootFeedManager.getInstance().getMasterClassBannerResponse()
        val webEngageBannerCompanyCorpAction = webEngageBanner?.companyCorpAction
        if (webEngageBannerCompanyCorpAction == null ||
            webEngageBannerCompanyCorpAction.ctaText.isNullOrEmpty() or
            webEngageBannerCompanyCorpAction.webUrl.isNullOrEmpty()
        ) {
            container.removeAllViews()
            return
        }
        // Clearing before adding leaves exactly one banner however many times this runs.
        container.removeAllViews()
        // inflate view for banner
        val bannerView = MasterClassEntryPointItemViewBinding.inflate(
            LayoutInflater.from(context), container, false
        )

        // set banner texts
        bannerView.mclassHeader.text = webEngageBannerCompanyCorpAction.header
        bannerView.mclassSubHeader.text = webEngageBannerCompanyCorpAction.subHeader ?: ""
        val ctaText: String = webEngageBannerCompanyCorpAction.ctaText ?: ""
        val spanned = SpannableString(ctaText)
        // Underlines the whole CTA text, from index 0 to its length.
        spanned.setSpan(UnderlineSpan(), 0, spanned.length, 0)
        bannerView.mclassCtaBtn.text = spanned

        // set onClick action
        bannerView.mclassBannerRoot.setOnClickListener {
            // Casting context to BaseActivity throws if the host activity is not a BaseActivity.
            Utils.openGenericChromeTab(
                context as BaseActivity,
                webEngageBannerCompanyCorpAction.webUrl, ""
            )
        }

        // add view
        container.addView(bannerView.root)
    }

    override fun onRetryClicked() {
        fetchData()
    }

    /**
     * Shows the loading state first, then reads the company id and type from the parent's
     * companyDetailLiveData; if that value is not loaded yet, the id is null and the error view is
     * shown.
     */
    private fun fetchData() {
        dataBinding.fetchStatus = 0
        val companyDetailViewModel =
            ViewModelProvider(parentFragment!!).get(CompanyDetailViewModel::class.java)
        val companyId =
            (companyDetailViewModel?.companyDetailLiveData?.value as OverviewModel?)?.companyId
        val companyType =
            (companyDetailViewModel?.companyDetailLiveData?.value as OverviewModel?)?.companyType
        if (companyId == null || companyId.isEmpty()) {
            showErrorView()
        } else {
            // Replaces the "<companyId>" placeholder case-sensitively, e.g. a template ending
            // "?companyid=<companyId>" with id "12345" becomes "?companyid=12345".
            var url = RootFeedManager.getInstance().getNewCompanyCorporateActionUrl().replace(
                "<companyId>", "$companyId", false
            )

            // PP and DVR companies also send their type, appended as a further query parameter.
            if (companyDetailViewModel.isCompanyPPorDVR()) {
                url += "&companytype=" + companyType
            }

            corporateActionViewModel.fetchCorporateActions(url)
        }
    }

    /**
     * Picks the header ad code, hides the container when there is none or header ads are disabled,
     * and otherwise builds an ATF ad config and loads it into the container, logging the call and
     * its response to analytics when GA ad tracking is on.
     */
    private fun serveTopAd(adContainer: ViewGroup?) {
        if (adContainer != null) {
            val companyName = (companyDetailViewModel?.companyDetailLiveData?.value as OverviewModel?)?.companyName
            val companyType = (companyDetailViewModel?.companyDetailLiveData?.value as OverviewModel?)?.companyType
            // Targeting section from type and name, e.g. type "X" and name "Y Ltd" give "X Y Ltd";
            // a null part appears as the text "null".
            val adSection = "$companyType $companyName"

            val companyAds = RootFeedManager.getInstance().companyAds
            var adCode = RootFeedManager.getInstance().defaultHeaderAd
            if (companyAds != null) {
                // When a company ads config exists it overrides the default even if its headerAd
                // is null, which then becomes "" below and hides the ad.
                adCode = companyAds.headerAd
            }
            if (adCode == null) adCode = ""

            if (TextUtils.isEmpty(adCode) || !RootFeedManager.getInstance().isHeaderAdEnabled) {
                if (RootFeedManager.getInstance().isShowGaAd()) AnalyticsTracker.getInstance()
                    .trackEvent(
                        "Ad Call", "Top Banner", "NA",
                        null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                    )
                adContainer.removeAllViews()
                adContainer.visibility = View.GONE

            } else {
                // Backfilling is governed by a remote config flag that defaults to false.
                val isBackFillingEnabled = RemoteConfigHelper.getInstance()
                    .getBooleanValue("can_backfill_otherlisting_top_enabled", false)
                val config = AdManager.getInstance().getAdConfig(
                    adContainer.context,
                    "list",
                    adCode,
                    "company",
                    false,
                    isBackFillingEnabled,
                    adSection,
                    "",
                    RootFeedManager.getInstance().getHeaderFooterAdSizes(
                        mContext
                    ),
                    "",
                    null,
                    null,
                    null,
                    false,
                    AdManager.DfpAdType.ATF
                )

                val adHelper = AdHelper()
                if (RootFeedManager.getInstance().isShowGaAd()) AnalyticsTracker.getInstance()
                    .trackEvent(
                        "Ad Call", "Top Banner", adCode,
                        null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                    )
                val activity = mContext as? BaseActivity
                adHelper.loadAd(config!!, activity?.colombiaAdManager?.let {
                    it
                }, object : Interfaces.AdViewListener {
                    // On success the ad view fills the container and the container is made
                    // visible; on failure it is emptied and hidden.
                    override fun onAdLoaded(views: View?) {
                        adContainer.removeAllViews()
                        adContainer.visibility = View.VISIBLE
                        val params = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT
                        )
                        adContainer.addView(views, params)
                        if (RootFeedManager.getInstance().isShowGaAd()) AnalyticsTracker.getInstance()
                            .trackEvent(
                                "Ad Response", "Top Banner", "Success",
                                null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                            )
                    }

                    override fun onAdFailed(s: String) {
                        if (RootFeedManager.getInstance().isShowGaAd()) AnalyticsTracker.getInstance()
                            .trackEvent(
                                "Ad Response", "Top Banner", "Fail",
                                null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                            )
                        adContainer.removeAllViews()
                        adContainer.visibility = View.GONE
                    }
                })
            }
        }
    }

    /**
     * Hides the footer, switches to the error state and wires retry to onRetryClicked; errorType 1
     * with no-internet texts when there is no connectivity, otherwise errorType 2 with generic
     * error texts.
     */
    private fun showErrorView() {
        masterClassFooterView?.visibility = View.GONE
        dataBinding.fetchStatus = 2
        dataBinding.retryClickListener = onRetryClickListener()
        if (!Utils.hasInternetAccess(mContext)) {
            dataBinding.errorType = 1
            dataBinding.llNoInternet.errorMessage.text =
                mContext.resources.getString(R.string.No_internet_connection)
            dataBinding.llNoInternet.errorDescription.text =
                mContext.resources.getString(R.string.No_internet_connection_description)
        } else {
            dataBinding.errorType = 2
            dataBinding.llNoInternet.errorMessage.text =
                mContext.resources.getString(R.string.Oops_Something_went_wrong)
            dataBinding.llNoInternet.errorDescription.text =
                mContext.resources.getString(R.string.Oops_Something_went_wrong_description)
        }
    }
}
