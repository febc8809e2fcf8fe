/*
 * Shows a horizontally scrolling card of complimentary benefits inside a recycler list, and sends
 * taps either to the voucher page or to a subscription or trial flow. setViewData stores the
 * NewsItems and the binding, looks up the shared SubscriberHomePageViewModel and calls fetchData.
 * fetchData wires both view-all buttons and picks a data source. For a PRIME_BENEFIT item shown to
 * an unsubscribed user it draws the feed's own compBenefitsList; otherwise the view model fetches
 * from url and compBenefitObserver passes the result to populateView. Attaching and detaching add
 * and remove a fragment lifecycle observer, so a refresh flag in ETApp triggers one more fetch
 * when that fragment starts or resumes.
 */
package com.et.reader.primehome.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.et.reader.ETApp
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewHomeComplementaryBenefitBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.analytics.GaModel
import com.et.reader.constants.Constants
import com.et.reader.feed.RootFeedManager
import com.et.reader.helper.PrimeHelper
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.library.controls.CustomHScrollView
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.BusinessObject
import com.et.reader.models.ComplimentaryWidget
import com.et.reader.models.ComplimentaryWidgetItem
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItems
import com.et.reader.primehome.viewmodel.SubscriberHomePageViewModel
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.util.Utility
import com.et.reader.views.item.BaseRecyclerItemView

class HomeComplementaryBenefitView(context: Context) : BaseRecyclerItemView(context) {
    /**
     * Set in setViewData from the view holder and null before that, so every other use goes
     * through safe calls.
     */
    var binding: ViewHomeComplementaryBenefitBinding? = null
    /**
     * The bound feed item. Its template decides whether the card reads its own compBenefitsList or
     * the fetched ComplimentaryWidget.
     */
    private var data: NewsItems? = null
    /**
     * Obtained from the host's ViewModelStore, so every instance of this view in the same activity
     * shares one view model and one compBenefitData.
     */
    private var viewModel: SubscriberHomePageViewModel? = null
    /**
     * Read only by sendGA at click time, so it can be set before or after binding.
     */
    private var isFromEtPrime: Boolean = false
    /**
     * Set by sendImpression and never cleared, so the section impression is sent at most once per
     * view instance across attach cycles.
     */
    private var isGaImpressionCalled = false
    /**
     * Keeps the lifecycle actually observed, so removeObserver unregisters from the same one even
     * if the current fragment has changed since.
     */
    private var observedLifecycle: Lifecycle? = null
    override fun getLayoutId(): Int {
        return R.layout.view_home_complementary_benefit
    }

    /**
     * Called by the recycler base class with the bound object and its adapter position, which are
     * forwarded with an empty extra map.
     */
    override fun onImpressionTracked(dataObject: Any, position: Int) {
        homePageWidgetAnalytics("Complimentary Benefits Card",false,false, HashMap(),dataObject,position)
    }

    /**
     * Built once, when the instance is constructed, and reused by both fetchData and refreshData.
     */
    private val url = SubscriptionHelper.getSubscriptionBenefitsVouchersAPI("")

    /**
     * Only PRIME_BENEFIT items send the impression, but the lifecycle observer is registered on
     * every attach.
     */
    override fun onViewAttachedToWindow() {
        if (!isGaImpressionCalled && isPrimeBenefitItem(data)) {
            sendImpression()
        }
        addObserver()
    }


    override fun onViewDetachedFromWindow() {
        removeObserver()
    }

    private fun addObserver() {
        // The observer goes on the current fragment's lifecycle, not the activity's. Nothing is
        // observed when the context is not a BaseActivity or has no current fragment. A newly
        // added observer is brought up to the lifecycle's current state, so attaching under a
        // started fragment runs refreshData at once.
        if (mContext is ViewModelStoreOwner && mContext is LifecycleOwner) {
            viewModel =
                ViewModelProvider(mContext as ViewModelStoreOwner).get(SubscriberHomePageViewModel::class.java)
            val lifecycle = (mContext as? BaseActivity)?.currentFragment?.lifecycle
            lifecycle?.addObserver(
                activityLifecycleEventObserver
            )
            observedLifecycle = lifecycle
        }
    }

