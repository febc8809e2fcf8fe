/*
 * Fetches an onboarding questionnaire from a feed-configured endpoint, keeps it cached, decides
 * whether the form should be shown, posts the user's answers and install info, and builds
 * analytics label strings. The single instance holds shared state: the cached response, hitCount,
 * showStatus and the gating flags, which resetOBDataOnSessionStart clears. shouldShowForm checks
 * local gates first, then calls validateWithServer, which calls getQuestionaireModal and then
 * setValues. Answers placed in onBoardingDataCollectionMap are turned into a request by
 * prepareRequest and sent by updateServer. Background calls run on ioScope, whose SupervisorJob
 * keeps one failed launch from cancelling the others.
 */
package com.et.reader.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.annimon.stream.Collectors
import com.annimon.stream.Stream
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.OBDCActivity
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.application.ETApplication
import com.et.reader.feed.RootFeedManager
import com.et.reader.helper.PrimeHelper
import com.et.reader.models.InstallInfoRequest
import com.et.reader.models.datacollection.Answer
import com.et.reader.models.datacollection.DataCollectionPostRequest
import com.et.reader.models.datacollection.OBDCQuestionaireModel
import com.et.reader.models.datacollection.Response
import com.et.reader.models.datacollection.SaveResponse
import com.et.reader.models.datacollection.Screen
import com.et.reader.network.ApiClientProvider
import com.et.reader.network.RetrofitApiInterface
import com.et.reader.sso.library.manager.TILSDKSSOManager
import com.et.reader.util.DateUtil
import com.et.reader.util.Utils
import com.et.reader.viewmodel.NewsLetterItemViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The constructor is private, so the only way to get an instance is getInstance, and every caller
 * shares the same cache and flags.
 */
class OBDCManager private constructor() {
    val TAG = "OBDCManager"
    /**
     * url and dataCollectionQuestionsv3Api read the same feed property, each once on first access,
     * so a later change to the root feed is not seen by this instance.
     */
    val url: String by lazy {
        RootFeedManager.getInstance().dataCollectionQuestionsV3Api
    }

    private val dataCollectionQuestionsv3Api: String by lazy {
        RootFeedManager.getInstance().dataCollectionQuestionsV3Api
    }

    /**
     * The answers endpoint, used by both updateServer and updateUserProfileDetails.
     */
    val saveUrl: String by lazy {
        RootFeedManager.getInstance().dataCollectionAnswersApi
    }
    val retrofitApiInterface: RetrofitApiInterface by lazy { ApiClientProvider.provideApiService() }
    /**
     * The cached questionnaire; while null, getQuestionaireModal goes to the network, and once set
     * it is reused until an edit fetch or a session reset.
     */
    var response: OBDCQuestionaireModel? = null
    /**
     * When true, shouldShowForm returns false without any network call.
     */
    var alreadyShownRecyclerFlow: Boolean = false
    private var ssoId: String? = ""
    /**
     * A LinkedHashMap keeps insertion order, so the posted responses follow the order in which
     * answers were added; prepareRequest only reads String or List values.
     */
    val onBoardingDataCollectionMap: HashMap<String, Any?> = LinkedHashMap()
    /**
     * In milliseconds; setValues overwrites it with secondsOpenDialog times 1000, so 3 seconds
     * becomes 3000.
     */
    var timeToStart: Long = 5000L
    private val ioScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    var notedTime: Long = 0L

    /**
     * removeUnusedTemplateScreens drops any screen whose templateId is not in this list, matched
     * exactly and case-sensitively.
     */
    var supportedTemplateIds: ArrayList<String> = ArrayList<String>(
        listOf("TextType", "DropDown", "GridImg", "Grid", "ET MARKET APP", "Newsletters")
    )

    /*
        While false, shouldShowForm does not offer the form
     */
    var showRecyclingAfterOtherFlow: Boolean = true

