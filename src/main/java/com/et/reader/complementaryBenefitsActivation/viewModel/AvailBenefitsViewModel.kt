/*
 * Drives a complimentary-benefits bottom sheet. It loads a benefits list from a config, filtered
 * against the user's redemption feed, and asks for a mobile number and an OTP when needed. It then
 * activates the whatsapp and TIMES_PRIME benefits in parallel, polls TIMES_PRIME until it confirms
 * or times out, and publishes Success or PartialSuccess. complementaryBenefitsConfig and
 * otherBenefitsMap are shared state: fetchBenefitsList fills both, and activateBenefits and
 * getFinalState read them, so fetchBenefitsList must run first. Screens flow through uiState,
 * closing through dismissBottomSheet, and a separate eligibility check through benefitsEligible.
 */
package com.et.reader.complementaryBenefitsActivation.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.et.reader.ETApp
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.GaModel
import com.et.reader.base.DataResponse
import unnamed.ResultError
import unnamed.ResultSuccess
import com.et.reader.complementaryBenefitsActivation.model.pojo.BenefitActivationStatus
import com.et.reader.complementaryBenefitsActivation.model.pojo.BenefitTxnDetails
import com.et.reader.complementaryBenefitsActivation.model.pojo.BenefitsEligible
import com.et.reader.complementaryBenefitsActivation.model.pojo.ComplementaryBenefitsConfig
import com.et.reader.complementaryBenefitsActivation.model.repository.AvailBenefitsRepository
import com.et.reader.models.whatsappEnroll.FetchWhatsAppDataResponse
import com.et.reader.repository.WhatsAppEnrollRepository
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import `in`.til.subscription.model.feed.ComplimentaryBenefitsFeed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AvailBenefitsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Holds the single TIMES_PRIME status poll; startPolling cancels any earlier one and onCleared
     * cancels the last one.
     */
    private var pollingJob: Job? = null
    /**
     * Starts as Loading and stays there until fetchBenefitsList publishes BenefitsList or asks for
     * the sheet to close.
     */
    val _uiState = MutableStateFlow<BenefitsState>(BenefitsState.Loading)
    val uiState: StateFlow<BenefitsState> = _uiState
    private val _dismissBottomSheet = MutableLiveData<Boolean>()
    val dismissBottomSheet:LiveData<Boolean> = _dismissBottomSheet
    /**
     * Declared var so that resetBenefitsEligibility can swap in a fresh LiveData.
     */
    private var _benefitsEligible = MutableLiveData<BenefitsEligible>()
    var benefitsEligible: LiveData<BenefitsEligible> = _benefitsEligible
    /**
     * Mirror what the user typed; every rebuilt OtpVerification state copies them back in.
     */
    var currentMobileNumber = ""
    var currentOtp = ""
    /**
     * Filled from the sendOTP response and passed to verifyOTP to pair the OTP with its request.
     */
    var ssouuid = ""
    var whatsAppEnrollRepository: WhatsAppEnrollRepository = WhatsAppEnrollRepository()
    var availBenefitsRepository: AvailBenefitsRepository = AvailBenefitsRepository()
    /**
     * Passed to verifyUpdateOTP; while isReauthFlow is true, verifyOtp takes the reauth path
     * instead of normal verification.
     */
    var reauthUuid: String = ""
    var isReauthFlow = false
    /**
     * A scope apart from viewModelScope, so it is not cancelled automatically; startResendTimer
     * rebuilds it because a cancelled scope cannot launch again.
     */
    private var timerScope = CoroutineScope(Job() + Dispatchers.Default)
    var userEmailId = ""
    var userSssoId = ""
    var analyticsTracker = AnalyticsTracker.getInstance()
    var context: Application = application

    var complementaryBenefitsConfig: ComplementaryBenefitsConfig? = null
    val otherBenefitsMap = mutableMapOf<String, BenefitTxnDetails>()
    /**
     * Both go true when activateBenefits starts and back to false where the final state is
     * published.
     */
    val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading
    private val _isActivatingBenefits = MutableStateFlow(false)
    val isActivatingBenefits: StateFlow<Boolean> = _isActivatingBenefits

    /**
     * Replaced by the config's loaderMessage split on '#'; for example "A#B" gives ["A", "B"].
     */
    var loadingMessages = listOf(
        "Please hold on as we activate exclusive benefits for you.",
        "Your benefits are on the way.")
        private set

    /**
     * Read by getFinalState; set during activation, or already true for TIMES_PRIME when
     * fetchBenefitsList finds it redeemed.
     */
    var isTimesPrimeActivationSuccess = false
    var isWhatsAppActivationSuccess = false

    /**
     * Once cancelled, the scope stays inactive, so a later call here does nothing until
     * startResendTimer replaces it.
     */
    private fun cancelTimer() {
        if (timerScope.isActive) {
            timerScope.cancel()
        }
    }

    /**
     * Returns true only when a response came back with no mobile number on file. A stored number
     * marks the app as subscribed and returns false, and a null response also returns false.
     */
    fun checkIsWhatsAppEligible(response: FetchWhatsAppDataResponse?): Boolean {
        return if (response != null) {
            if (response.whatsappDataEntity != null && !response.whatsappDataEntity?.mobileNo.isNullOrEmpty()) {
                ETApp.setWhatsAppSubscribed(true)
                false
            } else {
                true
            }
        } else {
            false
        }
    }

    /**
     * With a "TOI" benefit present, Success needs both flags true. Without it, Success needs both
     * flags to agree. For example, whatsapp true and TIMES_PRIME false give PartialSuccess, while
     * both false give Success. Requires complementaryBenefitsConfig to be set.
     */
    fun getFinalState(): BenefitsState {
        val hasToi = isBenefitInList("TOI")

        return if (hasToi) {
            if (isWhatsAppActivationSuccess && isTimesPrimeActivationSuccess) {
                BenefitsState.Success(complementaryBenefitsConfig!!)
            } else {
                BenefitsState.PartialSuccess(complementaryBenefitsConfig!!)
            }
        } else {
            if ((isWhatsAppActivationSuccess && isTimesPrimeActivationSuccess) ||
                (!isWhatsAppActivationSuccess && !isTimesPrimeActivationSuccess)
            ) {
                BenefitsState.Success(complementaryBenefitsConfig!!)
            } else {
                BenefitsState.PartialSuccess(complementaryBenefitsConfig!!)
            }
        }
    }
    /**
     * Matches type exactly and is case-sensitive, so "whatsapp" does not match "WHATSAPP"; a null
     * or empty list gives false.
     */
    private fun isBenefitInList(benefitType: String): Boolean {
        val benefits = complementaryBenefitsConfig?.benefitsList
        if (benefits.isNullOrEmpty()) return false

        return benefits.any { it.type == benefitType }
    }

    /**
     * Unlike isBenefitInList, this matches ignoring case and also requires redeemed; an empty
     * benefitType never matches.
     */
    private fun isBenefitRedeemed(benefitsList: List<ComplimentaryBenefitsFeed>? , benefitType: String): Boolean {
        if (benefitsList.isNullOrEmpty()) return false

        benefitsList.forEach {
            if (benefitType.isNotEmpty() && !it.planOfferType.isNullOrEmpty() &&
                it.planOfferType.equals(benefitType, ignoreCase = true) &&
                it.redeemed) {
                return true
            }
        }
        return false
    }

    /**
     * Ends the TIMES_PRIME part of activateBenefits: it sets the loading flags, the flag and item
     * status for TIMES_PRIME, and the final uiState.
     */
    private fun startPolling(partnerTxnId: String, planOfferType: String) {
        pollingJob?.cancel()

        // The config values override 5 s and 30 s. With those defaults, checks run at about 5, 10,
        // … 30 s, at most six, and slow responses make fewer.
        val interval = complementaryBenefitsConfig?.pollingIntervalInSeconds?.toLong() ?: 5L
        val maxTime = complementaryBenefitsConfig?.maxPollingSeconds?.toLong() ?: 30L
        Utils.logd("startPolling: interval=$interval, maxTime=$maxTime")

        val startTime = System.currentTimeMillis()

        // Poll the Times Prime activation status until it succeeds or maxTime seconds have passed
        pollingJob = viewModelScope.launch {
            while (System.currentTimeMillis() - startTime < maxTime * 1000) {
                // Waits before each check, including the first, because activation was only just
                // requested.
                delay(interval * 1000)
                // A null status response counts as not yet activated.
                val isActivated = availBenefitsRepository.checkBenefitActivationStatus(getApplication(), partnerTxnId, planOfferType)?.benefitActivated == true
                if (isActivated) {
                    isTimesPrimeActivationSuccess = true
                    triggerSuccessImpression("TIMES_PRIME")
                    updateBenefitStatus("TIMES_PRIME", BenefitActivationStatus.SUCCESS)
                    break
                }
            }
            // Runs after a success break or a timeout, so the activated-screen impression and the
            // final state are published once either way.
            if (!isTimesPrimeActivationSuccess) {
                triggerFailedImpression("TIMES_PRIME")
                updateBenefitStatus("TIMES_PRIME", BenefitActivationStatus.FAILED)
            }
            triggerActivatedScreenImpression()
            _isLoading.value = false
            _isActivatingBenefits.value = false
            _uiState.value = getFinalState()
        }
    }

    /**
     * Counts down from 30 to 0, one step per second, writing resendTimer into the OTP screen.
     * Ticks that land while another screen is shown are skipped, but the count keeps running.
     */
    fun startResendTimer() {
        cancelTimer()
        timerScope = CoroutineScope(Job() + Dispatchers.Default)
        timerScope.launch {
            for (i in 30 downTo 0) {
                withContext(Dispatchers.Main) {
                    val state = _uiState.value
                    if (state is BenefitsState.OtpVerification) {
                        _uiState.value = BenefitsState.OtpVerification(
                            mobileNumber = currentMobileNumber,
                            otp = currentOtp,
                            errorMessage = state.errorMessage,
                            resendTimer = i,
                            isReauthFlow = isReauthFlow
                        )
                    }
                }
                delay(1000)
            }
        }
    }
    /**
     * A null config closes the sheet. Otherwise benefitsList is replaced in place, so retry and
     * navigateBack filter the already filtered list again.
     */
    fun fetchBenefitsList(complementaryBenefitsConfig: ComplementaryBenefitsConfig?,whiteListTypes: ArrayList<String> ?= null) {
        if (complementaryBenefitsConfig == null) {
            _dismissBottomSheet.value = true
            return
        }

        this.complementaryBenefitsConfig = complementaryBenefitsConfig
        // Only replaces the defaults when loaderMessage is present.
        complementaryBenefitsConfig.loaderMessage?.let { message ->
            loadingMessages = message.split("#")
        }

        viewModelScope.launch {
            try {
                // Fetch actual redemption status from API
                val response = availBenefitsRepository.fetchBenefits(context)
                Utils.logd("fetchBenefitsList: Benefits fetched, size: ${response?.size}")

                // Filter and map benefits based on both config and redemption status
                val updatedBenefits = complementaryBenefitsConfig.benefitsList?.asSequence()
                    ?.mapNotNull { configBenefit ->
                        if (!Utils.getBoolean(configBenefit.otherbenefit)) return@mapNotNull configBenefit
                        // Keeps an other benefit only if the feed has an eligible, unredeemed
                        // entry of the same type ignoring case; a null feed or no match drops it.
                        val matchedRedeemed = response
                            ?.firstOrNull {
                                configBenefit.type.isNotEmpty() &&
                                        !it.planOfferType.isNullOrEmpty() &&
                                        it.planOfferType.equals(configBenefit.type, ignoreCase = true) &&
                                        !it.redeemed && it.eligible
                            } ?: return@mapNotNull null

                        val planOfferType = matchedRedeemed.planOfferType
                        val transactionInitId = matchedRedeemed.transactionInitId

                        // A matched benefit with no transaction id is still listed, but with no
                        // map entry activateBenefits will not call activateTimesPrime for it.
                        if (!planOfferType.isNullOrEmpty() && !transactionInitId.isNullOrEmpty()) {
                            // The map is keyed by the upper-case form of the feed's planOfferType,
                            // which is the form activateBenefits looks up as "TIMES_PRIME".
                            otherBenefitsMap[planOfferType.uppercase()] = BenefitTxnDetails(
                                partnerTxnId = transactionInitId,
                                planOfferType = planOfferType
                            )
                        }
                        configBenefit
                    }
                    ?.toList()
                    .orEmpty()

                // For example, whiteListTypes ["whatsapp"] keeps only items whose type equals
                // "whatsapp" ignoring case; blank entries match nothing, and a null or empty
                // whitelist keeps everything.
                val finalScreenBenefits = if (!whiteListTypes.isNullOrEmpty()) {
                    updatedBenefits.filter { item ->
                        whiteListTypes.any { typeBenefit ->
                            typeBenefit.isNotEmpty() &&
                                    item.type.equals(typeBenefit, ignoreCase = true)
                        }
                    }
                } else {
                    updatedBenefits
                }

                complementaryBenefitsConfig.benefitsList = finalScreenBenefits

                // Runs on the final list, which also resets every status left over from an earlier
                // activation.
                updateAutoActivatedBenefitDetails()
                // TIMES_PRIME that is absent from the list but redeemed in the feed counts as a
                // success for getFinalState.
                if (!isBenefitInList("TIMES_PRIME") &&
                    isBenefitRedeemed(response,"TIMES_PRIME")) {
                  isTimesPrimeActivationSuccess = true
                }

                // An empty list closes the sheet instead of showing an empty screen.
                if (finalScreenBenefits.isEmpty()) {
                    _dismissBottomSheet.value = true
                } else {
                    Utils.logd("fetchBenefitsList: Updated list size: ${finalScreenBenefits.size}")
                    _uiState.value = BenefitsState.BenefitsList(complementaryBenefitsConfig)
                }

            } catch (e: Exception) {
                // Any failure while fetching or mapping also closes the sheet.
                _dismissBottomSheet.value = true
            }
        }
    }

    /**
     * Auto-activated benefits become SUCCESS with a subtitle: the email, else the verified mobile,
     * else the old subtitle. All others are forced to autoActivated "false" and NOT_ACTIVATED.
     */
    private fun updateAutoActivatedBenefitDetails() {
        val updatedBenefits = complementaryBenefitsConfig?.benefitsList?.map {
            if (Utils.getBoolean(it.autoActivated)) {
                val subtitle = if (userEmailId.isNotEmpty()) {
                    userEmailId
                } else if (!Utils.getVerifiedMobileNumber().isNullOrEmpty()) {
                    Utils.getVerifiedMobileNumber()
                } else {
                    ""
                }
                Utils.logd("updateAutoActivatedBenefitDetails: Updating Details, subTitle = $subtitle, ")
                it.copy(
                    subtitle = subtitle.ifEmpty { it.subtitle },
                    benefitActivationStatus = BenefitActivationStatus.SUCCESS
                )
            } else {
                it.copy(
                    autoActivated = "false",
                    benefitActivationStatus = BenefitActivationStatus.NOT_ACTIVATED
                )
            }
        }

        complementaryBenefitsConfig?.benefitsList = updatedBenefits
    }
    /**
     * Matches type ignoring case and leaves the list unchanged when nothing matches; a null config
     * is a no-op.
     */
    fun updateBenefitStatus(benefitType: String, status: BenefitActivationStatus) {
        Utils.logd("updateBenefitStatus: type=$benefitType, status=$status")
        val updatedBenefits = complementaryBenefitsConfig?.benefitsList?.map { benefit ->
            if (benefit.type.equals(benefitType, ignoreCase = true)) {
                Utils.logd("updateBenefitStatus: Updating status for $benefitType")
                benefit.copy(benefitActivationStatus = status)
            } else {
                benefit
            }
        }

        complementaryBenefitsConfig?.benefitsList = updatedBenefits
    }


    /**
     * Starts the whatsapp and TIMES_PRIME calls together in viewModelScope and awaits whatsapp
     * first. The whatsapp call needs a benefit typed exactly "whatsapp". TIMES_PRIME also needs
     * the otherBenefitsMap entry from fetchBenefitsList.
     */
    fun activateBenefits(mobileNumber : String) {
        Utils.logd("activateBenefits: Started for mobile: $mobileNumber")

        _isLoading.value = true
        _isActivatingBenefits.value = true

        viewModelScope.launch {
            // The TOI success impression fires at the start, whatever the later results.
            triggerSuccessImpression("TOI")
            val whatsAppDeferred = if (isBenefitInList("whatsapp")) {
                async { whatsAppEnrollRepository.saveWhatsAppData(mobileNumber, userEmailId, userSssoId, arrayListOf()) }
            } else {
                null
            }
            val timesPrimeBenefit = otherBenefitsMap["TIMES_PRIME"]
            val timesPrimeDeferred = if (isBenefitInList("TIMES_PRIME") && timesPrimeBenefit != null) {
                async { availBenefitsRepository.activateTimesPrime(getApplication(), timesPrimeBenefit.partnerTxnId, timesPrimeBenefit.planOfferType) }
            } else {
                null
            }
            // With no whatsapp call, res is null and takes the failure branch; the status update
            // then finds no matching item.
            val res = whatsAppDeferred?.await()
            Utils.logd("activateBenefits: WhatsApp response status: ${res?.statusCode}")
            // Only a status code of exactly "200" counts as success.
            if (res != null && res.statusCode == "200") {
                isWhatsAppActivationSuccess = true
                triggerSuccessImpression("whatsapp")
                updateBenefitStatus("whatsapp",BenefitActivationStatus.SUCCESS)
            } else {
                isWhatsAppActivationSuccess = false
                triggerFailedImpression("whatsapp")
                updateBenefitStatus("whatsapp",BenefitActivationStatus.FAILED)
            }

            // If the activation request is accepted, startPolling publishes the final state later;
            // if not, TIMES_PRIME is failed and published here.
            if (timesPrimeDeferred != null) {
                val timesPrimeResponse = timesPrimeDeferred.await()
                if (timesPrimeResponse && timesPrimeBenefit != null) {
                    startPolling(timesPrimeBenefit.partnerTxnId, timesPrimeBenefit.planOfferType)
                } else {
                    triggerActivatedScreenImpression()
                    _isLoading.value = false
                    _isActivatingBenefits.value = false
                    isTimesPrimeActivationSuccess = false
                    triggerFailedImpression("TIMES_PRIME")
                    updateBenefitStatus("TIMES_PRIME",BenefitActivationStatus.FAILED)
                    _uiState.value = getFinalState()
                }
            }else {
                triggerActivatedScreenImpression()
                _isLoading.value = false
                _isActivatingBenefits.value = false
                if(isWhatsAppActivationSuccess){
                    _uiState.value = BenefitsState.Success(complementaryBenefitsConfig!!)
                } else {
                    _uiState.value = BenefitsState.PartialSuccess(complementaryBenefitsConfig!!)
                }
            }
        }
    }

    /**
     * The label lowercases the type, so "TIMES_PRIME" becomes "impression_times_prime_success".
     */
    fun triggerSuccessImpression(benefitType: String) {
        analyticsTracker.trackEvent(
            GaModel(Utility.getComplimentaryBenefitsCategory(), "impression_activationscreen","impression_${benefitType.lowercase()}_success"),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }
    fun triggerFailedImpression(benefitType: String) {
        analyticsTracker.trackEvent(
            GaModel(Utility.getComplimentaryBenefitsCategory(), "impression_activationscreen" ,"impression_${benefitType.lowercase()}_failed"),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }

    fun triggerActivatedScreenImpression() {
        analyticsTracker.trackEvent(
            GaModel(Utility.getComplimentaryBenefitsCategory(), "impression_activationscreen","impression_activatedscreen"),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }

    /**
     * Runs the whatsapp and TIMES_PRIME checks at once and maps the two results to an enum. For
     * example, TIMES_PRIME eligible with whatsapp already subscribed gives TIMES_PRIME.
     */
    fun checkBenefitsActivtionStatus(userEmailId : String?) {
        viewModelScope.launch {

            val whatsAppTask = async {
                checkIsWhatsAppEligible(whatsAppEnrollRepository.fetchWhatsAppData(userEmailId.orEmpty()))
            }

            val timesPrimeTask = async {
                // TIMES_PRIME counts when any feed entry of that type is eligible and not
                // redeemed; a null feed gives false.
                availBenefitsRepository.fetchBenefits(context)?.any {
                    it.planOfferType.equals("TIMES_PRIME", ignoreCase = true) && it.eligible && !it.redeemed
                } == true
            }

            val isWhatsAppEligible = whatsAppTask.await()
            val isTimesPrimeEligible = timesPrimeTask.await()

            val benefitEligibility = when {
                isTimesPrimeEligible && isWhatsAppEligible -> BenefitsEligible.WHATSAPP_AND_TIMES_PRIME
                isTimesPrimeEligible && !isWhatsAppEligible -> BenefitsEligible.TIMES_PRIME
                !isTimesPrimeEligible && isWhatsAppEligible -> BenefitsEligible.WHATSAPP
                else -> BenefitsEligible.NONE
            }

            _benefitsEligible.value = benefitEligibility!!
        }
    }

    /**
     * The OTP screen steps back to mobile-number entry. Every other screen reloads the list from
     * the current config, and a null config closes the sheet.
     */
    fun navigateBack() {
        _isActivatingBenefits.value = false
        cancelTimer()
        when(uiState.value) {
            is BenefitsState.OtpVerification -> _uiState.value = BenefitsState.MobileNumber(currentMobileNumber)
            is BenefitsState.MobileNumber -> {
                fetchBenefitsList(complementaryBenefitsConfig)
            }
            else ->
                fetchBenefitsList(complementaryBenefitsConfig)

        }
    }

    fun onClaimBenefitsClick(userVerifiedMobileNo: String) {
        // Navigate to phone number capture screen
        analyticsTracker.trackEvent(
            GaModel(Utility.getComplimentaryBenefitsCategory(), "click","click_cta"),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
      // Pre-fills the mobile screen with the verified number so the user can just confirm it.
      currentMobileNumber = userVerifiedMobileNo
        _uiState.value = BenefitsState.MobileNumber(userVerifiedMobileNo)
    }

    override fun onCleared() {
        super.onCleared()
        // viewModelScope cancels itself, but timerScope is not tied to it and is cancelled here.
        pollingJob?.cancel()
        timerScope.cancel()
        _isActivatingBenefits.value = false
    }

    /**
     * New observers do not get the previous value, but observers of the old LiveData get no later
     * values and must read benefitsEligible again.
     */
    fun resetBenefitsEligibility() {
        _benefitsEligible = MutableLiveData<BenefitsEligible>()
        benefitsEligible = _benefitsEligible
    }
    fun retry() {
        fetchBenefitsList(complementaryBenefitsConfig)
    }

    fun sendOTP(isResend: Boolean = false) {
        viewModelScope.launch {
            // On success, the response data becomes ssouuid and the OTP screen opens with a 30 s
            // resend countdown; any other result returns to mobile-number entry.
            val response = availBenefitsRepository.sendOTP(currentMobileNumber)
            if (response is ResultSuccess) {
                ssouuid = response.data?.toString().orEmpty()
                _uiState.value = BenefitsState.OtpVerification(
                    mobileNumber = currentMobileNumber,
                    otp = currentOtp,
                    errorMessage = null,
                    resendTimer = 30,
                    isReauthFlow = isReauthFlow
                )
                startResendTimer()
            } else {
                _uiState.value = BenefitsState.MobileNumber(currentMobileNumber)
            }
        }
    }

    fun updateMobileNumber(number: String) {
        currentMobileNumber = number
        // Publishing a new MobileNumber state also leaves the OTP screen and drops any error shown
        // there.
        _uiState.value = BenefitsState.MobileNumber(number)
    }

    /**
     * Outside the OTP screen the value is only stored; inside it, the state is rebuilt with the
     * same error and timer.
     */
    fun updateOtp(otp: String) {
        currentOtp = otp
        val state = uiState.value as? BenefitsState.OtpVerification
        if (state != null) {
            _uiState.value = BenefitsState.OtpVerification(
                mobileNumber = currentMobileNumber,
                otp = otp,
                errorMessage = state.errorMessage,
                resendTimer = state.resendTimer,
                isReauthFlow = isReauthFlow
            )
        }
    }

    fun verifyMobileNumber() {
        analyticsTracker.trackEvent(
            GaModel(Utility.getComplimentaryBenefitsCategory(),"click_enternumber", "click_continue"),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
        currentOtp = ""
        Utils.logd("verifyMobileNumber: currentMobileNumber = $currentMobileNumber")
        // OTP is required only for a 10-character number that differs from the verified number.
        // For example, re-entering the verified number goes straight to activation, as does any
        // other length.
        if(currentMobileNumber.length == 10 && !currentMobileNumber.equals(Utils.getVerifiedMobileNumber(),ignoreCase = true)) {
            sendOTP()
        } else {
            activateBenefits(currentMobileNumber)
        }
    }

    /**
     * On success the reauth flow ends, the OTP field is cleared and a fresh OTP goes to
     * currentMobileNumber. On error the user stays in reauth with the server message or a
     * fallback, and other result types change nothing.
     */
    fun verifyReauthOTP()  {
        viewModelScope.launch {
            val response = availBenefitsRepository.verifyUpdateOTP(currentOtp, reauthUuid)
            if(response is ResultSuccess) {
                currentOtp = ""
                isReauthFlow = false
                _uiState.value = BenefitsState.OtpVerification(
                    mobileNumber = currentMobileNumber,
                    otp = ""
                )
                sendOTP()
            }
            else if(response is ResultError){
                _uiState.value = BenefitsState.OtpVerification(
                    mobileNumber = currentMobileNumber,
                    otp = currentOtp,
                    errorMessage = response.error ?: "Invalid OTP. Please try again.",
                    isReauthFlow = true
                )
            }
        }
    }

    fun verifyOtp() {
        viewModelScope.launch {
            analyticsTracker.trackEvent(GaModel(Utility.getComplimentaryBenefitsCategory(), "click_otp", "click_otp_entered"), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            // Stops the resend countdown before verification starts.
            timerScope.cancel()
            if (isReauthFlow) {
                verifyReauthOTP()
                return@launch
            }
            val phoneNumber  = currentMobileNumber

            Utils.logd("verifyOtp: Verifying OTP for mobile: $phoneNumber")
            val response = availBenefitsRepository.verifyOTP(phoneNumber ,currentOtp ,ssouuid)

            if(response is ResultSuccess){
                // The SSO cache is refreshed before activation starts.
                availBenefitsRepository.updateSSOCache(context)
                activateBenefits(currentMobileNumber)
            }
            else{
                analyticsTracker.trackEvent(GaModel(Utility.getComplimentaryBenefitsCategory(),"click", "click_otp_failed"), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                val errorMsg = response.message
                Utils.logd("verifyOtp: OTP verification failed, error: $errorMsg")
                // Keeps the entered OTP so the user can correct it, using the server message or
                // "Invalid OTP".
                _uiState.value = BenefitsState.OtpVerification(currentMobileNumber, currentOtp,
                    errorMessage = response.message ?: "Invalid OTP") }
        }
    }
}
