/*
 * Runs OTP send or resend, OTP verification and form submission through a lazily created
 * repository inside viewModelScope coroutines, and reports each outcome as a Boolean on its own
 * event stream. Each operation posts true only when the response has non-null data that passes a
 * success check. A null response, null data or a failed check posts false. First send and resend
 * share one method but post to separate streams, so observers can tell them apart.
 */
package com.et.reader.assistedBuying.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.et.reader.assistedBuying.model.repository.PlanAssistanceRepository
import com.et.reader.assistedBuying.model.request.PlanAssistanceOtpVerifyRequest
import com.et.reader.assistedBuying.model.request.PlanAssistanceSubmitDataRequest
import com.et.reader.util.SingleLiveEvent
import kotlinx.coroutines.launch

/**
 * No usage of activity and context here.
 */
class PlanAssistanceViewModel : ViewModel() {

    /**
     * Each private mutable event is exposed read-only through the LiveData property that follows
     * it, so only this class can post values.
     */
    private val _otpSendLiveData = SingleLiveEvent<Boolean>()
    val otpSendLiveData: LiveData<Boolean> = _otpSendLiveData

    private val _otpResendLiveData = SingleLiveEvent<Boolean>()
    val otpResendLiveData: LiveData<Boolean> = _otpResendLiveData

    private val _otpVerifyLiveData = SingleLiveEvent<Boolean>()
    val otpVerifyLiveData: LiveData<Boolean> = _otpVerifyLiveData

    private val _submitDataLiveData = SingleLiveEvent<Boolean>()
    val submitDataLiveData: LiveData<Boolean> = _submitDataLiveData

    /**
     * Created on the first call to any of the three operations, and reused afterwards.
     */
    val repo by lazy {
        PlanAssistanceRepository()
    }

    /**
     * isResend changes only which stream receives the result, never the request, which uses the
     * same url either way.
     */
    fun getVerificationOtp(url: String, isResend: Boolean = false) {
        viewModelScope.launch {
            val response = repo.getOtp(url)
            if (response?.data != null) {
                val result = response.data
                // The status is compared ignoring case, so "SUCCESS" or "success" also counts as
                // success.
                if (result != null && "Success".equals(result.status, true)) {
                    if (isResend) {
                        _otpResendLiveData.postValue(true)
                    } else {
                        _otpSendLiveData.postValue(true)
                    }
                } else {
                    if (isResend) {
                        _otpResendLiveData.postValue(false)
                    } else {
                        _otpSendLiveData.postValue(false)
                    }
                }
            } else {
                // Reached when the repository returned null or a response without data; reported
                // like a failed status.
                if (isResend) {
                    _otpResendLiveData.postValue(false)
                } else {
                    _otpSendLiveData.postValue(false)
                }
            }
        }
    }

    fun submitData(url: String, request: PlanAssistanceSubmitDataRequest) {
        viewModelScope.launch {
            val response = repo.submitData(url, request)
            if (response?.data != null) {
                val result = response.data
                // Unlike the OTP calls, success here depends on the numeric statusCode being
                // exactly 200, not on a status string.
                if (result != null && result.statusCode == 200) {
                    _submitDataLiveData.postValue(true)
                } else {
                    _submitDataLiveData.postValue(false)
                }
            } else {
                _submitDataLiveData.postValue(false)
            }
        }
    }

    fun verifyOtp(url: String, request: PlanAssistanceOtpVerifyRequest) {
        viewModelScope.launch {
            val response = repo.verifyOtp(url, request)
            if (response?.data != null) {
                val result = response.data
                if (result != null && "Success".equals(result.status, true)) {
                    _otpVerifyLiveData.postValue(true)
                } else {
                    _otpVerifyLiveData.postValue(false)
                }
            } else {
                _otpVerifyLiveData.postValue(false)
            }
        }
    }
}