    /**
     * Copied from the questionnaire and sent back in each answers request; it also feeds the
     * ShowCycle part of analytics labels.
     */
    var hitCount: Int = 0
    /**
     * Holds the inverse of the server's noShow flag, and validateWithServer returns it as its
     * answer.
     */
    var showStatus: Boolean = false

    /**
     * Built at construction time and used by getScreenType to turn question keys into stage names
     * for analytics labels.
     */
    val map: Map<String, String> = prepareMap()

    companion object {

        private var instance: OBDCManager? = null
        @JvmStatic
        @Synchronized
        fun getInstance(): OBDCManager {

            // Creation is lazy, and @Synchronized keeps two threads from each building a separate
            // instance.
            if (instance == null) {
                instance = OBDCManager()
            }

            return instance!!
        }
    }

    /**
     * Always passes a fragment and a null activity, so openOBDCActivity takes its fragment branch
     * and starts the screen for a result.
     */
    class OnClickListener{
        fun onMyPreferencesClick(view: View, hideToolAndCross: Boolean, showToolbar: Boolean,isEdit : Boolean, requestCode: Int, fragment: Fragment) {
            val pageName: String = "MyPreferences"
            OBDCManager.getInstance().openOBDCActivity(fragment, null, hideToolAndCross, showToolbar, isEdit, requestCode, pageName)
        }
    }

    /**
     * All three must hold: a logged-in user, an active subscription, and the for-you touch points
     * turned off.
     */
    fun canCollectData(): Boolean {
        return Utils.isUserLoggedIn() && PrimeHelper.getInstance().isUserSubscribed() && !PersonalizationManager.getInstance().isForYouTouchPointsEnabled
    }

    /**
     * For example, key "industry" and CTA "Next" give "Stg_Profile | Act_Next | " followed by the
     * subscription status; an unknown key gives "Stg_NA".
     */
    fun getActionValue(questionKey: String?, ctaValue: String): String {
        return "Stg_" + getScreenType(questionKey) + " | Act_" + ctaValue + " | " + AnalyticsUtil.getSubscriptionStatus()
    }

    fun getCategory(): String {
        return "Onboarding"
    }

    /**
     * Values are joined with " | ", so ["A","B"] on page "Home" gives "A | B | Page_Home".
     */
    fun getCheckboxDropDownFinalGaLabel(listDropDownValues: List<String?>?, pageName: String): String {
        return getConvertedString(listDropDownValues, " | ") + " | Page_" + pageName
    }

    fun getCheckboxDropdownContinueGaLabel(showCount: Int, filledCount: Int, screenTime: Int, hitcount: Int, pageName: String): String {
        return "Show_" + showCount + " | Filled_" + filledCount + " | Gap_" + screenTime + " | " + getCommonGaLabel(hitcount, pageName)
    }

    fun getCheckboxDropdownShowGaLabel(showCount: Int, filledCount: Int, hitcount: Int, pageName: String): String {
        return "Show_" + showCount + " | Filled_" + filledCount + " | " + getCommonGaLabel(hitcount, pageName)
    }

    /**
     * For example, key "categories" with ["A","B"] on page "Home" gives "Category_A_B |
     * Page_Home".
     */
    fun getCheckboxFinalGaLabel(questionKey: String?, listDropDownValues: List<String?>?, pageName: String): String {
        return getScreenType(questionKey) + "_" + getConvertedString(listDropDownValues, "_") + " | Page_" + pageName
    }

    fun getCheckboxSelectionUnSelectionGaLabel(positionValue: Int, interestTag: String, pageName: String): String {
        return "Pos_" + positionValue + " | Tag_" + interestTag + " | Page_" + pageName
    }

    fun getCommonGaLabel(hitcount: Int, pageName: String): String {
        return "ShowCycle_" + hitcount + " | " + getSubsciptionGaLabel() + " | Page_" + pageName
    }

