/*
 * Handles a click on one of several views: the integer tag fixed at construction picks the branch,
 * and that branch casts payload to the type it expects. Depending on the branch, it logs an
 * analytics event and opens a link, starts a restore-purchase check for a signed-in user, or, for
 * a signed-out user, builds a LoginFlowGa4Model, logs the login-journey start and launches
 * sign-in. Other branches enforce a peer-table row limit, dismiss a bottom sheet, or act only
 * while the e-paper pager shows the Digital View tab. Branches 0, 1 and 4 first fill in the shared
 * AnalyticsTracker instance and application if they are still null. A tag paired with a payload of
 * the wrong type fails with a ClassCastException at the cast.
 */
package unnamed

import com.et.reader.analytics.GaModel

import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.helper.PrimeHelper

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.company.model.RatioPerformanceTableModel
import com.et.reader.company.model.StockPerformanceModel
import com.et.reader.edition.model.Tabs
import com.et.reader.masterClass.models.MasterClassSubItem

class ClickActionListener5 : DebouncedClickListener {
    /**
     * Chooses the branch onSingleClick runs; a constructor sets it once and it never changes.
     */
    @JvmField
    val tag: Int

    /**
     * Cast per branch: a MasterClassSubItem for tag 0, a StockAnalysisItem for 1, a
     * PeersRpItemView for 2, a BlockedPrintStoryViewHolder for 4, an SRPlusBlockerBottomSheet for
     * 5, and a WealthEdBlockerFragment for any other tag.
     */
    @JvmField
    val payload: Any?

    constructor(masterClassItem: MasterClassSubItem?, context: Any?) : super() {
        // This constructor always selects the master class branch; its context argument is not
        // stored.
        tag = 0
        payload = masterClassItem
    }

    /**
     * Tags 0 to 5 except 3 select a branch; any other value falls to the wealth edition branch,
     * which casts payload to WealthEditionItem. Tag 3, which nothing creates, is kept in
     * ClickActionListener5LibraryKinds.
     */
    constructor(`any`: Any?, value: Int) : super() {
        tag = value
        payload = `any`
    }

