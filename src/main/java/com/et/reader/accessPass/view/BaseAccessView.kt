/*
 * Shared base for access-pass screens that turns taps on benefits, CTAs and options into analytics
 * events, optional saved responses and deep-link navigation. Each click handler logs its event
 * first and then calls triggerClickLogic. triggerClickLogic dismisses the sheet through
 * bottomSheetViewListener and hands the decoded url to DeepLinkingManager. Saved responses go
 * through the activity-scoped AccessPassViewModel, which exists only when the context is a
 * BaseActivity. Subclasses supply itemView, and the listener is assigned from outside after
 * construction; if it stays null, navigation still happens but nothing is dismissed.
 */
package com.et.reader.accessPass.view

import android.content.Context
import android.text.Html
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.et.reader.accessPass.model.AccessPassManager
import com.et.reader.accessPass.model.BottomSheetViewListener
import com.et.reader.accessPass.model.FetchUserScreenResponseModel.ScreenModel.BenefitsModel
import com.et.reader.accessPass.model.FetchUserScreenResponseModel.ScreenModel.CTAModel
import com.et.reader.accessPass.model.FetchUserScreenResponseModel.ScreenModel.OptionsModel
import com.et.reader.accessPass.viewModel.AccessPassViewModel
import com.et.reader.activities.BaseActivity
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.library.controls.CustomHScrollView
import com.et.reader.manager.DeepLinkingManager
import com.et.reader.models.GADimensions
import com.et.reader.models.NavigationControl
import com.et.reader.sso.library.manager.TILSDKSSOManager
import com.et.reader.util.Utils

@StabilityInferred(parameters = 0)
abstract class BaseAccessView(context : Context?){

    abstract val itemView: View
     var bottomSheetViewListener : BottomSheetViewListener?=null
     var viewModel : AccessPassViewModel?=null
    val mContext : Context? =context

    /**
     * ViewModelProvider keyed on the activity returns the same AccessPassViewModel to every view
     * built on that activity. For any other context viewModel stays null, and saveUserResponse
     * then sends nothing.
     */
    init {
        if(mContext is BaseActivity)
            viewModel=(mContext as ViewModelStoreOwner).run {
                ViewModelProvider(this)[AccessPassViewModel::class.java]
            }

    }
    private fun dismissBottomSheet(){
        bottomSheetViewListener?.dismissBottomSheet()
    }

    /**
     * A null or empty url does nothing, not even dismiss the sheet. Html.fromHtml turns entities
     * into plain characters before the deep link is handled, e.g. "&amp;" becomes "&". Any
     * exception is printed and swallowed.
     */
    private fun triggerClickLogic(url : String?){
        if(!url.isNullOrEmpty()){
            try {
                val androidURL = Html.fromHtml(url, Html.FROM_HTML_MODE_LEGACY).toString()
                dismissBottomSheet()
                val navigationControl = NavigationControl()
                navigationControl.source=NavigationControl.Source.ACCESS_PASS
                DeepLinkingManager.getInstance().handleDeepLinkingSupport(mContext, androidURL,navigationControl)

            }catch (e : Exception){
                e.printStackTrace()
            }
        }
    }
    /**
     * One BenefitsSingleItemView renders every position, so per-row state lives only in each
     * recycled view's tags. The click listener re-reads benefit[position] at tap time and passes
     * that benefit's androidUrl on. This needs a non-null context, because mContext!! throws
     * otherwise.
     */
    fun addBenefitsContainer(customHScrollView: CustomHScrollView, benefit: ArrayList<BenefitsModel>,screenName : String?) {
        val view = BenefitsSingleItemView(mContext!!)
        customHScrollView.setViewRecycleListener(benefit.size,
            object : CustomHScrollView.ViewRecycleListner {
                override fun getCompatibleView(
                    position: Int,
                    convertView: View?,
                    parent: ViewGroup?
                ): View {
                    val viewLocal = view.getPopulatedView(convertView, parent, benefit[position], position)
                    viewLocal.setOnClickListener{
                        val item = benefit[position]
                        handleBenefitClick(item.androidUrl,screenName,item)
                    }
                    return viewLocal
                }

                // A single view type means any recycled view can be reused for any position.
                override fun getItemViewType(position: Int): Int {
                    return 0
                }
            })
    }

