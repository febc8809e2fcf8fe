/*
 * Decides when an onboarding plan page may be shown, from remote-config switches, login and
 * subscription state, and a show window kept in preferences. Page-open events arrive through
 * observePlanOrPayUPageOpened and go to addDays, which stores the event type and sets or moves the
 * start and future dates by a per-type day count. shouldShowOBPlanPage shows the page while the
 * first-launch preference is true or once the future date has passed, unless the deep-link flag is
 * set. reset clears the window and the flag, and the label methods report the last stored type.
 */
package com.et.reader.manager

import android.content.Context
import android.text.TextUtils
import com.et.reader.application.ETApplication
import com.et.reader.helper.PrimeHelper
import com.dortazo.et.common.OBPlanPageHelper
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.util.Utils
import io.reactivex.disposables.Disposable
import java.util.Date

class OBPlanPageManager private constructor() {

     private val TAG = OBPlanPageManager::class.java.simpleName

     /**
      * Day offset for any event type other than 0 and 1, such as 2; read once per instance, and
      * toInt throws on a non-numeric value.
      */
     private val DIFF_DAYS_P2: Int by lazy {
          val strValFromFireBase = RemoteConfigHelper.getInstance().getStringValue("plans_onboarding_show_days_1")

          if (!TextUtils.isEmpty(strValFromFireBase)) {
               strValFromFireBase.toInt()
          } else {
               /* Blocked Article - default value*/
               10
          }

     }
     /**
      * Day offset for event type 1.
      */
     private val DIFF_DAYS_P1: Int by lazy {
          val strValFromFireBase = RemoteConfigHelper.getInstance().getStringValue("plans_onboarding_show_days_2")

          if (!TextUtils.isEmpty(strValFromFireBase)) {
               strValFromFireBase.toInt()
          } else {
               /* Plan page - default value*/
               5
          }
     }
     /**
      * Day offset for event type 0.
      */
     private val DIFF_DAYS_P0: Int by lazy {
          val strValFromFireBase = RemoteConfigHelper.getInstance().getStringValue("plans_onboarding_show_days_3")

          if (!TextUtils.isEmpty(strValFromFireBase)) {
               strValFromFireBase.toInt()
          } else {
               /* Pay U- default value*/
               3
          }
     }

     /**
      * True only when the remote value is exactly "1"; any other value disables the page.
      */
     private val obConfig: Boolean by lazy {
          RemoteConfigHelper.getInstance().getStringValue("onboarding_subscription_type") == "1"
     }

     private val loginType: String by lazy {
          RemoteConfigHelper.getInstance().getStringValue("onboarding_with_subscription_login_dependency")
     }

     private var isFromDeepLink = false
     private var subscribe: Disposable? = null

     /**
      * Dates are epoch milliseconds, with -1 meaning unset.
      */
     private fun addDays(type: Int) {
          val context = ETApplication.getInstance().applicationContext
          val futureDate = Utils.getlongPreferences(context, "PREFERENCE_OB_PLAN_FUTURE_DATE", -1)
          val startDate = Utils.getlongPreferences(context, "PREFERENCE_OB_PLAN_START_DATE", -1)
          val currentTime = Date()
          // Example: with the default of 10 days the offset is 864,000,000 ms.
          var extraDaysOffset = DIFF_DAYS_P2 * 24 * 60 * 60 * 1000L


          when (type) {
               0 -> {
                    extraDaysOffset = DIFF_DAYS_P0 * 24 * 60 * 60 * 1000L
               }
               1 -> {
                    extraDaysOffset = DIFF_DAYS_P1 * 24 * 60 * 60 * 1000L
               }
          }

          val newDate = Date(currentTime.time + extraDaysOffset)
          // The type is stored even when no date below changes, so the label methods always see
          // the latest event.
          Utils.addIntToUserSettingsPreferences(context, "PREFERENCE_OB_PLAN_TYPE", type)

          // No window yet: the window opens now and ends one offset later.
          if (startDate == -1L) {
               Utils.writeLongToPreferences(context, "PREFERENCE_OB_PLAN_START_DATE", currentTime.time)
               Utils.writeLongToPreferences(context, "PREFERENCE_OB_PLAN_FUTURE_DATE", newDate.time)
          } else {
               val startDateInTime = Date(startDate)
               val futureDateInTime = Date(futureDate)

               // Inside the window the end can only be pulled earlier, never pushed later.
               // Example: start day 0, end day 10, a type 0 event on day 4 gives day 3, which is
               // before day 10, so the end becomes day 3 and the page is due again.
               if (startDateInTime.before(currentTime) && currentTime.before(futureDateInTime)) {
                    val newStartDate = Date(startDate + extraDaysOffset)

                    if (newStartDate.before(futureDateInTime)) {
                         Utils.writeLongToPreferences(context, "PREFERENCE_OB_PLAN_FUTURE_DATE", newStartDate.time)
                    }
               } else if (currentTime.after(futureDateInTime)) {
                    val newDate = Date(currentTime.time + extraDaysOffset)
                    Utils.writeLongToPreferences(context, "PREFERENCE_OB_PLAN_FUTURE_DATE", newDate.time)
                    Utils.writeLongToPreferences(context, "PREFERENCE_OB_PLAN_START_DATE", currentTime.time)
               }
          }
     }

