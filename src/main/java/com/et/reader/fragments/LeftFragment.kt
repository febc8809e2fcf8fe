package com.et.reader.fragments

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import com.et.fonts.FontFactory
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.models.SectionFeedItems
import com.et.reader.models.SectionItem
import com.et.reader.sso.library.models.User
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import unnamed.AppConfig3
import com.et.reader.feed.RootFeedManager as AppRepository
import com.et.reader.sso.library.manager.TILSDKSSOManager as AppSession
import unnamed.AppUtils
import unnamed.CoroutineBuilders
import unnamed.CtaClickListener
import com.et.reader.util.RemoteConfigHelper
import unnamed.LeftHeaderView
import unnamed.PlanClickListener
import unnamed.SectionListAdapter
import unnamed.SectionViewModel
import unnamed.SuccessResult
import com.et.reader.dataBindingAdapter.TextBindingAdapter
import unnamed.UiResult
import com.et.reader.util.Utils
import androidx.lifecycle.Observer as ValueObserver
import kotlin.text.Regex

/**
 * Lists the filtered sections in an expandable list, with a header for account, theme and plan
 * options that is rebuilt on every resume.
 */
class LeftFragment : BaseFragment() {
    var sectionList: ArrayList<SectionItem>? = null
    var listAdapter: SectionListAdapter? = null
    val viewModel: SectionViewModel by activityViewModels()
    var navigationList: ExpandableListView? = null
    var loadingProgress: ProgressBar? = null
    var headerView: LeftHeaderView? = null

    /**
     * Returns a new list of the sections this user may see, in input order. Child lists are edited
     * in place on the input sections, so the same objects held in sectionList lose those children
     * too.
     */
    fun filterSections(sectionList: ArrayList<SectionItem>): ArrayList<SectionItem> {
        var section: SectionItem
        var i = 0
        val resultList = ArrayList<SectionItem>()
        val sLen = sectionList.size
        while (i < sLen) {
            section = sectionList[i]
            // ReferEarn is kept only for subscribed users.
            if (section.tn != null && section.tn.equals("ReferEarn", ignoreCase = true)) {
                if (!SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) {
                    ++i
                    continue
                }
            }
            // A top-level giftSubscription section is dropped for users who are not prime.
            if ("giftSubscription".equals(
                    section.tn,
                    ignoreCase = true
                ) && !AppUtils.isPrimeUser
            ) {
                ++i
                continue
            }
            val sectionItems = section.sectionItems
            if (section.sectionItems != null) {
                for (items in section.sectionItems) {
                    if ("giftSubscription".equals(
                            items.tn,
                            ignoreCase = true
                        ) && !AppUtils.isPrimeUser
                    ) {
                        // Stopping right after the removal means only the first matching child is
                        // dropped, and the loop never steps on over a list it has just changed.
                        sectionItems.remove(items)
                        break
                    }
                }
                section.sectionItems = sectionItems
            }
            // Users still eligible for a free trial lose the first "offers" link under the etprime
            // section.
            if (SubscriptionTrialManager.eligibleForFreeTrial()) {
                if (section.sectionItems != null && section.personlisedSection != null && section.personlisedSection.equals(
                        "etprime",
                        ignoreCase = true
                    )
                ) {
                    for (items in section.sectionItems) {
                        if (items.deepLink
                                .contains("offers")
                        ) {
                            // Same rule as above: only the first child whose deepLink contains
                            // "offers" is removed.
                            sectionItems.remove(items)
                            break
                        }
                    }
                    section.sectionItems = sectionItems
                }
            }
            // A section with no showCountry is shown everywhere. In either case, a non-empty
            // market list replaces its children.
            if (TextUtils.isEmpty(section.showCountry)) {
                if (section.sectionItemsMarket != null && !section.sectionItemsMarket.isEmpty()) {
                    section.sectionItems = section.sectionItemsMarket
                }
                resultList.add(section)
            } else {
                val showCountry = section.showCountry
                AppRepository.getInstance()
                val userCountryCode =
                    AppConfig3.getUserCountryCode()
                // For example "IN,US," splits to ["IN", "US", ""], and the step below keeps ["IN",
                // "US"].
                val value: List<String> = Regex(",").split(showCountry)
                // Trailing empty entries are dropped
                val last = value.indexOfLast { it.isNotEmpty() }
                val mutablePlans = if (last >= 0) {
                    ArrayList<String?>(value.subList(0, last + 1))
                } else {
                    ArrayList<String?>()
                }

                // The match is exact and case-sensitive with no trimming, so an entry " US" never
                // equals "US". The break adds a section at most once, even if its country is
                // listed twice.
                for (data in mutablePlans) {
                    if (data == userCountryCode) {
                        if (section.sectionItemsMarket != null && !section.sectionItemsMarket.isEmpty()) {
                            section.sectionItems = section.sectionItemsMarket
                        }
                        resultList.add(section)
                        break
                    }
                }
            }
            ++i
        }
        return resultList

    }

