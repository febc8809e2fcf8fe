/*
 * Wraps callback-based SSO manager calls and subscription SDK calls as suspend functions for
 * mobile OTP checks, SSO re-authentication and complimentary benefit activation. Every method
 * switches to Dispatchers.IO, starts one SDK call and suspends in suspendCancellableCoroutine
 * until a success or failure callback resumes it. The five SSO methods return a UiResult:
 * ResultSuccess with the callback's value, or ResultError with the message of the Throwable that
 * the failure callback raises. The four subscription SDK methods report failure as false or null
 * instead of throwing. No state is kept between calls beyond the IO context.
 */
package com.et.reader.complementaryBenefitsActivation.model.repository

import android.content.Context
import com.et.reader.sso.library.models.SSOResponse
import `in`.til.subscription.interfaces.ActivateBenefitsCallback
import `in`.til.subscription.interfaces.BenefitsActivationStatusCallback
import `in`.til.subscription.interfaces.ComplimentaryBenefitsCallback
import `in`.til.subscription.interfaces.UpdateSsoCacheCallback
import `in`.til.subscription.model.feed.BenefitsActivationFeed
import `in`.til.subscription.model.feed.ComplimentaryBenefitsFeed
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import com.et.reader.sso.library.manager.TILSDKSSOManager
import com.et.reader.sso.library.manager.TILSDKSSOManager.OnUpdateMobile as MobileUpdateCallback
import unnamed.ResultError
import unnamed.ResultSuccess
import unnamed.UiResult
import com.et.reader.sso.library.manager.TILSDKSSOManager.OnUpdateOtpProcessed as UpdateOtpCallback
import com.et.reader.sso.library.manager.TILSDKSSOManager.OnUpdateUserDetails as UpdateUserDetailsCallback
import com.et.reader.sso.library.manager.TILSDKSSOManager.OnVerifyMobile as VerifyMobileCallback
import com.et.reader.sso.library.manager.TILSDKSSOManager.OnVerifyOtpProcessed as VerifyOtpCallback

class AvailBenefitsRepository {

    /**
     * Only its coroutineContext is used, as the dispatcher handed to withContext. No coroutine is
     * launched in this scope, so it never holds jobs of its own.
     */
    private val ioScope = object : CoroutineScope { override val coroutineContext = Dispatchers.IO }

    /**
     * Asks the manager to add or update the given mobile number. On success it yields the SSO uuid
     * from the callback as a String. verifyOTP takes the same mobile number, the OTP and an
     * ssouuid string to finish the check.
     */
    suspend fun sendOTP(mobileNumber: String): UiResult = withContext(ioScope.coroutineContext) {
        try {
            // Suspends until the manager calls one of the two callbacks. Resuming with a value
            // returns normally, and resuming with an exception jumps to the catch below.
            val uuid = suspendCancellableCoroutine<String> { continuation ->
                TILSDKSSOManager.getInstance().addUpdateMobileNo(
                    mobileNumber,
                    object : MobileUpdateCallback {
                        override fun onMobileUpdateSuccess(ssoUuid: String?) {
                            // A null uuid is turned into an empty string, so ResultSuccess always
                            // holds a String. Callers cannot tell a null uuid from an empty one.
                            continuation.resume(ssoUuid ?: "")
                        }

                        override fun onMobileUpdateFailure(ssoResponse: SSOResponse?) {
                            TILSDKSSOManager.getInstance()
                            ssoResponse?.errorMsg
                            // The failure is raised with a fixed message, so on this path the
                            // ResultError carries this text rather than anything taken from
                            // ssoResponse.
                            continuation.resumeWithException(Throwable("There is some error occurred while processing. Kindly try after sometime."))
                        }
                    }
                )
            }
            ResultSuccess(uuid)
        } catch(t: Throwable) {
            // Catches the Throwable from the failure callback, and anything thrown while starting
            // the call, and wraps its message in a ResultError.
            ResultError(t.message)
        }
    }

