/*
 * Handles two results for a PlanPageFragment: a fragment result that can switch the bank offer row
 * at the top of the plan list from locked to unlocked, and the sign-in activity result, which
 * decides whether the screen closes, reloads, moves to upgrade or goes on to payment. Both methods
 * reach the views, the plan group and the host SubscriptionActivity through the fragment at call
 * time and keep no state of their own.
 */
package `in`.til.ui.subscription.view.fragments

import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.ui.subscription.databinding.AiPlanHeaderBinding as ItemBankOfferPlanPageBinding
import `in`.til.ui.subscription.databinding.VideoCarouselBinding as ItemPlanPagePlanIdUnlockBankOfferBinding
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import `in`.til.ui.subscription.view.activities.SubscriptionActivity
import `in`.til.ui.subscription.view.customTextViews.SdkSemiBoldTextView
import `in`.til.ui.subscription.view.viewholder.PlanPageViewHolder2
import `in`.til.ui.subscription.view.viewholder.UnlockBankOfferViewHolder
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener

/**
 * PlanPageFragment's counterpart of SubscriptionResultHandler: reacts to the mobile capture bottom
 * sheet's "mnc_bottom_sheet_result" and to the result of the sign-in flow that loginLauncher
 * started.
 */
class PlanPageResultListener(val fragment: PlanPageFragment) : FragmentResultListener, ActivityResultCallback<ActivityResult> {
    /**
     * Only the "show_unlocked_bank_offer_text" flag is read and eventName is ignored. The offer
     * row is taken at adapter position 0 and changed in place; if that row is not laid out,
     * findViewHolderForAdapterPosition returns null, and if it is neither holder type nothing
     * changes.
     */
    override fun onFragmentResult(eventName: String, bundle: Bundle) {
        if (bundle.getBoolean("show_unlocked_bank_offer_text")) {
            if (fragment.binding.rvSubscription.adapter != null) {
                val videoCarousalPager = fragment.binding.rvSubscription
                val currVH = videoCarousalPager.findViewHolderForAdapterPosition(0)
                if (currVH != null) {
                    if (currVH is UnlockBankOfferViewHolder) {
                        val offerBinding: ItemPlanPagePlanIdUnlockBankOfferBinding = currVH.binding
                        val lockView = offerBinding.lockView
                        lockView.visibility = View.GONE
                        val unlockView = offerBinding.unlockView
                        unlockView.visibility = View.VISIBLE
                        val unlockText = offerBinding.unlockText
                        // Flags 0 is the legacy HTML mode; the holder's unlockSuccessText is used
                        // when present, otherwise the fixed English text.
                        val fromHtml: Spanned? = Html.fromHtml(currVH.offerDetails?.unlockSuccessText ?: "Additional bank offer unlocked", 0)
                        unlockText.setText(fromHtml)
                    } else if (currVH is PlanPageViewHolder2) {
                        // Same lock-to-unlock swap for the plan page header holder, on its bank
                        // offer views.
                        val offerBinding: ItemBankOfferPlanPageBinding = currVH.binding
                        val lockView2 = offerBinding.bankOfferLockView
                        lockView2.visibility = View.GONE
                        val unlockView2 = offerBinding.bankOfferUnlockView
                        unlockView2.visibility = View.VISIBLE
                        val unlockText2 = offerBinding.bankOfferUnlockText as SdkSemiBoldTextView
                        val fromHtml2: Spanned? = Html.fromHtml(currVH.bankOfferDetails?.unlockSuccessText ?: "Additional bank offer unlocked", 0)
                        unlockText2.setText(fromHtml2)
                    }
                }
            }
        }
    }