    override fun initUiFirstTime() {
        val viewStubList =
            fragmentView?.findViewById<View>(R.id.viewStubExpandableListView) as? ViewStub
        if (viewStubList != null) {
            // Making a ViewStub visible inflates its layout, which is what makes navigationList
            // findable below.
            viewStubList.visibility = View.VISIBLE
            navigationList = fragmentView?.findViewById<ExpandableListView>(R.id.navigationList)!!
            navigationList!!.setBackgroundColor(mContext.getColor(R.color.color_ffffff_0e0e0e))
            headerView = LeftHeaderView(mContext, 0)
        }
        // loadingProgress is assigned in onCreateView, so this must run after the view is created.
        loadingProgress!!.visibility = View.VISIBLE
        viewModel.sections.observe(this, object : ValueObserver<UiResult> {
            override fun onChanged(sectionBeanResponse: UiResult) {
                // The observer detaches on the first value it receives, whatever its kind, so only
                // that one result is ever rendered and later emissions are ignored.
                viewModel.sections.removeObserver(this)
                if (sectionBeanResponse is SuccessResult) {
                    val data = sectionBeanResponse.data as SectionFeedItems?
                    loadingProgress!!.visibility = View.GONE
                    if (data != null && data.sectionList != null) {
                        // The field keeps the unfiltered list, while the adapter gets the filtered
                        // one.
                        sectionList = data.sectionList
                        val sectionList = filterSections(data.sectionList)
                        val context = mContext
                        val builder = SectionListAdapter()
                        builder.selectedGroup = -1
                        builder.selectedChild = DEFAULT_INDEX
                        builder.context = context
                        navigationList!!.setOnGroupClickListener(builder)
                        navigationList!!.setOnChildClickListener(builder)
                        builder.sections = sectionList
                        CoroutineBuilders.defaultDrawable()
                        context.getColor(R.color.color_000000_1e1e1e)
                        context.getColor(R.color.color_000000_1e1e1e)
                        listAdapter = builder
                        // The header is attached before the adapter is set. Older ListView
                        // versions reject addHeaderView once an adapter is in place.
                        refreshHeader()
                        navigationList!!.setAdapter(listAdapter)
                    }
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_left, container, false)
        fragmentView = view
        loadingProgress = view.findViewById<View>(R.id.progressBar) as ProgressBar
        return fragmentView
    }

    /**
     * Re-renders the list and header on return so they reflect any change to login or subscription
     * made elsewhere.
     */
    override fun onResume() {
        super.onResume()
        listAdapter?.let {
            it.notifyDataSetChanged()
        }
        refreshHeader()
    }

    override fun onRefresh() {}

    /**
     * Rebuilds the header from the current session, subscription and config state. Any existing
     * header is taken off first and re-added at the end, so repeated calls never stack duplicate
     * headers.
     */
    override fun refreshHeader() {
        val leftHeaderView: LeftHeaderView? = headerView
        if (leftHeaderView != null) {
            if (navigationList != null && navigationList!!.headerViewsCount > 0) {
                navigationList!!.removeHeaderView(leftHeaderView)
            }
            // Inflated only on the first call. Later calls reuse the same views and just rebind
            // text, visibility and listeners.
            if (leftHeaderView.contentView == null) {
                leftHeaderView.contentView =
                    leftHeaderView.inflater.inflate(R.layout.top_lhs_view, leftHeaderView, true)
            }
            val context = leftHeaderView.headerContext
            leftHeaderView.boldTypeface = FontFactory.getFont(context, "fonts/Montserrat-Bold.ttf")
            leftHeaderView.mediumTypeface = FontFactory.getFont(context, "fonts/Montserrat-Medium.ttf")
            val root = leftHeaderView.contentView
            val helpView = root.findViewById<TextView>(R.id.tv_help)
            helpView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_customer_support, 0, 0)
            helpView.setOnClickListener(leftHeaderView)
            leftHeaderView.userName = root.findViewById<TextView>(R.id.tv_user_name)
            leftHeaderView.userEmail = root.findViewById<TextView>(R.id.tv_user_email)
            leftHeaderView.signIn = root.findViewById<TextView>(R.id.tv_signIn)
            leftHeaderView.primeUserIcon = root.findViewById<ImageView>(R.id.prime_user_icon)
            leftHeaderView.loginLayout = root.findViewById<LinearLayout>(R.id.lhs_ll_login)
            leftHeaderView.signIn.setOnClickListener(leftHeaderView)
            leftHeaderView.primeUserIcon.setOnClickListener(leftHeaderView)
            leftHeaderView.tv1 = root.findViewById<AppCompatTextView>(R.id.tv1)
            leftHeaderView.tv2 = root.findViewById<AppCompatTextView>(R.id.tv2)
            leftHeaderView.tv3 = root.findViewById<AppCompatTextView>(R.id.tv3)
            leftHeaderView.tv1.typeface = leftHeaderView.mediumTypeface
            leftHeaderView.tv2.typeface = leftHeaderView.mediumTypeface
            leftHeaderView.tv3.typeface = leftHeaderView.mediumTypeface
            leftHeaderView.tv1.setOnClickListener(leftHeaderView)
            leftHeaderView.tv2.setOnClickListener(leftHeaderView)
            leftHeaderView.tv3.setOnClickListener(leftHeaderView)
            // The auto theme option and its divider are shown or hidden together.
            if (Utils.isAndroid10AndAbove()) {
                leftHeaderView.tv1.visibility = View.VISIBLE
                root.findViewById<View>(R.id.div_auto).visibility = View.VISIBLE
            } else {
                leftHeaderView.tv1.visibility = View.GONE
                root.findViewById<View>(R.id.div_auto).visibility = View.GONE
            }
            // Falls back to Utils.getDefaultNightMode() when no night mode preference is stored.
            leftHeaderView.updateNightModeSelection(
                Utils.getIntFromUserSettingsPreferences(context, "PREFERENCE_KEY_NIGHT_MODE", Utils.getDefaultDayNightMode())
            )
            leftHeaderView.benefitLayout = root.findViewById<RelativeLayout>(R.id.lhs_rl_m_benefit)
            leftHeaderView.benefitLayout.setOnClickListener(leftHeaderView)
            if (Utils.isUserLoggedIn() && SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) {
                leftHeaderView.benefitLayout.visibility = View.VISIBLE
            } else {
                leftHeaderView.benefitLayout.visibility = View.GONE
            }
            leftHeaderView.planAssistanceLayout = root.findViewById<ConstraintLayout>(R.id.lhs_plan_assistance)
            // findViewById returns null when the inflated layout has no such view, so this block
            // is skipped for layouts without it.
            if (leftHeaderView.planAssistanceLayout != null) {
                if (RemoteConfigHelper.getBooleanValue("enable_plan_assistance")) {
                    AppRepository.getInstance()
                    // Plan assistance needs the experiment flag and the config switch, and is
                    // shown only to users who are neither subscribed nor eligible for a free
                    // trial.
                    if (AppRepository.getInstance().isINDRegion
                        && !SubscriptionUISdk.isUserSubscribed(ETApplication.instance)
                        && !SubscriptionTrialManager.eligibleForFreeTrial()
                    ) {
                        leftHeaderView.planAssistanceLayout.visibility = View.VISIBLE
                        val planPageCta =
                            leftHeaderView.planAssistanceLayout.findViewById<TextView>(R.id.plan_page_cta)
                        if (planPageCta != null) {
                            val blocker = DynamicDiscountManager.getBlocker("other", "lhsSubscribe", false)
                            // CTA text priority: the blocker's own text first. For trial users,
                            // the root feed's toolbar header text comes next when it is non-empty.
                            // Otherwise the bundled string is used.
                            val ctaText = if (!TextUtils.isEmpty(blocker.ctaText)) {
                                blocker.ctaText
                            } else if (SubscriptionTrialManager.isTrialUser()) {
                                val items = AppRepository.getInstance().rootFeedItems
                                if ((items?.toolBarHeaderText ?: "").isNotEmpty()) {
                                    val items1 = AppRepository.getInstance().rootFeedItems
                                    items1?.toolBarHeaderText ?: ""
                                } else {
                                    context.getString(R.string.avail_special_offer_on_etprim)
                                }
                            } else {
                                context.getString(R.string.avail_special_offer_on_etprim)
                            }
                            planPageCta.text = ctaText
                            planPageCta.setOnClickListener(PlanClickListener(leftHeaderView, planPageCta, 4))
                        }
                        val ctaLayout: View? =
                            leftHeaderView.planAssistanceLayout.findViewById<ConstraintLayout>(R.id.plan_assistance_cta)
                        if (ctaLayout != null) {
                            val ctaView = ctaLayout.findViewById<TextView>(R.id.cta)
                            if (ctaView != null) {
                                TextBindingAdapter.bindUnderlineText(ctaView, AppRepository.getInstance().planAssistanceLhsCtaSubText)
                            }
                            ctaLayout.setOnClickListener(CtaClickListener(leftHeaderView, 6))
                        }
                    } else {
                        leftHeaderView.planAssistanceLayout.visibility = View.GONE
                    }
                } else {
                    leftHeaderView.planAssistanceLayout.visibility = View.GONE
                }
            }
            if (AppSession.getInstance().currentUserDetails != null) {
                val user: User? = AppSession.getInstance().currentUserDetails
                if (user != null) {
                    leftHeaderView.signIn.setText(R.string.profile)
                    leftHeaderView.signIn.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_edit_pencil, 0, 0)
                    // With a first name, the second line shows email, then mobile number, then
                    // login id, whichever is first non-empty. Without one, the email takes the
                    // name line and the second line is hidden.
                    if (Utils.isNotNull(AppSession.getInstance().currentUserDetails.firstName)) {
                        leftHeaderView.userName.text = AppSession.getInstance().currentUserDetails.firstName
                        if (Utils.isNotNull(AppSession.getInstance().currentUserDetails.emailId)) {
                            leftHeaderView.userEmail.visibility = View.VISIBLE
                            leftHeaderView.userEmail.text = AppSession.getInstance().currentUserDetails.emailId
                        } else if (Utils.isNotNull(AppSession.getInstance().currentUserDetails.mobileNo)) {
                            leftHeaderView.userEmail.visibility = View.VISIBLE
                            leftHeaderView.userEmail.text = AppSession.getInstance().currentUserDetails.mobileNo
                        } else if (Utils.isNotNull(AppSession.getInstance().verifiedMobileNo)) {
                            leftHeaderView.userEmail.visibility = View.VISIBLE
                            leftHeaderView.userEmail.text = AppSession.getInstance().verifiedMobileNo
                        } else {
                            leftHeaderView.userEmail.visibility = View.GONE
                        }
                    } else {
                        if (Utils.isNotNull(AppSession.getInstance().currentUserDetails.emailId)) {
                            leftHeaderView.userName.text = AppSession.getInstance().currentUserDetails.emailId
                            leftHeaderView.userEmail.visibility = View.GONE
                        } else {
                            leftHeaderView.userName.text = ""
                            leftHeaderView.userEmail.visibility = View.GONE
                        }
                    }
                    if (SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) {
                        leftHeaderView.primeUserIcon.visibility = View.VISIBLE
                    } else {
                        leftHeaderView.primeUserIcon.visibility = View.GONE
                    }
                    leftHeaderView.userName.setOnClickListener(leftHeaderView)
                } else {
                    leftHeaderView.signIn.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_user_sign_in_black, 0, 0)
                    leftHeaderView.signIn.setText(R.string.sign_in)
                    leftHeaderView.userName.setText(R.string.welcome_user)
                    leftHeaderView.userEmail.visibility = View.GONE
                    leftHeaderView.primeUserIcon.visibility = View.GONE
                }
                leftHeaderView.loginLayout.visibility = View.VISIBLE
                if (Utils.isUserLoggedIn() && SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) {
                    leftHeaderView.benefitLayout.visibility = View.VISIBLE
                } else {
                    leftHeaderView.benefitLayout.visibility = View.GONE
                }
            } else {
                leftHeaderView.loginLayout.visibility = View.VISIBLE
                leftHeaderView.signIn.setText(R.string.sign_in)
                leftHeaderView.userName.setText(R.string.welcome_user)
                leftHeaderView.userEmail.visibility = View.GONE
                leftHeaderView.primeUserIcon.visibility = View.GONE
                leftHeaderView.signIn.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_user_sign_in_black, 0, 0)
                leftHeaderView.signIn.visibility = View.VISIBLE
            }
            // headerView is only created in the same step that assigns navigationList, so
            // navigationList is set whenever this line runs.
            navigationList!!.addHeaderView(leftHeaderView)
        }
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