    /**
     * Checks the OTP for the number against the given uuid. The success callback always resumes
     * with true and failure goes through the exception path, so this returns only
     * ResultSuccess(true) or ResultError, never ResultSuccess(false).
     */
    suspend fun verifyOTP(mobileNumber: String, otp: String, ssouuid: String): UiResult = withContext(ioScope.coroutineContext) {
        try {
            val verified = suspendCancellableCoroutine<Boolean> { continuation ->
                TILSDKSSOManager.getInstance().verifyUpdateMobileWithSSO(
                    mobileNumber, otp, ssouuid,
                    object : VerifyMobileCallback {
                        override fun onVerifyMobileSuccess() {
                            continuation.resume(true)
                        }

                        override fun onVerifyMobileFailed(ssoResponse: SSOResponse?) {
                            TILSDKSSOManager.getInstance()
                            ssoResponse?.errorMsg
                            continuation.resumeWithException(Throwable("There is some error occurred while processing. Kindly try after sometime."))
                        }
                    }
                )
            }
            ResultSuccess(verified)
        } catch(t: Throwable) {
            ResultError(t.message)
        }
    }

    /**
     * Asks the manager whether the signed-in user must re-authenticate. A ResultError here means
     * the check itself could not be completed.
     */
    suspend fun checkIfReAuthRequired(): UiResult = withContext(ioScope.coroutineContext) {
        try {
            val reAuthRequired = suspendCancellableCoroutine<Boolean> { continuation ->
                TILSDKSSOManager.getInstance().checkIfReAuthRequired(
                    object : UpdateUserDetailsCallback {
                        // The flag from the callback is passed through unchanged, so
                        // ResultSuccess(false) means no re-auth is needed, not that the check
                        // failed.
                        override fun onUpdateUserDetailsSuccess(reAuthRequired: Boolean) {
                            continuation.resume(reAuthRequired)
                        }

                        override fun onUpdateUserDetailsFailure(ssoResponse: SSOResponse?) {
                            TILSDKSSOManager.getInstance()
                            ssoResponse?.errorMsg
                            continuation.resumeWithException(Throwable("There is some error occurred while processing. Kindly try after sometime."))
                        }
                    }
                )
            }
            ResultSuccess(reAuthRequired)
        } catch(t: Throwable) {
            ResultError(t.message)
        }
    }

    /**
     * Requests an OTP for re-authentication without taking any input. As in sendOTP, a null uuid
     * becomes an empty string. verifyUpdateOTP takes the OTP and an ssouuid string.
     */
    suspend fun sendUpdatedOTPForReauth(): UiResult = withContext(ioScope.coroutineContext) {
        try {
            val uuid = suspendCancellableCoroutine<String> { continuation ->
                TILSDKSSOManager.getInstance().getUpdateOTP(
                    object : UpdateOtpCallback {
                        override fun onUpdateOtpSuccess(uuid: String?) {
                            continuation.resume(uuid ?: "")
                        }

                        // isFailed and errorCode do not change the outcome. Any call to this
                        // callback ends in the same fixed-message error.
                        override fun onUpdateOtpFailed(isFailed: Boolean, errorCode: Int) {
                            TILSDKSSOManager.getInstance()
                            errorCode.toString()
                            continuation.resumeWithException(Throwable("There is some error occurred while processing. Kindly try after sometime."))
                        }
                    }
                )
            }
            ResultSuccess(uuid)
        } catch(t: Throwable) {
            ResultError(t.message)
        }
    }

    /**
     * Verifies the re-authentication OTP against the uuid. As in verifyOTP, only
     * ResultSuccess(true) or ResultError can come back.
     */
    suspend fun verifyUpdateOTP(otp: String, ssouuid: String): UiResult = withContext(ioScope.coroutineContext) {
        try {
            val verified = suspendCancellableCoroutine<Boolean> { continuation ->
                TILSDKSSOManager.getInstance().verifyUpdateOTP(
                    otp, ssouuid,
                    object : VerifyOtpCallback {
                        override fun onVerifyOtpSuccess() {
                            continuation.resume(true)
                        }

                        override fun onVerifyOtpFailed(isFailed: Boolean, errorCode: Int) {
                            TILSDKSSOManager.getInstance()
                            errorCode.toString()
                            continuation.resumeWithException(Throwable("There is some error occurred while processing. Kindly try after sometime."))
                        }
                    }
                )
            }
            ResultSuccess(verified)
        } catch(t: Throwable) {
            ResultError(t.message)
        }
    }