    /**
     * Appends each value and then the separator, then cuts the final separator off; ["A","B"] with
     * "_" becomes "A_B_" and then "A_B". A null element shows as "null", and a null or empty list
     * gives an empty string.
     */
    private fun getConvertedString(listDropDownValues: List<String?>?, concatValue: String): String {
        var value = ""
        if (listDropDownValues != null && !listDropDownValues.isEmpty()) {
            for (listDropDownValue in listDropDownValues) {
                value = value + listDropDownValue + concatValue
            }
        }
        if (value.length != 0) {
            value = value.substring(0, value.length - concatValue.length)
        }
        return value
    }

    fun getDropDownSelectionGaLabel(dropdownSelectedValue: String, hitcount: Int, pageName: String): String {
        return "Val_" + dropdownSelectedValue + " | " + getCommonGaLabel(hitcount, pageName)
    }
    /**
     * Reads the current SSO id into the ssoId field on each call; the Authorization header is left
     * out when the id is null or empty.
     */
    private fun getHeaders(): HashMap<String, String> {

        val headerParams: HashMap<String, String> = HashMap()
        ssoId = TILSDKSSOManager.getInstance().getCurrentUserDetails().ssoid
        if (ssoId != null && ssoId!!.isNotEmpty()) {
            headerParams["Authorization"] = ssoId!!
        }

        return headerParams
    }

    /**
     * Goes to the network only when nothing is cached or isEdit is true; otherwise it returns the
     * cached model. hitCount and showStatus are refreshed from whichever model is used, and any
     * exception makes it return null.
     */
    suspend fun getQuestionaireModal(isEdit : Boolean = false): OBDCQuestionaireModel? {
        try {
            if (response == null || isEdit) {
                // The arguments after the headers are the edit flag, the subscription state, the
                // platform, the app name and the user's email id, passed in this order.
                response = retrofitApiInterface.getQuestionsForDataCollection(url = url, headers = this.getHeaders(),
                    isEdit, PrimeHelper.getInstance().isUserSubscribed(),
                    "Android",
                    "ET_APP",
                    TILSDKSSOManager.getInstance().currentUserDetails.emailId
                    )
                Log.d(TAG, "getQuestionaireModel: $response")
                // Unsupported screens are stripped before caching, so later readers of response
                // only see templates listed in supportedTemplateIds.
                val screens: MutableList<Screen>? = response?.questionnaireDto?.screens?.toMutableList()
                if (screens != null) {
                    response?.questionnaireDto?.screens = removeUnusedTemplateScreens(screens)
                }
            }
            response?.also {
                hitCount = it.questionnaireDto?.hitCount ?: 0
                // If noShow is null, the !! throws; the catch below then returns null, although
                // response has already been assigned.
                showStatus = !it.questionnaireDto?.noShow!!
            }

        } catch (exception: Exception) {
            Log.d(TAG, "getQuestionaireModel: ")
            return null
        }
        return response
    }

    /**
     * Always fetches and never touches the shared cache or counters. It returns the first screen
     * whose key equals "screen1", ignoring case, or null if there is none or the call fails. Its
     * screens are not filtered by template id.
     */
    suspend fun getQuestionaireModalForUserProfile(isEdit: Boolean = false): Screen? {
        try {
            var response: OBDCQuestionaireModel? = retrofitApiInterface.getQuestionsForDataCollection(url = dataCollectionQuestionsv3Api, headers = this.getHeaders(),
                isEdit, PrimeHelper.getInstance().isUserSubscribed(),
                "Android",
                "ET_APP",
                TILSDKSSOManager.getInstance().currentUserDetails.emailId)
            Log.d(TAG, "getQuestionaireModel: $response")
            response?.questionnaireDto?.screens?.let {
                return Stream.of(it).filter { it.key.equals("screen1",true) }.collect(Collectors.toList<Screen>()).let { if(it!!.size>0) it[0] else null}
            }
        } catch (exception: Exception) {
            Log.d(TAG, "getQuestionaireModel: ")
        }
        return null
    }

