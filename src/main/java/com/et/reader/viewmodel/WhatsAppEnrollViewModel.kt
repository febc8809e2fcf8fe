/*
 * Runs a WhatsApp enrollment flow and exposes each screen decision as LiveData that fragments
 * observe. updateUI picks the starting state from the email passed in and the logged-in account,
 * calling fetchWhatsAppData when needed; handleResponse then loads either the already-subscribed
 * screen or the phone-number screen through loadFragment. submitPhoneClicked stores mobileNumber
 * and opens the OTP screen, which calls sendOtp and verifyOtp; saveWhatsAppData needs both
 * mobileNumber and email and ends by setting finishFlow. Apart from populatePhoneNumberFromDevice,
 * every update uses setValue, so callers must be on the main thread.
 */
package com.et.reader.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.et.reader.ETApp
import com.et.reader.fragments.whatsappEnroll.PhoneNumberFragment
import com.et.reader.fragments.whatsappEnroll.VerifyOTPFragment
import com.et.reader.fragments.whatsappEnroll.WhatsappSubscribedFragment
import com.et.reader.models.whatsappEnroll.FetchWhatsAppDataResponse
import com.et.reader.models.whatsappEnroll.FragmentModel
import com.et.reader.models.whatsappEnroll.TimingDTO
import com.et.reader.repository.WhatsAppEnrollRepository

import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlinx.coroutines.launch

/**
 * Reads "email_id", "entry_source" and "isPaidArticle" from the map once, using as? casts, so a
 * missing key or a non-String value leaves the property null.
 */
class WhatsAppEnrollViewModel(map: HashMap<String, Any>) : ViewModel() {

    /**
     * The screen host observes this to swap fragments; the two loadFragment functions below set it
     * and read it back.
     */
    @JvmField val loadFragment = MutableLiveData<FragmentModel>()
    fun loadFragment(fragmentModel: FragmentModel) {
        loadFragment.setValue(fragmentModel)
    }

    internal fun loadFragment(): LiveData<FragmentModel> {
        return loadFragment
    }

    /**
     * Set by submitPhoneClicked and by sendOtp; saveWhatsAppData does nothing while it is null or
     * empty.
     */
    @JvmField internal var mobileNumber: String? = null
    private val validPhoneNumber = MutableLiveData<Boolean>()
    internal fun validPhoneNumber(): LiveData<Boolean> = validPhoneNumber

    @JvmField val hideSoftKeyboard = MutableLiveData<Boolean>()
    internal fun hideSoftKeyboard(): LiveData<Boolean> = hideSoftKeyboard

    private val sendOtpResponse = MutableLiveData<Any?>()
    private val verifyOtpResponse = MutableLiveData<Any?>()
    // OTP screen state: a submit in progress, the countdown shown, and a failed verification.
    @JvmField val isSubmitting = MutableLiveData<Boolean>()
    internal val showTimer = MutableLiveData<Boolean>()
    internal val otpError = MutableLiveData<String?>()
    private val fetchWhatsAppResponse = MutableLiveData<Any?>()

    private val otpText = MutableLiveData<String>()
    internal fun getOtpText(): LiveData<String> = otpText

    private val showBackButton = MutableLiveData<Boolean>()

    private val enableActionButton = MutableLiveData<Boolean>()

    @JvmField val showLoader = MutableLiveData<Boolean>()
    internal fun showLoader(): LiveData<Boolean> = showLoader

    @JvmField val hideUI = MutableLiveData<Boolean>()
    internal fun hideUI(): LiveData<Boolean> = hideUI

    @JvmField val hideHeaderView = MutableLiveData<Boolean>()
    internal fun hideHeaderView(): LiveData<Boolean> = hideHeaderView

    @JvmField val showErrorView = MutableLiveData<Boolean>()
    internal fun showErrorView(): LiveData<Boolean> = showErrorView

    @JvmField val finishFlow = MutableLiveData<Boolean>()
    internal fun finishFlow(): LiveData<Boolean> = finishFlow

    private val _loadSubscribeFlow = MutableLiveData<Boolean>()
    @JvmField val loadSubscribeFlow: LiveData<Boolean> = _loadSubscribeFlow

    internal var repository: WhatsAppEnrollRepository = WhatsAppEnrollRepository()
    var email: String? = map["email_id"] as? String
    internal var whatsappEntrySource: String? = map["entry_source"] as? String
    internal var isPaidArticle: String? = map["isPaidArticle"] as? String

