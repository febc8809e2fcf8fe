/*
 * Wraps four network calls for WhatsApp enrolment and OTP checks: fetching saved data, saving
 * mobile number and timings, sending an OTP and verifying it. Each method runs its call through
 * withContext on the IO dispatcher and returns the response. Any exception becomes null, so
 * callers must read null as failure. All four share one lazily built API interface.
 */
package com.et.reader.repository

import com.et.reader.models.OTPVerificationRequest
import com.et.reader.models.OTPVerificationResponse
import com.et.reader.models.SendOTPResponse
import com.et.reader.models.whatsappEnroll.FetchWhatsAppDataResponse
import com.et.reader.models.whatsappEnroll.SaveWhatsAppDataRequest
import com.et.reader.models.whatsappEnroll.SaveWhatsAppDataResponse
import com.et.reader.models.whatsappEnroll.TimingDTO
import com.et.reader.network.ApiClientProvider
import com.et.reader.network.RetrofitApiInterface
import com.et.reader.util.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class WhatsAppEnrollRepository {
    /**
     * Built on first use by whichever method runs first, then reused by all four.
     */
    private val retrofitApiInterface : RetrofitApiInterface by lazy { ApiClientProvider.provideApiService() }
    /**
     * Its context carries its own Job, so each withContext block below runs under this Job instead
     * of the caller's.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO + Job())

    suspend fun fetchWhatsAppData(email : String) : FetchWhatsAppDataResponse? {
        return try {
            withContext(ioScope.coroutineContext) {
                retrofitApiInterface.fetchWhatsAppData(Utils.getFetchWhatsAppDataUrl(), email)
            }
        } catch(e : Exception) {
            null
        }
    }

    suspend fun saveWhatsAppData(mobileNumber: String,email : String,
                                 ssoId: String?,
                                 timingDTOList: ArrayList<TimingDTO>) : SaveWhatsAppDataResponse? {
        return try {
            withContext(ioScope.coroutineContext) {
                // Without an e-mail the mobile number is sent as the identifier
                var newMobile = mobileNumber
                // The flag is "mobile" only for an empty e-mail and null otherwise; it is paired
                // with the identifier chosen just below.
                val emailId = if(email.length ==0) {
                    "mobile"
                } else {
                    null
                }
                if(email.isNotEmpty()) {
                    newMobile = email
                }
                retrofitApiInterface.saveWhatsAppData(Utils.getSaveWhatsAppDataUrl(),
                    SaveWhatsAppDataRequest(ssoId,newMobile,mobileNumber,timingDTOList,
                        emailId))
            }
        } catch(e : Exception) {
            null
        }
    }

    /**
     * isResend only changes which URL Utils returns.
     */
    suspend fun sendOtp(mobileNumber : String, isResend : Boolean): SendOTPResponse? {
        return try {
            withContext(ioScope.coroutineContext) {
                retrofitApiInterface.requestOtpFromServer(Utils.getSendOtpUrl(isResend),
                    "OTP_CLIENT_ID_PLACEHOLDER", mobileNumber)
            }
        } catch (e: java.lang.Exception) {
            null
        }
    }

    suspend fun verifyOtp(mobileNumber : String, otp : String): OTPVerificationResponse? {
        return try {
            withContext(ioScope.coroutineContext) {
                // The number and code travel together in one request body here, while sendOtp
                // passes the number as a separate argument.
                retrofitApiInterface.verifyOtpFromServer(Utils.getVerifyOtpUrl(),
                    "OTP_CLIENT_ID_PLACEHOLDER", OTPVerificationRequest(mobileNumber, otp))
            }
        } catch (e: java.lang.Exception) {
            null
        }
    }
}