    private fun removeObserver() {
        // Clearing observedLifecycle makes a second detach do nothing.
        if (mContext is LifecycleOwner) {
            observedLifecycle?.removeObserver(
                activityLifecycleEventObserver
            )
            observedLifecycle = null
        }
    }

    // Reloads the benefits when the hosting fragment becomes visible again
    private val activityLifecycleEventObserver =
        LifecycleEventObserver { source: LifecycleOwner, event: Lifecycle.Event ->
            when (event) {
                // Both events call refreshData, but its flag check lets only the first of them
                // fetch.
                Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME -> refreshData()
                Lifecycle.Event.ON_ANY, Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_DESTROY -> {}
            }
        }

    fun setFromEtPrime(isFromPrimePage: Boolean) {
        this.isFromEtPrime = isFromPrimePage
    }

    /**
     * Runs on every bind: it records the navigation click dimension using page_template from
     * mapCdpProperties, or primehome when that key is absent, then fires the widget impression and
     * calls fetchData. The view model is looked up here as well as in addObserver, so fetchData
     * has it even before the view is attached.
     */
    override fun setViewData(item: Any?, thisViewHolder: ThisViewHolder?) {
        data = item as NewsItems
        binding = thisViewHolder?.binding as ViewHomeComplementaryBenefitBinding
        ClickStreamCustomDimension.setLastClickInNavigationControl(
            mNavigationControl,
            mapCdpProperties["page_template"] ?: "primehome",
            "HomeComplimentaryWidget"
        )
        viewModel =
            ViewModelProvider(mContext as ViewModelStoreOwner).get(SubscriberHomePageViewModel::class.java)
        // Unlike sendImpression, this impression goes out on every bind.
        sendWidgetImpressionGA(
            "Benefits Widget",
            "Impression",
            "",
            "HomeComplimentaryWidget"
        )
        fetchData()
    }

    private fun sendImpression() {
        // Null section name and deeplink become empty strings before being merged with the
        // navigation control's click-stream properties.
        val properties = Utility.createMapForClickStream(
            data?.sectionName ?: "",
            "Prime-Home Page V2",
            data?.deeplink ?: "", mNavigationControl.clickStreamProperties
        )
        val model = GaModel(
            "Prime Section Impression",
            data?.sectionName ?: "",
            data?.deeplink ?: "",
            GADimensions.getPrimeL2TabGaDimension(
                context
            ),
            null,
            properties,
            null
        )

        this.isGaImpressionCalled = true
        AnalyticsTracker.getInstance().trackEvent(model, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }

    private fun fetchData() {

        // Both CTAs behave the same. Each render path shows viewAllCta and hides cbViewAll, and
        // "View All" is the label when the text is null.
        binding?.cbViewAll?.setOnClickListener {
            val text: CharSequence = binding?.cbViewAll?.text ?: "View All"
            sendGA(text.toString())

            // Subscription is checked at tap time, so a user who has subscribed since binding goes
            // straight to the vouchers.
            if (PrimeHelper.getInstance().isUserSubscribed) {
                Utility.openVoucherPage(mNavigationControl ,context, "")
            } else {
                openSubscriptionPage()
            }
        }

        binding?.viewAllCta?.setOnClickListener {
            val text = binding?.viewAllCta?.text?.toString() ?: "View All"
            sendGA(text)

            if (PrimeHelper.getInstance().isUserSubscribed) {
                Utility.openVoucherPage(mNavigationControl ,context, "")
            } else {
                openSubscriptionPage()
            }
        }

        // Example: a PRIME_BENEFIT item with an unsubscribed user shows the static list without a
        // network call. A subscribed user, or any other template, first collapses the card and
        // then fetches, so the card stays hidden until compBenefitData delivers a non-empty
        // filtered list.
        if (isPrimeBenefitItem(data) && !PrimeHelper.getInstance().isUserSubscribed) {
            handleNonPrimeBenefitData(binding!!)
        } else {
            handleParentView(false)
            if (viewModel != null) {
                viewModel!!.fetchUserCompBenefitsData(this.url)
            }
        }
        // This observer is registered whichever branch ran above. It ignores fetched data while
        // the feed list shown by handleNonPrimeBenefitData applies.
        viewModel?.compBenefitData?.observe(mContext as LifecycleOwner, compBenefitObserver)
    }

    private val compBenefitObserver = Observer<ComplimentaryWidget?> { benefitData ->
        if (benefitData != null && !(isPrimeBenefitItem(data) && !PrimeHelper.getInstance().isUserSubscribed)) {
            binding?.let { binding ->
                populateView(benefitData, binding)
            }
        }
    }

    /**
     * Draws straight from the feed item, and nothing is fetched. Every position reports view type
     * 0, so all recycled item views are treated as interchangeable by the one
     * ComplementaryBenefitItemView.
     */
    private fun handleNonPrimeBenefitData(binding: ViewHomeComplementaryBenefitBinding) {
        data?.let {
            // An empty feed list collapses the card instead of showing an empty strip.
            if (it.compBenefitsList.size > 0) {
                val itemView = ComplementaryBenefitItemView(mContext, itemListener)
                binding.cbList.setViewRecycleListener(it.compBenefitsList.size, object :
                    CustomHScrollView.ViewRecycleListner {
                    override fun getCompatibleView(
                        position: Int,
                        convertView: View?,
                        parent: ViewGroup?
                    ): View {
                        return itemView.getPopulatedView(
                            convertView,
                            parent,
                            it.compBenefitsList[position] as BusinessObject
                        )
                    }

                    override fun getItemViewType(position: Int): Int {
                        return 0
                    }
                })

                // Uses the same colours as the PRIME_BENEFIT branch of populateView, so both
                // sources look alike.
                binding.divider.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.color_dedede_4f4745
                    )
                )
                binding.cbView.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.color_ffffff_000000
                    )
                )