    /**
     * Returns "NA" for a null or empty key, for a key missing from map, or for a key mapped to an
     * empty name.
     */
    private fun getScreenType(questionKey: String?): String {
        if (questionKey != null && questionKey.length != 0 && map[questionKey]?.isNotEmpty() == true){
            return map[questionKey]!!
        }
        return "NA"

    }

    /**
     * Combines trial, recurring, subscription, days since purchase and plan name, all from
     * AnalyticsUtil, into one pipe-separated label.
     */
    fun getSubsciptionGaLabel(): String {
        return "Trial_" + AnalyticsUtil.getSubscriptionTrialStatus() + " | Rec_" + AnalyticsUtil.getSubscriptionRecurringStatus() + " | Subs_" + AnalyticsUtil.getSubscriptionStatus() + " | StartDays_" + AnalyticsUtil.getExhaustedDayAfterPurchase() + " | Plan_" + AnalyticsUtil.getCurrentSubscriptionPlanName()
    }

    fun getTextTypeContinueGaLabel(isNameFilled: Boolean, screenTime: Int, hitcount: Int, pageName: String): String {
        return "NameFilled_" + isNameFilled + " | Gap_" + screenTime + " | " + getCommonGaLabel(hitcount, pageName)
    }

    /**
     * A fragment takes priority and is always started for a result; the activity is used only when
     * the fragment is null, and with both null nothing happens. The activity branch uses
     * startActivityForResult only for a request code above zero.
     */
    fun openOBDCActivity(fragment: Fragment?, activity: Activity?, hideToolAndCross: Boolean, showToolbar: Boolean, isEdit: Boolean, requestCode: Int, pageName: String) {

        fragment?.let {
            val intent = Intent(fragment.getContext(), OBDCActivity::class.java)

            intent.putExtra("CONST_DATA_COLLECTION_SHOW_TOOLBAR", showToolbar)
            intent.putExtra("CONST_DATA_COLLECTION_ISEDIT", isEdit)
            intent.putExtra("CONST_DATA_COLLECTION_SECTION_NAME", pageName)
            intent.putExtra("CONST_DATA_COLLECTION_HIDE_TOOL_AND_CROSS", hideToolAndCross)

            fragment.startActivityForResult(intent, requestCode)

        } ?: activity?.let {
            val intent = Intent(activity.getBaseContext(), OBDCActivity::class.java)

            intent.putExtra("CONST_DATA_COLLECTION_SHOW_TOOLBAR", showToolbar)
            intent.putExtra("CONST_DATA_COLLECTION_ISEDIT", isEdit)
            intent.putExtra("CONST_DATA_COLLECTION_SECTION_NAME", pageName)
            intent.putExtra("CONST_DATA_COLLECTION_HIDE_TOOL_AND_CROSS", hideToolAndCross)

            if (requestCode > 0)
                activity.startActivityForResult(intent, requestCode)
            else
                activity.startActivity(intent)

        }

    }

    /**
     * Several profile keys share the stage "Profile", and both time keys share "Time", so their
     * labels cannot be told apart by stage.
     */
    private fun prepareMap(): Map<String, String> {
        val map = HashMap<String, String>()

        map["name"] = "Welcome"
        map["industry"] = "Profile"
        map["jobRole"] = "Profile"
        map["experience"] = "Profile"
        map["jobLevel"] = "Profile"

        map["categories"] = "Category"
        map["topicOfInterest"] = "Topic"

        map["weekdays"] = "Time"
        map["weekend"] = "Time"

        return map
    }

    /**
     * Returns null, so that nothing is sent, when no answers are held or no SSO id is present. A
     * String value becomes a text response, a List value becomes a list of answers, and values of
     * any other type are skipped.
     */
    private fun prepareRequest(): DataCollectionPostRequest? {
        ssoId = TILSDKSSOManager.getInstance().getCurrentUserDetails().ssoid


        if (onBoardingDataCollectionMap.isNullOrEmpty() || ssoId.isNullOrEmpty()) return null

        val responseList: MutableList<Response> = ArrayList()

        for (entry in onBoardingDataCollectionMap.entries) {

            if (entry.value is String) {
                responseList.add(Response(entry.value as String, null, entry.key))
            } else if (entry.value is List<*>) {
                responseList.add(Response(null, entry.value as MutableList<Answer>, entry.key))
            }
        }

        return DataCollectionPostRequest(
            responseList, ssoId!!, hitCount, PrimeHelper.getInstance()
            .isUserSubscribed
        )

    }