    /**
     * Asks the subscription SDK to refresh its SSO cache, and returns true on onSuccess and false
     * otherwise.
     */
    suspend fun updateSSOCache(context: Context): Boolean = withContext(ioScope.coroutineContext) {
        try {
            suspendCancellableCoroutine<Boolean> { continuation ->
                SubscriptionUISdk.updateSSOCache(context, object: UpdateSsoCacheCallback {
                    override fun onSuccess() {
                        continuation.resume(true)
                    }

                    // The exception is dropped and the coroutine resumes normally, so callers see
                    // only false and no error detail.
                    override fun onFailure(exception: Exception) {
                        continuation.resume(false)
                    }
                })
            }
        } catch (t: Throwable) {
            // Reached only when something throws while the call is starting or suspended, because
            // onFailure resumes with false instead of an exception.
            false
        }
    }

    /**
     * Looks up the activation status of benefits for a partner transaction id and plan offer type.
     * It returns the feed on success.
     */
    suspend fun checkBenefitActivationStatus(
        context: Context,
        partnerTxnId: String,
        planOfferType: String
    ): BenefitsActivationFeed? = withContext(ioScope.coroutineContext) {
        try {
            suspendCancellableCoroutine<BenefitsActivationFeed?> { continuation ->
                SubscriptionUISdk.checkBenefitActivationStatus(
                    context,
                    partnerTxnId,
                    planOfferType,
                    object: BenefitsActivationStatusCallback {
                        override fun onSuccess(benefitsActivationFeed: BenefitsActivationFeed) {
                            continuation.resume(benefitsActivationFeed)
                        }

                        // SDK failure and an exception caught below both give null, so a caller
                        // cannot tell the two apart from the result.
                        override fun onFailure(exception: Exception) {
                            continuation.resume(null)
                        }
                    })
            }
        } catch (t: Throwable) {
            null
        }
    }

    /**
     * Calls activateBenefits for the given transaction id and plan offer type. true means
     * onSuccess fired. false means onFailure fired or something threw while waiting.
     */
    suspend fun activateTimesPrime(
        context: Context,
        partnerTxnId: String,
        planOfferType: String
    ): Boolean = withContext(ioScope.coroutineContext) {
        try {
            suspendCancellableCoroutine<Boolean> { continuation ->
                SubscriptionUISdk.activateBenefits(
                    context,
                    partnerTxnId,
                    planOfferType,
                    object: ActivateBenefitsCallback {
                        override fun onSuccess() {
                            continuation.resume(true)
                        }

                        override fun onFailure(exception: Exception) {
                            continuation.resume(false)
                        }
                    }
                )
            }
        } catch (t: Throwable) {
            false
        }
    }

    /**
     * Fetches the list of complimentary benefits. A list from onSuccess is returned as is, even
     * when empty, so an empty list (no benefits) stays distinct from null (failure).
     */
    suspend fun fetchBenefits(context: Context): List<ComplimentaryBenefitsFeed>? =
        withContext(ioScope.coroutineContext) {
            try {
                suspendCancellableCoroutine<List<ComplimentaryBenefitsFeed>?> { continuation ->
                    SubscriptionUISdk.fetchComplimentaryBenefits(
                        context,
                        complimentaryBenefitsCallback = object : ComplimentaryBenefitsCallback {
                            override fun onSuccess(benefitsList: List<ComplimentaryBenefitsFeed>) {
                                continuation.resume(benefitsList)
                            }

                            override fun onFailure(exception: Exception) {
                                continuation.resume(null)
                            }
                        }
                    )
                }
            } catch (t: Throwable) {
                // Same fallback as onFailure, so a thrown exception and an SDK failure look
                // identical to the caller.
                null
            }
        }
}