    /**
     * Only RESULT_OK (-1) with a data intent is handled; any other result leaves the page as it
     * is. The branches run in order (subscribed, expired, payment), and the first two return, so
     * neither starts a payment.
     */
    override fun onActivityResult(value: ActivityResult) {
        val activityResult = value as ActivityResult
        if (activityResult.resultCode == -1) {
            val data = activityResult.data
            if (data != null) {
                val isSubUser = data.getBooleanExtra("is_subscribed_user", false)
                val isUserExpired = data.getBooleanExtra("is_user_expired", false)
                val initiatePayment = data.getBooleanExtra("initiate_payment", false)
                val planCode = data.getStringExtra("plan_code") ?: ""
                val isNewUser = data.getBooleanExtra("is_new_user", false)
                // Set before any branch, so every handled result records the sign-up flag and
                // marks the login as verified.
                fragment.hasUserSignedUpFromPal = isNewUser
                val subscriptionActivity = fragment.activity as? SubscriptionActivity
                subscriptionActivity?.isLoginVerified = true
                if (isSubUser) {
                    if (subscriptionActivity != null) {
                        // A group subscription closes the activity with a result whatever the
                        // feature code.
                        if (SubscriptionUISdk.isGroupSubscriptionUser(subscriptionActivity.baseContext)) {
                            subscriptionActivity.finishWithResult(true, false)
                        } else {
                            val featureCode = subscriptionActivity.featureCode
                            // Without a feature code an access pass user gets the plan page
                            // reloaded; any other subscribed user gets a snackbar and the upgrade
                            // page.
                            if (featureCode == null || featureCode.length == 0) {
                                if (SubscriptionUtils2.isAccessPassUser(subscriptionActivity.baseContext)) {
                                    subscriptionActivity.reloadPlanPage()
                                } else {
                                    SubscriptionUtils2.showSnackbar(subscriptionActivity.binding.root, subscriptionActivity.getString(R.string._str_upgrade_to_unlock_benefits))
                                    subscriptionActivity.openUpgradeFeatureFragment()
                                }
                            } else if (SubscriptionSdk.checkIfFeatureAccessible(subscriptionActivity.baseContext, featureCode)) {
                                subscriptionActivity.finishWithResult(true, false)
                            } else if (SubscriptionUtils2.isAccessPassUser(subscriptionActivity.baseContext)) {
                                subscriptionActivity.reloadPlanPage()
                            } else {
                                SubscriptionUtils2.showSnackbar(subscriptionActivity.binding.root, subscriptionActivity.getString(R.string._str_upgrade_to_unlock_benefits))
                                subscriptionActivity.openUpgradeFeatureFragment()
                            }
                        }
                    }
                    return
                }
                if (isUserExpired) {
                    if (subscriptionActivity != null) {
                        // Only reads the logging flag; nothing is logged here
                        SubscriptionUISdk.enableLogging
                        subscriptionActivity.checkExpiredPaymentMode()
                        // Only the last entry is reloaded, and only when it is a
                        // PlanPageFragment.
                        val fragments = subscriptionActivity.supportFragmentManager.fragments
                        if (!fragments.isEmpty()) {
                            // Only the last entry is looked at: with three fragments the one at
                            // index 2 is checked, and if it is a sheet rather than a
                            // PlanPageFragment no config is fetched.
                            val subscriptionFragment = subscriptionActivity.supportFragmentManager.fragments
                                .get(subscriptionActivity.supportFragmentManager.fragments.size - 1)
                            if (subscriptionFragment != null && subscriptionFragment is PlanPageFragment) {
                                subscriptionFragment.fetchPlanPageConfig()
                            }
                        }
                    }
                    return
                }
                // Needs both the flag and a non-empty code. The plan is matched case-insensitively
                // within the selected group, the first match wins, and !! throws when no group is
                // selected.
                if (initiatePayment && planCode.length > 0) {
                    val subscriptionPlans = fragment.selectedPlanGroup!!.plans
                    var subsPlan: BFFSubscriptionPlan? = null
                    val plans_iterator = subscriptionPlans.iterator()
                    while (plans_iterator.hasNext()) {
                        val it = plans_iterator.next()
                        if (it.planCode.equals(planCode, true)) {
                            subsPlan = it
                            break
                        }
                    }
                    // When no plan in the group has that code, subsPlan stays null and is still
                    // passed on.
                    subscriptionActivity?.handlePlanSelection(subsPlan)
                }
                // Reached for every handled result that is neither subscribed nor expired, whether
                // or not a payment was started.
                subscriptionActivity?.isSkipFlow = true
            }
        }
    }

}