    override fun onSingleClick(v: View) {
        // Every dispatch in this method goes to this target, except the wealth edition login
        // event.
        val groupPremium: AnalyticsTarget = AnalyticsTarget.GA_SELDELIX
        when (tag) {
            0 -> {
                val masterClassItem = payload as MasterClassSubItem
                // For example, a title of "Options" gives the action name "Options_button_click".
                val actionName = StringConcat.concatPair(masterClassItem.title, "_button_click")
                val eventAction = masterClassItem.ctaText
                // Lazily creates the shared tracker before it is used
                if (AnalyticsTracker.instance == null) {
                    AnalyticsTracker.instance = AnalyticsTracker(16)
                }
                if (AnalyticsTracker.application == null) {
                    AnalyticsTracker.application = AppContextProvider.getApplication()
                }
                // Category and label are both the fixed "Learn&Grow"; the AnalyticsData passes
                // through mergeDefaultParams with no extra map.
                val attrs = GaModel(
                    "Learn&Grow",
                    actionName,
                    eventAction,
                    AnalyticsTracker.mergeDefaultParams(AnalyticsData("Learn&Grow", "Learn&Grow"), null)
                )
                AnalyticsTracker2.getInstance()
                AnalyticsTracker2.dispatch(attrs, groupPremium)
                // A null title or link is sent as an empty string, and the cast throws if the
                // view's context is not a BaseActivity.
                if (v != null) {
                    val context: Context? = v.context
                    if (context != null) {
                        val title = masterClassItem.title ?: ""
                        val slug = masterClassItem.ctaLink ?: ""
                        com.et.reader.util.Utils.openGenericChromeTab(context as BaseActivity, slug, title)
                    }
                }
            }
            1 -> {
                val stockAnalysisItem = payload as StockAnalysisItem
                // Signed-in users get a restore check; the third argument is the listener for its
                // result, here a TypedWrapper2 built around the item.
                if (AppUtilities.isUserLoggedIn()) {
                    if (AppUtilities.isUserLoggedIn()) {
                        PrimeHelper.getInstance().restorePurchase(
                            stockAnalysisItem.hostContext,
                            "company_overview_stock_analysis",
                            TypedWrapper2(stockAnalysisItem, 20),
                        )
                    }
                } else {
                    if (AnalyticsTracker.instance == null) {
                        AnalyticsTracker.instance = AnalyticsTracker(16)
                    }
                    if (AnalyticsTracker.application == null) {
                        AnalyticsTracker.application = AppContextProvider.getApplication()
                    }
                    // Seven fixed labels describe where the login journey starts; the same model
                    // is logged and then sent to LoginActivity.
                    val loginModel: LoginFlowGa4Model = AnalyticsTracker.createLoginModel(
                        "company_page",
                        "company_overview_stock_analysis",
                        "company_page",
                        "company_page",
                        "company_page",
                        "company_page",
                        "stock_analysis_overview"
                    )
                    if (AnalyticsTracker.instance == null) {
                        AnalyticsTracker.instance = AnalyticsTracker(16)
                    }
                    if (AnalyticsTracker.application == null) {
                        AnalyticsTracker.application = AppContextProvider.getApplication()
                    }
                    // The journey properties are built and the event is sent before msid is
                    // assigned below.
                    val map = FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(loginModel)
                    AnalyticsTracker2.getInstance()
                    AnalyticsTracker2.dispatch(
                        GaModel(
                            "ET Login",
                            "Sign in", "Company Page", null, null, null, map, null
                        ),
                        groupPremium
                    )
                    val companyViewModel = stockAnalysisItem.companyViewModel
                    // A missing view model or company id leaves msid as an empty string, and the
                    // model carries that value into the intent.
                    loginModel.msid = companyViewModel?.companyId ?: ""
                    // LoginActivity receives the click source, the GA4 model and the login
                    // position as extras.
                    val intent: Intent = Intent(
                        stockAnalysisItem.hostContext,
                        LoginActivity::class.java
                    )
                        .putExtra(
                            "login_page_click_source",
                            "Stock Report Benefit Page SignIn"
                        )
                        .putExtra("INTENT_EXTRA_LOGIN_GA4", loginModel)
                        .putExtra(
                            "LABEL_LOGIN_POSITION",
                            "company_overview_stock_analysis"
                        )
                    val hostContext = stockAnalysisItem.hostContext as BaseActivity
                    // The login result returns to the host activity's onActivityResult under
                    // request code 9001.
                    hostContext.startActivityForResult(intent, 9001)
                }
            }
            2 -> {
                val peersRpItemView = payload as PeersRpItemView
                val listPeerRatioPerformanceData =
                    peersRpItemView.peersTableAdapter.peerTableModel as RatioPerformanceTableModel
                val cellModelList = listPeerRatioPerformanceData.mCellModelList
                // A null list counts as 0 rows, and only more than 10 rows block the search; for
                // example, 11 rows show the limit snackbar with 10 filled into the message, while
                // 10 rows still open the search. If the host is not a BaseActivity, the snackbar
                // is skipped and the click does nothing.
                if ((cellModelList?.size ?: 0) > 10) {
                    val context2 = peersRpItemView.hostContext
                    val baseActivity2 = context2 as? BaseActivity
                    baseActivity2?.showSnackBar(
                        String.format(
                            baseActivity2.getString(R.string.Reached_Maximum_Limit),
                            10
                        )
                    )
                } else {
                    peersRpItemView.showSearchDialog()
                }
            }
            4 -> {
                val blockedPrintStoryViewHolder = payload as BlockedPrintStoryViewHolder
                val context4 = blockedPrintStoryViewHolder.hostContext
                // Every check must pass: the host is a BaseActivity, its current fragment is an
                // EpaperFragment with non-null tabs, and the pager sits on the Digital View tab.
                // If any fails, the click does nothing.
                if (context4 is BaseActivity) {
                    val currentFragment = context4.currentFragment
                    if (currentFragment is EpaperFragment) {
                        val tabs = currentFragment.tabs
                        if (tabs != null) {
                            // Position of the "Digital View" tab, first tab if none matches
                            var digitalPosition = 0
                            for ((index, tab) in tabs.withIndex()) {
                                // The match is case-sensitive and each tab is cast to Tabs; for
                                // example, tabs [Print, Digital View] give position 1.
                                if ((tab as Tabs).dn.equals("Digital View", false)) {
                                    digitalPosition = index
                                    break
                                }
                            }
                            if (currentFragment.binding.viewPager.currentItem == digitalPosition) {
                                // The fragment at the current page must be a PrintEditionFragment
                                // for anything further to happen.
                                val fragment: Fragment? = currentFragment.pagerAdapter.findFragment(
                                    currentFragment.binding.viewPager.currentItem
                                )
                                if (fragment is PrintEditionFragment) {
                                    if (AppUtilities.isUserLoggedIn()) {
                                        // CallbackHost built around the fragment serves as the
                                        // listener for the restore result.
                                        PrimeHelper.getInstance().restorePurchase(
                                            fragment.requireContext(),
                                            "epaper_digital_view",
                                            CallbackHost(fragment, 18),
                                        )
                                    } else {
                                        if (AnalyticsTracker.instance == null) {
                                            AnalyticsTracker.instance = AnalyticsTracker(16)
                                        }
                                        if (AnalyticsTracker.application == null) {
                                            AnalyticsTracker.application = AppContextProvider.getApplication()
                                        }
                                        val loginModel2: LoginFlowGa4Model = AnalyticsTracker.createLoginModel(
                                            "digital_view",
                                            "epaper_digital_view",
                                            "digital_view",
                                            "digital_view",
                                            "digital_view",
                                            "digital_view",
                                            "digital_view"
                                        )
                                        // Login opens through the parent EpaperFragment; if the
                                        // print fragment has any other parent, no login screen
                                        // opens.
                                        val parentEPaper = fragment.parentFragment as? EpaperFragment
                                        parentEPaper?.openLoginScreen(
                                            loginModel2,
                                            "epaper_digital_view"
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            5 -> {
                val plusBlockerBottomSheet = payload as com.et.reader.base.SRPlusBlockerBottomSheet
                // The sheet's listener has no close callback; the close only dismisses it.
                plusBlockerBottomSheet.dismiss()
            }
            else -> {
                val bindChartEdition = payload as com.et.reader.edition.view.WealthEdBlockerFragment
                // mContext may be null; each BaseActivity call below then gets skipped by its safe
                // cast.
                val context5: Context? = bindChartEdition.mContext
                if (AppUtilities.isUserLoggedIn()) {
                    PrimeHelper.getInstance().restorePurchase(
                        context5,
                        "epaper_wealth_edition",
                        object : com.et.reader.interfaces.RestorePurchaseListener {
                            // Each outcome first dismisses the blocker, allowing state loss so it
                            // closes even after the host saved its state, then shows the matching
                            // bottom sheet when the context is a BaseActivity.
                            override fun primeAccountDetected(primeMappingEligibleUser: String) {
                                bindChartEdition.dismissAllowingStateLoss()
                                (context5 as? BaseActivity)?.openPrimeLoginMappingBottomSheet(
                                    "Restore Button_Same App_Login Saved",
                                    primeMappingEligibleUser
                                )
                            }

                            override fun restoreFailed(isError: Boolean) {
                                bindChartEdition.dismissAllowingStateLoss()
                                (context5 as? BaseActivity)?.openRestoreFailureBottomSheet("epaper_wealth_edition")
                            }

                            override fun restoreSuccess(refreshView: Boolean) {
                                bindChartEdition.dismissAllowingStateLoss()
                                (context5 as? BaseActivity)?.openRestoreSuccessBottomSheet("epaper_wealth_edition")
                                // The refresh runs only on success, after the blocker is dismissed
                                // and the success sheet is requested.
                                bindChartEdition.refreshCallback()
                            }
                        },
                    )
                } else {
                    FirebaseAnalyticsManager.getInstance()
                    // Follows the same seven-label pattern as the other login branches, with
                    // wealth_edition as the screen and epaper_wealth_edition as the position.
                    val loginModel3: LoginFlowGa4Model = AnalyticsTracker.createLoginModel(
                        "wealth_edition",
                        "epaper_wealth_edition",
                        "wealth_edition",
                        "wealth_edition",
                        "wealth_edition",
                        "wealth_edition",
                        "wealth_edition"
                    )
                    FirebaseAnalyticsManager.getInstance()
                    val mapWealthLogin = FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(loginModel3)
                    AnalyticsTracker2.getInstance()
                    // Sent to GA only, unlike the stock analysis login event, which also uses
                    // GA_SELDELIX.
                    AnalyticsTracker2.dispatch(
                        GaModel(null, mapWealthLogin),
                        AnalyticsTarget.GA
                    )
                    val baseActivity: BaseActivity? = context5 as? BaseActivity
                    // Launches the Prime login with request code 9001 and the model; a context
                    // that is not a BaseActivity means no login is launched.
                    baseActivity?.launchLoginPageForPrime(
                        "Wealth Edition Login",
                        null,
                        9001,
                        loginModel3
                    )
                }
            }
        }
    }
}
