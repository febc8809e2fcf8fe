/*
 * Shows the Google Play subscription plan screen and runs its billing flow. After the view is
 * created, the fragment registers itself as the billing listener and lifecycle observer, shows the
 * loading state and fetches the plan list. A successful fetch collects the plan codes and asks for
 * their SKU details once the billing client is set up. The SKU callback puts the SKUs in plan
 * order and queries existing purchases. Either purchase callback then binds the SKUs, enables
 * restore and may start buying the product named by the product_id argument; all screen state is
 * pushed into a single data binding.
 */
package com.dortazo.et.view.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.dortazo.et.BR
import com.dortazo.et.R
import com.dortazo.et.common.BillingPlayManager
import com.dortazo.et.common.GooglePlayPurchaseManager
import com.dortazo.et.common.SubscriptionConstant
import com.dortazo.et.common.SubscriptionInterfaces
import com.dortazo.et.common.SubscriptionManager
import com.dortazo.et.common.SubscriptionUrlConstant
import com.dortazo.et.common.SubscriptionUtil
import com.dortazo.et.common.analytics.SubscriptionAnalyticsTracker
import com.dortazo.et.common.billing.GooglePlayBillingClientLifecycle
import com.dortazo.et.databinding.FragmentGooglePlaySubscriptionPlansBinding
import com.dortazo.et.model.feed.SubscriptionDetailsFeed
import com.dortazo.et.model.pojo.SubscriptionPlan
import com.dortazo.et.view.databindingadapter.RetryHandler
import com.dortazo.et.viewmodel.BaseViewModel
import com.dortazo.et.viewmodel.InitPaymentViewModel
import com.dortazo.et.viewmodel.InvoiceViewModel
import com.dortazo.et.viewmodel.MapUserSubscriptionViewModel
import com.dortazo.et.viewmodel.SubscriptionDetailsViewModel

/**
 * Acts as the RetryHandler so the error layout can re-run the plan fetch, and as the billing
 * listener through which setup, SKU, purchase and query results arrive.
 */