    private val populatePhoneNumber = MutableLiveData<String?>()

    fun validatePhoneNumber(phoneNumber: String) {
        // Accepts exactly ten digits starting with 6 to 9: "9876543210" matches, while
        // "5876543210" and "98765" do not.
        val pattern: Pattern = Pattern.compile("^[6789]\\d{9}\$")
        val match = pattern.matcher(phoneNumber)
        // The keyboard is hidden on length alone, so "5876543210" hides it even though
        // validPhoneNumber reports false.
        hideSoftKeyboard.setValue(phoneNumber.length == 10)
        validPhoneNumber.setValue(match.matches())
    }

    fun sendOtp(mobileNumber: String?, isResend: Boolean = false) {
        // A null or empty number is ignored, and the loader is never shown.
        if (!mobileNumber.isNullOrEmpty()) {
            showLoader.setValue(true)
            viewModelScope.launch {
                this@WhatsAppEnrollViewModel.mobileNumber = mobileNumber
                // The repository result is published as is; the loader is cleared only after it
                // returns.
                sendOtpResponse.setValue(repository.sendOtp(mobileNumber, isResend))
                showLoader.setValue(false)
            }
        }
    }

    internal fun sendOtpResponse(): LiveData<Any?> {
        return sendOtpResponse
    }

    fun verifyOtp(mobileNumber: String?, otp: String) {
        // Both a number and an OTP are required; otherwise neither the loader nor isSubmitting
        // changes.
        if (!mobileNumber.isNullOrEmpty() && otp.isNotEmpty()) {
            showLoader.setValue(true)
            viewModelScope.launch {
                verifyOtpResponse.setValue(repository.verifyOtp(mobileNumber, otp))
                // A failed request (null response) is reported to the OTP screen as an error.
                if (verifyOtpResponse.value == null) otpError.setValue("OTP verification failed")
                // isSubmitting is cleared on success and on failure alike.
                isSubmitting.setValue(false)
                showLoader.setValue(false)
            }
        }
    }

    internal fun verifyOtpResponse(): LiveData<Any?> {
        return verifyOtpResponse
    }

    fun populatePhoneNumberFromDevice(phoneNumber: String?) {
        // Uses postValue, so the device lookup may call this from a background thread.
        populatePhoneNumber.postValue(phoneNumber)
    }

    internal fun populatePhoneNumber(): LiveData<String?> {
        return populatePhoneNumber
    }

    fun parseOtpFromSms(sms: String?) {
        sms?.let {
            // Takes the first run of digits anywhere in the SMS: "Code 4829 valid for 10 min"
            // gives "4829". If the SMS has no digits, otpText keeps its old value.
            val pattern = Pattern.compile("\\d+")
            val matcher: Matcher = pattern.matcher(it)
            if (matcher.find()) {
                otpText.setValue(matcher.group())
            }
        }
    }

    fun showBackButton(show: Boolean) {
        showBackButton.setValue(show)
    }

    internal fun showBackButton(): LiveData<Boolean> {
        return showBackButton
    }

    /**
     * Stores the inverse, so passing true publishes false on hideSoftKeyboard.
     */
    fun showSoftKeyboard(showShow: Boolean) {
        hideSoftKeyboard.setValue(!showShow)
    }

    fun enableActionButton(disable: Boolean) {
        // The flag is published unchanged.
        enableActionButton.setValue(disable)
    }

    internal fun enableActionButton(): LiveData<Boolean> {
        return enableActionButton
    }

    /**
     * Hides the UI and header first, so nothing shows while the outcome is pending. A matching,
     * unsubscribed user goes straight to the subscribed screen with true; a matching subscribed
     * user or a different email triggers a fetch; a missing email shows the error view.
     */
    internal fun updateUI(loggedInEmail: String?, isUserSubscribed: Boolean) {
        hideUI.setValue(true)
        hideHeaderView.setValue(true)
        if (!email.isNullOrEmpty()) {
            if (email == loggedInEmail) {
                if (isUserSubscribed) {
                    fetchWhatsAppData(email, loggedInEmail)
                } else {
                    hideUI.setValue(false)
                    hideHeaderView.setValue(true)
                    loadFragment(FragmentModel(WhatsappSubscribedFragment.newInstance(true)))
                }
            } else {
                fetchWhatsAppData(email, loggedInEmail)
            }
        } else {
            showErrorView.setValue(true)
            showLoader.setValue(false)
        }
    }