    /**
     * The benefit key becomes the event label and the action is built from screenKey, for example
     * "screen2 activity"; navigation follows the tracking call.
     */
    fun handleBenefitClick(url: String?, screenKey: String?, benefitsModel: BenefitsModel?){

        AnalyticsTracker.getInstance().trackEvent(
            "Free Access_Nudge Window",
            screenKey+" activity",
            benefitsModel?.key,null,AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
        triggerClickLogic(url)
    }


    /**
     * A response is saved only when saveResponse is true and clicked is still false, and clicked
     * is not changed here. Only the save depends on that check: the analytics block below runs for
     * any non-null url.
     */
    fun handleCtaClick(url: String?, screenKey: String? = null, ctaModel: CTAModel? = null){
        Log.d("AccessPass","Opening clicked item url = $url")
        if(ctaModel?.saveResponse == true && !ctaModel.clicked)
            saveUserResponse(screenKey,ctaModel.key)

            if(url!=null){
                // Checkout urls first record the screen in AccessPassManager.customDimensionValue
                // and then track it. For example, screenKey "screen3" gives "Access screen3" and
                // the action "screen3 click", with the onboarding days left as the label.
                if(url.contains("/prime/Payu")) {
                    AccessPassManager.customDimensionValue = "Access $screenKey"
                    AnalyticsTracker.getInstance().trackEvent(
                        "Checkout",
                        screenKey + " click",
                            Utils.getOnboardingDaysLeft(), GADimensions.getAccessPassGADimension(AccessPassManager.customDimensionValue),
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                    )

                }else{
                    // Non-checkout urls log the CTA key with "_click" appended as the action.
                    AnalyticsTracker.getInstance().trackEvent(
                        "Free Access_Nudge Window",
                        ctaModel?.key+"_click",
                        Utils.getOnboardingDaysLeft(), null,
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                    )
                }
        }
        triggerClickLogic(url)
    }
    fun handleOptionClick(url: String?, screenKey: String? = null, optionsModel: OptionsModel? = null){
        Log.d("AccessPass","Opening clicked item url = $url")
        if(optionsModel?.saveResponse == true && !optionsModel.clicked)
            saveUserResponse(screenKey,optionsModel.key)
        // With no screenKey no event is logged, but navigation still runs. On screen1, matched
        // case-insensitively, the option key plus days left forms the label whatever the url is.
        // Other screens follow the same checkout/nudge split as handleCtaClick, using a generic
        // "Click_" label.
        if(screenKey!=null){
            if(screenKey.equals("screen1", ignoreCase = true)){
                AnalyticsTracker.getInstance().trackEvent(
                    "Free Access_Nudge Window",
                    screenKey+" activity",
                    optionsModel?.key+"_click_"+Utils.getOnboardingDaysLeft(),null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )

            }else{
                if(url!=null){
                if(url.contains("/prime/Payu")) {
                    AccessPassManager.customDimensionValue = "Access $screenKey"
                    AnalyticsTracker.getInstance().trackEvent(
                        "Checkout",
                        screenKey + " click",
                        Utils.getOnboardingDaysLeft(), GADimensions.getAccessPassGADimension(AccessPassManager.customDimensionValue),
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                    )
                    AccessPassManager.customDimensionValue = "Access $screenKey"

                }else{
                    AnalyticsTracker.getInstance().trackEvent(
                        "Free Access_Nudge Window",
                        screenKey+" activity",
                        "Click_"+Utils.getOnboardingDaysLeft(), null,
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                    )
                }
                }

            }
        }
        triggerClickLogic(url)
    }

    /**
     * The current SSO user's ssoid is sent along with the keys; it is null when no user details
     * are available.
     */
    fun saveUserResponse(screenKey : String?, optionKey : String?){
        Log.d("AccessPass","saveUserResponse: screenKey = $screenKey , optionKey = $optionKey")
        viewModel?.saveUserClickedData(
            screenKey,
            optionKey,
            TILSDKSSOManager.getInstance().getCurrentUserDetails()?.ssoid
        )
    }
    /**
     * The action is screenNo plus " Impression", for example "screen1 Impression", with the
     * onboarding days left as the label.
     */
    fun triggerScreenImpressionGa(screenNo : String?){
        AnalyticsTracker.getInstance().trackEvent(
            "Free Access_Nudge Window",
            screenNo+" Impression",
            Utils.getOnboardingDaysLeft(), null,
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }
}
