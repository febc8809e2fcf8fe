/*
 * Wraps RetrofitApiInterface calls for WhatsApp enrolment data, OTP send and verify, and
 * print-edition details as suspend functions. Each call runs under this repository's own IO scope
 * context through withContext. Any Exception becomes a null result, so callers get null both for a
 * failure and for an absent response. The API service is built on first use and then shared by
 * every call.
 */
package unnamed

import com.et.reader.models.OTPVerificationRequest
import com.et.reader.models.OTPVerificationResponse
import com.et.reader.network.ApiClientProvider
import com.et.reader.network.RetrofitApiInterface
import com.et.reader.util.Utils
import com.et.reader.models.SendOTPResponse
import com.et.reader.models.whatsappEnroll.FetchWhatsAppDataResponse
import com.et.reader.models.whatsappEnroll.SaveWhatsAppDataResponse
import com.et.reader.printEdition.model.PrintNewsItems
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NetworkRepository(id: Int) {

    /**
     * Whichever branch id selects, the service comes from ApiClientProvider.provideApiService() on
     * first access and is reused after that.
     */
    val apiService: RetrofitApiInterface by
        if (id == 1) lazy { ApiClientProvider.provideApiService() } else lazy { ApiClientProvider.provideApiService() }

    /**
     * Passing this scope's context to withContext runs each request on Dispatchers.IO under this
     * scope's Job rather than under the caller's Job.
     */
    val scope = kotlinx.coroutines.CoroutineScope(Dispatchers.IO + kotlinx.coroutines.Job())

    suspend fun fetchWhatsAppData(tpcode: String): FetchWhatsAppDataResponse? {
        return try {
            withContext(scope.coroutineContext) {
                apiService.fetchWhatsAppData(Utils.getFetchWhatsAppDataUrl(), tpcode)
            }
        } catch (ex: Exception) {
            ex.message
            null
        }
    }

    suspend fun saveWhatsAppData(
        tpId: String,
        phone: String,
        whatsAppDays: String,
        lstSegments: ArrayList<String>
    ): SaveWhatsAppDataResponse? {


        return try {
            // Builds one SaveWhatsAppDataRequest with phone placed in two fields and a single
            // TimingDTO for whatsAppDays. Each segment string becomes a TimeSelectedDTO marked
            // true.
            withContext(scope.coroutineContext){    apiService.saveWhatsAppData(Utils.getSaveWhatsAppDataUrl(), com.et.reader.models.whatsappEnroll.SaveWhatsAppDataRequest(tpId, phone, phone, arrayListOf(com.et.reader.models.whatsappEnroll.TimingDTO(whatsAppDays, ArrayList(lstSegments.map { com.et.reader.models.whatsappEnroll.TimeSelectedDTO(it, true) })))))}
        } catch (ex: Exception) {
            ex.message
            null
        }
    }

    suspend fun sendOtp(phone: String, isMobileUpdateRequired: Boolean): SendOTPResponse? {
        return try {
            withContext(scope.coroutineContext) {
                // isMobileUpdateRequired only chooses the URL returned by Utils.getSendOtpUrl. The
                // phone number is sent as given.
                apiService.requestOtpFromServer(Utils.getSendOtpUrl(isMobileUpdateRequired), "OTP_CLIENT_ID_PLACEHOLDER", phone)
            }
        } catch (ex: Exception) {
            ex.message
            null
        }
    }

    suspend fun verifyOtp(phone: String, otp: String): OTPVerificationResponse? {
        return try {
            withContext(scope.coroutineContext) {
                apiService.verifyOtpFromServer(Utils.getVerifyOtpUrl(), "OTP_CLIENT_ID_PLACEHOLDER", OTPVerificationRequest(phone, otp))
            }
        } catch (ex: Exception) {
            ex.message
            null
        }
    }

    /**
     * eddt is passed straight to fetchPrintEditionDetails. As with the other calls, any exception
     * gives null.
     */
    suspend fun fetchPrintNewsItems(eddt:String): PrintNewsItems? {
        return try {
            withContext(scope.coroutineContext) { apiService.fetchPrintEditionDetails(eddt) }
        } catch (ex: Exception) { ex.message; null }
    }
}
