package com.et.reader.assistedBuying.model.repository

import com.et.reader.assistedBuying.model.request.PlanAssistanceOtpVerifyRequest
import com.et.reader.assistedBuying.model.request.PlanAssistanceSubmitDataRequest
import com.et.reader.assistedBuying.model.response.PlanAssistanceOtpSend
import com.et.reader.assistedBuying.model.response.PlanAssistanceOtpVerify
import com.et.reader.assistedBuying.model.response.PlanAssistanceSubmitData
import com.et.reader.base.DataResponse
import com.et.reader.network.ApiClientProvider
import com.et.reader.network.RetrofitApiInterface

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

class PlanAssistanceRepository {
    /**
     * Built on first use, so constructing the repository makes no API client.
     */
    private val retrofitApiInterface: RetrofitApiInterface by lazy {
        ApiClientProvider.provideApiService()
    }
    /**
     * Carries a SupervisorJob, so one call failing inside this scope does not cancel the others.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO.plus(SupervisorJob()))
    suspend fun getOtp(url: String): DataResponse<PlanAssistanceOtpSend> {
        return try {
            // The block runs under the caller's job, on the IO dispatcher.
            withContext(Dispatchers.IO) {
                DataResponse.Success(
                    retrofitApiInterface.getVerificationOtpForAssistedBuying(
                        url,
                        "YOUR_API_KEY"
                    )
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other exception becomes an Error carrying its message (which may be null),
            // so callers branch on the result instead of catching.
            DataResponse.Error(e.message)
        }
    }
    /**
     * Runs under ioScope on the IO dispatcher, so a submission is not cancelled when the screen
     * closes; every other exception maps to an Error.
     */
    suspend fun submitData(url: String, request: PlanAssistanceSubmitDataRequest): DataResponse<PlanAssistanceSubmitData> {
        return try {
            withContext(ioScope.coroutineContext) {
                DataResponse.Success(
                    retrofitApiInterface.submitDataForAssistedBuying(
                        url,
                        request
                    )
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            DataResponse.Error(e.message)
        }
    }
    suspend fun verifyOtp(url: String, request: PlanAssistanceOtpVerifyRequest): DataResponse<PlanAssistanceOtpVerify> {
        return try {
            withContext(Dispatchers.IO) {
                DataResponse.Success(
                    retrofitApiInterface.verifyOtpForAssistedBuying(
                        url,
                        "YOUR_API_KEY",
                        request
                    )
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            DataResponse.Error(e.message)
        }
    }
}
