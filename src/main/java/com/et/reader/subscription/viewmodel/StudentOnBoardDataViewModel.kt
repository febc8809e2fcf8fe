/*
 * Fetches the student onboarding feed and submits the completed onboarding form, both through
 * StudentOnBoardDataRepository. Each result is published on its own LiveData. The two operations
 * are independent, and neither posts a loading state, so observers hear nothing until the
 * repository returns.
 */
package com.et.reader.subscription.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.et.reader.stockreport.models.DataResponse
import com.et.reader.subscription.model.common.SubscriptionUrlConstants
import com.et.reader.subscription.model.pojo.StudentOnBoardingFeed
import com.et.reader.subscription.model.pojo.StudentOnBoardingSubmitDataModel
import com.et.reader.subscription.model.repo.StudentOnBoardDataRepository
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody

class StudentOnBoardDataViewModel : ViewModel() {

    private var _fetchOnboardData = MutableLiveData<DataResponse<StudentOnBoardingFeed>>()
    var fetchOnboardData: LiveData<DataResponse<StudentOnBoardingFeed>> = _fetchOnboardData

    private var _submitDataLiveData = MutableLiveData<DataResponse<StudentOnBoardingSubmitDataModel>>()
    var submitDataLiveData: LiveData<DataResponse<StudentOnBoardingSubmitDataModel>> = _submitDataLiveData

    val repository = StudentOnBoardDataRepository()

    /**
     * Each call launches a new coroutine. Repeated calls can overlap, and the result that finishes
     * last is the one that remains.
     */
    fun fetchStudentOnboardData() {
        viewModelScope.launch {
            _fetchOnboardData.postValue(repository.getOnboardData(SubscriptionUrlConstants.studentOnBoardDataAPI))
        }
    }

    /**
     * The text fields arrive as a map from name to body, and the optional file part may be null.
     * Both are passed unchanged to the submit endpoint.
     */
    fun submitData(
        partMapReqBody: HashMap<String, RequestBody>,
        partReqFile: MultipartBody.Part?
    ) {
        // If the ViewModel is cleared before the upload completes, the coroutine is cancelled and
        // no result is posted.
        viewModelScope.launch {
            _submitDataLiveData.postValue(
                repository.submitData(
                    SubscriptionUrlConstants.studentOnBoardDataSubmitAPI,
                    partMapReqBody,
                    partReqFile
                )
            )
        }
    }
}