     /**
      * Any loginType other than "1", "2" or "3", including an empty one, returns false and so
      * disables the page.
      */
     private fun checkLoginTypeDependency(): Boolean {

          when (loginType) {
               /** Always Hide : Do not show if login.  **/
               "2" -> return !Utils.isUserLoggedIn()
               /** Show regardless of login state **/
               "3" -> {
                    return true
               }
               /** Show only for logged in users **/
               "1" -> return Utils.isUserLoggedIn()

               else -> return false


          }
     }

     fun dispose() {
          subscribe?.dispose()
     }

     /**
      * -1 means no event type was ever stored.
      */
     fun getObPlanTypeGaLabel(): String {
          val context = ETApplication.getInstance().applicationContext
          val planType = Utils.getIntFromUserSettingsPreferences(context, "PREFERENCE_OB_PLAN_TYPE", -1)
          return when (planType) {
               0 -> {
                    "plan_selected"
               }
               1 -> {
                    "plan_page"
               }
               2 -> {
                    "paywall"
               }
               else -> {
                    "new_user"
               }
          }
     }

     fun getObPlanTypeItemName() : String{
          var result = ""
          val context = ETApplication.getInstance().applicationContext
          val planType = Utils.getIntFromUserSettingsPreferences(context, "PREFERENCE_OB_PLAN_TYPE", -1)
          result = when (planType) {
               0 -> {
                    "onboarding_pop_up_plan_selected"
               }
               1 -> {
                    "onboarding_pop_up_plan_page"
               }
               2 -> {
                    "onboarding_pop_up_paywall"
               }
               else -> {
                    "onboarding_pop_up_new_users"
               }
          }
          return result
     }

     /**
      * All three conditions must hold; a subscribed user never sees the page.
      */
     private fun isOnBoardingPlanPageEnabled(): Boolean {
          return obConfig && checkLoginTypeDependency() && !PrimeHelper.getInstance().isUserSubscribed
     }

     /* Pushes the next show date forward whenever the PayU or plan page opened event is emitted. */
     fun observePlanOrPayUPageOpened() {
          // Null emissions are skipped; each non-null value is the event type handed to addDays.
          subscribe = OBPlanPageHelper.getPayUPageOpenedLiveData().subscribe {
               it?.let {
                    addDays(it)
               }
          }
     }

     /**
      * The stored event type is left as it is, so the label methods still report it after a reset.
      */
     fun reset(context: Context) {
          Utils.writeLongToPreferences(context, "PREFERENCE_OB_PLAN_START_DATE", -1)
          Utils.writeLongToPreferences(context, "PREFERENCE_OB_PLAN_FUTURE_DATE", -1)
          isFromDeepLink = false
     }

     fun setIsFromDeepLink(isFromDeepLink: Boolean) {
          this.isFromDeepLink = isFromDeepLink
     }

     fun shouldShowOBPlanPage(context: Context): Boolean {
          val futureDate = Utils.getlongPreferences(context, "PREFERENCE_OB_PLAN_FUTURE_DATE", -1)
          val isFirstLaunch: Boolean = Utils.getBooleanDataFromSharedPref(context, "PREFERENCE_KEY_OB_PLAN_PAGE_FIRST_LAUNCH", true)
          val currentTime = Date()


          // Example: end day 3, now day 4, first launch false, no deep link, and enabled: the page
          // shows. An unset end (-1) never counts as passed.
          val finalResult = isOnBoardingPlanPageEnabled() && (isFirstLaunch || (futureDate != -1L && currentTime.after(Date(futureDate)))) && !isFromDeepLink

          return finalResult
     }


     companion object {
          private var oBPlanPageManager: OBPlanPageManager? = null

          /**
           * The whole method is synchronized, so concurrent first calls create only one instance.
           */
          @JvmStatic
          @Synchronized
          fun getInstance(): OBPlanPageManager {
               if (oBPlanPageManager == null) {
                    oBPlanPageManager = OBPlanPageManager()
               }
               return oBPlanPageManager!!
          }
     }

}
