/*
 * Wraps three network calls: an eligibility check, a screen fetch for a given ssoId and a save of
 * user data. Each suspend method switches to an IO context and calls the Retrofit interface with a
 * URL from Utils. On success it logs and returns the response. Cancellation is rethrown, and any
 * other exception is logged and turned into null.
 */
package com.et.reader.accessPass.model.repository

import android.util.Log

import com.et.reader.accessPass.model.FetchUserScreenResponseModel
import com.et.reader.accessPass.model.OnboardEligibilityResponse
import com.et.reader.accessPass.model.SaveSubscriptionResponseModel
import com.et.reader.accessPass.model.SaveUserDataModel
import com.et.reader.helper.PrimeHelper
import com.et.reader.network.ApiClientProvider
import com.et.reader.network.RetrofitApiInterface
import com.et.reader.util.Utils

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class AccessPassRepository {

    /**
     * Built on first use, so creating a repository sets up no API client until one of its methods
     * runs.
     */
    private val retrofitApiInterface: RetrofitApiInterface by lazy {
        ApiClientProvider.provideApiService()
    }

    /**
     * Owned by this repository and used only by saveUserResponseAPI.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO + Job())

    suspend fun fetchOnboardEligibilityAPI(): OnboardEligibilityResponse? {
        return try {
            // Running on the IO dispatcher keeps the request a child of the caller's job,
            // so it is cancelled along with the caller.
            withContext(Dispatchers.IO) {
                val headerMap = PrimeHelper.getInstance().headerMapForEligibilityAPI
                retrofitApiInterface.onBoardingEligibilityAPI(
                    Utils.getOnboardingEligibilityUrl(),
                    headerMap!!
                ).also {
                    Log.d("AccessPass", "fetchOnboardEligibilityAPI successful hit")
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("AccessPass", "fetchOnboardEligibilityAPI error = ${e.message}")
            // Null covers every failure, whether from the network, the response or a missing
            // header map, so callers can't tell them apart.
            null
        }
    }

    suspend fun fetchUserScreensAPI(ssoId: String): FetchUserScreenResponseModel? {
        return try {
            withContext(Dispatchers.IO) {
                // ssoId is passed through unchecked, so an empty id still makes the request.
                retrofitApiInterface.fetchUserScreensAPI(
                    Utils.getFetchUserScreensUrl(),
                    ssoId
                ).also {
                    Log.d("AccessPass", "fetchUserScreensAPI successful hit")
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("AccessPass", "fetchUserScreensAPI error = ${e.message}")
            null
        }
    }

    suspend fun saveUserResponseAPI(saveUserDataModel: SaveUserDataModel): SaveSubscriptionResponseModel? {
        return try {
            // The save stays under ioScope's Job, so it still completes if the caller is cancelled.
            withContext(ioScope.coroutineContext) {
                retrofitApiInterface.saveUserResponse(
                    Utils.getSaveUserResponseUrl(),
                    saveUserDataModel
                ).also {
                    Log.d("AccessPass", "saveUserResponseAPI successful hit")
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("AccessPass", "saveUserResponseAPI error = ${e.message}")
            null
        }
    }
}