    fun fetchWhatsAppData(currentEmail: String?, loggedInEmail: String?) {
        if (!currentEmail.isNullOrEmpty()) {
            showLoader.setValue(true)
            viewModelScope.launch {
                // Reuse the app-wide cached response when it belongs to the logged-in user
                val response = if (!loggedInEmail.isNullOrEmpty()) {
                    // Case-insensitive match; if the app-wide response is still null, the code
                    // falls back to the repository call below.
                    if (currentEmail.equals(
                            loggedInEmail,
                            true
                        )
                    ) ETApp.fetchWhatsAppDataResponse else null
                } else {
                    null
                }
                if (response != null) {
                    fetchWhatsAppResponse.value = response
                } else {
                    fetchWhatsAppResponse.setValue(repository.fetchWhatsAppData(currentEmail))
                }
                // Reads back the value just stored, so cached and fresh responses both take the
                // same handling path.
                handleResponse(fetchWhatsAppResponse.value as FetchWhatsAppDataResponse?)
            }
        }
    }

    fun fetchWhatsAppResponse(): LiveData<Any?> {
        return fetchWhatsAppResponse
    }

    /**
     * Always clears the loader first, then picks one of three screen states.
     */
    private fun handleResponse(fetchWhatsAppDataResponse: FetchWhatsAppDataResponse?) {

        showLoader.setValue(false)

        when {
            // Null means no usable response: only the error view is left visible.
            fetchWhatsAppDataResponse == null -> {
                showErrorView.setValue(true)
                hideUI.setValue(true)
                hideHeaderView.setValue(true)
            }

            // A stored non-empty mobile number means the user is already enrolled, and that number
            // is passed to the subscribed screen.
            fetchWhatsAppDataResponse.whatsappDataEntity?.mobileNo?.isNotEmpty() == true -> {
                hideUI.setValue(false)
                hideHeaderView.setValue(true)
                loadFragment(FragmentModel(WhatsappSubscribedFragment.newInstance(fetchWhatsAppDataResponse.whatsappDataEntity?.mobileNo)))
            }

            else -> {
                hideUI.setValue(false)
                hideHeaderView.setValue(false)
                // Otherwise the phone-number entry screen is shown with the header visible.
                loadFragment(FragmentModel((PhoneNumberFragment())))
            }
        }
    }

    fun saveWhatsAppData(timingDTOList: ArrayList<TimingDTO>, ssoid: String?){
        // Requires at least one timing plus a stored number and email; if any is missing, nothing
        // runs and no loader appears.
        if (!timingDTOList.isEmpty() && !mobileNumber.isNullOrEmpty() && !email.isNullOrEmpty()){
            showLoader.setValue(true)
            viewModelScope.launch {
                val response = repository.saveWhatsAppData(mobileNumber!!, email!!, ssoid, timingDTOList)
                // Success needs a non-null response whose statusCode is the string "200"; any
                // other result clears the loader and only logs.
                if (response != null && response.statusCode == "200"){
                    Log.d("WhatsAppEnroll", "Data Saved Successfully for ${response.email} ")
                    handleProceedFlow()
                }
                else{
                    showLoader.setValue(false)
                    Log.e("WhatsAppEnroll", "Data not Saved for ${response?.email} ")
                }
            }
        }
    }

    /**
     * Appends the entry source when one is present: action "click" with source "article" gives
     * "click_article".
     */
    fun getAnalyticsAction( action : String ) : String{
        if (!whatsappEntrySource.isNullOrEmpty()){
            return "${action}_$whatsappEntrySource"
        }else{
            return action
        }
    }

    /**
     * Only records the number and opens the OTP screen with it; no OTP is sent here.
     */
    fun submitPhoneClicked(mobileNumber : String) {
        this.mobileNumber = mobileNumber
        loadFragment(FragmentModel(VerifyOTPFragment.newInstance(mobileNumber)))
    }

    /**
     * Clears the loader before finishFlow is set, so a closing screen does not leave it showing.
     */
    fun handleProceedFlow() {
        showLoader.setValue(false)
        finishFlow.setValue(true)
    }

    /**
     * Sets the private backing field; observers only see loadSubscribeFlow as read-only LiveData.
     */
    fun launchSubscribeFlow() {
        showLoader.setValue(false)
        _loadSubscribeFlow.setValue(true)
    }
}
