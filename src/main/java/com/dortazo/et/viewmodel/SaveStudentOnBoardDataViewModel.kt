/*
 * Submits multipart student onboarding data through SaveStudentOnBoardDataRepository and posts the
 * outcome to a LiveData as a ViewModelDto. Call setRequestData before fetchApi, because the
 * coroutine reads the stored parts only when it runs.
 */
package com.dortazo.et.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData

import `in`.til.subscription.model.feed.BaseFeed
import com.dortazo.et.model.feed.StudentOnBoardingSubmitDataFeed
import com.dortazo.et.model.repo.SaveStudentOnBoardDataRepository

import okhttp3.MultipartBody
import okhttp3.RequestBody

import kotlinx.coroutines.launch

class SaveStudentOnBoardDataViewModel : BaseViewModel<StudentOnBoardingSubmitDataFeed>() {

    private var partReqFile: MultipartBody.Part? = null
    private var partMapReqBody: HashMap<String, RequestBody> = HashMap()

    override fun fetchApi(type: String?, result: MutableLiveData<ViewModelDto<StudentOnBoardingSubmitDataFeed>>?) {
        viewModelScope.launch {
            try {
                val realRepository = SaveStudentOnBoardDataRepository()
                realRepository.setData(partMapReqBody, partReqFile)
                val feed: BaseFeed? = realRepository.fetch(type) as? BaseFeed
                // A feed of the expected type posts status 667 with that feed, while a null or
                // differently typed result posts 668 with neither feed nor error.
                if (feed != null && feed is StudentOnBoardingSubmitDataFeed) {
                    result?.value = ViewModelDto(667, type, feed, null)
                } else result?.value = ViewModelDto(668, type, null, null)
            } catch (ex: Exception) {
                ex.printStackTrace()
                result?.value = ViewModelDto(668, type, null, ex)
            }
        }
    }

    /**
     * Replaces both parts, keeping the map by reference, so later changes the caller makes to it
     * reach the next fetch.
     */
    fun setRequestData(
        partMap: HashMap<String, RequestBody>,
        file: MultipartBody.Part
    ) {
        this.partMapReqBody = partMap
        this.partReqFile = file
    }
}
