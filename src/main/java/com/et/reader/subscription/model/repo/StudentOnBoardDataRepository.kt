/*
 * Fetches the student onboarding form and uploads the filled-in form. Each is a single apiClient
 * call run on the IO dispatcher. Both methods wrap the result in DataResponse.Success and turn any
 * thrown error into DataResponse.Error, so callers branch on the result rather than catching
 * exceptions.
 */
package com.et.reader.subscription.model.repo

import com.et.reader.base.BaseRepo
import com.et.reader.stockreport.models.DataResponse
import com.et.reader.subscription.model.pojo.StudentOnBoardingFeed
import com.et.reader.subscription.model.pojo.StudentOnBoardingSubmitDataModel
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody

class StudentOnBoardDataRepository : BaseRepo() {
    private val ioScope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    suspend fun getOnboardData(url: String): DataResponse<StudentOnBoardingFeed> {

        return try {
            val responseData = withContext(ioScope.coroutineContext) {
                apiClient.getStudentFormDetails(
                    url,
                )
            }
            DataResponse.Success(responseData)
        } catch (e: Throwable) {
            DataResponse.Error(e.message)
        }
    }

    /**
     * Sends the text fields in partMapReqBody and the optional file part in one upload. A null url
     * or file part is passed to apiClient as it is.
     */
    suspend fun submitData(url: String?, partMapReqBody: HashMap<String, RequestBody>, partReqFile: MultipartBody.Part?): DataResponse<StudentOnBoardingSubmitDataModel> {

        return try {
            val responseData = withContext(ioScope.coroutineContext) {
                apiClient.uploadStudentData(url, partMapReqBody, partReqFile)

            }
            DataResponse.Success(responseData)
        } catch (e: Throwable) {
            DataResponse.Error(e.message)
        }    }
}