class PrimeGooglePlayNativeSubscriptionFragment : SubscriptionBaseFragment(), RetryHandler,
    SubscriptionInterfaces.OnBillingUpdateListener {

    /**
     * Server plans from the last successful fetch, passed to every purchase call.
     */
    private var subscriptionPlans: ArrayList<SubscriptionPlan>? = null
    /**
     * Sku of the plan most recently ordered by a logged-in user.
     */
    private var selectedPlanCode: String? = null
    /**
     * Product id from the fragment arguments; when non-empty, both purchase-query callbacks try to
     * buy the SKU whose id matches it, ignoring case.
     */
    private var deeplinkProductId: String? = null
    /**
     * Set to this fragment in onViewCreated and handed to the purchase and invoice helpers, so it
     * is null before the view exists.
     */
    private var mInstance: PrimeGooglePlayNativeSubscriptionFragment? = null
    /**
     * First purchase reported by billing; cleared when no purchase is found, and dereferenced with
     * !! by the restore helpers below.
     */
    private var purchase: Purchase? = null
    private var billingManger: GooglePlayBillingClientLifecycle? = null
    /**
     * Plan codes in server order, rebuilt on each successful fetch and later used to order and
     * filter the SKU details.
     */
    private var planList: ArrayList<String>? = null
    /**
     * True after the purchase query found nothing, which makes restore show a message instead of
     * uploading an invoice.
     */
    private var isNoItemPurchased = false
    /**
     * Set by the billing setup callbacks; a plan fetch only queries SKU details directly while
     * this is true.
     */
    private var isBillingClientSetup = false
    /**
     * Marks that plans arrived before billing setup finished.
     */
    private var shouldQuerySkuDetails = false
    private var skuList: List<SkuDetails>? = null
    /**
     * Counts SKU query failures so onQuerySkuDetailsFailed retries a bounded number of times; it
     * is never reset here.
     */
    private var billingConnectionCounter:Int? = 0

    /**
     * Inflated once on first access and reused for the fragment's lifetime, so every setVariable
     * call targets the same view tree.
     */
    private val subsBinding: FragmentGooglePlaySubscriptionPlansBinding by lazy {
        FragmentGooglePlaySubscriptionPlansBinding.inflate(layoutInflater)
    }

    /**
     * All four view models are scoped to the host activity, so they are shared with other
     * fragments of that activity; the cast requires an AppCompatActivity host and an attached
     * fragment.
     */
    private val subscriptionDetailsViewModel: SubscriptionDetailsViewModel by lazy { ViewModelProvider(context as AppCompatActivity).get(SubscriptionDetailsViewModel::class.java) }
    private val invoiceViewModel: InvoiceViewModel by lazy { ViewModelProvider(context as AppCompatActivity).get(InvoiceViewModel::class.java) }
    private val mapUserViewModel: MapUserSubscriptionViewModel by lazy { ViewModelProvider(context as AppCompatActivity).get(MapUserSubscriptionViewModel::class.java) }
    private val paymentViewModel: InitPaymentViewModel by lazy { ViewModelProvider(context as AppCompatActivity).get(InitPaymentViewModel::class.java) }


    /**
     * Exposes the binding so outside code can read or set the same variables this fragment drives.
     */
    fun getBinding(): ViewDataBinding {
        return subsBinding
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        title = SubscriptionConstant.ACTIONBAR_TITLE_SELECT_PLAN
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reads the deeplink product before any view or billing callback can need it.
        getExtraParams()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns the lazily inflated root instead of inflating from the given inflater and
        // container.
        super.onCreateView(inflater, container, savedInstanceState)
        return subsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: mInstance must be set before billing callbacks pass it on, and the
        // billing listener is registered before setData starts the fetch that leads to SKU
        // queries.
        mInstance = this@PrimeGooglePlayNativeSubscriptionFragment
        setSubscriptionBillingData()
        setData()
        trackAnalytics()
    }

    /**
     * Fetches the plan list for the configured country and observes its LiveData. A success stores
     * the plans and queries SKU details through the billing manager, while a failure switches the
     * binding to the error state with a retry handler.
     */
    private fun getNSetSubscriptionData() {

        val url = SubscriptionUrlConstant.getSubscriptionPlanListAPI()
        val countrycode = SubscriptionManager.getSubscriptionConfig().countrycode
        // Passes the country code with a false flag to the view model before fetch uses it.
        subscriptionDetailsViewModel.setData(countrycode, false)
        subscriptionDetailsViewModel.fetch(url)
        subscriptionDetailsViewModel
            .getLiveData(url)
            .observe(
                viewLifecycleOwner,
                object : Observer<BaseViewModel.ViewModelDto<SubscriptionDetailsFeed>?> {
                    override fun onChanged(subscriptionDetailsFeedViewModelDto: BaseViewModel.ViewModelDto<SubscriptionDetailsFeed>?) {
                        // A null emission only flushes pending bindings and keeps the observer
                        // attached.
                        if(subscriptionDetailsFeedViewModelDto == null) {
                            subsBinding.executePendingBindings()
                            return
                        }
                        // 667: fetch succeeded, 668: fetch failed
                        when (subscriptionDetailsFeedViewModelDto.status) {
                            667 -> {
                                // The observer removes itself on either final status so later
                                // emissions for this url do not re-run the flow; other statuses
                                // leave it attached.
                                subscriptionDetailsViewModel.getLiveData(url).removeObserver(this)
                                // A success without a body is treated like a failure, with the
                                // same error string and retry handler.
                                if(subscriptionDetailsFeedViewModelDto.data == null) {
                                    log("PrimeGooglePlayNativeSubscriptionFragment :: getNSetSubscriptionData :: onChanged :: subscriptionDetailsFeedViewModelDto.data == null ")
                                    subsBinding.setVariable(BR.fetchStatus, 2)
                                    subsBinding.setVariable(BR.errorString, resources.getString(R.string.error_oops_we_are_sorry_for_this))
                                    subsBinding.setVariable(BR.retryHandler, this@PrimeGooglePlayNativeSubscriptionFragment)
                                    subsBinding.executePendingBindings()
                                    return
                                }
                                val subscriptionPlans = subscriptionDetailsFeedViewModelDto.data!!.subscriptionPlan
                                this@PrimeGooglePlayNativeSubscriptionFragment.subscriptionPlans = subscriptionPlans as ArrayList<SubscriptionPlan>
                                log("PrimeGooglePlayNativeSubscriptionFragment :: getNSetSubscriptionData :: onChanged :: plan list size ::  " + this@PrimeGooglePlayNativeSubscriptionFragment.subscriptionPlans?.size)

                                // Payment mode is compared ignoring case, so "googleplay" also
                                // counts.
                                if (SubscriptionManager.getSubscriptionConfig() != null
                                    && ("GOOGLEPLAY".equals(SubscriptionManager.getSubscriptionConfig().paymentMode, true))
                                ) {
                                    log("PrimeGooglePlayNativeSubscriptionFragment :: getNSetSubscriptionData :: isBillingClientSetup ------>$isBillingClientSetup")
                                    // When billing is ready the SKU query starts now; otherwise
                                    // the plans wait and only the pending flag is set.
                                    if (isBillingClientSetup) {
                                        if (planList == null) {
                                            planList = ArrayList()
                                        }
                                        // Cleared before refilling so a retry does not append
                                        // duplicate plan codes.
                                        planList?.clear()

                                        for (plan: SubscriptionPlan in this@PrimeGooglePlayNativeSubscriptionFragment.subscriptionPlans!!) {
                                            planList?.add(plan.planCode)
                                        }

                                        // fetchStatus 1 is the same value the purchase callbacks
                                        // set once the list can be shown.
                                        subsBinding.setVariable(BR.fetchStatus, 1)
                                        log("PrimeGooglePlayNativeSubscriptionFragment :: getNSetSubscriptionData :: calling querySkuDetailsAsync ")
                                        billingManger!!.querySkuDetails(planList)
                                    } else {
                                        shouldQuerySkuDetails = true
                                    }

                                    subsBinding.setVariable(BR.isGooglePlay, true)
                                }

                                // The order listener is bound whatever the payment mode.
                                subsBinding.setVariable(
                                    BR.googlePlayOrderNowClickListener,
                                    orderNowGooglePlayClickListener
                                )
                                subsBinding.executePendingBindings()
                            }
                            668 -> {
                                log("PrimeGooglePlayNativeSubscriptionFragment :: getNSetSubscriptionData :: FAIL  ")
                                subscriptionDetailsViewModel.getLiveData(url).removeObserver(this)
                                subsBinding.setVariable(BR.fetchStatus, 2)
                                subsBinding.setVariable(BR.retryHandler, this@PrimeGooglePlayNativeSubscriptionFragment)
                                subsBinding.setVariable(BR.errorString, resources.getString(R.string.error_oops_we_are_sorry_for_this))

                                subsBinding.executePendingBindings()
                            }
                        }
                    }
                })
    }

    /**
     * Only in Google Play mode does this create the billing manager, register this fragment as its
     * update listener and attach it to the fragment lifecycle; in any other mode billingManger
     * stays null.
     */
    private fun setSubscriptionBillingData() {

        if (SubscriptionManager.getSubscriptionConfig() != null
            && "GOOGLEPLAY".equals(SubscriptionManager.getSubscriptionConfig().paymentMode, true)
        ) {

        billingManger = GooglePlayBillingClientLifecycle.getInstance()
        // Billing client set up
        billingManger?.setBillingUpdateListener(this)
            // Lets the billing manager react to this fragment's lifecycle events.
            lifecycle.addObserver(billingManger!!)

        }
    }

    /**
     * Records the plan-page screen view with the configured dimensions, or null dimensions when
     * there is no config, and an initiated-checkout event.
     */
    private fun trackAnalytics() {
        var scrDimension:Map<Int, String>? = null
        if(SubscriptionManager.getSubscriptionConfig() != null)
        {
            scrDimension =  SubscriptionManager.getSubscriptionConfig().gaDimensions
        }
        SubscriptionAnalyticsTracker.getInstance()
            .trackScreenView("etprime/plans/native",
                scrDimension,
                SubscriptionAnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP)
        SubscriptionAnalyticsTracker.getInstance().notifyAppsFlyerAnalytics(
            "af_initiated_checkout",
            "plan_page_loaded",
            "Google Play"
        )

    }

    /**
     * Rebuilds skuList to follow planList order and drops SKUs whose id is not a plan code.
     * Example: planList [A, B] and skuList [B, C, A] give [A, B]. Both lists must be non-null, and
     * a repeated plan code adds its SKU twice.
     */
    private fun getUpdatedSkuList() {
        val planIndex = planList

        val tempSkuList = ArrayList<SkuDetails>()
        for (planCode in planIndex!!) {
            for (skuDetail in skuList!!) {
                if (skuDetail.sku
                        .equals(planCode)
                ) {
                    tempSkuList.add(skuDetail)
                }
            }
        }
        skuList = tempSkuList
    }

    /**
     * fetchStatus 0 is set before the fetch and before any result can change it.
     */
    private fun setData() {
        subsBinding.setVariable(BR.fetchStatus, 0)
        subsBinding.setVariable(BR.messageConfig, SubscriptionManager.getSubscriptionConfig().messageConfig)
        getNSetSubscriptionData()
    }


    /**
     * Switches to the error state. The no-internet message from config wins whenever a context
     * exists and the network is down. Otherwise the first message is shown if one was passed; with
     * no message, the previous error string stays.
     */
    private fun fetchListError(vararg message: String?) {
        subsBinding.setVariable(BR.fetchStatus, 2)
        subsBinding.setVariable(BR.retryHandler, this)
        if (context != null && !SubscriptionUtil.isNetworkConnected(context)) {
            subsBinding.setVariable(BR.errorString,
                SubscriptionManager.getSubscriptionConfig().getMessageConfig().get(SubscriptionConstant.no_internet))
        } else if (message.isNotEmpty()) {
            subsBinding.setVariable(BR.errorString, message[0])
        }

        subsBinding.executePendingBindings()
    }

    /**
     * Returns the screen to fetchStatus 0 and repeats the whole plan fetch, which also repeats the
     * SKU query when billing is ready.
     */
    override fun onRetry() {
        if (null != subscriptionDetailsViewModel) {
            subsBinding.setVariable(BR.fetchStatus, 0)
            subsBinding.executePendingBindings()
            getNSetSubscriptionData()
        }
    }

    private fun getExtraParams() {
        if (arguments != null) {
            deeplinkProductId = requireArguments().getString("product_id")
        }
    }

    /**
     * Only the first purchase in the list is kept. Nothing happens when the fragment is detached
     * or the list is null or empty; otherwise its invoice is uploaded through BillingPlayManager.
     */
    override fun onItemPurchased(purchases: List<Purchase>?) {
        hideProgressDialog()
        log("PrimeGooglePlayNativeSubscriptionFragment :: onItemPurchased ::")

        if (activity != null && purchases != null && !purchases.isEmpty()) {
            purchase = purchases[0]
            log(
                "PrimeGooglePlayNativeSubscriptionFragment :: onItemPurchased :: latest purchase :: " +
                        purchase!!.products.first() + ":: call  BillingPlayManager -> uploadInvoice"
            )

            BillingPlayManager.getInstance()
                .uploadInvoice(mInstance, purchase, invoiceViewModel, mapUserViewModel)
        }
    }

    /**
     * The throwable is dereferenced with !!, so a null argument throws before the snackbar is
     * shown.
     */
    override fun onItemPurchaseFailed(e: Throwable?) {

        hideProgressDialog()
        val view = subsBinding.root
        GooglePlayPurchaseManager.showSnackbar(view, e!!.message)
    }

    /**
     * Marks that nothing was bought, drops any held purchase and shows the plans with restore
     * enabled. It then starts a purchase for the deeplink product, exactly as onQueryPurchasesDone
     * does.
     */
    override fun onNoPurchasedItemFound() {
        hideProgressDialog()
        isNoItemPurchased = true
        purchase = null
        subsBinding.setVariable(BR.showRestore, true)
        subsBinding.setVariable(BR.fetchStatus, 1)
        subsBinding.setVariable(BR.subscriptionPlans, skuList)
        subsBinding.setVariable(BR.googlePlayOrderNowClickListener, orderNowGooglePlayClickListener)
        subsBinding.executePendingBindings()
        if (!TextUtils.isEmpty(deeplinkProductId)) {
            // Returns without purchasing when no SKU matches the deeplink id; skuList must be
            // non-null here.
            val purchasePlan = skuList!!.firstOrNull { it.sku.equals(deeplinkProductId,true) } ?: return
            log("PrimeGooglePlayNativeSubscriptionFragment :: onNoPurchasedItemFound :: call purchasePlan ")
            GooglePlayPurchaseManager.puchasePlan(
                mInstance, purchasePlan, purchase,
                subscriptionPlans, isBillingClientSetup,
                billingManger, paymentViewModel, context as Activity?
            )
        }
    }

    /**
     * Records that billing is ready, so later plan fetches query SKU details directly, and clears
     * the pending flag.
     */
    override fun onBillingClientSetUpDone() {
        log("PrimeGooglePlayNativeSubscriptionFragment :: onBillingClientSetUpDone  :: shouldQuerySkuDetails :: $shouldQuerySkuDetails")
        isBillingClientSetup = true
        if (shouldQuerySkuDetails) {
            shouldQuerySkuDetails = false
        }
    }

    /**
     * Marks billing as unavailable and shows a fixed play-store message, unless the network is
     * down, in which case fetchListError shows the no-internet text.
     */
    override fun onBillingClientSetUpFailed() {
        isBillingClientSetup = false
        fetchListError("Connection to google services have been failed. Please login to play store.")
    }

    override fun onQuerySkuDetailsFailed(e: Throwable?) {
        log("PrimeGooglePlayNativeSubscriptionFragment :: onQuerySkuDetailsFailed :: billingConnectionCounter :: $billingConnectionCounter")

        // Counter values 0, 1 and 2 each trigger a retry, so the fourth failure, with the counter
        // at 3, reaches the error branch.
        if(billingConnectionCounter!! <= 2){
            billingConnectionCounter = billingConnectionCounter!! + 1
            log("PrimeGooglePlayNativeSubscriptionFragment :: onQuerySkuDetailsFailed :: Retry :: billingConnectionCounter ::  $billingConnectionCounter")
            onRetry()
        }else{
            // The throwable must be non-null; an error message is shown only when it carries one.
            if(e!!.message != null){
                fetchListError(e.message)
            }
            shouldQuerySkuDetails = false
            isBillingClientSetup = false
            hideProgressDialog()
            log("PrimeGooglePlayNativeSubscriptionFragment :: onQuerySkuDetailsFailed ")
        }
    }

    /**
     * Replaces the SKUs with the reordered, filtered list and then asks for existing purchases,
     * whose callback binds the list to the screen.
     */
    override fun onQuerySkuDetailsDone(skuDetailsList: List<SkuDetails>?) {
        shouldQuerySkuDetails = false
        skuList = skuDetailsList
        getUpdatedSkuList()
        log("PrimeGooglePlayNativeSubscriptionFragment :: onQuerySkuDetailsDone  :: skuDetailsList size :: " + skuDetailsList!!.size + " :: calling billingManger.queryPurchases")
        billingManger!!.queryPurchases()
    }

    override fun onQueryPurchasesDone(purchaseList: List<Purchase>?) {
        hideProgressDialog()
        isNoItemPurchased = false


        // A purchase already held, for example from onItemPurchased, is not replaced; otherwise
        // the first entry of a non-empty list is kept.
        if (purchaseList != null && purchaseList.isNotEmpty() && purchase == null) {
            purchase = purchaseList[0]
            log("PrimeGooglePlayNativeSubscriptionFragment :: onQueryPurchasesDone  latest purchase :: " + purchase?.originalJson)
        }

        log("PrimeGooglePlayNativeSubscriptionFragment :: onQueryPurchasesDone  purchaseList size :: " + purchaseList!!.size)

        // Restore is shown, and isNoItemPurchased was cleared above, so the restore button acts on
        // the held purchase.
        subsBinding.setVariable(BR.showRestore, true)


        subsBinding.setVariable(BR.fetchStatus, 1)
        subsBinding.setVariable(
            BR.googlePlayOrderNowClickListener,
            orderNowGooglePlayClickListener
        )
        subsBinding.setVariable(BR.subscriptionPlans, skuList)
        subsBinding.executePendingBindings()
        // Same deeplink auto-purchase as in onNoPurchasedItemFound, passing the possibly existing
        // purchase along.
        if (!TextUtils.isEmpty(deeplinkProductId)) {
            val purchasePlan = skuList!!.firstOrNull { it.sku.equals(deeplinkProductId,true) } ?: return
            log("onQueryPurchasesDone :: call purchasePlan ")
            GooglePlayPurchaseManager.puchasePlan(
                mInstance, purchasePlan, purchase,
                subscriptionPlans, isBillingClientSetup,
                billingManger, paymentViewModel, context as Activity?
            )
        }
    }

     /**
      * Uploads the held purchase's invoice with the restore flag set, using its first product id;
      * purchase must be non-null.
      */
     fun uploadInvoiceForRestore() {
        GooglePlayPurchaseManager.uploadInvoice(
            mInstance,
            purchase!!,
            true,
            purchase!!.products.first(),
            invoiceViewModel,
            mapUserViewModel
        )
    }

    /**
     * Maps the user to the configured transaction id for the held purchase's first product, in
     * restore mode; purchase must be non-null.
     */
    fun mapUserForRestore() {
        val transactionId = SubscriptionManager.getSubscriptionConfig().transactionId
        GooglePlayPurchaseManager.mapGuestCheckout(this, transactionId,true, purchase!!.products.first(), mapUserViewModel)
    }

    /**
     * Public entry point that starts buying the given SKU with this fragment's current billing
     * state and plans.
     */
    fun purchasePlan(purchasePlan: SkuDetails?) {

        GooglePlayPurchaseManager.puchasePlan(
            mInstance, purchasePlan, purchase,
            subscriptionPlans, isBillingClientSetup,
            billingManger, paymentViewModel, context as Activity?
        )
    }

    /**
     * Bound into the layout for the order and restore buttons; it acts only in Google Play mode
     * for orders.
     */
    private val orderNowGooglePlayClickListener: SubscriptionInterfaces.OrderNowGooglePlayClickListener =
        object : SubscriptionInterfaces.OrderNowGooglePlayClickListener {
            override fun orderNow(view: View, subscriptionPlan: SkuDetails) {

                if (SubscriptionManager.getSubscriptionConfig() != null &&
                    "GOOGLEPLAY".equals(SubscriptionManager.getSubscriptionConfig().paymentMode, true)
                ) {
                    // A logged-out user is sent to login with the SKU id and details, and no
                    // purchase starts here.
                    if (!SubscriptionManager.getSubscriptionConfig().isUserLoggedin) {
                        log("PrimeGooglePlayNativeSubscriptionFragment :: OrderNowGooglePlayClickListener :: requestLogin ")
                        SubscriptionManager.requestLogin(
                            context,
                            subscriptionPlan.sku, true, true, false, false, "", subscriptionPlan
                        )
                    } else {
                        selectedPlanCode = subscriptionPlan.sku
                        log("PrimeGooglePlayNativeSubscriptionFragment :: OrderNowGooglePlayClickListener :: puchasePlan ")
                        // A plan-selected checkout event is sent before the billing flow starts.
                        SubscriptionAnalyticsTracker.getInstance().notifyAppsFlyerAnalytics(
                            "af_initiated_checkout",
                            "plan_selected",
                            SubscriptionUtil.getPlanName(subscriptionPlan.sku)
                        )
                        GooglePlayPurchaseManager.puchasePlan(
                            mInstance, subscriptionPlan, purchase,
                            subscriptionPlans, isBillingClientSetup,
                            billingManger, paymentViewModel, context as Activity?
                        )
                    }
                }
            }

            override fun onRestorePurchase() {

                // Three outcomes: a message when the last query found no purchase, an upload or
                // login request when a purchase is held, and nothing when neither holds.
                if(isNoItemPurchased){
                    SubscriptionUtil.showMessageSnackbar("You haven't made any purchase yet.",view)
                }else if(purchase != null){
                    val isLoggedIn = SubscriptionManager.getSubscriptionConfig().isUserLoggedin
                    if (isLoggedIn) {
                        // A logged-in user restores by uploading the held purchase's invoice in
                        // restore mode.
                        GooglePlayPurchaseManager.uploadInvoice(
                            mInstance,
                            purchase,
                            true,
                            purchase?.products?.firstOrNull(),
                            invoiceViewModel,
                            mapUserViewModel
                        )
                    } else {
                        // A logged-out user is sent to login with the purchase's first product id
                        // and its restore flag set.
                        SubscriptionManager.requestLogin(
                            context, purchase?.products?.firstOrNull(), true, true, true, false,
                            ""
                        )
                    }
                }
            }
        }

    /**
     * Finishes the host activity for any request and result code, after the base class handles the
     * result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        requireActivity().finish()
    }

    /**
     * Lets SubscriptionManager finish the subscription activity before the base back handling
     * runs.
     */
    override fun onBackPressed() {
        SubscriptionManager.finishSubscriptionActivity(activity, false)
        super.onBackPressed()
    }

    /**
     * Discards every message, so the log calls above have no visible effect.
     */
    private fun log(message: String) {}
}