    /**
     * Keeps the original order of the supported screens and logs each screen that is kept or
     * dropped.
     */
    private fun removeUnusedTemplateScreens(screenList: MutableList<Screen>): MutableList<Screen> {
        val filteredList = ArrayList<Screen>()
        for (item in screenList) {
            if (supportedTemplateIds.contains(item.templateId)) {
                filteredList.add(item)
                Log.i(TAG, "Added Screen for Onboarding Flow: ${item.templateId}")
            } else {
                Log.i(
                    TAG,
                    "Removed Screen for Onboarding Flow: ${item.templateId}, " +
                            "Following template is either not implemented or is not added in supportedTemplateIds"
                )
            }
        }
        return filteredList
    }

    /**
     * If secondsOpenDialog or noShow is null, the !! throws; validateWithServer catches this and
     * returns false.
     */
    private fun setValues(response: OBDCQuestionaireModel) {
        timeToStart = response.questionnaireDto?.secondsOpenDialog!! * 1000L
        Log.d(
            TAG,
            "shouldShowForm: response.questionnaireDto?.noShow = ${response.questionnaireDto?.noShow}"
        )
        showStatus = !response.questionnaireDto?.noShow!!
    }

    private suspend fun validateWithServer(): Boolean {
        // The fetch runs on the IO dispatcher of ioScope. An invalid model or any exception gives
        // false; otherwise the result is showStatus, which setValues has just set.
        return withContext(ioScope.coroutineContext) {
            try {
                val response = getQuestionaireModal(false)
                if (!isValidQuestionModel(response)) {
                    Log.d(TAG, "shouldShowForm: response invalid questionnaireDto and Screens")
                    return@withContext false
                } else {
                    setValues(response!!)
                    return@withContext showStatus
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                return@withContext false
            }
        }
    }

    /**
     * A model only counts as valid when questionnaireDto exists and its screen list is non-empty.
     */
    private fun isValidQuestionModel(response: OBDCQuestionaireModel?): Boolean {
        val valid = response?.questionnaireDto
        if (valid != null) {
            val screens = valid.screens
            if (screens != null && !screens.isEmpty()) {
                return true
            }
            return false
        }
        return false
    }

    /**
     * Clearing response forces the next getQuestionaireModal call to go back to the server.
     */
    fun resetOBDataOnSessionStart() {
        alreadyShownRecyclerFlow = false
        showRecyclingAfterOtherFlow = true
        response = null
        showStatus = false
    }

    suspend fun shouldShowForm(): Boolean {
        // The cheap local checks run first, so a blocked user never reaches the network.
        if (!canCollectData() || alreadyShownRecyclerFlow || !showRecyclingAfterOtherFlow) return false
        return validateWithServer()
    }


    /**
     * Runs in the background and gives the caller no result. It stops without a call when
     * prepareRequest returns null, and failures are only logged.
     */
    fun updateServer() {

        ioScope.launch {

            try {

                val request = prepareRequest()?.also {
                    Log.d(TAG, "updateServer: [ REQUEST ] : $it")
                } ?: return@launch

                val response = retrofitApiInterface.saveDataCollection(saveUrl = saveUrl, request)
                Log.d(TAG, "[updateServer]: [ RESPONSE ]" + response)

            } catch (exception: Exception) {
                exception.printStackTrace()
                Log.d(TAG, "updateServer: ")
            }
        }

    }

    /* Ths api needs to be called in coroutine */
    suspend fun updateUserProfileDetails(requestData: DataCollectionPostRequest?): SaveResponse? {
        // A null request returns null without a network call; any failure is logged and also gives
        // null.
        requestData?: return null
        return try {
            Log.d(TAG, "updateServer: [ REQUEST ] : $requestData")
            val dataCollectionResponse = retrofitApiInterface.saveDataCollection(saveUrl = saveUrl, requestData)
            dataCollectionResponse
        }catch (e:Exception){
            e.printStackTrace()
            Log.d(TAG, "updateServer: ")
            null
        }
    }

    fun subscribeNewsLetter(serviceId: String, context: Context) {
        // The cast needs context to be a BaseActivity, or it throws ClassCastException; the view
        // model is scoped to that activity.
        val viewModel = ViewModelProvider((context as BaseActivity)).get(NewsLetterItemViewModel::class.java)
        val emalId =
            TILSDKSSOManager.getInstance().getCurrentUserDetails().emailId

        viewModel.subscribe(emalId, serviceId)
    }


    /**
     * Sends install info to the server when no save timestamp is stored or it is older than the backend cache time
     */
    fun updateInstallInfo() {

        // A stored value of zero means nothing was saved yet or the last attempt failed, so the
        // info is sent at once.
        val lastSaveTimestamp = Utils.getlongFromUserSettingsPreferences(  (ETApplication.mInstance), "onboarding_save_last_timestamp", 0L)

        if (lastSaveTimestamp <= 0L) {

            Log.i(TAG, "updateInstallInfo: Last save timestamp : $lastSaveTimestamp")

        } else {

            // Without feed items, the method returns without sending anything.
            if (RootFeedManager.getInstance().checkFeedItems == null) return

            val onboardingSaveApiCacheTime = RootFeedManager.getInstance().checkFeedItems!!.onboardingSaveApiCacheTime

            Log.i(TAG, "updateInstallInfo: onboardingSaveApiCacheTime from backend : $onboardingSaveApiCacheTime")

            // With no cache time configured, the info is always sent. Otherwise, a cache of "24"
            // skips a save made 10 hours ago and sends one made 30 hours ago.
            if (!TextUtils.isEmpty(onboardingSaveApiCacheTime)) {
                val timeToStart = lastSaveTimestamp
                val diffHours = Utils.parseTimeToHrsAgo(timeToStart)

                if (diffHours <= onboardingSaveApiCacheTime.toInt()) {
                    return
                }
            }

        }

        ioScope.launch {

            try {

                // The current time is formatted with a literal 'Z' suffix.
                val subscriptionUpdatedDate: String = DateUtil.convertLongDateToChangedFormat("" + System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

                val request = InstallInfoRequest(
                    Utils.getUserSsoId(),
                    Utils.getUserEmailId(),
                    Utils.getDeviceId((ETApplication.mInstance)),
                    "ET_APP",
                    if (PrimeHelper.getInstance().isUserSubscribed()) "paid" else "free",
                    subscriptionUpdatedDate

                ).also {
                    Log.d(TAG, "updateInstallInfo: [ REQUEST ] : $it")
                }

                val response = retrofitApiInterface.updateInstallInfo(saveUrl = Utils.getInstallSaveInfoUrl(), request).also {
                    Log.d(TAG, "updateInstallInfo: [ RESPONSE ] : $it")
                }

                // Only status 200 stores the current time; any other status, or an exception,
                // stores zero so that the next call sends again.
                if (response.status.toInt() == 200) {
                    Utils.writeLongToUserSettingsPreferences(
                        ETApplication.mInstance,
                        "onboarding_save_last_timestamp", System.currentTimeMillis()
                    )
                } else {
                    Utils.writeLongToUserSettingsPreferences(
                        ETApplication.mInstance,
                        "onboarding_save_last_timestamp", 0L
                    )
                }

            } catch (exception: Exception) {
                Log.d(TAG, "updateInstallInfo: Error [ RESPONSE ] : ${exception.message}");
                Utils.writeLongToUserSettingsPreferences(ETApplication.mInstance,
                    "onboarding_save_last_timestamp", 0L
                )
            }

        }

    }

}
