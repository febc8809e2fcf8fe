package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import com.et.reader.activities.FreeTrialActivity
import com.et.reader.analytics.AnalyticsData
import com.et.reader.fragments.FreeTrialResponseFragment

class FreeTrialErrorClickListener(val fragment : FreeTrialResponseFragment, val position : Int) : View.OnClickListener {
    override fun onClick(view: View?) {
       // Position 0 reports the exit button's text and closes the screen; any other value reports
       // the plan button's text and opens the plan page.
       when(position){
           0 -> {
               val activity = fragment.requireActivity() as FreeTrialActivity
               activity.trackEvent("Activation Failed Click", fragment.binding.exitButton.text.toString(), "")
               val intent = Intent()
               // RESULT_OK is returned even on this failure path, so the caller must read
               // free_trial_success_flow to tell success from failure. Onboarding is switched off
               // for the return.
               intent.putExtra("free_trial_success_flow",fragment.isSuccess)
               intent.putExtra("showOnBoardingFlow",false)
               fragment.requireActivity().setResult(Activity.RESULT_OK,intent)
               fragment.requireActivity().finish()
           }else->{
               val activity = fragment.requireActivity() as FreeTrialActivity
               activity.trackEvent("Activation Failed Click", fragment.binding.planButton.text.toString(), "")
               // The visible button label is used as both product id and product name in the
               // bundles below.
               val planText = fragment.binding.planButton.text.toString()

               val analyticsData = AnalyticsData("Free Trial", "Free Trial error", "ET Free")
               AnalyticsHelperProvider.getInstance()
               val screenBundle = AnalyticsTracker.buildBrandItemBundle("", "Free Trial", "product_interventions", "Free Trial", "Free Trial")
               AnalyticsHelperProvider.getInstance()
               val productBundle = AnalyticsTracker.buildProductBundle(planText, planText, "", screenBundle)
               AnalyticsHelperProvider.getInstance()
               val screenDetails = AnalyticsTracker.buildScreenViewBundle(analyticsData, "", "Free Trial", "")
               // The same tracking map and bundles go to the dispatched event and to the plan
               // page, so both carry matching data.
               val trackingMap = AnalyticsTracker3.buildTrackingMap(planText, "", "Free Trial")
               AnalyticsHelperProvider.getInstance()
               val selectItemEvent = AnalyticsTracker.buildSelectItemEvent(productBundle, screenDetails)

               val event = AnalyticsEvent(trackingMap, selectItemEvent)
               AnalyticsTracker.getInstance()
               AnalyticsTracker.dispatch(event, AnalyticsChannel.GA_SELDELIX)
               ReferralTracker.showPlanPage(fragment.requireContext(),"free_trial","", null, trackingMap,productBundle,screenDetails,false)

           }
       }
    }
}
