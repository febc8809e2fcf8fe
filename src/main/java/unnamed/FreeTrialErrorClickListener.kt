/*
 * Handles clicks on the free-trial error screen. Position 0 records the click and closes the
 * activity with an OK result. Any other position records analytics and then starts the
 * subscription flow. The analytics branch builds several bundles in order, because each one feeds
 * the next and all of them are passed on to the subscription launch.
 */
package unnamed
import com.et.reader.analytics.GaModel

import com.et.reader.manager.FirebaseAnalyticsManager
import android.app.Activity
import android.content.Intent
import android.view.View
import com.et.reader.activities.FreeTrialActivity
import com.et.reader.analytics.AnalyticsData
import com.et.reader.fragments.FreeTrialResponseFragment

/**
 * position is fixed when the listener is made: 0 for the continue button, any other value for the
 * prime button.
 */
class FreeTrialErrorClickListener(val fragment : FreeTrialResponseFragment, val position : Int) : View.OnClickListener {
    override fun onClick(view: View?) {
       when(position){
           0 -> {
               val activity = fragment.requireActivity() as FreeTrialActivity
               activity.trackEvent("Activation Failed Click", fragment.binding.btnContinue.text.toString(), "")
               // The caller reads the success flag from the fragment, and onboarding is always
               // turned off on this path.
               val intent = Intent()
               intent.putExtra("free_trial_success_flow",fragment.isSuccess)
               intent.putExtra("showOnBoardingFlow",false)
               // The result is set before finish so that it reaches the calling activity.
               fragment.requireActivity().setResult(Activity.RESULT_OK,intent)
               fragment.requireActivity().finish()
           }else->{
               val activity = fragment.requireActivity() as FreeTrialActivity
               activity.trackEvent("Activation Failed Click", fragment.binding.btnPrime.text.toString(), "")
               // The button label is used as both the item id and the item name in the select-item
               // bundle.
               val planText = fragment.binding.btnPrime.text.toString()

               val analyticsData = AnalyticsData("Free Trial", "Free Trial error", "ET Free")
               com.et.reader.manager.FirebaseAnalyticsManager.getInstance()
               // This screen bundle is an input to the product bundle built next.
               val screenBundle = FirebaseAnalyticsManager.getInstance().getViewItemListBundle("", "Free Trial", "product_interventions", "Free Trial", "Free Trial")
               com.et.reader.manager.FirebaseAnalyticsManager.getInstance()
               val productBundle = com.et.reader.manager.FirebaseAnalyticsManager.getInstance().getSelectItemBundle(planText, planText, "", screenBundle)
               com.et.reader.manager.FirebaseAnalyticsManager.getInstance()
               val screenDetails = FirebaseAnalyticsManager.getInstance().getGa4PageView("", "Free Trial", "", analyticsData)
               val trackingMap = com.et.reader.analytics.ClickStreamCustomDimension.getCDPDataForSubsCTA(planText, "", "Free Trial")
               com.et.reader.manager.FirebaseAnalyticsManager.getInstance()
               // The product bundle and the page-view details combine into the select-item map,
               // which is paired with the tracking map to make the event.
               val selectItemEvent = FirebaseAnalyticsManager.getInstance().getSelectItemMap(productBundle, screenDetails)

               val event = com.et.reader.analytics.GaModel(trackingMap, selectItemEvent)
               AnalyticsTracker.getInstance()
               com.et.reader.analytics.AnalyticsTracker.getInstance().trackEvent(event, com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
               // The same tracking map, product bundle and page details go to the subscription
               // flow, so it carries the context of this click.
               com.et.reader.helper.SubscriptionHelper.launchSubscriptionFlow(fragment.requireContext(),"free_trial","", null, trackingMap,productBundle,screenDetails,false)

           }
       }
    }
}