                binding.setTitle(it.sectionName)
                binding.setCtaText(it.ctaText)
                binding.viewAllCta.visibility = View.VISIBLE
                binding.cbViewAll.visibility = View.GONE
                handleParentView(true)
            } else {
                handleParentView(false)
            }
        }
    }

    // Collapses the widget to zero height when there is nothing to show
    private fun handleParentView(show: Boolean) {
        binding?.let {
            val layoutParams = it.root.layoutParams
            if (layoutParams != null) {
                // Only the height changes and visibility is left alone. A root that has no layout
                // params yet is not touched.
                layoutParams.height = if (show) ViewGroup.LayoutParams.WRAP_CONTENT else 0
                it.root.setLayoutParams(layoutParams)
            }
        }
    }


    /**
     * A null item counts as not a prime benefit item.
     */
    private fun isPrimeBenefitItem(item: NewsItems?): Boolean {
        return item != null && item.template == Constants.Template.PRIME_BENEFIT
    }

    private fun openSubscriptionPage() {
        data?.let {
            // Trial-eligible users get a trial through the host, which requires the context to be
            // a BaseActivity. Everyone else enters the subscription flow with GA4 bundles built
            // from the item's template and section name.
            if (SubscriptionTrialManager.eligibleForFreeTrial()) {
                (context as BaseActivity).generateUserTrial(
                    "Prime-Home Page V2 referral_discovery",
                    "redeem_benefits",
                    it.sectionName,
                    "redeem_benefits"
                )
            } else {
                // This local shadows the data field inside this branch only, and it feeds
                // getGa4PageView.
                val data = AnalyticsData(
                    "referral_discovery",
                    "Prime-Home Page V2",
                    ""
                )
                val viewItemListBundle = FirebaseAnalyticsManager.getInstance()
                    .getViewItemListBundle(
                        it.template,
                        it.sectionName,
                        "redeem_benefits",
                        "prime",
                        "prime_listing"
                    )
                // The select-item bundle wraps viewItemListBundle, so the list bundle reaches the
                // subscription flow only through it.
                val selectItemBundle = FirebaseAnalyticsManager.getInstance()
                    .getSelectItemBundle(
                        "redeem_benefits",
                        it.sectionName,
                        "",
                        viewItemListBundle
                    )
                val ga4PageView = FirebaseAnalyticsManager.getInstance().getGa4PageView(
                    it.sectionName,
                    "prime",
                    "redeem_benefits", data
                )

                SubscriptionHelper.launchSubscriptionFlow(
                    context,
                    "",
                    it.sectionName,
                    GADimensions.getPrimeL2TabGaDimension(context),
                    null,
                    selectItemBundle,
                    ga4PageView,
                    false
                )
            }
        }
    }

    /**
     * Renders a fetched ComplimentaryWidget. Example: five compBenefits with three marked
     * isFiltered give three cards, and none marked collapses the card. For a PRIME_BENEFIT item
     * the title and CTA come from the feed item; otherwise they come from the widget's hl and
     * ctaText, with the subscriber colour pair.
     */
    private fun populateView(
        item: ComplimentaryWidget,
        binding: ViewHomeComplementaryBenefitBinding
    ) {
        // Only items whose isFiltered is true are shown. The cast relies on filter returning an
        // ArrayList. If compBenefits is null, the list is empty.
        val list: ArrayList<ComplimentaryWidgetItem> =
            item.compBenefits?.filter { it.isFiltered } as? ArrayList<ComplimentaryWidgetItem> ?: ArrayList()

        // A new item view is created for every render, and its listener captures the list built
        // for that render.
        val itemView =
            ComplementaryBenefitItemView(mContext, itemListener)
        if (list.size > 0) {
            binding.cbList.setViewRecycleListener(list.size, object : CustomHScrollView.ViewRecycleListner {
                override fun getCompatibleView(
                    position: Int,
                    convertView: View?,
                    parent: ViewGroup?
                ): View {
                    return itemView.getPopulatedView(convertView, parent, list[position])
                }

                override fun getItemViewType(position: Int): Int {
                    return 0
                }
            })


            // A subscribed user with a PRIME_BENEFIT item lands here with the prime styling; other
            // templates take the subscriber styling below.
            if (isPrimeBenefitItem(data)) {
                data?.let {
                    binding.divider.setBackgroundColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.color_dedede_4f4745
                        )
                    )
                    binding.cbView.setBackgroundColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.color_ffffff_000000
                        )
                    )
                    binding.setTitle(it.sectionName)
                    binding.setCtaText(it.ctaText)
                    binding.viewAllCta.visibility = View.VISIBLE
                    binding.cbViewAll.visibility = View.GONE
                }
            } else {
                binding.cbView.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.color_ffe9e2_0f0f0f
                    )
                )
                binding.divider.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.color_divider_subscriber
                    )
                )
                binding.setTitle(item.hl)
                binding.setCtaText(item.ctaText)
                binding.viewAllCta.visibility = View.VISIBLE
                binding.cbViewAll.visibility = View.GONE
            }
            handleParentView(true)
        } else {
            handleParentView(false)
        }
    }

    private fun refreshData() {
        // The ETApp flag is global. The first instance to refresh clears it, so other instances do
        // not refetch for the same request, and nothing is fetched while no view model has been
        // found.
        if (ETApp.getRefreshComplimentaryWidget()) {
            if (viewModel != null) {
                viewModel!!.fetchUserCompBenefitsData(this.url)
            }
            ETApp.setRefreshComplimentaryWidget(false)
        }
    }

    /**
     * Example: tapping "View All" from the prime page sends "View All - " followed by the voucher
     * web URL, and falls back to the PRIME_BENEFIT constant when the section name is null.
     * Elsewhere the bare label goes out under Benefits Widget / Click.
     */
    private fun sendGA(label: String) {
        if (isFromEtPrime) {
            AnalyticsTracker.getInstance().trackEvent(
                "Prime Story Click",
                data?.sectionName ?: Constants.Template.PRIME_BENEFIT,
                label + " - " + RootFeedManager.getInstance().getTimesPrimeVoucherWebUrl(),
                GADimensions.getPrimeL2TabGaDimension(context),
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
        } else {
            AnalyticsTracker.getInstance().trackEvent(
                "Benefits Widget",
                "Click",
                label,
                GADimensions.getETHomePageGADimen(""),
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
        }
    }

    /**
     * A single listener is shared by every item view built here. It sends the item's compId as the
     * label, then applies the same subscription check as the view-all buttons.
     */
    private val itemListener =
        object : ComplementaryBenefitItemView.BenefitItemClickListener {
            override fun onClick(item: ComplimentaryWidgetItem) {
                sendGA(item.compId)
               if(PrimeHelper.getInstance().isUserSubscribed)
               {
                   Utility.openVoucherPage(mNavigationControl, context,"")
               }else {
                   openSubscriptionPage()
               }
            }
        }
}
